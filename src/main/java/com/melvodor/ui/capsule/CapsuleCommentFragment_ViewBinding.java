/*
 * Connects the comment fragment to its layout: the constructor finds three views in the inflated
 * source and stores them in the fragment's fields, then hooks the send and drawer views to the
 * fragment's onClick. The required lookups throw, naming the field or method, when an id is
 * missing from the layout. unbind undoes all of this once.
 */
package com.melvodor.ui.capsule;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleCommentFragment_ViewBinding implements Unbinder {
  private CapsuleCommentFragment target;

  private View tvSendView;
  private View ivDrawerView;

  public CapsuleCommentFragment_ViewBinding(final CapsuleCommentFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onClick'");
    tvSendView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // send does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CapsuleCommentFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoData = null;
    target.etComment = null;

    // Removing the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
