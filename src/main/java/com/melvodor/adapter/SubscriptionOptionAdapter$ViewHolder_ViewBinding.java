/*
 * Ties a subscription option card holder to the views of its card. The constructor finds the card
 * background, title, both price texts, period text, round badge, level image and struck price
 * container inside the card view and stores them on the holder. unbind() sets all eight back to
 * null.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SubscriptionOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscriptionOptionAdapter.ViewHolder target;

  public SubscriptionOptionAdapter$ViewHolder_ViewBinding(SubscriptionOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail at once and names the field
    // in the message.
    target.squreLayout = Utils.findRequiredViewAsType(source, R.id.squreLayout, "field 'squreLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    target.circleLayout = Utils.findRequiredViewAsType(source, R.id.circleLayout, "field 'circleLayout'", RelativeLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.actualPriceLayout = Utils.findRequiredViewAsType(source, R.id.actualPriceLayout, "field 'actualPriceLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionOptionAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.squreLayout = null;
    target.tvTitle = null;
    target.tvActualPrice = null;
    target.tvDiscountPrice = null;
    target.tvPeriod = null;
    target.circleLayout = null;
    target.ivLevel = null;
    target.actualPriceLayout = null;
  }
}
