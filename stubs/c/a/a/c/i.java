// Stand-in for Glide's Lifecycle (c.a.a.c.i), handed to each request manager; used as a type only.
package c.a.a.c;

public class i {
}
