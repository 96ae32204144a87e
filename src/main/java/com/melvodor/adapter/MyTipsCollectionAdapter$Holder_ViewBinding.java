/*
 * Connects a tips-collection row holder to its five views and later releases them, through
 * ButterKnife's Unbinder contract. The constructor stores each view found by id in the source view
 * on the holder. Calling unbind nulls those fields and the holder reference, so it can succeed
 * only once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class MyTipsCollectionAdapter$Holder_ViewBinding implements Unbinder {
  private MyTipsCollectionAdapter.Holder target;

  public MyTipsCollectionAdapter$Holder_ViewBinding(MyTipsCollectionAdapter.Holder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from the row layout or has the wrong view
    // type.
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tvTipsTitle, "field 'tvTipsTitle'", TextView.class);
    target.tvTipsTime = Utils.findRequiredViewAsType(source, R.id.tvTipsTime, "field 'tvTipsTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyTipsCollectionAdapter.Holder target = this.target;
    // Fails on a repeated unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipsTitle = null;
    target.tvTipsTime = null;
    target.tvDescription = null;
    target.ivDelete = null;
    target.contentLayout = null;
  }
}
