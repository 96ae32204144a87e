/*
 * Binds the three tab icons and three tab labels of ResultReviewCommentFragment to its fields. It
 * attaches debounced click listeners on resultLayout, reviewLayout and commentLayout, and each
 * listener calls the fragment's onClick, which switches on the clicked view's id. Every lookup is
 * required and typed, so a missing id or a wrong view class makes the constructor throw. unbind
 * nulls the six fields and removes the three listeners, and it throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.melvodor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class ResultReviewCommentFragment_ViewBinding implements Unbinder {
  private ResultReviewCommentFragment target;

  private View view2131362544;

  private View view2131362545;

  private View view2131362050;

  public ResultReviewCommentFragment_ViewBinding(final ResultReviewCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.ivResult, "field 'ivResult'", ImageView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tvReview, "field 'tvReview'", TextView.class);
    target.ivReview = Utils.findRequiredViewAsType(source, R.id.ivReview, "field 'ivReview'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    // The three tab containers serve only as click sources. Their views are stored in this
    // object's view fields so that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.resultLayout, "method 'onClick'");
    view2131362544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewLayout, "method 'onClick'");
    view2131362545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentLayout, "method 'onClick'");
    view2131362050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then cleared first, so a second call finds null and throws.
    ResultReviewCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.ivResult = null;
    target.tvReview = null;
    target.ivReview = null;
    target.tvComment = null;
    target.ivComment = null;

    view2131362544.setOnClickListener(null);
    view2131362544 = null;
    view2131362545.setOnClickListener(null);
    view2131362545 = null;
    view2131362050.setOnClickListener(null);
    view2131362050 = null;
  }
}
