/*
 * Connects a chapter-list row holder to the views in its inflated row, and later releases them,
 * through ButterKnife's Unbinder contract. The constructor looks up each view by id in the source
 * view and stores it on the holder's public fields. Calling unbind clears those fields and drops
 * the holder reference, so it can succeed only once per binding object.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MoreWordsChapterAdapter$Holder_ViewBinding implements Unbinder {
  private MoreWordsChapterAdapter.Holder target;

  public MoreWordsChapterAdapter$Holder_ViewBinding(MoreWordsChapterAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row layout or the view is
    // not of the given class, so the row layout must contain all six ids with matching types.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tvChapterName, "field 'tvChapterName'", TextView.class);
    target.tvCardDone = Utils.findRequiredViewAsType(source, R.id.tvCardDone, "field 'tvCardDone'", TextView.class);
    target.tvCardBookmark = Utils.findRequiredViewAsType(source, R.id.tvCardBookmark, "field 'tvCardBookmark'", TextView.class);
    target.tvCardCountTitle = Utils.findRequiredViewAsType(source, R.id.tvCardCountTitle, "field 'tvCardCountTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreWordsChapterAdapter.Holder target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChapterName = null;
    target.tvCardDone = null;
    target.tvCardBookmark = null;
    target.tvCardCountTitle = null;
    target.ivDetail = null;
    target.mainLayout = null;
  }
}
