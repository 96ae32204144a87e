/*
 * Connects each view field of a BadgeWinnerAdapter.Holder to the matching view inside one list
 * row, and later releases those links. The constructor runs once per holder, when the holder's
 * constructor calls ButterKnife.bind on its row view. It looks up every id under the given source
 * view and assigns each result straight into the holder's fields, so those fields must stay
 * non-private for these assignments to compile. unbind reverses the process and may be called only
 * once per binding.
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

/**
 * Keeps the one holder it filled, only so that unbind can clear that same object later.
 */
public class BadgeWinnerAdapter$Holder_ViewBinding implements Unbinder {
  private BadgeWinnerAdapter.Holder target;

  /**
   * Each lookup searches source for the id and casts the view to the listed class. The quoted
   * field name appears in the error raised when a required view is missing, so a layout lacking
   * any one of these ids fails the binding of the whole row.
   */
  public BadgeWinnerAdapter$Holder_ViewBinding(BadgeWinnerAdapter.Holder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvFeedTime = Utils.findRequiredViewAsType(source, R.id.tvFeedTime, "field 'tvFeedTime'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvFeed1 = Utils.findRequiredViewAsType(source, R.id.tvFeed1, "field 'tvFeed1'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    target.tvWriteUp = Utils.findRequiredViewAsType(source, R.id.tvWriteUp, "field 'tvWriteUp'", TextView.class);
    target.ivDidWell = Utils.findRequiredViewAsType(source, R.id.ivDidWell, "field 'ivDidWell'", ImageView.class);
    target.ivWow = Utils.findRequiredViewAsType(source, R.id.ivWow, "field 'ivWow'", ImageView.class);
    target.tvDidWell = Utils.findRequiredViewAsType(source, R.id.tvDidWell, "field 'tvDidWell'", TextView.class);
    target.tvWow = Utils.findRequiredViewAsType(source, R.id.tvWow, "field 'tvWow'", TextView.class);
    target.tvCountDidWell = Utils.findRequiredViewAsType(source, R.id.tvCountDidWell, "field 'tvCountDidWell'", TextView.class);
    target.tvCountWow = Utils.findRequiredViewAsType(source, R.id.tvCountWow, "field 'tvCountWow'", TextView.class);
    target.tvGoldMedalCount = Utils.findRequiredViewAsType(source, R.id.tvGoldMedalCount, "field 'tvGoldMedalCount'", TextView.class);
    target.tvSilverMedalCount = Utils.findRequiredViewAsType(source, R.id.tvSilverMedalCount, "field 'tvSilverMedalCount'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.ivMedal, "field 'ivMedal'", ImageView.class);
    target.ivGold = Utils.findRequiredViewAsType(source, R.id.ivGold, "field 'ivGold'", ImageView.class);
    target.ivSilver = Utils.findRequiredViewAsType(source, R.id.ivSilver, "field 'ivSilver'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.btnDidWell = Utils.findRequiredViewAsType(source, R.id.btnDidWell, "field 'btnDidWell'", RelativeLayout.class);
    target.btnWow = Utils.findRequiredViewAsType(source, R.id.btnWow, "field 'btnWow'", RelativeLayout.class);
    target.badgesLayout = Utils.findRequiredViewAsType(source, R.id.badgesLayout, "field 'badgesLayout'", RelativeLayout.class);
    target.silverLayout = Utils.findRequiredViewAsType(source, R.id.silverLayout, "field 'silverLayout'", RelativeLayout.class);
    target.goldLayout = Utils.findRequiredViewAsType(source, R.id.goldLayout, "field 'goldLayout'", RelativeLayout.class);
    // divider2 is looked up without a type check because the holder keeps it as a plain View,
    // whose visibility is the only thing changed on it.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is nulled before any field is touched, so a
    // second unbind call finds null and throws instead of clearing the holder twice.
    BadgeWinnerAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the holder no longer keeps the row's
    // views reachable through these references.
    target.tvUserName = null;
    target.tvFeedTime = null;
    target.ivUser = null;
    target.animator = null;
    target.tvFeed1 = null;
    target.tvAccuracy = null;
    target.tvSpeed = null;
    target.tvWriteUp = null;
    target.ivDidWell = null;
    target.ivWow = null;
    target.tvDidWell = null;
    target.tvWow = null;
    target.tvCountDidWell = null;
    target.tvCountWow = null;
    target.tvGoldMedalCount = null;
    target.tvSilverMedalCount = null;
    target.ivMedal = null;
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
