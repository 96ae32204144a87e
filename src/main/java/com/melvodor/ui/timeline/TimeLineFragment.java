/*
 * Shows the user's timeline in a pull-to-refresh list, filled first from entries stored on the
 * device and then from the server in pages. onCreateView loads the stored entries, sets the paging
 * counters from how many there are, and requests a first page. onRefresh resets the counters and
 * requests that page again. onResponseSuccess handles both request codes: a first page replaces
 * the stored entries and the list, while a next page, requested from scrollEnd, only appends to
 * the list. onAttach must set context and activity before any of this runs.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.TimeLineAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.UserTimeLineVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.TimelineCommonResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TimeLineFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    private final String TAG = TimeLineFragment.class.getSimpleName();

    /**
     * The paging state: entries received so far, the server's total, and the cursor sent with the
     * next request. A first-page reply overwrites all three, and a next-page reply adds to
     * timelineCount.
     */
    private long timelineCount = 0, totalTimeline, timelineSysId;

    /**
     * A GET_FIRST_TIMELINE reply replaces the stored entries, and a GET_TIMELINE reply is appended
     * to the list.
     */
    private static final int GET_TIMELINE = 102;
    private static final int GET_FIRST_TIMELINE = 101;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rcTimeline)
    protected RecyclerView rcTimeline;

    @BindView(R.id.tvNoData)
    protected TextView tvNoData;

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    private List<UserTimeLineVo> timeLineVoList;

    private TimeLineAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the tag is forwarded to BaseFragment, not the saved state that was passed in.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);

        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);

        try {
            // context and activity are set in onAttach, which runs first. Setup errors are logged,
            // and the view is still returned.
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment for the activity's home-back callback, which leads to
            // onHomeBackClick. This replaces any earlier listener, such as the tabs fragment that
            // hosts this one.
            activity.homeBackListener = this;
            activity.sendEvent("TimeLine");

            tvTitle.setText("Your Timeline");
            activity.selectMenuItem(9);

            fragmentManager = activity.getSupportFragmentManager();
            // The no-data text starts visible. checkTimelineData hides it when stored entries
            // exist, and a first-page reply hides it when one arrives.
            tvNoData.setVisibility(View.VISIBLE);
            timeLineVoList = new ArrayList<>();
            timeLineVoList.addAll(UserTimeLineVo.listAll(UserTimeLineVo.class));
            CommonCustomLog.error("timeLineVoList", timeLineVoList.size() + "");

            engine = new NetworkEngine(context);

            // setRecyclerView must run before checkTimelineData, because the reply handler calls
            // the adapter.
            setRecyclerView();
            checkTimelineData();
            swipeRefreshLayout.setOnRefreshListener(this);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void checkTimelineData(){

        try {
            if (timeLineVoList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                // When entries are stored, the count is their number and the total is one more, so
                // scrollEnd may page before any reply arrives. For example, 25 stored entries give
                // count 25 and total 26, which passes scrollEnd's test. 10 stored entries give
                // total 11, which fails its total > 20 check.
                timelineCount = timeLineVoList.size();
                // The cursor is 0 in both branches, so the request starts from the beginning.
                timelineSysId = 0;
                totalTimeline = timeLineVoList.size() + 1;
                refreshTimeline(false);

            } else {
                // totalTimeline keeps its value here, which is 0 for a new fragment, so scrollEnd
                // does nothing until a reply sets it.
                timelineCount = 0;
                timelineSysId = 0;
                refreshTimeline(true);
            }
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * This always sends GET_FIRST_TIMELINE, so each reply through this path replaces the stored
     * entries; isFirstPage is passed to the engine unchanged. Without a network the spinner is
     * stopped here, because no reply or timeout will come to stop it.
     */
    private void refreshTimeline(boolean isFirstPage){
        if (isNetworkAvailable(context)) {
            engine.callGetTimeline(this, GET_FIRST_TIMELINE, isFirstPage, timelineSysId);

        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }

    }

    private void setRecyclerView() {
        try {
            rcTimeline.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rcTimeline.setLayoutManager(layoutManager);
            // The adapter holds timeLineVoList itself, so the list is changed in place and then
            // followed by notifyDataSetChanged.
            adapter = new TimeLineAdapter(context, timeLineVoList, this);
            rcTimeline.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires a HomeActivity host.
        activity = (HomeActivity) context;
    }

    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivDrawer) {
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onConnectionTimeout(int i, String s) {
        // Stops the spinner that onRefresh may have started, whatever the request code.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    /**
     * Cursor and count return to 0 so the reply restarts paging. The spinner is turned off when a
     * reply or timeout arrives, or when no network is available.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        timelineSysId = 0;
        timelineCount = 0;
        refreshTimeline(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // The spinner stops for every reply, including a null result or a failed parse.
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                TimelineCommonResp commonResp = null;
                switch (requestCode) {

                    case GET_FIRST_TIMELINE: {

                        // Return code 0 is success, -6 asks the user to log in again, and anything
                        // else shows a generic server-error dialog.
                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                tvNoData.setVisibility(View.GONE);
                                commonResp = gson.fromJson(responseObj.toString(), TimelineCommonResp.class);
                                swipeRefreshLayout.setRefreshing(false);

                                // The counters are taken from the reply even when it holds no
                                // entries.
                                timelineCount = commonResp.getTimelineCount();
                                totalTimeline = commonResp.getTotalTimeline();
                                timelineSysId = commonResp.getTimelineSysId();
                                if(commonResp.getTimeline().size() > 0) {
                                    // Stored entries are replaced only when the page has entries.
                                    // An empty page leaves them stored, hides the swipe layout and
                                    // shows the no-data text.
                                    UserTimeLineVo.deleteAll(UserTimeLineVo.class);
                                    for (UserTimeLineVo timelineVo : commonResp.getTimeline()) {

                                        timelineVo.save();
                                    }
                                    timeLineVoList.clear();
                                    // The list is reloaded from storage, so it matches exactly
                                    // what was saved.
                                    timeLineVoList.addAll(UserTimeLineVo.listAll(UserTimeLineVo.class));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    swipeRefreshLayout.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }

                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }

                        } else if (responseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }else {

                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    }

                    case GET_TIMELINE: {

                        if (responseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                commonResp = gson.fromJson(responseObj.toString(), TimelineCommonResp.class);
                                swipeRefreshLayout.setRefreshing(false);

                                // Adds this page's count to the total so far. For example, with a
                                // total of 30 in pages of 20 and 10, the first reply sets 20, this
                                // adds 10 to reach 30, and scrollEnd stops.
                                timelineCount += commonResp.getTimelineCount();
                                totalTimeline = commonResp.getTotalTimeline();
                                timelineSysId = commonResp.getTimelineSysId();

                                if (commonResp.getTimeline().size() > 0) {
                                    // Appended to memory only and not saved, so reopening the
                                    // screen shows just the first page from storage.
                                    for (UserTimeLineVo timelineVo : commonResp.getTimeline()) {
                                        timeLineVoList.add(timelineVo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6){

                            activity.loginAgain();
                        } else {

                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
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
    public void scrollEnd(int currentPosition, int lastVisibleItem) {
        CommonCustomLog.error("count ", timelineCount + " " + totalTimeline);
        // Pages only while count < total and total > 20, so a total of 20 or less never triggers a
        // next page. For example, 20 received out of 45 asks for more using the last cursor.
        if(timelineCount < totalTimeline && totalTimeline > 20) {

            if (isNetworkAvailable(context)) {
                engine.callGetTimeline(this, GET_TIMELINE, true, timelineSysId);

            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

}
