/*
 * Builds the home dashboard as a RecyclerView of eleven fixed slots: quiz, today's learning,
 * knowledge centre, practice test, my vocab, goals, overall performance, timeline, subscription,
 * banner and quotes. onCreateView fills the slot list with placeholders, then the check and set
 * methods paint their slot from rows cached in the local database and, mostly when the cache is
 * empty or past its refresh window, send a NetworkEngine request tagged with a request code.
 * onResponseSuccess routes each reply by that code, replaces the matching table and calls the same
 * slot method again, which swaps the model at its fixed index. Adapter clicks replace the fragment
 * in homeFragmentContainer, saving a scroll position first.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CustomPagerAdapter;
import com.melvodor.adapter.CustomPopUpAdapter;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.adapter.DashboardMyVocabAdapter;
import com.melvodor.adapter.DashboardOptionAdapter;
import com.melvodor.adapter.DashboardTimeLineAdapter;
import com.melvodor.async.NetworkEngine;
import me.leolin.shortcutbadger.ShortcutBadger;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.AdvertisementVo;
import com.melvodor.database.CurrentQuizVo;
import com.melvodor.database.DashboardCommonDataVo;
import com.melvodor.database.DashboardPracticeTestVo;
import com.melvodor.database.DashboardTodayLearningStatusVo;
import com.melvodor.database.MyVocabVo;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.SubscriptionDetailsVo;
import com.melvodor.database.TodayQuotesVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.database.UserGoalStatusVo;
import com.melvodor.database.UserQuizCommentVo;
import com.melvodor.database.UserTimeLineVo;
import com.melvodor.enums.DASHBOARD_ITEM_MODEL;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.receiver.MelvoDorMessagingService;
import com.melvodor.ui.capsule.CapsuleFragment;
import com.melvodor.ui.performance.PerformanceDashboardFragment;
import com.melvodor.ui.goal.AddAssesmentGoalFragment;
import com.melvodor.ui.goal.AddGrammarGoalFragment;
import com.melvodor.ui.goal.AddVocabGoalFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.my_vocab.AddYourVocabFragment;
import com.melvodor.ui.my_vocab.MyVocabFragment;
import com.melvodor.ui.timeline.TimeLineFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DashbaordTimelineModel;
import com.melvodor.vo.DashboardDataVo;
import com.melvodor.vo.DashboardGoalModel;
import com.melvodor.vo.DashboardItemObjModel;
import com.melvodor.vo.DashboardMyVocabModel;
import com.melvodor.vo.DashboardOptionVo;
import com.melvodor.vo.KnowledgeCenterModel;
import com.melvodor.vo.PopUpVo;
import com.melvodor.vo.PracticeTestVo;
import com.melvodor.vo.TimelineCommonResp;
import com.melvodor.vo.VocabCommonResponseVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This one instance is the listener for every adapter it builds, for the age-group dialog, for
 * back presses forwarded by HomeActivity and for new-message events from the messaging service.
 * The two chart callbacks have empty bodies, so chart selections change nothing here.
 */
public class DashboardFragment extends BaseFragment implements ParserCallbackInterface, OnChartValueSelectedListener, CustomPagerAdapter.PracticeTestClickListener, CustomPopUpAdapter.OnItemClickListener, DashboardMainItemAdapter.DashboardItemClickListener, DashboardMyVocabAdapter.OnMyVocabClickListener, DashboardOptionAdapter.OnDashboardOptionClickListener, DashboardTimeLineAdapter.OnTimelineItemClickListener, OnHomeBackListener, MelvoDorMessagingService.NotificationListener {
    /**
     * Besides naming the class, this value travels to BaseFragment in onCreate under the key
     * fragmentTag.
     */
    private final String TAG = DashboardFragment.class.getSimpleName();
    /**
     * Every network call carries one of these codes, and the NetworkEngine hands the same code
     * back to onResponseSuccess, whose switch uses it to pick the table to replace. The values
     * must stay distinct, because Java rejects two case labels with equal constants.
     */
    private static final int REQ_CODE_QUOTES = 116, REQ_CODE_UPDATE_AGE_GROUP = 105, REQ_CODE_VOCAB = 112;
    private static final int REQ_CODE_TEST_DATA = 117, GET_USER_GOAL_STATUS = 109, GET_USER_OVERALL_STATUS = 110, GET_USER_TODAY_LEARNING_STATUS = 111;
    private static final int GET_DASHBOARD_DATA = 108, REQ_CODE_ADVERTISEMENT = 115, GET_FIRST_TIMELINE = 113, REQ_CODE_GET_SUBSCRIPTION_STATUS = 118;
    private static final int GET_DYNAMIC_PANEL_QUIZ = 119;

    /**
     * The single list that shows every dashboard slot; the adapter attached in
     * setDashboardRecyclerView draws from dashboardItemObjModels.
     */
    @BindView(R.id.rvDashboard)
    protected RecyclerView rvDashboard;
    /**
     * Built once over dashboardItemObjModels, so every slot change in this class is a remove and
     * add on that list followed by notifyItemChanged at the same position.
     */
    private DashboardMainItemAdapter adapter;
    /**
     * Full-screen help overlay; it starts hidden and is only made visible in onCreateView when the
     * stored user is still marked as new.
     */
    @BindView(R.id.helpLayout)
    protected RelativeLayout helpLayout;
    /**
     * Unread-notification badge on the toolbar icon; setNotificationCount hides it first and shows
     * it only when at least one unread row exists.
     */
    @BindView(R.id.tvNotificationCount)
    protected TextView tvNotificationCount;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    /**
     * btnPrv, btnNext and btnDone step through the help overlay; checkNextOrPrvScreenAvailablity
     * decides which of the three is visible for the current index.
     */
    @BindView(R.id.btnPrv)
    protected LinearLayout btnPrv;
    @BindView(R.id.btnNext)
    protected LinearLayout btnNext;
    @BindView(R.id.btnDone)
    protected LinearLayout btnDone;
    @BindView(R.id.ivHelpScreen)
    protected ImageView ivHelpScreen;
    /**
     * Whole notification icon area; hidden when the notification table is empty, and a click on it
     * opens NotificationFragment.
     */
    @BindView(R.id.notificationLayout)
    protected RelativeLayout noticationLayout;
    /**
     * index is the current position in helpScreenList, starting at 0 and moved by btnNext and
     * btnPrv. ageGroup holds the chosen group from onItemClick until the update reply arrives and
     * writes it into userDataVo.
     */
    private int ageGroup, index = 0;
    /**
     * Rebuilt by setUserMyVocabData from the MyVocabVo table each time it runs, so its contents
     * never outlive one call.
     */
    private List<MyVocabVo> vocabVoList;
    /**
     * Package-private and holding exactly eleven entries after initialzeItemObjList, in the order
     * quiz 0, today's learning 1, knowledge centre 2, practice test 3, my vocab 4, goal 5, overall
     * 6, timeline 7, subscription 8, banner 9, quotes 10. Every update method relies on these
     * hard-coded positions, so inserting or reordering a slot means changing each index below.
     */
    ArrayList<DashboardItemObjModel> dashboardItemObjModels;
    private NetworkEngine engine;
    private Context context;
    private HomeActivity activity;
    private UserDataVo userDataVo;
    private List<PopUpVo> listAgeGroup;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted Runnable; a second press
     * while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * The age-group chooser built in dialgueChangeOption; onItemClick dismisses it before acting
     * on the choice.
     */
    private ProgressDialog popupProgressDailogue;
    /**
     * Holds at most the first two cached timeline rows, which setUserTimeline copies and
     * updateUserTimelineData wraps into slot 7.
     */
    private List<UserTimeLineVo> timelineVoList;
    private FragmentManager fragmentManager;
    /**
     * Cards for the knowledge-centre slot. setDashboardOptionData only appends to it, and
     * saveAllDashboardData is the one place that clears it, so a second pass without clearing
     * would show every card twice.
     */
    private List<DashboardOptionVo> dashboardOptionList;
    /**
     * Two helpers over the same context: commonSharedPreference is used only to sync the user id
     * and auth token in onCreateView, while mSharedPreference carries every refresh date, flag,
     * index and scroll position.
     */
    private CommonSharedPreference commonSharedPreference, mSharedPreference;
    /**
     * Loaded only for new users, so btnNext and btnPrv depend on the overlay having been shown in
     * onCreateView.
     */
    private TypedArray helpScreenList;
    /**
     * Text-to-speech helper created in onCreateView and used only by the speaker icon of the
     * my-vocab slot.
     */
    private Speech speech;

    @Override
    public void onAttach(Context context) {
        // Keeps the context and casts it to HomeActivity, so this fragment may only be attached to
        // a HomeActivity; any other host throws ClassCastException here.
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseFragment's onCreate receives a fresh Bundle holding this class's TAG under
        // fragmentTag, in place of the saved instance state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned even when setup below fails.
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // All setup runs inside one try, so an exception at any step is logged, the remaining
        // steps are skipped and a partly prepared view is still returned.
        try {
            closeKeyboard(context);
            // Binding must come before any access to the @BindView fields below, which stay null
            // until this call.
            ButterKnife.bind(this, view);
            // Clears the keep-screen-on window flag, so the display can time out normally while
            // the dashboard is showing.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            // Registering here makes HomeActivity forward back presses to onHomeBackClick and lets
            // it reach this instance through resultfragment.
            activity.homeBackListener = this;
            activity.sendEvent("Home_Screen");
            engine = new NetworkEngine(context);
            activity.resultfragment = this;
            // The first stored user row supplies the name, age group, level, tips setting and
            // new-user flag used throughout this class.
            userDataVo = UserDataVo.first(UserDataVo.class);
            commonSharedPreference = new CommonSharedPreference(context);
            // A stored id of 0 in preferences means no session is recorded there. If the database
            // row has a positive id, both the id and its access token are copied across; for
            // example an id of 42 becomes the preference id. Otherwise loginAgain is called.
            if (commonSharedPreference.getUserSysId() == 0) {
                if (userDataVo.getUserSysId() > 0) {
                    commonSharedPreference.setUserSysId(userDataVo.getUserSysId());
                    commonSharedPreference.setAuthToken(userDataVo.getAccessToken());
                } else {
                    activity.loginAgain();
                }
            }
            speech = Speech.init(context);
            // Registers this fragment with the messaging service, so a newly received message
            // reaches onNotificationGet and refreshes the badge.
            MelvoDorMessagingService.setListener(this);
            activity.userName.setText(userDataVo.getName());
            // Shows the user's name in the drawer header and marks the first drawer entry as
            // selected.
            activity.selectMenuItem(0);
            // These lists must exist before setDashboardRecyclerView runs, because it appends the
            // placeholders to dashboardItemObjModels and hands that same list to the adapter.
            listAgeGroup = new ArrayList<>();
            vocabVoList = new ArrayList<>();
            dashboardItemObjModels = new ArrayList<>();
            dashboardOptionList = new ArrayList<>();
            timelineVoList = new ArrayList<>();
            btnPrv.setVisibility(View.GONE);
            tvNotificationCount.setVisibility(View.GONE);
            // Created before setDashboardRecyclerView, which reads the saved scroll position, and
            // before the check methods, which read refresh dates and flags.
            mSharedPreference = new CommonSharedPreference(context);
            helpLayout.setVisibility(View.GONE);
            // Only new users see the help overlay, starting from the first drawable at index 0.
            if (userDataVo.isNewUser()) {
                helpLayout.setVisibility(View.VISIBLE);
                helpScreenList = getResources().obtainTypedArray(R.array.help_screen);
                ivHelpScreen.setImageDrawable(helpScreenList.getDrawable(index));
            }
            // Must run before the slot methods below, since each of them removes and re-adds at a
            // fixed index and would fail on an empty list.
            setDashboardRecyclerView();
            // Each of these steps paints its slot from the local cache at once and may start a
            // request; replies arrive later through onResponseSuccess and repaint the same slot.
            checkUserTodayLearningData();
            checkUserDashboardOptionData();
            checkPracticeTestData();
            setUserMyVocabData();
            checkUserGoalData();
            checkUserOverallPerf();
            checkUserSubscription();
            setUserTimeline();
            setQuotes();
            setAdvertisement();
            // The age-group list has to be filled before the dialog below is built from it.
            setPopList();
            checkAndUpdateQuiz();
            // An age group of "0" means none has been chosen yet, so a non-cancelable chooser of
            // type 12 opens; the same type is matched in onItemClick to send the choice.
            if (userDataVo.getAgeGroup().equalsIgnoreCase("0")) {
                dialgueChangeOption(context.getResources().getString(R.string.set_age_group), 12, listAgeGroup, false);
            }
            // Reads the notification table once here; later updates come through
            // onNotificationGet.
            setNotificationCount();
            setSearchTextListener();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Attaches an Enter-key handler to the search box that opens SearchFragment in text mode.
     */
    private void setSearchTextListener() {
        try {
            etSearch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down half of an Enter press is handled, so one press does not
                    // trigger two searches.
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                            (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // At least three characters after trimming are required; "ab" does
                        // nothing, while " abc " searches for "abc".
                        if (etSearch.getText().toString().trim().length() > 2) {
                            closeKeyboard(context);
                            goForSearch(0, etSearch.getText().toString().trim());
                        }
                        // Every Enter key-down is consumed, including too-short text, so the box
                        // never receives the Enter key itself; all other keys return false and
                        // behave normally.
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the notification icon when any stored notification exists and the unread count when
     * some are unread; an empty table hides the whole icon area.
     */
    private void setNotificationCount() {
        try {
            List<NotificationVo> notificationVoList = NotificationVo.listAll(NotificationVo.class);
            if (notificationVoList.size() > 0) {
                noticationLayout.setVisibility(View.VISIBLE);
                // Unread rows are those whose Read column matches the string form of false, built
                // by "" + false.
                List<NotificationVo> unreadNotificationList = NotificationVo.find(NotificationVo.class, "Read = ?", "" + false);
                // The count is hidden first, so when all notifications are read only the plain
                // icon remains visible.
                tvNotificationCount.setVisibility(View.GONE);
                noticationLayout.setVisibility(View.VISIBLE);
                if (unreadNotificationList.size() > 0) {
                    // A positive unread count is also pushed to the launcher-icon badge, using the
                    // application context held by the Facebook SDK.
                    ShortcutBadger.applyCount(FacebookSdk.getApplicationContext(), unreadNotificationList.size());
                    tvNotificationCount.setVisibility(View.VISIBLE);
                    tvNotificationCount.setText("" + unreadNotificationList.size());
                }
            } else {
                noticationLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the quiz request when online and then paints slot 0 straight from the cache, so the
     * cached quiz shows until the GET_DYNAMIC_PANEL_QUIZ reply repaints it.
     */
    private void checkAndUpdateQuiz() {
        if (isNetworkAvailable(context)) {
            engine.getDynamicPanelQuiz(this, GET_DYNAMIC_PANEL_QUIZ, false, 0);
        }
        updateQuizData();
    }

    /**
     * Asks for the subscription state only when online; nothing is painted here, and the reply
     * just updates the subscribed flag and the stored record.
     */
    private void checkUserSubscription() {
        if (isNetworkAvailable(context)) {
            engine.getSubscriptionStatus(this, REQ_CODE_GET_SUBSCRIPTION_STATUS, false);
        }
    }

    /**
     * Sends the goal request with the loader off; when offline nothing is sent and the cached goal
     * slot stays as drawn.
     */
    private void getUserGoalData(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            engine.getUserGoalStatus(DashboardFragment.this, GET_USER_GOAL_STATUS, false);
        }
    }

    /**
     * Sends the overall-performance request with the loader off; the reply stores points and graph
     * data in preferences.
     */
    private void getUserOverAllPerfData(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            engine.getUserOverallStatus(this, GET_USER_OVERALL_STATUS, false);
        }
    }

    /**
     * Sends the today's-learning request with the loader off; the reply replaces the single cached
     * status row.
     */
    private void getUserTodayLearningData(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            engine.getUserTodayLearningStatus(this, GET_USER_TODAY_LEARNING_STATUS, false);
        }
    }

    /**
     * With a cached row, the slot is drawn first and a refetch follows only when the refresh flag
     * is set or the time since the last successful fetch, as measured by
     * Util.getTimeDifferenceInMinWithMillis, is above 2; with no row, the request is always sent.
     */
    private void checkUserTodayLearningData() {
        if (DashboardTodayLearningStatusVo.count(DashboardTodayLearningStatusVo.class) > 0) {
            updateTodayLearningData();
            if ((mSharedPreference.getTodayLearningRefersh()) ||
                    (Util.getTimeDifferenceInMinWithMillis(mSharedPreference.getDashboardTLStatusRefreshDate()) > 2)) {
                getUserTodayLearningData(false);
            }
        } else {
            getUserTodayLearningData(true);
        }
    }

    /**
     * Slot 6 is re-inserted before any check. The refetch is skipped while the goal-status table
     * has rows, the elapsed value for the overall refresh date is 2 or less and the dashboard
     * option refresh flag is off; an empty goal table forces the request.
     */
    private void checkUserOverallPerf() {
        setDashboardOverallData();
        if (UserGoalStatusVo.count(UserGoalStatusVo.class) > 0) {
            if (!((Util.getTimeDifferenceInMinWithMillis(mSharedPreference.getDashboardOverallPerfRefreshDate()) > 2) || (mSharedPreference.getDashboardOptionDataRefresh()))) {
                return;
            }
            getUserOverAllPerfData(false);
        } else {
            getUserOverAllPerfData(true);
        }
    }

    /**
     * Draws the goal slot from cache and decides whether to refetch goal status.
     */
    private void checkUserGoalData() {
        try {
            if (UserGoalStatusVo.count(UserGoalStatusVo.class) > 0) {
                setUserGoalStatus();
                boolean isAnyGoalActive = false;
                // A goal counts as active when its goalSysId is above 0; the loop stops at the
                // first one found.
                for (UserGoalStatusVo userGoalStatusVo : UserGoalStatusVo.listAll(UserGoalStatusVo.class)) {
                    if (userGoalStatusVo.getGoalSysId() > 0) {
                        isAnyGoalActive = true;
                        break;
                    }
                }
                // Refetches when no goal is active or the stored refresh time is stale; for
                // example two cached rows both with goalSysId 0 always trigger a request.
                if ((!isAnyGoalActive) || (Util.getTimeDifferenceInMinWithMillis(mSharedPreference.getDashboardGoalStatusRefreshDate()) > 2)) {
                    getUserGoalData(false);
                }
            } else {
                // With an empty table the slot is still replaced, so the adapter receives a goal
                // model whose list is empty while the request is pending.
                setUserGoalStatus();
                getUserGoalData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the knowledge-centre slot (index 2) from cached rows in the order vocabulary, grammar,
     * more words, idioms, lesson study. It asks the server for fresh data when nothing is cached or
     * when the refresh flag is set. Callers must clear dashboardOptionList beforehand, because the
     * update methods only add to it.
     */
    private void checkUserDashboardOptionData() {
        try {
            if (DashboardCommonDataVo.listAll(DashboardCommonDataVo.class).size() > 0) {
                updateVocabData();
                updateGrammarData();
                updateMoreWordsData();
                updateIdiomsData();
                updateLessonData();
                // Slot 2 is replaced rather than edited: the old entry is removed and a new
                // knowledge-centre item wrapping dashboardOptionList goes back in at the same
                // index, keeping the list at eleven entries.
                if (dashboardItemObjModels.get(2) != null) {
                    dashboardItemObjModels.remove(2);
                    adapter.notifyItemChanged(2);
                }
                DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
                dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.KNOWLEDGE_CENTER_TYPE);
                KnowledgeCenterModel knowledgeCenterModel = new KnowledgeCenterModel();
                knowledgeCenterModel.setDashboardOptionList(dashboardOptionList);
                dashboardItemObjModel.setModel(knowledgeCenterModel);
                dashboardItemObjModels.add(2, dashboardItemObjModel);
                adapter.notifyItemChanged(2);
                // The cached cards are shown first; when the refresh flag is on, a request
                // follows, and its GET_DASHBOARD_DATA reply clears the flag and redraws this slot.
                if (mSharedPreference.getDashboardOptionDataRefresh()) {
                    getUserDashboardData(false);
                }
            } else {
                getUserDashboardData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces slot 6 with a new overall-performance item that carries no model; the points and
     * graph values are held in preferences by the GET_USER_OVERALL_STATUS reply.
     */
    private void setDashboardOverallData() {
        try {
            if (dashboardItemObjModels.get(6) != null) {
                dashboardItemObjModels.remove(6);
                adapter.notifyItemChanged(6);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.OVERALL_TYPE);
            dashboardItemObjModels.add(6, dashboardItemObjModel);
            adapter.notifyItemChanged(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one card to dashboardOptionList; the card order in the slot is the order of the
     * update calls in checkUserDashboardOptionData.
     */
    private void setDashboardOptionData(int optionId, String title, float donePercentage, String cardGraphPerfData, Drawable drawable, int totalCard, int doneCard) {
        try {
            DashboardOptionVo dashboardOptionVo = new DashboardOptionVo();
            dashboardOptionVo.setOptionId(optionId);
            dashboardOptionVo.setTitle(title);
            dashboardOptionVo.setDonePercentage(donePercentage);
            dashboardOptionVo.setDataPerf(cardGraphPerfData);
            dashboardOptionVo.setBgDrawable(drawable);
            dashboardOptionVo.setTotalCard(totalCard);
            dashboardOptionVo.setDoneCard(doneCard);
            dashboardOptionList.add(dashboardOptionVo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateIdiomsData() {
        try {
            // Reads the row saved with type 30004, the one titled Idioms in saveAllDashboardData;
            // no such row means no idioms card.
            List<DashboardCommonDataVo> idiomsDashboardVo = DashboardCommonDataVo.find(DashboardCommonDataVo.class, "TYPE = ?", "30004");
            if (idiomsDashboardVo.size() > 0) {
                DashboardCommonDataVo dashboardCommonDataVo = idiomsDashboardVo.get(0);
                float percentData = 0;
                // Both counts must be positive, which also rules out division by zero. The
                // multiplication and division happen on whole numbers before widening to float, so
                // 7 done of 9 gives 700 / 9 = 77, stored as 77.0.
                if ((dashboardCommonDataVo.getDoneCard() > 0) && (dashboardCommonDataVo.getTotalCard() > 0)) {
                    percentData = (dashboardCommonDataVo.getDoneCard() * 100) / dashboardCommonDataVo.getTotalCard();
                }
                setDashboardOptionData(dashboardCommonDataVo.getType(), dashboardCommonDataVo.getTitle(), percentData, dashboardCommonDataVo.getCardPerfGraphData(), context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable), dashboardCommonDataVo.getTotalCard(), dashboardCommonDataVo.getDoneCard());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateLessonData() {
        try {
            // Type 30003 is the Lesson Study row written by saveAllDashboardData; the percentage
            // below truncates like the idioms card, for example 1 of 3 gives 33.0.
            List<DashboardCommonDataVo> lessonDashboardVo = DashboardCommonDataVo.find(DashboardCommonDataVo.class, "TYPE = ?", "30003");
            if (lessonDashboardVo.size() > 0) {
                DashboardCommonDataVo dashboardCommonDataVo = lessonDashboardVo.get(0);
                float percentData = 0;
                if ((dashboardCommonDataVo.getDoneCard() > 0) && (dashboardCommonDataVo.getTotalCard() > 0)) {
                    percentData = (dashboardCommonDataVo.getDoneCard() * 100) / dashboardCommonDataVo.getTotalCard();
                }
                setDashboardOptionData(dashboardCommonDataVo.getType(), dashboardCommonDataVo.getTitle(), percentData, dashboardCommonDataVo.getCardPerfGraphData(), context.getResources().getDrawable(R.drawable.dashboard_lesson_bg_drawable), dashboardCommonDataVo.getTotalCard(), dashboardCommonDataVo.getDoneCard());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateVocabData() {
        try {
            // Type 30001 is the Vocabulary Building row; a total of 0 leaves the percentage at 0
            // instead of dividing.
            List<DashboardCommonDataVo> vocabDashboardVo = DashboardCommonDataVo.find(DashboardCommonDataVo.class, "TYPE = ?", "30001");
            if (vocabDashboardVo.size() > 0) {
                DashboardCommonDataVo dashboardCommonDataVo = vocabDashboardVo.get(0);
                float percentData = 0;
                if ((dashboardCommonDataVo.getDoneCard() > 0) && (dashboardCommonDataVo.getTotalCard() > 0)) {
                    percentData = (dashboardCommonDataVo.getDoneCard() * 100) / dashboardCommonDataVo.getTotalCard();
                }
                setDashboardOptionData(dashboardCommonDataVo.getType(), dashboardCommonDataVo.getTitle(), percentData, dashboardCommonDataVo.getCardPerfGraphData(), context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable), dashboardCommonDataVo.getTotalCard(), dashboardCommonDataVo.getDoneCard());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateMoreWordsData() {
        try {
            // Type 30005 is the More Words row; unlike the other cards, its percentage keeps one
            // decimal.
            List<DashboardCommonDataVo> moreWordsDashboardVo = DashboardCommonDataVo.find(DashboardCommonDataVo.class, "TYPE = ?", "30005");
            if (moreWordsDashboardVo.size() > 0) {
                DashboardCommonDataVo dashboardCommonDataVo = moreWordsDashboardVo.get(0);
                float percentData = 0;
                // The cast to float happens before the division, so 7 of 9 gives 77.777…,
                // formatted as "77.8" and parsed back to 77.8. Locale.US fixes the decimal point
                // as a dot, which Float.parseFloat needs; a comma from another locale would raise
                // the NumberFormatException caught below.
                if ((dashboardCommonDataVo.getDoneCard() > 0) && (dashboardCommonDataVo.getTotalCard() > 0)) {
                    // rounded to one decimal place
                    percentData = Float.parseFloat(String.format(Locale.US, "%.1f", (float) (dashboardCommonDataVo.getDoneCard() * 100) / dashboardCommonDataVo.getTotalCard()));
                }
                setDashboardOptionData(dashboardCommonDataVo.getType(), dashboardCommonDataVo.getTitle(), percentData, dashboardCommonDataVo.getCardPerfGraphData(), context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable), dashboardCommonDataVo.getTotalCard(), dashboardCommonDataVo.getDoneCard());
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void updateGrammarData() {
        try {
            // Type 30000 is the Grammar Learning row; its percentage is taken from the server's
            // donePercentage as is, not computed from the card counts.
            List<DashboardCommonDataVo> grammarDashboardVo = DashboardCommonDataVo.find(DashboardCommonDataVo.class, "TYPE = ?", "30000");
            if (grammarDashboardVo.size() > 0) {
                DashboardCommonDataVo dashboardCommonDataVo = grammarDashboardVo.get(0);
                setDashboardOptionData(dashboardCommonDataVo.getType(), dashboardCommonDataVo.getTitle(), dashboardCommonDataVo.getDonePercentage(), dashboardCommonDataVo.getCardPerfGraphData(), context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable), dashboardCommonDataVo.getTotalCard(), dashboardCommonDataVo.getDoneCard());
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other fetch helpers, this one honours showLoader and tells the user with a toast
     * when there is no connection.
     */
    private void getUserDashboardData(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            engine.getDashboardData(this, GET_DASHBOARD_DATA, showLoader);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Replaces slot 3. The practice-test model is attached only when cached rows exist, so after
     * an empty reply the slot stays typed but without a model.
     */
    private void setTestData() {
        try {
            if (dashboardItemObjModels.get(3) != null) {
                dashboardItemObjModels.remove(3);
                adapter.notifyItemChanged(3);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.PRACTICE_TEST_TYPE);
            if (DashboardPracticeTestVo.count(DashboardPracticeTestVo.class) > 0) {
                PracticeTestVo vo = new PracticeTestVo();
                vo.setTestVoList(DashboardPracticeTestVo.listAll(DashboardPracticeTestVo.class));
                // Writes the help-screen index into the quote display-index preference, which
                // setQuotesData then reads as the last quote shown.
                mSharedPreference.setQuotesLastDisplayIndex(index);
                dashboardItemObjModel.setModel(vo);
            }
            dashboardItemObjModels.add(3, dashboardItemObjModel);
            adapter.notifyItemChanged(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cached tests are painted only if present, but when online the request is sent every
     * time, with no age check.
     */
    private void checkPracticeTestData() {
        if (DashboardPracticeTestVo.count(DashboardPracticeTestVo.class) > 0) {
            setTestData();
        }
        if (isNetworkAvailable(context)) {
            engine.getUserLastTestData(DashboardFragment.this, REQ_CODE_TEST_DATA, false);
        }
    }

    /**
     * Replaces slot 0 with the first cached quiz row; after the quiz tables are emptied this is
     * called again, so the slot then holds whatever first returns for an empty table.
     */
    private void updateQuizData() {
        try {
            if (dashboardItemObjModels.get(0) != null) {
                dashboardItemObjModels.remove(0);
                adapter.notifyItemChanged(0);
            }
            CurrentQuizVo currentQuizVo = CurrentQuizVo.first(CurrentQuizVo.class);
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.QUIZ_TYPE);
            dashboardItemObjModel.setModel(currentQuizVo);
            dashboardItemObjModels.add(0, dashboardItemObjModel);
            adapter.notifyItemChanged(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the my-vocab slot from cache and fetches when the cache is empty or the stored total
     * is 0.
     */
    private void setUserMyVocabData() {
        try {
            vocabVoList.clear();
            vocabVoList.addAll(MyVocabVo.listAll(MyVocabVo.class));
            if (vocabVoList.size() > 0) {
                // A stored total of 0 alongside cached rows also triggers a fetch; the vocab reply
                // saves a new total, so the nested call from onResponseSuccess only fetches again
                // if that total is 0.
                if ((mSharedPreference.getUserMyVocabCount() == 0) && (isNetworkAvailable(context))) {
                    engine.callGetUserVocabApi(DashboardFragment.this, REQ_CODE_VOCAB, false, 0, mSharedPreference.getSortBy());
                }
                // vocabVoList is cut to the first three rows at most, for example rows A, B, C out
                // of five, while the slot itself is handed the full tempVocabList.
                vocabVoList.clear();
                List<MyVocabVo> tempVocabList = MyVocabVo.listAll(MyVocabVo.class);
                if (tempVocabList.size() > 0) {
                    vocabVoList.add(tempVocabList.get(0));
                }
                if (tempVocabList.size() > 1) {
                    vocabVoList.add(tempVocabList.get(1));
                }
                if (tempVocabList.size() > 2) {
                    vocabVoList.add(tempVocabList.get(2));
                }
                updateUserMyVocab(tempVocabList);
            } else {
                // With nothing cached, the slot gets the empty list first and the request follows
                // when online.
                updateUserMyVocab(vocabVoList);
                if (isNetworkAvailable(context)) {
                    engine.callGetUserVocabApi(DashboardFragment.this, REQ_CODE_VOCAB, false, 0, mSharedPreference.getSortBy());
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Replaces slot 4 with a my-vocab item wrapping the given list.
     */
    private void updateUserMyVocab(List<MyVocabVo> tempList) {
        try {
            if (dashboardItemObjModels.get(4) != null) {
                dashboardItemObjModels.remove(4);
                adapter.notifyItemChanged(4);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.MY_VOCAB_TYPE);
            DashboardMyVocabModel dashboardMyVocabModel = new DashboardMyVocabModel();
            dashboardMyVocabModel.setVocabVoList(tempList);
            dashboardItemObjModel.setModel(dashboardMyVocabModel);
            dashboardItemObjModels.add(4, dashboardItemObjModel);
            adapter.notifyItemChanged(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chooser on a ProgressDialog: it is shown with empty title and message, its window
     * background is made transparent by ColorDrawable(0), whose ARGB value 0 has zero alpha, and
     * its content is swapped for the multi-option layout.
     */
    private void dialgueChangeOption(String description, int type, List<PopUpVo> list, boolean isCancelable) {
        try {
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            // The age-group call passes false, so back presses and outside taps cannot close the
            // dialog; only a choice dismisses it.
            popupProgressDailogue.setCancelable(isCancelable);
            TextView tv = (TextView) popupProgressDailogue.findViewById(R.id.tv_loading);
            tv.setText(description);
            RecyclerView recyclerView = (RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(recyclerView, list, type);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The type given here is handed to CustomPopUpAdapter, which returns it in onItemClick so the
     * handler knows which chooser sent the choice.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<PopUpVo> list, int type) {
        try {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new CustomPopUpAdapter(context, list, type, DashboardFragment.this));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Creates the eleven placeholders, attaches the adapter and scrolls to the position saved by
     * the last click that left the dashboard.
     */
    private void setDashboardRecyclerView() {
        try {
            initialzeItemObjList();
            rvDashboard.setHasFixedSize(true);
            // A view cache of 12 is at least the 11 slots, so every row can stay cached while
            // scrolling.
            rvDashboard.setItemViewCacheSize(12);
            rvDashboard.setDrawingCacheEnabled(true);
            rvDashboard.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            rvDashboard.setLayoutManager(llm);
            // The fragment is passed in five listener roles, one for each adapter callback
            // interface it implements.
            adapter = new DashboardMainItemAdapter(context, dashboardItemObjModels, this, DashboardFragment.this, this, DashboardFragment.this, this);
            rvDashboard.setAdapter(adapter);
            // Click handlers store a slot position before leaving, so coming back lands on the
            // same slot; with no stored position the preference default is used.
            rvDashboard.scrollToPosition(mSharedPreference.getDashboardItemScrollPosition());
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Adds one typed, model-less placeholder per slot so that every later get, remove and add at
     * indexes 0 to 10 finds an entry.
     */
    private void initialzeItemObjList() {
        try {
            DashboardItemObjModel itemObjModelQuiz = new DashboardItemObjModel();
            itemObjModelQuiz.setModelType(DASHBOARD_ITEM_MODEL.QUIZ_TYPE);
            dashboardItemObjModels.add(itemObjModelQuiz);

            DashboardItemObjModel itemObjModelTodayLearning = new DashboardItemObjModel();
            itemObjModelTodayLearning.setModelType(DASHBOARD_ITEM_MODEL.TODAY_LEARNING_TYPE);
            dashboardItemObjModels.add(itemObjModelTodayLearning);

            DashboardItemObjModel itemObjModelKnowledgeCenter = new DashboardItemObjModel();
            itemObjModelKnowledgeCenter.setModelType(DASHBOARD_ITEM_MODEL.KNOWLEDGE_CENTER_TYPE);
            dashboardItemObjModels.add(itemObjModelKnowledgeCenter);

            DashboardItemObjModel itemObjModelPracticeTest = new DashboardItemObjModel();
            itemObjModelPracticeTest.setModelType(DASHBOARD_ITEM_MODEL.PRACTICE_TEST_TYPE);
            dashboardItemObjModels.add(itemObjModelPracticeTest);

            DashboardItemObjModel itemObjModelMyVocab = new DashboardItemObjModel();
            itemObjModelMyVocab.setModelType(DASHBOARD_ITEM_MODEL.MY_VOCAB_TYPE);
            dashboardItemObjModels.add(itemObjModelMyVocab);

            DashboardItemObjModel itemObjModelGoal = new DashboardItemObjModel();
            itemObjModelGoal.setModelType(DASHBOARD_ITEM_MODEL.GOAL_TYPE);
            dashboardItemObjModels.add(itemObjModelGoal);

            DashboardItemObjModel itemObjModelOverallPerf = new DashboardItemObjModel();
            itemObjModelOverallPerf.setModelType(DASHBOARD_ITEM_MODEL.OVERALL_TYPE);
            dashboardItemObjModels.add(itemObjModelOverallPerf);

            DashboardItemObjModel itemObjModelTimeline = new DashboardItemObjModel();
            itemObjModelTimeline.setModelType(DASHBOARD_ITEM_MODEL.TIMELINE_TYPE);
            dashboardItemObjModels.add(itemObjModelTimeline);

            DashboardItemObjModel itemObjModelSubscription = new DashboardItemObjModel();
            itemObjModelSubscription.setModelType(DASHBOARD_ITEM_MODEL.SUBSCRIBE_TYPE);
            dashboardItemObjModels.add(itemObjModelSubscription);

            DashboardItemObjModel itemObjModelMobileAdvertisement = new DashboardItemObjModel();
            itemObjModelMobileAdvertisement.setModelType(DASHBOARD_ITEM_MODEL.ADV_BANNER_TYPE);
            dashboardItemObjModels.add(itemObjModelMobileAdvertisement);

            DashboardItemObjModel itemObjModelQuotes = new DashboardItemObjModel();
            itemObjModelQuotes.setModelType(DASHBOARD_ITEM_MODEL.QUOTES_TYPE);
            dashboardItemObjModels.add(itemObjModelQuotes);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //SET AGE GROUP POP UP DATA
    private void setPopList() {
        // Cleared first so that calling it again does not repeat the age groups; each entry starts
        // unselected in resource order.
        listAgeGroup.clear();
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.age_group));
        for (int i = 0; i < items.size(); i++) {
            PopUpVo vo = new PopUpVo();
            vo.setItem(items.get(i));
            vo.setSelected(false);
            listAgeGroup.add(vo);
        }
    }

    @Override
    public void onItemClick(int position, PopUpVo vo, int type) {
        try {
            // Dismissed before sending the update, so a choice cannot be picked twice from the
            // same dialog.
            popupProgressDailogue.dismiss();
            if (type == 12) {
                // Groups are numbered from 1, so the first row gives 1 and the third gives 3; a
                // stored value of "0" therefore always means none chosen.
                ageGroup = position + 1;
                if (isNetworkAvailable(context)) {
                    // Sends the new age group along with the user's current level and tips
                    // setting; userDataVo is only changed once the REQ_CODE_UPDATE_AGE_GROUP reply
                    // reports success.
                    engine.callUpdateUserApi(this, REQ_CODE_UPDATE_AGE_GROUP, true, "", "", userDataVo.getLevel(), ageGroup, userDataVo.isTipsEnable(), "");
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response does nothing; otherwise the body is parsed as JSON and read once as
        // CommonResponseVo, whose return code selects success handling (0) or loginAgain (-6) in
        // most branches.
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject mainObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(mainObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_VOCAB:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            if (responseObject != null) {
                                // A non-empty Vocab array replaces the whole table; an empty one
                                // leaves the cached words and total untouched.
                                JSONArray vocabArray = responseObject.getJSONArray("Vocab");
                                if (vocabArray.length() > 0) {
                                    MyVocabVo.deleteAll(MyVocabVo.class);
                                    VocabCommonResponseVo commonResponse = gson.fromJson(responseObject.toString(), VocabCommonResponseVo.class);
                                    // The stored total is what setUserMyVocabData compares with 0
                                    // when deciding to refetch.
                                    mSharedPreference.setUserMyVocabCount(commonResponse.getTotalVocabs());
                                    for (int i = 0; i < vocabArray.length(); i++) {
                                        MyVocabVo myVocabVo = gson.fromJson(vocabArray.get(i).toString(), MyVocabVo.class);
                                        myVocabVo.save();
                                    }
                                    setUserMyVocabData();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_UPDATE_AGE_GROUP:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // The choice from onItemClick is stored as text, for example 2 becomes
                            // "2", so the check in onCreateView no longer opens the chooser.
                            userDataVo.setAgeGroup(String.valueOf(ageGroup));
                            userDataVo.save();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_TEST_DATA:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray responseArray = mainObject.getJSONArray("response");
                            // The table is emptied even for an empty array, so an empty reply
                            // clears the practice-test slot on the next draw.
                            DashboardPracticeTestVo.deleteAll(DashboardPracticeTestVo.class);
                            if (responseArray.length() > 0) {
                                for (int i = 0; i < responseArray.length(); i++) {
                                    DashboardPracticeTestVo practiceTestVo = gson.fromJson(responseArray.get(i).toString(), DashboardPracticeTestVo.class);
                                    practiceTestVo.save();
                                }
                            }
                            setTestData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_USER_GOAL_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Stamping the refresh time before the rows are saved is what lets
                            // checkUserGoalData skip refetching for a while.
                            mSharedPreference.setDashboardGoalStatusRefreshDate(Util.getDateInMillis(0));
                            UserGoalStatusVo.deleteAll(UserGoalStatusVo.class);
                            JSONArray goalStatusArray = mainObject.getJSONArray("response");
                            if (goalStatusArray.length() > 0) {
                                for (int i = 0; i < goalStatusArray.length(); i++) {
                                    UserGoalStatusVo goalStatusVo = gson.fromJson(goalStatusArray.getJSONObject(i).toString(), UserGoalStatusVo.class);
                                    goalStatusVo.save();
                                }
                            }
                            setUserGoalStatus();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_USER_OVERALL_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            mSharedPreference.setDashboardOverallPerfRefreshDate(Util.getDateInMillis(0));
                            JSONObject overallObject = mainObject.getJSONObject("response");
                            DashboardDataVo dashboardDataVo = gson.fromJson(overallObject.toString(), DashboardDataVo.class);
                            // Points and graph data go to preferences instead of a table, and slot
                            // 6 is then re-inserted.
                            mSharedPreference.setDashboardData(dashboardDataVo.getTotalPoints(), dashboardDataVo.getOverallPerfData());
                            setDashboardOverallData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_USER_TODAY_LEARNING_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            mSharedPreference.setDashboardTLStatusRefreshDate(Util.getDateInMillis(0));
                            // Old status rows are removed before the new one is saved, so
                            // updateTodayLearningData always finds a single row.
                            DashboardTodayLearningStatusVo.deleteAll(DashboardTodayLearningStatusVo.class);
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            DashboardDataVo dashboardDataVo = gson.fromJson(responseObject.toString(), DashboardDataVo.class);
                            DashboardTodayLearningStatusVo todayLearningStatusVo = dashboardDataVo.getTodayLearning();
                            todayLearningStatusVo.save();
                            updateTodayLearningData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case GET_DASHBOARD_DATA:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Clears the refresh flag before saving, so the redraw inside
                            // saveAllDashboardData does not send another request.
                            mSharedPreference.setDashboardOptionDataRefresh(false);
                            DashboardCommonDataVo.deleteAll(DashboardCommonDataVo.class);
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            saveAllDashboardData(responseObject);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_ADVERTISEMENT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray advertisementArray = mainObject.getJSONArray("response");
                            AdvertisementVo.deleteAll(AdvertisementVo.class);
                            mSharedPreference.setAdvertisementRefreshDate(Util.getDateInMillis(0));
                            // The display index is reset to 0 with the new list, and
                            // setAdvertisementData then advances it, so with two or more banners
                            // the one at position 1 shows first; with a single banner it wraps
                            // back to 0.
                            mSharedPreference.setAdvertisementLastDisplayIndex(0);
                            if (advertisementArray.length() > 0) {
                                for (int i = 0; i < advertisementArray.length(); i++) {
                                    AdvertisementVo advertisementVo = gson.fromJson(advertisementArray.get(i).toString(), AdvertisementVo.class);
                                    advertisementVo.save();
                                }
                            }
                            setAdvertisementData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_QUOTES:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray quotesArray = mainObject.getJSONArray("response");
                            TodayQuotesVo.deleteAll(TodayQuotesVo.class);
                            mSharedPreference.setQuotesRefreshDate(Util.getDateInMillis(0));
                            // Same reset-and-advance as the banners: with three new quotes the
                            // index goes from 0 to 1, so the second quote is shown first.
                            mSharedPreference.setQuotesLastDisplayIndex(0);
                            if (quotesArray.length() > 0) {
                                for (int i = 0; i < quotesArray.length(); i++) {
                                    TodayQuotesVo quotesVo = gson.fromJson(quotesArray.get(i).toString(), TodayQuotesVo.class);
                                    quotesVo.save();
                                }
                            }
                            setQuotesData();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;

                    case GET_FIRST_TIMELINE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            if (responseObject != null) {
                                TimelineCommonResp resp = gson.fromJson(responseObject.toString(), TimelineCommonResp.class);
                                // The cache is only replaced when the reply holds timeline
                                // entries; an empty timeline keeps the old rows and leaves the
                                // refresh flag as it was.
                                if (resp.getTimeline().size() > 0) {
                                    mSharedPreference.setTimelineRefresh(false);
                                    UserTimeLineVo.deleteAll(UserTimeLineVo.class);
                                    for (UserTimeLineVo timeLineVo : resp.getTimeline()) {
                                        timeLineVo.save();
                                    }
                                    setUserTimeline();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case REQ_CODE_GET_SUBSCRIPTION_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            if (responseObject != null) {
                                // The stored record is deleted first and only saved when active,
                                // so an inactive reply leaves the table empty and the subscribed
                                // flag false.
                                SubscriptionDetailsVo.deleteAll(SubscriptionDetailsVo.class);
                                SubscriptionDetailsVo subscriptionStatusVo = gson.fromJson(responseObject.toString(), SubscriptionDetailsVo.class);
                                // The active field arrives as text and is compared with "true"
                                // ignoring case, so "TRUE" and "True" both count as subscribed.
                                if (subscriptionStatusVo.getIsActive().equalsIgnoreCase("true")) {
                                    mSharedPreference.setIsSubscribed(true);
                                    subscriptionStatusVo.save();
                                    adapter.notifyItemChanged(7);
                                } else {
                                    mSharedPreference.setIsSubscribed(false);
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // Any return code other than 0 and -6 shows a server-error dialog.
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case GET_DYNAMIC_PANEL_QUIZ:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObject = mainObject.getJSONObject("response");
                            if (responseObject != null) {
                                // The new quiz is parsed before the old rows are deleted and saved
                                // right after, then slot 0 is redrawn; the comments table is
                                // replaced afterwards from the quiz's own comment list.
                                CurrentQuizVo currentQuizVo = gson.fromJson(responseObject.toString(), CurrentQuizVo.class);
                                CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                                currentQuizVo.save();
                                updateQuizData();
                                UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                                if (currentQuizVo.getQuizComments() != null && currentQuizVo.getQuizComments().size() > 0) {
                                    for (UserQuizCommentVo userQuizCommentVo : currentQuizVo.getQuizComments()) {
                                        userQuizCommentVo.save();
                                    }
                                }
                            }
                        } else {
                            CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                            UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                            updateQuizData();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Replaces slot 1 with the single cached today's-learning row.
     */
    private void updateTodayLearningData() {
        try {
            if (dashboardItemObjModels.get(1) != null) {
                dashboardItemObjModels.remove(1);
                adapter.notifyItemChanged(1);
            }
            DashboardTodayLearningStatusVo dashboardTodayLearningStatusVo = DashboardTodayLearningStatusVo.first(DashboardTodayLearningStatusVo.class);
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.TODAY_LEARNING_TYPE);
            dashboardItemObjModel.setModel(dashboardTodayLearningStatusVo);
            dashboardItemObjModels.add(1, dashboardItemObjModel);
            adapter.notifyItemChanged(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces slot 5 with a goal model wrapping every cached goal-status row, an empty list when
     * the table is empty.
     */
    private void setUserGoalStatus() {
        try {
            List<UserGoalStatusVo> userGoalStatusVoList = UserGoalStatusVo.listAll(UserGoalStatusVo.class);
            DashboardGoalModel dashboardGoalModel = new DashboardGoalModel();
            dashboardGoalModel.setGoalStatusVoList(userGoalStatusVoList);
            if (dashboardItemObjModels.get(5) != null) {
                dashboardItemObjModels.remove(5);
                adapter.notifyItemChanged(5);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.GOAL_TYPE);
            dashboardItemObjModel.setModel(dashboardGoalModel);
            dashboardItemObjModels.add(5, dashboardItemObjModel);
            adapter.notifyItemChanged(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps timelineVoList, which holds at most two rows, in a timeline model and puts it back at
     * slot 7.
     */
    private void updateUserTimelineData() {
        try {
            DashbaordTimelineModel dashbaordTimelineModel = new DashbaordTimelineModel();
            dashbaordTimelineModel.setTimelineVoList(timelineVoList);
            if (dashboardItemObjModels.get(7) != null) {
                dashboardItemObjModels.remove(7);
                adapter.notifyItemChanged(7);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.TIMELINE_TYPE);
            dashboardItemObjModel.setModel(dashbaordTimelineModel);
            dashboardItemObjModels.add(7, dashboardItemObjModel);
            adapter.notifyItemChanged(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeouts are ignored, so every slot keeps what the cache already put there.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String message) {

    }

    /**
     * Does nothing when offline; the quotes slot then keeps its cached quote or empty placeholder.
     */
    private void getQuotesList(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            engine.getTodayQuotesList(DashboardFragment.this, REQ_CODE_QUOTES, showLoader);
        }
    }

    /**
     * The flag argument is not forwarded; the banner request is always sent with the loader off.
     */
    private void getAdvertisementList(boolean b) {
        if (isNetworkAvailable(context)) {
            engine.getAdvertisementList(this, REQ_CODE_ADVERTISEMENT, false);
        }
    }

    /**
     * Search type 0 is sent by the Enter key with the typed text and type 1 by the microphone icon
     * with empty text. The dashboard is replaced without a back-stack entry.
     */
    private void goForSearch(final int searchType, final String searchText) {
        try {
            Bundle searchBundle = new Bundle();
            searchBundle.putInt("SearchType", searchType);
            searchBundle.putString("SearchText", searchText);
            SearchFragment searchFragment = new SearchFragment();
            searchFragment.setArguments(searchBundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, searchFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached quotes are shown at once; a refetch happens when the elapsed value for the last
     * quotes fetch exceeds 24 * 60 = 1440, or when there is no cached quote at all.
     */
    private void setQuotes() {
        if (TodayQuotesVo.listAll(TodayQuotesVo.class).size() > 0) {
            setQuotesData();
            if (Util.getTimeDifferenceInMinWithMillis(mSharedPreference.getQuotesRefreshDate()) > (24 * 60)) {
                getQuotesList(false);
            }
        } else {
            getQuotesList(false);
        }
    }

    /**
     * Same pattern as setQuotes: show a cached banner now and refetch after 1440 by the same
     * measure, or at once when none are cached.
     */
    private void setAdvertisement() {
        if (AdvertisementVo.listAll(AdvertisementVo.class).size() > 0) {
            setAdvertisementData();
            if (Util.getTimeDifferenceInMinWithMillis(mSharedPreference.getAdvertisementRefreshDate()) > (24 * 60)) {
                getAdvertisementList(false);
            }
        } else {
            getAdvertisementList(false);
        }
    }

    /**
     * Replaces slot 10 with the next quote in rotation, or an empty quotes item when none are
     * cached.
     */
    private void setQuotesData() {
        try {
            if (dashboardItemObjModels.get(10) != null) {
                dashboardItemObjModels.remove(10);
                adapter.notifyItemChanged(10);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.QUOTES_TYPE);
            if (TodayQuotesVo.count(TodayQuotesVo.class) > 0) {
                // Advances from the last shown index and wraps at the end: with three quotes a
                // stored 2 becomes 0 and a stored 0 becomes 1. The new index is saved, so each
                // redraw of the dashboard shows the next quote.
                int quoteIndex = mSharedPreference.getQuotesLastDisplayIndex();
                if (quoteIndex >= (TodayQuotesVo.count(TodayQuotesVo.class) - 1)) {
                    quoteIndex = 0;
                } else {
                    quoteIndex = quoteIndex + 1;
                }
                TodayQuotesVo todayQuotesVo = TodayQuotesVo.listAll(TodayQuotesVo.class).get(quoteIndex);
                mSharedPreference.setQuotesLastDisplayIndex(quoteIndex);
                dashboardItemObjModel.setModel(todayQuotesVo);
            }
            dashboardItemObjModels.add(10, dashboardItemObjModel);
            adapter.notifyItemChanged(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the timeline slot from the first two cached rows and fetches the first page when the
     * cache is empty or the refresh flag is set.
     */
    private void setUserTimeline() {
        try {
            timelineVoList.clear();
            timelineVoList.addAll(UserTimeLineVo.listAll(UserTimeLineVo.class));
            if (timelineVoList.size() > 0) {
                timelineVoList.clear();
                List<UserTimeLineVo> tempTimelineVoList = UserTimeLineVo.listAll(UserTimeLineVo.class);
                // With one cached row only that row is shown; with five, only rows 0 and 1 are
                // shown.
                if (tempTimelineVoList.size() > 0) {
                    timelineVoList.add(tempTimelineVoList.get(0));
                }
                if (tempTimelineVoList.size() > 1) {
                    timelineVoList.add(tempTimelineVoList.get(1));
                }
                updateUserTimelineData();
                if ((mSharedPreference.getTimelineRefresh()) && (isNetworkAvailable(context))) {
                    engine.callGetTimeline(DashboardFragment.this, GET_FIRST_TIMELINE, false, 0);
                }
            } else {
                updateUserTimelineData();
                if (isNetworkAvailable(context)) {
                    engine.callGetTimeline(DashboardFragment.this, GET_FIRST_TIMELINE, false, 0);
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Replaces slot 9 with the next banner in the same wrap-around rotation as the quotes; an
     * empty table yields a banner item with no model.
     */
    private void setAdvertisementData() {
        try {
            if (dashboardItemObjModels.get(9) != null) {
                dashboardItemObjModels.remove(9);
                adapter.notifyItemChanged(9);
            }
            DashboardItemObjModel dashboardItemObjModel = new DashboardItemObjModel();
            if (AdvertisementVo.count(AdvertisementVo.class) > 0) {
                int advertisementIndex = mSharedPreference.getAdvertisementLastDisplayIndex();
                if (advertisementIndex >= (AdvertisementVo.count(AdvertisementVo.class) - 1)) {
                    advertisementIndex = 0;
                } else {
                    advertisementIndex = advertisementIndex + 1;
                }
                AdvertisementVo advertisementVo = AdvertisementVo.listAll(AdvertisementVo.class).get(advertisementIndex);
                mSharedPreference.setAdvertisementLastDisplayIndex(advertisementIndex);
                dashboardItemObjModel.setModel(advertisementVo);
            }
            dashboardItemObjModel.setModelType(DASHBOARD_ITEM_MODEL.ADV_BANNER_TYPE);
            dashboardItemObjModels.add(9, dashboardItemObjModel);
            adapter.notifyItemChanged(9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the five knowledge-centre sections into DashboardCommonDataVo with fixed titles and
     * the type codes the update and click methods look up.
     */
    private void saveAllDashboardData(final JSONObject responseObject) {
        try {
            // The Handler is created on the calling thread and the new thread only posts to it, so
            // the parsing, saving and redraw all run back on the thread that called this method.
            final Handler mHandler = new Handler();
            new Thread() {
                public void run() {
                    mHandler.post(new Runnable() {
                        public void run() {
                            try {
                                Gson gson = new Gson();
                                //GRAMMER
                                JSONObject grammerObject = responseObject.getJSONObject("Grammar");
                                DashboardCommonDataVo grammerDashboardVo = gson.fromJson(grammerObject.toString(), DashboardCommonDataVo.class);
                                grammerDashboardVo.setTitle("Grammar Learning");
                                grammerDashboardVo.setType(30000);
                                grammerDashboardVo.save();

                                //VOCABULARY
                                JSONObject vocabularyObject = responseObject.getJSONObject("Vocabulary");
                                DashboardCommonDataVo VocabularyDashboardVo = gson.fromJson(vocabularyObject.toString(), DashboardCommonDataVo.class);
                                VocabularyDashboardVo.setTitle("Vocabulary Building");
                                VocabularyDashboardVo.setType(30001);
                                VocabularyDashboardVo.save();

                                //IDIOMS
                                JSONObject idiomsObject = responseObject.getJSONObject("Idioms");
                                DashboardCommonDataVo idiomsDashboardVo = gson.fromJson(idiomsObject.toString(), DashboardCommonDataVo.class);
                                idiomsDashboardVo.setTitle("Idioms");
                                idiomsDashboardVo.setType(30004);
                                idiomsDashboardVo.save();

                                //MORE WORDS
                                JSONObject moreWordsObject = responseObject.getJSONObject("MoreWords");
                                DashboardCommonDataVo moreWordsDashboardVo = gson.fromJson(moreWordsObject.toString(), DashboardCommonDataVo.class);
                                moreWordsDashboardVo.setTitle("More Words");
                                moreWordsDashboardVo.setType(30005);
                                moreWordsDashboardVo.save();

                                //LESSON STUDY
                                JSONObject lessonStudyObject = responseObject.getJSONObject("LessonStudy");
                                DashboardCommonDataVo lessonStudyDashboardVo = gson.fromJson(lessonStudyObject.toString(), DashboardCommonDataVo.class);
                                lessonStudyDashboardVo.setTitle("Lesson Study");
                                lessonStudyDashboardVo.setType(30003);
                                lessonStudyDashboardVo.save();

                                // The option list must be emptied before the redraw, because the
                                // update methods only append cards.
                                dashboardOptionList.clear();
                                checkUserDashboardOptionData();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }.start();

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler covers the drawer, microphone and notification icons and the four help-overlay
     * buttons; the view id selects the action.
     */
    @OnClick({R.id.ivDrawer, R.id.ivMike, R.id.notificationLayout, R.id.btnSkip, R.id.btnPrv, R.id.btnNext, R.id.btnDone})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;

                case R.id.ivMike:
                    goForSearch(1, "");
                    break;

                case R.id.notificationLayout:
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new NotificationFragment()).commit();
                    break;

                case R.id.btnSkip:
                // Skip and Done both close the overlay and save the user as no longer new, so
                // onCreateView does not show it again.
                case R.id.btnDone:
                    helpLayout.setVisibility(View.GONE);
                    mSharedPreference.setHelpScreenShow(true);
                    userDataVo.setNewUser(false);
                    userDataVo.save();
                    break;

                case R.id.btnNext:
                    // The index moves before the drawable is fetched, and the button visibility is
                    // then recomputed for the new index.
                    index++;
                    ivHelpScreen.setImageDrawable(helpScreenList.getDrawable(index));
                    checkNextOrPrvScreenAvailablity(index);
                    break;
                case R.id.btnPrv:
                    index--;
                    ivHelpScreen.setImageDrawable(helpScreenList.getDrawable(index));
                    checkNextOrPrvScreenAvailablity(index);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * All three buttons are hidden first and then shown by rule. With four help screens, index 0
     * shows Next only, index 1 shows Previous and Next, and index 3 shows Previous and Done.
     */
    private void checkNextOrPrvScreenAvailablity(int index) {
        btnPrv.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        btnDone.setVisibility(View.GONE);
        if (index > 0) {
            btnPrv.setVisibility(View.VISIBLE);
        }
        if (index < (helpScreenList.length() - 1)) {
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnDone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the practice test for the clicked test, passing its own type as TestType.
     */
    @Override
    public void onPracticeTestClick(DashboardPracticeTestVo dashboardPracticeTestVo, int position, int type) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("TestType", dashboardPracticeTestVo.getType());
            PracticeTestFragment practiceTestFragment = new PracticeTestFragment();
            practiceTestFragment.setArguments(bundle);
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.homeFragmentContainer, practiceTestFragment)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDashbaordItemClickListener(int position, DashboardItemObjModel dashboardItemObjModel, int type) {
        BaseFragment fragment = null;
        // The slot position is stored before any navigation, so the dashboard scrolls back to it
        // when rebuilt.
        mSharedPreference.setDashboardItemScrollPosition(position);
        switch (dashboardItemObjModel.getModelType()) {
            case DASHBOARD_ITEM_MODEL.PRACTICE_TEST_TYPE: // practice test
                Bundle bundle = new Bundle();
                // The practice-test card itself opens PracticeTestFragment with a fixed TestType
                // of 7; only this branch uses fragment, which is committed after the switch.
                bundle.putInt("TestType", 7);
                fragment = new PracticeTestFragment();
                fragment.setArguments(bundle);
                break;

            case DASHBOARD_ITEM_MODEL.GOAL_TYPE: // goals
                // Empty goal slots open the matching add-goal screen, filled ones store goal type
                // 0, 1 or 2 before opening GoalTabsFragment, and the title opens the tabs with no
                // type stored.
                switch (type) {
                    case R.id.goalNotAvailable1:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new AddVocabGoalFragment())
                                .commit();
                        break;

                    case R.id.goalAvailable1:
                        GoalTabsFragment fragment1 = new GoalTabsFragment();
                        mSharedPreference.setGoalType(0);
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, fragment1)
                                .commit();
                        break;

                    case R.id.goalNotAvailable2:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new AddGrammarGoalFragment())
                                .commit();
                        break;

                    case R.id.goalAvailable2:
                        GoalTabsFragment fragment2 = new GoalTabsFragment();
                        mSharedPreference.setGoalType(1);
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, fragment2)
                                .commit();
                        break;

                    case R.id.goalNotAvailable3:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new AddAssesmentGoalFragment())
                                .commit();
                        break;

                    case R.id.goalAvailable3:
                        GoalTabsFragment fragment3 = new GoalTabsFragment();
                        mSharedPreference.setGoalType(2);
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, fragment3)
                                .commit();
                        break;

                    case R.id.ivNoGoal:
                        GoalTabsFragment fragmentNoGoal = new GoalTabsFragment();
                        mSharedPreference.setGoalType(0);
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, fragmentNoGoal)
                                .commit();
                        break;

                    case R.id.goalTitleLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new GoalTabsFragment())
                                .commit();
                        break;
                }
                break;

            case DASHBOARD_ITEM_MODEL.MY_VOCAB_TYPE: // my vocab
                switch (type) {
                    case R.id.ivAddVocab:
                    case R.id.ivNoVocab:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new AddYourVocabFragment())
                                .commit();
                        break;

                    case R.id.tvSeeAllVocab:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new MyVocabFragment())
                                .commit();
                        break;
                }
                break;

            case DASHBOARD_ITEM_MODEL.TODAY_LEARNING_TYPE: // today's learning
                switch (type) {
                    case R.id.vocabCardLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(4))
                                .commit();
                        break;

                    case R.id.grammarCardLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(3))
                                .commit();
                        break;

                    case R.id.quizCardLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(2))
                                .commit();
                        break;

                    case R.id.idiomCardLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(5))
                                .commit();
                        break;

                    case R.id.moreWordCardLayout:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, TodayLearningCardFragment.newInstance(6))
                                .commit();
                        break;
                }
                break;

            // A click on the graph opens the performance dashboard; any other click in this slot
            // opens the points history.
            case DASHBOARD_ITEM_MODEL.OVERALL_TYPE: // overall performance graph, user points
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, type == R.id.graphLayout ? new PerformanceDashboardFragment() : new UserPointHistoryFragment())
                        .commit();
                break;

            case DASHBOARD_ITEM_MODEL.TIMELINE_TYPE: // timeline
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, new TimeLineFragment())
                        .commit();
                break;

            case DASHBOARD_ITEM_MODEL.SUBSCRIBE_TYPE: // subscription
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, new SubscriptionFragment())
                        .commit();
                break;

            case DASHBOARD_ITEM_MODEL.ADV_BANNER_TYPE: // advertisement
                // The banner's model is cast to AdvertisementVo and its deep link opened in a
                // browser intent.
                AdvertisementVo advertisementVo = (AdvertisementVo) dashboardItemObjModel.getModel();
                String linkUrl = advertisementVo.getDeepLink();
                gotoWebBrowser(linkUrl);
                break;

            case DASHBOARD_ITEM_MODEL.QUOTES_TYPE: // quotes and social links
                // The four social icons open fixed pages in a browser, while the contact icon
                // opens ContactUsFragment.
                switch (type) {
                    case R.id.ivFacebook:
                        String url = "https://facebook.example/brandpage/";
                        gotoWebBrowser(url);
                        break;

                    case R.id.ivTwitter:
                        String url1 = "https://twitter.example/brandpage";
                        gotoWebBrowser(url1);
                        break;

                    case R.id.ivPinterest:
                        String url2 = "https://pinterest.example/brandpage";
                        gotoWebBrowser(url2);
                        break;

                    case R.id.ivInstagram:
                        String url3 = "https://instagram.example/brandpage/";
                        gotoWebBrowser(url3);
                        break;

                    case R.id.ivContactUs:
                        fragmentManager
                                .beginTransaction()
                                .replace(R.id.homeFragmentContainer, new ContactUsFragment())
                                .commit();
                        break;
                }

                break;

            case DASHBOARD_ITEM_MODEL.QUIZ_TYPE: // quiz
                // The quiz is the one slot whose transaction is added to the back stack, so back
                // returns to the dashboard instead of reaching onHomeBackClick.
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, new QuizFragment())
                        .addToBackStack(null)
                        .commit();
                break;
        }
        if (fragment != null) {
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.homeFragmentContainer, fragment)
                    .commit();
        }
    }

    /**
     * Hands the URI to any app that handles ACTION_VIEW; when no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    private void gotoWebBrowser(String linkUrl) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(linkUrl));
        startActivity(i);
    }

    @Override
    public void onOptionClick(DashboardOptionVo dashboardOptionVo, int position, int type) {
        BaseFragment baseFragment = null;
        // Stores the card position within the knowledge centre and resets the dashboard scroll to
        // the top before leaving.
        mSharedPreference.setDashboardOptionScrollPosition(position);
        mSharedPreference.setDashboardItemScrollPosition(0);
        // Option ids are the type codes written in saveAllDashboardData; an id outside these five
        // does nothing.
        switch (dashboardOptionVo.getOptionId()) {
            case 30001:
                baseFragment = new VocabChapterFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, baseFragment)
                        .commit();
                break;

            case 30000:
                baseFragment = new GrammerCardFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, baseFragment)
                        .commit();
                break;

            case 30003:
                baseFragment = new CapsuleFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, baseFragment)
                        .commit();
                break;

            case 30004:
                baseFragment = new IdiomsChapterFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, baseFragment)
                        .commit();
                break;

            case 30005:
                baseFragment = new MoreWordsChapterFragment();
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.homeFragmentContainer, baseFragment)
                        .commit();
                break;
        }
    }

    @Override
    public void onMyVocabClick(int position, MyVocabVo myVocabVo, int type, DashboardMyVocabAdapter.Holder holder) {
        try {
            switch (type) {
                // The speaker icon reads the trimmed word aloud; the callbacks are empty, so
                // speech start, end and errors change nothing on screen.
                case R.id.ivSpeaker:
                    speech.say(myVocabVo.getVocab().trim(), new TextToSpeechCallback() {
                        @Override
                        public void onStart(String s) {

                        }

                        @Override
                        public void onCompleted(String s) {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                    break;

                // Any other click on a vocab row stores scroll position 2 and opens the full list
                // with a back-stack entry.
                default:
                    mSharedPreference.setDashboardItemScrollPosition(2);
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.homeFragmentContainer, new MyVocabFragment())
                            .addToBackStack(null)
                            .commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onTimelineItemClick(int position, UserTimeLineVo model, int type) {
        // Any timeline row click stores scroll position 5 and opens the full timeline.
        mSharedPreference.setDashboardItemScrollPosition(5);
        fragmentManager
                .beginTransaction()
                .replace(R.id.homeFragmentContainer, new TimeLineFragment())
                .commit();
    }

    @Override
    public void onHomeBackClick() {
        // A second press within the 2000 ms window finishes the host activity; the first press
        // only sets the flag and shows the exit hint.
        if (doubleBackToExitPressedOnce) {
            activity.finish();
        }
        this.doubleBackToExitPressedOnce = true;
        Util.showToast(context, context.getResources().getString(R.string.click_back_for_exit));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onNotificationGet() {
        // The service may call from a background thread, so the badge refresh is posted to the UI
        // thread, where view changes must run.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setNotificationCount();
            }
        });
    }
}
