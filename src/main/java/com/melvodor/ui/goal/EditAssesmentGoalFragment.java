/*
 * Loads the single stored goal record whose Goal_Type is "23" from the local database. From it,
 * five horizontal card lists are built: days 1 to 7 and four test counts 0 to 20 each, with the
 * stored values preselected. When tvSetGoal is tapped, the chosen values go to the server through
 * NetworkEngine. The selected* fields are shared state: getUserGoalDetail seeds them, onDaysClick
 * overwrites them as cards are tapped, activateView recolours the button from their sum, and
 * onClick reads them for the request. The reply reaches onResponseSuccess, whose message dialog's
 * OK button, like the home-back action, stores goal type 2 and swaps in GoalTabsFragment.
 */
package com.melvodor.ui.goal;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DaysVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditAssesmentGoalFragment extends BaseFragment implements DaysAdapter.OnDaysClickListener, OnHomeBackListener,
        ParserCallbackInterface {
    private final String TAG = EditAssesmentGoalFragment.class.getSimpleName();
    /**
     * The REQ_CODE_* values tell onDaysClick and setTestData which of the five lists a card
     * belongs to, while UPDATE_USER_GOAL tags the server request so onResponseSuccess can match
     * its reply.
     */
    private final static int REQ_CODE_DAYS = 111, REQ_CODE_SR = 112, REQ_CODE_LC = 113, REQ_CODE_GR = 114, REQ_CODE_VB = 115, UPDATE_USER_GOAL = 106;

    /**
     * Current choice for each list; each starts from the stored goal and changes as cards are
     * tapped. Only the four test values are summed to decide whether the goal can be submitted.
     */
    private int selectedDays, selectedSrTest, selectedLcTest, selectedGrTest, selectedVbTest;

    private HomeActivity activity;
    private Context context;
    private FragmentManager fragmentManager;

    /**
     * Backing lists for the five adapters, filled by setdaysData or setTestData, with at most one
     * card marked selected when built.
     */
    private ArrayList<DaysVo> daysVoArrayList, srVoArrayList, lcVoArrayList, grVoArrayList, vbVoArrayList;
    private DaysAdapter daysAdapter, srAdapter, lcAdapter, grAdapter, vbAdapter;

    @BindView(R.id.rvDays)
    public RecyclerView rvDays;
    @BindView(R.id.rvSr)
    public RecyclerView rvSr;
    @BindView(R.id.rvLc)
    public RecyclerView rvLc;
    @BindView(R.id.rvGr)
    public RecyclerView rvGr;
    @BindView(R.id.rvVb)
    public RecyclerView rvVb;
    @BindView(R.id.tvSetGoal)
    public TextView tvSetGoal;
    @BindView(R.id.tvGoalTitle)
    public TextView tvGoalTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Set in getUserGoalDetail; stays null when no row matches, and then none of the lists or
     * adapters are built.
     */
    private UserGoalDetailVo userGoalDetailVo;
    private NetworkEngine engine;
    /**
     * Id of the stored goal, sent with the update request.
     */
    private long goalSysId;

    public EditAssesmentGoalFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a bundle holding only this fragment's tag under
        // "fragmentTag".
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_assesment_goal, container, false);
        // context and activity are already set by onAttach, which the fragment lifecycle runs
        // before onCreateView; any exception here is logged and the inflated view is still
        // returned.
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment so the activity routes home/back presses to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Edit_Assesment");
            fragmentManager = activity.getSupportFragmentManager();
            tvSetGoal.setText(context.getResources().getString(R.string.update_goal));
            tvGoalTitle.setText(context.getResources().getString(R.string.edit_assesment_goal));
            tvTitle.setText("Assesment Goal");
            engine = new NetworkEngine(context);
            // Must come after ButterKnife.bind and the engine setup, because it fills the bound
            // RecyclerViews with adapters.
            getUserGoalDetail();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.tvSetGoal, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvSetGoal:
                    // Submits only when at least one test count is above zero; with all four at 0
                    // the tap does nothing, matching the grey button from activateView. The day
                    // count plays no part in this check.
                    if (selectedSrTest + selectedGrTest + selectedLcTest + selectedVbTest > 0) {
                        if (isNetworkAvailable(context)) {
                            // Sends goal type 23 (the value used for the local lookup), the goal
                            // id and the five current selections; the reply returns through
                            // onResponseSuccess under UPDATE_USER_GOAL.
                            engine.updateUserGoalAssesment(this, UPDATE_USER_GOAL, true, 23,
                                    goalSysId, selectedDays, selectedGrTest, selectedSrTest, selectedLcTest, selectedVbTest);
                        } else {
                            Util.showToast(context, "No Internet Connection");

                        }
                    }
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDaysClick(DaysVo daysVo, int pos, int multiplier, int reqCode) {
        switch (reqCode) {
            case REQ_CODE_DAYS:
                // A day is accepted only if it is at least the stored goal days: with 4 stored,
                // tapping 3 is ignored and 5 is selected. Day taps skip activateView because the
                // button colour depends only on test counts.
                if (daysVo.getValue() >= userGoalDetailVo.getGoalDays()) {
                    daysAdapter.selectCard(pos, true);
                    selectedDays = daysVo.getValue();
                }
                break;
            case REQ_CODE_SR:
                srAdapter.selectCard(pos, true);
                selectedSrTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_LC:
                lcAdapter.selectCard(pos, true);
                selectedLcTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_GR:
                grAdapter.selectCard(pos, true);
                selectedGrTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_VB:
                vbAdapter.selectCard(pos, true);
                selectedVbTest = daysVo.getValue();
                activateView();
                break;
        }
    }

    private void activateView() {
        // Primary colour when the four test counts sum above zero, grey otherwise; onClick repeats
        // the same sum check before sending.
        if (selectedSrTest + selectedGrTest + selectedLcTest + selectedVbTest > 0) {
            tvSetGoal.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvSetGoal.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
        }
    }

    @Override
    public void onHomeBackClick() {
        // Stores goal type 2 in shared preferences, then replaces this fragment in
        // homeFragmentContainer with GoalTabsFragment.
        new CommonSharedPreference(context).setGoalType(2);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                // A body that is not valid JSON throws here and lands in the catch, which shows
                // the communication error dialog.
                JSONObject jsonObject = new JSONObject(result.toString());
                Gson gson = new Gson();
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case UPDATE_USER_GOAL:
                        // Return code 0 shows the server message in the local dialog, whose OK
                        // leads to the goal tabs; -6 calls activity.loginAgain; any other code
                        // shows the message through the two-argument dialgueWithButton.
                        if (commonResponseVo.getReturnCode() == 0) {
                            dialgueWithButton(commonResponseVo.getMsg());
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();

                            } else {
                                dialgueWithButton(context, commonResponseVo.getMsg());

                            }
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // Any request timing out, whatever its code, gets the same connection message.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    private void dialgueWithButton(String message) {
        try {
            // A ProgressDialog serves as the message box: its content is replaced by the OK layout
            // and its window background made transparent.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv_msg = mProgressDialog.findViewById(R.id.tv_loading);
            tv_msg.setText(message);
            mProgressDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the dialog and then, as in onHomeBackClick, stores goal type 2 and
                    // shows GoalTabsFragment.
                    mProgressDialog.dismiss();
                    new CommonSharedPreference(context).setGoalType(2);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void getUserGoalDetail() {
        // Only the first matching row is used; with no rows nothing is built and every selected*
        // field stays 0.
        List<UserGoalDetailVo> userGoalDetailVos = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "23");
        if (userGoalDetailVos.size() > 0) {
            userGoalDetailVo = userGoalDetailVos.get(0);
            goalSysId = userGoalDetailVo.getGoalSysId();
            setdaysData();
            // Each list is created right before its setTestData call, because setTestData appends
            // to the field chosen by the request code.
            srVoArrayList = new ArrayList<>();
            selectedSrTest = setTestData(userGoalDetailVo.getAssesmentSRTest(), REQ_CODE_SR);
            grVoArrayList = new ArrayList<>();
            selectedGrTest = setTestData(userGoalDetailVo.getAssesmentGRTest(), REQ_CODE_GR);
            lcVoArrayList = new ArrayList<>();
            selectedLcTest = setTestData(userGoalDetailVo.getAssesmentLCTest(), REQ_CODE_LC);
            vbVoArrayList = new ArrayList<>();
            selectedVbTest = setTestData(userGoalDetailVo.getAssesmentVBTest(), REQ_CODE_VB);

            // Adapters are attached only after all four lists and selections exist, since each
            // list is scrolled to its selected value.
            setTestRecyclerView();
            activateView();

        }
    }

    private void setDaysRecyclerView() {
        rvDays.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvDays.setLayoutManager(layoutManager);
        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_DAYS);
        rvDays.setAdapter(daysAdapter);
    }

    private int setTestData(int num, int req_code) {
        // Builds 21 cards valued 0 to 20, marks the one equal to num and returns it; num 5 marks
        // the sixth card and returns 5, while a num outside 0..20 marks none and returns 0.
        int selectedNum = 0;
        for (int i = 0; i <= 20; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            if (i == num) {
                selectedNum = i;
                daysVo.setSelected(true);
            }

            // An unrecognised req_code adds the card to no list.
            switch (req_code) {
                case REQ_CODE_SR:
                    srVoArrayList.add(daysVo);
                    break;

                case REQ_CODE_GR:
                    grVoArrayList.add(daysVo);
                    break;
                case REQ_CODE_LC:
                    lcVoArrayList.add(daysVo);
                    break;
                case REQ_CODE_VB:
                    vbVoArrayList.add(daysVo);
                    break;
            }

        }
        return selectedNum;
    }

    private void setTestRecyclerView() {
        rvSr.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvSr.setLayoutManager(layoutManager);
        srAdapter = new DaysAdapter(srVoArrayList, context, this, REQ_CODE_SR);
        rvSr.setAdapter(srAdapter);
        // Card values start at 0 and rise by one, so a selected count is also its adapter
        // position; a count of 7 scrolls to position 7.
        rvSr.smoothScrollToPosition(selectedSrTest);

        rvLc.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvLc.setLayoutManager(layoutManager1);
        lcAdapter = new DaysAdapter(lcVoArrayList, context, this, REQ_CODE_LC);
        rvLc.setAdapter(lcAdapter);
        rvLc.smoothScrollToPosition(selectedLcTest);

        rvGr.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvGr.setLayoutManager(layoutManager2);
        grAdapter = new DaysAdapter(grVoArrayList, context, this, REQ_CODE_GR);
        rvGr.setAdapter(grAdapter);
        rvGr.smoothScrollToPosition(selectedGrTest);

        rvVb.setHasFixedSize(true);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        rvVb.setLayoutManager(layoutManager3);
        vbAdapter = new DaysAdapter(vbVoArrayList, context, this, REQ_CODE_VB);
        rvVb.setAdapter(vbAdapter);
        rvVb.smoothScrollToPosition(selectedVbTest);
    }

    private void setdaysData() {
        daysVoArrayList = new ArrayList<>();
        // Seven cards valued 1 to 7; the one equal to the stored goal days is marked and copied
        // into selectedDays, which keeps its prior value if the stored number is outside 1..7.
        for (int i = 1; i <= 7; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            if (i == userGoalDetailVo.getGoalDays()) {
                selectedDays = i;
                daysVo.setSelected(true);
            }
            daysVoArrayList.add(daysVo);
        }
        // The days adapter is created here, after the list is complete.
        setDaysRecyclerView();
    }
}
