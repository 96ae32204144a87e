/*
 * Fills the menu item holder's label, icon, icon-circle layout and row layout fields from the
 * inflated item view by id, and clears them on unbind.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MenuItemAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private MenuItemAdapter.MenuItemHolder target;

  public MenuItemAdapter$MenuItemHolder_ViewBinding(MenuItemAdapter.MenuItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view does not match the requested class. The
    // quoted field name appears in that error.
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tvMenuName, "field 'tvMenuName'", TextView.class);
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.ivMenuIcon, "field 'ivMenuIcon'", ImageView.class);
    target.menuIconLayout = Utils.findRequiredViewAsType(source, R.id.menuIconLayout, "field 'menuIconLayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenuItemAdapter.MenuItemHolder target = this.target;
    // The nulled target records that unbind already ran, so a repeat call throws rather than
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuName = null;
    target.ivMenuIcon = null;
    target.menuIconLayout = null;
    target.mainLayout = null;
  }
}
