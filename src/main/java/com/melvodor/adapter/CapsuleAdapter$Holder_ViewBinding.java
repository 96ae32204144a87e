/*
 * Connects a CapsuleAdapter.Holder to the views of one inflated row, and later disconnects it. The
 * constructor looks up each id in the source view, checks the view's class and stores it in the
 * holder field of the same name. unbind reverses this by clearing the same fields. The calls must
 * come in that order, and unbind may run only once, because its first call drops the stored
 * target.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;

public class CapsuleAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. The constructor sets it and unbind sets it to null, which
   * is how a repeated unbind is detected.
   */
  private CapsuleAdapter.Holder target;

  public CapsuleAdapter$Holder_ViewBinding(CapsuleAdapter.Holder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, with the quoted field text in its message, if the id is
    // missing from source or its view has another class. A layout without any of these eighteen
    // ids therefore fails while the row is being bound, rather than later on a null field.
    target.tvTopics = Utils.findRequiredViewAsType(source, R.id.tvTopics, "field 'tvTopics'", TextView.class);
    target.tvCards = Utils.findRequiredViewAsType(source, R.id.tvCards, "field 'tvCards'", TextView.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tvTest, "field 'tvTest'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", AppCompatImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", RelativeLayout.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    // The cast is to the app's own RoundCornerProgressBar, so the view at this id must be that
    // class or a subclass.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
  }

  @Override
  public void unbind() {
    CapsuleAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder stops referencing the row's
    // views. A field added there needs a matching line here.
    target.tvTopics = null;
    target.tvCards = null;
    target.tvTest = null;
    target.tvTitle = null;
    target.tvVideo = null;
    target.tvStudyTime = null;
    target.ivLike = null;
    target.ivComment = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.btnLike = null;
    target.btnComment = null;
    target.mainLayout = null;
    target.layout1 = null;
    target.layout2 = null;
    target.ivNext = null;
    target.ivLocked = null;
    target.progressBar = null;
  }
}
