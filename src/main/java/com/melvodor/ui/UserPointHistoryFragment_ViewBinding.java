/*
 * Connects UserPointHistoryFragment to its inflated layout. The constructor assigns recyclerView,
 * tvNoGoal and tvTitle from the source view and forwards ivDrawer clicks, through a debouncing
 * listener, to target.onClick. unbind reverses this and may run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class UserPointHistoryFragment_ViewBinding implements Unbinder {
  private UserPointHistoryFragment target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View ivDrawerView;

  public UserPointHistoryFragment_ViewBinding(final UserPointHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoGoal = Utils.findRequiredViewAsType(source, R.id.tvNoGoal, "field 'tvNoGoal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
    UserPointHistoryFragment target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoGoal = null;
    target.tvTitle = null;

    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
