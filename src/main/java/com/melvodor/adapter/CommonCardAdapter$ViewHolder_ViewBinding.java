/*
 * Binds the views of a CommonCardAdapter.ViewHolder. The constructor finds the title,
 * pronunciation, lock, new-card and main layout views by id and stores them in the holder, and
 * unbind nulls them again. ButterKnife.bind in the holder's constructor runs this once for each
 * inflated row.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CommonCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonCardAdapter.ViewHolder target;

  public CommonCardAdapter$ViewHolder_ViewBinding(CommonCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, and the quoted
    // field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPronounce = Utils.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.ivLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'ivLocked'", ImageView.class);
    target.ivNewCard = Utils.findRequiredViewAsType(source, R.id.ivNewCard, "field 'ivNewCard'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonCardAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPronounce = null;
    target.ivLocked = null;
    target.ivNewCard = null;
    target.mainLayout = null;
  }
}
