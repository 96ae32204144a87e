/*
 * Wires a fragment's fields to views found by id in its layout, and later unwires them. The
 * constructor fills each field from the root view and hooks the drawer icon's clicks to the
 * fragment's onClick through a debouncing listener. unbind clears all those fields and detaches
 * the click listener. The object supports exactly one unbind after construction; calling unbind
 * again raises IllegalStateException.
 */
package com.melvodor.ui.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class ListenCatchPerformanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. A null value here means unbind has already run.
   */
  private ListenCatchPerformanceFragment target;

  /**
   * Remembered only so unbind can clear its click listener; the fragment has no field for this
   * view.
   */
  private View ivDrawer;

  /**
   * Every id below must exist in source's tree. A missing id throws from inside the constructor,
   * and the fields bound before it stay assigned.
   */
  public ListenCatchPerformanceFragment_ViewBinding(
      final ListenCatchPerformanceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the found view is not a LineChart. The quoted description
    // appears in that exception's text.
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
    // No class check is made here, so whatever view carries this id is stored.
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
    // The lookup text refers to the click method, since this view exists here only for its click
    // handler.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawer = view;
    // Rapid repeat taps are filtered out by the debouncing listener before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the constructor's final target parameter, so clearing the field in unbind does
        // not stop this call. Only removing the listener does that.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading then nulling the field first turns a second unbind into an immediate exception
    // rather than a repeat of the clearing.
    ListenCatchPerformanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the fragment keeps no references into the discarded
    // view tree. Later code touching these fields sees null.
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

    // Detaching the listener releases the anonymous class, which still referenced the fragment
    // through its captured parameter.
    ivDrawer.setOnClickListener(null);
    ivDrawer = null;
  }
}
