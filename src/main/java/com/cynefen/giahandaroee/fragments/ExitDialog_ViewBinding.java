/*
 * Fills ExitDialog's two LinearLayout fields from a view tree and clears them again in unbind().
 * Each binder serves one bind/unbind cycle.
 */
package com.cynefen.giahandaroee.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class ExitDialog_ViewBinding implements Unbinder {
  private ExitDialog target;

  @UiThread
  public ExitDialog_ViewBinding(ExitDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set
    // for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitDialog_ViewBinding(ExitDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout. The
    // quoted text names the field in that error.
    target.lTxtExit = Utils.findRequiredViewAsType(source, R.id.lTxtExitDialog, "field 'lTxtExit'", LinearLayout.class);
    target.lTxtRateUs = Utils.findRequiredViewAsType(source, R.id.lTxtRateDialog, "field 'lTxtRateUs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitDialog target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lTxtExit = null;
    target.lTxtRateUs = null;
  }
}
