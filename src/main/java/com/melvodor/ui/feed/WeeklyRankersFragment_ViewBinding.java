/*
 * Connects WeeklyRankersFragment to its layout. The constructor looks up each required view in the
 * inflated source and stores it in the fragment's field, and routes taps on the current-week
 * label, the last-week label and the drawer icon to the fragment's single onClick. The three
 * tapped views are also kept here so unbind can detach their listeners. unbind may run only once;
 * afterwards the fragment's view fields are null.
 */
package com.melvodor.ui.feed;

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

public class WeeklyRankersFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already cleared.
   */
  private WeeklyRankersFragment target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View tvCurrentWeekRankView;

  private View tvLastWeekRankView;

  private View drawerView;

  @UiThread
  public WeeklyRankersFragment_ViewBinding(final WeeklyRankersFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.thisWeekRankerRv = Utils.findRequiredViewAsType(source, R.id.thisWeekRankerRv, "field 'thisWeekRankerRv'", RecyclerView.class);
    target.prvWeekRankerRv = Utils.findRequiredViewAsType(source, R.id.prvWeekRankerRv, "field 'prvWeekRankerRv'", RecyclerView.class);
    target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshThisWeek, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Looked up once as a plain View and then cast, because the same view both fills a fragment
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvCurrentWeekRank, "field 'tvCurrentWeekRank' and method 'onClick'");
    target.tvCurrentWeekRank = Utils.castView(view, R.id.tvCurrentWeekRank, "field 'tvCurrentWeekRank'", TextView.class);
    tvCurrentWeekRankView = view;
    // The debouncing listener drops rapid repeat taps; all three clickable views pass the tapped
    // view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLastWeekRank, "field 'tvLastWeekRank' and method 'onClick'");
    target.tvLastWeekRank = Utils.castView(view, R.id.tvLastWeekRank, "field 'tvLastWeekRank'", TextView.class);
    tvLastWeekRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The drawer icon has no field in the fragment, only a click listener.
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
    WeeklyRankersFragment target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thisWeekRankerRv = null;
    target.prvWeekRankerRv = null;
    target.tvNoFeed = null;
    target.swipeRefreshLayout = null;
    target.tvCurrentWeekRank = null;
    target.tvLastWeekRank = null;
    target.tvTitle = null;

    // Each listener captures the fragment, so removing them stops the views from referencing it
    // after unbind.
    tvCurrentWeekRankView.setOnClickListener(null);
    tvCurrentWeekRankView = null;
    tvLastWeekRankView.setOnClickListener(null);
    tvLastWeekRankView = null;
    drawerView.setOnClickListener(null);
    drawerView = null;
  }
}
