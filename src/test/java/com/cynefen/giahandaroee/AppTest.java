/*
 * A base class for the Robolectric tests. Before every test it clears DataBaseManager's static
 * mInstance, so the first getInstance call in that test builds a new manager. It also offers
 * helpers that advance the main looper's virtual clock, let scroller-driven views finish moving,
 * and read back which ad calls were logged.
 */
package com.cynefen.giahandaroee;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cynefen.giahandaroee.adapters.DataBaseManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the tests: each test gets its own copy of the database (the app keeps one
 * DataBaseManager for the process), and a way to move the main looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newDatabaseManager() throws Exception {
        // Reflection is needed because mInstance is private; with it set to null, the next
        // getInstance call makes a new manager.
        Field instance = DataBaseManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Advances the paused main looper by the given virtual time and runs the posted and delayed
     * tasks that fall due in that span; no real time passes.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets an animated view (a drawer opening or closing) run through its frames. */
    public static void settle(View view) {
        // Forty rounds of 20 ms give 800 ms of frames, and each round calls computeScroll so the
        // drawer's scroller moves on.
        for (int i = 0; i < 40; i++) {
            idle(20);
            view.computeScroll();
        }
    }

    /** The ads that the ad SDK was asked to show, in order. */
    public static List<String> ads() {
        List<String> shown = new ArrayList<>();
        // Reads what was logged under the ad SDK's tag; each message is the name of the ad call,
        // such as displayEndSplash.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Pandora")) {
            shown.add(item.msg);
        }
        return shown;
    }
}
