/*
 * Connects a fragment to the views of its inflated layout and detaches them again. The constructor
 * looks up each view by resource id in the given root view and stores it straight into the
 * fragment's fields, then registers a click handler on the drawer icon that calls the fragment's
 * onClick. unbind reverses this: it nulls every view field on the fragment and removes the click
 * handler. Calls must run in order: the constructor once, then unbind at most once, because a
 * second unbind throws.
 */
package com.melvodor.ui.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class GrammerPerformanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private GrammerPerformanceFragment target;

  /**
   * Kept here rather than on the fragment, because the fragment only needs clicks from this view;
   * unbind needs it to remove the listener.
   */
  private View ivDrawer;

  /**
   * source must be a view tree holding every id looked up below. If one is missing, the lookup
   * throws and the constructor stops there, leaving the fields assigned before it still set.
   */
  public GrammerPerformanceFragment_ViewBinding(final GrammerPerformanceFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails both when the id is absent and when the view is not a
    // LineChart. The quoted text names the field in that error message.
    target.sinceratyLineChart = Utils.findRequiredViewAsType(source, R.id.sinceratyLineChart, "field 'sinceratyLineChart'", LineChart.class);
    target.speedLineChart = Utils.findRequiredViewAsType(source, R.id.speedLineChart, "field 'speedLineChart'", LineChart.class);
    target.marksLineChart = Utils.findRequiredViewAsType(source, R.id.marksLineChart, "field 'marksLineChart'", LineChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBasicTestCount = Utils.findRequiredViewAsType(source, R.id.tvBasicTestCount, "field 'tvBasicTestCount'", TextView.class);
    target.tvIntermediateCount = Utils.findRequiredViewAsType(source, R.id.tvIntermediateCount, "field 'tvIntermediateCount'", TextView.class);
    target.tvAdvancedCount = Utils.findRequiredViewAsType(source, R.id.tvAdvancedCount, "field 'tvAdvancedCount'", TextView.class);
    target.tvTotalGoldCount = Utils.findRequiredViewAsType(source, R.id.tvTotalGoldCount, "field 'tvTotalGoldCount'", TextView.class);
    target.tvTotalSilverCount = Utils.findRequiredViewAsType(source, R.id.tvTotalSilverCount, "field 'tvTotalSilverCount'", TextView.class);
    target.tvCurrentLevelValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentLevelValue, "field 'tvCurrentLevelValue'", TextView.class);
    target.tvSystemLevelValue = Utils.findRequiredViewAsType(source, R.id.tvSystemLevelValue, "field 'tvSystemLevelValue'", TextView.class);
    // Looked up without a type check, so any view class with this id is accepted.
    target.performanceCircleStatus = Utils.findRequiredView(source, R.id.performanceCircleStatus, "field 'performanceCircleStatus'");
    target.tvPerformanceTopTitle = Utils.findRequiredViewAsType(source, R.id.tvPerformanceTopTitle, "field 'tvPerformanceTopTitle'", TextView.class);
    target.speedCircleStatus = Utils.findRequiredView(source, R.id.speedCircleStatus, "field 'speedCircleStatus'");
    target.tvSpeedTopTitle = Utils.findRequiredViewAsType(source, R.id.tvSpeedTopTitle, "field 'tvSpeedTopTitle'", TextView.class);
    target.marksCircleStatus = Utils.findRequiredView(source, R.id.marksCircleStatus, "field 'marksCircleStatus'");
    target.tvmarksTopTitle = Utils.findRequiredViewAsType(source, R.id.tvmarksTopTitle, "field 'tvmarksTopTitle'", TextView.class);
    target.sincirtyCircleStatus = Utils.findRequiredView(source, R.id.sincirtyCircleStatus, "field 'sincirtyCircleStatus'");
    target.tvSincirtyTopTitle = Utils.findRequiredViewAsType(source, R.id.tvSincirtyTopTitle, "field 'tvSincirtyTopTitle'", TextView.class);
    target.tvSpeedGraphTitle = Utils.findRequiredViewAsType(source, R.id.tvSpeedGraphTitle, "field 'tvSpeedGraphTitle'", TextView.class);
    target.speedColor = Utils.findRequiredView(source, R.id.speedColor, "field 'speedColor'");
    target.tvMarksGraphTitle = Utils.findRequiredViewAsType(source, R.id.tvMarksGraphTitle, "field 'tvMarksGraphTitle'", TextView.class);
    target.marksColor = Utils.findRequiredView(source, R.id.marksColor, "field 'marksColor'");
    target.tvSinceratyGraphTitle = Utils.findRequiredViewAsType(source, R.id.tvSinceratyGraphTitle, "field 'tvSinceratyGraphTitle'", TextView.class);
    target.sincerityColor = Utils.findRequiredView(source, R.id.sincerityColor, "field 'sincerityColor'");
    target.tvSpeedValueRemarksTop = Utils.findRequiredViewAsType(source, R.id.tvSpeedValueRemarksTop, "field 'tvSpeedValueRemarksTop'", TextView.class);
    target.tvPerformanceRemarksTop = Utils.findRequiredViewAsType(source, R.id.tvPerformanceRemarksTop, "field 'tvPerformanceRemarksTop'", TextView.class);
    target.tvmarksRemarksTop = Utils.findRequiredViewAsType(source, R.id.tvmarksRemarksTop, "field 'tvmarksRemarksTop'", TextView.class);
    target.tvSincirtyRemarksTop = Utils.findRequiredViewAsType(source, R.id.tvSincirtyRemarksTop, "field 'tvSincirtyRemarksTop'", TextView.class);
    target.tvSpeedRemarkGraph = Utils.findRequiredViewAsType(source, R.id.tvSpeedRemarkGraph, "field 'tvSpeedRemarkGraph'", TextView.class);
    target.tvMarksRemarksGraph = Utils.findRequiredViewAsType(source, R.id.tvMarksRemarksGraph, "field 'tvMarksRemarksGraph'", TextView.class);
    target.tvSinceratyRemarksGraph = Utils.findRequiredViewAsType(source, R.id.tvSinceratyRemarksGraph, "field 'tvSinceratyRemarksGraph'", TextView.class);
    // The description names the handler method rather than a field, because this view is only
    // wired for clicks and is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener keeps its own
        // reference to the fragment until it is removed in unbind.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated call fails
    // at the null check instead of running twice.
    GrammerPerformanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the fragment no longer holds views from a layout that is being
    // torn down; reading any of them after this gives null.
    target.sinceratyLineChart = null;
    target.speedLineChart = null;
    target.marksLineChart = null;
    target.tvTitle = null;
    target.tvBasicTestCount = null;
    target.tvIntermediateCount = null;
    target.tvAdvancedCount = null;
    target.tvTotalGoldCount = null;
    target.tvTotalSilverCount = null;
    target.tvCurrentLevelValue = null;
    target.tvSystemLevelValue = null;
    target.performanceCircleStatus = null;
    target.tvPerformanceTopTitle = null;
    target.speedCircleStatus = null;
    target.tvSpeedTopTitle = null;
    target.marksCircleStatus = null;
    target.tvmarksTopTitle = null;
    target.sincirtyCircleStatus = null;
    target.tvSincirtyTopTitle = null;
    target.tvSpeedGraphTitle = null;
    target.speedColor = null;
    target.tvMarksGraphTitle = null;
    target.marksColor = null;
    target.tvSinceratyGraphTitle = null;
    target.sincerityColor = null;
    target.tvSpeedValueRemarksTop = null;
    target.tvPerformanceRemarksTop = null;
    target.tvmarksRemarksTop = null;
    target.tvSincirtyRemarksTop = null;
    target.tvSpeedRemarkGraph = null;
    target.tvMarksRemarksGraph = null;
    target.tvSinceratyRemarksGraph = null;

    // Removing the listener also drops the anonymous class, and with it the fragment reference it
    // captured.
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
