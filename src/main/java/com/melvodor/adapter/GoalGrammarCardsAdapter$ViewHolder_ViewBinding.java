/*
 * Assigns the six view fields of a GoalGrammarCardsAdapter.ViewHolder from views found by id
 * inside one item view, and sets them back to null on unbind. The constructor fills the fields
 * before the holder is used. unbind can succeed only once, because it drops its target reference
 * on the first call.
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

public class GoalGrammarCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoalGrammarCardsAdapter.ViewHolder target;

  public GoalGrammarCardsAdapter$ViewHolder_ViewBinding(GoalGrammarCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item view or the view is not of the given
    // class. The quoted field name is used in that error message.
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.doneLayout = Utils.findRequiredViewAsType(source, R.id.doneLayout, "field 'doneLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoalGrammarCardsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    target.ivDone = null;
    target.image = null;
    target.tvTitle = null;
    target.animator = null;
    target.mainLayout = null;
    target.doneLayout = null;
  }
}
