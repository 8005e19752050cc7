// Stand-in for AndroidX Fragment (obfuscated members kept as the app calls them). Built on the
// framework DialogFragment: a plain fragment when added to a container, a dialog through
// a(FragmentManager, tag).
package androidx.fragment.app;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;

public class Fragment extends DialogFragment {

    // The framework lifecycle calls reach the app's obfuscated overrides.
    @Override
    public void onCreate(Bundle state) {
        c(state);
    }

    @Override
    public void onActivityCreated(Bundle state) {
        b(state);
    }

    @Override
    public void onDestroyView() {
        R();
    }

    // onCreate
    public void c(Bundle state) {
        super.onCreate(state);
    }

    // onActivityCreated
    public void b(Bundle state) {
        super.onActivityCreated(state);
    }

    // onDestroyView
    public void R() {
        super.onDestroyView();
    }

    // getArguments / setArguments
    public final Bundle k() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    // getActivity
    public final Activity f() {
        return getActivity();
    }

    // getFragmentManager; null while not attached
    public final FragmentManager r() {
        android.app.FragmentManager fm = getFragmentManager();
        return fm == null ? null : new FragmentManager(fm);
    }

    // getString
    public final String a(int resId) {
        return getString(resId);
    }

    // show as a dialog
    public void a(FragmentManager manager, String tag) {
        show(manager.manager, tag);
    }
}
