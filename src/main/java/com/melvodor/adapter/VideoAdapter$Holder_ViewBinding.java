/*
 * Resolves the six views of a video row (title, chapter and date text, thumbnail image, clickable
 * container and image animator) and writes them into the holder's protected or public fields.
 * unbind clears every field and may be called only once; calling it again throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class VideoAdapter$Holder_ViewBinding implements Unbinder {
  private VideoAdapter.Holder target;

  @UiThread
  public VideoAdapter$Holder_ViewBinding(VideoAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and its type. The container must be a
    // LinearLayoutCompat and the animator a ViewAnimator, or binding fails with an error naming
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvChapter = null;
    target.tvDate = null;
    target.ivImage = null;
    target.llMain = null;
    target.ivAnimator = null;
  }
}
