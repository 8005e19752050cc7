// Stand-in for AndroidX AppCompatActivity under its obfuscated name `m` (framework Activity,
// action bar from a Toolbar via Activity.setActionBar).
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.h;

public class m extends Activity {

    // setSupportActionBar
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // getSupportActionBar; null when there is no action bar
    public a_2 k() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    // invalidateOptionsMenu
    public void i() {
        invalidateOptionsMenu();
    }

    // getSupportFragmentManager
    public h g() {
        return new h(getFragmentManager());
    }
}
