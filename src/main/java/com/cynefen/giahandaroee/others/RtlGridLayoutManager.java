/*
 * A GridLayoutManager whose constructors only pass their arguments on, and which always reports a
 * right-to-left layout.
 */
package com.cynefen.giahandaroee.others;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {


    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning true regardless of the view's layout direction makes the grid fill each row from
     * the right edge.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
