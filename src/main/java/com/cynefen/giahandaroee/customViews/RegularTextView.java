/*
 * A TextView that always loads the same font file from assets/fonts and reads no SharedPref
 * settings. Its font ignores the user's font choice, and its size comes from the XML or the theme.
 */
package com.cynefen.giahandaroee.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView extends AppCompatTextView {

    /**
     * Each constructor calls initial after super, so views made in code and from XML get the same
     * font.
     */
    public RegularTextView(Context context) {
        super(context);
        initial(context);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initial(context);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initial(context);
    }

    private void initial(Context context) {

        // A fixed asset path; each instance creates its own Typeface from it.
        Typeface _font = Typeface.createFromAsset(context.getAssets(), "fonts/iran_yekan.ttf");
        setTypeface(_font);
    }

}
