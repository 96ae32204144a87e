/*
 * Connects MoreWordsChapterFragment to its inflated layout. The constructor finds four required
 * views by id, casts them into the fragment's fields, and wires the drawer icon to the fragment's
 * onClick. unbind drops those references and may run once; a second call throws
 * IllegalStateException because target is already null.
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

public class MoreWordsChapterFragment_ViewBinding implements Unbinder {
  private MoreWordsChapterFragment target;

  private View ivDrawerView;

  public MoreWordsChapterFragment_ViewBinding(MoreWordsChapterFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rvChapter, "field 'rvChapter'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreWordsChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNoData = null;
    target.rvChapter = null;
    target.swipeRefreshLayout = null;

    // The listener is removed so the drawer view no longer holds a path back to the fragment.
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
