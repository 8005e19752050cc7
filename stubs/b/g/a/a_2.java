// Stand-in for AndroidX ContextCompat (obfuscated `b.g.a.a_2`): the framework Context calls.
package b.g.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    // getColor
    public static int a(Context context, int id) {
        return context.getColor(id);
    }

    // getDrawable
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }

    // checkSelfPermission
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
