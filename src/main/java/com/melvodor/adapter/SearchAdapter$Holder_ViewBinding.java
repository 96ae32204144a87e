/*
 * Connects a SearchAdapter.Holder to the views of one inflated row. The constructor looks up each
 * required view by id in the given root and stores it in the matching holder field, and unbind
 * clears those fields again. The constructor must run before the holder's fields are read, and
 * unbind may be called only once per binding.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;

public class SearchAdapter$Holder_ViewBinding implements Unbinder {
  private SearchAdapter.Holder target;

  /**
   * Each lookup throws when its id is absent from source or the view found there is not of the
   * stated class, so the row layout must contain all nine ids.
   */
  public SearchAdapter$Holder_ViewBinding(SearchAdapter.Holder target, View source) {
    this.target = target;

    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    target.tvCardChapterName = Utils.findRequiredViewAsType(source, R.id.tvCardChapterName, "field 'tvCardChapterName'", TextView.class);
    target.cardStatusLayout = Utils.findRequiredViewAsType(source, R.id.cardStatusLayout, "field 'cardStatusLayout'", LinearLayout.class);
    target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.ivComplete, "field 'ivComplete'", ImageView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind call finds
    // null and throws instead of clearing the fields twice.
    SearchAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardTitle = null;
    target.tvCardType = null;
    target.tvCardChapterName = null;
    target.cardStatusLayout = null;
    target.ivBookmark = null;
    target.ivComplete = null;
    target.progressBarLayout = null;
    target.progressBar = null;
    target.mainLayout = null;
  }
}
