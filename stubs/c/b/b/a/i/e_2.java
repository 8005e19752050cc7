// Stand-in for Play services OnSuccessListener (c.b.b.a.i.e_2).
package c.b.b.a.i;

public interface e_2<T> {
    void a(T result);
}
