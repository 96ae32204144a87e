/*
 * Lets the user edit the stored grammar goal by picking grammar topics through a chapter spinner
 * and a topic spinner, choosing a day count from 1 to 7, and sending the result to the server.
 * Chapters, topics, the stored goal and its previously chosen topics are read from the local
 * database; when no chapter is stored, the chapters are fetched through NetworkEngine, saved, and
 * the spinners are rebuilt in onResponseSuccess. The chosen topics live in one list that backs
 * both the horizontal card list and the count, Done and delete-all views, which activateView keeps
 * in step. Setup order matters: the lists must exist before any loader runs, and the stored goal
 * must be read before the day entries are built so its day count is preselected. A successful
 * update, or the home-back action, sets goal type 1 and replaces this screen with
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
import com.melvodor.database.SelectedGoalTopicsVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DaysVo;
import com.melvodor.vo.GrammerCardVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditGrammarGoalFragment extends BaseFragment implements DaysAdapter.OnDaysClickListener, SelectedGrammarTopicAdapter.OnSelectedTopicClickListener, OnHomeBackListener, ParserCallbackInterface {


    /**
     * Handed to DaysAdapter and passed back as reqCode in onDaysClick, which does not check it.
     */
    private static final int REQ_CODE_ALL_CARDS = 111;
    /**
     * Request codes given to NetworkEngine and echoed back to onResponseSuccess, which switches on
     * them to choose the handler.
     */
    private static final int UPDATE_USER_GOAL = 106;
    private static final int GET_CHAPTERS=101;
    private static final int GET_SYSTEM_SELECTED_GOAL_CARD =107;
    @BindView(R.id.rvDays)
    public RecyclerView rvDays;
    @BindView(R.id.spinnerCategory)
    public MaterialSpinner spinnerCategory;
    @BindView(R.id.spinnerTopic)
    public MaterialSpinner spinnerTopic;
    @BindView(R.id.selectCardLayout)
    public RelativeLayout selectCardLayout;
    @BindView(R.id.rvSelectedCards)
    public RecyclerView rvSelectedCards;
    @BindView(R.id.tvSelectedCardCount)
    TextView tvSelectedCardCount;
    @BindView(R.id.tvNoCardSelected)
    TextView tvNoCardSelected;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.tvDeleteAll)
    TextView tvDeleteAll;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Set by casting the attached context, so the host must be a HomeActivity or onAttach throws
     * ClassCastException.
     */
    private HomeActivity activity;
    private final String TAG = EditGrammarGoalFragment.class.getSimpleName();
    private NetworkEngine engine;
    private Context context;
    /**
     * Card selection mode read from the stored goal and sent back unchanged by setGoal; stays 0
     * when no goal is stored.
     */
    private int selectedBy = 0;
    private FragmentManager fragmentManager;
    private DaysAdapter daysAdapter;
    private ArrayList<DaysVo> daysVoArrayList;
    private ArrayList<String> spinnerChapterList, spinnerTopicList;
    private List<GrammarChapterVo> grammarChapterList;
    private List<GrammarChapterTopicsVo> grammarChapterTopicList;
    /**
     * Topics chosen so far; it backs the selected-card adapter and is replaced with a new list
     * object by getSelectedCards.
     */
    private List<GrammarChapterTopicsVo> selectedGrammarTopicList;
    /**
     * Day count sent by setGoal; starts from the stored goal and is changed only by onDaysClick,
     * so it stays 0 if there is no stored goal and no day is tapped.
     */
    private int selectedDays;
    /**
     * Chapter whose topics fill the topic spinner; 0 means no chapter title matched the selection.
     */
    private long categoryId = 0;
    /**
     * Server id of the stored goal sent with the update; 0 when no goal of type 21 is stored.
     */
    private long goalSysId;
    private SelectedGrammarTopicAdapter selectedCardsAdapter;
    /**
     * First stored goal of type 21, or null; it drives day preselection and the lowest day
     * accepted in onDaysClick.
     */
    private UserGoalDetailVo userGoalDetailVo;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is not forwarded; the superclass always receives a fresh
        // bundle holding only this fragment's tag.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_edit_grammar_goal, container, false);
        // All setup runs in one try, so any exception is logged and the view is returned with
        // setup stopped partway.
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            // Binding must come before setDefaultData, because getSelectedCards writes to the
            // bound count and Done views.
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment on the activity so onHomeBackClick can be called for its
            // back action.
            activity.homeBackListener = this;
            activity.sendEvent("Edit_Grammar_Goal");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            tvTitle.setText("Grammer Goal");
            // setDefaultData creates the lists and loads the stored selection, then
            // checkGrammerCardData fills the spinners or starts a fetch; getUserGoalDetail runs
            // before setdaysData so the stored day count can be marked.
            setDefaultData();
            checkGrammerCardData();
            setSelectedCardRecyclerView();
            getUserGoalDetail();
            setdaysData();
            setSelectedCardRecyclerView();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    //set the layoutmanager
    private void setSelectedCardRecyclerView() {
        // The adapter is built over whatever list object selectedGrammarTopicList holds now, so
        // this must run again after that field is replaced.
        rvSelectedCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvSelectedCards.setLayoutManager(layoutManager);
        selectedCardsAdapter = new SelectedGrammarTopicAdapter(selectedGrammarTopicList, context, this);
        rvSelectedCards.setAdapter(selectedCardsAdapter);
    }


    private void setdaysData() {
        // Builds entries valued 1 to 7 and marks the one equal to the stored goal days; for
        // example stored days 4 marks the fourth entry, while 0 or a value above 7 marks none.
        for (int i = 1; i <= 7; i++) {
            DaysVo vo = new DaysVo();
            vo.setValue(i);
            vo.setSelected(false);
            if (userGoalDetailVo != null && i==userGoalDetailVo.getGoalDays()){
                vo.setSelected(true);
            }
            daysVoArrayList.add(vo);
        }
        setDaysRecyclerView();

    }

    private void getUserGoalDetail() {
        // Only goals of type 21, the same type setGoal sends, are read; when several rows match,
        // the first one is used.
        List<UserGoalDetailVo> goalList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "21");
        // With no stored goal every goal field keeps its default: null detail, id 0, days 0 and
        // selection mode 0.
        if (goalList.size()>0){
            userGoalDetailVo=goalList.get(0);
            goalSysId=userGoalDetailVo.getGoalSysId();
            selectedDays=userGoalDetailVo.getGoalDays();
            selectedBy=userGoalDetailVo.getCardSelectedBy();
        }
    }


    private void setDaysRecyclerView() {
        rvDays.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvDays.setLayoutManager(layoutManager);
        // REQ_CODE_ALL_CARDS travels with the adapter and comes back in onDaysClick.
        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_ALL_CARDS);
        rvDays.setAdapter(daysAdapter);
    }


    private void setDefaultData() {
        selectCardLayout.setVisibility(View.VISIBLE);
        spinnerChapterList = new ArrayList<>();
        spinnerTopicList = new ArrayList<>();
        daysVoArrayList = new ArrayList<>();
        grammarChapterList = new ArrayList<>();
        grammarChapterTopicList = new ArrayList<>();
        // Creates selectedGrammarTopicList and fills it from storage, so it must run before any
        // method that reads that list.
        getSelectedCards();
    }

    private void checkGrammerCardData() {
        try {
            grammarChapterList.clear();
            List<GrammarChapterVo> grammarChapterVoList = GrammarChapterVo.listAll(GrammarChapterVo.class);
            grammarChapterList.addAll(grammarChapterVoList);
            if (grammarChapterList.size() > 0){
                setCategorySpinner();
                // By default the first stored chapter is the active one and its topics fill the
                // topic spinner.
                categoryId = grammarChapterList.get(0).getChaptSysId();
                grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                setTopicSpinner();
            }else {
                // Nothing is stored yet, so the chapters are fetched with a loader shown and the
                // GET_CHAPTERS handler fills the spinners later.
                refreshTimeline(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setCategorySpinner() {
        spinnerChapterList.clear();
        for (int i = 0; i < grammarChapterList.size(); i++) {
            spinnerChapterList.add(grammarChapterList.get(i).getTitle());
        }
        spinnerCategory.setItems(spinnerChapterList);
        // The chosen title is mapped back to a chapter id by a case-insensitive title match, with
        // the last match winning if titles repeat; offline, only a toast is shown and the topic
        // spinner keeps its old items.
        spinnerCategory.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            if (isNetworkAvailable(context)) {
                categoryId = 0;
                for (GrammarChapterVo grammarChapterVo : grammarChapterList) {
                    String chapTitle = grammarChapterVo.getTitle();
                    if (chapTitle.equalsIgnoreCase(item)) {
                        categoryId = grammarChapterVo.getChaptSysId();
                    }
                }
                // If no title matched, categoryId stays 0, the list stays empty, and the topic
                // spinner gets only its placeholder.
                grammarChapterTopicList.clear();
                if (categoryId > 0) {
                    grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                }
                setTopicSpinner();
            } else {
                Util.showToast(context, "No Internet Connection");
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
        // The placeholder sits at index 0 and the selection handler skips it by comparing its
        // text.
        spinnerTopicList.add("Select Topic");
        for (int i = 0; i < grammarChapterTopicList.size(); i++) {
            spinnerTopicList.add(grammarChapterTopicList.get(i).getTitle());
        }
        spinnerTopic.setItems(spinnerTopicList);
        spinnerTopic.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            if (isNetworkAvailable(context)) {

                if (!item.equalsIgnoreCase("Select Topic")) {
                    for (GrammarChapterTopicsVo grammarChapterTopicsVo : grammarChapterTopicList) {
                        String topic = grammarChapterTopicsVo.getTitle();
                        if (topic.equalsIgnoreCase(item)) {
                            // Topics are matched by topic id, so picking one twice adds it once;
                            // with selected ids 5 and 9, picking 9 again leaves two cards.
                            boolean taskCardPresent = checkIfCardSelected(grammarChapterTopicsVo);
                            if (!taskCardPresent) {
                                selectedGrammarTopicList.add(grammarChapterTopicsVo);
                            }
                            selectedCardsAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Runs for every online selection, placeholder included, so the count and button
                // state always match the list.
                activateView();
            } else {
                Util.showToast(context, "No Internet Connection");
            }

        });

        spinnerTopic.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
            }
        });

    }

    /**
     * Linear scan by topicSysId that returns false for an empty list.
     */
    private boolean checkIfCardSelected(GrammarChapterTopicsVo grammarChapterTopicsVo) {
        long id = grammarChapterTopicsVo.getTopicSysId();
        boolean iscardSelected = false;
        if (selectedGrammarTopicList.size() > 0) {
            for (GrammarChapterTopicsVo selectedTopic : selectedGrammarTopicList) {
                long value = selectedTopic.getTopicSysId();
                if (value == id) {
                    iscardSelected = true;
                    break;
                }
            }
        }
        return iscardSelected;
    }

    /**
     * One handler for the drawer icon, delete-all and Done views; any exception is logged.
     */
    @OnClick({R.id.ivDrawer, R.id.tvDone, R.id.tvDeleteAll})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.tvDeleteAll:
                    // After clearing, the activateView call below reapplies the empty state: count
                    // (0), no-card text shown, delete-all hidden and a grey Done.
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
                    // Done does nothing while no topic is selected.
                    if (selectedGrammarTopicList.size() > 0) {
                        setGoal();
                    }
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    private void refreshTimeline(boolean showLoader) {
        if (isNetworkAvailable(context)) {
            // Results arrive in onResponseSuccess under GET_CHAPTERS; offline, only a toast is
            // shown and the spinners stay empty.
            engine.getChapterTopicForCards(this,GET_CHAPTERS, showLoader,3L);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void addSelectedCard(){
        // Rebuilds the selection from stored SelectedGoalTopicsVo rows by looking up each topic id
        // in the stored topics; ids with no topic are skipped, so stored ids 3 and 7 with only
        // topic 3 present give one card.
        List<SelectedGoalTopicsVo> selectedGoalTopicsVoList=SelectedGoalTopicsVo.listAll(SelectedGoalTopicsVo.class);
        CommonCustomLog.error("selectedGoalTopicsVoList",""+selectedGoalTopicsVoList.size()+"............"+GrammarChapterTopicsVo.count(GrammarChapterTopicsVo.class));
        for (int i = 0; i < selectedGoalTopicsVoList.size(); i++) {
            List<GrammarChapterTopicsVo> list = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "TOPIC_SYS_ID = ? ", selectedGoalTopicsVoList.get(i).getTopicSysId() + "");
            CommonCustomLog.error("findTopicList",""+list.size());
            if (list.size()>0) {
                CommonCustomLog.error("added item ",""+list.get(0).getTitle());
                selectedGrammarTopicList.add(list.get(0));
            }
        }
    }

    private void getSelectedCards() {
        // A new list object on each call, which is why callers rebuild the card adapter
        // afterwards.
        selectedGrammarTopicList = new ArrayList<>();
        addSelectedCard();
        // The count label is always updated, but the empty-state views are only changed when
        // topics were found.
        if (selectedGrammarTopicList.size() > 0) {
            tvNoCardSelected.setVisibility(View.GONE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        tvSelectedCardCount.setText(" (" + selectedGrammarTopicList.size() + ")");
    }


    /**
     * Syncs the count label, no-card text, delete-all and Done colour with the list; for example
     * two topics show " (2)" with a primary-coloured Done, none show " (0)" with a grey Done.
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

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response is ignored; every other response is first read as CommonResponseVo for
        // its return code, and any parse failure shows the communication error dialog.
        if (response != null) {
            try {
                Gson gson=new Gson();
                JSONObject jobj = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jobj.toString(), CommonResponseVo.class);
                switch (requestCode){
                    case UPDATE_USER_GOAL:
                        // Code 0 shows the server message in the dialog whose OK leaves for the
                        // goal tabs, -6 asks the activity to log in again, and any other code
                        // shows the message through the context-taking dialog.
                        if (commonResponseVo.getReturnCode()==0){
                            dialgueWithButton(commonResponseVo.getMsg());
                        }else  if (commonResponseVo.getReturnCode()==-6){
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                    break;
                    case GET_CHAPTERS:
                        if (commonResponseVo.getReturnCode()==0){
                            // The same JSON is read again as GrammerCardVo; an empty chapter list
                            // leaves the stored data and the screen as they are.
                            GrammerCardVo grammerCardVo = gson.fromJson(jobj.toString(), GrammerCardVo.class);
                            if (grammerCardVo!=null && grammerCardVo.getResponse().size() > 0) {
                                // Both tables are emptied before saving each chapter and its
                                // nested topics, so the stored chapters are replaced by the
                                // server's list.
                                GrammarChapterVo.deleteAll(GrammarChapterVo.class);
                                GrammarChapterTopicsVo.deleteAll(GrammarChapterTopicsVo.class);
                                for (GrammarChapterVo grammarChapterVo : grammerCardVo.getResponse()) {
                                    grammarChapterVo.save();
                                    for (GrammarChapterTopicsVo grammarChapterTopicsVo : grammarChapterVo.getTopicsVoList()) {
                                        grammarChapterTopicsVo.save();
                                    }
                                }
                                grammarChapterList.clear();
                                grammarChapterList.addAll(grammerCardVo.getResponse());
                                setCategorySpinner();
                                // Same default as checkGrammerCardData: the first chapter becomes
                                // active.
                                categoryId = grammarChapterList.get(0).getChaptSysId();
                                grammarChapterTopicList = GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", categoryId + "");
                                setTopicSpinner();
                                // The selection is reloaded now that topics are stored, and the
                                // adapter is rebuilt because getSelectedCards replaced the list
                                // object.
                                getSelectedCards();
                                setSelectedCardRecyclerView();

                            }
                        }else  if (commonResponseVo.getReturnCode()==-6){
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                }

            }catch (Exception e){
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // Any request's timeout shows the same connection message.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }


    /**
     * Uses a ProgressDialog with a custom layout as a message box; its OK does what
     * onHomeBackClick does, setting goal type 1 and showing GoalTabsFragment.
     */
    private void dialgueWithButton(String msg) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            // Transparent window background so only the custom layout is visible.
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView message = mProgressDialog.findViewById(R.id.tv_loading);
            message.setText(msg);
            TextView tvOk = mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(v -> {
                mProgressDialog.dismiss();
                new CommonSharedPreference(context).setGoalType(1);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    private void setGoal() {
        if (isNetworkAvailable(context)) {
            // Each id is prefixed with a comma, so ids 5 and 9 give ",5,9", with the leading comma
            // kept in what is sent.
            String selectedTopicID = "";
            for (GrammarChapterTopicsVo topicsVo : selectedGrammarTopicList) {
                String topic = "," + topicsVo.getTopicSysId();
                selectedTopicID = selectedTopicID + topic;
            }
            // Goal type 21 matches the query in getUserGoalDetail, and the topic count is the size
            // of the current selection.
            engine.updateUserGrammarGoal(this,UPDATE_USER_GOAL,true,21,selectedTopicID,goalSysId,selectedGrammarTopicList.size(),selectedBy,
                    selectedDays,true,true);
        } else {
            Util.showToast(context, "No Internet Connection");
        }

    }


    @Override
    public void onHomeBackClick() {
        // Leaves without sending the selection; goal type 1 is stored before the tabs are shown.
        new CommonSharedPreference(context).setGoalType(1);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
    }

    @Override
    public void onDaysClick(DaysVo vo, int position, int reqCode, int pos) {
        // With a stored goal, only days at or above its count are accepted: stored 4 ignores a tap
        // on 3 and turns a tap on 6 into selectedDays 6; with no stored goal any day 1 to 7 is
        // taken.
        if (userGoalDetailVo == null || vo.getValue() >= userGoalDetailVo.getGoalDays()) {
            daysAdapter.selectCard(position,true);
            selectedDays= vo.getValue();
        }
    }


    @Override
    public void onSelectedTopicClick(GrammarChapterTopicsVo vo, int position, int reqCode) {
        // getPosFromSelectedList returns an int, so List.remove(int) removes by index, and the
        // match is by topic id rather than object identity.
        selectedGrammarTopicList.remove(getPosFromSelectedList(vo));
        selectedCardsAdapter.notifyDataSetChanged();
        tvSelectedCardCount.setText(" (" + selectedGrammarTopicList.size() + ")");
        activateView();
    }

    /**
     * Returns the first index with the same topic id, or -1 when none matches.
     */
    private int getPosFromSelectedList(GrammarChapterTopicsVo grObjVo) {
        int position = -1;
        for (int i = 0; i < selectedGrammarTopicList.size(); i++) {
            if (grObjVo.getTopicSysId() == selectedGrammarTopicList.get(i).getTopicSysId()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns the index of the stored topic's id among the active chapter's topics, or -1 when
     * absent.
     */
    private int getPosFromTopicsList(SelectedGoalTopicsVo topicsVo) {
        int position = -1;
        for (int i = 0; i < grammarChapterTopicList.size(); i++) {
            if (topicsVo.getTopicSysId() == grammarChapterTopicList.get(i).getTopicSysId()) {
                position = i;
                break;
            }
        }
        return position;
    }
}
