/*
 * Attaches RankersFeedsFragment's annotated view fields and its drawer click handler to the views
 * under a root, and detaches them again. The constructor looks up each required id in source and
 * casts it to the field's type, failing when one is missing. It also wires ivDrawer to the
 * fragment's onClick. unbind nulls the same fields and removes the listener, and it may run only
 * once per binding.
 */
package com.melvodor.ui.feed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class RankersFeedsFragment_ViewBinding implements Unbinder {
  private RankersFeedsFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View ivDrawerView;

  public RankersFeedsFragment_ViewBinding(final RankersFeedsFragment target, View source) {
    this.target = target;

    View view;
    target.verticalRc = Utils.findRequiredViewAsType(source, R.id.verticalRc, "field 'verticalRc'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tvNoFeed = Utils.findRequiredViewAsType(source, R.id.tvNoFeed, "field 'tvNoFeed'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankersFeedsFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRc = null;
    target.etSearch = null;
    target.tvNoFeed = null;
    target.layoutSearch = null;
    target.swipeRefreshLayout = null;
    target.tvTitle = null;

    // Removing the listener stops ivDrawer from calling a fragment whose views are gone.
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
