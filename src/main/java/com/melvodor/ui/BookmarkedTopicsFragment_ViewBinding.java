package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

/**
 * Connects BookmarkedTopicsFragment's annotated fields to views in the inflated layout and routes
 * the drawer icon's clicks to its onClick; unbind reverses both steps.
 */
public class BookmarkedTopicsFragment_ViewBinding implements Unbinder {
  private BookmarkedTopicsFragment target;

  private View ivDrawer;

  public BookmarkedTopicsFragment_ViewBinding(final BookmarkedTopicsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different type, so the layout must
    // contain all three ids.
    target.rvBookmark = Utils.findRequiredViewAsType(source, R.id.rvBookmark, "field 'rvBookmark'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on the same view
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookmarkedTopicsFragment target = this.target;
    // Unbinding a second time throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBookmark = null;
    target.tvTitle = null;
    target.tvNoData = null;

    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
