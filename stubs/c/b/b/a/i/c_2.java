// Stand-in for Play services OnCompleteListener (c.b.b.a.i.c_2).
package c.b.b.a.i;

public interface c_2<T> {
    void a(h<T> task);
}
