/*
 * Lets the user pick an assessment goal, a number of days from 1 to 7 and, for each of four tests
 * (the sr, lc, gr and vb lists), a count from 0 to 20, then sends the picks to the server.
 * onCreateView binds the views and fills the five horizontal lists. Each list's adapter reports
 * taps back through onDaysClick with its own request code, which updates the matching pick and the
 * set-goal button colour. Tapping set goal calls NetworkEngine with this fragment as callback, and
 * onResponseSuccess shows the result. Both a confirmed success and the home-back action replace
 * the container with GoalTabsFragment.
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
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DaysVo;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddAssesmentGoalFragment extends BaseFragment implements DaysAdapter.OnDaysClickListener,
        OnHomeBackListener, ParserCallbackInterface {
    /**
     * Bound by AddAssesmentGoalFragment_ViewBinding and set back to null by its unbind.
     */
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
    private final String TAG = AddAssesmentGoalFragment.class.getSimpleName();
    private ArrayList<DaysVo> daysVoArrayList, srVoArrayList, lcVoArrayList, grVoArrayList, vbVoArrayList;
    private DaysAdapter daysAdapter, srAdapter, lcAdapter, grAdapter, vbAdapter;
    /**
     * Request codes given to each DaysAdapter and handed back in onDaysClick, so one listener can
     * tell which of the five lists was tapped.
     */
    private static final int REQ_CODE_DAYS = 111;
    private static final int REQ_CODE_SR = 112;
    private static final int REQ_CODE_LC = 113;
    private static final int REQ_CODE_GR = 114;
    private static final int REQ_CODE_VB = 115;
    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * HomeActivity; any other host throws ClassCastException there.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * Current picks: 5 days and defaultTestCount for each test, set while the lists are filled.
     * The sum of the four test picks decides both the button colour and whether set goal sends
     * anything.
     */
    private int selectedDays, selectedSrTest, selectedLcTest, selectedGrTest, selectedVbTest;
    /**
     * Both the value and the position of the preselected item in each test list; with 1, each test
     * list starts on its second item.
     */
    private int defaultTestCount = 1;
    private NetworkEngine engine;
    /**
     * Request code for the goal update; onResponseSuccess acts only on this code.
     */
    private static final int UPDATE_USER_GOAL = 106;
    private FragmentManager fragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_assesment_goal, container, false);
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            // Views must be bound before the title is set and the lists are filled below, since
            // those steps use the bound fields.
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment as the activity's homeBackListener, so the activity can call
            // onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Add_Assesment_Goal");
            fragmentManager = activity.getSupportFragmentManager();
            tvGoalTitle.setText(context.getResources().getString(R.string.set_assesment_goal));
            // Created here, before any tap can reach onClick, which uses it for the goal update.
            engine = new NetworkEngine(context);
            tvTitle.setText("Assesment Goal");
            setdaysData();
            setTestData();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return view;
    }

    @OnClick({R.id.tvSetGoal, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.tvSetGoal:
                    // Same sum test as activateView: with all four test counts at 0 the grey
                    // button does nothing, and the days count is not part of the sum.
                    if ((selectedSrTest + selectedLcTest + selectedGrTest + selectedVbTest) > 0) {
                        // The fragment is its own callback, so the result arrives in
                        // onResponseSuccess under UPDATE_USER_GOAL; without a network only a toast
                        // is shown.
                        if (isNetworkAvailable(context))
                            engine.updateUserGoalAssesment(this, UPDATE_USER_GOAL,
                                    true, 23, 0l,
                                    selectedDays, selectedGrTest,
                                    selectedSrTest, selectedLcTest, selectedVbTest);
                        else Util.showToast(context, "No Internet Connection");
                    }
                    break;

            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }

    }

    @Override
    public void onDaysClick(DaysVo daysVo, int positon, int position1, int requestCode) {
        // The tapped position goes back to the adapter of the list that reported it, and the
        // item's value becomes that list's pick. Only test picks recolour the button, since days
        // don't affect the send condition.
        switch (requestCode) {
            case REQ_CODE_DAYS:
                daysAdapter.selectCard(positon, true);
                selectedDays = daysVo.getValue();
                break;
            case REQ_CODE_SR:
                srAdapter.selectCard(positon, true);
                selectedSrTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_LC:
                lcAdapter.selectCard(positon, true);
                selectedLcTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_GR:
                grAdapter.selectCard(positon, true);
                selectedGrTest = daysVo.getValue();
                activateView();
                break;
            case REQ_CODE_VB:
                vbAdapter.selectCard(positon, true);
                selectedVbTest = daysVo.getValue();
                activateView();
                break;
            default:
                break;
        }
    }

    private void activateView() {
        if ((selectedGrTest + selectedSrTest + selectedLcTest + selectedVbTest) > 0) {
            tvSetGoal.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvSetGoal.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // The same retry message is shown whatever the request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        // Stores goal type 2 and returns to GoalTabsFragment, the same steps the success dialog's
        // OK button takes.
        new CommonSharedPreference(context).setGoalType(2);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer,
                new GoalTabsFragment()).commit();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object) {
        // A null reply is ignored, with no dialog.
        if (object != null) {
            try {
                Gson gson = new Gson();
                // A reply that is not a JSON object throws here and lands in the catch below,
                // which shows the server-error dialog.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonModelVo = gson.fromJson(jsonObject.toString(),
                        CommonResponseVo.class);
                switch (requestCode) {
                    case UPDATE_USER_GOAL:
                        // Return code 0 shows the success dialog whose OK leaves this screen; -6
                        // sends the user to log in again; any other code shows the server's
                        // message and stays here.
                        if (commonModelVo.getReturnCode() == 0) {
                            dialgueWithButton(commonModelVo.getMsg());
                        } else if (commonModelVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonModelVo.getMsg());
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Not able to commmunicate with server,\n" +
                        "try later!");
            }
        }
    }

    private void setDaysRecyclerView() {
        // Item views don't change the list's size, so RecyclerView can skip resizing itself when
        // the adapter's data changes.
        rvDays.setHasFixedSize(true);
        // Horizontal and not reversed. A layout manager can serve only one RecyclerView, which is
        // why setTestRecyclerView builds a separate one for each list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false);
        rvDays.setLayoutManager(linearLayoutManager);
        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_DAYS);
        rvDays.setAdapter(daysAdapter);
    }

    private void setdaysData() {
        daysVoArrayList = new ArrayList<>();
        // Values run 1 to 7, so position p holds value p+1; the default of 5 sits at position 4.
        for (int i = 1; i <= 7; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            //change Default Days
            if (i == 5) {
                selectedDays = i;//DEFAULT DAYS
                daysVo.setSelected(true);
            }
            daysVoArrayList.add(daysVo);
        }
        setDaysRecyclerView();
    }


    private void setTestData() {
        srVoArrayList = new ArrayList<>();
        lcVoArrayList = new ArrayList<>();
        grVoArrayList = new ArrayList<>();
        vbVoArrayList = new ArrayList<>();
        // 21 items with values 0 to 20, so position equals value; setTestRecyclerView relies on
        // this when it scrolls to the selected value.
        for (int i = 0; i <= 20; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            //change Default Tests
            if (i == defaultTestCount) {
                // All four test picks start at the same default; with defaultTestCount 1 the sum
                // is 4, so activateView below shows the button as active.
                selectedVbTest = selectedLcTest = selectedGrTest = selectedSrTest = i;
                daysVo.setSelected(true);
            }
            // Each list gets its own DaysVo object, so a change to one item's state shows up only
            // in its own list.
            srVoArrayList.add(daysVo);
            lcVoArrayList.add(newTestVo(i, i == defaultTestCount));
            grVoArrayList.add(newTestVo(i, i == defaultTestCount));
            vbVoArrayList.add(newTestVo(i, i == defaultTestCount));
        }
        // Must follow the loop, because the scroll targets read the picks just set.
        setTestRecyclerView();
        activateView();
    }

    /**
     * Builds a separate item so the lc, gr and vb lists share no objects with the sr list.
     */
    private DaysVo newTestVo(int value, boolean selected) {
        DaysVo vo = new DaysVo();
        vo.setValue(value);
        vo.setSelected(selected);
        return vo;
    }

    private void setTestRecyclerView() {
        //setSrTests
        rvSr.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false);
        rvSr.setLayoutManager(linearLayoutManager);
        srAdapter = new DaysAdapter(srVoArrayList, context, this, REQ_CODE_SR);
        rvSr.setAdapter(srAdapter);
        // Scrolls to the item whose value equals the pick; with the default of 1 that is position
        // 1.
        rvSr.smoothScrollToPosition(selectedSrTest);
        //setLcTests
        rvLc.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerLc = new LinearLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false);
        rvLc.setLayoutManager(linearLayoutManagerLc);
        lcAdapter = new DaysAdapter(lcVoArrayList, context, this, REQ_CODE_LC);
        rvLc.setAdapter(lcAdapter);
        rvLc.smoothScrollToPosition(selectedLcTest);
        //setGrTest
        rvGr.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerGr = new LinearLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false);
        rvGr.setLayoutManager(linearLayoutManagerGr);
        grAdapter = new DaysAdapter(grVoArrayList, context, this, REQ_CODE_GR);
        rvGr.setAdapter(grAdapter);
        rvGr.smoothScrollToPosition(selectedGrTest);
        //setVbTest
        rvVb.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerVb = new LinearLayoutManager(context, LinearLayoutManager
                .HORIZONTAL, false);
        rvVb.setLayoutManager(linearLayoutManagerVb);
        vbAdapter = new DaysAdapter(vbVoArrayList, context, this, REQ_CODE_VB);
        rvVb.setAdapter(vbAdapter);
        rvVb.smoothScrollToPosition(selectedVbTest);
    }

    /**
     * One-argument form, used only for a confirmed goal update. A ProgressDialog with a
     * transparent window serves as a message box with an OK button; OK dismisses it, stores goal
     * type 2 and replaces the container with GoalTabsFragment, matching onHomeBackClick.
     */
    private void dialgueWithButton(String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tvLoading = mProgressDialog.findViewById(R.id.tv_loading);
            tvLoading.setText(message);
            final TextView tvOk = mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    new CommonSharedPreference(context).setGoalType(2);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer,
                            new GoalTabsFragment()).commit();
                }
            });
        } catch (Exception ex) {
            // If the dialog can't be built, the error is only logged and the user stays on this
            // screen.
            CommonCustomLog.error(ex);
        }
    }
}
