// Stand-in for AndroidX AppCompatActivity: the framework Activity, with the action bar taken from a
// Toolbar via Activity.setActionBar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    // setSupportActionBar
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // getSupportActionBar; null when there is no action bar
    public ActionBar k() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    // invalidateOptionsMenu
    public void i() {
        invalidateOptionsMenu();
    }

    // getSupportFragmentManager
    public FragmentManager g() {
        return new FragmentManager(getFragmentManager());
    }

    public void setSupportActionBar(Toolbar toolbar) {
        a(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return k();
    }
}
