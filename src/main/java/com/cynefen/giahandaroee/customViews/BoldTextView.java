/*
 * A TextView that takes its font file from getBoldFontType in SharedPref, loaded from
 * assets/fonts, and sets no text size. Its size therefore comes from the XML or the theme, unlike
 * the numbered variants.
 */
package com.cynefen.giahandaroee.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cynefen.giahandaroee.others.SharedPref;

public class BoldTextView extends AppCompatTextView {

    private SharedPref sharedPref;

    /**
     * All three constructors end in initial, so views built in code and views inflated from XML
     * get the same font.
     */
    public BoldTextView(Context context) {
        super(context);
        initial(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initial(context);
    }

    private void initial(Context context) {

        sharedPref = new SharedPref(context);

        // A new Typeface is created from the asset for each instance.
        Typeface _font = Typeface.createFromAsset(context.getAssets(), "fonts/" + sharedPref.getBoldFontType());
        setTypeface(_font);

    }

}
