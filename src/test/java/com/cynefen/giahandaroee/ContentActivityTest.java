/*
 * Drives ContentActivity the three ways a user reaches it: from a row of a category tab, from a
 * related-content row, or from an intent holding a content id under flag_sub_category. It checks
 * what the page shows, the share chooser's text, and that the heart writes the favorite flag to
 * the database. It also checks that the category tab, the home search results and the favorites
 * list already open follow the change. The static helpers here are reused by the other test
 * classes.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.activities.ContentActivity;
import com.cynefen.giahandaroee.activities.FavoritesActivity;
import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SubCatActivity;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.others.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ContentActivityTest extends AppTest {

    /** Opens a row of the current category tab as the tab does. */
    static ContentActivity openRow(SubCatActivity subCat, int position) {
        // Takes the row from whichever tab is shown, clicks its card, and builds the activity from
        // the intent that click started.
        RecyclerView list = SubCatActivityTest.currentTab(subCat);
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.card_sub_cat_row).performClick();
        return open(shadowOf(subCat).getNextStartedActivity());
    }

    static ContentActivity open(Intent intent) {
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        // 300 ms of looper time lets the work the page posts after setup run before the caller
        // reads its views.
        idle(300);
        return content;
    }

    static int heart(ImageView view) {
        // Identifies the heart by the drawable resource its image was created from, so a test can
        // compare it with ico_fave or ico_faved.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int favoriteInDatabase(Activity activity, int id) {
        // Uses its own open and close pair on the shared manager, so the answer is what is stored,
        // not what a screen shows.
        DataBaseManager db = DataBaseManager.getInstance(activity);
        db.openDatabase();
        int favorite = db.getSubCatByID(id).getFavorite();
        db.closeDatabase();
        return favorite;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheContentWithRelatedOfItsCategoryAndARelatedTapReplacesIt() {
        // The first row of this tab is a marked content, so the heart starts as ico_faved.
        ContentActivity content = openRow(SubCatActivityTest.openCategory(1), 0);
        assertEquals("خواص دمنوش به‌لیمو", text(content, R.id.txt_title_content));
        assertTrue(text(content, R.id.txt_desc_content).startsWith("دمنوش به‌لیمو از گیاهان"));
        assertEquals(R.drawable.ico_faved, heart(content.findViewById(R.id.fab_fave_content)));
        RecyclerView related = content.findViewById(R.id.related_content_recycler);
        assertEquals("all of its category", 3, related.getAdapter().getItemCount());

        TextView tapped = related.getLayoutManager().findViewByPosition(1).findViewById(R.id.txt_title_related_content_row);
        tapped.performClick();
        // The tap replaces the page: the current one is finishing, and the next started intent
        // opens the tapped title.
        assertTrue(content.isFinishing());
        ContentActivity next = open(shadowOf(content).getNextStartedActivity());
        assertEquals(tapped.getText().toString(), text(next, R.id.txt_title_content));

        ContentActivity large = open(new Intent().putExtra(Utilities.flag_sub_category, 1));
        // Content 1's category has 24 rows (ids 1 to 24 in the database test), yet only 10 appear,
        // so the related list has a ceiling of 10.
        assertEquals(10, ((RecyclerView) large.findViewById(R.id.related_content_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void shareOpensAChooserWithTitleShortTextAndDownloadAddress() throws Exception {
        ContentActivity content = open(new Intent().putExtra(Utilities.flag_sub_category, 1));
        content.findViewById(R.id.card_share_content).performClick();
        Intent chooser = null;
        // The chooser can arrive after the click has returned, from work that the looper clock
        // does not drive, so this polls with real sleeps for up to 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(20);
            chooser = shadowOf(content).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("اشتراک‌گذاری با", chooser.getStringExtra(Intent.EXTRA_TITLE));
        String full = text(content, R.id.txt_desc_content);
        // The cut comes before newlines are removed, so the preview can be shorter than 100
        // characters: a cut part holding 3 line breaks leaves 97.
        String expected = "خواص بابونه\n" + full.substring(0, 100).replace("\n", "") + "...\n"
                + "https://play.google.com/store/apps/details?id=com.cynefen.giahandaroee";
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", send.getType());
    }

    @Test
    public void heartsWriteTheDatabaseAndTheOpenScreensFollow() {
        SubCatActivity subCat = SubCatActivityTest.openCategory(0);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The search finds content 1 by its title, the same content that is opened below from row
        // 0 of the tab.
        HomeActivityTest.search(home, "خواص بابونه");
        FavoritesActivity favorites = Robolectric.setupActivity(FavoritesActivity.class);
        ContentActivity content = openRow(subCat, 0);
        RecyclerView faves = favorites.findViewById(R.id.favorites_recycler);
        // Scrolling to row 15 brings a later window into view, and its top title is recorded to
        // show later that the list is not reset when an item leaves it.
        faves.scrollToPosition(15);
        idle(100);
        String top = text(faves.getChildAt(0), R.id.txt_title_sub_cat_row);

        ImageView fab = content.findViewById(R.id.fab_fave_content);
        fab.performClick();
        // The click writes at once: content 1's flag is 0 right after it, with no looper time
        // passed.
        assertEquals(0, favoriteInDatabase(content, 1));
        assertEquals(R.drawable.ico_fave, heart(fab));
        // 500 ms lets the other open screens pick up the change before their rows are read.
        idle(500);
        RecyclerView tab = SubCatActivityTest.currentTab(subCat);
        assertEquals(R.drawable.ico_fave, heart(tab.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_fave_sub_cat_row)));
        RecyclerView results = home.findViewById(R.id.search_recycler);
        assertEquals(R.drawable.ico_fave, heart(results.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_fave_sub_cat_row)));
        // The 20 loaded favorites drop to 19 once content 1 is unmarked.
        assertEquals(19, faves.getAdapter().getItemCount());
        assertEquals("the rows in view stay", top, text(faves.getChildAt(0), R.id.txt_title_sub_cat_row));
        // Marking content 1 again brings it back at the end of the list, at position 19 of 20,
        // rather than at its place in id order.
        fab.performClick();
        faves.scrollToPosition(19);
        idle(100);
        assertEquals("a marked content joins the list with its preview", text(content, R.id.txt_desc_content).substring(0, 70),
                text(faves.getLayoutManager().findViewByPosition(19), R.id.txt_title_sub_cat_row));

        // A heart tapped in the tab row writes too: row 1 of the tab is content 2, which is then
        // unmarked in the database and shown empty.
        tab.getLayoutManager().findViewByPosition(1).findViewById(R.id.layout_img_fave_sub_cat_row).performClick();
        assertEquals(0, favoriteInDatabase(content, 2));
        assertEquals(R.drawable.ico_fave, heart(tab.getLayoutManager().findViewByPosition(1).findViewById(R.id.img_fave_sub_cat_row)));
    }
}
