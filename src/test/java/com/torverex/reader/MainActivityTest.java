/*
 * Tests MainActivity as reached from HomeActivity: the first home category is tapped, and the
 * intent it starts, optionally with one extra category appended to its cats list, builds the
 * activity. The tests then wait on the book grid, switch bottom navigation items, and open the
 * category sheet to pick entries. Some change the base URL so that later requests fail. Views are
 * looked up in the activity or in the sheet's dialog, which share the recyclerview id.
 */
package com.torverex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torverex.reader.model.Book;
import com.torverex.reader.model.Category;
import com.torverex.reader.screen.AboutFragment;
import com.torverex.reader.screen.FragmentHome;
import com.torverex.reader.screen.InfoNewsFragment;
import com.torverex.reader.screen.ResultActivity;
import com.torverex.reader.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The category screen HomeActivity opens, its book grid, and switching category. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric records the intents started by any activity on the application, so both open and
     * the book tap read them from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Support.server();
    }

    /** Taps the first category on HomeActivity and builds MainActivity from the intent it starts. */
    private MainActivity open(Category extraCategory) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // At least one row must be bound before its child can be tapped.
        Support.until(() -> home.recyclerView.getChildCount() > 0);
        tap(home.recyclerView.getChildAt(0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (extraCategory != null) {
            // The extra category goes after those from the server, so it becomes the third row of
            // the sheet.
            ArrayList<Category> cats = intent.getParcelableArrayListExtra("cats");
            cats.add(extraCategory);
            intent.putParcelableArrayListExtra("cats", cats);
        }
        // setup runs the activity through creation to resume, so its first book load starts here.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a view, then runs the main looper (ButterKnife's debounced clicks are re-enabled there). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(ViewGroup list, int id) {
        // Collects the text of the view with the given id from each child, in child order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static String label(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_cat)).getText().toString();
    }

    /** Opens the category sheet by tapping the label; returns the sheet's list. */
    private static ViewGroup openSheet(MainActivity main) {
        tap(main.findViewById(R.id.tv_cat));
        // The sheet is a DialogFragment found by its tag; its list lives in the dialog's window,
        // not in the activity's layout.
        return ((DialogFragment) main.getFragmentManager().findFragmentByTag("bottomsheet")).getDialog()
                .findViewById(R.id.recyclerview);
    }

    private static ViewGroup grid(MainActivity main) {
        // Same id as the sheet's list, but looked up among the activity's own views.
        return main.findViewById(R.id.recyclerview);
    }

    @Test
    public void bottomNavigationSetsTitleAndSwapsFragments() {
        MainActivity main = open(null);
        ViewGroup nav = main.navigation;
        Class<?>[] fragments = {AboutFragment.class, InfoNewsFragment.class, FragmentHome.class};
        String[] titles = {"TENTANG APLIKASI", "INFO", "READER LIST DATA"};
        for (int i = 0; i < 3; i++) {
            // (i + 1) % 3 taps children 1, 2 and then 0, which matches the order of titles and
            // fragments: About, then Info, then Home last.
            tap(nav.getChildAt((i + 1) % 3));
            assertEquals(titles[i], main.title_toolbar.getText().toString());
            assertEquals(fragments[i], main.getFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        }
        // Home again: the reused FragmentHome builds its view anew and shows the category's books.
        Support.until(() -> grid(main).getChildCount() == 3);
        assertEquals("Cerita Rakyat", label(main));
    }

    @Test
    public void gridShowsCategoryBooksInTwoColumnsAndTapOpensBook() {
        MainActivity main = open(null);
        ViewGroup grid = grid(main);
        Support.until(() -> grid.getChildCount() == 3);
        assertEquals("Cerita Rakyat", label(main));
        assertEquals(List.of("Malin Kundang", "Timun Mas", "Bawang Merah Bawang Putih"), texts(grid, R.id.title));
        assertEquals("Gadis pemberani melawan raksasa", texts(grid, R.id.desc).get(1));
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        // The 120x160 cover replaces the 24x24 bg placeholder once downloaded.
        Support.until(() -> ((BitmapDrawable) ((ImageView) grid.getChildAt(2)
                .findViewById(R.id.iv_cover)).getDrawable()).getBitmap().getHeight() == 160);
        // A top above 0 shows that the third item has been laid out, so the position checks below
        // compare final places.
        Support.until(() -> grid.getChildAt(2).getTop() > 0);
        // Equal tops put children 0 and 1 side by side, and child 2 sharing child 0's left starts
        // the next row, which gives two columns.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(2).getLeft());

        tap(grid.getChildAt(1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        // Child 1 is the second book, so the Book extra must carry that book's id.
        assertEquals(102, ((Book) started.getSerializableExtra("book")).getId());
    }

    @Test
    public void pickingAnotherCategoryInTheSheetReloadsLabelAndGrid() {
        MainActivity main = open(null);
        Support.until(() -> grid(main).getChildCount() == 3);
        ViewGroup list = openSheet(main);
        DialogFragment sheet = (DialogFragment) main.getFragmentManager().findFragmentByTag("bottomsheet");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(List.of("Cerita Rakyat", "Sains"), texts(list, R.id.name));
        assertEquals(main.getColor(R.color.colorPrimary),
                ((TextView) list.getChildAt(1).findViewById(R.id.name)).getCurrentTextColor());

        tap(list.getChildAt(1));
        // Both the sheet's removal and the grid's two new books are awaited, since each happens
        // separately.
        Support.until(() -> !sheet.isAdded() && grid(main).getChildCount() == 2);
        assertEquals("Sains", label(main));
        assertEquals(List.of("Tata Surya", "Mengenal Listrik"), texts(grid(main), R.id.title));
    }

    @Test
    public void failedBookRequestEmptiesTheGrid() {
        MainActivity main = open(null);
        Support.until(() -> grid(main).getChildCount() == 3);
        ViewGroup list = openSheet(main);
        // The server answers 404 from here on.
        AppConfig.baseUrl += "/gone";
        tap(list.getChildAt(1));
        Support.until(() -> grid(main).getChildCount() == 0);
        // The label still changes to the picked category even though its books failed to load.
        assertEquals("Sains", label(main));
    }

    @Test
    public void categoryTheServerDoesNotKnowEmptiesTheGrid() {
        MainActivity main = open(new Category(99, "Tidak Ada", "none.png"));
        Support.until(() -> grid(main).getChildCount() == 3);
        // Row 2 is the category appended in open.
        tap(openSheet(main).getChildAt(2));
        // get_list.php answers NOT_FOUND: the rows of the previous category go.
        Support.until(() -> grid(main).getChildCount() == 0);
        assertEquals("Tidak Ada", label(main));
    }
}
