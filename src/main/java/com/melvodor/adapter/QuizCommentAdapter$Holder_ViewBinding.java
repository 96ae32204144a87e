/*
 * Connects each view field of the quiz comment row holder to its view in an inflated row, and
 * clears those fields on unbind. The constructor looks up each id in the source view with a type
 * check; unbind nulls the same fields and the holder reference. unbind may run only once after
 * construction, since a second call throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class QuizCommentAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private QuizCommentAdapter.Holder target;

  public QuizCommentAdapter$Holder_ViewBinding(QuizCommentAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or holds a view of
    // another class.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // The field names differ from some ids here, such as ivUser bound to R.id.ivPhoto and animator
    // to R.id.ivAnimator, so layout edits must follow the ids.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'animator'", ViewAnimator.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
    target.recyclerViewAcolo = Utils.findRequiredViewAsType(source, R.id.recyclerViewAcolo, "field 'recyclerViewAcolo'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuizCommentAdapter.Holder target = this.target;
    // The reference is cleared before the fields so that a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released while the holder may still be
    // referenced.
    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvComments = null;
    target.ivLike = null;
    target.tvLikeCount = null;
    target.likeLayout = null;
    target.recyclerViewAcolo = null;
    target.mainLayout = null;
  }
}
