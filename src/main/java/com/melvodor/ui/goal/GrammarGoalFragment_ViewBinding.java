/*
 * Binds GrammarGoalFragment's annotated fields to views in the inflated layout and wires each
 * clickable view to the fragment's single onClick. The constructor looks up and casts every view,
 * keeping the clickable ones in fields. unbind later uses those fields to detach the listeners and
 * clears the fragment's view references. unbind may run only once per instance.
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

public class GrammarGoalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private GrammarGoalFragment target;

  /**
   * Each of these fields holds a view that was given a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view7f0a04bd;

  private View view7f0a04c5;

  private View view7f0a04e3;

  private View view7f0a015f;

  private View view7f0a0160;

  private View view7f0a0179;

  private View view7f0a0161;

  public GrammarGoalFragment_ViewBinding(final GrammarGoalFragment target, View source) {
    this.target = target;

    View view;
    // A lookup fails when the layout lacks the id or the view has another type, so the layout must
    // contain all of these views.
    target.gauge = Utils.findRequiredViewAsType(source, R.id.gauge, "field 'gauge'", CustomGauge.class);
    target.tvGoalCompletion = Utils.findRequiredViewAsType(source, R.id.tvGoalCompletion, "field 'tvGoalCompletion'", TextView.class);
    target.tvGoalFor = Utils.findRequiredViewAsType(source, R.id.tvGoalFor, "field 'tvGoalFor'", TextView.class);
    target.tvTargetValue = Utils.findRequiredViewAsType(source, R.id.tvTargetValue, "field 'tvTargetValue'", TextView.class);
    target.tvLeftDays = Utils.findRequiredViewAsType(source, R.id.tvLeftDays, "field 'tvLeftDays'", TextView.class);
    target.tvDoneCard = Utils.findRequiredViewAsType(source, R.id.tvDoneCard, "field 'tvDoneCard'", TextView.class);
    target.noGoalAvailableLayout = Utils.findRequiredViewAsType(source, R.id.noGoalAvailableLayout, "field 'noGoalAvailableLayout'", RelativeLayout.class);
    // Views that are both a field and a click target are looked up once, then cast, stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.goalAvailableLayout, "field 'goalAvailableLayout' and method 'onClick'");
    target.goalAvailableLayout = Utils.castView(view, R.id.goalAvailableLayout, "field 'goalAvailableLayout'", RelativeLayout.class);
    view7f0a0179 = view;
    // A debounced listener that forwards to onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerViewCards = Utils.findRequiredViewAsType(source, R.id.recyclerViewCards, "field 'recyclerViewCards'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabOptions, "field 'fabOptions' and method 'onClick'");
    target.fabOptions = Utils.castView(view, R.id.fabOptions, "field 'fabOptions'", FloatingActionButton.class);
    view7f0a0161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view7f0a015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabEdit, "field 'fabEdit' and method 'onClick'");
    target.fabEdit = Utils.castView(view, R.id.fabEdit, "field 'fabEdit'", FloatingActionButton.class);
    view7f0a0160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.noSubscriptionLayout, "field 'noSubscriptionLayout'", LinearLayout.class);
    // tvSeeAllCards, tvSetupGoal and tvSubscription are click targets only, so no fragment field
    // is set for them.
    view = Utils.findRequiredView(source, R.id.tvSeeAllCards, "method 'onClick'");
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetupGoal, "method 'onClick'");
    view7f0a04c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscription, "method 'onClick'");
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrammarGoalFragment target = this.target;
    // target is cleared before anything is released, so a repeated call throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views.
    target.gauge = null;
    target.tvGoalCompletion = null;
    target.tvGoalFor = null;
    target.tvTargetValue = null;
    target.tvLeftDays = null;
    target.tvDoneCard = null;
    target.noGoalAvailableLayout = null;
    target.goalAvailableLayout = null;
    target.recyclerViewCards = null;
    target.fabOptions = null;
    target.fabAdd = null;
    target.fabEdit = null;
    target.noSubscriptionLayout = null;

    // Detaches every listener set in the constructor, so these views no longer call back into the
    // fragment.
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
    view7f0a0161.setOnClickListener(null);
    view7f0a0161 = null;
    view7f0a015f.setOnClickListener(null);
    view7f0a015f = null;
    view7f0a0160.setOnClickListener(null);
    view7f0a0160 = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a04c5.setOnClickListener(null);
    view7f0a04c5 = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
  }
}
