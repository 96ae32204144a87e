/*
 * Connects a NewJoinersFeedsAdapter.Holder to the nine views of its row and later disconnects
 * them. The constructor looks up each view by id under the given root and assigns it to the
 * matching holder field. It fails at once if an id is absent or the view has a different type.
 * unbind clears the same fields and may run only once per binding.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.CircularImageView;

public class NewJoinersFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private NewJoinersFeedsAdapter.Holder target;

  public NewJoinersFeedsAdapter$Holder_ViewBinding(NewJoinersFeedsAdapter.Holder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvSayHi = Utils.findRequiredViewAsType(source, R.id.tvSayHi, "field 'tvSayHi'", TextView.class);
    target.tvWelcomeCount = Utils.findRequiredViewAsType(source, R.id.tvWelcomeCount, "field 'tvWelcomeCount'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.btnSayHi = Utils.findRequiredViewAsType(source, R.id.btnSayHi, "field 'btnSayHi'", RelativeLayout.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.ivWelcome, "field 'ivWelcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewJoinersFeedsAdapter.Holder target = this.target;
    // The first call nulls target, so a second call fails here instead of silently clearing fields
    // that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
    target.tvSayHi = null;
    target.tvWelcomeCount = null;
    target.mainLayout = null;
    target.btnSayHi = null;
    target.ivWelcome = null;
  }
}
