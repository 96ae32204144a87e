/*
 * Binds a GoalAssesmentCardsAdapter.ViewHolder to its layout. The constructor looks up the image
 * and two RelativeLayouts by id under the source view and stores them in the holder. unbind clears
 * them after checking that it has not already run.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class GoalAssesmentCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind. The null check there makes a repeated unbind throw rather than pass
   * silently.
   */
  private GoalAssesmentCardsAdapter.ViewHolder target;

  public GoalAssesmentCardsAdapter$ViewHolder_ViewBinding(GoalAssesmentCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.doneLayout = Utils.findRequiredViewAsType(source, R.id.doneLayout, "field 'doneLayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoalAssesmentCardsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.doneLayout = null;
    target.mainLayout = null;
  }
}
