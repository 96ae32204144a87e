/*
 * Connects each view field of the weekly rankers row holder to its view in an inflated row, and
 * clears those fields again on unbind. The constructor looks up every id in the given source view
 * and assigns the typed result to the matching holder field. unbind nulls the same fields and
 * drops the holder reference. The calls must come in order: construction first, then at most one
 * unbind, because a second unbind finds the reference already cleared and throws.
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

public class PrvWeeklyRankersFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and nulled in unbind, so null here means the
   * bindings were already cleared.
   */
  private PrvWeeklyRankersFeedsAdapter.Holder target;

  public PrvWeeklyRankersFeedsAdapter$Holder_ViewBinding(PrvWeeklyRankersFeedsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or its view is not of the given class,
    // so a layout change that drops or retypes one of these ids fails here rather than at first
    // use; the quoted text names the field in that error.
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
    // divider2 is declared as a plain View, so it is fetched without a type check or cast.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local and the field cleared before any work, so the null check
    // can reject a repeated unbind.
    PrvWeeklyRankersFeedsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even if the holder object itself stays
    // reachable.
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
