/*
 * Checks the settings screen: the font size dialog, the font list read from the JSON asset, and
 * the stay-on switch. A new choice is written to SharedPref and makes the settings screen
 * recreate, and other stopped screens recreate when they return; picking the current value again
 * changes nothing. The static fields settingsActivtiy and homeActivity are read to tell a
 * recreated instance from the old one.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.activities.FavoritesActivity;
import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SettingsActivtiy;
import com.cynefen.giahandaroee.others.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class SettingsActivityTest extends AppTest {

    private static View dialogRow(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * Opens the font type dialog and returns its list, which holds one row per Font in the asset.
     */
    private static RecyclerView fontRows(SettingsActivtiy settings) {
        settings.findViewById(R.id.rl_select_font_type).performClick();
        idle(100);
        return (RecyclerView) dialogRow(R.id.fontTypeRecycler);
    }

    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void sizeAndFontAreStoredAndOtherScreensRecreateWithThem() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Stopping home first lets the test see it recreate when it restarts with the new size.
        home.pause().stop();
        Robolectric.setupActivity(SettingsActivtiy.class).findViewById(R.id.rl_select_font_size).performClick();
        // The row for the current size carries the theme color, and the size starts at medium.
        assertEquals(((ColorDrawable) dialogRow(R.id.lMedium_fontSize_dialog).getBackground()).getColor(),
                home.get().getResources().getColor(R.color.medium_theme_color));
        dialogRow(R.id.lLarge_fontSize_dialog).performClick();
        idle(100);
        SharedPref pref = new SharedPref(home.get());
        assertEquals("بزرگ", pref.getFontSize());

        // The static field gives whichever instance is current now, which may be a recreated one.
        SettingsActivtiy settings = SettingsActivtiy.settingsActivtiy;
        assertEquals("بزرگ", ContentActivityTest.text(settings, R.id.txt_selected_font_size));
        RecyclerView fonts = fontRows(settings);
        assertEquals(2, fonts.getAdapter().getItemCount());
        TextView current = fonts.getLayoutManager().findViewByPosition(0).findViewById(R.id.txtFontTypeRow);
        assertEquals("یکان", current.getText().toString());
        // Row 0 is the current font, shown in medium_white_font.
        assertEquals(home.get().getResources().getColor(R.color.medium_white_font), current.getCurrentTextColor());
        fonts.getLayoutManager().findViewByPosition(1).performClick();
        idle(100);
        assertEquals("مونو", pref.getFontName());
        assertEquals("mono_bold.ttf", pref.getBoldFontType());
        // Choosing another font recreates the settings screen, so the static field now names a new
        // instance.
        assertNotSame(settings, SettingsActivtiy.settingsActivtiy);

        HomeActivity before = home.get();
        home.restart().resume();
        idle(100);
        HomeActivity recreated = HomeActivity.homeActivity;
        assertNotSame(before, recreated);
        TextView title = recreated.findViewById(R.id.txt_title_in_collaps_home);
        // 38 sp on the recreated title, scaled by this display's density, is the size that the
        // large setting gives it.
        assertEquals(38 * recreated.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01);
    }

    @Test
    public void choosingTheCurrentSizeOrFontAgainDoesNotRecreate() {
        SettingsActivtiy settings = Robolectric.setupActivity(SettingsActivtiy.class);
        settings.findViewById(R.id.rl_select_font_size).performClick();
        dialogRow(R.id.lMedium_fontSize_dialog).performClick();
        fontRows(settings).getLayoutManager().findViewByPosition(0).performClick();
        idle(100);
        // The same instance, not finishing: choosing medium and the first font again leaves the
        // screen in place.
        assertSame(settings, SettingsActivtiy.settingsActivtiy);
        assertFalse(settings.isFinishing());
    }

    @Test
    public void stayOnRowTogglesTheSwitchAndNewScreensFollowTheSetting() {
        SettingsActivtiy settings = Robolectric.setupActivity(SettingsActivtiy.class);
        Switch stayOn = settings.findViewById(R.id.switch_stay_on);
        // Stay-on starts enabled, so the window has FLAG_KEEP_SCREEN_ON.
        assertTrue(stayOn.isChecked());
        assertTrue(keepsScreenOn(settings));
        settings.findViewById(R.id.rl_select_stay_on_app).performClick();
        // Tapping the row, not the switch itself, flips both the switch and the window flag.
        assertFalse(stayOn.isChecked());
        assertFalse(keepsScreenOn(settings));
        // A screen created after the change starts without the flag.
        assertFalse(keepsScreenOn(Robolectric.setupActivity(FavoritesActivity.class)));
    }
}
