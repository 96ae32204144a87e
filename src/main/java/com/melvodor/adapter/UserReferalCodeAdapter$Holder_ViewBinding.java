/*
 * Finds the five views of a referral row (name, date, avatar, loading animator and outer layout)
 * in the row root and assigns them to the holder, and unbind sets them to null. The binding keeps
 * its target until unbind, and a second unbind throws IllegalStateException.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class UserReferalCodeAdapter$Holder_ViewBinding implements Unbinder {
  private UserReferalCodeAdapter.Holder target;

  @UiThread
  public UserReferalCodeAdapter$Holder_ViewBinding(UserReferalCodeAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReferalCodeAdapter.Holder target = this.target;
    // The target is read into a local and the field set to null before the views are cleared, so a
    // repeat call sees null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
    target.mainLayout = null;
  }
}
