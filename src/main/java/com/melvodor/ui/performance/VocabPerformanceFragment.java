/*
 * Shows a vocabulary performance screen with level labels, test and badge counts, remark texts,
 * colour-coded indicators and three line charts for marks, sincerity and speed. onCreateView binds
 * the views, creates the network engine and the three value lists, then calls
 * checkPerformanceData. That method renders the first stored VBPerfDataVo record and schedules a
 * server refresh, or requests the data directly when no record is stored. onResponseSuccess
 * replaces the stored record with the parsed reply, saves it, and redraws through setGraphListData
 * and then setPerformanceData. Every rendering method reads the shared vbPerformanceVo field and
 * the value lists, so those must exist before any of them runs.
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
import com.melvodor.database.VBPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment that also acts as the chart selection listener, the host activity's home-back handler
 * and the callback target for NetworkEngine replies.
 */
public class VocabPerformanceFragment extends BaseFragment implements OnChartValueSelectedListener, OnHomeBackListener, ParserCallbackInterface {
    /**
     * Request code passed to NetworkEngine and checked in onResponseSuccess; replies with any
     * other code are ignored there.
     */
    private static final int REQ_CODE = 101;
    /**
     * Passed to BaseFragment.onCreate under the "fragmentTag" key.
     */
    private final String TAG = VocabPerformanceFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvCurrentLevelValue)
    protected TextView tvCurrentLevelValue;
    @BindView(R.id.tvSystemLevelValue)
    protected TextView tvSystemLevelValue;
    @BindView(R.id.tvMarksRemarksGraph)
    protected TextView tvMarksRemarksGraph;
    @BindView(R.id.tvSinceratyRemarksGraph)
    protected TextView tvSinceratyRemarksGraph;
    @BindView(R.id.tvSpeedRemarkGraph)
    protected TextView tvSpeedRemarkGraph;
    @BindView(R.id.tvTotalGoldCount)
    protected TextView tvTotalGoldCount;
    @BindView(R.id.tvTotalSilverCount)
    protected TextView tvTotalSilverCount;
    @BindView(R.id.tvBasicTestCount)
    protected TextView tvBasicTestCount;
    @BindView(R.id.tvIntermediateCount)
    protected TextView tvIntermediateCount;
    @BindView(R.id.tvAdvancedCount)
    protected TextView tvAdvancedCount;
    @BindView(R.id.tvMarksGraphTitle)
    protected TextView tvMarksGraphTitle;
    @BindView(R.id.tvSinceratyGraphTitle)
    protected TextView tvSinceratyGraphTitle;
    @BindView(R.id.tvSpeedGraphTitle)
    protected TextView tvSpeedGraphTitle;
    @BindView(R.id.speedLineChart)
    protected LineChart speedLineChart;
    @BindView(R.id.marksLineChart)
    protected LineChart marksLineChart;
    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;
    @BindView(R.id.tvmarksTopTitle)
    protected TextView tvmarksTopTitle;
    @BindView(R.id.tvSincirtyTopTitle)
    protected TextView tvSincirtyTopTitle;
    @BindView(R.id.tvPerformanceTopTitle)
    protected TextView tvPerformanceTopTitle;
    @BindView(R.id.tvSpeedTopTitle)
    protected TextView tvSpeedTopTitle;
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
    @BindView(R.id.sincerityColor)
    protected View sincerityColor;
    @BindView(R.id.speedCircleStatus)
    protected View speedCircleStatus;
    @BindView(R.id.sincirtyCircleStatus)
    protected View sincirtyCircleStatus;
    @BindView(R.id.marksCircleStatus)
    protected View marksCircleStatus;
    @BindView(R.id.performanceCircleStatus)
    protected View performanceCircleStatus;
    private NetworkEngine engine;
    /**
     * Parsed chart points, one list per chart, created in onCreateView; the position in a list
     * becomes the point's x value.
     */
    private ArrayList<Float> speedValueList, marksValueList, sinceratyValueList;
    /**
     * COLORS is the line and circle colour of every dataset and TEXT_COLOR the axis, value and
     * no-data text colour; both are set in onCreateView before any chart is built.
     */
    private int COLORS, TEXT_COLOR;
    /**
     * Set in onAttach; activity is the same object cast to HomeActivity, so attaching to any other
     * host throws ClassCastException.
     */
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * The record currently shown; every rendering method dereferences it without a null check.
     */
    private VBPerfDataVo vbPerformanceVo;
    /**
     * Created on the thread that constructs the fragment and bound to that thread's Looper;
     * startThread posts through it.
     */
    private final Handler mHandler = new Handler();

    /**
     * Chooses between local and remote data: a stored record is drawn at once and then refreshed,
     * otherwise a request is made only when the network is available, else a toast is shown.
     */
    private void checkPerformanceData() {
        try {
            vbPerformanceVo = VBPerfDataVo.first(VBPerfDataVo.class);
            if (vbPerformanceVo != null) {
                try {
                    // Graph parsing has its own try so a bad series string still lets the counts,
                    // remarks and colours below be shown.
                    setGraphListData();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                setPerformanceData();
                // Runs only after the stored data is drawn, so the screen is filled before the
                // refreshed reply replaces it.
                startThread();
            } else if (isNetworkAvailable(context)) {
                // The reply arrives in onResponseSuccess or onConnectionTimeout under REQ_CODE.
                engine.userDashboardPerformanceDetailData(this, REQ_CODE, true, 9);
            } else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Maps a numeric level to its label: 1 gives "BASIC", 2 "INTERMEDIATE", 3 "ADVANCED"; any
     * other value, such as 0 or 4, keeps "N/A".
     */
    private String getLevelValue(int userCurrentlevel) {
        String levelStr = "N/A";
        switch (userCurrentlevel) {
            case 1:
                levelStr = "BASIC";
                break;
            case 2:
                levelStr = "INTERMEDIATE";
                break;
            case 3:
                levelStr = "ADVANCED";
                break;
        }
        return levelStr;
    }

    /**
     * Picks the circle background for an index: 0 to 30 red, 31 to 80 orange, above 80 green, and
     * negatives keep grey; for example 30 is red and 81 green. The bands must match
     * getPefromanceColor and getPefromanceUderlineDrawable.
     */
    private Drawable getPefromanceCircleDrawable(int speedIndex) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.performance_circle_grey);
        // Both bounds are inclusive at this end, so the 30/31 boundary is exact only for whole
        // numbers, which an int always is.
        if (speedIndex >= 0 && speedIndex <= 30) {
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_red);
        } else if (speedIndex > 30 && speedIndex <= 80) {
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_orange);
        } else if (speedIndex > 80) {
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_green);
        }
        return drawable;
    }

    /**
     * Same bands as the circle drawable, returning a colour for titles; the middle band uses
     * performance_yellow where the drawables use orange.
     */
    private int getPefromanceColor(int speedIndex) {
        int color = context.getResources().getColor(R.color.performance_grey);
        if (speedIndex >= 0 && speedIndex <= 30) {
            color = context.getResources().getColor(R.color.performance_red);
        } else if (speedIndex > 30 && speedIndex <= 80) {
            color = context.getResources().getColor(R.color.performance_yellow);
        } else if (speedIndex > 80) {
            color = context.getResources().getColor(R.color.performance_green);
        }
        return color;
    }

    /**
     * Same bands again, for the thin underline views beneath the graph titles.
     */
    private Drawable getPefromanceUderlineDrawable(int speedIndex) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.performance_underline_grey);
        if (speedIndex >= 0 && speedIndex <= 30) {
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_red);
        } else if (speedIndex > 30 && speedIndex <= 80) {
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_orange);
        } else if (speedIndex > 80) {
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_green);
        }
        return drawable;
    }

    /**
     * Colours each metric's widgets by its own index; the overall index drives only the top title
     * and its circle, since it has no graph title or underline.
     */
    private void setDashboardPerformanceData() {
        tvSpeedTopTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getSpeedIndex()));
        tvSincirtyTopTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getSinceIndex()));
        tvmarksTopTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getMarksIndex()));
        tvPerformanceTopTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getOverallPerfIndex()));
        tvSpeedGraphTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getSpeedIndex()));
        tvSinceratyGraphTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getSinceIndex()));
        tvMarksGraphTitle.setTextColor(getPefromanceColor(vbPerformanceVo.getMarksIndex()));
        // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices take the
        // setBackgroundDrawable branch; both branches set the same drawables.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            speedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(vbPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(vbPerformanceVo.getSinceIndex()));
            marksColor.setBackgroundDrawable(getPefromanceUderlineDrawable(vbPerformanceVo.getMarksIndex()));
            speedCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(vbPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(vbPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(vbPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(vbPerformanceVo.getMarksIndex()));
        } else {
            speedColor.setBackground(getPefromanceUderlineDrawable(vbPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackground(getPefromanceUderlineDrawable(vbPerformanceVo.getSinceIndex()));
            marksColor.setBackground(getPefromanceUderlineDrawable(vbPerformanceVo.getMarksIndex()));
            speedCircleStatus.setBackground(getPefromanceCircleDrawable(vbPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackground(getPefromanceCircleDrawable(vbPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackground(getPefromanceCircleDrawable(vbPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackground(getPefromanceCircleDrawable(vbPerformanceVo.getMarksIndex()));
        }
    }

    /**
     * Parses each comma-separated series independently; a null or empty string leaves that list
     * and its chart as they were. For "40, 55,,70" split gives "40", " 55", "" and "70"; the empty
     * token is skipped, Float.parseFloat ignores the surrounding spaces, and the list becomes 40,
     * 55, 70 at x 0, 1, 2.
     */
    private void setGraphListData() {
        String dataMarks = vbPerformanceVo.getDataMarks();
        String dataSince = vbPerformanceVo.getDataSince();
        String dataSpeed = vbPerformanceVo.getDataSpeed();
        if (dataMarks != null && !dataMarks.equalsIgnoreCase("")) {
            // Clearing first keeps a second render, after the server reply, from appending to the
            // points of the first.
            marksValueList.clear();
            // String.split drops trailing empty tokens, so a trailing comma adds no point.
            String[] marksData = dataMarks.split(",");
            for (int i = 0; i < marksData.length; i++) {
                // A non-numeric token throws NumberFormatException out of this method. The later
                // lists are then not parsed, and onResponseSuccess skips setPerformanceData.
                if (!marksData[i].trim().equalsIgnoreCase(""))
                    marksValueList.add(Float.parseFloat(marksData[i]));
            }
            // Called even when every token was blank; the chart is then restyled but receives no
            // data.
            setMarksLineChart();
        }

        // Same parsing as the marks series, into the sincerity list and chart.
        if (dataSince != null && !dataSince.equalsIgnoreCase("")) {
            sinceratyValueList.clear();
            String[] marksData = dataSince.split(",");
            for (int i = 0; i < marksData.length; i++) {
                if (!marksData[i].trim().equalsIgnoreCase(""))
                    sinceratyValueList.add(Float.parseFloat(marksData[i]));
            }
            setSinceratyLineChart();
        }

        // Same parsing again, into the speed list and chart.
        if (dataSpeed != null && !dataSpeed.equalsIgnoreCase("")) {
            speedValueList.clear();
            String[] marksData = dataSpeed.split(",");
            for (int i = 0; i < marksData.length; i++) {
                if (!marksData[i].trim().equalsIgnoreCase(""))
                    speedValueList.add(Float.parseFloat(marksData[i]));
            }
            setSpeedLineChart();
        }
    }

    /**
     * Styles the marks chart on every call and attaches data only when the list has points; with
     * no data the chart shows "No test yet taken" in TEXT_COLOR.
     */
    private void setMarksLineChart() {
        try {
            marksLineChart.getDescription().setEnabled(false);
            marksLineChart.setTouchEnabled(true);
            marksLineChart.setDragDecelerationFrictionCoef(0.9f);
            marksLineChart.setDragEnabled(true);
            marksLineChart.setScaleEnabled(true);
            marksLineChart.setDrawGridBackground(false);
            marksLineChart.setHighlightPerDragEnabled(true);
            marksLineChart.setNoDataText("No test yet taken");
            marksLineChart.setNoDataTextColor(TEXT_COLOR);
            marksLineChart.setPinchZoom(false);
            marksLineChart.setBackgroundColor(Color.TRANSPARENT);
            // Data is set before the axis setup and animation below; animateX replays a 2.5 second
            // left-to-right drawing on each render.
            if (marksValueList.size() > 0) {
                setMarksLineChartData();
            }
            marksLineChart.animateX(2500);
            marksLineChart.getLegend().setEnabled(false);
            marksLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter yFormatter = new MyAxisValueFormatter();
            YAxis yl = marksLineChart.getAxisLeft();
            yl.setTextColor(TEXT_COLOR);
            // The left axis is fixed at 0 to 100, so it does not rescale for values outside that
            // range.
            yl.setAxisMaximum(100f);
            yl.setAxisMinimum(0f);
            yl.setDrawGridLines(true);
            // Granularity keeps the axis from repeating labels when zoomed in.
            yl.setGranularityEnabled(true);
            yl.setValueFormatter(yFormatter);

            YAxis yr = marksLineChart.getAxisRight();
            // Only the left axis is shown, matching the dataset's LEFT dependency.
            yr.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Turns marksValueList into chart entries, with the list position as x and the value as y.
     */
    private void setMarksLineChartData() {
        try {
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            if (marksValueList.size() > 0) {
                for (int i = 0; i < marksValueList.size(); i++) {
                    float val = marksValueList.get(i);
                    yVals.add(new Entry(i, val));
                }
            }
            // A chart that already holds a dataset, as on the second render after a refresh, gets
            // its values replaced in place; both notify calls are needed so the data object and
            // then the chart recompute their bounds.
            if (marksLineChart.getData() != null && marksLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) marksLineChart.getData().getDataSetByIndex(0);
                set1.setValues(yVals);
                marksLineChart.getData().notifyDataChanged();
                marksLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals, "Red");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(COLORS);
                set1.setCircleColor(COLORS);
                set1.setLineWidth(2f);
                set1.setCircleRadius(2f);
                // Fill alpha and fill colour only take effect if filling is drawn; this dataset
                // does not turn it on.
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircleHole(false);
                set1.setValueFormatter(new MyValueFormatter());
                // create a data object with the data sets
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                // set data
                marksLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Fills the count, badge, level and remark texts from vbPerformanceVo, then applies the index
     * colours; vbPerformanceVo must be non-null.
     */
    private void setPerformanceData() {
        tvBasicTestCount.setText(String.valueOf(vbPerformanceVo.getTotalTestsIn90DaysB()));
        tvIntermediateCount.setText(String.valueOf(vbPerformanceVo.getTotalTestsIn90DaysI()));
        tvAdvancedCount.setText(String.valueOf(vbPerformanceVo.getTotalTestsIn90DaysA()));

        tvTotalGoldCount.setText(String.valueOf(vbPerformanceVo.getBadgesG()));
        tvTotalSilverCount.setText(String.valueOf(vbPerformanceVo.getBadgesS()));

        // The user's level and the system level use the same mapping, so both show "N/A" for
        // values outside 1 to 3.
        tvCurrentLevelValue.setText(getLevelValue(vbPerformanceVo.getUserCurrentlevel()));

        tvSystemLevelValue.setText(getLevelValue(vbPerformanceVo.getSystemLevel()));

        tvSpeedValueRemarksTop.setText(vbPerformanceVo.getSpeedRemarksTop());
        tvPerformanceRemarksTop.setText(vbPerformanceVo.getOverallPerfRemarksTop());
        tvmarksRemarksTop.setText(vbPerformanceVo.getMarksRemarksTop());
        tvSincirtyRemarksTop.setText(vbPerformanceVo.getSinceRemarksTop());

        tvSpeedRemarkGraph.setText(vbPerformanceVo.getSpeedRemarksGraph());
        tvMarksRemarksGraph.setText(vbPerformanceVo.getMarksRemarksGraph());
        tvSinceratyRemarksGraph.setText(vbPerformanceVo.getSinceRemarksGraph());

        // Colours are applied last, after all text is set, and read the same record.
        setDashboardPerformanceData();
    }

    /**
     * Mirrors setMarksLineChart for the sincerity chart and its list, with the same 0 to 100 axis
     * and no-data text.
     */
    private void setSinceratyLineChart() {
        try {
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
            // An empty list leaves the chart without data, so the no-data text stays visible.
            if (sinceratyValueList.size() > 0) {
                setSinceratyLineChartData();
            }
            sinceratyLineChart.animateX(2500);
            sinceratyLineChart.getLegend().setEnabled(false);
            sinceratyLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter yFormatter = new MyAxisValueFormatter();
            YAxis yl = sinceratyLineChart.getAxisLeft();
            yl.setTextColor(TEXT_COLOR);
            yl.setAxisMaximum(100f);
            yl.setAxisMinimum(0f);
            yl.setDrawGridLines(true);
            yl.setGranularityEnabled(true);
            yl.setValueFormatter(yFormatter);

            YAxis yr = sinceratyLineChart.getAxisRight();
            yr.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Mirrors setMarksLineChartData for the sincerity chart: list position becomes x, and an
     * existing dataset is updated in place instead of replaced.
     */
    private void setSinceratyLineChartData() {
        try {
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            if (sinceratyValueList.size() > 0) {
                for (int i = 0; i < sinceratyValueList.size(); i++) {
                    float val = sinceratyValueList.get(i);
                    yVals.add(new Entry(i, val));
                }
            }
            // Reusing dataset 0 keeps the styling applied when it was first created.
            if (sinceratyLineChart.getData() != null && sinceratyLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                set1.setValues(yVals);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals, "Red");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(COLORS);
                set1.setCircleColor(COLORS);
                set1.setLineWidth(2f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircleHole(false);
                set1.setValueFormatter(new MyValueFormatter());

                // create a data object with the data sets
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                // set data
                sinceratyLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Mirrors setMarksLineChart for the speed chart and its list.
     */
    private void setSpeedLineChart() {
        try {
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
            // Data is attached only when parsing produced at least one point.
            if (speedValueList.size() > 0) {
                setSpeedLineChartData();
            }
            speedLineChart.animateX(2500);
            speedLineChart.getLegend().setEnabled(false);
            speedLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter yFormatter = new MyAxisValueFormatter();
            YAxis yl = speedLineChart.getAxisLeft();
            yl.setTextColor(TEXT_COLOR);
            yl.setAxisMaximum(100f);
            yl.setAxisMinimum(0f);
            yl.setDrawGridLines(true);
            yl.setGranularityEnabled(true);
            yl.setValueFormatter(yFormatter);

            YAxis yr = speedLineChart.getAxisRight();
            yr.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Mirrors setMarksLineChartData for the speed chart.
     */
    private void setSpeedLineChartData() {
        try {
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            if (speedValueList.size() > 0) {
                for (int i = 0; i < speedValueList.size(); i++) {
                    float val = speedValueList.get(i);
                    yVals.add(new Entry(i, val));
                }
            }
            // The update path keeps the first render's colours and formatter; only the values
            // change.
            if (speedLineChart.getData() != null && speedLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) speedLineChart.getData().getDataSetByIndex(0);
                set1.setValues(yVals);
                speedLineChart.getData().notifyDataChanged();
                speedLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals, "Red");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(COLORS);
                set1.setCircleColor(COLORS);
                set1.setLineWidth(2f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircleHole(false);
                set1.setValueFormatter(new MyValueFormatter());
                // create a data object with the data sets
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                // set data
                speedLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /*Refreshes the cached performance data from the server*/
    private void startThread() {
        // The new thread does no work itself beyond posting a Runnable, so the availability check
        // and the engine call run on the Looper that mHandler was bound to when the fragment was
        // constructed.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        // With no network the refresh is skipped silently, and the stored data
                        // stays on screen.
                        if (isNetworkAvailable(context)) {
                            engine.userDashboardPerformanceDetailData(VocabPerformanceFragment.this, REQ_CODE, true, 9);
                        }
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Stores the host both as a Context and as HomeActivity for the drawer, window and fragment
     * manager calls made later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Opens the host's navigation drawer from the start edge.
     */
    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {
        if (view.getId() == R.id.ivDrawer) {
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Shows the same connection dialog for any request code.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String serviceType) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * The saved state given by the system is not forwarded; the superclass receives only a fresh
     * bundle holding this class's simple name under "fragmentTag".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bdl = new Bundle();
        bdl.putString("fragmentTag", TAG);
        super.onCreate(bdl);
    }

    /**
     * Setup order matters: views are bound before any text or chart call, and the engine, colours
     * and lists are created before checkPerformanceData reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_performance, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Clears the keep-screen-on window flag, so the screen may sleep while this view is
            // shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment to receive onHomeBackClick from the host.
            activity.homeBackListener = this;
            activity.sendEvent("Vocab_Performance");

            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            COLORS = ColorTemplate.rgb("#4921C2");
            sinceratyValueList = new ArrayList<>();
            speedValueList = new ArrayList<>();
            marksValueList = new ArrayList<>();

            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);
            tvTitle.setText(context.getString(R.string.vocab_bravo_));
            checkPerformanceData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Back press first closes an open drawer; otherwise it swaps in PerformanceDashboardFragment
     * in the home container, with no addToBackStack call in this transaction.
     */
    @Override
    public void onHomeBackClick() {
        if (activity.drawer.isDrawerOpen(Gravity.START)) {
            activity.drawer.closeDrawer(Gravity.START);
        } else
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new PerformanceDashboardFragment()).commit();
    }

    /**
     * A null response is ignored with no message; otherwise the reply is parsed twice, once as
     * JSON to reach the "response" object and once by Gson into CommonResponseVo for the return
     * code.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                // Only the performance request is handled; replies with other request codes are
                // parsed but dropped.
                if (requestCode == REQ_CODE) {
                    if (commonResponseVo.getReturnCode() == 0) {
                        // getJSONObject throws JSONException when the key is missing, which the
                        // catch below turns into the server error dialog.
                        JSONObject response_obj = jsonObject.getJSONObject("response");
                        if (response_obj != null) {
                            // Deleting every stored record before saving keeps exactly one, which
                            // is the record checkPerformanceData reads on the next visit.
                            VBPerfDataVo.deleteAll(VBPerfDataVo.class);
                            vbPerformanceVo = null;
                            vbPerformanceVo = gson.fromJson(response_obj.toString(), VBPerfDataVo.class);
                            vbPerformanceVo.save();
                            // The new record is already saved here, so a series that fails to
                            // parse is also stored; on the next visit checkPerformanceData catches
                            // that failure and still draws the texts and colours.
                            setGraphListData();
                            setPerformanceData();
                        } else
                            dialgueWithButton(context, context.getResources().getString(R.string.no_detail_found));
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                // Parsing, saving and rendering errors all end here, logged and reported with the
                // same dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }
}
