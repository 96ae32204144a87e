/*
 * Connects a SubscriptionFragment to its layout with ButterKnife: the constructor finds four views
 * by id under source, stores them in the fragment's fields, and routes taps on the drawer icon to
 * the fragment's onClick. unbind reverses this and may run only once per binding, so the fields
 * hold views only between construction and unbind.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class SubscriptionFragment_ViewBinding implements Unbinder {
  private SubscriptionFragment target;

  /**
   * The drawer icon has no field on the fragment, so it is kept here for unbind to remove its
   * listener.
   */
  private View ivDrawerView;

  public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPlans = Utils.findRequiredViewAsType(source, R.id.rvPlans, "field 'rvPlans'", RecyclerView.class);
    target.rvSubscription = Utils.findRequiredViewAsType(source, R.id.rvSubscription, "field 'rvSubscription'", RecyclerView.class);
    target.tvNoSubscription = Utils.findRequiredViewAsType(source, R.id.tvNoSubscription, "field 'tvNoSubscription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    // The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPlans = null;
    target.rvSubscription = null;
    target.tvNoSubscription = null;

    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
