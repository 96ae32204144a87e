/*
 * Assigns the nine view fields of OverallViewHolder, including the LineChart, from the item view
 * by id, and nulls them again on unbind. Every lookup is the required kind, so a layout missing
 * one of these ids, or using another view type for it, fails here rather than at first use. The
 * target is dropped before the fields are cleared, which makes a second unbind throw
 * IllegalStateException.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class OverallViewHolder_ViewBinding implements Unbinder {
  private OverallViewHolder target;

  @UiThread
  public OverallViewHolder_ViewBinding(OverallViewHolder target, View source) {
    this.target = target;

    target.overallPerfAvailableLayout = Utils.findRequiredViewAsType(source, R.id.overallPerfAvailableLayout, "field 'overallPerfAvailableLayout'", RelativeLayout.class);
    // The declared classes must match the layout: this one and learningPointAvailableLayout are
    // LinearLayouts, while ivNoLearningPoint is a RelativeLayout.
    target.ivNoOverallPerf = Utils.findRequiredViewAsType(source, R.id.ivNoOverallPerf, "field 'ivNoOverallPerf'", LinearLayout.class);
    target.pointChart = Utils.findRequiredViewAsType(source, R.id.pointChart, "field 'pointChart'", LineChart.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.userPointLayout = Utils.findRequiredViewAsType(source, R.id.userPointLayout, "field 'userPointLayout'", RelativeLayout.class);
    target.graphLayout = Utils.findRequiredViewAsType(source, R.id.graphLayout, "field 'graphLayout'", RelativeLayout.class);
    target.tvPointHistory = Utils.findRequiredViewAsType(source, R.id.tvPointHistory, "field 'tvPointHistory'", TextView.class);
    target.ivNoLearningPoint = Utils.findRequiredViewAsType(source, R.id.ivNoLearningPoint, "field 'ivNoLearningPoint'", RelativeLayout.class);
    target.learningPointAvailableLayout = Utils.findRequiredViewAsType(source, R.id.learningPointAvailableLayout, "field 'learningPointAvailableLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverallViewHolder target = this.target;
    // The target is nulled on the next line, so only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later setOverallPerfData or setClickListener call on the holder
    // throws NullPointerException.
    target.overallPerfAvailableLayout = null;
    target.ivNoOverallPerf = null;
    target.pointChart = null;
    target.tvPoint = null;
    target.userPointLayout = null;
    target.graphLayout = null;
    target.tvPointHistory = null;
    target.ivNoLearningPoint = null;
    target.learningPointAvailableLayout = null;
  }
}
