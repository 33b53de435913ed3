/*
 * Binds FavoritesActivity's view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be attached when it runs.
 */
package com.cynefen.giahandaroee.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
    private FavoritesActivity target;

    public FavoritesActivity_ViewBinding(FavoritesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
        this.target = target;

        // Each lookup is required, and it fails if the id is absent or the view has another type.
        target.lMenu = Utils.findRequiredViewAsType(source, R.id.lMenu_favorites, "field 'lMenu'", LinearLayout.class);
        target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_favorites, "field 'lAd'", LinearLayout.class);
        target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_favorites, "field 'lBack'", LinearLayout.class);
        target.favorites_recycler = Utils.findRequiredViewAsType(source, R.id.favorites_recycler, "field 'favorites_recycler'", RecyclerView.class);
        target.txtNo_tagged_item_favorite = Utils.findRequiredViewAsType(source, R.id.txtNo_tagged_item_favorite, "field 'txtNo_tagged_item_favorite'", TextView.class);
    }

    @Override
    public void unbind() {
        FavoritesActivity target = this.target;
        // Unbinding twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lMenu = null;
        target.lAd = null;
        target.lBack = null;
        target.favorites_recycler = null;
        target.txtNo_tagged_item_favorite = null;
    }
}
