/*
 * Shows a user's overall performance screen: test counts per level, badge counts, current and
 * system level, remark texts, colour-coded status marks and three line charts of marks, sincerity
 * and speed history. On view creation it reads the cached OverAllPerfDataVo row. If one exists it
 * renders that at once and then requests a fresh copy in the background; otherwise it requests the
 * data outright or shows a no-connection toast. A successful response replaces the cached row and
 * re-renders through the same setGraphListData and setPerformanceData path, so cached and fresh
 * data draw the same way. The userPerformanceVo field is the shared state every render method
 * reads, and it must be set before any of them run.
 */
package com.melvodor.ui.performance;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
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
import com.melvodor.database.OverAllPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Hosted only by HomeActivity (see onAttach), it registers itself as that activity's home-back
 * listener and acts as the network callback for its own request, telling responses apart by
 * REQ_CODE.
 */
public class UserPerformanceFragment extends BaseFragment implements OnChartValueSelectedListener, OnHomeBackListener,
        ParserCallbackInterface {

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    @BindView(R.id.tvSpeedTopTitle)
    protected TextView tvSpeedTopTitle;

    @BindView(R.id.tvSincirtyTopTitle)
    protected TextView tvSincirtyTopTitle;

    @BindView(R.id.tvmarksTopTitle)
    protected TextView tvmarksTopTitle;

    @BindView(R.id.tvPerformanceTopTitle)
    protected TextView tvPerformanceTopTitle;

    @BindView(R.id.tvSpeedGraphTitle)
    protected TextView tvSpeedGraphTitle;

    @BindView(R.id.tvSinceratyGraphTitle)
    protected TextView tvSinceratyGraphTitle;

    @BindView(R.id.tvMarksGraphTitle)
    protected TextView tvMarksGraphTitle;

    @BindView(R.id.tvBasicTestCount)
    protected TextView tvBasicTestCount;

    @BindView(R.id.tvIntermediateCount)
    protected TextView tvIntermediateCount;

    @BindView(R.id.tvAdvancedCount)
    protected TextView tvAdvancedCount;

    @BindView(R.id.tvTotalGoldCount)
    protected TextView tvTotalGoldCount;

    @BindView(R.id.tvTotalSilverCount)
    protected TextView tvTotalSilverCount;

    @BindView(R.id.tvCurrentLevelValue)
    protected TextView tvCurrentLevelValue;

    @BindView(R.id.tvSystemLevelValue)
    protected TextView tvSystemLevelValue;

    @BindView(R.id.tvSpeedValueRemarksTop)
    protected TextView tvSpeedValueRemarksTop;

    @BindView(R.id.tvPerformanceRemarksTop)
    protected TextView tvPerformanceRemarksTop;

    @BindView(R.id.tvmarksRemarksTop)
    protected TextView tvmarksRemarksTop;

    @BindView(R.id.tvSincirtyRemarksTop)
    protected TextView tvSincirtyRemarksTop;

    @BindView(R.id.tvSpeedRemarkGraph)
    protected TextView tvSpeedRemarkGraph;

    @BindView(R.id.tvMarksRemarksGraph)
    protected TextView tvMarksRemarksGraph;

    @BindView(R.id.tvSinceratyRemarksGraph)
    protected TextView tvSinceratyRemarksGraph;


    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;

    @BindView(R.id.speedLineChart)
    protected LineChart speedLineChart;

    @BindView(R.id.marksLineChart)
    protected LineChart marksLineChart;

    @BindView(R.id.speedColor)
    protected View speedColor;

    @BindView(R.id.sincerityColor)
    protected View sincerityColor;

    @BindView(R.id.marksColor)
    protected View marksColor;

    @BindView(R.id.speedCircleStatus)
    protected View speedCircleStatus;

    @BindView(R.id.sincirtyCircleStatus)
    protected View sincirtyCircleStatus;

    @BindView(R.id.performanceCircleStatus)
    protected View performanceCircleStatus;

    @BindView(R.id.marksCircleStatus)
    protected View marksCircleStatus;


    /**
     * Parsed chart points for each series, filled from comma-separated strings by
     * setGraphListData. Each list is cleared and refilled only when its source string is
     * non-empty, so an empty or null string leaves the earlier points in place.
     */
    private ArrayList<Float> sinceratyValueList;
    private ArrayList<Float> speedValueList;
    private ArrayList<Float> marksValueList;

    /**
     * COLORS is the single line and circle colour used by all three charts; TEXT_COLOR is used for
     * axis labels, value labels and the no-data text. Both are set in onCreateView before any
     * chart is configured.
     */
    private int COLORS;
    private int TEXT_COLOR;

    private final String TAG = UserPerformanceFragment.class.getSimpleName();
    /**
     * Tags the dashboard request; onResponseSuccess ignores any response whose request code
     * differs.
     */
    private static final int REQ_CODE = 101;

    private Context context;
    private HomeActivity activity;
    /**
     * The performance record on screen, either the cached database row or the one just parsed from
     * the server. Every render method reads it without a null check.
     */
    private OverAllPerfDataVo userPerformanceVo;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment;
     * startThread uses it to issue the refresh request there.
     */
    private final Handler mHandler = new Handler();

    /**
     * Both are set in onCreateView; onHomeBackClick uses fragmentManager, so it relies on the view
     * having been created first.
     */
    private NetworkEngine engine;
    private FragmentManager fragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resources, toasts, dialogs and the network check in the methods below.
        this.context = context;
        // The cast throws ClassCastException if the host is any activity other than HomeActivity,
        // so the fragment can only be attached there.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a fresh Bundle holding only this fragment's tag under the
        // fragmentTag key, not the saved instance state.
        Bundle data = new Bundle();
        data.putString("fragmentTag", TAG);
        super.onCreate(data);
    }

    @Override
    public void onHomeBackClick() {
        // With the drawer open, back only closes it; otherwise a new PerformanceDashboardFragment
        // replaces this one in homeFragmentContainer, and nothing is added to the back stack.
        if (activity.drawer.isDrawerOpen(GravityCompat.START))
            activity.drawer.closeDrawer(GravityCompat.START);
        else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            PerformanceDashboardFragment fragment = new PerformanceDashboardFragment();
            ft.replace(R.id.homeFragmentContainer, fragment);
            ft.commit();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_common_performance, container, false);
        // Every setup step sits in one try, so an exception such as a failed bind is logged and
        // the inflated view is still returned, possibly without data.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            // Clears keep-screen-on on the host window and registers this fragment to receive its
            // home-back clicks.
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.sendEvent("OverAll_Performance");
            fragmentManager = activity.getSupportFragmentManager();
            // The engine, the chart colours and the three value lists must exist before
            // checkPerformanceData, since both the cached path and the response callback use them.
            engine = new NetworkEngine(context);
            // Parses the hex string into the one colour shared by all three chart lines.
            COLORS = ColorTemplate.rgb("#4921C2");
            sinceratyValueList = new ArrayList<>();
            speedValueList = new ArrayList<>();
            marksValueList = new ArrayList<>();
            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);

            tvTitle.setText(context.getString(R.string.overall_performance));
            checkPerformanceData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }

    private void checkPerformanceData() {
        try {
            // Reads the first stored row; onResponseSuccess deletes every row before saving, so
            // this is the copy saved by the last successful response.
            userPerformanceVo = OverAllPerfDataVo.first(OverAllPerfDataVo.class);
            if (userPerformanceVo != null) {
                // show the cached data, then refresh it from the server
                try {
                    // Chart parsing has its own try, so a bad number in a series string is logged
                    // without stopping the texts and status colours from being shown.
                    setGraphListData();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                setPerformanceData();
                // The refresh passes false where the first fetch below passes true; its response
                // flows into onResponseSuccess and redraws over the cached view.
                startThread();
            } else {
                // With nothing cached and no network the screen stays empty apart from the toast,
                // and no retry is scheduled here.
                if (isNetworkAvailable(context))
                    engine.userDashboardPerformanceDetailData(this, REQ_CODE, true, 1);
                else
                    Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Maps a level number to its label: 1 gives BASIC, 2 INTERMEDIATE, 3 ADVANCED, and any other
     * value, such as 0 or 4, gives N/A.
     */
    private String getLevelValue(int levelInt) {
        String level = "N/A";
        switch (levelInt) {
            case 1:
                level = "BASIC";
                break;

            case 2:
                level = "INTERMEDIATE";
                break;

            case 3:
                level = "ADVANCED";
                break;
        }
        return level;
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        // Only the drawer icon is bound, so the switch has one case.
        switch (v.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    /**
     * Chart selection callbacks; selecting or clearing a point changes nothing on screen.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // The same message is shown whatever the request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response is dropped with no message to the user.
        if (response != null) {
            try {
                Gson gson = new Gson();
                // The raw response is read twice: as a JSONObject to pull out the nested response
                // object, and through Gson into CommonResponseVo for the return code.
                JSONObject object = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);

                if (requestCode == REQ_CODE) {
                    // Return code 0 is success, -6 sends the user to log in again, and any other
                    // code shows a communication error.
                    if (commonResponseVo.getReturnCode() == 0) {
                        // getJSONObject throws JSONException when the response key is missing,
                        // which lands in the catch below and shows the communication error.
                        JSONObject assesmentObject = object.getJSONObject("response");
                        if (assesmentObject != null) {
                            // Deleting every row before saving keeps the table at one record,
                            // which checkPerformanceData reads back with first() on the next
                            // visit.
                            OverAllPerfDataVo.deleteAll(OverAllPerfDataVo.class);
                            userPerformanceVo = null;
                            userPerformanceVo = gson.fromJson(assesmentObject.toString(), OverAllPerfDataVo.class);
                            userPerformanceVo.save();

                            // Charts are drawn before the texts, so a parse error in a series
                            // string skips setPerformanceData and shows the error dialog instead.
                            setGraphListData();
                            setPerformanceData();
                        } else {
                            dialgueWithButton(context, context.getResources().getString(R.string.no_detail_found));
                        }
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing, saving or rendering is logged and reported with the
                // same dialog as a non-zero return code.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Chooses the status circle by band: 0 to 30 red, 31 to 80 orange, above 80 green, and grey
     * only for negative values. For example 30 gives red, 31 orange and 81 green.
     */
    private Drawable getPefromanceCircleDrawable(int index) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.performance_circle_grey);
        if (index >= 0 && index <= 30)
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_red);
        else if (index > 30 && index <= 80)
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_orange);
        else if (index > 80)
            drawable = context.getResources().getDrawable(R.drawable.performance_circle_green);
        return drawable;
    }

    /**
     * Uses the same bands as the circle drawable but returns a text colour, with yellow for the
     * middle band: an index of 45 gives performance_yellow, while -1 keeps performance_grey.
     */
    private int getPefromanceColor(int index) {
        int color = context.getResources().getColor(R.color.performance_grey);
        if (index >= 0 && index <= 30)
            color = context.getResources().getColor(R.color.performance_red);
        else if (index > 30 && index <= 80)
            color = context.getResources().getColor(R.color.performance_yellow);
        else if (index > 80)
            color = context.getResources().getColor(R.color.performance_green);
        return color;
    }

    /**
     * Underline drawable for the three chart headers, on the same bands as the other two helpers.
     */
    private Drawable getPefromanceUderlineDrawable(int index) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.performance_underline_grey);
        if (index >= 0 && index <= 30)
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_red);
        else if (index > 30 && index <= 80)
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_orange);
        else if (index > 80)
            drawable = context.getResources().getDrawable(R.drawable.performance_underline_green);
        return drawable;
    }

    /**
     * Each of the speed, sincerity and marks indexes colours its top title, graph title, underline
     * and status circle alike; the overall index has no chart, so it only colours the top title
     * and its circle.
     */
    private void setDashboardPerformanceData() {
        tvSpeedTopTitle.setTextColor(getPefromanceColor(userPerformanceVo.getSpeedIndex()));
        tvSincirtyTopTitle.setTextColor(getPefromanceColor(userPerformanceVo.getSinceIndex()));
        tvmarksTopTitle.setTextColor(getPefromanceColor(userPerformanceVo.getMarksIndex()));
        tvPerformanceTopTitle.setTextColor(getPefromanceColor(userPerformanceVo.getOverallPerfIndex()));

        tvSpeedGraphTitle.setTextColor(getPefromanceColor(userPerformanceVo.getSpeedIndex()));
        tvSinceratyGraphTitle.setTextColor(getPefromanceColor(userPerformanceVo.getSinceIndex()));
        tvMarksGraphTitle.setTextColor(getPefromanceColor(userPerformanceVo.getMarksIndex()));


        // Below Jelly Bean only setBackgroundDrawable exists, since setBackground was added in API
        // 16, so the branch picks the call the running platform supports.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            speedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(userPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(userPerformanceVo.getSinceIndex()));
            marksColor.setBackgroundDrawable(getPefromanceUderlineDrawable(userPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(userPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(userPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(userPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(userPerformanceVo.getMarksIndex()));
        } else {
            speedColor.setBackground(getPefromanceUderlineDrawable(userPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackground(getPefromanceUderlineDrawable(userPerformanceVo.getSinceIndex()));
            marksColor.setBackground(getPefromanceUderlineDrawable(userPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackground(getPefromanceCircleDrawable(userPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackground(getPefromanceCircleDrawable(userPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackground(getPefromanceCircleDrawable(userPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackground(getPefromanceCircleDrawable(userPerformanceVo.getMarksIndex()));

        }

    }

    /**
     * Each series string is a comma-separated list of numbers. For "40,55,,70" the split gives
     * four parts, the blank one is skipped, and the list becomes 40, 55, 70. Float.parseFloat
     * allows surrounding spaces, but any non-numeric part throws and stops the remaining series
     * from being parsed.
     */
    private void setGraphListData() {
        String marksData = userPerformanceVo.getDataMarks();
        String sinceratyData = userPerformanceVo.getDataSince();
        String speedData = userPerformanceVo.getDataSpeed();

        // A null or empty string leaves this list and its chart untouched, so a series missing
        // from a refresh keeps its earlier points.
        if (marksData != null && !marksData.equalsIgnoreCase("")) {
            marksValueList.clear();
            String[] strList = marksData.split(",");
            for (int i = 0; i < strList.length; i++) {
                if (!strList[i].trim().equalsIgnoreCase(""))
                    marksValueList.add(Float.parseFloat(strList[i]));
            }
            // If every part was blank the list is empty and the data step is skipped, so the chart
            // keeps whatever data it last had, or its no-data text if it never had any.
            setPerformanceLineChart();
        }

        if (sinceratyData != null && !sinceratyData.equalsIgnoreCase("")) {
            sinceratyValueList.clear();
            String[] strList = sinceratyData.split(",");
            for (int i = 0; i < strList.length; i++) {
                if (!strList[i].trim().equalsIgnoreCase(""))
                    sinceratyValueList.add(Float.parseFloat(strList[i]));
            }
            setSinceratyLineChart();
        }

        if (speedData != null && !speedData.equalsIgnoreCase("")) {
            speedValueList.clear();
            String[] strList = speedData.split(",");
            for (int i = 0; i < strList.length; i++) {
                if (!strList[i].trim().equalsIgnoreCase(""))
                    speedValueList.add(Float.parseFloat(strList[i]));
            }
            setSpeedLineChart();
        }

    }

    /**
     * Fills the counts, level labels and remark texts, then applies the colour bands; it assumes
     * userPerformanceVo is non-null.
     */
    private void setPerformanceData() {
        tvBasicTestCount.setText(String.valueOf(userPerformanceVo.getTotalTestsIn90DaysB()));
        tvIntermediateCount.setText(String.valueOf(userPerformanceVo.getTotalTestsIn90DaysI()));
        tvAdvancedCount.setText(String.valueOf(userPerformanceVo.getTotalTestsIn90DaysA()));
        tvTotalGoldCount.setText(String.valueOf(userPerformanceVo.getBadgesG()));
        tvTotalSilverCount.setText(String.valueOf(userPerformanceVo.getBadgesS()));
        tvCurrentLevelValue.setText(getLevelValue(userPerformanceVo.getUserCurrentlevel()));
        tvSystemLevelValue.setText(getLevelValue(userPerformanceVo.getSystemLevel()));

        tvSpeedValueRemarksTop.setText(userPerformanceVo.getSpeedRemarksTop());
        tvPerformanceRemarksTop.setText(userPerformanceVo.getOverallPerfRemarksTop());
        tvmarksRemarksTop.setText(userPerformanceVo.getMarksRemarksTop());
        tvSincirtyRemarksTop.setText(userPerformanceVo.getSinceRemarksTop());
        tvSpeedRemarkGraph.setText(userPerformanceVo.getSpeedRemarksGraph());
        tvMarksRemarksGraph.setText(userPerformanceVo.getMarksRemarksGraph());
        tvSinceratyRemarksGraph.setText(userPerformanceVo.getSinceRemarksGraph());

        setDashboardPerformanceData();
    }


    /**
     * Configures the marks chart with touch, drag and scale on but pinch zoom off; description,
     * legend, X axis and right axis are hidden, and the left axis is fixed from 0 to 100. Points
     * are set only when marksValueList has any.
     */
    private void setPerformanceLineChart() {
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
            if (marksValueList.size() > 0)
                setPerformanceLineChartData();
            // The 2500 ms animation along X runs whether or not points were set.
            marksLineChart.animateX(2500);
            Legend l = marksLineChart.getLegend();
            l.setEnabled(false);
            XAxis x1 = marksLineChart.getXAxis();
            x1.setEnabled(false);

            MyAxisValueFormatter customFormatter = new MyAxisValueFormatter();
            YAxis y1 = marksLineChart.getAxisLeft();
            y1.setTextColor(TEXT_COLOR);
            y1.setAxisMaximum(100f);
            y1.setAxisMinimum(0f);
            y1.setDrawGridLines(true);
            y1.setGranularityEnabled(true);
            y1.setValueFormatter(customFormatter);

            YAxis rightAxis = marksLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Turns each list value into a point at its position, so 40, 55, 70 become (0,40), (1,55),
     * (2,70). If the chart already holds a data set, its first set gets the new points and both
     * the data and the chart are told to recompute; otherwise a styled set is built and attached,
     * and later refreshes reuse it.
     */
    private void setPerformanceLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<>();

            if (marksValueList.size() > 0) {
                for (int i = 0; i < marksValueList.size(); i++)
                    values.add(new Entry(i, marksValueList.get(i)));
            }
            LineDataSet lineDataSet1;
            // The reuse branch keeps the earlier styling and only swaps values, so styling in the
            // else branch applies only on the first draw.
            if (marksLineChart.getData() != null && marksLineChart.getData().getDataSetCount() > 0) {
                lineDataSet1 = (LineDataSet) marksLineChart.getData().getDataSetByIndex(0);
                lineDataSet1.setValues(values);
                marksLineChart.getData().notifyDataChanged();
                marksLineChart.notifyDataSetChanged();
            } else {
                // The "Red" label never appears because the chart setup disables the legend.
                lineDataSet1 = new LineDataSet(values, "Red");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.setColor(COLORS);
                lineDataSet1.setCircleColor(COLORS);
                lineDataSet1.setLineWidth(2f);
                lineDataSet1.setCircleRadius(2f);
                lineDataSet1.setFillAlpha(65);
                lineDataSet1.setFillColor(ColorTemplate.getHoloBlue());
                lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
                lineDataSet1.setDrawCircleHole(false);
                lineDataSet1.setValueFormatter(new MyValueFormatter());

                LineData data = new LineData(lineDataSet1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                marksLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same setup as the marks chart, applied to the sincerity chart and its list.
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
            if (sinceratyValueList.size() > 0)
                setSinceratyLineChartData();
            sinceratyLineChart.animateX(2500);
            Legend l = sinceratyLineChart.getLegend();
            l.setEnabled(false);
            XAxis x1 = sinceratyLineChart.getXAxis();
            x1.setEnabled(false);

            MyAxisValueFormatter customFormatter = new MyAxisValueFormatter();
            YAxis y1 = sinceratyLineChart.getAxisLeft();
            y1.setTextColor(TEXT_COLOR);
            y1.setAxisMaximum(100f);
            y1.setAxisMinimum(0f);
            y1.setDrawGridLines(true);
            y1.setGranularityEnabled(true);
            y1.setValueFormatter(customFormatter);

            YAxis rightAxis = sinceratyLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same point mapping and reuse rule as the marks data, for the sincerity list.
     */
    private void setSinceratyLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<>();

            if (sinceratyValueList.size() > 0) {
                for (int i = 0; i < sinceratyValueList.size(); i++)
                    values.add(new Entry(i, sinceratyValueList.get(i)));
            }
            LineDataSet lineDataSet1;
            if (sinceratyLineChart.getData() != null && sinceratyLineChart.getData().getDataSetCount() > 0) {
                lineDataSet1 = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                lineDataSet1.setValues(values);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                lineDataSet1 = new LineDataSet(values, "Red");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.setColor(COLORS);
                lineDataSet1.setCircleColor(COLORS);
                lineDataSet1.setLineWidth(2f);
                lineDataSet1.setCircleRadius(2f);
                lineDataSet1.setFillAlpha(65);
                lineDataSet1.setFillColor(ColorTemplate.getHoloBlue());
                lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
                lineDataSet1.setDrawCircleHole(false);
                lineDataSet1.setValueFormatter(new MyValueFormatter());

                LineData data = new LineData(lineDataSet1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                sinceratyLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same setup as the marks chart, applied to the speed chart and its list.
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
            if (speedValueList.size() > 0)
                setSpeedLineChartData();
            speedLineChart.animateX(2500);
            Legend l = speedLineChart.getLegend();
            l.setEnabled(false);
            XAxis x1 = speedLineChart.getXAxis();
            x1.setEnabled(false);

            MyAxisValueFormatter customFormatter = new MyAxisValueFormatter();
            YAxis y1 = speedLineChart.getAxisLeft();
            y1.setTextColor(TEXT_COLOR);
            y1.setAxisMaximum(100f);
            y1.setAxisMinimum(0f);
            y1.setDrawGridLines(true);
            y1.setGranularityEnabled(true);
            y1.setValueFormatter(customFormatter);

            YAxis rightAxis = speedLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same point mapping and reuse rule as the marks data, for the speed list.
     */
    private void setSpeedLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<>();

            if (speedValueList.size() > 0) {
                for (int i = 0; i < speedValueList.size(); i++)
                    values.add(new Entry(i, speedValueList.get(i)));
            }
            LineDataSet lineDataSet1;
            if (speedLineChart.getData() != null && speedLineChart.getData().getDataSetCount() > 0) {
                lineDataSet1 = (LineDataSet) speedLineChart.getData().getDataSetByIndex(0);
                lineDataSet1.setValues(values);
                speedLineChart.getData().notifyDataChanged();
                speedLineChart.notifyDataSetChanged();
            } else {
                lineDataSet1 = new LineDataSet(values, "Red");
                lineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
                lineDataSet1.setColor(COLORS);
                lineDataSet1.setCircleColor(COLORS);
                lineDataSet1.setLineWidth(2f);
                lineDataSet1.setCircleRadius(2f);
                lineDataSet1.setFillAlpha(65);
                lineDataSet1.setFillColor(ColorTemplate.getHoloBlue());
                lineDataSet1.setHighLightColor(Color.rgb(244, 117, 117));
                lineDataSet1.setDrawCircleHole(false);
                lineDataSet1.setValueFormatter(new MyValueFormatter());

                LineData data = new LineData(lineDataSet1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                speedLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * The new thread does nothing but post a Runnable to mHandler, so the network check and the
     * refresh request run on the handler's looper thread, not on this background thread.
     */
    private void startThread() {
        new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a network the refresh is skipped silently and the cached data
                        // stays on screen.
                        if (isNetworkAvailable(context))
                            engine.userDashboardPerformanceDetailData(UserPerformanceFragment.this, REQ_CODE, false, 1);
                    }
                });
            }
        }.start();
    }
}
