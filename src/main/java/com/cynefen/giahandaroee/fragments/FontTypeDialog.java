/*
 * Lists selectable fonts in a title-less dialog. onCreate reads FontsName.json from assets through
 * Utilities, turns it into Font entries and shows them in a vertical RecyclerView through
 * FontsAdapter. setFontType closes the dialog and passes the chosen Font to applyChangeFontType on
 * the static SettingsActivtiy.settingsActivtiy instance.
 */
package com.cynefen.giahandaroee.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.activities.SettingsActivtiy;
import com.cynefen.giahandaroee.adapters.FontsAdapter;
import com.cynefen.giahandaroee.entities.Font;
import com.cynefen.giahandaroee.others.Utilities;

import java.util.ArrayList;

public class FontTypeDialog extends Dialog {


    @BindView(R.id.fontTypeRecycler)
    RecyclerView mFontTypeRecycler;

    private ArrayList<Font> fonts;
    private FontsAdapter fontsAdapter;
    /**
     * Set to the most recently created dialog in onCreate and never cleared here, so it can still
     * refer to a dialog that has already closed.
     */
    public static FontTypeDialog fontTypeDialog;

    public FontTypeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_select_font_type);

        ButterKnife.bind(this);
        fontTypeDialog = this;

        fonts = Utilities.getFontsList(Utilities.loadJSONFromAsset(getContext(), "FontsName.json"));

        fontsAdapter = new FontsAdapter(fonts, getContext());
        mFontTypeRecycler.setHasFixedSize(true);
        mFontTypeRecycler.setNestedScrollingEnabled(false);
        mFontTypeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mFontTypeRecycler.setAdapter(fontsAdapter);
    }


    /**
     * Public entry for choosing a font: dismisses this dialog, then forwards the Font unchanged to
     * the settings screen.
     */
    public void setFontType(Font font) {
        cancel();
        SettingsActivtiy.settingsActivtiy.applyChangeFontType(font);
    }
}
