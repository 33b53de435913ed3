/*
 * Clicks a category row on the home grid, takes the intent that the click recorded, and builds
 * SubCatActivity from that intent by hand. It then checks the tab order, the selected tab, the
 * toolbar title and how a tab's list grows as it is scrolled. The two static helpers give the
 * opened activity and the list of the current page.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SubCatActivity;
import com.cynefen.giahandaroee.fragments.TabFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubCatActivityTest extends AppTest {

    /** Opens the category at a grid position the way Home does, and lets its tab load. */
    static SubCatActivity openCategory(int position) {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle(500);
        RecyclerView grid = home.findViewById(R.id.categories_recycler);
        // findViewByPosition returns null for a row that is not laid out, so the position must be
        // visible on the first screen of the grid.
        grid.getLayoutManager().findViewByPosition(position).findViewById(R.id.card_cat_row).performClick();
        // Under Robolectric the click only records the intent, which the next line uses to start
        // the activity.
        Intent intent = shadowOf(home).getNextStartedActivity();
        SubCatActivity subCat = Robolectric.buildActivity(SubCatActivity.class, intent).setup().get();
        idle(600);
        return subCat;
    }

    /** The list of the tab on the current page. */
    static RecyclerView currentTab(SubCatActivity subCat) {
        ViewPager pager = subCat.findViewById(R.id.sub_cat_view_pager);
        // The cast requires a FragmentPagerAdapter, and getView is non-null only once the
        // fragment's view has been created.
        TabFragment tab = (TabFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return tab.getView().findViewById(R.id.sub_cat_recycler);
    }

    @Test
    public void tabsInReverseOrderWithTheTappedOneSelectedEachPagingItsContents() {
        SubCatActivity subCat = openCategory(0);
        TabLayout tabs = subCat.findViewById(R.id.tab_layout);
        String[] names = {"سبزیجات", "میوه‌ها", "ادویه‌ها", "دمنوش‌ها", "گیاهان دارویی"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
        }
        // Tabs are listed in reverse, so grid position 0 is selected as the last tab, index 4 of
        // 5.
        assertEquals(4, tabs.getSelectedTabPosition());
        TextView title = subCat.findViewById(R.id.txt_title_toolbar_sub_cat);
        assertEquals("گیاهان دارویی", title.getText().toString());

        RecyclerView list = currentTab(subCat);
        // The list loads in pages of 10. Scrolling to row 9 adds a second page (20 rows), and
        // scrolling to row 19 adds the last 4 (24 rows).
        assertEquals(10, list.getAdapter().getItemCount());
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_title_sub_cat_row);
        assertEquals(70, first.getText().length());
        assertEquals(true, first.getText().toString().startsWith("بابونه از گیاهان"));
        list.scrollToPosition(9);
        idle(100);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        idle(100);
        assertEquals(24, list.getAdapter().getItemCount());

        ((ViewPager) subCat.findViewById(R.id.sub_cat_view_pager)).setCurrentItem(3);
        idle(600);
        assertEquals("دمنوش‌ها", title.getText().toString());
        // Paging to index 3 sets the title to that tab's name, and its list holds only 3 rows,
        // less than one page.
        assertEquals(3, currentTab(subCat).getAdapter().getItemCount());
    }
}
