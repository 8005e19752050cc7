// Stand-in for AndroidX ViewModelProviders: of(owner) gives the owner's ViewModelProvider.
package androidx.lifecycle;

public class ViewModelProviders {

    public static ViewModelProvider of(Object owner) {
        return new ViewModelProvider(owner);
    }
}
