/*
 * Fills a GoalAllCardsAdapter.ViewHolder from the card item layout. The constructor resolves six
 * required views by id under the source view, and unbind releases the holder and sets each of
 * those fields back to null.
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

public class GoalAllCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind. A second call finds it null and throws IllegalStateException
   * instead of touching the holder again.
   */
  private GoalAllCardsAdapter.ViewHolder target;

  public GoalAllCardsAdapter$ViewHolder_ViewBinding(GoalAllCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field is named image but the lookup uses R.id.imageView, so a change to that layout id
    // has to be matched both here and in the holder's @BindView.
    target.image = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.ivBookmarked = Utils.findRequiredViewAsType(source, R.id.ivBookmarked, "field 'ivBookmarked'", ImageView.class);
    target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GoalAllCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.animator = null;
    target.mainLayout = null;
    target.ivBookmarked = null;
    target.ivCompleted = null;
    target.tvTitle = null;
  }
}
