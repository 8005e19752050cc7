// Stand-in for AndroidX appcompat ActionBar: wraps the framework ActionBar.
package androidx.appcompat.app;

/**
 * Concrete and forwarding here; AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void setDisplayShowTitleEnabled(boolean on) {
        bar.setDisplayShowTitleEnabled(on);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
