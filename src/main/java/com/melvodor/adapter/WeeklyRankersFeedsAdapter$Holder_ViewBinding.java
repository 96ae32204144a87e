/*
 * Connects each view field of a WeeklyRankersFeedsAdapter.Holder to the view with the matching id
 * inside a row, and later releases those links. The constructor does every lookup against the
 * given source view and keeps the holder, so that unbind can set the same fields back to null. The
 * two calls must come in that order, and unbind may run only once.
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
 * Implements ButterKnife's Unbinder. The holder's fields are written directly from here, so they
 * cannot be private.
 */
public class WeeklyRankersFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, null marks the bindings as cleared.
   */
  private WeeklyRankersFeedsAdapter.Holder target;

  public WeeklyRankersFeedsAdapter$Holder_ViewBinding(WeeklyRankersFeedsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given type. ButterKnife
    // raises an IllegalStateException naming the quoted field if a required view is absent, so a
    // layout missing any of these ids fails when the row is created, not on first use.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircularImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.ivDidWell = Utils.findRequiredViewAsType(source, R.id.ivDidWell, "field 'ivDidWell'", ImageView.class);
    target.ivWow = Utils.findRequiredViewAsType(source, R.id.ivWow, "field 'ivWow'", ImageView.class);
    target.tvDidWell = Utils.findRequiredViewAsType(source, R.id.tvDidWell, "field 'tvDidWell'", TextView.class);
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
    // divider2 is declared as a plain View, so it uses the untyped lookup and needs no cast.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeeklyRankersFeedsAdapter.Holder target = this.target;
    // Reading target and then clearing it first makes a second unbind call fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any later access to
    // these views through the holder will throw a NullPointerException.
    target.tvUserName = null;
    target.ivUser = null;
    target.animator = null;
    target.tvRank = null;
    target.ivDidWell = null;
    target.ivWow = null;
    target.tvDidWell = null;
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
    target.ivRank = null;
  }
}
