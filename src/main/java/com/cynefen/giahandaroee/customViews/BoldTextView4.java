/*
 * A TextView that sets its text size from getBoldSize4 and its typeface from the bold font file
 * named in SharedPref under assets/fonts. It is configured the same way as BoldEditText.
 */
package com.cynefen.giahandaroee.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cynefen.giahandaroee.others.SharedPref;

public class BoldTextView4 extends AppCompatTextView {

    private SharedPref sharedPref;

    /**
     * Each constructor calls initial after super, so views made in code and from XML get the same
     * setup.
     */
    public BoldTextView4(Context context) {
        super(context);
        initial(context);
    }

    public BoldTextView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public BoldTextView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initial(context);
    }

    private void initial(Context context) {

        sharedPref = new SharedPref(context);

        // Applied in sp after the superclass has read the XML attributes, so any size given in XML
        // is overridden.
        setTextSize(sharedPref.getBoldSize4());

        Typeface _font = Typeface.createFromAsset(context.getAssets(), "fonts/" + sharedPref.getBoldFontType());
        setTypeface(_font);

    }

}
