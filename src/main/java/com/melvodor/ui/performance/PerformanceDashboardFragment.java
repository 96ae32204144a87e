/*
 * Shows a performance dashboard for four test areas (listen, vocab, reading, grammar). It colours
 * each area's tile and underlines by score band, draws a line chart of past scores, and sends taps
 * either to a detail screen or to a "no test given" dialog. onCreateView binds the views and
 * registers with HomeActivity, then calls getUserDashboardPerformanceData. That method first
 * renders the cached DashboardPerfDataVo record and, when the network is up, asks NetworkEngine
 * for fresh data. onResponseSuccess replaces and saves that record and redraws. The fields
 * dashboardPerformanceDataVo, perfDataList, COLORS and TEXT_COLOR are shared across these steps,
 * and an index of -2 marks an area with no tests, which blocks navigation and chart drawing.
 */
package com.melvodor.ui.performance;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.MyAxisValueFormatter;
import com.melvodor.customView.MyValueFormatter;
import com.melvodor.database.DashboardPerfDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.GrammarTestFragment;
import com.melvodor.ui.VocabBravoFragment;
import com.melvodor.ui.listen.ListenTestFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

public class PerformanceDashboardFragment extends BaseFragment implements OnHomeBackListener,ParserCallbackInterface {

    /**
     * Passed to BaseFragment in onCreate as the "fragmentTag" argument.
     */
    private final String TAG = PerformanceDashboardFragment.class.getSimpleName();



    @BindView(R.id.tvPerformaneTitle)
    protected TextView tvPerformaneTitle;

    @BindView(R.id.tvAudioPerformanceTitle)
    protected TextView tvAudioPerformanceTitle;

    @BindView(R.id.tvVocabPerformanceTitle)
    protected TextView tvVocabPerformanceTitle;

    @BindView(R.id.tvReadingPerformanceTitle)
    protected TextView tvReadingPerformanceTitle;

    @BindView(R.id.tvGrammerPerformanceTitle)
    protected TextView tvGrammerPerformanceTitle;

    @BindView(R.id.tvListenTitle)
    protected TextView tvListenTitle;

    @BindView(R.id.tvVocabTitle)
    protected TextView tvVocabTitle;

    @BindView(R.id.tvReadingTitle)
    protected TextView tvReadingTitle;

    @BindView(R.id.tvGrammerTitle)
    protected TextView tvGrammerTitle;

    @BindView(R.id.sinceratyLineChart)
    protected LineChart sinceratyLineChart;

    @BindView(R.id.tvAudioSincerityTitle)
    protected TextView tvAudioSincerityTitle;

    @BindView(R.id.tvVocabSincerityTitle)
    protected TextView tvVocabSincerityTitle;

    @BindView(R.id.tvReadingSincerityTitle)
    protected TextView tvReadingSincerityTitle;

    @BindView(R.id.tvGrammerSincerityTitle)
    protected TextView tvGrammerSincerityTitle;

    @BindView(R.id.tvAudioSpeedTitle)
    protected TextView tvAudioSpeedTitle;

    @BindView(R.id.tvVocabSpeedTitle)
    protected TextView tvVocabSpeedTitle;

    @BindView(R.id.tvReadingSpeedTitle)
    protected TextView tvReadingSpeedTitle;

    @BindView(R.id.tvGrammerSpeedTitle)
    protected TextView tvGrammerSpeedTitle;


    @BindView(R.id.audioSincerityColor)
    protected View audioSincerityColor;

    @BindView(R.id.vocabSincerityColor)
    protected View vocabSincerityColor;

    @BindView(R.id.readingSincerityColor)
    protected View readingSincerityColor;

    @BindView(R.id.grammarSincerityColor)
    protected View grammarSincerityColor;

    @BindView(R.id.audioSpeedColor)
    protected View audioSpeedColor;

    @BindView(R.id.vocabSpeedColor)
    protected View vocabSpeedColor;

    @BindView(R.id.readingSpeedColor)
    protected View readingSpeedColor;

    @BindView(R.id.grammarSpeedColor)
    protected View grammarSpeedColor;


    @BindView(R.id.audioPerfomranceColor)
    protected View audioPerfomranceColor;

    @BindView(R.id.vocabPerfomranceColor)
    protected View vocabPerfomranceColor;

    @BindView(R.id.readingPerfomranceColor)
    protected View readingPerfomranceColor;

    @BindView(R.id.grammarPerfomranceColor)
    protected View grammarPerfomranceColor;


    @BindView(R.id.audioTopLayout)
    protected RelativeLayout audioTopLayout;

    @BindView(R.id.vocabTopLayout)
    protected RelativeLayout vocabTopLayout;

    @BindView(R.id.readingTopLayout)
    protected RelativeLayout readingTopLayout;

    @BindView(R.id.grammarTopLayout)
    protected RelativeLayout grammarTopLayout;


    /**
     * Variables
     */

    private FragmentManager fragmentManager;
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * HomeActivity.
     */
    private HomeActivity activity;
    private Context context;
    private NetworkEngine engine;
    /**
     * Scores parsed from the record's comma-separated performance string; list position becomes
     * the chart X value.
     */
    private ArrayList<Float> perfDataList;
    /**
     * Resolved in onCreateView from grey_level_9 and used for the no-data text, the axis labels
     * and the value labels.
     */
    private int TEXT_COLOR;
    /**
     * Line and circle colour for the chart data set: grey "#969696" at first, then replaced by a
     * band colour in setDashboardPerformanceData.
     */
    private int COLORS;
    /**
     * Null until a cached or server record is loaded, so onClick checks it before reading any
     * index.
     */
    private DashboardPerfDataVo dashboardPerformanceDataVo;

    /**
     * Matched in onResponseSuccess to recognise the reply to the dashboard request.
     */
    private static final int REQ_CODE_GET_USER_DASHBOARD_PERFORMANCE_DATA = 107;


    /**
     * Keeps the context and the activity; any host that is not a HomeActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;

    }

    /**
     * Hands super a new Bundle carrying only the fragment tag in place of savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    /**
     * Order matters here: the views must be bound and COLORS, perfDataList and TEXT_COLOR set
     * before getUserDashboardPerformanceData, because the cached path draws straight away. Any
     * exception is logged and the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard_performance, container, false);
        try{
            closeKeyboard(context);
            ButterKnife.bind(this, v);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            // Registers this fragment so the activity's home-back action calls onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Performance_Dashboard");
            engine = new NetworkEngine(context);
            activity.resultfragment = this;

            // Starting chart colour, used if no band colour is chosen before the data set is first
            // built.
            COLORS = ColorTemplate.rgb("#969696");
            perfDataList = new ArrayList<>();
            TEXT_COLOR = context.getResources().getColor(R.color.grey_level_9);
            // Must stay last, because it reads every field set above.
            getUserDashboardPerformanceData();
        }catch (Exception e){
            CommonCustomLog.error(e);
        }

        return v;
    }

    /**
     * Chooses a tile background from an overall index: 0 to 30 gives red, 31 to 80 gives yellow,
     * above 80 gives green, and a negative value such as -2 keeps grey. For example, 30 gives red,
     * 31 gives yellow and 81 gives green.
     */
    private Drawable getDrawableForPerformanceLayout(int performanceIndex){
        Drawable drawable=context.getResources().getDrawable(R.drawable.grey_solid_squre_round_corner);
        if(performanceIndex>=0 && performanceIndex<=30)
            drawable=context.getResources().getDrawable(R.drawable.red_solid_squre_round_corner);
        else if(performanceIndex >30 && performanceIndex<=80)
            drawable=context.getResources().getDrawable(R.drawable.yellow_solid_squre_round_corner);
        else if(performanceIndex>80){
            drawable=context.getResources().getDrawable(R.drawable.green_solid_squre_round_corner);
        }

        return drawable;
    }

    /**
     * Uses the same bands as the tile backgrounds but returns underline drawables, with orange for
     * the middle band (31 to 80).
     */
    private Drawable getPefromanceUderlineDrawable(int performanceIndex){
        Drawable drawable=context.getResources().getDrawable(R.drawable.performance_underline_grey);
        if(performanceIndex>=0 && performanceIndex<=30)
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_red);
        else if(performanceIndex >30 && performanceIndex<=80)
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_orange);
        else if(performanceIndex>80){
            drawable=context.getResources().getDrawable(R.drawable.performance_underline_green);
        }

        return drawable;
    }


    /**
     * Each area tile opens its detail fragment in homeFragmentContainer only when a record is
     * loaded and that area's overall index is not -2. Otherwise it shows the no-test dialog for
     * that area. The transactions are committed without being added to the back stack.
     */
    @OnClick({R.id.ivDrawer, R.id.audioPerformance, R.id.vocabPerformance, R.id.readingPerformance, R.id.grammarPerformance,R.id.graphLaout})
    public void onClick(View v) {
        try {
            // These defaults are what the graph tap passes when no test exists, so its dialog
            // button opens the listen test (type 7).
            int type=7;
            String title="Listen & Catch",message="";
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.graphLaout:
                    // The graph checks the overall performance index, not an area index, before
                    // opening UserPerformanceFragment.
                    if (dashboardPerformanceDataVo!=null && dashboardPerformanceDataVo.getOverAllPerfIndex() != -2) {
                        Fragment fragment = new UserPerformanceFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                        transaction.commit();
                    }
                    else{
                        message=context.getResources().getString(R.string.no_test_given_any);
                        title="No test given";
                        noTestGiven(message,type,title);
                    }
                    break;
                case R.id.audioPerformance:
                    if(dashboardPerformanceDataVo!=null && dashboardPerformanceDataVo.getOverAllIndexLC() != -2) {
                        Fragment fragment = new ListenCatchPerformanceFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                        transaction.commit();
                    }
                    else {
                        message=context.getResources().getString(R.string.no_test_given_lc);
                        type=7;
                        title="Listen & Catch";
                        noTestGiven(message,type, title);
                    }
                    break;
                case R.id.vocabPerformance:
                    if(dashboardPerformanceDataVo!=null && dashboardPerformanceDataVo.getOverAllIndexVB() != -2) {
                        Fragment fragment = new VocabPerformanceFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                        transaction.commit();
                    }
                    else {
                        message=context.getResources().getString(R.string.no_test_given_vb);
                        type=10;
                        title="Vocab Bravo";
                        noTestGiven(message,type,title);
                    }
                    break;
                case R.id.readingPerformance:
                    if(dashboardPerformanceDataVo!=null && dashboardPerformanceDataVo.getOverAllIndexSR() != -2){
                    Fragment fragment = new SpeedReadingPerformanceFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                    transaction.commit();}
                    else {
                        message=context.getResources().getString(R.string.no_test_given_sr);
                        type=8;
                        title="Speed Reading";
                        noTestGiven(message,type, title);
                    }
                    break;
                case R.id.grammarPerformance:
                    if(dashboardPerformanceDataVo!=null && dashboardPerformanceDataVo.getOverAllIndexGR() != -2) {
                        Fragment fragment = new GrammerPerformanceFragment();
                        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                        transaction.commit();
                    }
                    else {
                        message=context.getResources().getString(R.string.no_test_given_gr);
                        type=9;
                        title="Grammar";
                        noTestGiven(message,type, title);
                    }
                    break;
            }
        }
        catch (Exception e){
            CommonCustomLog.error(e);
        }
    }


    /**
     * Renders the first cached record at once, then refreshes from the server if the network is
     * available. The last argument to userDashboardPerformanceData is true only when nothing is
     * cached. If the device is offline and there is no cache, nothing is drawn and no request is
     * made.
     */
    private void getUserDashboardPerformanceData(){
        dashboardPerformanceDataVo = DashboardPerfDataVo.first(DashboardPerfDataVo.class);
        if(dashboardPerformanceDataVo!=null) {
            setDashboardPerformanceData(dashboardPerformanceDataVo);
            // A bad score string is logged here, so the refresh request below still goes out.
            try {
                setPerfListData(dashboardPerformanceDataVo.getDataPerf());
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
            if (!isNetworkAvailable(context))
                return;
            engine.userDashboardPerformanceData(this, REQ_CODE_GET_USER_DASHBOARD_PERFORMANCE_DATA, false);
        }
        else {
            if (!isNetworkAvailable(context))
                return;
            engine.userDashboardPerformanceData(this, REQ_CODE_GET_USER_DASHBOARD_PERFORMANCE_DATA, true);
        }

    }

    /**
     * Uses a ProgressDialog only as a shell: it is shown empty with a transparent window and its
     * content is replaced by the dialogue_with_title layout. The dialog can be cancelled. Both
     * buttons dismiss it first; the positive button then opens the test screen chosen by entaType.
     */
    private void noTestGiven(String message, final int entaType, String title){
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_title);
            mProgressDialog.setCancelable(true);
            TextView tvContent = (TextView) mProgressDialog.findViewById(R.id.tvContent1);
            TextView tvContent2 = (TextView) mProgressDialog.findViewById(R.id.tvContent2);
            TextView tvHedder= (TextView) mProgressDialog.findViewById(R.id.tvHeader);
            // The layout has a second content line that this dialog does not use.
            tvContent2.setVisibility(View.GONE);
            tvHedder.setText(title);
            tvContent.setText(message);

            TextView btnPositive = (TextView) mProgressDialog.findViewById(R.id.btnPositive);
            TextView btnNegative = (TextView) mProgressDialog.findViewById(R.id.btnNagative);
            btnPositive.setText(context.getResources().getString(R.string.start_first_test));
            btnNegative.setText(context.getString(R.string.okay));
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    FragmentTransaction transaction;
                    // 7 listen, 8 speed reading, 9 grammar, 10 vocab
                    switch (entaType){
                        case 7:
                            transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ListenTestFragment());
                            break;
                        case 8:
                            transaction= fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SpeedReadingTestFragment());
                            break;
                        case 9:
                            transaction= fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GrammarTestFragment());
                            break;
                        case 10:
                            transaction= fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new VocabBravoFragment());
                            break;
                        // Any type outside 7 to 10 falls back to the listen test.
                        default:
                            transaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ListenTestFragment());
                            break;

                    }

                    transaction.commit();
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The back action returns to the main dashboard rather than popping a back stack.
     */
    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    /**
     * A null result is ignored silently. Otherwise the reply is parsed twice, once as a JSONObject
     * for the "response" child and once through Gson into CommonResponseVo for the return code.
     * Any parsing or rendering exception is logged and shows the server error dialog.
     */
    @Override
    public void onResponseSuccess(int requestId, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo generalResponse = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                if (requestId == REQ_CODE_GET_USER_DASHBOARD_PERFORMANCE_DATA) {
                    // Return code 0 means success. Code -6 sends the user to log in again. Any
                    // other code clears the chart through setPerfListData(null), which still reads
                    // dashboardPerformanceDataVo and so needs a record already loaded.
                    if (generalResponse.getReturnCode()== 0) {
                        // Deleting before saving leaves a single cached row, which
                        // DashboardPerfDataVo.first reads on the next visit.
                        DashboardPerfDataVo.deleteAll(DashboardPerfDataVo.class);
                        dashboardPerformanceDataVo=gson.fromJson(jsonObject.getJSONObject("response").toString(), DashboardPerfDataVo.class);
                        dashboardPerformanceDataVo.save();
                        // The chart is updated before COLORS is recalculated below. If the chart
                        // already has a data set, its colour is not changed on this refresh.
                        setPerfListData(dashboardPerformanceDataVo.getDataPerf());
                        setDashboardPerformanceData(dashboardPerformanceDataVo);
                    } else if (generalResponse.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        setPerfListData(null);
                    }

                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }

    }

    /**
     * Shows the same connection dialog for any request id.
     */
    @Override
    public void onConnectionTimeout(int requestId, String message) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");

    }

    /**
     * For each area, the tile uses the overall index and the three underlines use the speed,
     * sincerity and marks indices. Then the chart colour is chosen from the average of the marks.
     */
    private void setDashboardPerformanceData(DashboardPerfDataVo dashboardPerformanceDataVo) {
        // setBackground only exists from API 16 (JELLY_BEAN), so older devices use the deprecated
        // setBackgroundDrawable with the same drawables.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            audioTopLayout.setBackgroundDrawable(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexLC()));
            audioSpeedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexLC()));
            audioSincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexLC()));
            audioPerfomranceColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexLC()));

            vocabTopLayout.setBackgroundDrawable(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexVB()));
            vocabSpeedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexVB()));
            vocabSincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexVB()));
            vocabPerfomranceColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexVB()));

            readingTopLayout.setBackgroundDrawable(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexSR()));
            readingSpeedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexSR()));
            readingSincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexSR()));
            readingPerfomranceColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexSR()));

            grammarTopLayout.setBackgroundDrawable(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexGR()));
            grammarSpeedColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexGR()));
            grammarSincerityColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexGR()));
            grammarPerfomranceColor.setBackgroundDrawable(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexGR()));

        }
        else {
            audioTopLayout.setBackground(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexLC()));
            audioSpeedColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexLC()));
            audioSincerityColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexLC()));
            audioPerfomranceColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexLC()));

            vocabTopLayout.setBackground(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexVB()));
            vocabSpeedColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexVB()));
            vocabSincerityColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexVB()));
            vocabPerfomranceColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexVB()));

            readingTopLayout.setBackground(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexSR()));
            readingSpeedColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexSR()));
            readingSincerityColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexSR()));
            readingPerfomranceColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexSR()));

            grammarTopLayout.setBackground(getDrawableForPerformanceLayout(dashboardPerformanceDataVo.getOverAllIndexGR()));
            grammarSpeedColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSpeedIndexGR()));
            grammarSincerityColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getSincerityIndexGR()));
            grammarPerfomranceColor.setBackground(getPefromanceUderlineDrawable(dashboardPerformanceDataVo.getMarksIndexGR()));
        }

        int chartColorIndex;

        // Integer division truncates the average. For example, (70+80+90+65)/4 = 305/4 = 76 gives
        // yellow, and (-2-2-2+90)/4 = 84/4 = 21 gives red.
        chartColorIndex = (dashboardPerformanceDataVo.getMarksIndexLC() + dashboardPerformanceDataVo.getMarksIndexVB() + dashboardPerformanceDataVo.getMarksIndexSR() + dashboardPerformanceDataVo.getMarksIndexGR())/4;
        String color;
        if(chartColorIndex>=0 && chartColorIndex<=30)
            color="#AD160E";
        else if(chartColorIndex >30 && chartColorIndex<=80)
            color="#F2B122";
        else if(chartColorIndex>80)
            color="#419609";
        else
            return;

            // COLORS is only read when setSinceratyLineChartData builds a new LineDataSet.
            COLORS = ColorTemplate.rgb(color);


    }





    /**
     * Sets up a static, display-only chart with no touch, drag, scale, description, legend, X axis
     * or right axis, and a left axis fixed from 0 to 100. Data is attached only when perfDataList
     * has values; otherwise the "No test yet taken" text shows. Every call replays the 2500 ms X
     * animation.
     */
    private void setPerfLineChart(){
        try {

            sinceratyLineChart.getDescription().setEnabled(false);
            sinceratyLineChart.setTouchEnabled(false);
            sinceratyLineChart.setDragDecelerationFrictionCoef(0.9f);
            sinceratyLineChart.setDragEnabled(false);
            sinceratyLineChart.setScaleEnabled(false);
            sinceratyLineChart.setDrawGridBackground(false);
            sinceratyLineChart.setHighlightPerDragEnabled(true);
            sinceratyLineChart.setNoDataText("No test yet taken");
            sinceratyLineChart.setNoDataTextColor(TEXT_COLOR);
            sinceratyLineChart.setPinchZoom(false);
            sinceratyLineChart.setBackgroundColor(Color.TRANSPARENT);
            // The data must be attached before animateX so the animation has points to draw.
            if(perfDataList.size()>0)
                setSinceratyLineChartData();

            sinceratyLineChart.animateX(2500);

            Legend l = sinceratyLineChart.getLegend();
            l.setEnabled(false);
            XAxis xAxis = sinceratyLineChart.getXAxis();
            xAxis.setEnabled(false);
            // Formats the left-axis labels; the formatting rules live in MyAxisValueFormatter.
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
        }
        catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Does nothing when the overall index is -2, leaving the chart's visibility as the layout set
     * it. Otherwise it shows the chart, rebuilds perfDataList from the string and redraws it. A
     * null or empty string leaves the list empty, so the no-data text shows.
     */
    private void setPerfListData(String perfIndexes) {
        if (dashboardPerformanceDataVo.getOverAllPerfIndex() != -2) {
        sinceratyLineChart.setVisibility(View.VISIBLE);
        // Clearing first stops repeated calls (cache, then server) from adding the same scores
        // twice.
        perfDataList.clear();
        if(perfIndexes!=null && !perfIndexes.equalsIgnoreCase("")){
            // Comma-separated scores. Blank entries are skipped, and parseFloat accepts
            // surrounding spaces: "45, 60,,72" → [45, 60, 72]. A non-numeric entry throws and
            // stops the chart update.
            String[] perfArray=perfIndexes.split(",");
            for (int i = 0; i < perfArray.length; i++) {

                if(!perfArray[i].trim().equalsIgnoreCase(""))
                    perfDataList.add(Float.parseFloat(perfArray[i]));
            }
        }
        // Runs even when the list is empty, so the chart settings and no-data text are applied in
        // that case too.
        setPerfLineChart();}
    }

    /**
     * Turns perfDataList into entries whose X is the list position and whose Y is the score. For
     * example, [45, 60, 72] gives (0,45), (1,60), (2,72).
     */
    private void setSinceratyLineChartData() {
        try {
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (perfDataList.size() > 0) {
                for (int i = 0; i < perfDataList.size(); i++) {
                    values.add(new Entry(i, perfDataList.get(i)));
                }
            }

            // When the chart already holds a data set, only its values are swapped and both notify
            // calls refresh the chart. Colour and style stay as they were first built.
            if (sinceratyLineChart.getData() != null && sinceratyLineChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) sinceratyLineChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                sinceratyLineChart.getData().notifyDataChanged();
                sinceratyLineChart.notifyDataSetChanged();
            } else {
                // The "Red" label never shows, because setPerfLineChart turns the legend off.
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
                // Formats the value labels drawn at each point; the formatting rules live in
                // MyValueFormatter.
                MyValueFormatter myValueFormatter=new MyValueFormatter();
                set1.setValueFormatter(myValueFormatter);
                LineData data = new LineData(set1);
                data.setValueTextColor(TEXT_COLOR);
                data.setValueTextSize(12f);
                sinceratyLineChart.setData(data);
            }
        }
        catch (Exception e){
            CommonCustomLog.error(e);
        }
    }
}
