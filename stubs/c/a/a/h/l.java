// Stand-in for Glide's Preconditions (c.a.a.h.l).
package c.a.a.h;

import java.util.Objects;

public final class l {
    /** Returns the argument, which must not be null. */
    public static <T> T a(T arg) {
        return Objects.requireNonNull(arg, "Argument must not be null");
    }
}
