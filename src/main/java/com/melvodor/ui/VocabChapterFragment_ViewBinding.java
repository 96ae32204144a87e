/*
 * Connects a VocabChapterFragment to its layout: the constructor looks up the title, no-data text,
 * chapter RecyclerView and swipe layout into the fragment's fields and routes ivDrawer clicks to
 * the fragment's onClick. unbind reverses this once, and a second call throws.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class VocabChapterFragment_ViewBinding implements Unbinder {
  private VocabChapterFragment target;

  private View view7f0a01c9;

  public VocabChapterFragment_ViewBinding(final VocabChapterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'rvChapter'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    // ivDrawer has no field in the fragment, so this reference is kept only for unbind to remove
    // its listener.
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
    VocabChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoData = null;
    target.rvChapter = null;
    target.swipeRefreshLayout = null;

    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
