/*
 * Fills SettingsActivtiy's view fields by looking up each view id under a root view, and sets them
 * all back to null on unbind.
 */
package com.cynefen.giahandaroee.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynefen.giahandaroee.R;

public class SettingsActivtiy_ViewBinding implements Unbinder {
  private SettingsActivtiy target;

  /**
   * Searches the window's decor view, so the layout must already be attached to the window when
   * this is constructed.
   */
  public SettingsActivtiy_ViewBinding(SettingsActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type. The quoted field name
   * is used only in that error message.
   */
  public SettingsActivtiy_ViewBinding(SettingsActivtiy target, View source) {
    this.target = target;

    target.lMenu = Utils.findRequiredViewAsType(source, R.id.lMenu_settings, "field 'lMenu'", LinearLayout.class);
    target.lAd = Utils.findRequiredViewAsType(source, R.id.lAd_settings, "field 'lAd'", LinearLayout.class);
    target.lBack = Utils.findRequiredViewAsType(source, R.id.lBack_settings, "field 'lBack'", LinearLayout.class);
    target.rl_select_font_type = Utils.findRequiredViewAsType(source, R.id.rl_select_font_type, "field 'rl_select_font_type'", RelativeLayout.class);
    target.txt_selected_font_type = Utils.findRequiredViewAsType(source, R.id.txt_selected_font_type, "field 'txt_selected_font_type'", TextView.class);
    target.txt_title_select_font_type = Utils.findRequiredViewAsType(source, R.id.txt_title_select_font_type, "field 'txt_title_select_font_type'", TextView.class);
    target.rl_select_font_size = Utils.findRequiredViewAsType(source, R.id.rl_select_font_size, "field 'rl_select_font_size'", RelativeLayout.class);
    target.txt_selected_font_size = Utils.findRequiredViewAsType(source, R.id.txt_selected_font_size, "field 'txt_selected_font_size'", TextView.class);
    target.txt_title_select_font_size = Utils.findRequiredViewAsType(source, R.id.txt_title_select_font_size, "field 'txt_title_select_font_size'", TextView.class);
    target.txt_preview_font_type_size = Utils.findRequiredViewAsType(source, R.id.txt_preview_font_type_size, "field 'txt_preview_font_type_size'", TextView.class);
    target.rl_select_stay_on_app = Utils.findRequiredViewAsType(source, R.id.rl_select_stay_on_app, "field 'rl_select_stay_on_app'", RelativeLayout.class);
    target.switch_stay_on = Utils.findRequiredViewAsType(source, R.id.switch_stay_on, "field 'switch_stay_on'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingsActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbinding.
    target.lMenu = null;
    target.lAd = null;
    target.lBack = null;
    target.rl_select_font_type = null;
    target.txt_selected_font_type = null;
    target.txt_title_select_font_type = null;
    target.rl_select_font_size = null;
    target.txt_selected_font_size = null;
    target.txt_title_select_font_size = null;
    target.txt_preview_font_type_size = null;
    target.rl_select_stay_on_app = null;
    target.switch_stay_on = null;
  }
}
