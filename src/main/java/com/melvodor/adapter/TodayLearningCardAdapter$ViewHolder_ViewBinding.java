/*
 * Connects each of the card row's eleven view fields to the view with the matching ID in the
 * inflated row, and clears them all again on unbind. The constructor looks up each ID in source,
 * checks its type and assigns it to the holder. unbind nulls the same fields and may be called
 * only once per binding.
 */
package com.melvodor.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private TodayLearningCardAdapter.ViewHolder target;

  public TodayLearningCardAdapter$ViewHolder_ViewBinding(TodayLearningCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the ID is absent from source or
    // the view has a different type, so a layout change fails here at construction.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.cardTypeTitle1 = Utils.findRequiredViewAsType(source, R.id.cardTypeTitle1, "field 'cardTypeTitle1'", TextView.class);
    target.cardTypeTitle2 = Utils.findRequiredViewAsType(source, R.id.cardTypeTitle2, "field 'cardTypeTitle2'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", RelativeLayout.class);
    target.wvLayout = Utils.findRequiredViewAsType(source, R.id.wvLayout, "field 'wvLayout'", RelativeLayout.class);
    // The layout ID here is webviewDetails while the field is wvDetails, so renaming either one
    // means updating this lookup.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TodayLearningCardAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views.
    target.image = null;
    target.animator = null;
    target.tvTitle = null;
    target.tvPronounce = null;
    target.cardTypeTitle1 = null;
    target.cardTypeTitle2 = null;
    target.mainLayout = null;
    target.cardLayout = null;
    target.wvLayout = null;
    target.wvDetails = null;
    target.progressBar = null;
  }
}
