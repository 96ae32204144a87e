/*
 * Shows the user's stored goal of type 22 as a gauge with percentage done, a done count, a target,
 * the days left, and a horizontal list of its cards, all read from database rows filtered by
 * Goal_Type 22. onCreateView binds the views, loads the menu animations and draws the stored data.
 * Only when a shared-preference flag is set does it clear the flag and ask the server for the
 * goal. onResponseSuccess then replaces or deletes the stored goal and cards based on the return
 * code, and redraws through setGoalData and the adapter. The floating buttons open and close a
 * small menu tracked by isFabOpen, and clicks swap the home container to other fragments.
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
import com.melvodor.Utils.Util;
import com.melvodor.adapter.GoalVocabCardsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CustomGauge;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.database.VocabGoalCardsVo;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VocabGoalFragment extends BaseFragment implements GoalVocabCardsAdapter.OnImageClickListener, ParserCallbackInterface {

    /**
     * Handed to BaseFragment.onCreate under the key "fragmentTag".
     */
    private final String TAG = VocabGoalFragment.class.getSimpleName();

    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Matched in onResponseSuccess to pick out the goal response; it is the only request code
     * handled there.
     */
    private static final int REQ_CODE_GET_USER_GOAL = 103;
    private static final int GET_CARD_DETAIL = 107;
    /**
     * Gauge percentage, kept between calls to setGoalData, so a target of 0 leaves the previous
     * value on the gauge (0 on the first draw).
     */
    private int value;
    /**
     * The same list instance is given to the adapter in setRecyclerView, so it is changed in place
     * (clear and add) and the adapter is then notified; replacing the instance would leave the
     * adapter showing the old list.
     */
    private List<VocabGoalCardsVo> cardsVoList;
    private GoalVocabCardsAdapter goalVocabCardsAdapter;
    private CommonFlashCardVo cardVo;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    /**
     * True between showAnimateFab and closeAnimateFAB; animateFAB uses it to pick which of the two
     * to run.
     */
    private Boolean isFabOpen = false;
    private CommonSharedPreference mSharedPreference;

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

    @BindView(R.id.tvSeeAllCards)
    public TextView tvSeeAllCards;

    @BindView(R.id.noSubscriptionLayout)
    public LinearLayout noSubscriptionLayout;

    @BindView(R.id.tvDoneCard)
    protected TextView tvDoneCard;

    private void animateFAB(){

        if(isFabOpen){

            closeAnimateFAB();

        } else {

            showAnimateFab();
        }
    }

    /**
     * Offline it does nothing and shows no message, so the stored goal stays on screen.
     */
    private void checkGoalData() {

        if (isNetworkAvailable(context)) {

            engine.getUserGoal(this, REQ_CODE_GET_USER_GOAL, false, 22);
        }
    }

    /**
     * Clickability is turned off as well as animated, so the hidden buttons stop taking taps.
     */
    private void closeAnimateFAB(){

        fabOptions.startAnimation(rotate_backward);
        fabAdd.startAnimation(fab_close);
        fabEdit.startAnimation(fab_close);
        fabAdd.setClickable(false);
        fabEdit.setClickable(false);
        isFabOpen = false;
    }

    /**
     * Deletes every stored goal row and card row with Goal_Type 22 and empties cardsVoList, but
     * does not touch the views; callers must notify the adapter and call setGoalData afterwards.
     */
    private void deleteVocabGoalData() {

        List<UserGoalDetailVo> userGoalDetailVoList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "22");

        if (userGoalDetailVoList.size() > 0) {

            for (int i = 0; i < userGoalDetailVoList.size(); i++) {

                UserGoalDetailVo.delete(userGoalDetailVoList.get(i));
            }
        }

        cardsVoList.clear();

        List<VocabGoalCardsVo> vocabGoalCardsVoList = VocabGoalCardsVo.find(VocabGoalCardsVo.class, "Goal_Type = ?", "22");

        if (vocabGoalCardsVoList.size() > 0) {

            for (int i = 0; i < vocabGoalCardsVoList.size(); i++) {

                VocabGoalCardsVo.delete(vocabGoalCardsVoList.get(i));
            }
        }
    }

    private void getCardDetail(long cardSysId) {

        if (isNetworkAvailable(context)) {

            engine.getCardDetail(this, GET_CARD_DETAIL, true, cardSysId);

        } else {

            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Uses only the first stored goal row. With no row, only the no-goal layout is shown and the
     * other views are left as they are.
     */
    private void setGoalData() {

        List<UserGoalDetailVo> userGoalDetailVoList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "22");

        if (userGoalDetailVoList.size() > 0) {

            goalAvailableLayout.setVisibility(View.VISIBLE);
            noGoalAvailableLayout.setVisibility(View.GONE);

            UserGoalDetailVo userGoalDetailVo = userGoalDetailVoList.get(0);

            tvGoalFor.setText(context.getString(R.string.vocab_idiom));

            int completedGoal = userGoalDetailVo.getGoalDoneCards();
            int targetValue = userGoalDetailVo.getGoalTotalCardsCount();

            // Integer math, e.g. 7 done of 20 gives 700 / 20 = 35, and 1 of 3 gives 33; the check
            // skips division by zero.
            if(targetValue > 0){
                // percentage of the goal already done
                value = Math.abs(100 * completedGoal / targetValue);
            }

            gauge.setValue(value);

            tvGoalCompletion.setText(String.valueOf(completedGoal));

            // Plural only above 1, so 0 and 1 both use the singular text.
            if(userGoalDetailVo.getGoalDoneCards() > 1) {

                tvDoneCard.setText(context.getString(R.string.cards_done));
            }
            else {

                tvDoneCard.setText(context.getString(R.string.card_done));
            }

            tvTargetValue.setText(targetValue + " " + context.getString(R.string._cards));

            // Singular only for exactly 1; 0 and any other count use the plural text.
            if (userGoalDetailVo.getRemianingDays() == 1) {

                tvLeftDays.setText(userGoalDetailVo.getRemianingDays() + " " + context.getString(R.string._day_left));

            } else {

                tvLeftDays.setText(userGoalDetailVo.getRemianingDays() + " " + context.getString(R.string._days_left));
            }
        } else {

            goalAvailableLayout.setVisibility(View.GONE);
            noGoalAvailableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cards scroll horizontally. The adapter gets this fragment as its click listener, which leads
     * to onImageClick. Any failure is only logged, leaving the list empty.
     */
    private void setRecyclerView() {

        try {

            recyclerViewCards.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerViewCards.setLayoutManager(mLayoutManager);
            goalVocabCardsAdapter = new GoalVocabCardsAdapter(context, cardsVoList, this);
            recyclerViewCards.setAdapter(goalVocabCardsAdapter);

        } catch (Exception e) {

            CommonCustomLog.error(e);
        }
    }

    private void showAnimateFab(){

        fabOptions.startAnimation(rotate_forward);
        fabAdd.startAnimation(fab_open);
        fabEdit.startAnimation(fab_open);
        fabAdd.setClickable(true);
        fabEdit.setClickable(true);
        isFabOpen = true;
    }

    /**
     * The host must be a HomeActivity, or the cast throws here.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        this.context = context;
        this.activity = (HomeActivity) context;
    }

    /**
     * Edit and add close the menu first so isFabOpen is reset before the screen changes. None of
     * these transactions is added to the back stack, unlike the one in onImageClick. Tapping the
     * goal area only closes an open menu.
     */
    @OnClick({R.id.fabEdit, R.id.fabAdd, R.id.fabOptions, R.id.goalAvailableLayout, R.id.tvSeeAllCards, R.id.tvSubscription, R.id.tvSetupGoal})

    public void onClick(final View view) {

        try {

            FragmentTransaction fragmentTransaction;

            switch (view.getId()) {

                case R.id.fabEdit:

                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new EditVocabGoalFragment());
                    fragmentTransaction.commit();

                    break;

                case R.id.fabAdd:

                    closeAnimateFAB();
                    fragmentTransaction = fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new AddVocabGoalFragment());
                    fragmentTransaction.commit();
                    break;

                case R.id.fabOptions:

                    animateFAB();
                    break;

                case R.id.goalAvailableLayout:

                    if(isFabOpen){
                        closeAnimateFAB();
                    }

                    break;

                case R.id.tvSeeAllCards:

                    GoalAllSelectedCardsFragment allSelectedCardsFragment = new GoalAllSelectedCardsFragment();
                    Bundle bundle = new Bundle();
                    // Goal type is passed as the string "22", matching the Goal_Type value used in
                    // the database queries.
                    bundle.putString("GOAL_TYPE", "22");
                    allSelectedCardsFragment.setArguments(bundle);

                    fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.
                            homeFragmentContainer, allSelectedCardsFragment);
                    fragmentTransaction.commit();
                    break;
                case R.id.tvSetupGoal:

                    FragmentTransaction fragmentTransaction3 = fragmentManager.beginTransaction().replace(R.id.
                            homeFragmentContainer, new AddVocabGoalFragment());
                    fragmentTransaction3.commit();
                    break;

                case R.id.tvSubscription:

                    FragmentTransaction fragmentTransactionSubscription = fragmentManager.beginTransaction().replace(R.id.
                            homeFragmentContainer, new SubscriptionFragment());
                    fragmentTransactionSubscription.commit();
                    break;
            }

        } catch (Exception e) {

            CommonCustomLog.error(e);
        }
    }

    /**
     * Shown for every request code, with the same message.
     */
    @Override
    public void onConnectionTimeout(int REQ_CODE, String message) {

        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * BaseFragment.onCreate gets a new Bundle holding only fragmentTag; savedInstanceState itself
     * is not passed on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters: ButterKnife.bind must come before any view access, and cardsVoList and
        // the adapter must exist before checkGoalData. Its response calls
        // goalVocabCardsAdapter.notifyDataSetChanged and adds to cardsVoList. Any exception is
        // logged and the partly set up view is still returned.
        View rootView = inflater.inflate(R.layout.fragment_vocab_goal, container, false);

        try {

            closeKeyboard(context);

            activity = (HomeActivity) context;
            ButterKnife.bind(this, rootView);

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Vocab_Goal");

            fragmentManager = activity.getSupportFragmentManager();

            engine = new NetworkEngine(context);

            fab_open = AnimationUtils.loadAnimation(context, R.anim.fab_open);
            fab_close = AnimationUtils.loadAnimation(context, R.anim.fab_close);
            rotate_forward = AnimationUtils.loadAnimation(context, R.anim.rotate_forward);
            rotate_backward = AnimationUtils.loadAnimation(context, R.anim.rotate_backward);

            cardsVoList = new ArrayList<>();

            setGoalData();

            tvSeeAllCards.setVisibility(View.GONE);

            /////////////// SHARED PREFS
            mSharedPreference = new CommonSharedPreference(context);

            // The banner shows by default and is hidden only when the stored flag says subscribed;
            // a goal response can change this later.
            noSubscriptionLayout.setVisibility(View.VISIBLE);

            if (mSharedPreference.isSubscribed()) {

                noSubscriptionLayout.setVisibility(View.GONE);
            }

            cardsVoList.addAll(VocabGoalCardsVo.find(VocabGoalCardsVo.class, "Goal_Type = ?", "22"));

            if (cardsVoList.size() > 0) {

                tvSeeAllCards.setVisibility(View.VISIBLE);
            }

            setRecyclerView();

            // The flag is cleared before the request, so rebuilding the view refetches only if
            // something sets the flag again.
            if (mSharedPreference.getVocabGoal()) {

                mSharedPreference.setVocabGoal(false);
                checkGoalData();
            }

        } catch (Exception e) {

            CommonCustomLog.error(e);
        }

        return rootView;
    }

    /**
     * Opens the card detail with the card id and goal type as strings and STATUS 0. It is added to
     * the back stack, so Back returns here.
     */
    @Override
    public void onImageClick(VocabGoalCardsVo goalCard, int position) {

        mSharedPreference.setGoalType(0);

        GoalCardDetailFragment goalCardDetailFragment = new GoalCardDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CARD_SYS_ID", goalCard.getCardSysId()+"");
        bundle.putString("GOAL_TYPE", goalCard.getGoalType()+"");
        bundle.putInt("STATUS", 0);
        goalCardDetailFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.
                homeFragmentContainer, goalCardDetailFragment).addToBackStack(null).commit();
    }

    /**
     * Handles only the goal request. Return code 0 replaces stored data with the response, -6
     * sends the user to log in again, -4 clears the goal, 5 clears it and shows the subscription
     * banner, and any other code shows the server message. Parse or database errors are logged and
     * shown as a generic dialog.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {

        if (response != null) {

            try {

                Gson gson = new Gson();
                JSONObject object = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);

                if(requestCode == REQ_CODE_GET_USER_GOAL){

                    /// GET USER VOCAB GOAL.

                    if (commonResponseVo.getReturnCode() == 0) {

                        // A successful goal response also marks the user as subscribed in
                        // preferences.
                        mSharedPreference.setIsSubscribed(true);
                        noSubscriptionLayout.setVisibility(View.GONE);

                        JSONObject responseObject = object.getJSONObject("response");

                        if(responseObject != null){

                            // DELETE VOCAB GOAL DATA FROM DATABASE.

                            deleteVocabGoalData();
                            tvSeeAllCards.setVisibility(View.GONE);

                            UserGoalDetailVo userGoalDetailVo = gson.fromJson(responseObject.toString(), UserGoalDetailVo.class);
                            userGoalDetailVo.save();

                            JSONArray jsonArray = responseObject.getJSONArray("Cards");

                            if (jsonArray.length() > 0) {

                                tvSeeAllCards.setVisibility(View.VISIBLE);

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    String cardJson = jsonArray.get(i).toString();
                                    VocabGoalCardsVo cardsVo = gson.fromJson(cardJson, VocabGoalCardsVo.class);
                                    // The goal type is set before saving so that the Goal_Type 22
                                    // queries in this fragment find the card.
                                    cardsVo.setGoalType(22);
                                    cardsVo.save();
                                    cardsVoList.add(cardsVo);
                                }
                            }

                            // The adapter is notified after the loop, once cardsVoList holds every
                            // new card; setGoalData then redraws from the freshly saved goal row.
                            goalVocabCardsAdapter.notifyDataSetChanged();
                            setGoalData();

                        } else{
                            dialgueWithButton(context, "No detail found.");
                        }

                    } else if (commonResponseVo.getReturnCode() == -6) {

                        activity.loginAgain();
                        return;

                    } else if (commonResponseVo.getReturnCode() == -4) {

                        deleteVocabGoalData();

                        goalVocabCardsAdapter.notifyDataSetChanged();
                        setGoalData();

                    } else if(commonResponseVo.getReturnCode() == 5){

                        deleteVocabGoalData();

                        setGoalData();
                        goalVocabCardsAdapter.notifyDataSetChanged();
                        noSubscriptionLayout.setVisibility(View.VISIBLE);

                    } else {

                        dialgueWithButton(context, commonResponseVo.getMsg());
                    }
                }

            } catch (Exception e) {

                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }
}
