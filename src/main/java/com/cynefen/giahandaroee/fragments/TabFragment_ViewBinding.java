/*
 * Connects TabFragment's two @BindView fields to views in the inflated layout and later clears
 * them. The constructor looks up each id in source and casts it, failing if a view is missing or
 * has another type. unbind sets both fields to null and drops the target.
 */
package com.cynefen.giahandaroee.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class TabFragment_ViewBinding implements Unbinder {
    private TabFragment target;

    @UiThread
    public TabFragment_ViewBinding(TabFragment target, View source) {
        this.target = target;

        target.sub_cat_recycler = Utils.findRequiredViewAsType(source, R.id.sub_cat_recycler, "field 'sub_cat_recycler'", RecyclerView.class);
        target.progress_sub_cates = Utils.findRequiredViewAsType(source, R.id.progress_sub_cates, "field 'progress_sub_cates'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabFragment target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sub_cat_recycler = null;
        target.progress_sub_cates = null;
    }
}
