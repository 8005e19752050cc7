// Stand-in for Glide's Priority (c.a.a.j), used as a type only.
package c.a.a;

public enum j {
}
