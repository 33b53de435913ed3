/*
 * Binds FontTypeDialog's RecyclerView by id from a view tree and nulls it in unbind(), which may
 * run only once per binder.
 */
package com.cynefen.giahandaroee.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class FontTypeDialog_ViewBinding implements Unbinder {
  private FontTypeDialog target;

  @UiThread
  public FontTypeDialog_ViewBinding(FontTypeDialog target) {
    // The decor view is only a useful root after setContentView, so this form expects the dialog's
    // layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontTypeDialog_ViewBinding(FontTypeDialog target, View source) {
    this.target = target;

    // Throws if fontTypeRecycler is missing or is not a RecyclerView.
    target.mFontTypeRecycler = Utils.findRequiredViewAsType(source, R.id.fontTypeRecycler, "field 'mFontTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontTypeRecycler = null;
  }
}
