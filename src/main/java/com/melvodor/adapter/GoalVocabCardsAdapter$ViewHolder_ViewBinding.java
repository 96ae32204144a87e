/*
 * Assigns the six view fields of a GoalVocabCardsAdapter.ViewHolder from views found by id in one
 * item view, and nulls them on unbind. The fields must be filled before the holder is used. A
 * second unbind throws because the first one clears the target reference.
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

public class GoalVocabCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoalVocabCardsAdapter.ViewHolder target;

  public GoalVocabCardsAdapter$ViewHolder_ViewBinding(GoalVocabCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class. The quoted field name
    // appears in that error.
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.ivDone, "field 'ivDone'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.doneLayout = Utils.findRequiredViewAsType(source, R.id.doneLayout, "field 'doneLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoalVocabCardsAdapter.ViewHolder target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind reach the check above.
    this.target = null;

    target.ivDone = null;
    target.image = null;
    target.animator = null;
    target.tvTitle = null;
    target.mainLayout = null;
    target.doneLayout = null;
  }
}
