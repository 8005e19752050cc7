// Stand-in for Glide's AppGlideModule (c.a.a.d.a_2): the app's hooks for options and components.
package c.a.a.d;

import android.content.Context;

import c.a.a.e_2;
import c.a.a.f_2;
import c.a.a.k;

public abstract class a_2 {
    /** Sets options on the builder before Glide is made. */
    public void a(Context context, f_2 builder) {
    }

    /** Registers components, such as model loaders, in the registry. */
    public void a(Context context, e_2 glide, k registry) {
    }
}
