// Stand-in for GlideBuilder (c.a.a.f_2), handed to the app module's options hook; it offers no
// settings, as the app sets none.
package c.a.a;

public final class f_2 {
}
