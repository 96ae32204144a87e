/*
 * Shows a user's speed-reading performance: test counts per level, gold and silver badges, current
 * and system level, remark texts, colour-coded indicators and three line charts (marks, sinceraty,
 * speed). After onAttach stores the HomeActivity, onCreateView binds views, sets up shared chart
 * colours and lists, then calls checkPerformanceData. If a stored SRPerfDataVo exists it is
 * rendered at once and a server refresh follows; otherwise the server is asked directly when a
 * network is available. onResponseSuccess replaces the stored record with the server's copy and
 * re-renders through the same setGraphListData and setPerformanceData path, so srPerformanceVo
 * always holds whatever is currently on screen.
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
import com.melvodor.database.SRPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

public class SpeedReadingPerformanceFragment extends BaseFragment implements OnHomeBackListener, OnChartValueSelectedListener,ParserCallbackInterface{
    /**
     * The attached context cast to HomeActivity; used for window flags, the drawer, the back
     * listener, the fragment manager and loginAgain, so any other host activity makes onAttach
     * throw ClassCastException.
     */
    private HomeActivity activity;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvBasicTestCount)
    protected TextView tvBasicTestCount;
    @BindView(R.id.tvIntermediateCount)
    protected TextView tvIntermediateCount;
    @BindView(R.id.tvAdvancedCount)
    protected TextView tvAdvancedCount;
    @BindView(R.id.tvCurrentLevelValue)
    protected TextView tvCurrentLevelValue;

    @BindView(R.id.tvTotalGoldCount)
    protected TextView tvTotalGoldCount;
    @BindView(R.id.tvTotalSilverCount)
    protected TextView tvTotalSilverCount;

    //TOP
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

    //TOP TEXT VIEW
    @BindView(R.id.tvSpeedTopTitle)
    protected TextView tvSpeedTopTitle;
    @BindView(R.id.tvSincirtyTopTitle)
    protected TextView tvSincirtyTopTitle;
    @BindView(R.id.tvPerformanceTopTitle)
    protected TextView tvPerformanceTopTitle;
    @BindView(R.id.tvmarksTopTitle)
    protected TextView tvmarksTopTitle;

    //TOP REMARKS
    @BindView(R.id.tvSpeedValueRemarksTop)
    protected TextView tvSpeedValueRemarksTop;
    @BindView(R.id.tvSystemLevelValue)
    protected TextView tvSystemLevelValue;
    @BindView(R.id.tvPerformanceRemarksTop)
    protected TextView tvPerformanceRemarksTop;
    @BindView(R.id.tvmarksRemarksTop)
    protected TextView tvmarksRemarksTop;
    @BindView(R.id.tvSincirtyRemarksTop)
    protected TextView tvSincirtyRemarksTop;

    //LINE CHART
    @BindView(R.id.speedLineChart)
    protected LineChart speedLineChart;
    @BindView(R.id.marksLineChart)
    protected LineChart marksLineChart;
    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;

    //LINE CHART DATA
    private int COLORS;
    /**
     * Colour for axis labels, point value labels and the no-data text of every chart.
     */
    private int TEXT_COLOR;
    /**
     * Parsed points of each series; setGraphListData clears and refills a list, and its index
     * becomes the x value of each chart entry.
     */
    private ArrayList<Float> speedValueList;
    private ArrayList<Float> marksValueList;
    private ArrayList<Float> sinceratyValueList;


    //GRAPH TITLES
    @BindView(R.id.tvSpeedGraphTitle)
    protected TextView tvSpeedGraphTitle;
    @BindView(R.id.tvSinceratyGraphTitle)
    protected TextView tvSinceratyGraphTitle;
    @BindView(R.id.tvMarksGraphTitle)
    protected TextView tvMarksGraphTitle;

    //GRAPH REMARKS
    @BindView(R.id.tvSpeedRemarkGraph)
    protected TextView tvSpeedRemarkGraph;
    @BindView(R.id.tvMarksRemarksGraph)
    protected TextView tvMarksRemarksGraph;
    @BindView(R.id.tvSinceratyRemarksGraph)
    protected TextView tvSinceratyRemarksGraph;

    /**
     * Issues the performance request; results come back through the ParserCallbackInterface
     * methods onResponseSuccess and onConnectionTimeout of this fragment.
     */
    private NetworkEngine engine;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Passed to BaseFragment as the fragmentTag in onCreate.
     */
    private final String TAG = SpeedReadingPerformanceFragment.class.getSimpleName();

    /**
     * Sent with the request and matched in onResponseSuccess; responses with any other reqType are
     * ignored there.
     */
    private static final int REQ_CODE = 101;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * Runnables posted from startThread run on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Record currently displayed; comes from the local store in checkPerformanceData or from the
     * latest successful response, and must be non-null before setPerformanceData or
     * setGraphListData run.
     */
    private SRPerfDataVo srPerformanceVo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during setup is only logged and the inflated view is still returned,
        // possibly with some labels and charts left unfilled.
        View view = inflater.inflate(R.layout.fragment_common_performance, container, false);
        try {
            closeKeyboard(context);
            // Binding has to come before any access to the @BindView fields; every render method,
            // including checkPerformanceData at the end, depends on it.
            ButterKnife.bind(SpeedReadingPerformanceFragment.this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment with the activity so the activity's home/back callback
            // reaches onHomeBackClick.
            activity.homeBackListener = SpeedReadingPerformanceFragment.this;
            activity.sendEvent("Speed_Reading_Performance");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            // ColorTemplate.rgb turns the hex string into the colour int kept in COLORS.
            COLORS = ColorTemplate.rgb("#4921C2");
            // The lists must exist before checkPerformanceData, which parses into them when a
            // stored record is found.
            sinceratyValueList = new ArrayList<>();
            speedValueList = new ArrayList<>();
            marksValueList = new ArrayList<>();
            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);
            tvTitle.setText(context.getString(R.string.speed_reading));
            // Called last because it needs the bound views, engine, colours and lists set up
            // above.
            checkPerformanceData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Picks one of three paths: a stored record is drawn immediately and then refreshed; with no
     * record but a network, only the request is sent and the screen stays empty until
     * onResponseSuccess fills it; with neither, a toast is shown and nothing is drawn.
     */
    private void checkPerformanceData(){
        try{
            // The null check below covers an empty local table.
            srPerformanceVo = SRPerfDataVo.first(SRPerfDataVo.class);
            if(srPerformanceVo!=null){
                // A non-numeric token in a series string is only logged, so setPerformanceData
                // and startThread still run.
                try {
                    setGraphListData();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                // Runs even when the series parsing above failed, so counts, levels, remarks and
                // colours still appear.
                setPerformanceData();
                // Refresh is started only after the cached record is on screen, so a successful
                // response later overwrites it in place.
                startThread();
            }else if(isNetworkAvailable(context)) {
                engine.userDashboardPerformanceDetailData(SpeedReadingPerformanceFragment.this, REQ_CODE, true, 8);
            }else{
                Util.showToast(context, "No Internet Connection");
            }

        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    // Refreshes the cached data from the server on the main thread
    private void startThread(){
        new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isNetworkAvailable(context)) {
                            engine.userDashboardPerformanceDetailData(SpeedReadingPerformanceFragment.this, REQ_CODE, true, 8);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Maps a level code to its label: 1 gives BASIC, 2 INTERMEDIATE, 3 ADVANCED; any other value,
     * such as 0 or -1, leaves "N/A". Used for both the user's current level and the system level.
     */
    private String getLevelValue(int levelType){
        String levelValue = "N/A";
        switch (levelType){
            case 1: levelValue = "BASIC";
                    break;
            case 2: levelValue = "INTERMEDIATE";
                    break;
            case 3: levelValue = "ADVANCED";
                    break;
        }
        return levelValue;
    }

    /**
     * Buckets an index into an underline drawable: 0 to 30 red, 31 to 80 orange, above 80 green,
     * and negative values keep the grey default. For example 30 gives red, 31 orange, 81 green and
     * -5 grey. The two other helpers below use the same thresholds, so a change to one must be
     * repeated in all three to keep text colour, underline and circle matching.
     */
    private Drawable getPefromanceUderlineDrawable(int value){
        Drawable draw = context.getResources().getDrawable(R.drawable.performance_underline_grey);
        if(value>=0 && value<=30){
            draw = context.getResources().getDrawable(R.drawable.performance_underline_red);
        }else if(value>30 && value<=80){
            draw = context.getResources().getDrawable(R.drawable.performance_underline_orange);
        }else if(value>80){
            draw = context.getResources().getDrawable(R.drawable.performance_underline_green);
        }
        return draw;
    }

    /**
     * Same thresholds as the underline helper, returning the circle drawable; e.g. an index of 80
     * gives orange and 81 gives green.
     */
    private Drawable getPefromanceCircleDrawable(int value){
        Drawable draw = context.getResources().getDrawable(R.drawable.performance_circle_grey);
        if(value>=0 && value<=30){
            draw = context.getResources().getDrawable(R.drawable.performance_circle_red);
        }else if(value>30 && value<=80){
            draw = context.getResources().getDrawable(R.drawable.performance_circle_orange);
        }else if(value>80){
            draw = context.getResources().getDrawable(R.drawable.performance_circle_green);
        }
        return draw;
    }

    /**
     * Same thresholds again, returning a text colour; the 31 to 80 band uses performance_yellow
     * alongside the orange drawables.
     */
    private int getPefromanceColor(int value){
        int draw = context.getResources().getColor(R.color.performance_grey);
        if(value>=0 && value<=30){
            draw = context.getResources().getColor(R.color.performance_red);
        }else if(value>30 && value<=80){
            draw = context.getResources().getColor(R.color.performance_yellow);
        }else if(value>80){
            draw = context.getResources().getColor(R.color.performance_green);
        }
        return draw;
    }

    /**
     * Fills the plain text fields from srPerformanceVo, then hands over to
     * setDashboardPerformanceData for the colour coding; both callers make sure srPerformanceVo is
     * non-null first.
     */
    private void setPerformanceData(){
        tvBasicTestCount.setText(String.valueOf(srPerformanceVo.getTotalTestsIn90DaysB()));
        tvIntermediateCount.setText(String.valueOf(srPerformanceVo.getTotalTestsIn90DaysI()));
        tvAdvancedCount.setText(String.valueOf(srPerformanceVo.getTotalTestsIn90DaysA()));
        tvTotalGoldCount.setText(String.valueOf(srPerformanceVo.getBadgesG()));
        tvTotalSilverCount.setText(String.valueOf(srPerformanceVo.getBadgesS()));
        // Both level labels go through getLevelValue, so an unknown code shows "N/A" rather than a
        // number.
        tvCurrentLevelValue.setText(getLevelValue(srPerformanceVo.getUserCurrentlevel()));
        tvSystemLevelValue.setText(getLevelValue(srPerformanceVo.getSystemLevel()));

        tvSpeedValueRemarksTop.setText(srPerformanceVo.getSpeedRemarksTop());
        tvPerformanceRemarksTop.setText(srPerformanceVo.getOverallPerfRemarksTop());
        tvmarksRemarksTop.setText(srPerformanceVo.getMarksRemarksTop());
        tvSincirtyRemarksTop.setText(srPerformanceVo.getSinceRemarksTop());

        tvSpeedRemarkGraph.setText(srPerformanceVo.getSpeedRemarksGraph());
        tvMarksRemarksGraph.setText(srPerformanceVo.getMarksRemarksGraph());
        tvSinceratyRemarksGraph.setText(srPerformanceVo.getSinceRemarksGraph());
        setDashboardPerformanceData();
    }

    /**
     * Each index drives the colour of its top title, its graph title, its underline and its circle
     * through the shared thresholds; the overall index only colours the performance title and
     * performance circle, as it has no underline or graph.
     */
    private void setDashboardPerformanceData(){
        tvSpeedTopTitle.setTextColor(getPefromanceColor(srPerformanceVo.getSpeedIndex()));
        tvSincirtyTopTitle.setTextColor(getPefromanceColor(srPerformanceVo.getSinceIndex()));
        tvmarksTopTitle.setTextColor(getPefromanceColor(srPerformanceVo.getMarksIndex()));
        tvPerformanceTopTitle.setTextColor(getPefromanceColor(srPerformanceVo.getOverallPerfIndex()));

        tvSpeedGraphTitle.setTextColor(getPefromanceColor(srPerformanceVo.getSpeedIndex()));
        tvSinceratyGraphTitle.setTextColor(getPefromanceColor(srPerformanceVo.getSinceIndex()));
        tvMarksGraphTitle.setTextColor(getPefromanceColor(srPerformanceVo.getMarksIndex()));

        // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices take the
        // setBackgroundDrawable branch; both branches apply the same drawables.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN){
            speedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(srPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(srPerformanceVo.getSinceIndex()));
            marksColor.setBackgroundDrawable(getPefromanceUderlineDrawable(srPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(srPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(srPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(srPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(srPerformanceVo.getMarksIndex()));
        }else{
            speedColor.setBackground(getPefromanceUderlineDrawable(srPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackground(getPefromanceUderlineDrawable(srPerformanceVo.getSinceIndex()));
            marksColor.setBackground(getPefromanceUderlineDrawable(srPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackground(getPefromanceCircleDrawable(srPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackground(getPefromanceCircleDrawable(srPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackground(getPefromanceCircleDrawable(srPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackground(getPefromanceCircleDrawable(srPerformanceVo.getMarksIndex()));
        }
    }

    /**
     * Parses the three comma-separated series in the order marks, since, speed, and draws each
     * chart right after its list is filled. A null or empty string skips both parsing and chart
     * setup, leaving that chart and list as they were. A non-numeric token throws
     * NumberFormatException out of this method, so later series in that order are not parsed; in
     * onResponseSuccess that exception also skips setPerformanceData and goes to the error dialog.
     */
    private void setGraphListData(){
        String marksData = srPerformanceVo.getDataMarks();
        String sinceData = srPerformanceVo.getDataSince();
        String speedData = srPerformanceVo.getDataSpeed();
        if(marksData!=null && !marksData.equalsIgnoreCase("")){
            marksValueList.clear();
            // Example: "40, 55,,70" splits into "40", " 55", "" and "70"; the empty token is
            // skipped below and parseFloat ignores the surrounding spaces, giving [40.0, 55.0,
            // 70.0]. split also drops trailing empty tokens, so "40,55," yields two values.
            String marksArray[] = marksData.split(",");
            for(int i=0;i<marksArray.length;i++){
                if(!marksArray[i].trim().equalsIgnoreCase(""))
                marksValueList.add(Float.parseFloat(marksArray[i]));

            }
            setPerformanceLineChart();
        }
        if(sinceData!=null && !sinceData.equalsIgnoreCase("")){
            sinceratyValueList.clear();
            String sinceArray[] = sinceData.split(",");
            for(int i=0;i<sinceArray.length;i++){
                if(!sinceArray[i].trim().equalsIgnoreCase(""))
                sinceratyValueList.add(Float.parseFloat(sinceArray[i]));
            }
            setSinceratyLineChart();
        }
        if(speedData!=null && !speedData.equalsIgnoreCase("")){
            speedValueList.clear();
            String speedArray[] = speedData.split(",");
            for(int i=0;i<speedArray.length;i++){
                if(!speedArray[i].trim().equalsIgnoreCase(""))
                speedValueList.add(Float.parseFloat(speedArray[i]));
            }
            setSpeedLineChart();
        }
    }

    /**
     * Configures marksLineChart: no description, legend, x axis or right axis, dragging and
     * scaling on but pinch zoom off, and a left axis fixed to 0–100. Data is attached only when
     * marksValueList has points; otherwise the chart shows "No test yet taken". animateX replays a
     * 2500 ms draw-in each time this runs.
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
            // Entries must be attached before animateX so the animation has data to play.
            if (marksValueList.size() > 0)
                setPerformanceLineChartData();
            marksLineChart.animateX(2500);
            marksLineChart.getLegend().setEnabled(false);
            // With the x axis hidden, points are placed only by their position in the list, not by
            // any date.
            marksLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter formatter = new MyAxisValueFormatter();
            YAxis leftAxis = marksLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(formatter);
            YAxis rightAxis = marksLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same setup as setPerformanceLineChart, applied to sinceratyLineChart with
     * sinceratyValueList.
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
            sinceratyLineChart.getLegend().setEnabled(false);
            sinceratyLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter formatter = new MyAxisValueFormatter();
            YAxis leftAxis = sinceratyLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(formatter);
            YAxis rightAxis = sinceratyLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same setup as setPerformanceLineChart, applied to speedLineChart with speedValueList.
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
            speedLineChart.getLegend().setEnabled(false);
            speedLineChart.getXAxis().setEnabled(false);
            MyAxisValueFormatter formatter = new MyAxisValueFormatter();
            YAxis leftAxis = speedLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            leftAxis.setAxisMaximum(100f);
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGranularityEnabled(true);
            leftAxis.setValueFormatter(formatter);
            YAxis rightAxis = speedLineChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Turns marksValueList into entries with x as the list index, e.g. [40, 55, 70] becomes
     * (0,40), (1,55), (2,70). On first render a styled LineDataSet is created; when the chart
     * already holds data (after a refresh), the values of data set 0 are swapped in and both
     * notify calls make the chart recompute its bounds from the new entries.
     */
    private void setPerformanceLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (marksValueList.size() > 0) {
                for (int i = 0; i < marksValueList.size(); i++) {
                    values.add(new Entry(i, marksValueList.get(i)));
                }
            }
            if (marksLineChart.getData() != null &&
                    marksLineChart.getData().getDataSetCount() > 0) {
                // The cast holds because only LineDataSet objects are ever placed in this chart's
                // data.
                LineDataSet set = (LineDataSet) marksLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                marksLineChart.getData().notifyDataChanged();
                marksLineChart.notifyDataSetChanged();
            } else {
                LineDataSet set1;
                // "Red" is only the data set label, which is not displayed because the legend is
                // disabled.
                set1 = new LineDataSet(values, "Red");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(COLORS);
                set1.setCircleColor(COLORS);
                set1.setLineWidth(2f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(ColorTemplate.getHoloBlue());
                set1.setHighLightColor(Color.rgb(244, 117, 117));
                set1.setDrawCircleHole(false);
                // Value labels use the marks and axis formatters from customView; point labels are
                // drawn in TEXT_COLOR at 9 sp.
                set1.setValueFormatter(new MyValueFormatter());
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                marksLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same entry building and create-or-update logic as setPerformanceLineChartData, for
     * sinceratyLineChart and sinceratyValueList.
     */
    private void setSinceratyLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (sinceratyValueList.size() > 0) {
                for (int i = 0; i < sinceratyValueList.size(); i++) {
                    values.add(new Entry(i, sinceratyValueList.get(i)));
                }
            }
            if (sinceratyLineChart.getData() != null &&
                    sinceratyLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                LineDataSet set1;
                set1 = new LineDataSet(values, "Red");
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
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                sinceratyLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same entry building and create-or-update logic as setPerformanceLineChartData, for
     * speedLineChart and speedValueList.
     */
    private void setSpeedLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (speedValueList.size() > 0) {
                for (int i = 0; i < speedValueList.size(); i++) {
                    values.add(new Entry(i, speedValueList.get(i)));
                }
            }
            if (speedLineChart.getData() != null &&
                    speedLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set = (LineDataSet) speedLineChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                speedLineChart.getData().notifyDataChanged();
                speedLineChart.notifyDataSetChanged();
            } else {
                LineDataSet set1;
                set1 = new LineDataSet(values, "Red");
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
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                speedLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * ButterKnife routes clicks on ivDrawer here; the menu button opens the activity's drawer from
     * the start edge.
     */
    @OnClick({R.id.ivDrawer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onHomeBackClick() {
        if (activity.drawer.isDrawerOpen(Gravity.START)) {
            activity.drawer.closeDrawer(Gravity.START);
        } else {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new PerformanceDashboardFragment()).commit();
        }
    }

    /**
     * Empty implementation of the chart selection callback; selecting a point triggers nothing
     * here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Empty implementation of the chart deselection callback.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * The incoming savedInstanceState is replaced by a fresh Bundle holding only fragmentTag, so
     * super.onCreate never receives any saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onResponseSuccess(int reqType, Object response) {
        try {
            if (response != null) {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                // The JSON is re-serialized so Gson parses a well-formed string even when
                // response.toString() differs from the JSON text.
                String jsonStr = jsonObject.toString();
                CommonResponseVo responseVo = gson.fromJson(jsonStr, CommonResponseVo.class);
                switch (reqType) {
                    case REQ_CODE:
                        if (responseVo.getReturnCode() == 0) {
                            // A missing or non-object "response" value makes getJSONObject throw
                            // JSONException, which ends in the catch's error dialog.
                            JSONObject changesJson = jsonObject.getJSONObject("response");
                            if (changesJson != null) {
                                // Deleting every stored row before saving keeps a single record in
                                // the table, which is the one SRPerfDataVo.first reads on the next
                                // visit.
                                SRPerfDataVo.deleteAll(SRPerfDataVo.class);
                                srPerformanceVo = null;
                                srPerformanceVo = gson.fromJson(changesJson.toString(), SRPerfDataVo.class);
                                srPerformanceVo.save();
                                // Series are parsed before the text fields, matching
                                // checkPerformanceData; an existing chart is updated in place
                                // rather than rebuilt.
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
                        break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
        }
    }



    @Override
    public void onConnectionTimeout(int reqType, String tag) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }
}
