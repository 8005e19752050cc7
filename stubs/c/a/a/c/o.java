// Stand-in for Glide's RequestManagerTreeNode (c.a.a.c.o), handed to each request manager; used as
// a type only.
package c.a.a.c;

public class o {
}
