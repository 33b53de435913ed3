/*
 * Fills ContentActivity's @BindView fields by finding each view id in a source view and casting it
 * to the field's type, and sets them all back to null on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be in place. ButterKnife's
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind can run once;
 * a second call throws, because target is cleared the first time.
 */
package com.cynefen.giahandaroee.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynefen.giahandaroee.R;

public class ContentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is how a repeated unbind is detected.
   */
  private ContentActivity target;

  public ContentActivity_ViewBinding(ContentActivity target) {
    // The decor view covers the whole window, including content that was added into the drawer.
    this(target, target.getWindow().getDecorView());
  }

  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar_content, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content, "field 'toolbar'", Toolbar.class);
    target.lMenu = Utils.findRequiredViewAsType(source, R.id.lMenu_content, "field 'lMenu'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_content, "field 'lAd'", LinearLayout.class);
    target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_content, "field 'lBack'", LinearLayout.class);
    target.txt_title_toolbar = Utils.findRequiredViewAsType(source, R.id.txt_title_toolbar_content, "field 'txt_title_toolbar'", TextView.class);
    target.img_below_image_content = Utils.findRequiredViewAsType(source, R.id.img_below_image_content, "field 'img_below_image_content'", ImageView.class);
    target.card_img_content = Utils.findRequiredViewAsType(source, R.id.card_img_content, "field 'card_img_content'", CardView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
    target.txt_desc_content = Utils.findRequiredViewAsType(source, R.id.txt_desc_content, "field 'txt_desc_content'", TextView.class);
    target.txt_related_contents = Utils.findRequiredViewAsType(source, R.id.txt_related_contents, "field 'txt_related_contents'", TextView.class);
    target.related_content_recycler = Utils.findRequiredViewAsType(source, R.id.related_content_recycler, "field 'related_content_recycler'", RecyclerView.class);
    target.nested_scroll_content = Utils.findRequiredViewAsType(source, R.id.nested_scroll_content, "field 'nested_scroll_content'", NestedScrollView.class);
    target.card_share_content = Utils.findRequiredViewAsType(source, R.id.card_share_content, "field 'card_share_content'", CardView.class);
    target.fab_fave_content = Utils.findRequiredViewAsType(source, R.id.fab_fave_content, "field 'fab_fave_content'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity is null, so any later use of these views
    // throws.
    target.appBar = null;
    target.toolbar = null;
    target.lMenu = null;
    target.lAd = null;
    target.lBack = null;
    target.txt_title_toolbar = null;
    target.img_below_image_content = null;
    target.card_img_content = null;
    target.img_content = null;
    target.txt_title_content = null;
    target.txt_desc_content = null;
    target.txt_related_contents = null;
    target.related_content_recycler = null;
    target.nested_scroll_content = null;
    target.card_share_content = null;
    target.fab_fave_content = null;
  }
}
