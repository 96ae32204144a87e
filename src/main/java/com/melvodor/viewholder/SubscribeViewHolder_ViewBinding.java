/*
 * Connects a SubscribeViewHolder to the four views in its layout by id, and nulls them again on
 * unbind. Each instance can be unbound exactly once.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SubscribeViewHolder_ViewBinding implements Unbinder {
  private SubscribeViewHolder target;

  public SubscribeViewHolder_ViewBinding(SubscribeViewHolder target, View source) {
    this.target = target;

    // Throws if cardSubscibe is missing from source or is not a RelativeLayout. The field name in
    // quotes appears in the error.
    target.cardSubscibe = Utils.findRequiredViewAsType(source, R.id.cardSubscibe, "field 'cardSubscibe'", RelativeLayout.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.ivSubscribe, "field 'ivSubscribe'", ImageView.class);
    target.activeSubDetailLayout = Utils.findRequiredViewAsType(source, R.id.activeSubDetailLayout, "field 'activeSubDetailLayout'", LinearLayout.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeViewHolder target = this.target;
    // Nulling target first causes any repeated unbind call to fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSubscibe = null;
    target.ivSubscribe = null;
    target.activeSubDetailLayout = null;
    target.tvExpireDate = null;
  }
}
