// Stand-in for AndroidX AppCompatActivity under its real name (same base as `m`).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends m {

    public void setSupportActionBar(Toolbar toolbar) {
        a(toolbar);
    }

    public a_2 getSupportActionBar() {
        return k();
    }
}
