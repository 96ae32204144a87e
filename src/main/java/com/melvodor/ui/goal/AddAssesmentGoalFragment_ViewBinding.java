/*
 * Connects AddAssesmentGoalFragment to its layout. The constructor finds the five lists, the
 * set-goal button and the two title labels in the inflated view and assigns them to the fragment.
 * Taps on the set-goal button and the drawer icon go to the fragment's onClick, which switches on
 * the view id. unbind clears those fields and listeners and may be called only once.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class AddAssesmentGoalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private AddAssesmentGoalFragment target;

  private View tvSetGoalView;

  private View drawerView;

  @UiThread
  public AddAssesmentGoalFragment_ViewBinding(final AddAssesmentGoalFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.rvSr = Utils.findRequiredViewAsType(source, R.id.rvSr, "field 'rvSr'", RecyclerView.class);
    target.rvLc = Utils.findRequiredViewAsType(source, R.id.rvLc, "field 'rvLc'", RecyclerView.class);
    target.rvGr = Utils.findRequiredViewAsType(source, R.id.rvGr, "field 'rvGr'", RecyclerView.class);
    target.rvVb = Utils.findRequiredViewAsType(source, R.id.rvVb, "field 'rvVb'", RecyclerView.class);
    // Found once as a View so it can both fill tvSetGoal and keep its click listener for unbind.
    view = Utils.findRequiredView(source, R.id.tvSetGoal, "field 'tvSetGoal' and method 'onClick'");
    target.tvSetGoal = Utils.castView(view, R.id.tvSetGoal, "field 'tvSetGoal'", TextView.class);
    tvSetGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoalTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle, "field 'tvGoalTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The drawer icon only gets a listener; the fragment's onClick opens the activity's drawer for
    // this id.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    drawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAssesmentGoalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDays = null;
    target.rvSr = null;
    target.rvLc = null;
    target.rvGr = null;
    target.rvVb = null;
    target.tvSetGoal = null;
    target.tvGoalTitle = null;
    target.tvTitle = null;

    // Removing the listeners drops their hold on the fragment, which each anonymous listener
    // captures.
    tvSetGoalView.setOnClickListener(null);
    tvSetGoalView = null;
    drawerView.setOnClickListener(null);
    drawerView = null;
  }
}
