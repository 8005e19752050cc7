/*
 * Checks that the named Bundles of an ExtendableSavedState come back whole after writing to a
 * Parcel and reading through CREATOR, with the same names, the same values and no extra keys.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Named Bundles survive a Parcel round trip through CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void namedBundlesSurviveParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle sheet = new Bundle();
        sheet.putString("cat", "Sains");
        Bundle page = new Bundle();
        page.putInt("page", 3);
        state.states.put("sheet", sheet);
        state.states.put("page", page);

        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        // Writing leaves the position at the end of the data; without this rewind, the read would
        // start past everything written.
        p.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(p);
        p.recycle();

        assertEquals(2, back.states.size());
        assertEquals("Sains", back.states.get("sheet").getString("cat"));
        assertEquals(3, back.states.get("page").getInt("page"));
        // A size of 1 proves that the page Bundle picked up no extra keys on the way.
        assertEquals(1, back.states.get("page").size());
    }
}
