/*
 * Connects an AdvBannerViewHolder's three view fields to the views with matching ids under source,
 * and sets them back to null on unbind.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class AdvBannerViewHolder_ViewBinding implements Unbinder {
  private AdvBannerViewHolder target;

  public AdvBannerViewHolder_ViewBinding(AdvBannerViewHolder target, View source) {
    this.target = target;

    // Construction throws if any of these ids is missing or has another view type, so the row
    // layout must contain all three.
    target.cardAdvBanner = Utils.findRequiredViewAsType(source, R.id.cardAdvBanner, "field 'cardAdvBanner'", LinearLayout.class);
    target.ivAdvBanner = Utils.findRequiredViewAsType(source, R.id.ivAdvBanner, "field 'ivAdvBanner'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    AdvBannerViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardAdvBanner = null;
    target.ivAdvBanner = null;
    target.animator = null;
  }
}
