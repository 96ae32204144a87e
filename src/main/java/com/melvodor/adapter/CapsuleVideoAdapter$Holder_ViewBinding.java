/*
 * Attaches a CapsuleVideoAdapter.Holder's thumbnail ImageView, its LinearLayoutCompat container
 * and its ViewAnimator, each found by id and checked by type in the row view, and detaches them in
 * unbind. Once unbind has cleared the target, calling it again throws IllegalStateException.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class CapsuleVideoAdapter$Holder_ViewBinding implements Unbinder {
  private CapsuleVideoAdapter.Holder target;

  public CapsuleVideoAdapter$Holder_ViewBinding(CapsuleVideoAdapter.Holder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayoutCompat.class);
    target.ivAnimator = Utils.findRequiredViewAsType(source, R.id.ivAnimator, "field 'ivAnimator'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    CapsuleVideoAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.llMain = null;
    target.ivAnimator = null;
  }
}
