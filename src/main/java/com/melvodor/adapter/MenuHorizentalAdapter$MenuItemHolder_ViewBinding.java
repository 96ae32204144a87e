/*
 * Assigns the horizontal menu item holder's text, icon, layout and divider fields from the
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

public class MenuHorizentalAdapter$MenuItemHolder_ViewBinding implements Unbinder {
  private MenuHorizentalAdapter.MenuItemHolder target;

  public MenuHorizentalAdapter$MenuItemHolder_ViewBinding(MenuHorizentalAdapter.MenuItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing. The typed lookups also throw if the view has
    // another class. divider stays an untyped View.
    target.tvMenuNameSecond = Utils.findRequiredViewAsType(source, R.id.tvMenuNameSecond, "field 'tvMenuNameSecond'", TextView.class);
    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.ivMenuIcon, "field 'ivMenuIcon'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MenuHorizentalAdapter.MenuItemHolder target = this.target;
    // Clearing target marks the binding as spent, so only the first unbind succeeds and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuNameSecond = null;
    target.ivMenuIcon = null;
    target.mainLayout = null;
    target.divider = null;
  }
}
