/*
 * Opens the side drawer from the favorites screen's menu button, taps each item, and checks both
 * that the drawer closes and which intent starts. tap needs screen and drawer set first: it opens
 * the drawer, waits it out with settle, taps the item, waits again and returns the started intent.
 * The search item's intent is then used to start HomeActivity, which opens already in search mode.
 * Last, back with the drawer open is checked.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cynefen.giahandaroee.activities.FavoritesActivity;
import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SettingsActivtiy;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NavMenuTest extends AppTest {

    private FavoritesActivity screen;
    private DrawerLayout drawer;

    private Intent tap(int item) {
        screen.findViewById(R.id.lMenu_favorites).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        screen.findViewById(item).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void menuOpensTheDrawerWhoseItemsStartTheirScreensAndPages() {
        screen = Robolectric.setupActivity(FavoritesActivity.class);
        drawer = screen.findViewById(R.id.drawer);
        // The vertical marker shows beside the favorites item because this screen is favorites;
        // the settings marker is hidden but keeps its space.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgVertical_fave_nav_menu).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imgVertical_settings_nav_menu).getVisibility());

        assertEquals(SettingsActivtiy.class.getName(), tap(R.id.lSettings_nav_menu).getComponent().getClassName());
        Intent rate = tap(R.id.lRate_nav_menu);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cynefen.giahandaroee", rate.getDataString());
        // Opens the address held in the privacy policy string resource.
        assertEquals("https://example.com/privacy", tap(R.id.lPrivacy_nav_menu).getDataString());

        Intent search = tap(R.id.lSearch_nav_menu);
        // CLEAR_TOP brings an existing HomeActivity lower in the task back to the top rather than
        // stacking another.
        assertTrue((search.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, search).setup().get();
        idle(1500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlSearch_recycler_home).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_search_home).getVisibility());

        screen.findViewById(R.id.lMenu_favorites).performClick();
        settle(drawer);
        // With the drawer open, back only closes it, and the screen stays.
        screen.onBackPressed();
        settle(drawer);
        assertFalse("back closes the drawer first", drawer.isDrawerOpen(Gravity.END));
        assertFalse(screen.isFinishing());
    }
}
