/*
 * Connects GrammerCardFragment's annotated fields and click handler to the views in an inflated
 * layout when ButterKnife.bind(this, view) runs. The constructor finds each required view, assigns
 * it to the fragment and routes clicks on ivOption1 and ivDrawer to the fragment's onClick. unbind
 * reverses this by clearing the fields and listeners.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;

public class GrammerCardFragment_ViewBinding implements Unbinder {
  private GrammerCardFragment target;

  /**
   * Kept so unbind can remove the click listeners from these views.
   */
  private View ivOption1View;
  private View ivDrawerView;

  public GrammerCardFragment_ViewBinding(final GrammerCardFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type, naming the field
    // in the message.
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'rvChapter'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivOption1 is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", ImageView.class);
    ivOption1View = view;
    // The debouncing listener ignores rapid repeat clicks before passing the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.donePerProgressBar = Utils.findRequiredViewAsType(source, R.id.donePerProgressBar, "field 'donePerProgressBar'", CircleProgressView.class);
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
    GrammerCardFragment target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChapter = null;
    target.swipeRefreshLayout = null;
    target.tvNoData = null;
    target.tvTitle = null;
    target.ivOption1 = null;
    target.donePerProgressBar = null;

    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
