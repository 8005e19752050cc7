/*
 * Parcelable creator for ExtendableSavedState. Both createFromParcel overloads pass straight to
 * its Parcel constructor.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
        // Without a loader, null is passed to the parent state constructor.
        return new ExtendableSavedState(in, null);
    }
}
