/*
 * Assigns NavMenuFragment's five row layouts and three indicator images from the fragment's
 * inflated view, and clears them in unbind(). Unlike the dialog binders it has only the
 * two-argument constructor, because the fragment supplies its own root view when binding. Each
 * binder instance serves one bind/unbind cycle.
 */
package com.cynefen.giahandaroee.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class NavMenuFragment_ViewBinding implements Unbinder {
  private NavMenuFragment target;

  @UiThread
  public NavMenuFragment_ViewBinding(NavMenuFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or has another view type, so the view
    // passed as source must contain all eight ids.
    target.lRate = Utils.findRequiredViewAsType(source, R.id.lRate_nav_menu, "field 'lRate'", LinearLayout.class);
    target.lSettings = Utils.findRequiredViewAsType(source, R.id.lSettings_nav_menu, "field 'lSettings'", LinearLayout.class);
    target.imgVertical_settings = Utils.findRequiredViewAsType(source, R.id.imgVertical_settings_nav_menu, "field 'imgVertical_settings'", ImageView.class);
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.lSearch_nav_menu, "field 'lSearch'", LinearLayout.class);
    target.imgVertical_searh = Utils.findRequiredViewAsType(source, R.id.imgVertical_searh_nav_menu, "field 'imgVertical_searh'", ImageView.class);
    target.lFavorites = Utils.findRequiredViewAsType(source, R.id.lFavorites_nav_menu, "field 'lFavorites'", LinearLayout.class);
    target.imgVertical_fave = Utils.findRequiredViewAsType(source, R.id.imgVertical_fave_nav_menu, "field 'imgVertical_fave'", ImageView.class);
    target.lPrivacy = Utils.findRequiredViewAsType(source, R.id.lPrivacy_nav_menu, "field 'lPrivacy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavMenuFragment target = this.target;
    // A repeated unbind() throws here. Nulling the fields lets the views be released while the
    // fragment object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRate = null;
    target.lSettings = null;
    target.imgVertical_settings = null;
    target.lSearch = null;
    target.imgVertical_searh = null;
    target.lFavorites = null;
    target.imgVertical_fave = null;
    target.lPrivacy = null;
  }
}
