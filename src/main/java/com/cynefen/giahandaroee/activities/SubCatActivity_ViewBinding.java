/*
 * Fills SubCatActivity's view fields from a root view by id and type, and sets them back to null
 * on unbind.
 */
package com.cynefen.giahandaroee.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cynefen.giahandaroee.R;

public class SubCatActivity_ViewBinding implements Unbinder {
  private SubCatActivity target;

  public SubCatActivity_ViewBinding(SubCatActivity target) {
    // Uses the window's decor view as the search root, so the inflated layout must already be in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public SubCatActivity_ViewBinding(SubCatActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class. The quoted
    // name appears only in that error message.
    target.toolbar_sub_cat = Utils.findRequiredViewAsType(source, R.id.toolbar_sub_cat, "field 'toolbar_sub_cat'", Toolbar.class);
    target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_sub_cat, "field 'lBack'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_sub_cat, "field 'lAd'", LinearLayout.class);
    target.lMenu = Utils.findRequiredViewAsType(source, R.id.lMenu_sub_cat, "field 'lMenu'", LinearLayout.class);
    target.txt_title_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_title_toolbar_sub_cat, "field 'txt_title_toolbar'", TextView.class);
    target.appBar_sub_cats = Utils.findRequiredViewAsType(source, R.id.appBar_sub_cats, "field 'appBar_sub_cats'", AppBarLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.sub_cat_view_pager = Utils.findRequiredViewAsType(source, R.id.sub_cat_view_pager, "field 'sub_cat_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SubCatActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_sub_cat = null;
    target.lBack = null;
    target.lAd = null;
    target.lMenu = null;
    target.txt_title_toolbar = null;
    target.appBar_sub_cats = null;
    target.tab_layout = null;
    target.sub_cat_view_pager = null;
  }
}
