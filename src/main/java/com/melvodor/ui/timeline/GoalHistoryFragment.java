/*
 * Shows the user's goal history in a list, filled first from goals stored on the device and then
 * from the server. onAttach keeps the context and host activity. onCreateView binds the views,
 * loads the stored goals into the list the adapter holds, and asks the NetworkEngine for a first
 * page. Replies arrive in onResponseSuccess: a first-page reply replaces the stored goals and the
 * list, while a next-page reply, requested from scrollEnd, only appends to the list. goalCount,
 * totalGoal and goalSysId carry the paging state between those replies and scrollEnd.
 */
package com.melvodor.ui.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.GoalAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.GoalHistoryVo;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoalHistoryFragment extends BaseFragment implements GoalAdapter.OnItemClickListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Handed to BaseFragment in onCreate under the "fragmentTag" key.
     */
    private final String TAG = GoalHistoryFragment.class.getSimpleName();

    /**
     * Request codes sent to the engine and matched again in onResponseSuccess, to tell a replacing
     * first page from an appended next page.
     */
    private static final int REQ_CODE_GET_GOAL = 104;
    private static final int REQ_CODE_GET_GOAL_NEXT = 105;

    /**
     * goalCount is how many goals have been received, totalGoal is the server's total, and
     * goalSysId is the cursor sent with each request. All three start at 0, so scrollEnd asks for
     * nothing until a first reply sets totalGoal.
     */
    private long goalCount = 0, totalGoal, goalSysId;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    /**
     * The same list instance is handed to the adapter in setRecyclerView, so it is cleared and
     * refilled in place and never reassigned; a new list would leave the adapter showing the old
     * one.
     */
    private List<GoalHistoryVo> goalHistoryVoList;
    private GoalAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvNoGoal)
    public TextView tvNoGoal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a fresh bundle holding only this class's name; the saved state
        // passed in is not forwarded.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);

        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal, container, false);
        // context and activity come from onAttach, which the framework runs before this method,
        // and every call below relies on them. Any exception during setup is logged, and the
        // inflated view is still returned even if only partly set up.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Lets the screen turn off again while this screen is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Goal_History");
            tvTitle.setText("Your Timeline");

            engine = new NetworkEngine(context);
            activity.resultfragment = this;
            goalHistoryVoList = new ArrayList<>();
            // Stored goals show at once, before any reply arrives. setRecyclerView must run after
            // this list exists and before getGoals, whose reply calls the adapter.
            goalHistoryVoList.addAll(GoalHistoryVo.listAll(GoalHistoryVo.class));
            setRecyclerView();
            getGoals();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Both branches end in a REQ_CODE_GET_GOAL request, so either reply replaces the stored goals.
     * Only the flag differs: false when stored goals exist, true when there are none.
     */
    private void getGoals(){
        if (goalHistoryVoList.size() > 0) {
            refreshGoalHistory(false);
        } else {
            refreshGoalHistory(true);
        }
    }

    private void refreshGoalHistory(boolean isFirstPage) {
        // Without a network only a toast is shown and nothing is requested, so the list keeps the
        // stored goals.
        if (isNetworkAvailable(context)) {
            engine.getGoalList(this, REQ_CODE_GET_GOAL, isFirstPage, goalSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        try {
            // The list uses a vertical linear layout. The fragment is given to the adapter twice,
            // as item-click listener and as scroll-end listener.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new GoalAdapter(context, goalHistoryVoList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onItemClick(int position, GoalHistoryVo goalHistoryVo, int clickFor) {

    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // A null result is ignored. The reply is read both as a JSONObject, for the raw paging
        // fields, and through Gson as a CommonResponseVo, for the return code. Any exception while
        // parsing or handling is logged and shown as a generic server-error dialog.
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestCode) {

                    case REQ_CODE_GET_GOAL: {

                        // Return code 0 is success, -6 sends the user to log in again, and any
                        // other code shows the no-goals text.
                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {

                                // goalCount starts from the first page's GoalCount and each next
                                // page adds its own. Example: TotalGoal 45 with
                                // pages of 20, 20 and 5 gives 20, 40 and 45, and at 45 scrollEnd
                                // stops asking.
                                goalCount = responseObj.getLong("GoalCount");
                                goalSysId = responseObj.getLong("GoalSysId");
                                totalGoal = responseObj.getLong("TotalGoal");

                                JSONArray goals = responseObj.getJSONArray("Goals");

                                // Stored goals are deleted before the new page is saved, so the
                                // device holds only the latest first page. This happens even when
                                // the page is empty.
                                goalHistoryVoList.clear();
                                GoalHistoryVo.deleteAll(GoalHistoryVo.class);

                                if (goals.length() > 0) {

                                    tvNoGoal.setVisibility(View.GONE);
                                    for (int i = 0; i < goals.length(); i++) {

                                        GoalHistoryVo goalHistoryVo = gson.fromJson(goals.get(i).toString(), GoalHistoryVo.class);
                                        goalHistoryVo.save();
                                    }

                                    // The list is reloaded from storage instead of from the parsed
                                    // objects, so it shows exactly what was saved.
                                    goalHistoryVoList.addAll(GoalHistoryVo.listAll(GoalHistoryVo.class));
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // An empty first page leaves the list emptied and shows the
                                    // no-goals text.
                                    tvNoGoal.setVisibility(View.VISIBLE);
                                }

                            } else {
                                tvNoGoal.setVisibility(View.VISIBLE);
                            }
                        } else if (responseVo.getReturnCode() == -6) {

                            activity.loginAgain();

                        } else {
                            tvNoGoal.setVisibility(View.VISIBLE);
                        }
                        break;
                    }

                    case REQ_CODE_GET_GOAL_NEXT: {

                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {

                                goalCount += responseObj.getLong("GoalCount");
                                goalSysId = responseObj.getLong("GoalSysId");
                                totalGoal = responseObj.getLong("TotalGoal");

                                // Next-page goals are appended to the in-memory list only and are
                                // never saved. A later visit to this screen therefore starts from
                                // the first page in storage.
                                JSONArray goals = responseObj.getJSONArray("Goals");
                                // An empty next page changes nothing on screen, although the
                                // counters above have already been updated.
                                if (goals.length() > 0){

                                    for (int i = 0; i < goals.length(); i++) {

                                        GoalHistoryVo goalHistoryVo = gson.fromJson(goals.get(i).toString(), GoalHistoryVo.class);
                                        goalHistoryVoList.add(goalHistoryVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {

                            activity.loginAgain();

                        } else {

                            // Unlike a first-page failure, this case shows the server's own
                            // message in a dialog.
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;

                    }

                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        this.context = context;
        activity = (HomeActivity) context;
    }

    @Override
    public void onConnectionTimeout(int i, String s) {
        // Shown for a timed-out request of either code; the code and message passed in are
        // ignored.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {
        try {
            // Errors while opening the drawer are logged and not rethrown.
            int id = view.getId();
            if (id == R.id.ivDrawer) {
                activity.drawer.openDrawer(Gravity.START);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void scrollEnd(int currentPosition, int lastVisibleItem) {
        // A next page is requested only while fewer goals have arrived than the server's total,
        // sending the cursor from the last reply. For example, goalCount 20 with totalGoal 20
        // sends nothing.
        if(goalCount < totalGoal) {

            if (isNetworkAvailable(context)) {

                engine.getGoalList(this, REQ_CODE_GET_GOAL_NEXT, true, goalSysId);

            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

}
