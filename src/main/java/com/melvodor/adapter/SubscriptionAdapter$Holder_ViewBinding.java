/*
 * Connects a subscription row holder to the text views of its row. The constructor finds the
 * period, purchase date, end date and status views inside the row view and stores them on the
 * holder, and unbind() clears them again.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SubscriptionAdapter$Holder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.Holder target;

  public SubscriptionAdapter$Holder_ViewBinding(SubscriptionAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once when the row has no view with that id, and the quoted field name
    // appears in the message.
    target.tvSubPeriodValue = Utils.findRequiredViewAsType(source, R.id.tvSubPeriodValue, "field 'tvSubPeriodValue'", TextView.class);
    target.tvSubPurchaseDateValue = Utils.findRequiredViewAsType(source, R.id.tvSubPurchaseDateValue, "field 'tvSubPurchaseDateValue'", TextView.class);
    target.tvSubEndDateValue = Utils.findRequiredViewAsType(source, R.id.tvSubEndDateValue, "field 'tvSubEndDateValue'", TextView.class);
    target.tvSubStatus = Utils.findRequiredViewAsType(source, R.id.tvSubStatus, "field 'tvSubStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdapter.Holder target = this.target;
    // unbind() works only once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubPeriodValue = null;
    target.tvSubPurchaseDateValue = null;
    target.tvSubEndDateValue = null;
    target.tvSubStatus = null;
  }
}
