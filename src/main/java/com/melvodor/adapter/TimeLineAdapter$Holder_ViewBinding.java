/*
 * Fills and later clears the view fields of TimeLineAdapter.Holder from one inflated timeline row.
 * The constructor looks up each child of source by id and stores it in the matching Holder field.
 * TextView, DonutProgress and RelativeLayout children are checked against their type, while the
 * four bottom line views are kept as plain Views. unbind forgets the holder first and then nulls
 * the same fields, so a second call throws. ButterKnife.bind in the Holder constructor finds this
 * class by its name and runs the constructor, so every field is set before any row data is bound.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.DonutProgress;

/**
 * Implements ButterKnife's Unbinder, so the object returned from ButterKnife.bind can undo the
 * bindings made here.
 */
public class TimeLineAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is non-null from construction until the first unbind, and
   * unbind uses it as the marker of whether bindings are still live.
   */
  private TimeLineAdapter.Holder target;

  /**
   * source must be the row inflated from the layout that holds every id below. The string passed
   * with each lookup names the field in the error the library raises when a view is missing or has
   * the wrong type, so a layout change that drops an id fails here rather than later in
   * onBindViewHolder.
   */
  public TimeLineAdapter$Holder_ViewBinding(TimeLineAdapter.Holder target, View source) {
    this.target = target;

    target.tvGoalTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTitle, "field 'tvGoalTitle'", TextView.class);
    target.tvGoalTime = Utils.findRequiredViewAsType(source, R.id.tvGoalTime, "field 'tvGoalTime'", TextView.class);
    target.tvGoalEndDate = Utils.findRequiredViewAsType(source, R.id.tvGoalEndDate, "field 'tvGoalEndDate'", TextView.class);
    target.tvGoalTotalCardCount = Utils.findRequiredViewAsType(source, R.id.tvGoalTotalCardCount, "field 'tvGoalTotalCardCount'", TextView.class);
    target.tvGoalTotalCardTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalTotalCardTitle, "field 'tvGoalTotalCardTitle'", TextView.class);
    target.tvGoalDoneCard = Utils.findRequiredViewAsType(source, R.id.tvGoalDoneCard, "field 'tvGoalDoneCard'", TextView.class);
    target.tvGoalDoneCardTitle = Utils.findRequiredViewAsType(source, R.id.tvGoalDoneCardTitle, "field 'tvGoalDoneCardTitle'", TextView.class);
    target.goalTimelineProgress = Utils.findRequiredViewAsType(source, R.id.goalTimelineProgress, "field 'goalTimelineProgress'", DonutProgress.class);
    target.tvtestTitle = Utils.findRequiredViewAsType(source, R.id.tvtestTitle, "field 'tvtestTitle'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tvTestTime, "field 'tvTestTime'", TextView.class);
    target.tvCorrectAns = Utils.findRequiredViewAsType(source, R.id.tvCorrectAns, "field 'tvCorrectAns'", TextView.class);
    target.tvQuesAttempts = Utils.findRequiredViewAsType(source, R.id.tvQuesAttempts, "field 'tvQuesAttempts'", TextView.class);
    target.tvTimeTaken = Utils.findRequiredViewAsType(source, R.id.tvTimeTaken, "field 'tvTimeTaken'", TextView.class);
    target.testTimelineProgress = Utils.findRequiredViewAsType(source, R.id.testTimelineProgress, "field 'testTimelineProgress'", DonutProgress.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tvCardTime, "field 'tvCardTime'", TextView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tvCardTypeName, "field 'tvCardTypeName'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tvChapterTitle, "field 'tvChapterTitle'", TextView.class);
    target.tvCardTimelineTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTimelineTitle, "field 'tvCardTimelineTitle'", TextView.class);
    target.goalTimelineLayout = Utils.findRequiredViewAsType(source, R.id.goalTimelineLayout, "field 'goalTimelineLayout'", RelativeLayout.class);
    target.testTimelineLayout = Utils.findRequiredViewAsType(source, R.id.testTimelineLayout, "field 'testTimelineLayout'", RelativeLayout.class);
    target.todayLearningTimelineLayout = Utils.findRequiredViewAsType(source, R.id.todayLearningTimelineLayout, "field 'todayLearningTimelineLayout'", RelativeLayout.class);
    target.cardTimelineLayout = Utils.findRequiredViewAsType(source, R.id.cardTimelineLayout, "field 'cardTimelineLayout'", RelativeLayout.class);
    // These four lines are only drawn, never written to, so no type check is needed and they are
    // stored as View.
    target.cardVerticalLineBottom = Utils.findRequiredView(source, R.id.cardVerticalLineBottom, "field 'cardVerticalLineBottom'");
    target.todayLearningVerticalLineBottom = Utils.findRequiredView(source, R.id.todayLearningVerticalLineBottom, "field 'todayLearningVerticalLineBottom'");
    target.testVerticalLineBottom = Utils.findRequiredView(source, R.id.testVerticalLineBottom, "field 'testVerticalLineBottom'");
    target.goalVerticalLineBottom = Utils.findRequiredView(source, R.id.goalVerticalLineBottom, "field 'goalVerticalLineBottom'");
  }

  @Override
  public void unbind() {
    // The field is copied into a local before being cleared, so the nulling below still reaches
    // the holder after this.target is gone.
    TimeLineAdapter.Holder target = this.target;
    // A null target means unbind already ran, and calling it twice is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set, in the same order, so the holder no longer keeps
    // the row's views alive. A field added to the constructor needs a matching line here.
    target.tvGoalTitle = null;
    target.tvGoalTime = null;
    target.tvGoalEndDate = null;
    target.tvGoalTotalCardCount = null;
    target.tvGoalTotalCardTitle = null;
    target.tvGoalDoneCard = null;
    target.tvGoalDoneCardTitle = null;
    target.goalTimelineProgress = null;
    target.tvtestTitle = null;
    target.tvTestTime = null;
    target.tvCorrectAns = null;
    target.tvQuesAttempts = null;
    target.tvTimeTaken = null;
    target.testTimelineProgress = null;
    target.tvCardTime = null;
    target.tvCardTypeName = null;
    target.tvCardTitle = null;
    target.tvChapterTitle = null;
    target.tvCardTimelineTitle = null;
    target.goalTimelineLayout = null;
    target.testTimelineLayout = null;
    target.todayLearningTimelineLayout = null;
    target.cardTimelineLayout = null;
    target.cardVerticalLineBottom = null;
    target.todayLearningVerticalLineBottom = null;
    target.testVerticalLineBottom = null;
    target.goalVerticalLineBottom = null;
  }
}
