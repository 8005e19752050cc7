// Stand-in for AndroidX appcompat ActionBar: wraps the framework ActionBar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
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
