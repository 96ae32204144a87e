/*
 * Binds the three text views of a point-history row into the holder's fields and clears them on
 * unbind. Unbind works once per binding and throws on a repeat call.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class UserPointAdapter$Holder_ViewBinding implements Unbinder {
  private UserPointAdapter.Holder target;

  @UiThread
  public UserPointAdapter$Holder_ViewBinding(UserPointAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or points to a view that is not
    // a TextView, and the quoted text names the field in that error.
    target.tvPointType = Utils.findRequiredViewAsType(source, R.id.tvPointType, "field 'tvPointType'", TextView.class);
    target.tvPointTime = Utils.findRequiredViewAsType(source, R.id.tvPointTime, "field 'tvPointTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPointAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointType = null;
    target.tvPointTime = null;
    target.tvPoint = null;
  }
}
