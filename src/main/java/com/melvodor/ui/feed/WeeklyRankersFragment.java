/*
 * Shows two weekly leaderboards of feed entries, this week and last week, and lets the user
 * appreciate an entry or see who appreciated their own entry. onCreateView binds the views, wires
 * both lists to adapters and either shows rows cached in the local tables while refreshing
 * quietly, or fetches with a loader. Every network result arrives in onResponseSuccess, which
 * switches on the request code: feed data replaces both tables and lists, while appreciation
 * results update the selected entry's counters in place. The backgroundProcess flag, shared across
 * these calls, decides whether failures show a dialog.
 */
package com.melvodor.ui.feed;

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
import android.widget.ImageView;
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
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.PrvWeeklyRankersFeedsAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.adapter.WeeklyRankersFeedsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.PrvWeeklyRankersFeedsVo;
import com.melvodor.database.WeeklyRankersFeedsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.UserFeedAcoloVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives its own callbacks from both list adapters, from the swipe-to-refresh gesture, from the
 * home back button and from NetworkEngine through ParserCallbackInterface, so every server reply
 * for this screen comes back to this one object.
 */
public class WeeklyRankersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PrvWeeklyRankersFeedsAdapter.OnFeedsClickListener, WeeklyRankersFeedsAdapter.OnFeedsClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Also passed to BaseFragment under the "fragmentTag" key in onCreate.
     */
    private final String TAG = WeeklyRankersFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCurrentWeekRank)
    protected TextView tvCurrentWeekRank;
    @BindView(R.id.tvLastWeekRank)
    protected TextView tvLastWeekRank;
    @BindView(R.id.thisWeekRankerRv)
    protected RecyclerView thisWeekRankerRv;
    @BindView(R.id.prvWeekRankerRv)
    protected RecyclerView prvWeekRankerRv;
    @BindView(R.id.swipeRefreshThisWeek)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;

    /**
     * Set in onAttach; the hosting activity is the same object, cast to HomeActivity.
     */
    private Context context;
    private NetworkEngine networkEngine;
    private WeeklyRankersFeedsAdapter thisWeekAddapter;
    private PrvWeeklyRankersFeedsAdapter prvWeekAdapter;
    /**
     * Rows of the this-week list; the adapter built in setThisWeekRankerRv keeps this same list,
     * so the list is cleared and refilled in place and never reassigned after binding.
     */
    private List<WeeklyRankersFeedsVo> list1;
    /**
     * Rows of the last-week list, shared with prvWeekAdapter in the same way as list1.
     */
    private List<PrvWeeklyRankersFeedsVo> list2;
    /**
     * Request codes tag each NetworkEngine call so onResponseSuccess and the failure dialogs can
     * tell the replies apart.
     */
    private final static int REQ_CODE_FEED_DATA = 102;
    private final static int REQ_CODE_GET_USER_ACOLO = 103;
    private final static int REQ_CODE_THIS_WEEK_ACOLO_TYPE = 104;
    private final static int REQ_CODE_PRV_WEEK_ACOLO_TYPE = 105;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    /**
     * Signed-in user's id, read from shared preferences; an entry whose user id equals it is
     * treated as the user's own.
     */
    private long userSysId;
    /**
     * Filled from a REQ_CODE_GET_USER_ACOLO reply and shown by showAcoloDialogue; cleared only
     * when a non-empty reply arrives.
     */
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    /**
     * Set by the click handlers from the pressed button (1 for Did Well, 3 for Wow) and read again
     * when the reply arrives, so it must not change between the request and its response.
     */
    private int acoloType = 0;
    private String acoloTitle;
    private ProgressDialog popupProgressDailogue;
    /**
     * True only when cached rows were shown at start-up; while true, failed replies and timeouts
     * fail silently. Item clicks reset it to false, and onRefresh leaves it unchanged.
     */
    private boolean backgroundProcess = false;
    /**
     * Entry whose counters are updated after a REQ_CODE_THIS_WEEK_ACOLO_TYPE success; set only
     * just before that request is sent.
     */
    private WeeklyRankersFeedsVo thisWeekFeedSelected;
    /**
     * Last-week counterpart of thisWeekFeedSelected, used by REQ_CODE_PRV_WEEK_ACOLO_TYPE.
     */
    private PrvWeeklyRankersFeedsVo prvWeekFeedSelected;

    /**
     * Shows a retry dialog after a failed reply; only REQ_CODE_FEED_DATA has a follow-up action,
     * so for other codes both buttons just close it.
     */
    private void dialgueWithYesNoButton(String message, final int reqCode) {
        try {
            // The ProgressDialog only hosts the custom layout set below; its built-in title and
            // message are left empty.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_loading = mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(message);
            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Declining a retry of the feed load leaves this screen for the dashboard,
                    // since without the load there may be nothing to show.
                    if (reqCode == REQ_CODE_FEED_DATA)
                        activity.gotoDashboard();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // The retry re-checks connectivity at click time and passes true as the third
                    // argument, matching the first uncached load in onCreateView.
                    if (isNetworkAvailable(context)) {
                        if (reqCode == REQ_CODE_FEED_DATA)
                            networkEngine.getWeeklyRankersFeeds(WeeklyRankersFragment.this, REQ_CODE_FEED_DATA, true);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);

        }
    }

    /**
     * Starts a feed fetch; with no connection it stops the swipe spinner itself, because no
     * callback will arrive to stop it. The flag is forwarded as the third NetworkEngine argument:
     * true for the first uncached load and the Yes retry, false for background and swipe
     * refreshes.
     */
    private void refreshFeeds(boolean flag) {
        if (isNetworkAvailable(context)) {
            networkEngine.getWeeklyRankersFeeds(WeeklyRankersFragment.this, REQ_CODE_FEED_DATA, flag);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setPreviousWeekRanker() {
        try {
            prvWeekRankerRv.setHasFixedSize(true);
            // Keeps up to 50 off-screen item views, so scrolling back through a short leaderboard
            // does not rebind rows.
            prvWeekRankerRv.setItemViewCacheSize(50);
            prvWeekRankerRv.setDrawingCacheEnabled(true);
            prvWeekRankerRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            prvWeekRankerRv.setLayoutManager(layoutManager);
            // The adapter holds list2 itself, which is why later updates only mutate list2 and
            // call notifyDataSetChanged.
            prvWeekAdapter = new PrvWeeklyRankersFeedsAdapter(context, list2, this);
            prvWeekRankerRv.setAdapter(prvWeekAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Fills the recycler view inside the appreciation popup with a fresh adapter each time the
     * popup opens.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<UserFeedAcoloVo> list) {
        try {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            UserFeedAcoloAdapter userFeedAcoloAdapter = new UserFeedAcoloAdapter(context, list);
            recyclerView.setAdapter(userFeedAcoloAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Same setup as setPreviousWeekRanker but for list1 and the this-week adapter.
     */
    private void setThisWeekRankerRv() {
        try {
            thisWeekRankerRv.setHasFixedSize(true);
            thisWeekRankerRv.setItemViewCacheSize(50);
            thisWeekRankerRv.setDrawingCacheEnabled(true);
            thisWeekRankerRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            thisWeekRankerRv.setLayoutManager(layoutManager);
            thisWeekAddapter = new WeeklyRankersFeedsAdapter(context, list1, this);
            thisWeekRankerRv.setAdapter(thisWeekAddapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Opens the popup listing who appreciated the user's own entry, titled with acoloTitle from
     * the last click; it reads userFeedAcoloVoList, so that list must be filled first.
     */
    private void showAcoloDialogue() {
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        // The popup can also be closed with the back button or an outside tap, not only with the
        // cancel icon.
        popupProgressDailogue.setCancelable(true);
        TextView tvTitle = popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = popupProgressDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupProgressDailogue.dismiss();
            }
        });
        tvTitle.setText(acoloTitle);
        RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
        setRecyclerView(recyclerView, userFeedAcoloVoList);
    }

    /**
     * Styles the current-week tab as selected and shows its list, hiding the last-week list; the
     * empty-state label is left to the caller.
     */
    private void showThisWeekRv() {
        tvCurrentWeekRank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        tvLastWeekRank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
        tvCurrentWeekRank.setTextColor(context.getResources().getColor(R.color.white));
        tvLastWeekRank.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // The this-week list lives inside swipeRefreshLayout, so only this tab supports
        // pull-to-refresh.
        prvWeekRankerRv.setVisibility(View.GONE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; other hosts throw ClassCastException
        // here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only this class's name under "fragmentTag",
        // not savedInstanceState.
        Bundle a = new Bundle();
        a.putString("fragmentTag", TAG);
        super.onCreate(a);
    }

    /**
     * Setup order matters: views are bound before any field use, lists exist before the adapters
     * are built, and the adapters exist before cached rows are added and notified. Any exception
     * is logged and the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_weekly_rankers, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            // Lets the screen sleep while this fragment is shown.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // Makes the activity send home-back presses to onHomeBackClick.
            activity.homeBackListener = this;
            tvTitle.setText("Feeds");
            fragmentManager = activity.getSupportFragmentManager();
            userSysId = new CommonSharedPreference(context).getUserSysId();
            list1 = new ArrayList<WeeklyRankersFeedsVo>();
            list2 = new ArrayList<PrvWeeklyRankersFeedsVo>();
            networkEngine = new NetworkEngine(context);
            // The empty label starts visible and is hidden only once rows are known to exist.
            tvNoFeed.setVisibility(View.VISIBLE);

            setThisWeekRankerRv();
            setPreviousWeekRanker();
            userFeedAcoloVoList = new ArrayList<UserFeedAcoloVo>();

            activity.sendEvent("Weekly_Rankers");

            swipeRefreshLayout.setOnRefreshListener(this);

            showThisWeekRv();

            // Show cached rankers right away and refresh them in the background
            if (WeeklyRankersFeedsVo.listAll(WeeklyRankersFeedsVo.class).size() > 0) {
                // Cached this-week rows exist, so the empty label is hidden before the fetch
                // returns.
                tvNoFeed.setVisibility(View.GONE);
                // Set before refreshFeeds so that a failure of this quiet refresh shows no dialog.
                backgroundProcess = true;
                refreshFeeds(false);
                // The fetch is only queued above; its reply replaces these cached rows through
                // onResponseSuccess.
                list1.addAll(WeeklyRankersFeedsVo.listAll(WeeklyRankersFeedsVo.class));
                list2.addAll(PrvWeeklyRankersFeedsVo.listAll(PrvWeeklyRankersFeedsVo.class));
                prvWeekAdapter.notifyDataSetChanged();
                thisWeekAddapter.notifyDataSetChanged();

            } else {
                // No cache: a failed first load shows the retry dialog instead of failing
                // silently.
                backgroundProcess = false;
                refreshFeeds(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    /**
     * Pull-to-refresh refetches both weeks with false as the flag.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        refreshFeeds(false);
    }

    /**
     * Handles an appreciation button on a this-week row: on the user's own entry it asks for who
     * appreciated it, otherwise it sends the appreciation unless that type is already marked.
     */
    @Override
    public void onFeedsItemClick(int position, WeeklyRankersFeedsVo object, int resourceId) {
        // A click is a user action, so any failure from here on shows a dialog.
        backgroundProcess = false;

        // Any other resourceId leaves acoloType and acoloTitle at their previous values, initially
        // 0 and null.
        switch (resourceId) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;

        }
        // Own entry: instead of appreciating, fetch the list of users who appreciated it.
        if (object.getUserSysId() == userSysId) {
            if (isNetworkAvailable(context)) {
                // The feed id string must parse as an int, or NumberFormatException escapes this
                // handler; 4 is the value this-week requests pass.
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, Integer.parseInt(object.getFeedSysId()), 4, acoloType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } else {
            // Checks only the enable flag matching the chosen type; for example, with acoloType 3
            // and type 1 enabled the request is still sent, and the success path then moves the
            // mark from type 1 to type 3.
            boolean isAlreadyLoved = (acoloType == 1 && object.isAcoloType1Enable()) || (acoloType == 2 && object.isAcoloType2Enable()) || (acoloType == 3 && object.isAcoloType3Enable());

            if (isAlreadyLoved) {
                Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
            } else {
                // Remembered so the success reply can update this same entry object, which is also
                // the row the adapter displays.
                this.thisWeekFeedSelected = object;
                if (isNetworkAvailable(context)) {
                    networkEngine.callUpdateAcoloApi(this, REQ_CODE_THIS_WEEK_ACOLO_TYPE, String.valueOf(acoloType), object.getFeedSysId(), 4);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }

    /**
     * Last-week twin of the handler above; it sends 5 instead of 4 and uses the last-week request
     * code and selection field.
     */
    @Override
    public void onFeedsItemClick(int position, PrvWeeklyRankersFeedsVo object, int resourceId) {
        backgroundProcess = false;
        switch (resourceId) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;

        }
        if (object.getUserSysId() == userSysId) {
            if (isNetworkAvailable(context)) {
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, Integer.parseInt(object.getFeedSysId()), 5, acoloType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } else {
            boolean isAlreadyLoved = (acoloType == 1 && object.isAcoloType1Enable()) || (acoloType == 2 && object.isAcoloType2Enable()) || (acoloType == 3 && object.isAcoloType3Enable());

            if (isAlreadyLoved) {
                Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
            } else {
                this.prvWeekFeedSelected = object;
                if (isNetworkAvailable(context)) {
                    networkEngine.callUpdateAcoloApi(this, REQ_CODE_PRV_WEEK_ACOLO_TYPE, String.valueOf(acoloType), object.getFeedSysId(), 5);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }

    /**
     * Tab and drawer clicks bound by ButterKnife.
     */
    @OnClick(value = {R.id.tvCurrentWeekRank, R.id.tvLastWeekRank, R.id.ivDrawer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCurrentWeekRank:
                showThisWeekRv();
                // The current-week tab shows its list or the empty label depending on whether
                // list1 holds rows.
                if (list1.size() <= 0) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    tvNoFeed.setVisibility(View.VISIBLE);
                } else {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    tvNoFeed.setVisibility(View.GONE);
                }
                break;
            case R.id.tvLastWeekRank:
                // The last-week empty label depends only on list2; the last-week list itself stays
                // visible even when empty.
                if (list2.size() <= 0) {
                    tvNoFeed.setVisibility(View.VISIBLE);
                } else {
                    tvNoFeed.setVisibility(View.GONE);
                }
                tvCurrentWeekRank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
                tvLastWeekRank.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                tvCurrentWeekRank.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                tvLastWeekRank.setTextColor(context.getResources().getColor(R.color.white));
                // Hiding the refresh layout also disables pull-to-refresh while the last-week tab
                // is shown.
                swipeRefreshLayout.setVisibility(View.GONE);
                prvWeekRankerRv.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    /**
     * A null response is ignored, so the swipe spinner keeps spinning. Any exception while parsing
     * or handling (bad JSON, a missing key, an unparseable counter) goes to the catch block at the
     * end.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                // The raw response is parsed twice: once into a JSONObject for the nested arrays,
                // and once by Gson into CommonResponseVo for the return code.
                JSONObject jsObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_FEED_DATA:
                        // Stopped first so the spinner ends whatever the return code is.
                        swipeRefreshLayout.setRefreshing(false);
                        // The code handles return code 0 as success and -6 by calling
                        // activity.loginAgain; any other code for this request leaves the lists as
                        // they are.
                        if (commonResponseVo.getReturnCode() == 0) {

                            JSONObject responseObj = jsObject.getJSONObject("response");

                            JSONArray thisWeekArray = responseObj.getJSONArray("CurrentWeekRankers");
                            JSONArray prvWeekArray = responseObj.getJSONArray("LastWeekRankers");

                                /*Database*/
                            WeeklyRankersFeedsVo.deleteAll(WeeklyRankersFeedsVo.class);
                            // Both cached tables are emptied before saving, so the cache always
                            // mirrors the latest reply rather than accumulating rows.
                            PrvWeeklyRankersFeedsVo.deleteAll(PrvWeeklyRankersFeedsVo.class);

                            list1.clear();
                            list2.clear();
                            // Empty state follows only the this-week array, e.g. 0 current and 5
                            // last-week rows shows the label and hides the this-week list.
                            if (thisWeekArray.length() > 0) {
                                tvNoFeed.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < thisWeekArray.length(); i++) {
                                    WeeklyRankersFeedsVo feedsObj = gson.fromJson(thisWeekArray.get(i).toString(), WeeklyRankersFeedsVo.class);
                                    feedsObj.save();
                                    list1.add(feedsObj);
                                }
                            } else {
                                tvNoFeed.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                            if (prvWeekArray.length() > 0) {
                                for (int i = 0; i < prvWeekArray.length(); i++) {
                                    PrvWeeklyRankersFeedsVo feedsObj = gson.fromJson(prvWeekArray.get(i).toString(), PrvWeeklyRankersFeedsVo.class);
                                    feedsObj.save();
                                    list2.add(feedsObj);
                                }
                            }
                            // Both adapters are notified after the loops because they share list1
                            // and list2 directly.
                            thisWeekAddapter.notifyDataSetChanged();
                            prvWeekAdapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }

                        break;
                    // Fills the popup list only when the array is non-empty, so an empty reply
                    // keeps the previous contents but opens nothing.
                    case REQ_CODE_GET_USER_ACOLO:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray array = jsObject.getJSONArray("response");
                            if (array.length() > 0) {
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    UserFeedAcoloVo listObj = gson.fromJson(array.get(i).toString(), UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(listObj);

                                }
                                showAcoloDialogue();

                            } else {
                                Util.showToast(context, "No acolo found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // Return codes other than 0 and -6 show a one-button dialog with no
                            // retry.
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                    // Success applies the change locally instead of refetching: the chosen counter
                    // goes up by one, an opposite mark already set is removed, and the entry is
                    // saved to the cache table.
                    case REQ_CODE_THIS_WEEK_ACOLO_TYPE:
                        if (commonResponseVo.getReturnCode() == 0) {

                            int acoloTypeCount = 0;

                            // Only types 1 and 3 are handled; for any other acoloType the entry is
                            // left as it was, yet the adapter is still notified.
                            switch (acoloType) {
                                case 1:
                                    acoloTypeCount = Integer.parseInt(thisWeekFeedSelected.getAcoloType1());
                                    // Types 1 and 3 act as mutually exclusive marks. Example:
                                    // type1 "7", type3 "3" with type 3 enabled; choosing type 1
                                    // makes type3 "2" and clears its flag, then type1 becomes "8"
                                    // and enabled.
                                    if (this.thisWeekFeedSelected != null && this.thisWeekFeedSelected.isAcoloType3Enable()) {
                                        int count = Integer.parseInt(thisWeekFeedSelected.getAcoloType3());
                                        this.thisWeekFeedSelected.setAcoloType3(String.valueOf((count - 1)));
                                        this.thisWeekFeedSelected.setAcoloType3Enable(false);
                                    }
                                    // acoloTypeCount was read before the opposite mark was
                                    // cleared, and that only changes the other counter, so the
                                    // increment starts from the value the server sent.
                                    thisWeekFeedSelected.setAcoloType1(String.valueOf((acoloTypeCount + 1)));
                                    this.thisWeekFeedSelected.setAcoloType1Enable(true);
                                    this.thisWeekFeedSelected.save();

                                    break;

                                case 3:
                                    acoloTypeCount = Integer.parseInt(thisWeekFeedSelected.getAcoloType3());
                                    if (this.thisWeekFeedSelected != null && this.thisWeekFeedSelected.isAcoloType1Enable()) {
                                        int count = Integer.parseInt(thisWeekFeedSelected.getAcoloType1());
                                        this.thisWeekFeedSelected.setAcoloType1(String.valueOf((count - 1)));
                                        this.thisWeekFeedSelected.setAcoloType1Enable(false);
                                    }
                                    thisWeekFeedSelected.setAcoloType3(String.valueOf((acoloTypeCount + 1)));
                                    this.thisWeekFeedSelected.setAcoloType3Enable(true);
                                    this.thisWeekFeedSelected.save();
                                    break;
                            }
                            thisWeekAddapter.notifyDataSetChanged();

                        } else if (commonResponseVo.getReturnCode() == -5) {
                            dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }

                        break;
                    // Same logic as the this-week case, applied to prvWeekFeedSelected and
                    // refreshed through the last-week adapter.
                    case REQ_CODE_PRV_WEEK_ACOLO_TYPE:
                        if (commonResponseVo.getReturnCode() == 0) {

                            int acoloTypeCount = 0;
                            switch (acoloType) {
                                case 1:
                                    acoloTypeCount = Integer.parseInt(prvWeekFeedSelected.getAcoloType1());
                                    if (this.prvWeekFeedSelected != null && this.prvWeekFeedSelected.isAcoloType3Enable()) {
                                        int count = Integer.parseInt(this.prvWeekFeedSelected.getAcoloType3());
                                        this.prvWeekFeedSelected.setAcoloType3(String.valueOf((count - 1)));
                                        this.prvWeekFeedSelected.setAcoloType3Enable(false);
                                    }
                                    this.prvWeekFeedSelected.setAcoloType1(String.valueOf((acoloTypeCount + 1)));
                                    this.prvWeekFeedSelected.setAcoloType1Enable(true);
                                    this.prvWeekFeedSelected.save();

                                    break;

                                case 3:
                                    acoloTypeCount = Integer.parseInt(prvWeekFeedSelected.getAcoloType3());
                                    if (this.prvWeekFeedSelected != null && this.prvWeekFeedSelected.isAcoloType1Enable()) {
                                        int count = Integer.parseInt(this.prvWeekFeedSelected.getAcoloType1());
                                        this.prvWeekFeedSelected.setAcoloType1(String.valueOf((count - 1)));
                                        this.prvWeekFeedSelected.setAcoloType1Enable(false);
                                    }
                                    this.prvWeekFeedSelected.setAcoloType3(String.valueOf((acoloTypeCount + 1)));
                                    this.prvWeekFeedSelected.setAcoloType3Enable(true);
                                    this.prvWeekFeedSelected.save();
                                    break;
                            }
                            // The selected object is also an element of list2, so notifying the
                            // adapter shows the new counts.
                            prvWeekAdapter.notifyDataSetChanged();

                        } else if (commonResponseVo.getReturnCode() == -5) {
                            dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }

                        break;


                }
            } catch (Exception e) {
                // Any exception in the handler above lands here; the spinner is stopped in case
                // the REQ_CODE_FEED_DATA branch never reached that line.
                CommonCustomLog.error(e);
                swipeRefreshLayout.setRefreshing(false);
                // The retry dialog appears only for user-started or uncached requests; a quiet
                // start-up refresh fails without any prompt.
                if (!backgroundProcess) {
                    dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", requestCode);
                }
            }
        }
    }


    /**
     * A timeout only stops the spinner and, outside a quiet background refresh, shows a connection
     * message; it offers no retry, unlike the parse-failure path.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String response) {
        swipeRefreshLayout.setRefreshing(false);
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection\nand try again!");

        }

    }
}
