// Stand-in for Glide's RequestOptions (c.a.a.f.f_2): the request options on their own.
package c.a.a.f;

public class f_2 extends a_2<f_2> {
}
