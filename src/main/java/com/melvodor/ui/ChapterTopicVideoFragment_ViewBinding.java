/*
 * Connects ChapterTopicVideoFragment's annotated fields and click handler to the views of an
 * inflated layout. The constructor looks up the list and two text views by id and routes
 * drawer-button clicks to target.onClick through a debouncing listener. unbind reverses this and
 * may be called only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ChapterTopicVideoFragment_ViewBinding implements Unbinder {
  private ChapterTopicVideoFragment target;

  private View view7f0a01c9;

  public ChapterTopicVideoFragment_ViewBinding(final ChapterTopicVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, so the
    // layout must contain all three.
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvCards'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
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
    final ChapterTopicVideoFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
    target.tvNoData = null;
    target.tvTitle = null;

    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
