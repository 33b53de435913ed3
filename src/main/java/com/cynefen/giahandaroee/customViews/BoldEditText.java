/*
 * An EditText that, in any constructor, sets its text size from getBoldSize4 and its typeface from
 * a font file under assets/fonts named by getBoldFontType. Both values are read from SharedPref
 * once, when the view is built, so later setting changes only affect views created afterwards.
 */
package com.cynefen.giahandaroee.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cynefen.giahandaroee.others.SharedPref;

public class BoldEditText extends AppCompatEditText {

    private SharedPref sharedPref;

    public BoldEditText(Context context) {
        super(context);
        initial(context);
    }

    public BoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public BoldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initial(context);
    }

    private void initial(Context context) {

        sharedPref = new SharedPref(context);

        // The single-argument setTextSize treats the value as scaled pixels (sp).
        setTextSize(sharedPref.getBoldSize4());

        // createFromAsset throws if no font file under fonts has the stored name.
        Typeface _font = Typeface.createFromAsset(context.getAssets(), "fonts/" + sharedPref.getBoldFontType());
        setTypeface(_font);
    }

}
