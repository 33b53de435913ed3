/*
 * Base screen that sets layout_base, colors the status bar, connects the navigation menu fragment
 * to the drawer, and applies the saved keep-screen-on setting. Subclasses call super.onCreate
 * first and then add their own content into mDrawer. Ad display switches between two Pandora calls
 * using a stored flag. A stored counter makes showSplashAd show an ad only on every third call,
 * assuming the counter starts at 0.
 */
package com.cynefen.giahandaroee.activities;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.fragments.NavMenuFragment;
import com.cynefen.giahandaroee.others.SharedPref;
import com.pandora.Pandora;

public class BaseActivity extends AppCompatActivity {
    //region variables
    public static String TAG = BaseActivity.class.getSimpleName();
    /**
     * Public so subclasses can insert their content views into the drawer; it is null until
     * onCreate has run.
     */
    public DrawerLayout mDrawer;
    /**
     * Null until a subclass assigns it; ContentActivity uses it so toolbar changes run only when
     * the app bar moves into a new state.
     */
    public State state;

    private NavMenuFragment mNav_menu_frag;
    private SharedPref sharedPref;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base);
        // region set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.medium_status_bar));
        }
        // endregion

        //region nav menu
        mDrawer = findViewById(R.id.drawer);
        // The cast assumes the fragment with this id in layout_base is a NavMenuFragment, and
        // setUpDrawer needs mDrawer to be found first.
        mNav_menu_frag = (NavMenuFragment) getSupportFragmentManager().findFragmentById(R.id.nav_menu_frag);
        mNav_menu_frag.setUpDrawer(mDrawer);
        //endregion

        sharedPref = new SharedPref(BaseActivity.this);
        // sharedPref is created only here, so the ad methods below work only after onCreate has
        // run.
        setScreenOn(sharedPref.getStateScreenOn());

    }

    //region ads
    public void showSplashAd() {

        // For example, a stored 2 gives size 3, so the counter goes back to 0 and an ad shows; a
        // stored 0 or 1 is only raised by one.
        int size = sharedPref.getCounterShowSplash() + 1;

        if (size >= 3) {
            sharedPref.setCounterShowSplash(0);
            ShowAd();
            Log.e(TAG, "showSplashAd: showww ");
        } else {
            sharedPref.setCounterShowSplash(size);

        }


    }

    public void showSplashBtnAd() {

        ShowAd();

    }

    public void ShowAd() {
        try {
            // The stored flag is flipped before each call, so successive calls switch between the
            // end splash and the app list.
            if (sharedPref.getStateShowSplashOrAppList() == 0) {
                sharedPref.setStateShowSplashOrAppList(1);
                Pandora.get().displayEndSplash();

            } else {
                sharedPref.setStateShowSplashOrAppList(0);
                Pandora.get().displayAppList();
            }
        } catch (Exception e) {
            // Any failure from Pandora is only logged, and the flag has already been flipped by
            // then.
            Log.e(TAG, e.getMessage() + " *** ");
        }
    }
    //endregion

    //region  nave menu
    public void setSelectedNavItem(int position) {
        mNav_menu_frag.setSelectedItem(position);
    }
    //endregion

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Adds or clears the window's keep-screen-on flag; onCreate calls it with the saved setting.
     */
    public void setScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
