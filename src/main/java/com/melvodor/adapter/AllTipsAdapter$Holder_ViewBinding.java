/*
 * Looks up each view that AllTipsAdapter.Holder needs inside an inflated tips row and stores it in
 * the holder's field. unbind clears those fields again.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class AllTipsAdapter$Holder_ViewBinding implements Unbinder {
  private AllTipsAdapter.Holder target;

  public AllTipsAdapter$Holder_ViewBinding(AllTipsAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in the error.
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tvTipsTitle, "field 'tvTipsTitle'", TextView.class);
    target.tvTipsTime = Utils.findRequiredViewAsType(source, R.id.tvTipsTime, "field 'tvTipsTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAddToCollection = Utils.findRequiredViewAsType(source, R.id.tvAddToCollection, "field 'tvAddToCollection'", TextView.class);
    target.ivAllreadyAddToCollection = Utils.findRequiredViewAsType(source, R.id.ivAllreadyAddToCollection, "field 'ivAllreadyAddToCollection'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws.
    AllTipsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row's views be released while the holder remains.
    target.tvTipsTitle = null;
    target.tvTipsTime = null;
    target.tvDescription = null;
    target.tvAddToCollection = null;
    target.ivAllreadyAddToCollection = null;
    target.contentLayout = null;
  }
}
