/*
 * Shows a pull-to-refresh, searchable list of badge-winner feeds and lets the user give "Did Well"
 * or "Wow" reactions on them. The list is first filled from feeds saved in the local PublicFeedsVo
 * table, and then the first page is fetched again. Scrolling to the end fetches further pages,
 * which are kept only in memory. Every network call answers through onResponseSuccess or
 * onConnectionTimeout, which branch on the request code and share feedSysId, feedCount and
 * backgroundProcess with the methods that sent the request. onAttach must run before onCreateView,
 * because context and activity are only set there.
 */
package com.melvodor.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.melvodor.adapter.BadgeWinnerAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.PublicFeedsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.FeedCommonResponseVo;
import com.melvodor.vo.UserFeedAcoloVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own refresh, item-click, back-press, network-callback and scroll-end
 * listener, so all of the screen's events come back into the methods below.
 */
public class BadgeWinnersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BadgeWinnerAdapter.OnFeedsItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Passed to BaseFragment as "fragmentTag" in onCreate.
     */
    private final String TAG = BadgeWinnersFragment.class.getSimpleName();
    /**
     * onResponseSuccess switches on these codes: 102 is a first page that replaces the local
     * table, 103 is a later page appended in memory, 104 sends a reaction, and 105 lists the
     * reactions on the user's own feed.
     */
    private static final int REQ_CODE_FIRST_BADGE_WINNER = 102, REQ_CODE_BADGE_WINNER = 103, REQ_CODE_UPDATE_ACOLO_TYPE = 104, REQ_CODE_GET_USER_ACOLO = 105;

    /**
     * Reassigned each time showAcoloDialogue runs, so the cancel icon always dismisses the latest
     * dialog.
     */
    private ProgressDialog popupProgressDailogue;
    private Context context;
    private List<PublicFeedsVo> feedList;
    private BadgeWinnerAdapter verticalAdapter;
    /**
     * feedSysId is the paging cursor sent with each list request and is replaced by the value each
     * response returns; 0 asks for the list from its start. feedCount is compared with 300 to stop
     * paging.
     */
    private long userSysId, feedSysId, feedCount;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    private PublicFeedsVo feedSelected;
    private String acoloTitle;
    private UserFeedAcoloAdapter adapter;
    /**
     * 1 means "Did Well" and 3 means "Wow". It is set on a button tap and read again when the
     * update response arrives, to pick which counter to raise.
     */
    private int acoloType = 0;
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    /**
     * True only while cached feeds are already on screen and the first-page refresh runs silently.
     * It keeps timeout and parse-failure dialogs from showing; every request the user starts sets
     * it back to false.
     */
    private boolean backgroundProcess = false;

    public BadgeWinnersFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hands super.onCreate a new Bundle that holds only the tag, so savedInstanceState is not
        // passed on.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_common_feeds, container, false);
        // Any failure during setup is logged, and the inflated view is still returned.
        try {
            closeKeyboard(context);
            // Must come before any @BindView field such as tvTitle or etSearch is used.
            ButterKnife.bind(this, rootView);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's home-back presses to onHomeBackClick.
            activity.homeBackListener = this;

            activity.sendEvent("Badges_Winner_Screen");
            fragmentManager = activity.getSupportFragmentManager();
            CommonSharedPreference preference = new CommonSharedPreference(context);
            userSysId = preference.getUserSysId();

            tvTitle.setText("Feeds");
            // feedList must exist before setRecyclerViewVertical hands it to the adapter. The
            // adapter and this fragment share the same list, so later clear/addAll calls show up
            // after notifyDataSetChanged.
            feedList = new ArrayList<>();
            userFeedAcoloVoList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);

            // Has to run before checkFeeds, which calls verticalAdapter.notifyDataSetChanged.
            setRecyclerViewVertical();
            checkFeeds();
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                // Each keystroke filters the feeds saved in the local table by a case-insensitive
                // user-name match, so deleting characters brings rows back. Pages added by
                // scrolling are not saved there, so they drop out while filtering.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    List<PublicFeedsVo> allFeeds = PublicFeedsVo.listAll(PublicFeedsVo.class);
                    List<PublicFeedsVo> tempList = new ArrayList<>();
                    for (int i = 0; i < allFeeds.size(); i++) {
                        if (allFeeds.get(i).getUserName().toLowerCase().contains(s.toString().toLowerCase())) {
                            tempList.add(allFeeds.get(i));
                        }
                    }
                    feedList.clear();
                    feedList.addAll(tempList);
                    verticalAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied search box shows the whole saved table again.
                    if (s.length() == 0) {
                        List<PublicFeedsVo> temp = PublicFeedsVo.listAll(PublicFeedsVo.class);
                        feedList.clear();
                        feedList.addAll(temp);
                        verticalAdapter.notifyDataSetChanged();
                    }
                }
            });
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    /**
     * Shows the saved feeds at once and refreshes the first page. For example, with 15 saved feeds
     * the list shows them, a silent request goes out with feedSysId 0, then feedCount becomes 15
     * and feedSysId takes the last saved feed's id if it is still 0. A non-numeric id makes
     * parseInt throw; the exception is caught and logged.
     */
    private void checkFeeds() {
        try {
            feedList.clear();
            List<PublicFeedsVo> feedAll = PublicFeedsVo.listAll(PublicFeedsVo.class);
            feedList.addAll(feedAll);
            if (feedList.size() > 0) {
                backgroundProcess = true;
                // Resets the cursor so the refresh asks for the first page.
                feedCount = feedSysId = 0;
                verticalAdapter.notifyDataSetChanged();
                refreshFeeds(false);
                feedCount = feedList.size();
                if (feedSysId == 0)
                    feedSysId = Integer.parseInt(feedList.get(feedList.size() - 1).getFeedSysId());
            } else {
                // With nothing saved, the request shows progress and its errors are shown to the
                // user.
                backgroundProcess = false;
                feedCount = feedSysId = 0;
                refreshFeeds(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Always sends code 102 with the arguments 0 and 20 and the current feedSysId. Without a
     * network it stops the refresh spinner and shows a toast.
     */
    private void refreshFeeds(boolean showProgress) {
        if (isNetworkAvailable(context))
            networkEngine.getBadgeWinnerList(this, REQ_CODE_FIRST_BADGE_WINNER, showProgress, 0, 20, feedSysId);
        else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Builds the vertical reaction list inside the dialog, and replaces the adapter field each
     * time it is called.
     */
    private void setRecyclerView(RecyclerView progressRecyclerView, List<UserFeedAcoloVo> feedsVoList) {
        try {
            progressRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            progressRecyclerView.setLayoutManager(layoutManager);
            adapter = new UserFeedAcoloAdapter(context, feedsVoList);
            progressRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * This fragment is passed for two of the adapter's parameters, as it implements both the
     * item-click and scroll-end listeners.
     */
    private void setRecyclerViewVertical() {
        try {
            verticalRc.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(mLayoutManager);
            verticalAdapter = new BadgeWinnerAdapter(context, feedList, this, this);
            verticalRc.setAdapter(verticalAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void showAcoloDialogue() {
        // The dialog's content is swapped for the reaction layout right after it is shown, and its
        // window background is made transparent.
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);
        // This local tvTitle is the dialog's title view, not the screen's tvTitle field.
        TextView tvTitle = popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = popupProgressDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupProgressDailogue.dismiss();
            }
        });
        tvTitle.setText(acoloTitle);
        RecyclerView recyclerView = popupProgressDailogue.findViewById(R.id.recyclerView);
        setRecyclerView(recyclerView, userFeedAcoloVoList);
    }

    /**
     * The binding class attaches this to the drawer icon; the tap opens the activity's drawer from
     * the start edge.
     */
    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        if (v.getId() == R.id.ivDrawer) {
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onRefresh() {
        // A pull by the user clears the silent flag so errors are shown, and resets the cursor so
        // the first page replaces the local table.
        backgroundProcess = false;
        swipeRefreshLayout.setRefreshing(true);
        feedSysId = 0;
        feedCount = 0;
        refreshFeeds(false);
    }

    @Override
    public void scrollEnd(int currentItem, int totalItemCount) {
        // Loading more stops once 300 feeds have been counted. feedCount is set by the first page
        // and grows by each later page's feed count.
        if (feedCount < 300) {
            // A page load started by scrolling shows progress and any error dialog.
            backgroundProcess = false;
            if (isNetworkAvailable(context))
                networkEngine.getBadgeWinnerList(this, REQ_CODE_BADGE_WINNER, true, 0, 20, feedSysId);
            else Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onFeedsItemClick(int position, PublicFeedsVo t, int resource) {
        backgroundProcess = false;
        // Any other view id leaves acoloType and acoloTitle as they were from the previous tap.
        switch (resource) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;
        }

        // On the user's own feed, tapping lists who reacted, using the feed id, 3 and acoloType,
        // instead of sending a reaction.
        if (t.getUserSysId() == userSysId) {
            if (isNetworkAvailable(context))
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, Integer.parseInt(t.getFeedSysId()), 3, acoloType);
            else Util.showToast(context, "No Internet Connection");
            return;
        }
        // Tapping the reaction already given only shows a toast. For example, with "Did Well" set,
        // tapping it again sends nothing, while tapping "Wow" sends the update, and the response
        // then moves the count across.
        if ((acoloType == 1 && t.isAcoloType1Enable()) || (acoloType == 3 && t.isAcoloType3Enable()))
            Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
        else {
            // Kept so the response handler updates this same feed object.
            this.feedSelected = t;
            if (isNetworkAvailable(context))
                networkEngine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(acoloType), t.getFeedSysId(), 3);
            else Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onHomeBackClick() {
        // Back first closes an open drawer; only when the drawer is closed does it go to the
        // dashboard.
        if (activity.drawer.isDrawerOpen(Gravity.START))
            activity.drawer.closeDrawer(Gravity.START);
        else activity.gotoDashboard();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String timeoutMsg) {
        swipeRefreshLayout.setRefreshing(false);
        // Silent refreshes fail without a dialog.
        if (!backgroundProcess)
            dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
        try {
            if (responseObject != null) {
                Gson gson = new Gson();
                // Parsed once here; commonResponse serves every case except 105, which parses its
                // own copy.
                JSONObject mainJsonObj = new JSONObject(responseObject.toString());
                CommonResponseVo commonResponse = gson.fromJson(mainJsonObj.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_GET_USER_ACOLO:
                        CommonResponseVo commonResponseVo = gson.fromJson(mainJsonObj.toString(), CommonResponseVo.class);
                        // Return code 0 is success, -6 forces a new login, and any other code
                        // shows a generic error.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray dataObject = mainJsonObj.getJSONArray("response");
                            if (dataObject.length() > 0) {
                                // The old reactions are cleared only when new ones arrived, so the
                                // dialog shows exactly this response.
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < dataObject.length(); i++) {
                                    UserFeedAcoloVo userFeedAcoloVo = gson.fromJson(dataObject.get(i).toString(), UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(userFeedAcoloVo);
                                }
                                showAcoloDialogue();
                            } else
                                Util.showToast(context, "No acolo found.");
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        if (commonResponse.getReturnCode() != -6) {
                            switch (commonResponse.getReturnCode()) {
                                case 0:
                                    // Moves the reaction from one type to the other. For example,
                                    // with Did Well 4, Wow 7 and Wow set, a successful Did Well
                                    // gives Wow 6 unset and Did Well 5 set. save() then writes the
                                    // feed to the local table.
                                    if (acoloType == 1) {
                                        int count = Integer.parseInt(feedSelected.getAcoloType1());
                                        if (feedSelected != null && feedSelected.isAcoloType3Enable()) {
                                            int acoloCount = Integer.parseInt(feedSelected.getAcoloType3());
                                            feedSelected.setAcoloType3(String.valueOf(acoloCount - 1));
                                            feedSelected.setAcoloType3Enable(false);
                                        }
                                        feedSelected.setAcoloType1(String.valueOf(count + 1));
                                        feedSelected.setAcoloType1Enable(true);
                                        feedSelected.save();
                                    } else if (acoloType == 3) {
                                        int count = Integer.parseInt(feedSelected.getAcoloType3());
                                        if (feedSelected != null && feedSelected.isAcoloType1Enable()) {
                                            int acoloCount = Integer.parseInt(feedSelected.getAcoloType1());
                                            feedSelected.setAcoloType1(String.valueOf(acoloCount - 1));
                                            feedSelected.setAcoloType1Enable(false);
                                        }
                                        feedSelected.setAcoloType3(String.valueOf(count + 1));
                                        feedSelected.setAcoloType3Enable(true);
                                        feedSelected.save();
                                    }
                                    verticalAdapter.notifyDataSetChanged();
                                    break;
                                // -5 means the server already holds this reaction.
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                default:
                                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                    break;
                            }
                        } else if (commonResponse.getReturnCode() == -6)
                            activity.loginAgain();
                        break;
                    // The server's count and cursor replace the local ones. A non-empty page wipes
                    // and rewrites the table and then reloads feedList from it. An empty page
                    // leaves the old table and list in place but shows the no-feed label.
                    case REQ_CODE_FIRST_BADGE_WINNER:
                        if (commonResponse.getReturnCode() == 0) {
                            JSONObject data = mainJsonObj.getJSONObject("response");
                            if (data != null) {
                                FeedCommonResponseVo vo = gson.fromJson(data.toString(), FeedCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                feedCount = vo.getFeedCount();
                                feedSysId = vo.getFeedSysId();
                                JSONArray jsonArray = data.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    PublicFeedsVo.deleteAll(PublicFeedsVo.class);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo publicFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        publicFeedsVo.save();
                                    }
                                    feedList.clear();
                                    List<PublicFeedsVo> feedAll = PublicFeedsVo.listAll(PublicFeedsVo.class);
                                    feedList.addAll(feedAll);
                                    verticalAdapter.notifyDataSetChanged();
                                    tvNoFeed.setVisibility(View.GONE);
                                } else {
                                    tvNoFeed.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvNoFeed.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponse.getMsg());
                        }
                        break;
                    // Later pages add to feedCount and are appended to feedList only, never saved.
                    // For example, a first page of 20 and then another page of 20 gives 40;
                    // scrolling stops loading once the count reaches 300.
                    case REQ_CODE_BADGE_WINNER:
                        if (commonResponse.getReturnCode() == 0) {
                            JSONObject data = mainJsonObj.getJSONObject("response");
                            if (data != null) {
                                FeedCommonResponseVo vo = gson.fromJson(data.toString(), FeedCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                feedCount = feedCount + vo.getFeedCount();
                                feedSysId = vo.getFeedSysId();
                                JSONArray jsonArray = data.getJSONArray("Feeds");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PublicFeedsVo publicFeedsVo = gson.fromJson(jsonArray.get(i).toString(), PublicFeedsVo.class);
                                        feedList.add(publicFeedsVo);
                                    }
                                    verticalAdapter.notifyDataSetChanged();
                                    tvNoFeed.setVisibility(View.GONE);
                                } else if (feedList.isEmpty()) {
                                    tvNoFeed.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvNoFeed.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponse.getMsg());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            swipeRefreshLayout.setRefreshing(false);
            if (!backgroundProcess)
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the host is a HomeActivity; both fields are used
        // throughout the fragment.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
