/*
 * Binds one dashboard row that shows up to three goal slots, each with a target, a done count and
 * remaining days, plus an image shown when there is no goal. The constructor has ButterKnife fill
 * the view fields from the row layout. The adapter then calls setClickListener to send taps on the
 * title, each slot and the no-goal image to its listener with a view id, and setGoalData to fill
 * the slots from a DashboardGoalModel. Because RecyclerView reuses holders, setGoalData sets
 * visibility on each path it takes, so visibility left by an earlier bind is overwritten.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.UserGoalStatusVo;
import com.melvodor.vo.DashboardGoalModel;
import com.melvodor.vo.DashboardItemObjModel;

import java.util.List;

/**
 * Fields are protected, not private, because GoalViewHolder_ViewBinding in the same package
 * assigns them directly; they stay null until the constructor's bind call has run.
 */
public class GoalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.goalMainLayout)
    protected RelativeLayout goalMainLayout;
    @BindView(R.id.goalAvailableLayout)
    protected RelativeLayout goalAvailableLayout;
    @BindView(R.id.ivAddGoal)
    protected ImageView ivAddGoal;
    @BindView(R.id.tvTarget1)
    protected TextView tvTarget1;
    @BindView(R.id.tvTarget2)
    protected TextView tvTarget2;
    @BindView(R.id.tvTarget3)
    protected TextView tvTarget3;
    @BindView(R.id.tvGoalTitle1)
    protected TextView tvGoalTitle1;
    @BindView(R.id.tvGoalTitle2)
    protected TextView tvGoalTitle2;
    @BindView(R.id.tvGoalTitle3)
    protected TextView tvGoalTitle3;
    @BindView(R.id.tvDone1)
    protected TextView tvDone1;
    @BindView(R.id.tvDone2)
    protected TextView tvDone2;
    @BindView(R.id.tvDone3)
    protected TextView tvDone3;
    @BindView(R.id.tvRemainingDays1)
    protected TextView tvRemainingDays1;
    @BindView(R.id.tvRemainingDays2)
    protected TextView tvRemainingDays2;
    @BindView(R.id.tvRemainingDays3)
    protected TextView tvRemainingDays3;
    /**
     * goalAvailableN and goalNotAvailableN form a pair for slot N; whenever setGoalData reaches a
     * slot it makes exactly one of the pair visible.
     */
    @BindView(R.id.goalAvailable1)
    protected LinearLayout goalAvailable1;
    @BindView(R.id.goalAvailable2)
    protected LinearLayout goalAvailable2;
    @BindView(R.id.goalAvailable3)
    protected LinearLayout goalAvailable3;
    @BindView(R.id.goalNotAvailable1)
    protected LinearLayout goalNotAvailable1;
    @BindView(R.id.goalNotAvailable2)
    protected LinearLayout goalNotAvailable2;
    @BindView(R.id.goalNotAvailable3)
    protected LinearLayout goalNotAvailable3;
    @BindView(R.id.goalTitleLayout)
    protected RelativeLayout goalTitleLayout;
    /**
     * Shown instead of goalAvailableLayout when the list is empty or when isAvail1, isAvail2 and
     * isAvail3 all end up false; it is also a click target of its own.
     */
    @BindView(R.id.ivNoGoal)
    protected ImageView ivNoGoal;

    public GoalViewHolder(View itemView) {
        super(itemView);
        // Runs GoalViewHolder_ViewBinding against itemView, so every @BindView field is set before
        // any other method here is used; a view missing from the layout fails here rather than at
        // the first bind.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Installs one listener per tappable region, and each forwards the same object and position
     * together with the tapped view's id, so the adapter's single callback can tell the regions
     * apart. Object and position are captured from this call and not read at click time, so a
     * reused holder needs this called again on each bind. The listener is only dereferenced inside
     * onClick, so a null one fails at the first tap, not here.
     */
    public void setClickListener(DashboardItemObjModel object, DashboardMainItemAdapter.DashboardItemClickListener listener, int position) {
        goalTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalTitleLayout);
            }
        });
        goalAvailable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalAvailable1);
            }
        });
        // The not-available view of each slot reports its own id, so the callback can handle a tap
        // on an empty slot differently from a tap on a filled one.
        goalNotAvailable1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalNotAvailable1);
            }
        });
        goalAvailable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalAvailable2);
            }
        });
        goalNotAvailable2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalNotAvailable2);
            }
        });
        goalAvailable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalAvailable3);
            }
        });
        goalNotAvailable3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.goalNotAvailable3);
            }
        });
        ivNoGoal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(position, object, R.id.ivNoGoal);
            }
        });

    }

    /**
     * Fills slot N from entry N-1 of the model's goal status list. A null argument leaves every
     * view untouched; a non-null argument that is not a DashboardGoalModel throws
     * ClassCastException at the cast.
     */
    public void setGoalData(Object object) {
        if (object != null) {
            // A flag is cleared only when its entry exists and has goal id 0; a slot with no entry
            // keeps true.
            boolean isAvail1 = true, isAvail2 = true, isAvail3 = true;
            DashboardGoalModel dashboardGoalModel = (DashboardGoalModel) object;
            List<UserGoalStatusVo> coursesProgressList = dashboardGoalModel.getGoalStatusVoList();

            // Empty list: only the no-goal image is shown and the method returns before touching
            // any slot views. getGoalStatusVoList must not return null, or size() throws.
            if (coursesProgressList.size() == 0) {
                ivNoGoal.setVisibility(View.VISIBLE);
                goalAvailableLayout.setVisibility(View.GONE);
                return;
            }

            // Undoes the state left by an earlier empty-list bind of this reused holder.
            ivNoGoal.setVisibility(View.GONE);
            goalAvailableLayout.setVisibility(View.VISIBLE);

            // Always true after the empty check above, which is why slot 1 has no else branch.
            if (coursesProgressList.size() > 0) {
                UserGoalStatusVo userGoalStatusVo1 = coursesProgressList.get(0);
                // An entry whose goal id is 0 is shown as not available, and none of its texts are
                // written.
                if (userGoalStatusVo1.getGoalSysId() == 0) {
                    isAvail1 = false;
                    goalAvailable1.setVisibility(View.GONE);
                    goalNotAvailable1.setVisibility(View.VISIBLE);
                } else {
                    goalAvailable1.setVisibility(View.VISIBLE);
                    goalNotAvailable1.setVisibility(View.GONE);
                    // Reset to a dash first so a reused holder does not keep an old count; a done
                    // count of 3 gives "3 Done", while 0 or less leaves "-".
                    tvDone1.setText("-");
                    if (userGoalStatusVo1.getGoalDoneCount() > 0)
                        tvDone1.setText(userGoalStatusVo1.getGoalDoneCount() + " Done");
                    // There is no default case: a goal type other than 21, 22 or 23 leaves
                    // tvTarget1 and tvRemainingDays1 holding whatever text they had before,
                    // possibly from an earlier bind.
                    switch (userGoalStatusVo1.getGoalType()) {
                        case 23:
                            // Plural only above 1: a target of 2 gives "2 Assesment Tests", while
                            // 1 and also 0 give the singular, e.g. "0 Assesment Test".
                            tvTarget1.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Assesment Tests"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Assesment Test");
                            // Singular only at exactly 1: 1 gives "1 Day", while 0 gives "0 Days".
                            tvRemainingDays1.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 21:
                            tvTarget1.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topics"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topic");
                            tvRemainingDays1.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 22:
                            tvTarget1.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Vocab Cards"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Vocab Card");
                            tvRemainingDays1.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day" : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                    }
                }
            }
            // Slots 2 and 3 repeat slot 1's logic on the next entries. When the list is too short,
            // the slot shows its not-available view and its flag stays true.
            if (coursesProgressList.size() > 1) {
                UserGoalStatusVo userGoalStatusVo1 = coursesProgressList.get(1);
                if (userGoalStatusVo1.getGoalSysId() == 0) {
                    isAvail2 = false;
                    goalAvailable2.setVisibility(View.GONE);
                    goalNotAvailable2.setVisibility(View.VISIBLE);
                } else {
                    goalAvailable2.setVisibility(View.VISIBLE);
                    goalNotAvailable2.setVisibility(View.GONE);
                    tvDone2.setText("-");
                    if (userGoalStatusVo1.getGoalDoneCount() > 0)
                        tvDone2.setText(userGoalStatusVo1.getGoalDoneCount() + " Done");
                    switch (userGoalStatusVo1.getGoalType()) {
                        case 23:
                            tvTarget2.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Assesment Tests"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Assesment Test");
                            tvRemainingDays2.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day" : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 21:
                            tvTarget2.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topics"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topic");
                            tvRemainingDays2.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 22:
                            tvTarget2.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Vocab Cards"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Vocab Card");
                            tvRemainingDays2.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                    }
                }
            } else {
                // Without a second entry, the not-available view is shown so that a reused holder
                // does not keep an earlier goal visible.
                goalAvailable2.setVisibility(View.GONE);
                goalNotAvailable2.setVisibility(View.VISIBLE);
            }
            if (coursesProgressList.size() > 2) {
                UserGoalStatusVo userGoalStatusVo1 = coursesProgressList.get(2);
                if (userGoalStatusVo1.getGoalSysId() == 0) {
                    isAvail3 = false;
                    goalAvailable3.setVisibility(View.GONE);
                    goalNotAvailable3.setVisibility(View.VISIBLE);
                } else {
                    goalAvailable3.setVisibility(View.VISIBLE);
                    goalNotAvailable3.setVisibility(View.GONE);
                    tvDone3.setText("-");
                    if (userGoalStatusVo1.getGoalDoneCount() > 0)
                        tvDone3.setText(userGoalStatusVo1.getGoalDoneCount() + " Done");
                    // Same labels and plural rules as slot 1, written to the third slot's views.
                    switch (userGoalStatusVo1.getGoalType()) {
                        case 23:
                            tvTarget3.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Assesment Tests"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Assesment Test");
                            tvRemainingDays3.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 21:
                            tvTarget3.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topics"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Grammar Topic");
                            tvRemainingDays3.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                        case 22:
                            tvTarget3.setText(userGoalStatusVo1.getGoalTargetedCount() > 1 ?
                                    userGoalStatusVo1.getGoalTargetedCount() + " Vocab Cards"
                                    : userGoalStatusVo1.getGoalTargetedCount() + " Vocab Card");
                            tvRemainingDays3.setText(userGoalStatusVo1.getRemianingDays() == 1 ?
                                    userGoalStatusVo1.getRemianingDays() + " Day"
                                    : userGoalStatusVo1.getRemianingDays() + " Days");
                            break;
                    }
                }
            } else {
                goalAvailable3.setVisibility(View.GONE);
                goalNotAvailable3.setVisibility(View.VISIBLE);
            }
            // Falls back to the no-goal image only when all three flags are cleared, which takes
            // at least three entries whose first three all have goal id 0. For example, a list of
            // one entry with id 0 leaves isAvail2 and isAvail3 true, so goalAvailableLayout stays
            // visible with three not-available slots.
            if (!isAvail1 && !isAvail2 && !isAvail3) {
                ivNoGoal.setVisibility(View.VISIBLE);
                goalAvailableLayout.setVisibility(View.GONE);
            }

        }
    }
}
