/*
 * Connects a UserPerformanceFragment to the views of an inflated layout, and later disconnects it.
 * The constructor looks up each required view by resource ID and stores it directly in the
 * fragment's fields. It also gives the drawer view a click listener that forwards to the
 * fragment's onClick. unbind may run only once after construction: it clears every field the
 * constructor set and removes the listener, so the fragment stops holding the views and the view
 * tree stops holding the fragment.
 */
package com.melvodor.ui.performance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class UserPerformanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UserPerformanceFragment target;

  /**
   * Holds the ivDrawer view only so that unbind can later detach the click listener placed on it.
   */
  private View view12db;

  /**
   * target is final because the anonymous click listener below captures it. source is the root
   * searched for every ID, so each ID looked up here must exist somewhere inside it.
   */
  public UserPerformanceFragment_ViewBinding(final UserPerformanceFragment target,
                                             View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the ID is not found under source, and the quoted
    // field name goes into the message. The AsType variant also fails when the found view is not
    // of the given class, so the layout's widget types must match these classes.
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
    // findRequiredView returns a plain View with no type check, so this and the other status and
    // color fields accept any view the layout puts at these IDs.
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
    // The description names the method rather than a field, so a missing ivDrawer is reported
    // against the click handler it feeds.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view12db = view;
    // The debouncing listener ignores repeat clicks that land before its re-enable step runs on
    // the main thread, so a fast double tap reaches target.onClick once. The clicked view is
    // passed through as is.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserPerformanceFragment target = this.target;
    // Copying target into a local before nulling the field lets the views below still be cleared
    // through it. A second call sees null here and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment outlive its view hierarchy without keeping the old
    // views alive. Code that reads these fields after unbind gets null.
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

    // Removing the listener drops the drawer view's reference to the captured fragment. Clearing
    // view12db then releases the view itself from this binding.
    view12db.setOnClickListener(null);
    view12db = null;
  }
}
