/*
 * Binds CardCommentFragment to its inflated layout. The constructor looks up each annotated view
 * in source and stores it in the fragment's fields, then gives the send and drawer views
 * debouncing click listeners that both forward to the fragment's onClick. unbind reverses this by
 * clearing the fragment's view fields and detaching the two listeners, and it can run only once.
 */
package com.melvodor.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CardCommentFragment_ViewBinding implements Unbinder {
  private CardCommentFragment target;

  /**
   * The clickable views are kept here so unbind can detach the listeners set on them.
   */
  private View view7f0a0336;

  private View view7f0a01c9;

  @UiThread
  public CardCommentFragment_ViewBinding(final CardCommentFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the field when the id is absent from
    // the layout or the view has a different type.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'rvComment'", RecyclerView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tvNoComment, "field 'tvNoComment'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Both listeners call the same onClick, which picks its action by switching on the view id.
    view = Utils.findRequiredView(source, R.id.sendComment, "method 'onClick'");
    view7f0a0336 = view;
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
  @CallSuper
  public void unbind() {
    CardCommentFragment target = this.target;
    // The target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.tvNoComment = null;
    target.etComment = null;
    target.tvTitle = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the fragment.
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
