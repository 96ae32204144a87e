/*
 * Links the fragment's annotated view fields to views found by id in the inflated layout, and
 * sends clicks on the drawer icon to the fragment's onClick. The required lookups throw
 * IllegalStateException if a view is missing or has the wrong type, so the layout must contain
 * every id listed. unbind undoes this by nulling the fields and removing the click listener.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class IdiomsChapterFragment_ViewBinding implements Unbinder {
  private IdiomsChapterFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivDrawer;

  @UiThread
  public IdiomsChapterFragment_ViewBinding(final IdiomsChapterFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'rvChapter'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the drawer only
    // once.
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
    IdiomsChapterFragment target = this.target;
    // A second unbind throws, so each binding must be cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoData = null;
    target.rvChapter = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
