/*
 * Connects a CapsuleCommentAdapter.Holder to the views of one inflated row, and later disconnects
 * it. The constructor looks up nine views in the given root by id, checks each view's type and
 * assigns it to the holder's matching public field. unbind nulls those same fields and forgets the
 * holder. Calls must go constructor first, then unbind once; a second unbind throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleCommentAdapter$Holder_ViewBinding implements Unbinder {
  private CapsuleCommentAdapter.Holder target;

  public CapsuleCommentAdapter$Holder_ViewBinding(CapsuleCommentAdapter.Holder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the quoted field if the id is
    // missing from source or the view has another type, so the row layout must contain all nine
    // ids with these types.
    target.tvPublishedBy = Utils.findRequiredViewAsType(source, R.id.tvPublishedBy, "field 'tvPublishedBy'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.ivDislike = Utils.findRequiredViewAsType(source, R.id.ivDislike, "field 'ivDislike'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tvDislikeCount, "field 'tvDislikeCount'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CapsuleCommentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishedBy = null;
    target.tvAnswer = null;
    target.ivLike = null;
    target.ivDislike = null;
    target.tvLikeCount = null;
    target.tvDislikeCount = null;
    target.btnLike = null;
    target.btnDislike = null;
    target.mainLayout = null;
  }
}
