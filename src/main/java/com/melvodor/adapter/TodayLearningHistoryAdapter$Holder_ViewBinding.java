/*
 * Connects the history row's date label and nested list to the views with the matching IDs in
 * source, and nulls both on unbind. unbind may run only once, because target is cleared on the
 * first call.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TodayLearningHistoryAdapter$Holder_ViewBinding implements Unbinder {
  private TodayLearningHistoryAdapter.Holder target;

  public TodayLearningHistoryAdapter$Holder_ViewBinding(TodayLearningHistoryAdapter.Holder target,
      View source) {
    this.target = target;

    // If either ID is missing or has another type, the lookup fails here and names the field.
    target.tvTodayLearningDate = Utils.findRequiredViewAsType(source, R.id.tvTodayLearningDate, "field 'tvTodayLearningDate'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayLearningHistoryAdapter.Holder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayLearningDate = null;
    target.rvHistory = null;
  }
}
