/*
 * Drives a full app start under Robolectric. The launcher activity is built from the package's own
 * launch intent, and the main looper is pumped until that activity starts another one. That intent
 * is then used to build HomeActivity. Once its list has rows and a further 1.5 s has passed, the
 * visible text of the screen is printed. The layout is then rendered at 720x1280 into a PNG under
 * target.
 */
package com.torverex.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as its launcher would, with the stand-in reader server, and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This has to run before any activity is built, so that the screens send their requests to
        // the local server named by AppConfig.baseUrl.
        System.out.println("reader server: " + Support.server());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component names the launcher activity, so no class is hard-coded
        // here; setup() takes it through create, start and resume.
        Activity loading = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // peek leaves the intent queued, so the get on the next line still returns it.
        Support.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        System.out.println(loading.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName()
                + ", finished: " + loading.isFinishing());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // This waits for the first row to be attached, then keeps pumping for 1.5 s so that later
        // background results land before the capture.
        Support.until(() -> home.recyclerView.getChildCount() > 0);
        Support.run(1500);
        View root = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        print(root);
        // The content root is measured and laid out at exactly 720x1280 so that the drawing
        // matches the bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    /**
     * Prints non-empty TextView text depth-first; an invisible or gone view is skipped together
     * with its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
