/*
 * Tests DataBaseManager's queries directly against the database copied from the assets, with one
 * manager opened before each test and closed after it. Rows are compared as id lists built with
 * ids and range, so paging, search and favorites can each be checked in one equality. The last
 * test closes and reopens managers itself to see when the asset copy happens.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.entities.Content;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DataBaseManagerTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DataBaseManager db;

    @Before
    public void open() {
        db = DataBaseManager.getInstance(context);
        db.openDatabase();
    }

    @After
    public void close() {
        db.closeDatabase();
    }

    private static List<Integer> ids(ArrayList<Content> contents) {
        List<Integer> ids = new ArrayList<>();
        for (Content content : contents) {
            ids.add(content.getId());
        }
        return ids;
    }

    /**
     * Inclusive at both ends: range(21, 24) is 21, 22, 23, 24.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            ids.add(i);
        }
        return ids;
    }

    @Test
    public void categoriesLeaveOutIdsTwoAndNineInIdOrder() {
        List<Integer> ids = new ArrayList<>();
        for (Category category : db.getCategories()) {
            ids.add(category.getId());
        }
        // The remaining five categories match the five cards of the home grid.
        assertEquals(List.of(1, 3, 4, 5, 6), ids);
    }

    @Test
    public void contentsArePagedByLimitAndOffset() {
        // Category 1 holds 24 rows, so with a limit of 10 the third page, at offset 20, brings the
        // last 4.
        assertEquals(range(1, 10), ids(db.getSubCategoriesById(1, 10, 0)));
        assertEquals(range(11, 20), ids(db.getSubCategoriesById(1, 10, 10)));
        assertEquals(range(21, 24), ids(db.getSubCategoriesById(1, 10, 20)));
        assertEquals(70, db.getSubCategoriesById(1, 10, 0).get(0).getShortContent().length());
        // Offset 2 skips the first two favorites, ids 1 and 2, so the ten rows start at id 3.
        assertEquals(range(3, 12), ids(db.getFavorites(10, 2)));
    }

    @Test
    public void searchMatchesTitlesOrTextsAndNothingForEmptyText() {
        assertEquals(List.of(29), ids(db.searchRequest("خواص زیره", 10, 0)));
        // Offset 30 with limit 10 returns only the last 8 matches, ids 31 to 38: a short page.
        assertEquals(range(31, 38), ids(db.searchRequest("پزشک", 10, 30)));
        // An empty query returns no rows, not every row.
        assertEquals(0, db.searchRequest("", 10, 0).size());
    }

    @Test
    public void favoritesAreExactlyFlagOneAndAnUpdateWritesOnlyTheFlag() {
        Content content = db.getSubCatByID(22);
        content.setFavorite(2);
        content.setTitle("changed");
        // updateSubCat stores the favorite flag but not the title, as the next read shows.
        db.updateSubCat(content);
        assertEquals("خواص خارمریم", db.getSubCatByID(22).getTitle());
        assertEquals(2, db.getSubCatByID(22).getFavorite());
        // A flag of 2 is neither marked nor 0, and getFavorites matches only 1.
        assertTrue(!ids(db.getFavorites(30, 0)).contains(22));
        content.setFavorite(1);
        db.updateSubCat(content);
        assertTrue(ids(db.getFavorites(30, 0)).contains(22));
    }

    @Test
    public void firstStartCopiesTheAssetAndAStoredVersionKeepsTheFile() throws Exception {
        // On first use the manager copies its asset into the app's databases directory under this
        // name.
        File file = new File(context.getApplicationInfo().dataDir, "databases/db_publicInfo.db");
        assertTrue(file.exists());
        Content content = db.getSubCatByID(30);
        content.setFavorite(1);
        db.updateSubCat(content);
        db.closeDatabase();

        // A new manager over the existing file sees the stored flag, so the asset is not copied
        // again while the file is present.
        newDatabaseManager();
        open();
        assertEquals("kept", 1, db.getSubCatByID(30).getFavorite());
        db.closeDatabase();

        // Deleting the file makes the next manager copy the asset again, which brings back the
        // shipped flag of 0.
        file.delete();
        newDatabaseManager();
        open();
        assertEquals("copied anew", 0, db.getSubCatByID(30).getFavorite());
    }
}
