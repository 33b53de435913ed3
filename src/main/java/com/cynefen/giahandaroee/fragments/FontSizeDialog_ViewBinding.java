/*
 * Binds FontSizeDialog's three row layouts and three labels from a view tree by id, and releases
 * them in unbind(). The single-argument constructor searches the dialog's decor view, so the
 * dialog's content view must be set first. unbind() nulls all six fields and may run only once per
 * binder.
 */
package com.cynefen.giahandaroee.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class FontSizeDialog_ViewBinding implements Unbinder {
  private FontSizeDialog target;

  @UiThread
  public FontSizeDialog_ViewBinding(FontSizeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FontSizeDialog_ViewBinding(FontSizeDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tree or the view has a different type. A
    // layout lacking any of the six ids therefore fails at bind time rather than later.
    target.lSmall_fontSize = Utils.findRequiredViewAsType(source, R.id.lSmall_fontSize_dialog, "field 'lSmall_fontSize'", LinearLayout.class);
    target.lMedium_fontSize = Utils.findRequiredViewAsType(source, R.id.lMedium_fontSize_dialog, "field 'lMedium_fontSize'", LinearLayout.class);
    target.lLarge_fontSize = Utils.findRequiredViewAsType(source, R.id.lLarge_fontSize_dialog, "field 'lLarge_fontSize'", LinearLayout.class);
    target.txtSmall_fontSize = Utils.findRequiredViewAsType(source, R.id.txtSmall_fontSize_dialog, "field 'txtSmall_fontSize'", TextView.class);
    target.txtMedium_fontSize = Utils.findRequiredViewAsType(source, R.id.txtMedium_fontSize_dialog, "field 'txtMedium_fontSize'", TextView.class);
    target.txtLarge_fontSize = Utils.findRequiredViewAsType(source, R.id.txtLarge_fontSize_dialog, "field 'txtLarge_fontSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeDialog target = this.target;
    // Clearing target first marks the binder as spent, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lSmall_fontSize = null;
    target.lMedium_fontSize = null;
    target.lLarge_fontSize = null;
    target.txtSmall_fontSize = null;
    target.txtMedium_fontSize = null;
    target.txtLarge_fontSize = null;
  }
}
