/*
 * Shows a listen-and-catch performance screen: three line charts (speed, sincerity, marks), plus
 * text fields for test counts, badges, levels and remarks, all tinted by how high each index is.
 * onCreateView binds the views and creates the network engine, value lists and colors, then calls
 * checkPerformanceData. If a stored LCPerfDataVo exists, it fills the charts and text from it at
 * once and then asks the server for fresh data; if none exists, it requests the data directly.
 * onResponseSuccess parses the reply, replaces the stored record and redraws through the same
 * setGraphListData and setPerformanceData path. Every drawing method reads the shared
 * lcPerformanceVo, the three value lists and COLORS/TEXT_COLOR, so those must be set before any of
 * them runs.
 */
package com.melvodor.ui.performance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.MyAxisValueFormatter;
import com.melvodor.customView.MyValueFormatter;
import com.melvodor.database.LCPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment to display listen and catch performance detail.
 */
public class ListenCatchPerformanceFragment extends BaseFragment implements
        OnChartValueSelectedListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Tags this screen's performance request; onResponseSuccess acts only on results carrying this
     * code and ignores any other.
     */
    private static final int REQ_CODE = 101;
    private final String TAG = ListenCatchPerformanceFragment.class.getSimpleName();
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment;
     * startThread posts its network call back onto that looper.
     */
    private final Handler mHandler = new Handler();
    @BindView(R.id.speedLineChart)
    protected LineChart speedLineChart;
    @BindView(R.id.marksLineChart)
    protected LineChart marksLineChart;
    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvSystemLevelValue)
    protected TextView tvSystemLevelValue;
    @BindView(R.id.tvCurrentLevelValue)
    protected TextView tvCurrentLevelValue;
    @BindView(R.id.tvTotalGoldCount)
    protected TextView tvTotalGoldCount;
    @BindView(R.id.tvAdvancedCount)
    protected TextView tvAdvancedCount;
    @BindView(R.id.tvIntermediateCount)
    protected TextView tvIntermediateCount;
    @BindView(R.id.tvBasicTestCount)
    protected TextView tvBasicTestCount;
    @BindView(R.id.tvSpeedValueRemarksTop)
    protected TextView tvSpeedValueRemarksTop;
    @BindView(R.id.tvmarksRemarksTop)
    protected TextView tvmarksRemarksTop;
    @BindView(R.id.tvSincirtyRemarksTop)
    protected TextView tvSincirtyRemarksTop;
    @BindView(R.id.tvPerformanceRemarksTop)
    protected TextView tvPerformanceRemarksTop;
    @BindView(R.id.speedColor)
    protected View speedColor;
    @BindView(R.id.marksColor)
    protected View marksColor;
    @BindView(R.id.performanceCircleStatus)
    protected View performanceCircleStatus;
    @BindView(R.id.speedCircleStatus)
    protected View speedCircleStatus;
    @BindView(R.id.sincerityColor)
    protected View sincerityColor;
    @BindView(R.id.sincirtyCircleStatus)
    protected View sincirtyCircleStatus;
    @BindView(R.id.marksCircleStatus)
    protected View marksCircleStatus;
    @BindView(R.id.tvSpeedRemarkGraph)
    protected TextView tvSpeedRemarkGraph;
    @BindView(R.id.tvMarksRemarksGraph)
    protected TextView tvMarksRemarksGraph;
    @BindView(R.id.tvSinceratyRemarksGraph)
    protected TextView tvSinceratyRemarksGraph;
    @BindView(R.id.tvmarksTopTitle)
    protected TextView tvmarksTopTitle;
    @BindView(R.id.tvSpeedTopTitle)
    protected TextView tvSpeedTopTitle;
    @BindView(R.id.tvSincirtyTopTitle)
    protected TextView tvSincirtyTopTitle;
    @BindView(R.id.tvPerformanceTopTitle)
    protected TextView tvPerformanceTopTitle;
    @BindView(R.id.tvSpeedGraphTitle)
    protected TextView tvSpeedGraphTitle;
    @BindView(R.id.tvSinceratyGraphTitle)
    protected TextView tvSinceratyGraphTitle;
    @BindView(R.id.tvMarksGraphTitle)
    protected TextView tvMarksGraphTitle;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private Context context;
    /**
     * Single line-and-circle color shared by all three charts, set from a hex string in
     * onCreateView; it is zero until then.
     */
    private int COLORS;
    /**
     * Color for the no-data text, the axis labels and the value labels of every chart, read from
     * resources in onCreateView.
     */
    private int TEXT_COLOR;
    /**
     * Each list holds one chart's points in order, and a value's index becomes its x position;
     * setGraphListData refills the lists from comma-separated strings.
     */
    private ArrayList<Float> speedValueList;
    private ArrayList<Float> sinceratyValueList;
    private ArrayList<Float> marksValueList;
    private NetworkEngine engine;
    /**
     * The record currently on screen, taken either from the database or from the last server
     * reply; setGraphListData, setPerformanceData and setDashboardPerformanceData all dereference
     * it, so it must be non-null before they are called.
     */
    private LCPerfDataVo lcPerformanceVo;
    @BindView(R.id.tvTotalSilverCount)
    protected TextView tvTotalSilverCount;

    /**
     * Method to check performance data from database if not then hit api
     * otherwise get from database.
     */
    private void checkPerformanceData() {
        try {
            // Returns the first stored row, or null when the table is empty. onResponseSuccess
            // keeps the table to a single row, so this is the latest saved reply.
            lcPerformanceVo = LCPerfDataVo.first(LCPerfDataVo.class);
            if (lcPerformanceVo != null) {
                CommonCustomLog.error("checkPerformanceData ", "called");
                // A parse error in the graphs is only logged, so the text fields and the refresh
                // still run.
                try {
                    // A malformed number in any graph string throws NumberFormatException here and
                    // stops the remaining graph lists from being filled.
                    setGraphListData();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                setPerformanceData();
                // Even with a stored record, a refresh is requested, so the screen first shows the
                // stored values and then redraws when the reply arrives in onResponseSuccess.
                startThread();
            } else {
                if (isNetworkAvailable(context)) {
                    // With no stored record this requests the data with the flag set to true,
                    // whereas startThread passes false. With no network, only a toast is shown and
                    // the screen keeps its empty views.
                    engine.userDashboardPerformanceDetailData(this, REQ_CODE, true, 7);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            // Swallows everything else, including failures inside setPerformanceData, after
            // logging, so view creation still completes.
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to parse level value on user and system level section on the
     * basis of value.
     *
     * @param value level value.
     * @return level value.
     */
    private String getLevelValue(int value) {
        // Maps 1, 2 and 3 to BASIC, INTERMEDIATE and ADVANCED; any other value, such as 0, 4 or a
        // negative number, shows "N/A".
        String level = "N/A";
        switch (value) {
            case 1:
                level = "BASIC";
                break;
            case 2:
                level = "INTERMEDIATE";
                break;
            case 3:
                level = "ADVANCED";
                break;
            default:
                break;
        }
        return level;
    }

    /**
     * Method to set image drawable for circle demonstrating particular
     * section is in which range.
     *
     * @param value check level range.
     */
    private Drawable getPefromanceCircleDrawable(int value) {
        Drawable drawable = context.getResources().getDrawable(
                R.drawable.performance_circle_grey);
        // Bands used by all three range methods: 0 to 30 inclusive is red, above 30 up to 80 is
        // orange, above 80 is green, and negatives keep the grey default. For example, 30 gives
        // red, 31 gives orange, 80 gives orange and 81 gives green. The three methods must keep
        // the same thresholds, or a section's circle, underline and title color will disagree.
        if (value >= 0 && value <= 30) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_circle_red);
        } else if (value > 30 && value <= 80) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_circle_orange);
        } else if (value > 80) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_circle_green);
        }
        return drawable;
    }

    /**
     * Method to set color of particular section header demonstrating it is in
     * which range.
     *
     * @param value get range value.
     */
    private int getPefromanceColor(int value) {
        // Same bands as the circle drawable, with yellow for the middle band: -5 gives grey, 25
        // gives red, 80 gives yellow and 95 gives green.
        int color = context.getResources().getColor(R.color.performance_grey);
        if (value >= 0 && value <= 30) {
            color = context.getResources().getColor(R.color.performance_red);
        } else if (value > 30 && value <= 80) {
            color = context.getResources().getColor(R.color.performance_yellow);
        } else if (value > 80) {
            color = context.getResources().getColor(R.color.performance_green);
        }
        return color;
    }

    /**
     * Method to show underline at particular color section, based on particular
     * range, on particular range.
     *
     * @param value get section range color.
     */
    private Drawable getPefromanceUderlineDrawable(int value) {
        Drawable drawable = context.getResources().getDrawable(
                R.drawable.performance_underline_grey);
        // Same bands again, applied to the underline beneath each graph section header.
        if (value >= 0 && value <= 30) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_underline_red);
        } else if (value > 30 && value <= 80) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_underline_orange);
        } else if (value > 80) {
            drawable = context.getResources().getDrawable(
                    R.drawable.performance_underline_green);
        }
        return drawable;
    }

    /**
     * Method to set performance data on dashboard.
     */
    private void setDashboardPerformanceData() {
        //tv color
        tvSpeedTopTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getSpeedIndex()));
        // Each section index colors both its top title and its graph title, and the overall index
        // colors only the top performance title, so a section's two captions always share one
        // band.
        tvSincirtyTopTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getSinceIndex()));
        tvmarksTopTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getMarksIndex()));
        tvPerformanceTopTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getOverallPerfIndex()));
        tvSpeedGraphTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getSpeedIndex()));
        tvSinceratyGraphTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getSinceIndex()));
        tvMarksGraphTitle.setTextColor(getPefromanceColor(lcPerformanceVo.getMarksIndex()));
        // View.setBackground only exists from API 16 (Jelly Bean), so older devices take the
        // setBackgroundDrawable branch; both branches assign the same drawables to the same views.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //view underline
            speedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(lcPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(lcPerformanceVo.getSinceIndex()));
            marksColor.setBackgroundDrawable(getPefromanceUderlineDrawable(lcPerformanceVo.getMarksIndex()));
            //view circle status
            speedCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(lcPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(lcPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(lcPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(lcPerformanceVo.getMarksIndex()));
        } else {
            //view underline
            speedColor.setBackground(getPefromanceUderlineDrawable(lcPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackground(getPefromanceUderlineDrawable(lcPerformanceVo.getSinceIndex()));
            marksColor.setBackground(getPefromanceUderlineDrawable(lcPerformanceVo.getMarksIndex()));
            //view circle status
            speedCircleStatus.setBackground(getPefromanceCircleDrawable(lcPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackground(getPefromanceCircleDrawable(lcPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackground(getPefromanceCircleDrawable(lcPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackground(getPefromanceCircleDrawable(lcPerformanceVo.getMarksIndex()));
        }
    }

    /**
     * Method to set value list on graph.
     */
    private void setGraphListData() {
        // Each string is a comma-separated list of numbers, one per plotted point.
        String dataMarks = lcPerformanceVo.getDataMarks();
        String dataSince = lcPerformanceVo.getDataSince();
        String dataSpeed = lcPerformanceVo.getDataSpeed();
        // A null or empty string skips this block entirely, so the list and chart keep whatever
        // they showed before, or their no-data text.
        if (dataMarks != null && !dataMarks.equalsIgnoreCase("")) {
            // Clearing first makes a refresh replace the points instead of appending to them.
            marksValueList.clear();
            // String.split drops trailing empty pieces and the trim check skips blank ones;
            // Float.parseFloat ignores surrounding whitespace. For example, "50, ,70 ," yields
            // [50.0, 70.0].
            String valueList[] = dataMarks.split(",");
            for (int i = 0; i < valueList.length; i++) {
                if (!valueList[i].trim().equalsIgnoreCase("")) {
                    marksValueList.add(Float.parseFloat(valueList[i]));
                }
            }
            setMarksLineChart();
        }

        // Same parsing for the sincerity series; a parse error in the marks block above means this
        // never runs.
        if (dataSince != null && !dataSince.equalsIgnoreCase("")) {
            sinceratyValueList.clear();
            String valueList[] = dataSince.split(",");
            for (int i = 0; i < valueList.length; i++) {
                if (!valueList[i].trim().equalsIgnoreCase("")) {
                    sinceratyValueList.add(Float.parseFloat(valueList[i]));
                }
            }
            setSinceratyLineChart();
        }

        // Same parsing for the speed series, which is drawn last.
        if (dataSpeed != null && !dataSpeed.equalsIgnoreCase("")) {
            speedValueList.clear();
            String valueList[] = dataSpeed.split(",");
            for (int i = 0; i < valueList.length; i++) {
                if (!valueList[i].trim().equalsIgnoreCase("")) {
                    speedValueList.add(Float.parseFloat(valueList[i]));
                }
            }
            setSpeedLineChart();
        }
    }

    /**
     * Method to load marks line chart and customize it.
     */
    private void setMarksLineChart() {
        try {

            /**
             *  MARKS GRAPH
             */
            marksLineChart.getDescription().setEnabled(false);
            marksLineChart.setTouchEnabled(true);
            marksLineChart.setDragDecelerationFrictionCoef(0.9f);
            marksLineChart.setDragEnabled(true);
            marksLineChart.setScaleEnabled(true);
            marksLineChart.setDrawGridBackground(false);
            marksLineChart.setHighlightPerDragEnabled(true);
            // The no-data text is what the chart shows when setData has never been called, which
            // happens when the marks list is empty.
            marksLineChart.setNoDataText("No test yet taken");
            marksLineChart.setNoDataTextColor(TEXT_COLOR);
            marksLineChart.setPinchZoom(false);
            marksLineChart.setBackgroundColor(Color.TRANSPARENT);

            // Data is only attached when there are points, so an empty list leaves the chart on
            // its no-data text rather than an empty dataset.
            if (marksValueList.size() > 0) {
                setMarksLineChartData();
            }
            // Runs a 2500 ms animation along the x axis on every call, so the chart animates again
            // after each refresh.
            marksLineChart.animateX(2500);
            marksLineChart.getLegend().setEnabled(false);
            marksLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = marksLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            // The y axis is fixed from 0 to 100 whatever the data holds, so charts from different
            // replies keep the same scale.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(custom);
            YAxis rightAxis = marksLineChart.getAxisRight();
            rightAxis.setEnabled(false);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set data in marks Line chart from list.
     */
    private void setMarksLineChartData() {
        try {
            // X is the list position and y the value: a list of [40, 55, 70] becomes entries
            // (0,40), (1,55) and (2,70).
            ArrayList<Entry> values = new ArrayList<>();
            if (marksValueList.size() > 0) {
                for (int i = 0; i < marksValueList.size(); i++) {
                    values.add(new Entry(i, marksValueList.get(i)));
                }
            }
            LineDataSet set;
            // On a repeat call, such as after a refresh, the existing first dataset gets the new
            // values, and both the data and the chart are notified so bounds and drawing are
            // recomputed. Styling is applied only on the first-creation branch below.
            if (marksLineChart.getData() != null && marksLineChart.getData().getDataSetCount() > 0) {
                set = (LineDataSet) marksLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                marksLineChart.getData().notifyDataChanged();
                marksLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                set = new LineDataSet(values, "Red");
                // The "Red" label is never shown because the legend is disabled in
                // setMarksLineChart.
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setColor(COLORS);
                set.setCircleColor(COLORS);
                set.setLineWidth(2f);
                set.setCircleRadius(2f);
                // Alpha 65 of 255 keeps the fill color translucent.
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(Color.rgb(244, 117, 117));
                set.setDrawCircleHole(false);
                // MyValueFormatter decides how each point's value label is printed.
                set.setValueFormatter(new MyValueFormatter());
                LineData data = new LineData(set);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                marksLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set rest of particular performance data.
     */
    private void setPerformanceData() {
        // Fills the text fields first; the tinting in setDashboardPerformanceData runs last and
        // uses the same record.
        tvBasicTestCount.setText(String.valueOf(lcPerformanceVo.getTotalTestsIn90DaysB()));
        tvIntermediateCount.setText(String.valueOf(lcPerformanceVo.getTotalTestsIn90DaysI()));
        tvAdvancedCount.setText(String.valueOf(lcPerformanceVo.getTotalTestsIn90DaysA()));
        tvTotalGoldCount.setText(String.valueOf(lcPerformanceVo.getBadgesG()));
        tvTotalSilverCount.setText(String.valueOf(lcPerformanceVo.getBadgesS()));
        // User and system levels are both shown as text through getLevelValue, so unknown codes
        // display "N/A".
        tvCurrentLevelValue.setText(getLevelValue(lcPerformanceVo.getUserCurrentlevel()));
        tvSystemLevelValue.setText(getLevelValue(lcPerformanceVo.getSystemLevel()));
        tvSpeedValueRemarksTop.setText(lcPerformanceVo.getSpeedRemarksTop());
        tvPerformanceRemarksTop.setText(lcPerformanceVo.getOverallPerfRemarksTop());
        tvmarksRemarksTop.setText(lcPerformanceVo.getMarksRemarksTop());
        tvSincirtyRemarksTop.setText(lcPerformanceVo.getSinceRemarksTop());
        tvSpeedRemarkGraph.setText(lcPerformanceVo.getSpeedRemarksGraph());
        tvMarksRemarksGraph.setText(lcPerformanceVo.getMarksRemarksGraph());
        tvSinceratyRemarksGraph.setText(lcPerformanceVo.getSinceRemarksGraph());
        setDashboardPerformanceData();
    }

    /**
     * Method to load sincirty line chart and customize it.
     */
    private void setSinceratyLineChart() {
        try {

            /**
             *  SINCERATY GRAPH
             */
            sinceratyLineChart.getDescription().setEnabled(false);
            sinceratyLineChart.setTouchEnabled(true);
            sinceratyLineChart.setDragDecelerationFrictionCoef(0.9f);
            sinceratyLineChart.setDragEnabled(true);
            sinceratyLineChart.setScaleEnabled(true);
            sinceratyLineChart.setDrawGridBackground(false);
            sinceratyLineChart.setHighlightPerDragEnabled(true);
            sinceratyLineChart.setNoDataText("No test yet taken");
            sinceratyLineChart.setNoDataTextColor(TEXT_COLOR);
            sinceratyLineChart.setPinchZoom(false);
            sinceratyLineChart.setBackgroundColor(Color.TRANSPARENT);

            // Mirrors the marks chart: data is attached only when the sincerity list has points.
            if (sinceratyValueList.size() > 0) {
                setSinceratyLineChartData();
            }
            sinceratyLineChart.animateX(2500);
            sinceratyLineChart.getLegend().setEnabled(false);
            sinceratyLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = sinceratyLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            // Same fixed 0 to 100 scale as the other charts.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(custom);
            YAxis rightAxis = sinceratyLineChart.getAxisRight();
            rightAxis.setEnabled(false);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set data in Sincerity Line chart from list.
     */
    private void setSinceratyLineChartData() {
        try {
            // Same mapping as the marks chart: list index to x, value to y.
            ArrayList<Entry> values = new ArrayList<>();
            if (sinceratyValueList.size() > 0) {
                for (int i = 0; i < sinceratyValueList.size(); i++) {
                    values.add(new Entry(i, sinceratyValueList.get(i)));
                }
            }
            LineDataSet set;
            // Updates the existing dataset in place on refresh; otherwise it creates and styles a
            // new one, exactly as for marks.
            if (sinceratyLineChart.getData() != null && sinceratyLineChart.getData().getDataSetCount() > 0) {
                set = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                set = new LineDataSet(values, "Red");
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setColor(COLORS);
                set.setCircleColor(COLORS);
                set.setLineWidth(2f);
                set.setCircleRadius(2f);
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(Color.rgb(244, 117, 117));
                set.setDrawCircleHole(false);
                set.setValueFormatter(new MyValueFormatter());
                LineData data = new LineData(set);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                sinceratyLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to load speed line chart and customize it.
     */
    @SuppressWarnings("ConstantConditions")
    private void setSpeedLineChart() {
        try {

            /**
             *  SPEED GRAPH
             */
            speedLineChart.getDescription().setEnabled(false);
            speedLineChart.setTouchEnabled(true);
            speedLineChart.setDragDecelerationFrictionCoef(0.9f);
            speedLineChart.setDragEnabled(true);
            speedLineChart.setScaleEnabled(true);
            speedLineChart.setDrawGridBackground(false);
            speedLineChart.setHighlightPerDragEnabled(true);
            speedLineChart.setNoDataText("No test yet taken");
            speedLineChart.setNoDataTextColor(TEXT_COLOR);
            speedLineChart.setPinchZoom(false);
            speedLineChart.setBackgroundColor(Color.TRANSPARENT);
            // Mirrors the marks chart for the speed series.
            if (speedValueList.size() > 0) {
                setSpeedLineChartData();
            }
            speedLineChart.animateX(2500);
            speedLineChart.getLegend().setEnabled(false);
            speedLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = speedLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            // Same fixed 0 to 100 scale as the other charts.
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(custom);
            YAxis rightAxis = speedLineChart.getAxisRight();
            rightAxis.setEnabled(false);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to set data in Speed Line chart from list.
     */
    @SuppressWarnings("ConstantConditions")
    private void setSpeedLineChartData() {
        try {
            // Same index-to-x mapping as the other two charts.
            ArrayList<Entry> values = new ArrayList<>();
            if (speedValueList.size() > 0) {
                for (int i = 0; i < speedValueList.size(); i++) {
                    values.add(new Entry(i, speedValueList.get(i)));
                }
            }
            LineDataSet set;
            // Updates the dataset in place after the first draw; otherwise it builds it with the
            // shared style.
            if (speedLineChart.getData() != null && speedLineChart.getData().getDataSetCount() > 0) {
                set = (LineDataSet) speedLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                speedLineChart.getData().notifyDataChanged();
                speedLineChart.notifyDataSetChanged();
            } else {
                // create a data set and give it a type
                set = new LineDataSet(values, "Red");
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                set.setColor(COLORS);
                set.setCircleColor(COLORS);
                set.setLineWidth(2f);
                set.setCircleRadius(2f);
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(Color.rgb(244, 117, 117));
                set.setDrawCircleHole(false);
                set.setValueFormatter(new MyValueFormatter());
                LineData data = new LineData(set);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                speedLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method to start thread and call api to update the performance data.
     */
    private void startThread() {
        // The new thread's only work is to post a Runnable to mHandler, so the request itself is
        // issued on the handler's looper thread, not on this thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        // Network availability is checked when the posted Runnable runs; with no
                        // network, the refresh is silently skipped and the stored data stays on
                        // screen.
                        if (isNetworkAvailable(context)) {
                            engine.userDashboardPerformanceDetailData(ListenCatchPerformanceFragment.this,
                                    REQ_CODE, false, 7);
                        }
                    }
                });
            }
        };
        thread.start();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Every other method uses these two fields. The cast throws ClassCastException if the host
        // activity is not a HomeActivity.
        this.context = activity;
        this.activity = (HomeActivity) context;
    }

    @OnClick(R.id.ivDrawer)
    public void onClick(View v) {
        // Opens the navigation drawer held by the host activity from its start edge.
        if (v.getId() == R.id.ivDrawer) {
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onConnectionTimeout(int reqCode, String msg) {
        // Every timeout shows the same retry dialog, whatever the request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new Bundle carrying this fragment's tag under "fragmentTag",
        // and the incoming savedInstanceState is not passed on.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned even if a later step throws, so the screen still appears with
        // whatever was bound.
        View v = inflater.inflate(R.layout.fragment_common_performance, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, v);
            // Lets the screen sleep normally while this fragment is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment so the host's back handling calls onHomeBackClick.
            activity.homeBackListener = this;
activity.sendEvent("Listen_Catch_Performance");


            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            // The colors and lists must be set before checkPerformanceData, because the chart and
            // parsing methods it reaches use them directly.
            COLORS = ColorTemplate.rgb("#4921C2");
            sinceratyValueList = new ArrayList<>();
            speedValueList = new ArrayList<>();
            marksValueList = new ArrayList<>();

            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);
            tvTitle.setText(context.getString(R.string.listen_and_catch));
            // Runs last, after binding and setup, since it may draw straight into the bound views.
            checkPerformanceData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return v;
    }

    @Override
    public void onHomeBackClick() {
        // Back first closes an open drawer; only when the drawer is closed does it replace this
        // screen with PerformanceDashboardFragment.
        if (activity.drawer.isDrawerOpen(Gravity.START)) {
            activity.drawer.closeDrawer(Gravity.START);
        } else {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new PerformanceDashboardFragment()).commit();
        }
    }

    /**
     * Deselecting a chart value does nothing.
     */
    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // A null result is ignored, with no dialog.
        if (result != null) {
            try {
                Gson mGson = new Gson();
                // The reply is read twice: as a JSONObject to reach the "response" object, and
                // through Gson as CommonResponseVo to read the return code.
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo responseVo = mGson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (requestCode == REQ_CODE) {
                    // Return code 0 stores and shows the data, -6 sends the user to log in again,
                    // and any other code shows the server-error dialog.
                    if (responseVo.getReturnCode() == 0) {
                        // If the "response" key is absent, getJSONObject throws and the catch
                        // below shows the server-error dialog.
                        JSONObject response = jsonObject.getJSONObject("response");
                        if (response != null) {
                            // Deleting all rows before saving leaves one stored record, so the
                            // next checkPerformanceData reads this reply.
                            LCPerfDataVo.deleteAll(LCPerfDataVo.class);
                            lcPerformanceVo = null;
                            lcPerformanceVo = mGson.fromJson(response.toString(), LCPerfDataVo.class);
                            lcPerformanceVo.save();
                            // Uses the same path as the stored-data case; charts that already have
                            // data are updated in place rather than rebuilt.
                            setGraphListData();
                            setPerformanceData();
                        } else {
                            dialgueWithButton(context, context.getResources().getString(R.string.no_detail_found));
                        }
                    } else if (responseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                // Any parsing or drawing failure is logged and reported to the user with the same
                // server-error dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Selecting a chart value does nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
