/*
 * Connects HomeActivity's annotated view fields to the views found by their ids, and sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches the given view. Each lookup fails if a required id is missing
 * or has the wrong type. unbind can run only once, because it drops the target reference first and
 * a second call throws.
 */
package com.cynefen.giahandaroee.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cynefen.giahandaroee.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only from construction until unbind.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searching the decor view means the home layout must already be added to the drawer before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its failure message, so a missing or mistyped view
    // shows which field could not be bound.
    target.rootLayoutHome = Utils.findRequiredViewAsType(source, R.id.rootLayout_home, "field 'rootLayoutHome'", LinearLayout.class);
    target.appBar_cats = Utils.findRequiredViewAsType(source, R.id.appBar_cats, "field 'appBar_cats'", AppBarLayout.class);
    target.txt_title_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_title_toolbar_home, "field 'txt_title_toolbar'", TextView.class);
    target.lAd_home = Utils.findRequiredViewAsType(source, R.id.lAd_home, "field 'lAd_home'", LinearLayout.class);
    target.lMenu_home = Utils.findRequiredViewAsType(source, R.id.lMenu_home, "field 'lMenu_home'", LinearLayout.class);
    target.rl_in_collapse = Utils.findRequiredViewAsType(source, R.id.rl_in_collapse_home, "field 'rl_in_collapse'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search_home, "field 'rl_search'", RelativeLayout.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    target.img_search_collapse = Utils.findRequiredViewAsType(source, R.id.img_search_collaps, "field 'img_search_collapse'", ImageView.class);
    target.categories_recycler = Utils.findRequiredViewAsType(source, R.id.categories_recycler, "field 'categories_recycler'", RecyclerView.class);
    target.rl_in_toolbar_home = Utils.findRequiredViewAsType(source, R.id.rl_in_toolbar_home, "field 'rl_in_toolbar_home'", RelativeLayout.class);
    target.rl_search_toolbar_home = Utils.findRequiredViewAsType(source, R.id.rl_search_toolbar_home, "field 'rl_search_toolbar_home'", RelativeLayout.class);
    target.txt_title_in_collapse_home = Utils.findRequiredViewAsType(source, R.id.txt_title_in_collaps_home, "field 'txt_title_in_collapse_home'", TextView.class);
    target.rlSearch_recycler_home = Utils.findRequiredViewAsType(source, R.id.rlSearch_recycler_home, "field 'rlSearch_recycler_home'", RelativeLayout.class);
    target.search_recycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'search_recycler'", RecyclerView.class);
    target.search_progress = Utils.findRequiredViewAsType(source, R.id.search_progress, "field 'search_progress'", ProgressBar.class);
    target.txtNoResultForSearch = Utils.findRequiredViewAsType(source, R.id.txtNoResultForSearch, "field 'txtNoResultForSearch'", TextView.class);
    target.lAd_search = Utils.findRequiredViewAsType(source, R.id.lAd_search_home, "field 'lAd_search'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lSearch_toolbar = Utils.findRequiredViewAsType(source, R.id.lSearch_toolbar_home, "field 'lSearch_toolbar'", LinearLayout.class);
    target.nested_scroll_home = Utils.findRequiredViewAsType(source, R.id.nested_scroll_home, "field 'nested_scroll_home'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity stops holding its views after unbind.
    target.rootLayoutHome = null;
    target.appBar_cats = null;
    target.txt_title_toolbar = null;
    target.lAd_home = null;
    target.lMenu_home = null;
    target.rl_in_collapse = null;
    target.rl_search = null;
    target.txtSearch = null;
    target.img_search_collapse = null;
    target.categories_recycler = null;
    target.rl_in_toolbar_home = null;
    target.rl_search_toolbar_home = null;
    target.txt_title_in_collapse_home = null;
    target.rlSearch_recycler_home = null;
    target.search_recycler = null;
    target.search_progress = null;
    target.txtNoResultForSearch = null;
    target.lAd_search = null;
    target.edtSearch = null;
    target.lSearch_toolbar = null;
    target.nested_scroll_home = null;
  }
}
