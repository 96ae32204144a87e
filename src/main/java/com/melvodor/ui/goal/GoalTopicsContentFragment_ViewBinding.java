/*
 * Connects GoalTopicsContentFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the matching field, failing if a view is absent.
 * Clicks on ivOption1 and ivDrawer go to target.onClick through DebouncingOnClickListener. unbind
 * clears those fields and listeners, and a second call throws.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;

public class GoalTopicsContentFragment_ViewBinding implements Unbinder {
  private GoalTopicsContentFragment target;

  /**
   * These fields hold the two clickable views so that unbind can remove their listeners after the
   * target fields are cleared.
   */
  private View view7f0a0208;

  private View view7f0a01c9;

  public GoalTopicsContentFragment_ViewBinding(final GoalTopicsContentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
    view7f0a0208 = view;
    // The debouncing listener passes the clicked view to onClick, where its id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", RelativeLayout.class);
    target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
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
    GoalTopicsContentFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws IllegalStateException
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.verticalRc = null;
    target.ivOption1 = null;
    target.tvTitle = null;
    target.headerLayout = null;
    target.donePerProgressBar = null;

    // Removing the listeners stops the views from calling onClick on a fragment whose bindings are
    // gone.
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
