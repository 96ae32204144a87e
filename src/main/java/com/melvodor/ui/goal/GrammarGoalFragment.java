/*
 * Shows the user's grammar goal progress and its selected topic cards, and sends taps to the goal
 * setup, edit, subscription and topic screens. onCreateView binds the views and first draws
 * whatever goal and topic rows are already stored locally. It asks the server for a fresh goal
 * only when the grammar-goal preference flag is set. onResponseSuccess then rewrites the stored
 * goal and topic rows according to the return code and redraws through setGoalData and the
 * adapter, which shares cardsVoList with this fragment. The floating buttons form a small menu
 * whose open state is held in isFabOpen.
 */
package com.melvodor.ui.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.adapter.GoalGrammarCardsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CustomGauge;
import com.melvodor.database.SelectedGoalTopicsVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter's topic-click callback and the network callback, so both the card list
 * and NetworkEngine report back to this fragment.
 */
public class GrammarGoalFragment extends BaseFragment implements GoalGrammarCardsAdapter.OnTopicsClickListener, ParserCallbackInterface {

    private final String TAG = GrammarGoalFragment.class.getSimpleName();
    /**
     * Request code passed to getUserGoal and checked again in onResponseSuccess to pick the
     * goal-response branch.
     */
    private static final int REQ_CODE_GET_USER_GOAL = 103;
    @BindView(R.id.gauge)
    protected CustomGauge gauge;
    @BindView(R.id.tvGoalCompletion)
    protected TextView tvGoalCompletion;
    @BindView(R.id.tvGoalFor)
    protected TextView tvGoalFor;
    @BindView(R.id.tvTargetValue)
    protected TextView tvTargetValue;
    @BindView(R.id.tvLeftDays)
    protected TextView tvLeftDays;
    @BindView(R.id.tvDoneCard)
    protected TextView tvDoneCard;
    @BindView(R.id.noGoalAvailableLayout)
    protected RelativeLayout noGoalAvailableLayout;
    @BindView(R.id.goalAvailableLayout)
    protected RelativeLayout goalAvailableLayout;
    @BindView(R.id.recyclerViewCards)
    protected RecyclerView recyclerViewCards;
    private GoalGrammarCardsAdapter goalGrammarCardsAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged; assigning a new list after setRecyclerView would
     * leave the adapter holding the old one.
     */
    private List<SelectedGoalTopicsVo> cardsVoList;
    @BindView(R.id.fabOptions)
    public FloatingActionButton fabOptions;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.fabEdit)
    public FloatingActionButton fabEdit;
    @BindView(R.id.noSubscriptionLayout)
    public LinearLayout noSubscriptionLayout;
    private Animation rotate_forward, rotate_backward, fab_open, fab_close;
    /**
     * True while fabAdd and fabEdit are shown and clickable; only showAnimateFab and
     * closeAnimateFAB change it.
     */
    private Boolean isFabOpen = false;
    private NetworkEngine engine;
    private Context context;
    private HomeActivity activity;
    private CommonSharedPreference mSharedPreference;
    private FragmentManager fragmentManager;
    /**
     * Last computed completion percentage; it is kept across calls and changes only when a goal
     * with a positive total is drawn.
     */
    private int value;

    private void animateFAB() {

        if (isFabOpen) {
            closeAnimateFAB();
        } else {
            showAnimateFab();
        }
    }

    /**
     * Does nothing when offline; when a request is sent, the reply arrives later in
     * onResponseSuccess or onConnectionTimeout.
     */
    private void checkGoalData() {
        if (isNetworkAvailable(context)) {
            // 21 is the grammar goal type
            engine.getUserGoal(this, REQ_CODE_GET_USER_GOAL, false, 21);
        }
    }

    /**
     * Reverses showAnimateFab; turning off clicks stops the hidden add and edit buttons from still
     * reacting to taps.
     */
    private void closeAnimateFAB() {
        fabOptions.startAnimation(rotate_backward);
        fabAdd.startAnimation(fab_close);
        fabEdit.startAnimation(fab_close);
        fabAdd.setClickable(false);
        fabEdit.setClickable(false);
        isFabOpen = false;
    }

    /**
     * Removes every stored goal row of the grammar type, so the next save leaves a single one; an
     * empty result deletes nothing.
     */
    private void deleteGrammarGoalData() {
        List<UserGoalDetailVo> userGoalDetailVoList = UserGoalDetailVo.find(UserGoalDetailVo.class,
                "Goal_Type = ?", "21");

        if (userGoalDetailVoList.size() > 0) {
            for (int i = 0; i < userGoalDetailVoList.size(); i++) {
                UserGoalDetailVo.delete(userGoalDetailVoList.get(i));
            }
        }
    }

    /**
     * Draws the first stored grammar goal, or shows the no-goal layout when none is stored; the
     * views must already be bound and context set.
     */
    private void setGoalData() {
        List<UserGoalDetailVo> userGoalDetailVoList = UserGoalDetailVo.find(UserGoalDetailVo.class,
                "Goal_Type = ?", "21");
        if (userGoalDetailVoList.size() > 0) {
            goalAvailableLayout.setVisibility(View.VISIBLE);
            noGoalAvailableLayout.setVisibility(View.GONE);

            UserGoalDetailVo userGoalDetailVo = userGoalDetailVoList.get(0);

            tvGoalFor.setText(context.getString(R.string.grammar));

            int completeGoal = userGoalDetailVo.getGoalDoneTopics();
            int totalGoal = userGoalDetailVo.getGoalTotalTopicsCount();

            // Integer percent of topics done, e.g. 3 done of 8 gives 100*3/8 = 37; the guard keeps
            // a zero total from dividing by zero.
            if (totalGoal > 0)
                value = Math.abs(100 * completeGoal / totalGoal);
            gauge.setValue(value);

            tvGoalCompletion.setText("" + completeGoal);
            tvTargetValue.setText(totalGoal + " " + context.getString(R.string.topics));

            // The plural text is used only above one, so zero and one both use the singular
            // string.
            if (userGoalDetailVo.getGoalDoneTopics() > 1)
                tvDoneCard.setText(context.getString(R.string.topics_done));
            else
                tvDoneCard.setText(context.getString(R.string.topic_done));

            // Exactly one day takes the singular suffix; every other count, including zero, takes
            // the plural.
            if (userGoalDetailVo.getRemianingDays() == 1)
                tvLeftDays.setText(userGoalDetailVo.getRemianingDays() + " " + context.getString(R.string._day_left));
            else
                tvLeftDays.setText(userGoalDetailVo.getRemianingDays() + " " + context.getString(R.string._days_left));
        } else {
            goalAvailableLayout.setVisibility(View.GONE);
            noGoalAvailableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Horizontal list of topic cards drawn from cardsVoList, which must be created before this
     * runs.
     */
    private void setRecyclerView() {
        try {
            recyclerViewCards.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewCards.setLayoutManager(layoutManager);
            goalGrammarCardsAdapter = new GoalGrammarCardsAdapter(context, cardsVoList, this);
            recyclerViewCards.setAdapter(goalGrammarCardsAdapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void showAnimateFab() {
        fabOptions.startAnimation(rotate_forward);
        fabAdd.startAnimation(fab_open);
        fabEdit.startAnimation(fab_open);
        fabAdd.setClickable(true);
        fabEdit.setClickable(true);
        isFabOpen = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires this fragment to be attached to a HomeActivity; any other host makes
        // onAttach throw.
        activity = (HomeActivity) this.context;
    }

    /**
     * Single handler for every bound click; branches that build a transaction fall through to one
     * commit, the others return early.
     */
    @OnClick({R.id.tvSetupGoal, R.id.fabOptions, R.id.fabAdd, R.id.fabEdit, R.id.tvSubscription, R.id.goalAvailableLayout, R.id.tvSeeAllCards})
    public void onClick(View view) {
        try {
            FragmentTransaction fragmentTransaction;
            switch (view.getId()) {
                case R.id.tvSetupGoal:
                    // Replaces the current screen without adding to the back stack, as every
                    // transaction in this handler does.
                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new AddGrammarGoalFragment());
                    break;
                case R.id.fabOptions:
                    animateFAB();
                    return;
                case R.id.fabAdd:
                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new AddGrammarGoalFragment());
                    break;
                case R.id.fabEdit:
                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new EditGrammarGoalFragment());
                    break;
                case R.id.tvSubscription:
                    SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, subscriptionFragment);
                    break;
                case R.id.goalAvailableLayout:
                    // Tapping the goal card area only closes the menu, and only when it is open.
                    if (isFabOpen)
                        closeAnimateFAB();
                    return;
                case R.id.tvSeeAllCards:
                    GoalAllSelectedCardsFragment fragment = new GoalAllSelectedCardsFragment();
                    Bundle args = new Bundle();
                    // Tells the all-cards screen to use the grammar goal type, the same value used
                    // in the stored-goal queries.
                    args.putString("GOAL_TYPE", "21");
                    fragment.setArguments(args);
                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment);
                    break;
                default:
                    // Unknown ids return before the commit, since no transaction was built.
                    return;
            }
            fragmentTransaction.commit();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String dialogueMessage) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate gets a new bundle that carries only this fragment's tag, not the saved
        // state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_grammar_goal, container, false);

        try {
            ButterKnife.bind(this, v);
            closeKeyboard(context);

            activity = (HomeActivity) context;
            // Lets the screen sleep again while this page is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Grammar_Goal");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);

            fab_open = AnimationUtils.loadAnimation(context, R.anim.fab_open);
            fab_close = AnimationUtils.loadAnimation(context, R.anim.fab_close);
            rotate_forward = AnimationUtils.loadAnimation(context, R.anim.rotate_forward);
            rotate_backward = AnimationUtils.loadAnimation(context, R.anim.rotate_backward);

            mSharedPreference = new CommonSharedPreference(context);

            // Shown by default and hidden only when the preference records a subscription.
            noSubscriptionLayout.setVisibility(View.VISIBLE);
            if (mSharedPreference.isSubscribed()) {
                noSubscriptionLayout.setVisibility(View.GONE);
            }

            // Draws the stored data first, so the screen is filled before any network reply.
            setGoalData();
            cardsVoList = new ArrayList<>();
            // Loads every stored topic row, with no filter by goal type.
            cardsVoList.addAll(SelectedGoalTopicsVo.listAll(SelectedGoalTopicsVo.class));
            setRecyclerView();

            if (mSharedPreference.getGrammarGoal()) {
                // The flag is cleared before the request, so the goal is fetched once each time
                // the flag is set, not on every view creation.
                mSharedPreference.setGrammarGoal(false);
                checkGoalData();
            }


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return v;
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The raw JSONObject is kept for reading the goal and its Topics array, while
                // CommonResponseVo supplies the return code and message.
                JSONObject response = new JSONObject(result.toString());
                CommonResponseVo mCommonResponseVo = gson.fromJson(response.toString(), CommonResponseVo.class);
                String msg;

                if (requestCode == REQ_CODE_GET_USER_GOAL) {
                    if (mCommonResponseVo.getReturnCode() == 0) {
                        JSONObject jsonObject = response.getJSONObject("response");
                        // A successful goal reply also records the user as subscribed and hides
                        // the subscription prompt.
                        mSharedPreference.setIsSubscribed(true);
                        noSubscriptionLayout.setVisibility(View.GONE);

                        if (jsonObject != null) {
                            // Old grammar goal rows are deleted before the save, so the get(0) in
                            // setGoalData reads the new goal.
                            deleteGrammarGoalData();
                            UserGoalDetailVo mUserGoalDetailVo = gson.fromJson(jsonObject.toString(), UserGoalDetailVo.class);
                            mUserGoalDetailVo.save();

                            JSONArray assetsArray = jsonObject.getJSONArray("Topics");

                            // The in-memory list and the stored topic rows are both emptied, then
                            // refilled from the Topics array one item at a time.
                            cardsVoList.clear();
                            SelectedGoalTopicsVo.deleteAll(SelectedGoalTopicsVo.class);

                            if (assetsArray.length() > 0) {
                                for (int i = 0; i < assetsArray.length(); i++) {
                                    SelectedGoalTopicsVo vo = gson.fromJson(assetsArray.get(i).toString(), SelectedGoalTopicsVo.class);
                                    vo.save();
                                    cardsVoList.add(vo);
                                }
                                // The adapter is notified once, after the loop, so it redraws a
                                // single time.
                                goalGrammarCardsAdapter.notifyDataSetChanged();
                            }
                            setGoalData();
                            return;
                        } else
                            msg = "No detail found.";
                    } else if (mCommonResponseVo.getReturnCode() == -6) {
                        // Return code -6 hands control to the activity to log in again.
                        activity.loginAgain();
                        return;
                    } else if (mCommonResponseVo.getReturnCode() == -4) {
                        // Return code -4 removes the goal and all topic rows, then draws the empty
                        // state.
                        deleteGrammarGoalData();
                        cardsVoList.clear();
                        SelectedGoalTopicsVo.deleteAll(SelectedGoalTopicsVo.class);
                        goalGrammarCardsAdapter.notifyDataSetChanged();
                        setGoalData();
                        return;
                    } else if (mCommonResponseVo.getReturnCode() == 5) {
                        // Return code 5 removes the goal and shows the subscription prompt; stored
                        // topic rows and cardsVoList are left as they are.
                        deleteGrammarGoalData();
                        setGoalData();
                        goalGrammarCardsAdapter.notifyDataSetChanged();
                        noSubscriptionLayout.setVisibility(View.VISIBLE);
                        return;
                    } else
                        msg = mCommonResponseVo.getMsg();

                    // Reached only for a null goal object or an unhandled return code; every
                    // handled branch returns earlier.
                    dialgueWithButton(context, msg);
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // Parse failures, including a missing Topics array, show a generic server error.
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onTopicsClick(SelectedGoalTopicsVo selectedGoalTopicsVo, int position) {
        mSharedPreference.setGoalType(1);
        Bundle bundle = new Bundle();
        bundle.putLong("paperSysId", selectedGoalTopicsVo.getPaperSysId());
        bundle.putLong("chapterSysId", selectedGoalTopicsVo.getChaptSysId());
        bundle.putLong("topicSysId", selectedGoalTopicsVo.getTopicSysId());
        bundle.putString("ChapterName", selectedGoalTopicsVo.getTitle());
        GoalTopicsContentFragment goalSelectedTopicsFragment = new GoalTopicsContentFragment();
        goalSelectedTopicsFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, goalSelectedTopicsFragment).addToBackStack(null).commit();
    }

}
