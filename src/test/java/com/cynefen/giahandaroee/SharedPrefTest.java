/*
 * Checks SharedPref's font settings against the Robolectric application: first the stored
 * defaults, then the nine text sizes that each named size writes.
 */
package com.cynefen.giahandaroee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynefen.giahandaroee.others.SharedPref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SharedPrefTest extends AppTest {

    private final SharedPref pref = new SharedPref(RuntimeEnvironment.getApplication());

    /**
     * Reads the nine sizes in a fixed order (three regular, then six bold) so that each expected
     * array below lines up by index.
     */
    private int[] sizes() {
        return new int[]{pref.getRegularSize1(), pref.getRegularSize2(), pref.getRegularSize3(),
                pref.getBoldSize1(), pref.getBoldSize2(), pref.getBoldSize3(),
                pref.getBoldSize4(), pref.getBoldSize5(), pref.getBoldSize6()};
    }

    @Test
    public void defaultsAreTheMediumSetAndTheYekanFontWithTheScreenKeptOn() {
        assertEquals("متوسط", pref.getFontSize());
        // The first test writes nothing, so it sees the defaults: the medium set, the Yekan files
        // and the screen kept on.
        assertArrayEquals(new int[]{14, 18, 20, 12, 14, 15, 16, 20, 34}, sizes());
        assertEquals("یکان", pref.getFontName());
        assertEquals("iran_yekan.ttf", pref.getRegularFontType());
        assertEquals("iran_yekan_bold.ttf", pref.getBoldFontType());
        assertTrue(pref.getStateScreenOn());
    }

    @Test
    public void eachSizeNameStoresItsSetAndAnyOtherNameKeepsTheNumbers() {
        pref.setFontSize("کوچک");
        // The small and large sets are the medium set shifted by 4 at every index: regular size 1
        // is 14 at medium, 10 at small and 18 at large.
        assertArrayEquals(new int[]{10, 14, 16, 8, 10, 11, 12, 16, 30}, sizes());
        pref.setFontSize("بزرگ");
        assertArrayEquals(new int[]{18, 22, 24, 16, 18, 19, 20, 24, 38}, sizes());
        pref.setFontSize("متوسط");
        assertArrayEquals(new int[]{14, 18, 20, 12, 14, 15, 16, 20, 34}, sizes());
        pref.setFontSize("کوچک");
        // An unknown name is stored as the size name, but the nine numbers keep the last named
        // set, small here.
        pref.setFontSize("huge");
        assertEquals("huge", pref.getFontSize());
        assertArrayEquals(new int[]{10, 14, 16, 8, 10, 11, 12, 16, 30}, sizes());
    }
}
