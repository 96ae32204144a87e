/*
 * Shows a grammar performance screen made of three line charts (marks, since and speed series)
 * plus test counts, badge counts, levels and remark texts, all filled from one GrPerfDataVo
 * record. onCreateView prepares views, colors and the three value lists, then calls
 * checkPerformanceData. If a record is already stored locally, that method draws it at once and
 * starts a background refresh. If none is stored, it asks the network instead. onResponseSuccess
 * replaces the stored record with the server copy and redraws through the same setGraphListData
 * and setPerformanceData path, so those methods may run twice on one view and must handle charts
 * that already hold data.
 */
package com.melvodor.ui.performance;

import android.annotation.SuppressLint;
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
import com.melvodor.database.GrPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class GrammerPerformanceFragment extends BaseFragment implements OnChartValueSelectedListener, OnHomeBackListener, ParserCallbackInterface {
    /**
     * Besides logging, this value is passed to the superclass as "fragmentTag" in onCreate.
     */
    private final String TAG = GrammerPerformanceFragment.class.getSimpleName();
    /*Chart value list*/
    private ArrayList<Float> sinceratyValueList, speedValueList, marksValueList;
    /**
     * Created in onCreateView. Both checkPerformanceData and startThread send the performance
     * request through it, with this fragment as the callback.
     */
    private NetworkEngine engine;
    /**
     * COLORS is the line and point color of every data set, and TEXT_COLOR is used for no-data
     * text, axis labels and value labels. Both are set in onCreateView before checkPerformanceData
     * runs, so the chart builders never read them unset.
     */
    private int COLORS, TEXT_COLOR;
    @BindView(R.id.marksLineChart)
    protected LineChart marksLineChart;
    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;
    @BindView(R.id.speedLineChart)
    protected LineChart speedLineChart;

    private FragmentManager fragmentManager;
    /**
     * Sent with each performance request and compared in onResponseSuccess, so only responses
     * carrying this tag update the screen.
     */
    private static final int REQ_CODE = 101;
    /**
     * Stored in onAttach. The cast to HomeActivity there means the fragment can only attach to
     * that activity; any other host throws ClassCastException.
     */
    private Context context;
    private HomeActivity activity;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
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
     * The record every display method reads. It comes either from local storage
     * (checkPerformanceData) or from a parsed server response (onResponseSuccess), and it must be
     * non-null before setGraphListData or setPerformanceData is called.
     */
    private GrPerfDataVo grPerformanceVo;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * startThread posts through it, so the request itself starts on that thread, not on the worker
     * thread.
     */
    private final Handler mHandler = new Handler();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same object is kept twice: as a Context for resources and as HomeActivity for the
        // drawer, the window and the back listener.
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is not passed on. The superclass receives a fresh bundle
        // holding only the fragment tag.
        Bundle b = new Bundle();
        b.putString("fragmentTag", TAG);
        super.onCreate(b);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a layout named as common to performance screens, then fills it with grammar
        // data below.
        View view = inflater.inflate(R.layout.fragment_common_performance, container, false);
        try {
            // Everything after inflation sits in one try block. If any step throws, it is logged
            // and the view is still returned, possibly with later steps such as data loading never
            // run.
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Clears keep-screen-on so a flag set elsewhere does not stay on while this screen
            // shows.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment with the activity so that back presses reach
            // onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Grammar_Performance");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            COLORS = ColorTemplate.rgb("#4921C2");
            sinceratyValueList = new ArrayList<>();
            speedValueList = new ArrayList<>();
            marksValueList = new ArrayList<>();
            // Must stay before checkPerformanceData, because the chart setup reads TEXT_COLOR and
            // COLORS.
            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);
            tvTitle.setText(context.getString(R.string.grammar));

            // Called last, once the bound views, the engine, the colors and the lists exist,
            // because the display methods use all of them.
            checkPerformanceData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void checkPerformanceData(){
        try {
            // Reads the first stored GrPerfDataVo row. onResponseSuccess deletes all rows before
            // saving one, so there is normally at most one.
            grPerformanceVo = GrPerfDataVo.first(GrPerfDataVo.class);
            if (grPerformanceVo!=null){
                // Chart parsing has its own try so that a bad number in a series (Float.parseFloat
                // throws) does not stop the text and color data from being shown.
                try {
                    setGraphListData();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                setPerformanceData();
                // The cached data is already on screen at this point; startThread asks the server
                // for a newer copy, which onResponseSuccess then redraws.
                startThread();
            }else {
                // With no stored record, nothing is drawn until the response arrives. Offline,
                // only a toast appears and the charts stay empty.
                if (isNetworkAvailable(context))
                    engine.userDashboardPerformanceDetailData(this, REQ_CODE, true, 10);
                else
                    Util.showToast(context, "No Internet Connection");
            }
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /*Return level name through level code*/
    @SuppressLint("SetTextI18n")
    private String getLevelValue(int code){
        // Maps 1, 2 and 3 to level names. Any other code, such as 0 or 4, yields "N/A".
        String levelName = "N/A";
        switch (code){
            case 1:
                levelName = "BASIC";
                break;
            case 2:
                levelName = "INTERMEDIATE";
                break;
            case 3:
                levelName = "ADVANCED";
                break;
        }
        return levelName;
    }

    /*return circle progress drawable*/
    private Drawable getPefromanceCircleDrawable(int value){
        // Score bands shared by all three helpers: 0 to 30 red, 31 to 80 orange, above 80 green,
        // and negative values keep the grey default. For example, 30 gives red, 31 orange, 81
        // green and -1 grey.
        Drawable drawable=context.getResources().getDrawable(R.drawable.performance_circle_grey);
        if (value>=0 && value<=30){
            drawable=context.getResources().getDrawable(R.drawable.performance_circle_red);
        }else if (value>30 && value<=80){
            drawable=context.getResources().getDrawable(R.drawable.performance_circle_orange);
        }else if (value>80){
            drawable=context.getResources().getDrawable(R.drawable.performance_circle_green);
        }
        return drawable;
    }

    /*return performance color*/
    private int getPefromanceColor(int value){
        // Uses the same bands as the circle drawable, with yellow for 31 to 80 and grey for
        // negative values.
        int color=context.getResources().getColor(R.color.performance_grey);
        if (value>=0 && value<=30){
            color=context.getResources().getColor(R.color.performance_red);
        }else if (value>30 && value<=80){
            color=context.getResources().getColor(R.color.performance_yellow);
        }else if (value>80){
            color=context.getResources().getColor(R.color.performance_green);
        }
        return color;
    }

    /*return circle progress Underline drawable*/
    private Drawable getPefromanceUderlineDrawable(int value){
        // Same banding again, applied to the underline drawables below each section title.
        Drawable drawable=context.getResources().getDrawable(R.drawable.performance_underline_grey);
        if (value>=0 && value<=30){
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_red);
        }else if (value>30 && value<=80){
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_orange);
        }else if (value>80){
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_green);
        }
        return drawable;
    }

    /*Set performance colors and backgrounds*/
    private void setDashboardPerformanceData() {
        // The top titles and graph titles take the color of their own index. The overall index
        // colors only the top title and the performance circle, because there is no overall graph.
        tvSpeedTopTitle.setTextColor(getPefromanceColor(grPerformanceVo.getSpeedIndex()));
        tvSincirtyTopTitle.setTextColor(getPefromanceColor(grPerformanceVo.getSinceIndex()));
        tvmarksTopTitle.setTextColor(getPefromanceColor(grPerformanceVo.getMarksIndex()));
        tvPerformanceTopTitle.setTextColor(getPefromanceColor(grPerformanceVo.getOverallPerfIndex()));

        tvSpeedGraphTitle.setTextColor(getPefromanceColor(grPerformanceVo.getSpeedIndex()));
        tvSinceratyGraphTitle.setTextColor(getPefromanceColor(grPerformanceVo.getSinceIndex()));
        tvMarksGraphTitle.setTextColor(getPefromanceColor(grPerformanceVo.getMarksIndex()));

        // Views before API 16 (Jelly Bean) lack setBackground, so the deprecated
        // setBackgroundDrawable is used there. Both branches apply the same drawables to the same
        // views.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
            speedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(grPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(grPerformanceVo.getSinceIndex()));
            marksColor.setBackgroundDrawable(getPefromanceUderlineDrawable(grPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(grPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(grPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(grPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackgroundDrawable(getPefromanceCircleDrawable(grPerformanceVo.getMarksIndex()));

        }
        else {
            speedColor.setBackground(getPefromanceUderlineDrawable(grPerformanceVo.getSpeedIndex()));
            sincerityColor.setBackground(getPefromanceUderlineDrawable(grPerformanceVo.getSinceIndex()));
            marksColor.setBackground(getPefromanceUderlineDrawable(grPerformanceVo.getMarksIndex()));

            speedCircleStatus.setBackground(getPefromanceCircleDrawable(grPerformanceVo.getSpeedIndex()));
            sincirtyCircleStatus.setBackground(getPefromanceCircleDrawable(grPerformanceVo.getSinceIndex()));
            performanceCircleStatus.setBackground(getPefromanceCircleDrawable(grPerformanceVo.getOverallPerfIndex()));
            marksCircleStatus.setBackground(getPefromanceCircleDrawable(grPerformanceVo.getMarksIndex()));
        }
    }

    /*Parse and seperate Since, speed, marks data*/
    private void setGraphListData() {
        // Each series arrives as one comma-separated string of numbers. A null or empty string
        // leaves that chart's list and setup untouched, so its chart is never configured.
        String dataMarks = grPerformanceVo.getDataMarks();
        String dataSince = grPerformanceVo.getDataSince();
        String dataSpeed = grPerformanceVo.getDataSpeed();

        if (dataMarks != null && !dataMarks.equalsIgnoreCase("")){
            marksValueList.clear();
            // Example: "45, 60,,72" splits into "45", " 60", "" and "72". The blank piece is
            // skipped, and Float.parseFloat tolerates the surrounding space, giving [45.0, 60.0,
            // 72.0]. A non-numeric piece throws, which also skips the since and speed series that
            // follow.
            String []marksStr = dataMarks.split(",");
            for (int i=0;i<marksStr.length;i++) {
                if (!marksStr[i].trim().equalsIgnoreCase(""))
                    marksValueList.add(Float.parseFloat(marksStr[i]));
            }
            // Runs after the list is filled because the chart builder adds data only when the list
            // is non-empty.
            setPerformanceLineChart();
        }

        if (dataSince != null && !dataSince.equalsIgnoreCase("")){
            sinceratyValueList.clear();
            String []sinceStr = dataSince.split(",");
            for (int i=0;i<sinceStr.length;i++) {
                if (!sinceStr[i].trim().equalsIgnoreCase(""))
                    sinceratyValueList.add(Float.parseFloat(sinceStr[i]));
            }
            setSinceratyLineChart();
        }

        if (dataSpeed != null && !dataSpeed.equalsIgnoreCase("")){
            speedValueList.clear();
            String []speedStr = dataSpeed.split(",");
            for (int i=0;i<speedStr.length;i++) {
                if (!speedStr[i].trim().equalsIgnoreCase(""))
                    speedValueList.add(Float.parseFloat(speedStr[i]));
            }
            setSpeedLineChart();
        }
    }

    /*Set Performance and Practice test data*/
    @SuppressLint("SetTextI18n")
    private void setPerformanceData(){
        // Counts are shown as plain numbers via String.valueOf, so a count of 0 displays as "0".
        tvBasicTestCount.setText(String.valueOf(grPerformanceVo.getTotalTestsIn90DaysB()));
        tvIntermediateCount.setText(String.valueOf(grPerformanceVo.getTotalTestsIn90DaysI()));
        tvAdvancedCount.setText(String.valueOf(grPerformanceVo.getTotalTestsIn90DaysA()));
        tvTotalGoldCount.setText(String.valueOf(grPerformanceVo.getBadgesG()));
        tvTotalSilverCount.setText(String.valueOf(grPerformanceVo.getBadgesS()));

        // Both level fields go through getLevelValue, so unknown codes show "N/A" rather than a
        // number.
        tvCurrentLevelValue.setText(getLevelValue(grPerformanceVo.getUserCurrentlevel()));
        tvSystemLevelValue.setText(getLevelValue(grPerformanceVo.getSystemLevel()));

        tvSpeedValueRemarksTop.setText(grPerformanceVo.getSpeedRemarksTop());
        tvPerformanceRemarksTop.setText(grPerformanceVo.getOverallPerfRemarksTop());
        tvmarksRemarksTop.setText(grPerformanceVo.getMarksRemarksTop());
        tvSincirtyRemarksTop.setText(grPerformanceVo.getSinceRemarksTop());

        tvSpeedRemarkGraph.setText(grPerformanceVo.getSpeedRemarksGraph());
        tvMarksRemarksGraph.setText(grPerformanceVo.getMarksRemarksGraph());
        tvSinceratyRemarksGraph.setText(grPerformanceVo.getSinceRemarksGraph());
        // Applied after the texts. It reads the same record's index values to pick colors and
        // drawables.
        setDashboardPerformanceData();
    }

    /*Marks Performance Line chart definition*/
    private void setPerformanceLineChart() {
        try {
            // The same setup is repeated for the since and speed charts; only the chart field and
            // value list differ.
            marksLineChart.getDescription().setEnabled(false);
            marksLineChart.setTouchEnabled(true);
            marksLineChart.setDragDecelerationFrictionCoef(0.9f);
            marksLineChart.setDragEnabled(true);
            marksLineChart.setScaleEnabled(true);
            marksLineChart.setDrawGridBackground(false);
            marksLineChart.setHighlightPerDragEnabled(true);
            // Shown while the chart has no data set, which is the case when the marks list is
            // empty.
            marksLineChart.setNoDataText("No test yet taken");
            marksLineChart.setNoDataTextColor(TEXT_COLOR);
            marksLineChart.setPinchZoom(false);
            marksLineChart.setBackgroundColor(Color.TRANSPARENT);

            // Data is attached before the animation, so animateX has something to animate. With an
            // empty list the chart shows its no-data text.
            if (marksValueList.size() > 0) setPerformanceLineChartData();

            marksLineChart.animateX(2500);
            Legend l = marksLineChart.getLegend();
            l.setEnabled(false);
            XAxis xAxis = marksLineChart.getXAxis();
            // The x-axis is hidden because x values are only list positions (0, 1, 2, ...), not
            // dates or test numbers.
            xAxis.setEnabled(false);

            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = marksLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
            // The y range is fixed at 0 to 100 whatever the data holds, matching the 0 to 100
            // style used by the color bands.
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

    /*Marks Performance Line chart data adding*/
    private void setPerformanceLineChartData() {
        try {
            // Each list value becomes one point whose x is its index. For example, [45, 60, 72]
            // gives (0,45), (1,60) and (2,72).
            ArrayList<Entry> values = new ArrayList<>();
            if (marksValueList.size() > 0) {
                for (int i = 0; i < marksValueList.size(); i++) {
                    values.add(new Entry(i, marksValueList.get(i)));
                }
            }

            // On a second call, such as after onResponseSuccess refreshes cached data, the chart
            // already holds a set. Its values are replaced in place, and both the data and the
            // chart are told to recompute, so the earlier styling is kept.
            if (marksLineChart.getData() != null && marksLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) marksLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                marksLineChart.getData().notifyDataChanged();
                marksLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "Red");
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
                // Value labels on the points use TEXT_COLOR at size 9, formatted by
                // MyValueFormatter.
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(9f);
                marksLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /*Since Performance Line chart definition*/
    private void setSinceratyLineChart() {
        try {
            // Same configuration as the marks chart: 0 to 100 y-axis, hidden x-axis, legend and
            // right axis off, 2500 ms animation.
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

            // Data is added only when the since list has values; otherwise the no-data text is
            // shown.
            if (sinceratyValueList.size() > 0)
                setSinceratyLineChartData();

            sinceratyLineChart.animateX(2500);
            Legend l = sinceratyLineChart.getLegend();
            l.setEnabled(false);
            XAxis xAxis = sinceratyLineChart.getXAxis();
            xAxis.setEnabled(false);
            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = sinceratyLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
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

    /*Since Performance Line chart data adding*/
    private void setSinceratyLineChartData() {
        try {
            // Builds points the same way as the marks chart, with x as the index in
            // sinceratyValueList.
            ArrayList<Entry> values = new ArrayList<>();
            if (sinceratyValueList.size() > 0) {
                for (int i = 0; i < sinceratyValueList.size(); i++) {
                    values.add(new Entry(i, sinceratyValueList.get(i)));
                }
            }

            // Updates the existing set on refresh, or creates a new set styled like the marks
            // series on the first call.
            if (sinceratyLineChart.getData() != null && sinceratyLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "Red");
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

    /*Speed Performance Line chart definition*/
    private void setSpeedLineChart() {
        try {
            // Same configuration as the other two charts, applied to the speed chart.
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

            // As with the other charts, data is added only for a non-empty list.
            if (speedValueList.size() > 0)
                setSpeedLineChartData();

            speedLineChart.animateX(2500);
            Legend l = speedLineChart.getLegend();
            l.setEnabled(false);
            XAxis xAxis = speedLineChart.getXAxis();
            xAxis.setEnabled(false);
            MyAxisValueFormatter custom = new MyAxisValueFormatter();
            YAxis leftAxis = speedLineChart.getAxisLeft();
            leftAxis.setTextColor(TEXT_COLOR);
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

    /*Speed Performance Line chart data adding*/
    private void setSpeedLineChartData() {
        try {
            // Point x values are indexes into speedValueList, exactly as in the other two series.
            ArrayList<Entry> values = new ArrayList<>();
            if (speedValueList.size() > 0) {
                for (int i = 0; i < speedValueList.size(); i++) {
                    values.add(new Entry(i, speedValueList.get(i)));
                }
            }

            // Reuses the first existing data set when present, so a refresh keeps the line styling
            // and only swaps the points.
            if (speedLineChart.getData() != null &&
                    speedLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) speedLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                speedLineChart.getData().notifyDataChanged();
                speedLineChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "Red");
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
                speedLineChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The worker thread does nothing but post a Runnable to mHandler. The network check and the
     * request therefore run on the handler's thread, after the cached display has been set up.
     */
    private void startThread() {
        Thread mThread;
        mThread = new Thread() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // When offline, the refresh is skipped without any message, and the cached
                        // data stays on screen.
                        if (isNetworkAvailable(context))
                            engine.userDashboardPerformanceDetailData(GrammerPerformanceFragment.this, REQ_CODE, true, 10);
                    }
                });
            }
        };

        mThread.start();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        // ivDrawer is the only id bound here, so the check only guards against other views
        // reaching this handler.
        int i = v.getId();
        if (i == R.id.ivDrawer) {
            // Opens the activity's navigation drawer from the start edge (left in left-to-right
            // layouts).
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Called by HomeActivity through homeBackListener, which is set in onCreateView.
     */
    @Override
    public void onHomeBackClick() {
        // A back press first closes an open drawer. Only when the drawer is closed does it leave
        // the screen.
        if (activity.drawer.isDrawerOpen(Gravity.START)) {
            activity.drawer.closeDrawer(Gravity.START);
        } else {
            // Leaves by replacing the container content with the performance dashboard. The
            // transaction is not added to the back stack.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new PerformanceDashboardFragment()).commit();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponseSuccess(int Tag, Object data) {
        // A null response is ignored, with no dialog and no change to the display.
        if (data != null) {
            try {
                Gson gson = new Gson();
                // The raw data is parsed as JSON twice: once as a JSONObject to reach "response",
                // and once through Gson to read the return code. A malformed body throws and lands
                // in the catch below.
                JSONObject jsonObject = new JSONObject(data.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (Tag == REQ_CODE) {
                    // Return code 0 is success. If "response" is missing, getJSONObject throws
                    // JSONException and the generic failure dialog is shown.
                    if (commonResponseVo.getReturnCode() == 0) {
                        JSONObject object = jsonObject.getJSONObject("response");
                        if (object != null) {
                            // All stored rows are deleted before the new one is saved, so
                            // checkPerformanceData's first() later finds this record.
                            GrPerfDataVo.deleteAll(GrPerfDataVo.class);
                            grPerformanceVo = null;
                            grPerformanceVo = gson.fromJson(object.toString(), GrPerfDataVo.class);
                            grPerformanceVo.save();
                            // Redraws from the new record. Charts that already hold data take the
                            // in-place update branch of their data methods.
                            setGraphListData();
                            setPerformanceData();
                            // The return skips the dialog that the failure branches show.
                            return;
                        }
                        data = this.context.getResources().getString(R.string.no_detail_found);
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                        return;
                    } else
                        data = "Not able to commmunicate with server,\ntry later!";
                    dialgueWithButton(context, (String) data);
                }
            } catch (Exception e) {
                // Covers JSON, Gson, storage and chart errors alike. Each shows the same failure
                // dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int Tag, String msg) {
        // Shows the same message for every timeout, ignoring the tag and the message passed in.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }
}
