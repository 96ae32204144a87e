/*
 * Shows the user's learning point history in a RecyclerView and pages rows in from the server
 * through NetworkEngine. onCreateView first fills the list from the local UserPointHistoryVo
 * table, then builds the adapter over that same list, then calls getGoals to request the first
 * page. onResponseSuccess handles both request codes. The first page replaces the cached table and
 * the list, while later pages are appended in memory only. The adapter's scroll-end callback
 * drives scrollEnd, which asks for the next page while the running count is below the server
 * total.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melvodor.Utils.Util;
import com.melvodor.adapter.UserPointAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.UserPointHistoryVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPointHistoryFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    private final String TAG = UserPointHistoryFragment.class.getSimpleName();
    private HomeActivity activity;
    private Context context;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tvNoGoal)
    public TextView tvNoGoal;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * This is the one list instance shared with the adapter; it is only assigned in onCreateView,
     * and afterwards it is cleared and refilled in place, so notifyDataSetChanged sees every
     * change.
     */
    private List<UserPointHistoryVo> userGoalVoList;
    private UserPointAdapter adapter;
    /**
     * Running sum of PointCount over the pages received so far; scrollEnd compares it with
     * totalGoal.
     */
    private long goalCount;
    /**
     * TotalPoint from the latest response that updated the counters.
     */
    private long totalGoal;
    /**
     * PointSysId from the latest response, sent with the next-page request; getGoals sets it to 0
     * before the first request.
     */
    private long goalSysId;

    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * These codes let onResponseSuccess tell the first page, which replaces the cache, from later
     * pages, which are appended.
     */
    private static final int REQ_CODE_GET_POINT = 104;
    private static final int REQ_CODE_GET_POINT_NEXT = 105;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException unless the host is HomeActivity, whose drawer and
        // listener fields this fragment uses throughout.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new Bundle holding only the fragmentTag entry, in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goal, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before every use of recyclerView, tvNoGoal and tvTitle below.
            ButterKnife.bind(this, view);
            activity.sendEvent("Point_History");
            tvTitle.setText("Learning Point History");
            engine = new NetworkEngine(context);
            fragmentManager = activity.getSupportFragmentManager();
            activity.resultfragment = this;
            // Registering as homeBackListener lets the activity's back handling reach
            // onHomeBackClick here.
            activity.homeBackListener = this;
            userGoalVoList = new ArrayList<>();
            tvNoGoal.setText("No point history avialble!");
            // Cached rows from the last first-page load are shown at once, before any network
            // reply.
            userGoalVoList.addAll(UserPointHistoryVo.listAll(UserPointHistoryVo.class));
            // The adapter must exist before getGoals, because handling its reply calls
            // adapter.notifyDataSetChanged; getGoals also checks the list size filled just above.
            setRecyclerView();
            getGoals();
        } catch (Exception e) {
            // Any failure above is only logged, and the inflated view is still returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * goalSysId is reset to 0 for the first request. showProgress is true only when the cache is empty.
     * Offline with a cache returns silently and keeps the cached rows; offline with no cache shows
     * a toast and sends nothing.
     */
    private void getGoals() {
        goalSysId = 0L;
        boolean showProgress = false;
        if (userGoalVoList.size() > 0) {
            tvNoGoal.setVisibility(View.GONE);
            if (!isNetworkAvailable(context)) {
                return;
            }
        } else {
            showProgress = true;
            if (!isNetworkAvailable(context)) {
                Util.showToast(context, "No Internet Connection");
                return;
            }
        }
        // The reply to this request is handled in onResponseSuccess under REQ_CODE_GET_POINT.
        engine.getUserPointList(this, REQ_CODE_GET_POINT, showProgress, goalSysId);
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(8388611);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter gets the same list object that onResponseSuccess edits, plus this
            // fragment, which implements ScrollEndListener.
            adapter = new UserPointAdapter(context, userGoalVoList, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String transactionId) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        // Back from this screen goes to the dashboard regardless of how it was opened.
        activity.gotoDashboard();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object respons) {
        // A null response is ignored and no message is shown.
        if (respons != null) {
            try {
                Gson gson = new Gson();
                // The body is parsed twice: Gson reads the return code into CommonResponseVo, and
                // the JSONObject gives keyed access to the response fields.
                JSONObject jsonObject = new JSONObject(respons.toString());
                CommonResponseVo cResVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                JSONObject responseObj;
                JSONArray pointArray;

                switch (requestCode) {
                    case REQ_CODE_GET_POINT:
                        if (cResVo.getReturnCode() == 0) {
                            responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                // PointCount of the first page starts the running count; scrollEnd
                                // compares that running count with TotalPoint.
                                goalCount = responseObj.getLong("PointCount");
                                goalSysId = responseObj.getLong("PointSysId");
                                totalGoal = responseObj.getLong("TotalPoint");
                                pointArray = responseObj.getJSONArray("Points");

                                // The table is cleared before saving, so afterwards it holds
                                // exactly this first page, or nothing when Points is empty.
                                UserPointHistoryVo.deleteAll(UserPointHistoryVo.class);
                                userGoalVoList.clear();

                                tvNoGoal.setVisibility(View.GONE);
                                if (pointArray.length() > 0) {
                                    tvNoGoal.setVisibility(View.GONE);
                                    for (int i = 0; i < pointArray.length(); i++) {
                                        UserPointHistoryVo userGoalVo = gson.fromJson(pointArray.get(i).toString(), UserPointHistoryVo.class);
                                        userGoalVo.save();
                                    }
                                    // The list is reloaded from the table rather than from the
                                    // parsed objects, so it holds the rows as saved.
                                    userGoalVoList.addAll(UserPointHistoryVo.listAll(UserPointHistoryVo.class));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tvNoGoal.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                tvNoGoal.setVisibility(View.VISIBLE);
                            }
                        } else if (cResVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            tvNoGoal.setVisibility(View.VISIBLE);
                        }
                        break;

                    case REQ_CODE_GET_POINT_NEXT:
                        if (cResVo.getReturnCode() == 0) {
                            responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                pointArray = responseObj.getJSONArray("Points");
                                if (pointArray.length() > 0) {
                                    // Counters change only when the page has rows; for example, a
                                    // first page of 20 followed by a next page of 20 gives
                                    // goalCount 40.
                                    goalCount = goalCount + responseObj.getLong("PointCount");
                                    goalSysId = responseObj.getLong("PointSysId");
                                    totalGoal = responseObj.getLong("TotalPoint");

                                    for (int i = 0; i < pointArray.length(); i++) {
                                        UserPointHistoryVo userGoalVo = gson.fromJson(pointArray.get(i).toString(), UserPointHistoryVo.class);
                                        // Later pages go into the list only and are not saved, so
                                        // the cache restored in onCreateView holds just the first
                                        // page.
                                        userGoalVoList.add(userGoalVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (cResVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, cResVo.getMsg());
                        }
                        break;

                }
            } catch (Exception e) {
                // A missing key throws JSONException, which ends here with a log entry and a
                // dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void scrollEnd(int visibleItemCount, int totalItemCount) {
        // Example: a first page with PointCount 20 and TotalPoint 45 gives 20 < 45 and 45 > 20, so
        // page two is requested. Counts of 20 and then 5 raise goalCount to 40 and then 45, which
        // stops paging. A TotalPoint of 20 or less never requests more.
        if (goalCount < totalGoal && totalGoal > 20) {
            if (isNetworkAvailable(context)) {
                engine.getUserPointList(this, REQ_CODE_GET_POINT_NEXT, true, goalSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }
}
