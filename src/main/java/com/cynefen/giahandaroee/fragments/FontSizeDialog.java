/*
 * Lets the user pick one of three font sizes in a title-less dialog. On creation it binds the
 * views, highlights the row that matches the size stored in SharedPref, then wires the clicks. A
 * click maps its row to the small_size, medium_size or large_size string resource, closes the
 * dialog and passes that string to applyChangeFontSize on the static
 * SettingsActivtiy.settingsActivtiy instance. Sizes are compared and passed as those resource
 * texts, so a stored value must equal one of them, ignoring case, to be shown as selected.
 */
package com.cynefen.giahandaroee.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.activities.SettingsActivtiy;
import com.cynefen.giahandaroee.others.SharedPref;

public class FontSizeDialog extends Dialog implements View.OnClickListener {

    private SharedPref shared;

    @BindView(R.id.lSmall_fontSize_dialog)
    LinearLayout lSmall_fontSize;
    @BindView(R.id.lMedium_fontSize_dialog)
    LinearLayout lMedium_fontSize;
    @BindView(R.id.lLarge_fontSize_dialog)
    LinearLayout lLarge_fontSize;
    @BindView(R.id.txtSmall_fontSize_dialog)
    TextView txtSmall_fontSize;
    @BindView(R.id.txtMedium_fontSize_dialog)
    TextView txtMedium_fontSize;
    @BindView(R.id.txtLarge_fontSize_dialog)
    TextView txtLarge_fontSize;

    public FontSizeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_font_size);

        // Binding must come before both calls below, which read the bound fields.
        ButterKnife.bind(this);
        changeBgColorSelectedItem();
        eventClicks();
    }


    /**
     * Resets all three rows to the unselected card and dark-text colors, then recolors at most one
     * row: the first whose size string equals the stored size, ignoring case. A stored value that
     * differs from large_size only in letter case still highlights the large row. A value matching
     * none of the three leaves every row unselected.
     */
    private void changeBgColorSelectedItem() {

        // A new SharedPref is made on each call, so the highlight reflects the size stored at that
        // moment.
        shared = new SharedPref(getContext());

        lSmall_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_card_color));
        lMedium_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_card_color));
        lLarge_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_card_color));

        txtSmall_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_dark_font));
        txtMedium_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_dark_font));
        txtLarge_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_dark_font));

        if (shared.getFontSize().equalsIgnoreCase(getContext().getResources().getString(R.string.small_size))) {
            lSmall_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_theme_color));
            txtSmall_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_white_font));
        } else if (shared.getFontSize().equalsIgnoreCase(getContext().getResources().getString(R.string.medium_size))) {
            lMedium_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_theme_color));
            txtMedium_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_white_font));
        } else if (shared.getFontSize().equalsIgnoreCase(getContext().getResources().getString(R.string.large_size))) {
            lLarge_fontSize.setBackgroundColor(getContext().getResources().getColor(R.color.medium_theme_color));
            txtLarge_fontSize.setTextColor(getContext().getResources().getColor(R.color.medium_white_font));
        }


    }

    private void eventClicks() {

        lSmall_fontSize.setOnClickListener(this);
        lMedium_fontSize.setOnClickListener(this);
        lLarge_fontSize.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Only the three row ids registered in eventClicks are handled; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.lSmall_fontSize_dialog:
                eventClickSizes(getContext().getResources().getString(R.string.small_size));
                break;
            case R.id.lMedium_fontSize_dialog:
                eventClickSizes(getContext().getResources().getString(R.string.medium_size));
                break;
            case R.id.lLarge_fontSize_dialog:
                eventClickSizes(getContext().getResources().getString(R.string.large_size));
                break;
        }

    }

    /**
     * Cancels first, then forwards the size string to the settings screen. The dialog itself
     * writes nothing to SharedPref.
     */
    private void eventClickSizes(String size) {
        cancel();
        SettingsActivtiy.settingsActivtiy.applyChangeFontSize(size);
    }
}
