/*
 * Fills each view field of a RankersFeedsAdapter.Holder from the inflated row and clears those
 * fields again on unbind. The constructor stores the holder in target and then looks up every view
 * by id. Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is absent
 * or the view has another type, and the quoted field name goes into that error. unbind reads
 * target, clears it, and then nulls the same fields the constructor set, so the holder stops
 * referring to the row's views.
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

public class RankersFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null from construction until the first unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private RankersFeedsAdapter.Holder target;

  /**
   * source must be the row view that contains every id listed below. A row missing any one of them
   * fails here, before the holder is usable.
   */
  public RankersFeedsAdapter$Holder_ViewBinding(RankersFeedsAdapter.Holder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvDidWell = Utils.findRequiredViewAsType(source, R.id.tvDidWell, "field 'tvDidWell'", TextView.class);
    target.ivDidWell = Utils.findRequiredViewAsType(source, R.id.ivDidWell, "field 'ivDidWell'", ImageView.class);
    target.ivWow = Utils.findRequiredViewAsType(source, R.id.ivWow, "field 'ivWow'", ImageView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.tvWow = Utils.findRequiredViewAsType(source, R.id.tvWow, "field 'tvWow'", TextView.class);
    target.tvCountDidWell = Utils.findRequiredViewAsType(source, R.id.tvCountDidWell, "field 'tvCountDidWell'", TextView.class);
    target.tvCountWow = Utils.findRequiredViewAsType(source, R.id.tvCountWow, "field 'tvCountWow'", TextView.class);
    target.tvGoldMedalCount = Utils.findRequiredViewAsType(source, R.id.tvGoldMedalCount, "field 'tvGoldMedalCount'", TextView.class);
    target.tvSilverMedalCount = Utils.findRequiredViewAsType(source, R.id.tvSilverMedalCount, "field 'tvSilverMedalCount'", TextView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", ImageView.class);
    target.ivSilver = Utils.findRequiredViewAsType(source, R.id.ivSilver, "field 'ivSilver'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.btnDidWell = Utils.findRequiredViewAsType(source, R.id.btnDidWell, "field 'btnDidWell'", RelativeLayout.class);
    target.btnWow = Utils.findRequiredViewAsType(source, R.id.btnWow, "field 'btnWow'", RelativeLayout.class);
    target.badgesLayout = Utils.findRequiredViewAsType(source, R.id.badgesLayout, "field 'badgesLayout'", RelativeLayout.class);
    target.silverLayout = Utils.findRequiredViewAsType(source, R.id.silverLayout, "field 'silverLayout'", RelativeLayout.class);
    target.goldLayout = Utils.findRequiredViewAsType(source, R.id.goldLayout, "field 'goldLayout'", RelativeLayout.class);
    // divider2 is declared as a plain View, so it uses findRequiredView, which needs no type check
    // or cast.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    RankersFeedsAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call reaches the check above
    // even if this call fails partway.
    this.target = null;

    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvRank = null;
    target.tvDidWell = null;
    target.ivDidWell = null;
    target.ivWow = null;
    target.ivRank = null;
    target.tvWow = null;
    target.tvCountDidWell = null;
    target.tvCountWow = null;
    target.tvGoldMedalCount = null;
    target.tvSilverMedalCount = null;
    target.ivGold = null;
    target.ivSilver = null;
    target.mainLayout = null;
    target.btnDidWell = null;
    target.btnWow = null;
    target.badgesLayout = null;
    target.silverLayout = null;
    target.goldLayout = null;
    target.divider2 = null;
  }
}
