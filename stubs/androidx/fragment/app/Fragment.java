// Stand-in for AndroidX Fragment. Built on the framework DialogFragment: a plain fragment when added
// to a container, a dialog through show(FragmentManager, tag).
package androidx.fragment.app;

import android.app.DialogFragment;

public class Fragment extends DialogFragment {
}
