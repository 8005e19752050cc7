// Stand-in for AndroidX AbsSavedState (b.i.a.c_2): the framework's AbsSavedState already keeps and
// parcels the super state.
package b.i.a;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class c_2 extends AbsSavedState {
    protected c_2(Parcelable superState) {
        super(superState);
    }

    protected c_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
