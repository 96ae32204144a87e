/*
 * Connects ReferFriendFragment's annotated view fields and its onClick handler to views in the
 * inflated layout. The constructor looks up each view by id and casts it to the field's type. It
 * keeps the three clickable views and gives each one a debouncing listener that forwards to
 * target.onClick. unbind reverses all of this by clearing the fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ReferFriendFragment_ViewBinding implements Unbinder {
  private ReferFriendFragment target;

  /**
   * Kept only so unbind can remove its listener later.
   */
  private View view7f0a03cb;

  private View view7f0a04c6;

  private View view7f0a01c9;

  public ReferFriendFragment_ViewBinding(final ReferFriendFragment target, View source) {
    this.target = target;

    View view;
    target.etReferalCode = Utils.findRequiredViewAsType(source, R.id.etReferalCode, "field 'etReferalCode'", EditText.class);
    target.rvReferalList = Utils.findRequiredViewAsType(source, R.id.rvReferalList, "field 'rvReferalList'", RecyclerView.class);
    target.tvReferalCode = Utils.findRequiredViewAsType(source, R.id.tvReferalCode, "field 'tvReferalCode'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A required lookup fails at once if the layout lacks this id, so a missing view is never left
    // null.
    view = Utils.findRequiredView(source, R.id.tvApply, "method 'onClick'");
    view7f0a03cb = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the fragment's
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClick'");
    view7f0a04c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ReferFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.etReferalCode = null;
    target.rvReferalList = null;
    target.tvReferalCode = null;
    target.tvNoData = null;
    target.tvTitle = null;

    view7f0a03cb.setOnClickListener(null);
    view7f0a03cb = null;
    view7f0a04c6.setOnClickListener(null);
    view7f0a04c6 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
