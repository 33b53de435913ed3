/*
 * Finds the launcher activity through the package manager, starts it under Robolectric, waits, and
 * prints the text of every visible view on its screen. It asserts nothing, so it fails only if
 * startup or the lookup throws.
 */
package com.cynefen.giahandaroee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does (the activity that the manifest names as launcher) and
 * prints the texts of the first screen's visible views. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest names no launcher, launch is null and this line throws; asSubclass also
        // throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        AppTest.idle(1000);
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        // Stopping here also skips the children, which isShown would report as hidden anyway
        // because a hidden ancestor hides them.
        if (!view.isShown()) return;
        // Only non-empty texts are printed, depth first in child order, which is the order of the
        // output lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
