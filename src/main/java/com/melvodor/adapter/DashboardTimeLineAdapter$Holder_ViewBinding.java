/*
 * Looks up every view the timeline Holder needs in an inflated row, stores it in that holder's
 * public fields, and can drop those references again. One row carries four alternative blocks
 * (goal, test, learning-today and card) plus the outer mainLayout. So all twenty-three lookups run
 * even though the adapter shows only one block per entry. Each lookup fails when the holder is
 * created if its id is absent from the layout or bound to another view type. The row layout must
 * therefore contain every id listed here, and unbind clears the same fields and may run only once.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.DonutProgress;

public class DashboardTimeLineAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the binding is already cleared.
   */
  private DashboardTimeLineAdapter.Holder target;

  public DashboardTimeLineAdapter$Holder_ViewBinding(DashboardTimeLineAdapter.Holder target,
      View source) {
    this.target = target;

    // Goal block views, written by the adapter only for goal entries.
    target.tvGoalTime = Utils.findRequiredViewAsType(source, R.id.tvGoalTime, "field 'tvGoalTime'", TextView.class);
    target.tvGoalEndDate = Utils.findRequiredViewAsType(source, R.id.tvGoalEndDate, "field 'tvGoalEndDate'", TextView.class);
    target.tvGoalName = Utils.findRequiredViewAsType(source, R.id.tvGoalName, "field 'tvGoalName'", TextView.class);
    target.tvGoalTotalCardCount = Utils.findRequiredViewAsType(source, R.id.tvGoalTotalCardCount, "field 'tvGoalTotalCardCount'", TextView.class);
    target.tvGoalTotalCardTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTotalCardTitle, "field 'tvGoalTotalCardTitle'", TextView.class);
    target.tvGoalDoneCard = Utils.findRequiredViewAsType(source, R.id.tvGoalDoneCard, "field 'tvGoalDoneCard'", TextView.class);
    target.tvGoalDoneCardTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalDoneCardTitle, "field 'tvGoalDoneCardTitle'", TextView.class);
    // A DonutProgress, not a TextView; the adapter calls setProgress and setText on it.
    target.goalTimelineProgress = Utils.findRequiredViewAsType(source, R.id.goalTimelineProgress, "field 'goalTimelineProgress'", DonutProgress.class);
    // Test block views, written only for test entries.
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tvTestName, "field 'tvTestName'", TextView.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvQuesAttempts = Utils.findRequiredViewAsType(source, R.id.tvQuesAttempts, "field 'tvQuesAttempts'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.testTimelineProgress = Utils.findRequiredViewAsType(source, R.id.testTimelineProgress, "field 'testTimelineProgress'", DonutProgress.class);
    // Card block views, shared by the four card-type entries.
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tvCardTime, "field 'tvCardTime'", TextView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tvCardTypeName, "field 'tvCardTypeName'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", TextView.class);
    // The four block containers the adapter toggles between GONE and VISIBLE on each bind.
    target.goalTimelineLayout = Utils.findRequiredViewAsType(source, R.id.goalTimelineLayout, "field 'goalTimelineLayout'", LinearLayout.class);
    target.testTimelineLayout = Utils.findRequiredViewAsType(source, R.id.testTimelineLayout, "field 'testTimelineLayout'", LinearLayout.class);
    target.todayLearningTimelineLayout = Utils.findRequiredViewAsType(source, R.id.todayLearningTimelineLayout, "field 'todayLearningTimelineLayout'", LinearLayout.class);
    target.cardTimelineLayout = Utils.findRequiredViewAsType(source, R.id.cardTimelineLayout, "field 'cardTimelineLayout'", LinearLayout.class);
    // The outer row container that receives the click listener.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardTimeLineAdapter.Holder target = this.target;
    // Thrown on a second call, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvGoalTime = null;
    target.tvGoalEndDate = null;
    target.tvGoalName = null;
    target.tvGoalTotalCardCount = null;
    target.tvGoalTotalCardTitle = null;
    target.tvGoalDoneCard = null;
    target.tvGoalDoneCardTitle = null;
    target.goalTimelineProgress = null;
    target.tvTestTime = null;
    target.tvTestName = null;
    target.tvCorrectAns = null;
    target.tvQuesAttempts = null;
    target.tvTimeTaken = null;
    target.testTimelineProgress = null;
    target.tvCardTime = null;
    target.tvCardTypeName = null;
    target.tvCardTitle = null;
    target.tvChapterTitle = null;
    target.goalTimelineLayout = null;
    target.testTimelineLayout = null;
    target.todayLearningTimelineLayout = null;
    target.cardTimelineLayout = null;
    target.mainLayout = null;
  }
}
