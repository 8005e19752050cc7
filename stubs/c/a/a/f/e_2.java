// Stand-in for Glide's RequestListener (c.a.a.f.e_2), used as a type only.
package c.a.a.f;

public interface e_2<R> {
}
