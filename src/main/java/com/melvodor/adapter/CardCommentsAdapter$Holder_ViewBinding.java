/*
 * Binds the views of a CardCommentsAdapter.Holder. The constructor finds each view by id in the
 * inflated row and assigns it to the holder's public field, and unbind nulls those fields again.
 * ButterKnife.bind in the holder's constructor reaches this class, so the lookups happen once per
 * created row rather than on every bind.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class CardCommentsAdapter$Holder_ViewBinding implements Unbinder {
  private CardCommentsAdapter.Holder target;

  public CardCommentsAdapter$Holder_ViewBinding(CardCommentsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, and the quoted field name labels that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tvCommentTime, "field 'tvCommentTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CardCommentsAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvComments = null;
    target.tvCommentTime = null;
  }
}
