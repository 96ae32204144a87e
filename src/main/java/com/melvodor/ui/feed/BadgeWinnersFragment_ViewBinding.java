/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends drawer-icon
 * taps to onClick; unbind undoes both. The constructor looks up each required view by id, and
 * ButterKnife throws if one is missing. The click goes through DebouncingOnClickListener, which
 * drops extra taps that arrive in quick succession.
 */
package com.melvodor.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class BadgeWinnersFragment_ViewBinding implements Unbinder {
  private BadgeWinnersFragment target;

  private View view7f0a01c9;

  public BadgeWinnersFragment_ViewBinding(final BadgeWinnersFragment target, View source) {
    this.target = target;

    View view;
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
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
    BadgeWinnersFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRc = null;
    target.etSearch = null;
    target.tvNoFeed = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;

    // Removes the listener so the view stops calling back into the fragment.
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
