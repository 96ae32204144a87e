/*
 * Shows the user's assessment goal progress and its task cards, and lets the user add or edit the
 * goal, subscribe, or open a test from a card. onCreateView first fills the screen from locally
 * stored goal detail and card rows. Only when a shared-preference flag is set does it also ask
 * NetworkEngine for the goal. onResponseSuccess then rewrites the stored rows and redraws through
 * setGoalData and the adapter. cardsVoList is shared between the adapter and the response handler,
 * isFabOpen tracks the floating menu, and every fragment transaction replaces the content of
 * homeFragmentContainer.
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
import com.melvodor.adapter.GoalAssesmentCardsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CustomGauge;
import com.melvodor.database.AssesmentGoalCardVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.GrammarTestFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.VocabBravoFragment;
import com.melvodor.ui.listen.ListenTestFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives card taps from GoalAssesmentCardsAdapter through onImageClick, and network results from
 * NetworkEngine through onResponseSuccess and onConnectionTimeout.
 */
public class AssesmentGoalFragment extends BaseFragment implements GoalAssesmentCardsAdapter.OnImageClickListener, ParserCallbackInterface {
    private final String TAG = AssesmentGoalFragment.class.getSimpleName();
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
    @BindView(R.id.recyclerViewCards)
    protected RecyclerView recyclerViewCards;
    @BindView(R.id.noGoalAvailableLayout)
    protected RelativeLayout noGoalAvailableLayout;
    @BindView(R.id.goalAvailableLayout)
    protected RelativeLayout goalAvailableLayout;
    @BindView(R.id.fabOptions)
    public FloatingActionButton fabOptions;
    @BindView(R.id.fabAdd)
    public FloatingActionButton fabAdd;
    @BindView(R.id.fabEdit)
    public FloatingActionButton fabEdit;
    @BindView(R.id.noSubscriptionLayout)
    public LinearLayout noSubscriptionLayout;
    /**
     * True while the add and edit buttons are shown and clickable; only showAnimateFab and
     * closeAnimateFAB change it, so animateFAB and the goal-area tap know which way to animate.
     */
    private Boolean isFabOpen = false;
    private Animation rotate_backward;
    private Animation rotate_forward;
    private Animation fab_open;
    private Animation fab_close;
    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Passed with the goal request and checked in onResponseSuccess, so a result carrying any
     * other request code is ignored there.
     */
    private static final int REQ_CODE_GET_USER_GOAL = 103;
    /**
     * Gauge percentage kept between calls to setGoalData; it is recomputed only when the total
     * test count is positive, otherwise the previous value (0 at first) is shown again.
     */
    private int value;
    private CommonSharedPreference mSharedPreference;
    /**
     * Cards in display order; the adapter is given this same list object, so it is changed in
     * place (clear, add) and followed by notifyDataSetChanged rather than reassigned.
     */
    private List<AssesmentGoalCardVo> cardsVoList;
    private GoalAssesmentCardsAdapter goalAssesmentCardsAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity; the cast throws ClassCastException for any other host,
        // and later calls such as sendEvent and loginAgain depend on it.
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh Bundle carrying this fragment's tag is passed up to BaseFragment in place of the
        // saved state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assesment_goal, container, false);
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            // Binding must happen before any bound view field is used below; until then all of
            // them are null.
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Assesment_Goal");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            fab_open = AnimationUtils.loadAnimation(context, R.anim.fab_open);
            fab_close = AnimationUtils.loadAnimation(context, R.anim.fab_close);
            rotate_forward = AnimationUtils.loadAnimation(context, R.anim.rotate_forward);
            rotate_backward = AnimationUtils.loadAnimation(context, R.anim.rotate_backward);
            // The subscription prompt is visible by default and hidden only when the stored
            // subscription flag is set; onResponseSuccess may change it again.
            noSubscriptionLayout.setVisibility(View.VISIBLE);
            mSharedPreference = new CommonSharedPreference(context);
            if(mSharedPreference.isSubscribed()){
                noSubscriptionLayout.setVisibility(View.GONE);
            }
            cardsVoList = new ArrayList<>();
            // Cards saved by an earlier response are shown at once, before any network call.
            cardsVoList.addAll(AssesmentGoalCardVo.listAll(AssesmentGoalCardVo.class));
            setGoalData();
            setRecyclerView();
            // The flag is cleared before the request, so each time it is set the goal is fetched
            // once; when it is unset the screen shows only stored data.
            if (mSharedPreference.getAssesmentGoal()) {
                mSharedPreference.setAssesmentGoal(false);
                checkGoalData();
            }
        } catch (Exception e) {
            // Any setup failure is logged and the inflated view is still returned, possibly with
            // later steps skipped.
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void deleteAssesmentGoalData() {
        List<UserGoalDetailVo> detailVoList;
        // Removes each stored goal detail row of type 23 one at a time; with no rows nothing
        // happens.
        detailVoList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", new String[]{"23"});
        if (detailVoList.size() > 0) {
            for (int i = 0; i < detailVoList.size(); i++) {
                UserGoalDetailVo.delete(detailVoList.get(i));
            }
        }
    }

    private void setRecyclerView() {
        try {
            recyclerViewCards.setHasFixedSize(true);
            // Cards scroll horizontally, and setHasFixedSize tells RecyclerView that changes to
            // its content do not change its own size.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerViewCards.setLayoutManager(manager);
            goalAssesmentCardsAdapter = new GoalAssesmentCardsAdapter(context, cardsVoList, this);
            recyclerViewCards.setAdapter(goalAssesmentCardsAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @OnClick({R.id.fabAdd, R.id.fabEdit, R.id.fabOptions, R.id.tvSetupGoal, R.id.goalAvailableLayout,R.id.tvSubscription})
    public void onClick(View v) {
        try {
            FragmentTransaction fragmentTransaction;
            // The main button only toggles the menu; fabEdit and fabAdd close it before replacing
            // this fragment, which resets isFabOpen.
            switch (v.getId()) {
                case R.id.fabOptions:
                    animateFAB();
                    break;
                case R.id.fabEdit:
                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, new EditAssesmentGoalFragment());
                    fragmentTransaction.commit();
                    break;
                case R.id.fabAdd:
                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, new AddAssesmentGoalFragment());
                    fragmentTransaction.commit();
                    break;
                case R.id.tvSetupGoal:
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, new AddAssesmentGoalFragment());
                    fragmentTransaction.commit();
                    break;

                case R.id.tvSubscription:
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, new SubscriptionFragment());
                    fragmentTransaction.commit();
                    break;

                // A tap on the goal area closes an open menu and otherwise does nothing.
                case R.id.goalAvailableLayout:
                    if (isFabOpen) {
                        closeAnimateFAB();
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Picks the animation from isFabOpen: a closed menu opens, an open one closes.
     */
    private void animateFAB() {
        if (isFabOpen) {
            closeAnimateFAB();
        } else {
            showAnimateFab();
        }
    }

    /**
     * Rotates the main button forward, animates add and edit in and makes them clickable;
     * closeAnimateFAB reverses each of these steps, and both keep isFabOpen in step with what is
     * shown.
     */
    private void showAnimateFab() {
        fabOptions.startAnimation(rotate_forward);
        fabAdd.startAnimation(fab_open);
        fabEdit.startAnimation(fab_open);
        fabAdd.setClickable(true);
        fabEdit.setClickable(true);
        isFabOpen = true;
    }

    private void closeAnimateFAB() {
        fabOptions.startAnimation(rotate_backward);
        fabAdd.startAnimation(fab_close);
        fabEdit.startAnimation(fab_close);
        fabAdd.setClickable(false);
        fabEdit.setClickable(false);
        isFabOpen = false;
    }

    private void checkGoalData() {
        // Without a network the request is skipped silently and the screen keeps its stored data;
        // otherwise the answer arrives in onResponseSuccess or onConnectionTimeout.
        if (isNetworkAvailable(context))
            engine.getUserGoal(this, REQ_CODE_GET_USER_GOAL, false, 23);
    }

    @Override
    public void onConnectionTimeout(int reqCode, String message) {
        // Shown for any timed-out request, whatever its code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // A null result is dropped without any message.
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The result is read twice: as a JSONObject for nested fields, and through Gson
                // into CommonResponseVo for the return code and message.
                JSONObject object = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                if (requestCode == REQ_CODE_GET_USER_GOAL) {
                    // Return code 0 means a goal came back; it also marks the user as subscribed
                    // and hides the prompt before anything is stored.
                    if (commonResponseVo.getReturnCode() == 0) {
                        JSONObject jsonObject = object.getJSONObject("response");
                        mSharedPreference.setIsSubscribed(true);
                        noSubscriptionLayout.setVisibility(View.GONE);
                        if (jsonObject != null) {
                            // Old goal rows are removed before the new one is saved, so no earlier
                            // row is left ahead of it when setGoalData reads the first match.
                            deleteAssesmentGoalData();
                            UserGoalDetailVo detailVo = gson.fromJson(jsonObject.toString(), UserGoalDetailVo.class);
                            detailVo.save();
                            // A missing Cards key makes this throw after the detail was already
                            // saved; the catch below then shows the communication error.
                            JSONArray array = jsonObject.getJSONArray("Cards");
                            // Stored cards are replaced only when the array has entries; an empty
                            // array leaves the previous cards both shown and stored.
                            if (array.length() > 0) {
                                cardsVoList.clear();
                                AssesmentGoalCardVo.deleteAll(AssesmentGoalCardVo.class);
                                for (int i = 0; i < array.length(); i++) {
                                    AssesmentGoalCardVo assesmentGoalCardVo = gson.fromJson(array.get(i).toString(), AssesmentGoalCardVo.class);
                                    assesmentGoalCardVo.save();
                                    // Done cards go to the front and open cards to the back, so
                                    // done cards come first in reverse arrival order: A done, B
                                    // open, C done give C, A, B.
                                    if (assesmentGoalCardVo.isDone()) {
                                        cardsVoList.add(0, assesmentGoalCardVo);
                                    } else {
                                        cardsVoList.add(assesmentGoalCardVo);
                                    }
                                }
                                goalAssesmentCardsAdapter.notifyDataSetChanged();
                            }
                            // The summary is redrawn from the database rather than from detailVo,
                            // so it reflects the rows just saved.
                            setGoalData();
                            return;
                        }
                        dialgueWithButton(context, "No detail found.");
                        return;
                    } else {
                        if (commonResponseVo.getReturnCode() == -6) {
                            // -6 hands control to the activity's loginAgain and leaves stored data
                            // untouched.
                            activity.loginAgain();
                            return;
                        } else if (commonResponseVo.getReturnCode() == -4) {
                            // -4 wipes the stored goal and all cards and redraws, which leaves the
                            // no-goal layout visible.
                            deleteAssesmentGoalData();
                            cardsVoList.clear();
                            AssesmentGoalCardVo.deleteAll(AssesmentGoalCardVo.class);
                            goalAssesmentCardsAdapter.notifyDataSetChanged();
                            setGoalData();
                        } else if (commonResponseVo.getReturnCode() == 5) {
                            // 5 removes the goal but keeps the cards list, refreshes the adapter
                            // and shows the subscription prompt again.
                            deleteAssesmentGoalData();
                            setGoalData();
                            goalAssesmentCardsAdapter.notifyDataSetChanged();
                            noSubscriptionLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Any other code shows the message sent by the server.
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                    }
                }
            } catch (Exception ex) {
                // Parse failures, including missing keys, are logged and reported to the user as a
                // communication error.
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    private void setGoalData() {
        // Uses the first stored row of goal type 23; an empty result switches to the no-goal
        // layout.
        List<UserGoalDetailVo> detailArrayList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "23");
        if (detailArrayList.size() > 0) {
            goalAvailableLayout.setVisibility(View.VISIBLE);
            noGoalAvailableLayout.setVisibility(View.GONE);
            UserGoalDetailVo detailVo = detailArrayList.get(0);
            tvGoalFor.setText(context.getResources().getString(R.string.assesment));
            int doneTests = detailVo.getAssesmentDoneTest();
            int totalTests = detailVo.getAssesmentTotalTest();
            if (totalTests > 0) {
                // Integer percentage of tests done: 3 of 8 gives 300 / 8 = 37, since the division
                // truncates before abs is applied.
                value = Math.abs(100 * doneTests / totalTests);
            }
            gauge.setValue(value);
            tvGoalCompletion.setText(doneTests + "");
            tvTargetValue.setText(totalTests + " " + context.getString(R.string._tests));
            // The plural label is used only above one, so 0 and 1 both get the singular string.
            if (detailVo.getAssesmentDoneTest() > 1) {
                tvDoneCard.setText(context.getString(R.string.tests_done));
            } else {
                tvDoneCard.setText(context.getString(R.string.test_done));
            }
            // Exactly one day uses the singular label; 0 and every other count use the plural.
            if (detailVo.getRemianingDays() == 1) {
                tvLeftDays.setText(detailVo.getRemianingDays() + " " + context.getString(R.string._day_left));
            } else {
                tvLeftDays.setText(detailVo.getRemianingDays() + " " + context.getString(R.string._days_left));
            }
        } else {
            goalAvailableLayout.setVisibility(View.GONE);
            noGoalAvailableLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImageClick(AssesmentGoalCardVo cardVo, int position) {
        FragmentTransaction fragmentTransaction;
        // Each card type opens its matching test screen in the home container; any other type does
        // nothing.
        switch (cardVo.getEntaType()) {
            case 10:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.homeFragmentContainer, new GrammarTestFragment());
                fragmentTransaction.commit();
                break;

            case 9:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.homeFragmentContainer, new VocabBravoFragment());
                fragmentTransaction.commit();
                break;

            case 7:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.homeFragmentContainer, new ListenTestFragment());
                fragmentTransaction.commit();
                break;

            case 8:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.homeFragmentContainer, new SpeedReadingTestFragment());
                fragmentTransaction.commit();
                break;
        }
    }
}
