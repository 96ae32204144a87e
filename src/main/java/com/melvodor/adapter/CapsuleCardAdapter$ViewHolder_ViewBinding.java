/*
 * Connects a CapsuleCardAdapter.ViewHolder to the seven views of one row, and later clears them.
 * The constructor looks up each id in the row and assigns it to the holder field of the same name.
 * unbind nulls the same fields. Because unbind drops its target first, a second call throws.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapsuleCardAdapter.ViewHolder target;

  public CapsuleCardAdapter$ViewHolder_ViewBinding(CapsuleCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or its view is not of the named class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.ivBookmarked = Utils.findRequiredViewAsType(source, R.id.ivBookmarked, "field 'ivBookmarked'", ImageView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
    target.htmlCardLayout = Utils.findRequiredViewAsType(source, R.id.htmlCardLayout, "field 'htmlCardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CapsuleCardAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPronounce = null;
    target.mainLayout = null;
    target.ivBookmarked = null;
    target.ivCompleted = null;
    target.tvFront = null;
    target.htmlCardLayout = null;
  }
}
