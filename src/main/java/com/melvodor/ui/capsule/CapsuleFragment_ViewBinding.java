/*
 * Connects CapsuleFragment's four annotated view fields to views looked up by id in the given root
 * and sends ivDrawer clicks to the fragment's onClick through a debouncing listener. unbind undoes
 * this by clearing the fields and the click listener. It works only once, because the target is
 * set to null on the first call.
 */
package com.melvodor.ui.capsule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleFragment_ViewBinding implements Unbinder {
  private CapsuleFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a01c9;

  public CapsuleFragment_ViewBinding(final CapsuleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoCapsule = Utils.findRequiredViewAsType(source, R.id.tvNoCapsule, "field 'tvNoCapsule'", TextView.class);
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
    CapsuleFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvNoCapsule = null;
    target.tvTitle = null;

    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
