/*
 * Binds TransctionFragment's text views and its three promo row layouts from the root view, and
 * routes clicks on rlSnapshot, rlMail and ivDrawer to the fragment's onClick(View). Only those
 * three clicked views are kept here, since none has a field on the fragment, so that unbind can
 * later detach their listeners. unbind clears the fragment's fields and listeners, and throws if
 * called a second time.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TransctionFragment_ViewBinding implements Unbinder {
  private TransctionFragment target;

  private View rlSnapshotView;

  private View rlMailView;

  private View ivDrawerView;

  /**
   * Every lookup is required: a missing id or a view of another class throws, and no binding after
   * that point is made.
   */
  public TransctionFragment_ViewBinding(final TransctionFragment target, View source) {
    this.target = target;

    View view;
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tvPurchaseDate, "field 'tvPurchaseDate'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tvExpireDate, "field 'tvExpireDate'", TextView.class);
    target.tvTranscationId = Utils.findRequiredViewAsType(source, R.id.tvTranscationId, "field 'tvTranscationId'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tvPromoCode, "field 'tvPromoCode'", TextView.class);
    target.tvCompleteTerm = Utils.findRequiredViewAsType(source, R.id.tvCompleteTerm, "field 'tvCompleteTerm'", TextView.class);
    target.tvPromoCodeExpireDate = Utils.findRequiredViewAsType(source, R.id.tvPromoCodeExpireDate, "field 'tvPromoCodeExpireDate'", TextView.class);
    target.tvPromoCodePeriod = Utils.findRequiredViewAsType(source, R.id.tvPromoCodePeriod, "field 'tvPromoCodePeriod'", TextView.class);
    // The three promo layouts are cast to LinearLayout, RelativeLayout and LinearLayout to match
    // the fragment's fields; the layout file must use the same classes or the cast throws.
    target.promoCodeLayout = Utils.findRequiredViewAsType(source, R.id.promoCodeLayout, "field 'promoCodeLayout'", LinearLayout.class);
    target.promoExpireLayout = Utils.findRequiredViewAsType(source, R.id.promoExpireLayout, "field 'promoExpireLayout'", RelativeLayout.class);
    target.promoPeriodLayout = Utils.findRequiredViewAsType(source, R.id.promoPeriodLayout, "field 'promoPeriodLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSnapshot, "method 'onClick'");
    rlSnapshotView = view;
    // Debounced listener forwarding to the shared onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMail, "method 'onClick'");
    rlMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be nulled before the clearing steps, so a repeat call hits the
    // guard.
    TransctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPurchaseDate = null;
    target.tvExpireDate = null;
    target.tvTranscationId = null;
    target.tvOrderId = null;
    target.tvPromoCode = null;
    target.tvCompleteTerm = null;
    target.tvPromoCodeExpireDate = null;
    target.tvPromoCodePeriod = null;
    target.promoCodeLayout = null;
    target.promoExpireLayout = null;
    target.promoPeriodLayout = null;
    target.tvTitle = null;

    // Detaching these drops the listeners' captured reference to the fragment, so the views no
    // longer keep it reachable.
    rlSnapshotView.setOnClickListener(null);
    rlSnapshotView = null;
    rlMailView.setOnClickListener(null);
    rlMailView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
