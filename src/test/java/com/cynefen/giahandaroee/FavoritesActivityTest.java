/*
 * Checks the favorites screen built over getFavorites: its first page of 20, how it refills after
 * an unmark in a scrolled list, what a row tap starts, the empty text, and that an unmark here
 * reaches an open ContentActivity. open builds the screen and gives its first load 100 ms of
 * looper time. row returns only a view the layout manager has laid out, so callers scroll first.
 */
package com.cynefen.giahandaroee;

import static com.cynefen.giahandaroee.ContentActivityTest.favoriteInDatabase;
import static com.cynefen.giahandaroee.ContentActivityTest.heart;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.activities.ContentActivity;
import com.cynefen.giahandaroee.activities.FavoritesActivity;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FavoritesActivityTest extends AppTest {

    private FavoritesActivity favorites;

    private RecyclerView list() {
        return favorites.findViewById(R.id.favorites_recycler);
    }

    private View row(int position) {
        return list().getLayoutManager().findViewByPosition(position);
    }

    private void open() {
        favorites = Robolectric.setupActivity(FavoritesActivity.class);
        idle(100);
    }

    @Test
    public void listsTwentyRefillsAfterAnUnmarkInAScrolledListAndOpensARow() {
        open();
        assertEquals(20, list().getAdapter().getItemCount());
        list().scrollToPosition(15);
        idle(100);
        // There are 22 favorites in all: 20 are shown, unmarking row 15 (content 16) leaves 19,
        // and the remaining 2 load because the list sits near its end, giving 21.
        row(15).findViewById(R.id.layout_img_fave_sub_cat_row).performClick();
        assertEquals(0, favoriteInDatabase(favorites, 16));
        assertEquals("19 left and the last 2 loaded", 21, list().getAdapter().getItemCount());

        list().scrollToPosition(0);
        idle(500);
        row(0).findViewById(R.id.card_sub_cat_row).performClick();
        Intent intent = shadowOf(favorites).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 is content 1, and its id travels under flag_sub_category.
        assertEquals(1, intent.getIntExtra(Utilities.flag_sub_category, 0));
    }

    @Test
    public void unmarkingTheLastFavoriteShowsTheEmptyText() {
        DataBaseManager db = DataBaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.openDatabase();
        // Unmarks every favorite except content 26, leaving a single row; a limit of 30 covers all
        // 22.
        for (Content content : db.getFavorites(30, 0)) {
            if (content.getId() != 26) {
                content.setFavorite(0);
                db.updateSubCat(content);
            }
        }
        db.closeDatabase();
        open();
        View empty = favorites.findViewById(R.id.txtNo_tagged_item_favorite);
        assertEquals(View.GONE, empty.getVisibility());
        row(0).findViewById(R.id.layout_img_fave_sub_cat_row).performClick();
        // 600 ms covers the removal of the last row before the count and the text are read.
        idle(600);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void anUnmarkHereTurnsTheOpenContentPageHeart() {
        ContentActivity content = ContentActivityTest.open(new Intent().putExtra(Utilities.flag_sub_category, 1));
        open();
        // Row 0 is content 1, the one shown by the ContentActivity, and its heart there turns
        // empty even though that page is never touched.
        row(0).findViewById(R.id.layout_img_fave_sub_cat_row).performClick();
        assertEquals(R.drawable.ico_fave, heart(content.findViewById(R.id.fab_fave_content)));
    }
}
