/*
 * Connects AssesmentGoalFragment to its inflated layout: the constructor finds each bound view by
 * id, stores it in the fragment's fields, and attaches listeners that send taps on six views to
 * the fragment's onClick. The click views are also kept in this object's own fields so that unbind
 * can detach their listeners after clearing the fragment's view fields. The constructor must run
 * before the fragment touches a bound field, and unbind may be called only once.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvodor.R;
import com.melvodor.customView.CustomGauge;

public class AssesmentGoalFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AssesmentGoalFragment target;

  /**
   * Views with listeners are held here because tvSetupGoal and tvSubscription have no fragment
   * field through which unbind could reach them.
   */
  private View goalAvailableLayoutView;
  private View fabOptionsView;
  private View fabAddView;
  private View fabEditView;
  private View tvSetupGoalView;

  private View tvSubscriptionView;

  public AssesmentGoalFragment_ViewBinding(AssesmentGoalFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.gauge = Utils.findRequiredViewAsType(source, R.id.gauge, "field 'gauge'", CustomGauge.class);
    target.tvGoalCompletion = Utils.findRequiredViewAsType(source, R.id.tvGoalCompletion, "field 'tvGoalCompletion'", TextView.class);
    target.tvGoalFor = Utils.findRequiredViewAsType(source, R.id.tvGoalFor, "field 'tvGoalFor'", TextView.class);
    target.tvTargetValue = Utils.findRequiredViewAsType(source, R.id.tvTargetValue, "field 'tvTargetValue'", TextView.class);
    target.tvLeftDays = Utils.findRequiredViewAsType(source, R.id.tvLeftDays, "field 'tvLeftDays'", TextView.class);
    target.tvDoneCard = Utils.findRequiredViewAsType(source, R.id.tvDoneCard, "field 'tvDoneCard'", TextView.class);
    target.recyclerViewCards = Utils.findRequiredViewAsType(source, R.id.recyclerViewCards, "field 'recyclerViewCards'", RecyclerView.class);
    target.noGoalAvailableLayout = Utils.findRequiredViewAsType(source, R.id.noGoalAvailableLayout, "field 'noGoalAvailableLayout'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.goalAvailableLayout, "field 'goalAvailableLayout' and method 'onClick'");
    target.goalAvailableLayout = Utils.castView(view, R.id.goalAvailableLayout, "field 'goalAvailableLayout'", RelativeLayout.class);
    goalAvailableLayoutView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread has run its
    // re-enable step after the previous one, so a fast double tap cannot start two fragment
    // transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabOptions, "field 'fabOptions' and method 'onClick'");
    target.fabOptions = Utils.castView(view, R.id.fabOptions, "field 'fabOptions'", FloatingActionButton.class);
    fabOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabEdit, "field 'fabEdit' and method 'onClick'");
    target.fabEdit = Utils.castView(view, R.id.fabEdit, "field 'fabEdit'", FloatingActionButton.class);
    fabEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.noSubscriptionLayout, "field 'noSubscriptionLayout'", LinearLayout.class);
    // Only a click handler is attached here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvSetupGoal, "method 'onClick'");
    tvSetupGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tvSubscription, "method 'onClick'");
    tvSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssesmentGoalFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the guard above fails on any later call.
    this.target = null;

    target.gauge = null;
    target.tvGoalCompletion = null;
    target.tvGoalFor = null;
    target.tvTargetValue = null;
    target.tvLeftDays = null;
    target.tvDoneCard = null;
    target.recyclerViewCards = null;
    target.noGoalAvailableLayout = null;
    target.goalAvailableLayout = null;
    target.fabOptions = null;
    target.fabAdd = null;
    target.fabEdit = null;
    target.noSubscriptionLayout = null;

    // Listeners are removed so these views no longer reach the fragment through them.
    goalAvailableLayoutView.setOnClickListener(null);
    goalAvailableLayoutView = null;
    fabOptionsView.setOnClickListener(null);
    fabOptionsView = null;
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    fabEditView.setOnClickListener(null);
    fabEditView = null;
    tvSetupGoalView.setOnClickListener(null);
    tvSetupGoalView = null;
    tvSubscriptionView.setOnClickListener(null);
    tvSubscriptionView = null;
  }
}
