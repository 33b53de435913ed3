/*
 * Runs the settings screen inside the base activity's drawer layout. It shows the stored font
 * name, font size, a preview in the stored regular font, and a switch for keeping the screen on.
 * The font rows open FontSizeDialog and FontTypeDialog, each built with this activity. The public
 * apply methods save a new choice and recreate the activity only when it differs from the value
 * read at start. The screen-on flag lives in SharedPref and reaches setScreenOn from either the
 * switch or its row. A public static handle points at the live instance until it is destroyed.
 */
package com.cynefen.giahandaroee.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Font;
import com.cynefen.giahandaroee.fragments.FontSizeDialog;
import com.cynefen.giahandaroee.fragments.FontTypeDialog;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;

public class SettingsActivtiy extends BaseActivity implements View.OnClickListener {

    private static String TAG = SettingsActivtiy.class.getSimpleName();
    @BindView(R.id.lMenu_settings)
    LinearLayout lMenu;
    @BindView(R.id.lAd_settings)
    LinearLayout lAd;
    @BindView(R.id.lBack_settings)
    LinearLayout lBack;
    @BindView(R.id.rl_select_stay_on_app)
    RelativeLayout rl_select_stay_on_app;
    @BindView(R.id.rl_select_font_size)
    RelativeLayout rl_select_font_size;
    @BindView(R.id.rl_select_font_type)
    RelativeLayout rl_select_font_type;
    @BindView(R.id.txt_selected_font_type)
    TextView txt_selected_font_type;
    @BindView(R.id.txt_title_select_font_type)
    TextView txt_title_select_font_type;
    @BindView(R.id.txt_selected_font_size)
    TextView txt_selected_font_size;
    @BindView(R.id.txt_title_select_font_size)
    TextView txt_title_select_font_size;
    @BindView(R.id.txt_preview_font_type_size)
    TextView txt_preview_font_type_size;
    @BindView(R.id.switch_stay_on)
    Switch switch_stay_on;
    /**
     * Static snapshot of the stored font name and size, taken in initialViews. The apply methods
     * compare against it, so choosing the value already in use saves nothing and does not
     * recreate.
     */
    private static String fontName, fontSize;
    private SharedPref sharedPref;

    /**
     * Set in initialViews and cleared in onDestroy, but only while it still refers to this
     * instance.
     */
    public static SettingsActivtiy settingsActivtiy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and inserted at index 0 of mDrawer, so it comes before the
        // drawer's other children.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_settings, null, false);
        mDrawer.addView(view, 0);
        setSelectedNavItem(Utilities.flag_settings);
        initialViews();
    }

    private void initialViews() {
        // Binding must come first, because every annotated view field is null until it runs.
        ButterKnife.bind(this);
        sharedPref = new SharedPref(this);
        settingsActivtiy = this;
        fontSize = sharedPref.getFontSize();
        fontName = sharedPref.getFontName();
        txt_selected_font_type.setText(sharedPref.getFontName());
        txt_selected_font_size.setText(sharedPref.getFontSize());
        txt_preview_font_type_size.setTypeface(Typeface.createFromAsset(getAssets(),
                "fonts/" + sharedPref.getRegularFontType()));
        txt_preview_font_type_size.setTextSize(sharedPref.getBoldSize2());
        // The switch is set before its listener is attached below, so this initial state does not
        // write back to SharedPref or call setScreenOn.
        if (sharedPref.getStateScreenOn()) {
            switch_stay_on.setChecked(true);
        } else {
            switch_stay_on.setChecked(false);
        }
        lMenu.setOnClickListener(this);
        lAd.setOnClickListener(this);
        lBack.setOnClickListener(this);
        rl_select_font_type.setOnClickListener(this);
        rl_select_font_size.setOnClickListener(this);
        rl_select_stay_on_app.setOnClickListener(this);
        // The listener also runs when eventClickScreenOn calls setChecked with a different value,
        // not only on direct taps.
        switch_stay_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPref.setStateScreenOn(isChecked);
                setScreenOn(isChecked);
            }
        });
    }

    /**
     * Compares the chosen size to the snapshot ignoring case. Text differing only in case counts
     * as unchanged. A real change is saved and recreate() rebuilds the screen, so initialViews
     * reads the new value back.
     */
    public void applyChangeFontSize(String fontSize) {
        Log.e(TAG, "fontSize: " + fontSize);
        if (!fontSize.equalsIgnoreCase(this.fontSize)) {
            sharedPref.setFontSize(fontSize);
            recreate();
        }
    }

    /**
     * Same pattern as applyChangeFontSize, keyed on the font's name. The whole Font object is
     * handed to SharedPref.
     */
    public void applyChangeFontType(Font font) {
        Log.e(TAG, "fontName: " + font.getName());
        if (!font.getName().equalsIgnoreCase(this.fontName)) {
            sharedPref.setFontType(font);
            recreate();
        }
    }

    /**
     * Flips the stored flag and mirrors it on the switch, then applies the flag read back from
     * SharedPref.
     */
    private void eventClickScreenOn() {
        if (sharedPref.getStateScreenOn()) {
            sharedPref.setStateScreenOn(false);
            switch_stay_on.setChecked(false);
        } else {
            sharedPref.setStateScreenOn(true);
            switch_stay_on.setChecked(true);
        }
        setScreenOn(sharedPref.getStateScreenOn());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.lAd_settings:
                showSplashBtnAd();
                break;
            case R.id.lBack_settings:
                onBackPressed();
                break;
            case R.id.lMenu_settings:
                // Only opens the END-side drawer when it is not already open.
                if (!mDrawer.isDrawerOpen(Gravity.END))
                    mDrawer.openDrawer(Gravity.END);
                break;
            case R.id.rl_select_font_size:
                FontSizeDialog fontSizeDialog = new FontSizeDialog(SettingsActivtiy.this);
                // A transparent window background leaves only the dialog's own layout visible.
                fontSizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fontSizeDialog.show();
                break;
            case R.id.rl_select_font_type:
                FontTypeDialog fontTypeDialog = new FontTypeDialog(SettingsActivtiy.this);
                fontTypeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fontTypeDialog.show();
                break;
            case R.id.rl_select_stay_on_app:
                eventClickScreenOn();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is dropped unless a newer instance has already taken it.
        if (settingsActivtiy == this)
            settingsActivtiy = null;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.END))
            mDrawer.closeDrawer(Gravity.END);
        else
            super.onBackPressed();
    }
}
