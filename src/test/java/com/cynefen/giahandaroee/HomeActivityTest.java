/*
 * Exercises the home screen: the category grid read from the copied database, search mode with
 * paged results, and the order in which back works. That order is drawer first, then search, then
 * the exit dialog, then a 3 s window in which a second back leaves. It also checks the exit
 * dialog's ad and store buttons and the alternating ad button. Search and drawer steps run on
 * looper time, so fixed idle spans follow each action; ads are read from the log through ads().
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SubCatActivity;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.fragments.ExitDialog;
import com.cynefen.giahandaroee.others.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

public class HomeActivityTest extends AppTest {

    private HomeActivity home;

    private HomeActivity open() {
        home = Robolectric.setupActivity(HomeActivity.class);
        // 500 ms covers the screen's first load of the grid.
        idle(500);
        return home;
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    private RecyclerView.Adapter results() {
        return ((RecyclerView) view(R.id.search_recycler)).getAdapter();
    }

    /** Enters search mode from the search box and lets the typed text be searched. */
    static void search(HomeActivity home, String text) {
        // Tapping the box switches the header into search mode; 1500 ms lets that switch finish
        // before typing.
        home.findViewById(R.id.txtSearch).performClick();
        idle(1500);
        ((EditText) home.findViewById(R.id.edtSearch)).setText(text);
        // 3000 ms covers any wait between typing and querying, so the results are in place when
        // this returns.
        idle(3000);
    }

    private void scrollToEnd() {
        NestedScrollView scroll = (NestedScrollView) view(R.id.nested_scroll_home);
        idle(100);
        // Scrolling by the full height of the content reaches the bottom, which is where the
        // screen asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idle(100);
    }

    @Test
    public void opensWithTheCategoryGridFromTheCopiedDatabase() {
        open();
        assertTrue(new File(home.getApplicationInfo().dataDir, "databases/db_publicInfo.db").exists());
        RecyclerView grid = (RecyclerView) view(R.id.categories_recycler);
        // Two columns; with a right-to-left layout the first card sits to the right of the second.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        View first = grid.getLayoutManager().findViewByPosition(0);
        View second = grid.getLayoutManager().findViewByPosition(1);
        assertEquals("گیاهان دارویی", ContentActivityTest.text(first, R.id.txt_title_cat_row));
        assertEquals("24 مقاله", ContentActivityTest.text(first, R.id.txt_count_of_art_cat_row));
        assertNotNull(((android.widget.ImageView) first.findViewById(R.id.img_cat_row)).getDrawable());
        assertTrue("right to left", first.getLeft() > second.getLeft());
    }

    @Test
    public void searchFindsTextsAndPagesOnScrollUntilAShortPage() throws Exception {
        open();
        search(home, "اعصاب");
        assertEquals(View.GONE, view(R.id.rl_search_home).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.rl_search_toolbar_home).getVisibility());
        // Results come in pages of 10.
        assertEquals(10, results().getItemCount());
        scrollToEnd();
        scrollToEnd();
        scrollToEnd();
        // The 38 matches arrive as 10 at first, 10 more after each of the first two scrolls and 8
        // on the third; after that short page the loading field, read by reflection, is false.
        assertEquals(38, results().getItemCount());
        java.lang.reflect.Field loading = HomeActivity.class.getDeclaredField("loading");
        loading.setAccessible(true);
        assertFalse("a short page stops paging", (Boolean) loading.get(home));

        ((EditText) view(R.id.edtSearch)).setText("");
        // Clearing the text empties the list at once, with no looper time.
        assertEquals(0, results().getItemCount());
        ((EditText) view(R.id.edtSearch)).setText("zzz");
        idle(3000);
        assertEquals(View.VISIBLE, view(R.id.txtNoResultForSearch).getVisibility());

        // In search mode, back returns to the grid instead of showing the exit dialog.
        home.onBackPressed();
        idle(1500);
        assertEquals(View.GONE, view(R.id.rlSearch_recycler_home).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.categories_recycler).getVisibility());
    }

    @Test
    public void backClosesDrawerThenSearchThenAsksThenLeavesWithinThreeSeconds() {
        open();
        DrawerLayout drawer = (DrawerLayout) view(R.id.drawer);
        view(R.id.lMenu_home).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        // Closing the drawer with back does not open the exit dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());

        search(home, "گیاه");
        home.onBackPressed();
        idle(1500);
        assertEquals(null, ShadowDialog.getLatestDialog());

        home.onBackPressed();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        // 3500 ms passes the 3 s window, so the next back shows the dialog again instead of
        // finishing.
        idle(3500);
        home.onBackPressed();
        assertFalse("the 3 s window has passed", home.isFinishing());
        ((ExitDialog) ShadowDialog.getLatestDialog()).cancel();
        // This back comes 1 s after the dialog was shown, inside the window, so it finishes the
        // activity.
        idle(1000);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogShowsTheEndAdAndCloses() {
        open();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.lTxtExitDialog).performClick();
        // The exit button asks the ad SDK for its end splash before the screen finishes.
        assertEquals(Arrays.asList("displayEndSplash"), ads());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogRateOpensTheStorePageAndCloses() {
        open();
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.lTxtRateDialog).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store address openAppRating builds from this package's name.
        assertEquals("market://details?id=com.cynefen.giahandaroee", rate.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void adButtonAlternatesAndEveryThirdCategoryOpenShowsAnAd() {
        open();
        view(R.id.lAd_home).performClick();
        view(R.id.lAd_home).performClick();
        // The ad button alternates: the first tap shows the end splash and the second shows the
        // app list.
        assertEquals(Arrays.asList("displayEndSplash", "displayAppList"), ads());

        RecyclerView grid = (RecyclerView) view(R.id.categories_recycler);
        View card = grid.getLayoutManager().findViewByPosition(1).findViewById(R.id.card_cat_row);
        card.performClick();
        card.performClick();
        // The first two category opens show no ad and the third does, so opens are counted across
        // taps.
        assertEquals(2, ads().size());
        card.performClick();
        assertEquals(Arrays.asList("displayEndSplash", "displayAppList", "displayEndSplash"), ads());

        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCatActivity.class.getName(), open.getComponent().getClassName());
        // Grid position 1 is the second category, sent as a serialized Category.
        assertEquals("دمنوش‌ها", ((Category) open.getSerializableExtra(Utilities.flag_category)).getName());
    }
}
