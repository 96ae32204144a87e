/*
 * Looks up the four views of a feed row inside the given root view and stores them in the holder's
 * public fields, then clears those fields again on unbind. The constructor must run before unbind,
 * and unbind works only once per binding object.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class UserFeedAcoloAdapter$Holder_ViewBinding implements Unbinder {
  private UserFeedAcoloAdapter.Holder target;

  @UiThread
  public UserFeedAcoloAdapter$Holder_ViewBinding(UserFeedAcoloAdapter.Holder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedAcoloAdapter.Holder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
  }
}
