/*
 * Saved view state that carries, next to the parent's state, a map from names to Bundles.
 * writeToParcel writes the parent state, then the entry count, then the keys as a string array and
 * the Bundles as a typed array in matching index order. The Parcel constructor reads those pieces
 * back in exactly that order, and SavedStateCreator calls it to rebuild the map. Any change to the
 * write order must be mirrored in the constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR
            = new SavedStateCreator();

    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Prints the identity hash in hex so separate instances with equal maps can be told apart in
     * logs.
     */
    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        final int n = states.size();
        out.writeInt(n);
        String[] names = new String[n];
        // This local array hides the field of the same name, so the loop reaches the map only
        // through this.states.
        Bundle[] states = new Bundle[n];
        for (int i = 0; i < n; i++) {
            names[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        out.writeStringArray(names);
        // Flag 0 writes each Bundle with default flags; position i in this array pairs with
        // names[i].
        out.writeTypedArray(states, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    /**
     * The reads must follow the write order exactly: count, names, then Bundles.
     */
    ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        final int n = in.readInt();
        String[] names = new String[n];
        in.readStringArray(names);
        Bundle[] states = new Bundle[n];
        in.readTypedArray(states, Bundle.CREATOR);
        // The map is presized to n, and pairs are rejoined by index, so names[i] keys states[i].
        this.states = new SimpleArrayMap<>(n);
        for (int i = 0; i < n; i++) {
            this.states.put(names[i], states[i]);
        }
    }
}
