// Stand-in for AndroidX AppCompatActivity: the framework Activity, with the action bar taken from a
// Toolbar via Activity.setActionBar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // null when there is no action bar
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    public FragmentManager getSupportFragmentManager() {
        // Wraps the framework manager anew on each call, while AndroidX returns one support
        // manager.
        return new FragmentManager(getFragmentManager());
    }
}
