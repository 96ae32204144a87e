/*
 * Wires a DaysAdapter.ViewHolder to its item layout. The constructor looks up the two required
 * views under the given root view and stores them in the holder's fields, and unbind clears those
 * fields.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class DaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind call finds null and throws
   * IllegalStateException.
   */
  private DaysAdapter.ViewHolder target;

  public DaysAdapter$ViewHolder_ViewBinding(DaysAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvCount = null;
  }
}
