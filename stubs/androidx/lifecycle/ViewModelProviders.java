// Stand-in for AndroidX ViewModelProviders under its real name (see `C`).
package androidx.lifecycle;

public class ViewModelProviders {

    public static C of(Object owner) {
        return C.a(owner);
    }
}
