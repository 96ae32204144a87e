/*
 * Connects EditAssesmentGoalFragment to its inflated layout for ButterKnife. The constructor finds
 * each view by id, stores it in the fragment's fields, and gives tvSetGoal and ivDrawer debouncing
 * click listeners that both forward to the fragment's onClick. unbind undoes this once, nulling
 * the fields and removing both listeners.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class EditAssesmentGoalFragment_ViewBinding implements Unbinder {
  private EditAssesmentGoalFragment target;

  /**
   * view7f0a04c4 and view7f0a01c9 keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view7f0a04c4;

  private View view7f0a01c9;

  public EditAssesmentGoalFragment_ViewBinding(final EditAssesmentGoalFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.rvSr = Utils.findRequiredViewAsType(source, R.id.rvSr, "field 'rvSr'", RecyclerView.class);
    target.rvLc = Utils.findRequiredViewAsType(source, R.id.rvLc, "field 'rvLc'", RecyclerView.class);
    target.rvGr = Utils.findRequiredViewAsType(source, R.id.rvGr, "field 'rvGr'", RecyclerView.class);
    target.rvVb = Utils.findRequiredViewAsType(source, R.id.rvVb, "field 'rvVb'", RecyclerView.class);
    // tvSetGoal is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.tvSetGoal, "field 'tvSetGoal' and method 'onClick'");
    target.tvSetGoal = Utils.castView(view, R.id.tvSetGoal, "field 'tvSetGoal'", TextView.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoalTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle, "field 'tvGoalTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAssesmentGoalFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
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

    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
