/*
 * Builds a grammar-goal screen where the user either picks topics by hand, through a chapter
 * spinner that fills a topic spinner, or takes a server-chosen set, then picks a days value and
 * submits the goal. Chapters and topics are read from the local store when the view is created and
 * refreshed from the network, and a GET_CHAPTERS reply replaces the stored copies and rebuilds
 * both spinners. Every selection path edits selectedGrammarTopicList in place, because the
 * selected-topics adapter holds that same list object. Network replies arrive in onResponseSuccess
 * keyed by the request-code constants, and both the back path and the success dialog end on
 * GoalTabsFragment.
 */
package com.melvodor.ui.goal;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.DaysAdapter;
import com.melvodor.adapter.SelectedGrammarTopicAdapter;
import com.melvodor.async.NetworkEngine;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvodor.database.GrammarChapterTopicsVo;
import com.melvodor.database.GrammarChapterVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DaysVo;
import com.melvodor.vo.GrammerCardVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for day taps, taps on a selected topic (which remove it), home back
 * presses and network callbacks, so each of those flows lands in a method of this class.
 */
public class AddGrammarGoalFragment extends BaseFragment implements DaysAdapter.OnDaysClickListener
        , SelectedGrammarTopicAdapter.OnSelectedTopicClickListener, OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = AddGrammarGoalFragment.class.getSimpleName();
    /**
     * Request codes given to NetworkEngine and handed back to onResponseSuccess to choose the
     * branch; REQ_CODE_ALL_CARDS goes to DaysAdapter and returns in onDaysClick, where it is not
     * read.
     */
    private final static int GET_CHAPTERS = 101;
    private final static int UPDATE_USER_GOAL = 106;
    private final static int GET_SYSTEM_SELECTED_GOAL_CARD = 107;
    private final static int REQ_CODE_ALL_CARDS = 111;
    private final static int REQ_CODE_SELECTED_CARDS = 112;
    /**
     * Selection mode sent unchanged by setGoal: 0 after the user-pick button, 1 after the
     * system-pick button.
     */
    private int selectedBy = 0;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    private FragmentManager fragmentManager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spinnerCategory)
    public MaterialSpinner spinnerCategory;
    @BindView(R.id.spinnerTopic)
    public MaterialSpinner spinnerTopic;
    @BindView(R.id.tvSelectedCardCount)
    TextView tvSelectedCardCount;
    @BindView(R.id.selectCardLayout)
    public RelativeLayout selectCardLayout;
    @BindView(R.id.rvSelectedCards)
    public RecyclerView rvSelectedCards;
    @BindView(R.id.selectGoalLayout)
    public RelativeLayout selectGoalLayout;
    @BindView(R.id.tvSelectByMelvodor)
    TextView tvSelectByMelvodor;
    @BindView(R.id.tvSelectByUser)
    TextView tvSelectByUser;
    @BindView(R.id.tvDeleteAll)
    TextView tvDeleteAll;
    @BindView(R.id.tvNoCardSelected)
    TextView tvNoCardSelected;
    @BindView(R.id.rvDays)
    public RecyclerView rvDays;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;

    @BindView(R.id.tvDone)
    TextView tvDone;
    private ArrayList<String> spinnerChapterList;
    private ArrayList<String> spinnerTopicList;
    private ArrayList<DaysVo> daysVoArrayList;
    private DaysAdapter daysAdapter;
    private List<GrammarChapterVo> grammarChapterList;
    private List<GrammarChapterTopicsVo> grammarChapterTopicList;
    /**
     * Keeps the server-chosen topics after the first fetch, so later taps on the system-pick
     * button refill the selection from here without another request.
     */
    private List<GrammarChapterTopicsVo> systemSelectedTopicList;
    /**
     * The same list object is passed to SelectedGrammarTopicAdapter, so it must be created before
     * setSelectedCardRecyclerView and only cleared or added to afterwards, never reassigned.
     */
    private List<GrammarChapterTopicsVo> selectedGrammarTopicList;
    private SelectedGrammarTopicAdapter selectedCardsAdapter;
    /**
     * Stays 0 when no chapter title matches the spinner choice, which skips the topic query.
     */
    private long categoryId = 0;
    /**
     * Starts at 5 to agree with the day item that setdaysData marks selected.
     */
    private int selectedDays;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; the cast throws ClassCastException otherwise, and
        // drawer, back handling and loginAgain all go through this reference.
        activity = (HomeActivity) this.context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order below matters: views must be bound before setDefaultData touches them,
        // setDefaultData must create the lists before the adapter takes selectedGrammarTopicList,
        // and grammarChapterList must exist before checkGrammerCardData clears it. Any exception
        // is logged and the inflated view is still returned.
        View view = inflater.inflate(R.layout.fragment_add_grammar_goal, container, false);
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment so the activity routes back presses to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Add_Grammar_Goal");

            fragmentManager = activity.getSupportFragmentManager();

            engine = new NetworkEngine(context);
            tvTitle.setText("Grammar Goal");
            setDefaultData();
            grammarChapterList = new ArrayList<>();
            setSelectedCardRecyclerView();
            checkGrammerCardData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a fresh bundle holding only the fragment tag, not
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @OnClick({2131362401, 2131362249, R.id.tvSelectByMelvodor, R.id.tvSelectByUser, R.id.tvDeleteAll, R.id.tvDone})
    public void onClick(View v) {

        try {

            switch (v.getId()) {

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;

                // Clears any earlier selection, switches to user mode and shows the card layout;
                // goForSetGoal then shows the empty state with count (0) and a grey Done.
                case R.id.tvSelectByUser:
                    selectedGrammarTopicList.clear();
                    selectedBy = 0;
                    selectCardByUser();
                    goForSetGoal();
                    break;

                // Reuses the cached server pick when it has entries; otherwise clears the
                // selection and requests it with a progress bar, and the
                // GET_SYSTEM_SELECTED_GOAL_CARD branch fills both lists and calls goForSetGoal.
                case R.id.tvSelectByMelvodor:
                    if (systemSelectedTopicList.size() > 0) {
                        selectedBy = 1;
                        selectCardByMelvodor();
                        selectedGrammarTopicList.clear();
                        selectedGrammarTopicList.addAll(systemSelectedTopicList);
                        goForSetGoal();
                    } else {
                        if (isNetworkAvailable(context)) {
                            selectedBy = 1;
                            selectCardByMelvodor();
                            selectedGrammarTopicList.clear();
                            engine.getSystemSelectedGoalTopics(this, GET_SYSTEM_SELECTED_GOAL_CARD, true, 3L);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;

                // After clearing, activateView runs and sets the final state for an empty list:
                // count (0), empty label shown, Delete All hidden and Done grey, replacing the
                // visibility and colour set just before it.
                case R.id.tvDeleteAll:
                    if (selectedGrammarTopicList.size() > 0) {
                        selectedGrammarTopicList.clear();

                        selectedCardsAdapter.notifyDataSetChanged();
                        selectedCardsAdapter.notifyDataSetChanged();
                        tvNoCardSelected.setVisibility(View.GONE);
                        tvDeleteAll.setVisibility(View.VISIBLE);
                        tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    }
                    activateView();
                    break;

                case R.id.tvDone:
                    // Done only submits when at least one topic is selected; the grey colour alone
                    // does not block the click.
                    if (selectedGrammarTopicList.size() > 0) {
                        setGoal();
                    }
                    break;

            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Shows the seven day values as a horizontal list; called from setdaysData once
     * daysVoArrayList is filled.
     */
    private void setDaysRecyclerView() {
        rvDays.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvDays.setLayoutManager(layoutManager);

        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_ALL_CARDS);
        rvDays.setAdapter(daysAdapter);
    }

    /**
     * Loads stored chapters first so the spinners can show at once, using the first chapter's
     * topics. With stored data the refresh runs without a progress bar; with none it shows one,
     * since the screen has nothing to offer until the reply.
     */
    private void checkGrammerCardData() {
        try {
            grammarChapterList.clear();
            grammarChapterList.addAll(GrammarChapterVo.listAll(GrammarChapterVo.class));
            if (grammarChapterList.size() > 0) {
                setCategorySpinner();
                categoryId = grammarChapterList.get(0).getChaptSysId();
                // Topics are looked up by chapter id, which is passed as a string query argument.
                grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                setTopicSpinner();

                refreshTimeline(false);
            } else {
                refreshTimeline(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    private void setCategorySpinner() {

        // Titles are added in the same order as grammarChapterList; the selection listener is set
        // again on every call, replacing the previous one.
        spinnerChapterList.clear();
        for (int i = 0; i < grammarChapterList.size(); i++) {
            spinnerChapterList.add(grammarChapterList.get(i).getTitle());
        }
        spinnerCategory.setItems(spinnerChapterList);

        spinnerCategory.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Offline, the choice is ignored apart from a toast. Online, the chapter is found
                // by case-insensitive title match; if titles repeat, the last match wins.
                if (isNetworkAvailable(context)) {

                    categoryId = 0;
                    for (GrammarChapterVo vo : grammarChapterList) {
                        if (vo.getTitle().equalsIgnoreCase(item)) {
                            categoryId = vo.getChaptSysId();
                        }
                    }
                    // Empties the current topic list so that, when no title matched, the topic
                    // spinner shows only the placeholder.
                    grammarChapterTopicList.clear();
                    if (categoryId > 0) {
                        grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                    }
                    setTopicSpinner();

                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        });

        spinnerCategory.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }
        });
    }


    private void setTopicSpinner() {

        spinnerTopicList.clear();
        // The placeholder takes position 0, so topic titles start at position 1.
        spinnerTopicList.add("Select Topic");
        for (int i = 0; i < grammarChapterTopicList.size(); i++) {
            spinnerTopicList.add(grammarChapterTopicList.get(i).getTitle());
        }

        spinnerTopic.setItems(spinnerTopicList);

        spinnerTopic.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                if (isNetworkAvailable(context)) {
                    // Picking the placeholder adds nothing but still refreshes the counter. A
                    // matching topic is added only if its topic id is not already selected, so
                    // choosing the same topic twice leaves the count at (1).
                    if (!item.equalsIgnoreCase("Select Topic")) {
                        for (GrammarChapterTopicsVo vo : grammarChapterTopicList) {
                            if (vo.getTitle().equalsIgnoreCase(item)) {
                                if (!checkIfCardSelected(vo)) {
                                    selectedGrammarTopicList.add(vo);
                                }
                                selectedCardsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    activateView();
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        });

        spinnerTopic.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }
        });
    }

    /**
     * Compares topic ids with ==; an empty selection returns false without looping.
     */
    private boolean checkIfCardSelected(GrammarChapterTopicsVo gtVo) {

        if (selectedGrammarTopicList.size() > 0) {
            for (GrammarChapterTopicsVo selectedVo : selectedGrammarTopicList) {
                if (selectedVo.getTopicSysId() == gtVo.getTopicSysId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Syncs the counter, empty label, Delete All and Done colour with the list size; for example
     * three topics give " (3)", hide the empty label, show Delete All and colour Done with the
     * primary colour.
     */
    private void activateView() {

        tvSelectedCardCount.setText(" (" + selectedGrammarTopicList.size() + ")");
        if (selectedGrammarTopicList.size() > 0) {
            tvNoCardSelected.setVisibility(View.GONE);
            tvDeleteAll.setVisibility(View.VISIBLE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvNoCardSelected.setVisibility(View.VISIBLE);
            tvDeleteAll.setVisibility(View.GONE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
        }
    }

    /**
     * The adapter holds a reference to selectedGrammarTopicList, so later changes to that list
     * appear only after notifyDataSetChanged.
     */
    private void setSelectedCardRecyclerView() {
        rvSelectedCards.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvSelectedCards.setLayoutManager(layoutManager);

        selectedCardsAdapter = new SelectedGrammarTopicAdapter(selectedGrammarTopicList, context, (SelectedGrammarTopicAdapter.OnSelectedTopicClickListener) this);
        rvSelectedCards.setAdapter(selectedCardsAdapter);
    }

    /**
     * Shows the card layout and highlights the system-pick button, greying the user-pick button;
     * selectCardByUser is its mirror image.
     */
    private void selectCardByMelvodor() {

        selectCardLayout.setVisibility(View.VISIBLE);
        selectGoalLayout.setVisibility(View.GONE);
        tvSelectByUser.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_30));
        tvSelectByUser.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        tvSelectByMelvodor.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        tvSelectByMelvodor.setTextColor(context.getResources().getColor(R.color.white));

    }

    private void selectCardByUser() {

        selectCardLayout.setVisibility(View.VISIBLE);
        selectGoalLayout.setVisibility(View.GONE);
        tvSelectByUser.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        tvSelectByUser.setTextColor(context.getResources().getColor(R.color.white));
        tvSelectByMelvodor.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_30));
        tvSelectByMelvodor.setTextColor(context.getResources().getColor(R.color.grey_level_13));

    }

    /**
     * This method is used to refresh the timeline
     */
    private void refreshTimeline(boolean showProgressbar) {
        // Fetches chapters with their nested topics and answers under GET_CHAPTERS; offline, a
        // toast is shown and the stored data stays on screen.
        if (isNetworkAvailable(context)) {
            engine.getChapterTopicForCards(this, GET_CHAPTERS, showProgressbar, 3L);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // A null result is ignored. Every reply is first parsed into CommonResponseVo to read the
        // return code: 0 is success, -6 sends the user to log in again. Any parsing exception is
        // logged and shown as a server error dialog.
        if (null != result) {
            try {
                Gson gson = new Gson();
                JSONObject root = new JSONObject(result.toString());
                CommonResponseVo voResult = gson.fromJson(root.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case GET_CHAPTERS:
                        if (voResult.getReturnCode() == 0) {
                            GrammerCardVo vo = gson.fromJson(root.toString(), GrammerCardVo.class);

                            if (vo != null && vo.getResponse().size() > 0) {

                                // The local tables are wiped only when the reply has at least one
                                // chapter, so an empty reply keeps the stored data. Each chapter
                                // is saved, followed by its nested topics.
                                GrammarChapterVo.deleteAll(GrammarChapterVo.class);
                                GrammarChapterTopicsVo.deleteAll(GrammarChapterTopicsVo.class);

                                for (GrammarChapterVo chapterVo : vo.getResponse()) {
                                    chapterVo.save();

                                    for (GrammarChapterTopicsVo grammarChapterTopicsVo : chapterVo.getTopicsVoList()) {
                                        grammarChapterTopicsVo.save();
                                    }
                                }

                                grammarChapterList.clear();
                                grammarChapterList.addAll(vo.getResponse());

                                setCategorySpinner();
                                // After rebuilding, the topic spinner shows the first chapter's
                                // topics as read back from the store.
                                categoryId = grammarChapterList.get(0).getChaptSysId();
                                grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                                setTopicSpinner();
                            }

                        } else if (voResult.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                    case UPDATE_USER_GOAL:
                        if (voResult.getReturnCode() == 0) {
                            // On success the one-argument dialog is used, whose OK button leaves
                            // for the goal tabs; other codes show the server message through the
                            // two-argument dialog.
                            dialgueWithButton(voResult.getMsg());
                        } else if (voResult.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, voResult.getMsg());
                        }
                        break;

                    case GET_SYSTEM_SELECTED_GOAL_CARD:

                        if (voResult.getReturnCode() == 0) {

                            // Reads the raw "response" array and adds each topic to both the live
                            // selection and the cache; an empty array leaves the cleared card
                            // layout as it is. Codes other than 0 and -6 produce no message here.
                            JSONArray jsonArray = root.getJSONArray("response");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    GrammarChapterTopicsVo vo = gson.fromJson(jsonArray.get(i).toString(), GrammarChapterTopicsVo.class);
                                    selectedGrammarTopicList.add(vo);
                                    systemSelectedTopicList.add(vo);
                                }
                                goForSetGoal();
                            }

                        } else if (voResult.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    private void setDefaultData() {
        // The screen opens on the mode choice, with the card layout hidden until a mode button is
        // tapped.
        selectCardLayout.setVisibility(View.GONE);
        selectGoalLayout.setVisibility(View.VISIBLE);

        grammarChapterTopicList = new ArrayList<>();
        selectedGrammarTopicList = new ArrayList<>();

        daysVoArrayList = new ArrayList<>();
        spinnerChapterList = new ArrayList<>();
        spinnerTopicList = new ArrayList<>();
        systemSelectedTopicList = new ArrayList<>();
        selectedDays = 5;

        setdaysData();
    }

    private void setdaysData() {
        // Creates day values 1 to 7 with only 5 preselected, which matches the selectedDays
        // default.
        for (int i = 1; i <= 7; i++) {
            DaysVo vo = new DaysVo();
            vo.setValue(i);
            vo.setSelected(false);

            if (i == 5) {
                vo.setSelected(true);
            }
            daysVoArrayList.add(vo);
        }
        setDaysRecyclerView();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errorMessage) {
        // Any request that times out shows the same connection message, whatever its request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        // From the card layout, back returns to the mode choice. From the mode choice, it stores
        // goal type 1 and replaces this fragment with GoalTabsFragment.
        if (selectGoalLayout.getVisibility() == View.GONE) {
            selectGoalLayout.setVisibility(View.VISIBLE);
            selectCardLayout.setVisibility(View.GONE);
        } else {
            new CommonSharedPreference(context).setGoalType(1);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        }
    }


    @Override
    public void onDaysClick(DaysVo daysVo, int pos, int requestCode, int clickType) {
        // Marks the tapped position selected in the adapter and stores its value; tapping the
        // third item (value 3) sets selectedDays to 3.
        daysAdapter.selectCard(pos, true);
        selectedDays = daysVo.getValue();
    }

    @Override
    public void onSelectedTopicClick(GrammarChapterTopicsVo gVo, int pos, int requestCode) {
        // The topic is found by topic id, not by the adapter position passed in.
        selectedGrammarTopicList.remove(getPosFromSelectedList(gVo));
        selectedCardsAdapter.notifyDataSetChanged();
        tvSelectedCardCount.setText(" (" + selectedGrammarTopicList.size() + ")");
        activateView();
    }

    /**
     * Returns the index of the first topic with the same topic id, or -1 when none matches.
     */
    private int getPosFromSelectedList(GrammarChapterTopicsVo vo) {
        for (int i = 0; i < selectedGrammarTopicList.size(); i++) {
            if (vo.getTopicSysId() == selectedGrammarTopicList.get(i).getTopicSysId()) {
                return i;
            }
        }
        return -1;
    }

    private void goForSetGoal() {
        // First resets the card layout to its empty state. If the selection has topics, it then
        // overrides that state with the real count, shows Delete All and colours Done with the
        // primary colour.
        selectGoalLayout.setVisibility(View.GONE);
        spinnerCategory.setEnabled(true);
        tvDeleteAll.setVisibility(View.GONE);
        tvSelectedCardCount.setText(" (0)");
        tvNoCardSelected.setVisibility(View.VISIBLE);
        tvDone.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
        if (selectedGrammarTopicList.size() > 0) {
            selectedCardsAdapter.notifyDataSetChanged();
            tvSelectedCardCount.setText(" (" + selectedGrammarTopicList.size() + ")");
            tvNoCardSelected.setVisibility(View.GONE);
            tvDeleteAll.setVisibility(View.VISIBLE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            selectedCardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the goal only when online. Topic ids are joined with a comma before each, so topics 12
     * and 40 give ",12,40". The type and duration values are fixed, while the count, selection
     * mode and days come from the current state.
     */
    private void setGoal() {

        if (isNetworkAvailable(context)) {

            int grammerType = 21;
            String selectedTopicIDs = "";
            long goalDuration = 0L;

            for (GrammarChapterTopicsVo vo : selectedGrammarTopicList) {
                selectedTopicIDs = selectedTopicIDs + "," + vo.getTopicSysId();
            }

            engine.updateUserGrammarGoal(this, UPDATE_USER_GOAL, true, grammerType, selectedTopicIDs, goalDuration, selectedGrammarTopicList.size(), selectedBy, selectedDays, true, true);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void dialgueWithButton(String message) {
        try {
            // A ProgressDialog is reused as a message box: its content is replaced by a custom
            // layout, and the transparent window background lets that layout draw its own frame.
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            final TextView tvHeader = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvHeader.setText(message);
            TextView tvOk = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK dismisses the dialog, stores goal type 1 and opens GoalTabsFragment, the
                    // same exit the back button takes from the mode choice.
                    mProgressDialog.dismiss();
                    new CommonSharedPreference(context).setGoalType(1);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


}
