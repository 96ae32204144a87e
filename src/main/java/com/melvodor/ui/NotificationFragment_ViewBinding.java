/*
 * Connects NotificationFragment to its inflated layout. The constructor looks up five views by id
 * and stores them in the fragment's fields. It then attaches click listeners to three more views,
 * and each listener forwards to the fragment's single onClick. Those three views are also kept in
 * this binder's own fields, so unbind can later detach the listeners and clear every reference. A
 * second unbind throws.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it, so a null here means the binder has already
   * been unbound.
   */
  private NotificationFragment target;

  /**
   * These three fields exist only so unbind can reach the views that carry listeners. The fragment
   * has no field for them.
   */
  private View viewTvCancel;

  private View viewBtnMarkAsFav;

  private View viewIvDrawer;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoNotification = Utils.findRequiredViewAsType(source, R.id.tvNoNotification, "field 'tvNoNotification'", TextView.class);
    target.fullDetailLayout = Utils.findRequiredViewAsType(source, R.id.fullDetailLayout, "field 'fullDetailLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTipsDetail = Utils.findRequiredViewAsType(source, R.id.tvTipsDetail, "field 'tvTipsDetail'", TextView.class);
    // The description string is used only in the error raised when the id is missing from source,
    // so a missing view fails construction instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMarkAsFav, "method 'onClick'");
    viewBtnMarkAsFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    viewIvDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoNotification = null;
    target.fullDetailLayout = null;
    target.tvTitle = null;
    target.tvTipsDetail = null;

    // Each anonymous listener captures target, so a view still holding one would keep the fragment
    // reachable. Each listener is removed before its reference is dropped.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewBtnMarkAsFav.setOnClickListener(null);
    viewBtnMarkAsFav = null;
    viewIvDrawer.setOnClickListener(null);
    viewIvDrawer = null;
  }
}
