/*
 * Runs the practice test screen: a filter panel picks a test type, and the screen then shows the
 * stored performance for that type (title, overall score, medal counts and a line chart of marks)
 * above a paged list of badge-winner feeds loaded from the server. Every network call passes this
 * fragment as callback with a request code, and onResponseSuccess uses that code to choose how to
 * parse, store and show the reply. The performance and the first feed page are written to local
 * tables first and then read back into the views. The shared testType field decides which
 * performance row is shown, which feeds are requested and which test screen Take Test opens, while
 * the level picked in a popup is passed to that screen as ComplexityLevel. Feed items can also
 * receive 'Did Well' or 'Wow' reactions, whose counters are updated locally once the server
 * accepts them.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.BadgeWinnerAdapter;
import com.melvodor.adapter.CustomPopUpAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.PieChartValueFormatter;
import com.melvodor.database.PracticeTestVo;
import com.melvodor.database.PublicFeedsVo;
import com.melvodor.database.UserTestPerformanceVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.listen.ListenTestFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.FeedCommonResponseVo;
import com.melvodor.vo.PopUpVo;
import com.melvodor.vo.PracticeTestResponseVo;
import com.melvodor.vo.UserFeedAcoloVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This instance is handed to NetworkEngine for every request and to both adapters, so all replies,
 * clicks and scroll-end events come back through the interface methods below.
 */
public class PracticeTestFragment extends BaseFragment implements BadgeWinnerAdapter.OnFeedsItemClickListener, CustomPopUpAdapter.OnItemClickListener, OnHomeBackListener,ParserCallbackInterface, ScrollEndListener {

    /**
     * Also passed to the base fragment as "fragmentTag" in onCreate.
     */
    private final String TAG = PracticeTestFragment.class.getSimpleName();

    private Context context;

    /**
     * Filled from the stored PracticeTestVo rows when the view is created and replaced when a
     * GET_TEST_DATA reply is saved; checkTestData uses its size to decide how to refresh.
     */
    private List<PracticeTestVo> practiceTestVoList;
    private FragmentManager fragmentManager;

    /**
     * Filter panel holding the test-type buttons; ivOption1 toggles it, and a tap on its
     * background or the home back action closes it.
     */
    @BindView(R.id.testFilterLayout)
    public RelativeLayout testFilterLayout;
    @BindView(R.id.testStatusLayout)
    protected LinearLayout testStatusLayout;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvTestTitle)
    protected TextView tvTestTitle;
    @BindView(R.id.tvAverageScore)
    protected TextView tvAverageScore;
    @BindView(R.id.tvGoldMedalCount)
    protected TextView tvGoldMedalCount;
    @BindView(R.id.tvSilverMedalCount)
    protected TextView tvSilverMedalCount;
    @BindView(R.id.pointChart)
    public LineChart pointChart;

    @BindView(R.id.btnListenCatch)
    public LinearLayout btnListenCatch;
    @BindView(R.id.btnSpeedReading)
    public LinearLayout btnSpeedReading;
    @BindView(R.id.btnVocab)
    public LinearLayout btnVocab;
    @BindView(R.id.btnGrammar)
    public LinearLayout btnGrammar;
    @BindView(R.id.btnViewAll)
    public LinearLayout btnViewAll;

    @BindView(R.id.ivOption1)
    public ImageView ivOption1;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.tvTakeTest)
    public TextView tvTakeTest;

    /**
     * Played only when the filter panel is shown, not when it is hidden.
     */
    private Animation slideRight;
    private NetworkEngine engine;


    private HomeActivity activity;
    private CommonSharedPreference commonSharedPreference;

    private BadgeWinnerAdapter feedAdapter;
    @BindView(R.id.rvFeeds)
    protected RecyclerView rvFeeds;
    /**
     * One dialog reference shared by the level picker and the acolo list; each show replaces it,
     * so onItemClick and the cancel icon dismiss whichever was shown last.
     */
    private ProgressDialog popupProgressDailogue;
    private CustomPopUpAdapter levelAdapter;
    private List<PopUpVo> listLevels;
    private List<String> allLevel;
    private List<String> spinnerLevelList;
    private List<PublicFeedsVo> feedList;
    /**
     * Running total of the counts reported by badge-winner replies; scrollEnd stops asking for
     * more pages once it reaches 300.
     */
    private long feedCount;
    /**
     * Cursor sent with the next badge-winner request; 0 asks for the first page, and each reply
     * replaces it with the server's value.
     */
    private long feedSysId;

    /**
     * White is used for the no-data text and value labels of the chart, yellow for its line and
     * points.
     */
    public static final int WHITE_COLOR = ColorTemplate.rgb("#FFFFFF");
    public static final int YELLOW_COLOR = ColorTemplate.rgb("#FFC543");

    /**
     * Request codes passed to NetworkEngine and handed back in onResponseSuccess to select the
     * matching branch there.
     */
    private static final int GET_TEST_DATA = 101;
    /**
     * First-page feed reply: replaces the stored feeds.
     */
    private static final int REQ_CODE_FIRST_BADGE_WINNER = 102;
    /**
     * Later-page feed reply: appended in memory only.
     */
    private static final int REQ_CODE_BADGE_WINNER = 103;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private static final int REQ_CODE_GET_USER_ACOLO = 105;
    private static final int REQ_CODE_GET_USER_TEST_PERF = 106;
    private boolean backgroundProcess = false;
    /**
     * 1 or 3, set by onFeedsItemClick and read when the update reply arrives to know which counter
     * to raise.
     */
    private int acoloType = 0;
    /**
     * Feed whose counters are changed and saved after a successful REQ_CODE_UPDATE_ACOLO_TYPE
     * reply.
     */
    private PublicFeedsVo feedSelected;
    /**
     * Title for the acolo dialog, set together with acoloType on a feed click.
     */
    private String acoloTitle;
    private int testComplexity = 1;
    /**
     * Complexity level 1 to 3; it matches the popup item ids and is passed to the test screen as
     * "ComplexityLevel".
     */
    private int level = 1;
    private long userSysId;
    private List<UserFeedAcoloVo> userFeedAcoloVoList = new ArrayList<>();
    private UserFeedAcoloAdapter adapter;
    /**
     * Label shown in tvLevel; stays "BEGINNER" when the stored level is not 1, 2 or 3.
     */
    private String userSelectedLevel = "BEGINNER";
    /**
     * 0 means all tests; 7 to 10 select the listen, speed reading, vocabulary and grammar tests
     * opened by tvTakeTest.
     */
    private int testType;

    /***
     * Handles clicks on the test filters, level, drawer and take-test views
     */
    @OnClick({R.id.ivOption1, R.id.testFilterLayout, R.id.btnListenCatch, R.id.btnSpeedReading, R.id.btnVocab, R.id.btnGrammar, R.id.btnViewAll, R.id.tvLevel, R.id.ivDrawer,R.id.tvTakeTest})
    public void onClick(View view) {

        // Each test button keeps the same order: testType is set first because udpateUserTestData
        // and refreshFeeds both read it, then the panel is closed, Take Test is shown and both
        // performance and first feed page are requested again.
        int id = view.getId();
        switch (id) {
            case R.id.btnListenCatch:
                testType = 7;
                udpateUserTestData();
                testFilterLayout.setVisibility(View.GONE);
                tvTakeTest.setVisibility(View.VISIBLE);
                refreshFeeds(true);

                break;
            case R.id.btnSpeedReading:
                testType = 8;
                udpateUserTestData();
                testFilterLayout.setVisibility(View.GONE);
                tvTakeTest.setVisibility(View.VISIBLE);
                refreshFeeds(true);
                break;
            case R.id.btnVocab:
                testType = 9;
                udpateUserTestData();
                testFilterLayout.setVisibility(View.GONE);
                tvTakeTest.setVisibility(View.VISIBLE);
                refreshFeeds(true);
                break;
            case R.id.btnGrammar:
                testType = 10;
                udpateUserTestData();
                testFilterLayout.setVisibility(View.GONE);
                tvTakeTest.setVisibility(View.VISIBLE);
                refreshFeeds(true);
                break;
            // View all sets testType 0, so there is no single test to start and Take Test is
            // hidden; the performance request and the later redraw both map 0 to type 1.
            case R.id.btnViewAll:
                testType = 0;
                testFilterLayout.setVisibility(View.GONE);
                tvTakeTest.setVisibility(View.GONE);
                refreshFeeds(true);
                break;
            // Toggles the filter panel; the slide animation runs only on the way in.
            case R.id.ivOption1:
                if (testFilterLayout.getVisibility() == View.VISIBLE) {
                    testFilterLayout.setVisibility(View.GONE);
                } else {
                    testFilterLayout.setVisibility(View.VISIBLE);
                    testFilterLayout.startAnimation(slideRight);
                }
                break;
            case R.id.tvLevel:
                // List type 10 is handed to the adapter and back to onItemClick, which treats only
                // that value as a level choice.
                dialgueChangeOption("Select your level", 10);
                break;
            case R.id.testFilterLayout:
                if (testFilterLayout.getVisibility() == View.VISIBLE) {
                    testFilterLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;

            // Builds the test screen for the current testType, passing the chosen level; for
            // testType 0 or any other value no fragment is made and the tap does nothing.
            case R.id.tvTakeTest:

                Bundle bundle = new Bundle();
                bundle.putInt("ComplexityLevel", level);
                BaseFragment fragment = null;
                switch (testType) {
                    case 7:
                        fragment = new ListenTestFragment();
                        fragment.setArguments(bundle);
                        break;
                    case 8:
                        fragment = new SpeedReadingTestFragment();
                        fragment.setArguments(bundle);
                        break;
                    case 9:
                        fragment = new VocabBravoFragment();
                        fragment.setArguments(bundle);
                        break;
                    case 10:
                        fragment = new GrammarTestFragment();
                        fragment.setArguments(bundle);
                        break;
                }
                // replace() swaps this fragment out of homeFragmentContainer for the chosen test
                // screen.
                if (fragment != null)
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                break;
        }
    }

    /**
     * Shows a ProgressDialog used as a custom popup: transparent background, content swapped for
     * the multi-option layout, the given title in tv_loading and a list of levels; any failure is
     * logged and no popup list is built.
     */
    public void dialgueChangeOption(String title, int listType) {
        try {
            // The dialog is shown before its content is replaced, so the findViewById calls below
            // look up views in the new layout.
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            popupProgressDailogue.setCancelable(true);
            TextView tvTitle = popupProgressDailogue.findViewById(R.id.tv_loading);
            tvTitle.setText(title);
            // listLevels has to be rebuilt before setRecyclerView, since the adapter is created
            // over that list.
            setPopList();
            RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(recyclerView, listType);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method call on Attach
     */
    @Override
    public void onAttach(Context context) {
        // The host is cast to HomeActivity, so attaching to any other activity type throws
        // ClassCastException; drawer, back listener, menu and dashboard calls depend on that
        // reference.
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Passes this fragment's tag to the base fragment in place of the saved state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * Inflates the layout, restores the selected level and loads the feeds
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any @BindView field is used; all setup sits in one try, so
        // a failure is logged and the inflated view is still returned with the steps after it
        // skipped.
        View view = inflater.inflate(R.layout.fragment_practice_test, container, false);
        try {
            closeKeyboard(context);

            ButterKnife.bind(this, view);
            // Clears keep-screen-on, registers this fragment for the home back action and selects
            // menu item 6 on the host.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.selectMenuItem(6);
            fragmentManager = activity.getSupportFragmentManager();

            practiceTestVoList = new ArrayList<>();
            commonSharedPreference = new CommonSharedPreference(context);
            userSysId = commonSharedPreference.getUserSysId();
            // Cached practice tests are loaded before any network call, so the list has content
            // without a connection.
            practiceTestVoList.addAll(PracticeTestVo.listAll(PracticeTestVo.class));
            engine = new NetworkEngine(context);
            tvTitle.setText("Practice Test");
            ivOption1.setVisibility(View.VISIBLE);
            testFilterLayout.setVisibility(View.GONE);
            slideRight  = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter));
            feedList = new ArrayList<>();
            listLevels = new ArrayList<>();

            // Maps the stored level to its label, for example 2 to "INTERMEDIATE"; any other value
            // keeps level as stored but the label stays at its default.
            level = commonSharedPreference.getUserComplexityLevel();
            switch (level) {
                case 1:
                    userSelectedLevel = "BEGINNER";
                    break;
                case 2:
                    userSelectedLevel = "INTERMEDIATE";
                    break;
                case 3:
                    userSelectedLevel = "MASTER";
                    break;
            }
            tvLevel.setText(userSelectedLevel);
            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            // Stores 50 as the test-open-from value before any test screen can be started from
            // here.
            commonSharedPreference.setTestOpenFrom(50);
            // If the fragment was created without arguments, getArguments() returns null and the
            // exception skips the remaining setup.
            testType = getArguments().getInt("TestType");
            // Order matters: cached performance is drawn first, and the feed adapter must exist
            // before checkFeeds calls notifyDataSetChanged on it.
            udpateUserTestData();
            setRecyclerViewFeed();
            checkFeeds();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Called when a fragment is no longer attached to its activity.  This
     * is called after {@link #onDestroy()}.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }

    /***
     * Method is used to call api
     */
    private void checkTestData() {
        // With cached tests a quiet refresh is made only when the stored refresh flag is set; with
        // none a refresh with isRefresh true is made.
        try {
            if (practiceTestVoList.size() > 0) {
                if (commonSharedPreference.getTestDataRefresh()) {
                    refreshTimeline(false);
                }
            } else {
                refreshTimeline(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }



    /**
     * The adapter keeps the feedList reference, so later clear/add calls followed by
     * notifyDataSetChanged update the list; this fragment is passed as both click and scroll-end
     * listener.
     */
    private void setRecyclerViewFeed() {
        try {
            rvFeeds.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvFeeds.setLayoutManager(linearLayoutManager);
            feedAdapter = new BadgeWinnerAdapter(context, feedList, this, this);
            rvFeeds.setAdapter(feedAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /***
     * Method is used to call api
     */
    private void refreshFeeds(boolean isRefresh) {
        // Resets the paging cursor so the first page starts from the beginning, then sends two
        // independent requests: performance for the current type (0 sent as 1) and the first 20
        // badge winners for testType with cursor 0.
        feedCount = 0;
        feedSysId = 0;

        if (isNetworkAvailable(context)) {
            engine.getUserTestPerformance(this, REQ_CODE_GET_USER_TEST_PERF, isRefresh, testType == 0 ? 1 : testType);
            engine.getBadgeWinnerList(this, REQ_CODE_FIRST_BADGE_WINNER, isRefresh, testType, 20, feedSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /***
     * Method is used to call api
     */
    private void refreshTimeline(boolean isRefresh) {
        // Requests the practice test status under GET_TEST_DATA, or shows a toast when offline.
        if (isNetworkAvailable(context)) {
            engine.getPracticeTestStatus(this, GET_TEST_DATA, isRefresh);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Shows cached feeds at once and then refreshes them; for example with 35 cached feeds,
     * feedCount becomes 35 and feedSysId the last cached feed's id, and a later first-page reply
     * adds its count to feedCount and replaces feedSysId.
     */
    private void checkFeeds() {
        try {
            feedList.clear();
            feedList.addAll(PublicFeedsVo.listAll(PublicFeedsVo.class));
            if (feedList.size() > 0) {
                backgroundProcess = true;
                feedCount = 0;
                feedSysId = 0;
                feedAdapter.notifyDataSetChanged();
                // refreshFeeds resets feedSysId to 0, which is why the check two lines down holds
                // and the cursor is taken from the last cached feed.
                refreshFeeds(false);
                feedCount = feedList.size();
                if (feedSysId == 0)
                    feedSysId = Integer.parseInt(feedList.get(feedList.size() - 1).getFeedSysId());
            } else {
                // With no cached feeds the first page is requested with isRefresh true.
                backgroundProcess = false;
                refreshFeeds(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /****
     * Sets up the performance line chart
     */
    private void setPointChart(ArrayList<Float> pointsList) {
        // The chart is display only: touch, drag and scale are off, and legend and axes are
        // hidden. With an empty list the previous data is cleared.
        try {
            // no description text
            pointChart.getDescription().setEnabled(false);
            pointChart.setTouchEnabled(false);
            pointChart.setDragDecelerationFrictionCoef(0.9f);
            pointChart.setViewPortOffsets(20, 20, 20, 0);
            pointChart.setDragEnabled(false);
            pointChart.setScaleEnabled(false);
            pointChart.setDrawGridBackground(false);
            pointChart.setHighlightPerDragEnabled(true);
            // Shown after clear() when the marks list is empty.
            pointChart.setNoDataText("No test yet taken");
            pointChart.setNoDataTextColor(WHITE_COLOR);
            pointChart.setPinchZoom(false);
            pointChart.setBackgroundColor(Color.TRANSPARENT);
            // Non-empty marks are plotted; an empty list clears old data so the previous test's
            // chart does not remain.
            if (pointsList.size() > 0)
                setPointChartData(pointsList);
            else
                pointChart.clear();
            // A zero-length X animation redraws the chart at once.
            pointChart.animateX(0);
            Legend l = pointChart.getLegend();
            l.setEnabled(false);
            XAxis xAxis = pointChart.getXAxis();
            xAxis.setEnabled(false);
            YAxis leftAxis = pointChart.getAxisLeft();

            leftAxis.setEnabled(false);
            YAxis rightAxis = pointChart.getAxisRight();
            rightAxis.setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /***
     * Method is used to set chart data
     */
    private void setPointChartData(ArrayList<Float> pointsList) {
        // Each mark becomes one point with its position as x; for example "70,85,90" gives (0,70),
        // (1,85) and (2,90).
        try {
            ArrayList<Entry> values = new ArrayList<>();
            if (pointsList.size() > 0) {
                for (int i = 0; i < pointsList.size(); i++) {
                    values.add(new Entry(i, pointsList.get(i)));
                }
            }

            // When the chart already holds a dataset only its values are replaced, keeping the
            // styling; both notify calls are needed so the data and the chart recompute their
            // bounds before drawing.
            if (pointChart.getData() != null && pointChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) pointChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                pointChart.getData().notifyDataChanged();
                pointChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setColor(YELLOW_COLOR);
                set1.setCircleColor(YELLOW_COLOR);
                set1.setLineWidth(1f);
                set1.setCircleRadius(1f);
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueFormatter(new PieChartValueFormatter());
                set1.setDrawFilled(false);
                // Cubic Bezier mode draws a smoothed curve through the points.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

                // create a data object with the data sets
                LineData data = new LineData(set1);
                data.setValueTextColor(WHITE_COLOR);
                data.setValueTextSize(9f);
                // set data
                pointChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /***
     * Parses the comma separated marks and shows them in the chart
     */
    private void setPointListData(String pointsList) {
        // Splits the comma separated marks, trims each and skips blanks; for example " 70, ,85 "
        // gives 70 and 85, and a null or empty string gives an empty list that clears the chart.
        ArrayList<Float> pointDataList = new ArrayList<>();

        if (!TextUtils.isEmpty(pointsList)) {
            String[] pointArray = pointsList.split(",");
            for (int j = 0; j < pointArray.length; j++) {
                if (!pointArray[j].trim().equalsIgnoreCase(""))
                    pointDataList.add(Float.parseFloat(pointArray[j].trim()));
            }
        }
        setPointChart(pointDataList);
    }

    /**
     * Rebuilds popup items from the level_type array with ids starting at 1 so they match level;
     * for example with level 2 the second entry is marked selected.
     */
    private void setPopList() {
        listLevels.clear();
        allLevel = Arrays.asList(getResources().getStringArray(R.array.level_type));
        for (int i = 0; i < allLevel.size(); i++) {
            PopUpVo popUpVo = new PopUpVo();
            popUpVo.setItem(allLevel.get(i));
            popUpVo.setItemId(i + 1);
            popUpVo.setSelected(false);
            if (level == popUpVo.getItemId()) {
                popUpVo.setSelected(true);
            }
            listLevels.add(popUpVo);
        }
    }

    /****
     * Method is used to set adapter
     */
    private void setRecyclerView(RecyclerView rvHome, int listType) {
        // The list type is stored in the adapter and returned through onItemClick so the choice
        // can be routed.
        try {
            rvHome.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvHome.setLayoutManager(linearLayoutManager);
            levelAdapter = new CustomPopUpAdapter(context, listLevels, listType, this);
            rvHome.setAdapter(levelAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Method that called after response
     */
    @Override
    public void onResponseSuccess(int reqCode, Object object) {
        // A null reply is ignored; otherwise the body is parsed once into the common envelope,
        // where return code 0 means success, -6 calls loginAgain and other codes show a message;
        // any parse or handling exception is logged and shows the generic server dialog.
        if (object != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(object.toString());

                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (reqCode) {
                    // Stored tests are deleted before the new ones are saved, so an empty reply
                    // leaves the table empty while the in-memory list keeps its old entries; the
                    // refresh flag is cleared on every code 0 reply.
                    case GET_TEST_DATA:
                        if (commonResponseVo.getReturnCode() == 0) {
                            PracticeTestResponseVo responseContent = gson.fromJson(jsonObject.toString(), PracticeTestResponseVo.class);
                            PracticeTestVo.deleteAll(PracticeTestVo.class);
                            if (responseContent.getResponse().size() > 0) {
                                for (PracticeTestVo practiceTestVo : responseContent.getResponse()) {
                                    practiceTestVo.save();
                                }
                                practiceTestVoList.clear();
                                practiceTestVoList.addAll(responseContent.getResponse());
                                adapter.notifyDataSetChanged();
                            }
                            commonSharedPreference.setTestDataRefresh(false);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    // The reported count is added to feedCount and feedSysId becomes the next
                    // cursor; only a non-empty page replaces the stored feeds, and the list is
                    // then reloaded from the table.
                    case REQ_CODE_FIRST_BADGE_WINNER:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObj = jsonObject.getJSONObject("response");
                            if (jsonObj != null) {
                                FeedCommonResponseVo feedCommonResponseVo = gson.fromJson(jsonObj.toString(), FeedCommonResponseVo.class);
                                feedCount += feedCommonResponseVo.getFeedCount();
                                feedSysId = feedCommonResponseVo.getFeedSysId();

                                JSONArray jsonArray = jsonObj.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    PublicFeedsVo.deleteAll(PublicFeedsVo.class);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo jsonFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        jsonFeedsVo.save();
                                    }
                                    feedList.clear();
                                    feedList.addAll(PublicFeedsVo.listAll(PublicFeedsVo.class));
                                    feedAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    // Later pages are added to the in-memory list only and not saved, so the cache
                    // keeps the first page alone.
                    case REQ_CODE_BADGE_WINNER:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObj = jsonObject.getJSONObject("response");

                            if (jsonObj != null) {
                                FeedCommonResponseVo feedCommonResponseVo = gson.fromJson(jsonObj.toString(), FeedCommonResponseVo.class);
                                feedCount += feedCommonResponseVo.getFeedCount();
                                feedSysId = feedCommonResponseVo.getFeedSysId();

                                JSONArray jsonArray = jsonObj.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo jsonFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        feedList.add(jsonFeedsVo);
                                    }
                                    feedAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;

                    // Code -5 means an entry already exists; code 0 applies the change locally;
                    // codes other than -6 show the generic dialog, and -6 alone reaches the
                    // loginAgain branch.
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        if (commonResponseVo.getReturnCode() != -6) {
                            switch (commonResponseVo.getReturnCode()) {
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                case 0:
                                    int type1 = 0;
                                    int type3 = 0;
                                    // The two reactions exclude each other for this user; for
                                    // example with type 1, counters "4" and "2" and type 3
                                    // enabled, type 3 becomes "1" and disabled and type 1 becomes
                                    // "5" and enabled, then the feed is saved.
                                    switch (acoloType) {
                                        case 1:
                                            type1 = Integer.parseInt(feedSelected.getAcoloType1());
                                            if (feedSelected != null && feedSelected.isAcoloType3Enable()) {
                                                type3 = Integer.parseInt(feedSelected.getAcoloType3());
                                                feedSelected.setAcoloType3(String.valueOf(type3 - 1));
                                                feedSelected.setAcoloType3Enable(false);
                                            }
                                            feedSelected.setAcoloType1(String.valueOf(type1 + 1));
                                            feedSelected.setAcoloType1Enable(true);
                                            feedSelected.save();
                                            break;
                                        case 3:
                                            type3 = Integer.parseInt(feedSelected.getAcoloType3());
                                            if (feedSelected != null && feedSelected.isAcoloType1Enable()) {
                                                type1 = Integer.parseInt(feedSelected.getAcoloType1());
                                                feedSelected.setAcoloType1(String.valueOf(type1 - 1));
                                                feedSelected.setAcoloType1Enable(false);
                                            }
                                            feedSelected.setAcoloType3(String.valueOf(type3 + 1));
                                            feedSelected.setAcoloType3Enable(true);
                                            feedSelected.save();
                                            break;
                                    }

                                    feedAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                    break;
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        break;
                    // This reply carries an array under "response"; a non-empty one replaces
                    // userFeedAcoloVoList and opens the acolo dialog, an empty one shows a toast.
                    case REQ_CODE_GET_USER_ACOLO:
                        CommonResponseVo commonResponseVo1 = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                        if (commonResponseVo1.getReturnCode() == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            if (jsonArray.length() > 0) {
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    UserFeedAcoloVo userAcoloVo = gson.fromJson(jsonArray.get(i).toString(), UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(userAcoloVo);
                                }
                                showAcoloDialogue();
                            } else {
                                Util.showToast(context, "No acolo found.");
                            }
                        } else if (commonResponseVo1.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        break;
                    // Stored rows with the same M_ENTA_TYPE are deleted before the new one is
                    // saved, so the redraw afterwards reads only the fresh performance for that
                    // type.
                    case REQ_CODE_GET_USER_TEST_PERF:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObj = jsonObject.getJSONObject("response");
                            if (jsonObj != null) {
                                UserTestPerformanceVo testModel = gson.fromJson(jsonObj.toString(), UserTestPerformanceVo.class);

                                List<UserTestPerformanceVo> userTestPerformanceVoList = UserTestPerformanceVo.find(UserTestPerformanceVo.class, "M_ENTA_TYPE=?", testModel.getEntaType() + "");
                                for (UserTestPerformanceVo delItem : userTestPerformanceVoList) {
                                    UserTestPerformanceVo.delete(delItem);
                                }
                                testModel.save();
                                udpateUserTestData();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Assigns the adapter field that the GET_TEST_DATA branch notifies, backed by the given list.
     */
    private void setRecyclerView(RecyclerView rvHome, List<UserFeedAcoloVo> list) {
        try {
            rvHome.setHasFixedSize(true);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvHome.setLayoutManager(linearLayoutManager);
            adapter = new UserFeedAcoloAdapter(context, list);
            rvHome.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /***
     * Shows a retry message when the request times out
     */
    @Override
    public void onConnectionTimeout(int reqCode, String error) {
        // The same connection message is shown for every request code, and the request is not
        // repeated.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * Uses the same ProgressDialog-as-popup approach as the level picker, replacing
     * popupProgressDailogue; the title comes from acoloTitle set on the feed click, and the cancel
     * icon dismisses it.
     */
    private void showAcoloDialogue() {
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);
        TextView tvTitle = popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = popupProgressDailogue.findViewById(R.id.ivCancel);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProgressDailogue.dismiss();
            }
        });
        tvTitle.setText(acoloTitle);
        RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
        setRecyclerView(recyclerView, userFeedAcoloVoList);

    }

    /***
     * Shows the stored performance of the selected test type
     */
    private void udpateUserTestData() {
        // Type 0 is looked up as type 1; the status area is hidden first so it stays hidden when
        // no row matches, and only the first matching row is shown.
        List<UserTestPerformanceVo> userTestPerformanceVoList = UserTestPerformanceVo.find(UserTestPerformanceVo.class, "M_ENTA_TYPE=?", "" + (testType == 0 ? 1 : testType));
        testStatusLayout.setVisibility(View.GONE);
        if (userTestPerformanceVoList.size() > 0) {
            testStatusLayout.setVisibility(View.VISIBLE);
            UserTestPerformanceVo userTestPerformanceVo = userTestPerformanceVoList.get(0);
            tvTestTitle.setText(userTestPerformanceVo.getTitle());
            // For example an index of 72 reads "Overall score 72%".
            tvAverageScore.setText("Overall score " + userTestPerformanceVo.getOverallPerfIndex() + "%");
            // Adding "" turns the count into text; TextView.setText(int) would treat an int as a
            // string resource id.
            tvGoldMedalCount.setText(userTestPerformanceVo.getBadges_G() + "");
            tvSilverMedalCount.setText(userTestPerformanceVo.getBadges_S() + "");
            setPointListData(userTestPerformanceVo.getData_Marks());
        }
    }

    @Override
    public void scrollEnd(int itemCount, int fdCount) {
        // Requests the next 20 badge winners from the current cursor under REQ_CODE_BADGE_WINNER;
        // once feedCount reaches 300, for example after 15 pages that each report 20, no further
        // pages are requested.
        if (feedCount < 300) {
            if (isNetworkAvailable(context)) {
                engine.getBadgeWinnerList(PracticeTestFragment.this, REQ_CODE_BADGE_WINNER, true, testType, 20, feedSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onFeedsItemClick(int userClickId, PublicFeedsVo publicFeedsVo, int clickedItemId) {
        // btnDidWell sets type 1 and btnWow type 3; any other clicked id keeps the previous
        // acoloType and title.
        switch (clickedItemId) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;
        }

        // On the user's own feed the acolo list for that feed and type is requested and opens the
        // dialog on reply; on another user's feed a reaction already given is refused with a
        // toast, otherwise the feed is remembered and the update is sent.
        if (publicFeedsVo.getUserSysId() == userSysId) {
            if (isNetworkAvailable(context)) {
                engine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true,
                        Integer.parseInt(publicFeedsVo.getFeedSysId()), 3, acoloType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } else {
            if (((acoloType == 1) && publicFeedsVo.isAcoloType1Enable()) || ((acoloType == 3) && publicFeedsVo.isAcoloType3Enable())) {
                Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
            } else {
                this.feedSelected = publicFeedsVo;
                if (isNetworkAvailable(context))
                    engine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(acoloType), publicFeedsVo.getFeedSysId(), 3);
                else
                    Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onItemClick(int itemId, PopUpVo dialogOptionVo, int listType) {
        // Dismisses the shared dialog; only list type 10 updates the level, which is also saved in
        // preferences so onCreateView restores it next time.
        popupProgressDailogue.dismiss();
        if (listType == 10) {
            level = dialogOptionVo.getItemId();
            commonSharedPreference.setUserComplexityLevel(level);
            tvLevel.setText(dialogOptionVo.getItem());
            userSelectedLevel = dialogOptionVo.getItem();
        }
    }

    @Override
    public void onHomeBackClick() {
        // The first back closes an open filter panel; a back with the panel closed goes to the
        // dashboard.
        if (testFilterLayout.getVisibility() == View.VISIBLE) {
            testFilterLayout.setVisibility(View.GONE);
        } else {
            activity.gotoDashboard();
        }
    }
}
