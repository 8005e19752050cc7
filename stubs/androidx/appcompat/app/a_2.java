// Stand-in for AndroidX appcompat ActionBar (obfuscated `a_2`): wraps the framework ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void d(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    // setDisplayShowTitleEnabled
    public void e(boolean on) {
        bar.setDisplayShowTitleEnabled(on);
    }

    // setTitle
    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
