/*
 * Connects GoalViewHolder's view fields to the views of a row layout and later clears them. The
 * constructor assigns every field by an id lookup in the given source view. unbind drops those
 * references and may be called only once per instance, after which all the holder's view fields
 * are null.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

/**
 * Holds the target until unbind so its fields can be cleared; GoalViewHolder's constructor creates
 * an instance through ButterKnife.bind.
 */
public class GoalViewHolder_ViewBinding implements Unbinder {
  private GoalViewHolder target;

  public GoalViewHolder_ViewBinding(GoalViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class; a missing view or one of
    // another type throws, and the quoted field text names the field in that error. Each @BindView
    // field of the holder has one line here and one in unbind.
    target.goalMainLayout = Utils.findRequiredViewAsType(source, R.id.goalMainLayout, "field 'goalMainLayout'", RelativeLayout.class);
    target.goalAvailableLayout = Utils.findRequiredViewAsType(source, R.id.goalAvailableLayout, "field 'goalAvailableLayout'", RelativeLayout.class);
    target.ivAddGoal = Utils.findRequiredViewAsType(source, R.id.ivAddGoal, "field 'ivAddGoal'", ImageView.class);
    target.tvTarget1 = Utils.findRequiredViewAsType(source, R.id.tvTarget1, "field 'tvTarget1'", TextView.class);
    target.tvTarget2 = Utils.findRequiredViewAsType(source, R.id.tvTarget2, "field 'tvTarget2'", TextView.class);
    target.tvTarget3 = Utils.findRequiredViewAsType(source, R.id.tvTarget3, "field 'tvTarget3'", TextView.class);
    target.tvGoalTitle1 = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle1, "field 'tvGoalTitle1'", TextView.class);
    target.tvGoalTitle2 = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle2, "field 'tvGoalTitle2'", TextView.class);
    target.tvGoalTitle3 = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle3, "field 'tvGoalTitle3'", TextView.class);
    target.tvDone1 = Utils.findRequiredViewAsType(source, R.id.tvDone1, "field 'tvDone1'", TextView.class);
    target.tvDone2 = Utils.findRequiredViewAsType(source, R.id.tvDone2, "field 'tvDone2'", TextView.class);
    target.tvDone3 = Utils.findRequiredViewAsType(source, R.id.tvDone3, "field 'tvDone3'", TextView.class);
    target.tvRemainingDays1 = Utils.findRequiredViewAsType(source, R.id.tvRemainingDays1, "field 'tvRemainingDays1'", TextView.class);
    target.tvRemainingDays2 = Utils.findRequiredViewAsType(source, R.id.tvRemainingDays2, "field 'tvRemainingDays2'", TextView.class);
    target.tvRemainingDays3 = Utils.findRequiredViewAsType(source, R.id.tvRemainingDays3, "field 'tvRemainingDays3'", TextView.class);
    target.goalAvailable1 = Utils.findRequiredViewAsType(source, R.id.goalAvailable1, "field 'goalAvailable1'", LinearLayout.class);
    target.goalAvailable2 = Utils.findRequiredViewAsType(source, R.id.goalAvailable2, "field 'goalAvailable2'", LinearLayout.class);
    target.goalAvailable3 = Utils.findRequiredViewAsType(source, R.id.goalAvailable3, "field 'goalAvailable3'", LinearLayout.class);
    target.goalNotAvailable1 = Utils.findRequiredViewAsType(source, R.id.goalNotAvailable1, "field 'goalNotAvailable1'", LinearLayout.class);
    target.goalNotAvailable2 = Utils.findRequiredViewAsType(source, R.id.goalNotAvailable2, "field 'goalNotAvailable2'", LinearLayout.class);
    target.goalNotAvailable3 = Utils.findRequiredViewAsType(source, R.id.goalNotAvailable3, "field 'goalNotAvailable3'", LinearLayout.class);
    target.goalTitleLayout = Utils.findRequiredViewAsType(source, R.id.goalTitleLayout, "field 'goalTitleLayout'", RelativeLayout.class);
    target.ivNoGoal = Utils.findRequiredViewAsType(source, R.id.ivNoGoal, "field 'ivNoGoal'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is read and nulled before any field is cleared, so a second call finds null and
    // throws IllegalStateException instead of clearing twice.
    GoalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the holder object stays alive;
    // any holder method that touches a view after this throws NullPointerException.
    target.goalMainLayout = null;
    target.goalAvailableLayout = null;
    target.ivAddGoal = null;
    target.tvTarget1 = null;
    target.tvTarget2 = null;
    target.tvTarget3 = null;
    target.tvGoalTitle1 = null;
    target.tvGoalTitle2 = null;
    target.tvGoalTitle3 = null;
    target.tvDone1 = null;
    target.tvDone2 = null;
    target.tvDone3 = null;
    target.tvRemainingDays1 = null;
    target.tvRemainingDays2 = null;
    target.tvRemainingDays3 = null;
    target.goalAvailable1 = null;
    target.goalAvailable2 = null;
    target.goalAvailable3 = null;
    target.goalNotAvailable1 = null;
    target.goalNotAvailable2 = null;
    target.goalNotAvailable3 = null;
    target.goalTitleLayout = null;
    target.ivNoGoal = null;
  }
}
