/*
 * Builds the side navigation menu shown in an end-side DrawerLayout. Each of five rows either
 * opens the app rating or the privacy policy through Utilities, or starts the home screen (with
 * search_state), the favorites screen or the settings screen, and then closes the drawer. The host
 * must pass its drawer to setUpDrawer before any row is tapped, since closeDrawer uses it without
 * a check. setSelectedItem marks the row for the current screen using the flag constants in
 * Utilities, and needs onCreateView to have bound the views.
 */
package com.cynefen.giahandaroee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.activities.FavoritesActivity;
import com.cynefen.giahandaroee.activities.HomeActivity;
import com.cynefen.giahandaroee.activities.SettingsActivtiy;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;

public class NavMenuFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.lRate_nav_menu)
    LinearLayout lRate;
    @BindView(R.id.lSettings_nav_menu)
    LinearLayout lSettings;
    @BindView(R.id.imgVertical_settings_nav_menu)
    ImageView imgVertical_settings;
    @BindView(R.id.lSearch_nav_menu)
    LinearLayout lSearch;
    @BindView(R.id.imgVertical_searh_nav_menu)
    ImageView imgVertical_searh;
    @BindView(R.id.lFavorites_nav_menu)
    LinearLayout lFavorites;
    @BindView(R.id.imgVertical_fave_nav_menu)
    ImageView imgVertical_fave;
    @BindView(R.id.lPrivacy_nav_menu)
    LinearLayout lPrivacy;
    private SharedPref sharedPref;
    private DrawerLayout mDrawerLayout;

    public NavMenuFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Takes the inflater from getContext() rather than from the parameter. attachToRoot is
        // false because the fragment system adds the returned view to container itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_nav_menu, container, false);

        // Binding to the inflated view must come before initialViews, which sets listeners on the
        // bound rows.
        ButterKnife.bind(this, view);

        initialViews();
        return view;
    }

    private void initialViews() {

        sharedPref = new SharedPref(getContext());

        lRate.setOnClickListener(this);
        lSettings.setOnClickListener(this);
        lSearch.setOnClickListener(this);
        lFavorites.setOnClickListener(this);
        lPrivacy.setOnClickListener(this);

    }

    /**
     * Stores the drawer that closeDrawer acts on; nothing else in this class assigns
     * mDrawerLayout.
     */
    public void setUpDrawer(DrawerLayout drawerLayout) {
        this.mDrawerLayout = drawerLayout;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.lRate_nav_menu:
                Utilities.openAppRating(getContext());
                closeDrawer();
                break;
            case R.id.lPrivacy_nav_menu:
                Utilities.privacyPolicy(getContext());
                closeDrawer();
                break;

            case R.id.lSearch_nav_menu:
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above
                // it are removed and the intent goes to that instance, or to a fresh one replacing
                // it, depending on its launch mode.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Sets the boolean extra search_state to true for HomeActivity to read.
                intent.putExtra("search_state", true);
                startActivity(intent);
                closeDrawer();
                break;

            case R.id.lFavorites_nav_menu:
                startActivity(new Intent(getActivity(), FavoritesActivity.class));
                closeDrawer();
                break;

            case R.id.lSettings_nav_menu:
                startActivity(new Intent(getActivity(), SettingsActivtiy.class));
                closeDrawer();
                break;
        }
    }

    /**
     * Acts on the end-side drawer only, and only while it is open.
     */
    private void closeDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        }
    }


    /**
     * Requires bound views and an attached context. Clears all five rows to transparent and hides
     * the three side indicators. It then highlights one row and shows its indicator when flag
     * equals flag_settings, flag_search or flag_favorites. The rate and privacy rows have no
     * indicator and no branch, so any other flag leaves nothing selected. For example,
     * flag_favorites tints only lFavorites and shows imgVertical_fave.
     */
    public void setSelectedItem(int flag) {

        lRate.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        lSettings.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        lSearch.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        lFavorites.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        lPrivacy.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));


        imgVertical_settings.setVisibility(View.INVISIBLE);
        imgVertical_searh.setVisibility(View.INVISIBLE);
        imgVertical_fave.setVisibility(View.INVISIBLE);

        if (flag == Utilities.flag_settings) {
            lSettings.setBackgroundColor(getContext().getResources().getColor(R.color.medium_transparent_font));
            imgVertical_settings.setVisibility(View.VISIBLE);
        } else if (flag == Utilities.flag_search) {
            lSearch.setBackgroundColor(getContext().getResources().getColor(R.color.medium_transparent_font));
            imgVertical_searh.setVisibility(View.VISIBLE);
        } else if (flag == Utilities.flag_favorites) {
            lFavorites.setBackgroundColor(getContext().getResources().getColor(R.color.medium_transparent_font));
            imgVertical_fave.setVisibility(View.VISIBLE);
        }

    }
}
