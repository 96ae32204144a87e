/*
 * Connects a GoalAdapter.TitleHolder to the goal history row layout. The constructor finds five
 * required TextViews by id under the source view and assigns them to the holder's public fields.
 * unbind drops the holder and sets those same five fields back to null.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class GoalAdapter$TitleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind checks it and rejects a
   * repeated call with IllegalStateException before touching any field.
   */
  private GoalAdapter.TitleHolder target;

  public GoalAdapter$TitleHolder_ViewBinding(GoalAdapter.TitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAchivmentPer = Utils.findRequiredViewAsType(source, R.id.tvAchivmentPer, "field 'tvAchivmentPer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tvCardCount, "field 'tvCardCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GoalAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvAchivmentPer = null;
    target.tvDate = null;
    target.tvCardCount = null;
  }
}
