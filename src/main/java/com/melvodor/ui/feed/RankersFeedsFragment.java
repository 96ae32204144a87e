/*
 * Shows a ranked list of feeds kept in a local table of RankersFeedsVo rows, lets the user filter
 * it by user name, refresh it by swiping, and tap a feed to give or view an "acolo" of type 1 or
 * 3. onAttach must run first, because onCreateView and the callbacks use the stored context and
 * HomeActivity. onCreateView builds the adapter over feedList, then checkFeeds either shows cached
 * rows and refreshes quietly, or refreshes with a progress dialog. NetworkEngine replies arrive in
 * onResponseSuccess or onConnectionTimeout, keyed by request code. Feed data replaces the table; a
 * user-acolo list opens a popup; an acolo update adjusts counts on the tapped feed. feedList is
 * changed in place so the adapter keeps seeing it, and acoloType and feedSelected carry the tap's
 * choice until the update reply arrives.
 */
package com.melvodor.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.RelativeLayout;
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
import com.melvodor.adapter.RankersFeedsAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.RankersFeedsVo;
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

public class RankersFeedsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RankersFeedsAdapter.OnFeedsClickListener, OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = RankersFeedsFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    /**
     * The acolo popup is held in a field so the cancel icon's listener can dismiss it.
     */
    private ProgressDialog popupProgressDailogue;
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    @BindView(R.id.layoutSearch)
    protected RelativeLayout layoutSearch;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private RankersFeedsAdapter verticalAdapter;
    /**
     * The adapter gets this same list, so every update clears and refills it in place and then
     * notifies the adapter.
     */
    private List<RankersFeedsVo> feedList;
    private NetworkEngine networkEngine;

    /**
     * These codes come back in onResponseSuccess and onConnectionTimeout and choose which branch
     * handles the reply.
     */
    private static final int REQ_CODE_FEED_DATA = 102;
    private static final int REQ_CODE_GET_USER_ACOLO = 103;
    private static final int REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    private UserFeedAcoloAdapter adapter;
    /**
     * Filled by the REQ_CODE_GET_USER_ACOLO reply and shown by showAcoloDialogue.
     */
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    private String acoloTitle;
    private FragmentManager fragmentManager;
    /**
     * Compared with each tapped feed's owner to choose between viewing acolos on one's own feed
     * and giving one on another user's feed.
     */
    private long userSysId;
    /**
     * Set only on the path that sends an acolo update, and read when that update's reply arrives.
     */
    private RankersFeedsVo feedSelected;
    /**
     * Set to 1 or 3 by a tap; a button id matching neither case keeps the previous value.
     */
    private int acoloType = 0;
    /**
     * True while cached feeds are shown and refreshed quietly, which suppresses timeout and retry
     * dialogs; a feed tap sets it false.
     */
    boolean backgroundProcess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super receives a new Bundle holding only the fragment tag, not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_feeds, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's back action to onHomeBackClick, which goes to the dashboard.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();

            userSysId = new CommonSharedPreference(context).getUserSysId();
            // Must exist before setRecyclerViewVertical, which hands this list to the adapter.
            feedList = new ArrayList<>();

            tvTitle.setText("Feeds");

            networkEngine = new NetworkEngine(context);
            setRecyclerViewVertical();
            activity.sendEvent("Top_50_Screen");
            // Runs after the adapter exists, since setVerticalAdapterList notifies
            // verticalAdapter.
            checkFeeds();

            userFeedAcoloVoList = new ArrayList<>();

            etSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters all rows from the local table, so a shorter text widens the list
                    // again. Matching is case-insensitive on the user name. Example: after "ab",
                    // deleting back to "a" shows every "a" match.
                    List<RankersFeedsVo> userVos = new ArrayList<>();
                    List<RankersFeedsVo> allFeeds = RankersFeedsVo.listAll(RankersFeedsVo.class);
                    for (int i = 0; i < allFeeds.size(); i++) {
                        if (allFeeds.get(i).getUserName().toLowerCase().contains(s.toString().toLowerCase())) {
                            userVos.add(allFeeds.get(i));
                        }
                    }
                    feedList.clear();
                    feedList.addAll(userVos);
                    verticalAdapter.notifyDataSetChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When the field is cleared, the full table is reloaded and the keyboard is
                    // hidden.
                    if (s.length() == 0) {
                        List<RankersFeedsVo> allFeedList = RankersFeedsVo.listAll(RankersFeedsVo.class);
                        feedList.clear();
                        feedList.addAll(allFeedList);
                        verticalAdapter.notifyDataSetChanged();
                        closeKeyboard(context);
                    }
                }
            });

            // A swipe calls onRefresh, which reloads without a progress dialog.
            swipeRefreshLayout.setOnRefreshListener(this);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    // check feeds from database ==> not present then call service if present then load from database
    private void checkFeeds() {
        try {
            // With cached rows, they are shown at once and refreshed quietly. With an empty table,
            // the request shows a progress dialog, and failures raise dialogs.
            if (RankersFeedsVo.listAll(RankersFeedsVo.class).size() > 0) {
                backgroundProcess = true;
                refreshFeeds(false);
                setVerticalAdapterList();
            } else {
                backgroundProcess = false;
                refreshFeeds(true);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    // check internet connection & call feeds api
    private void refreshFeeds(boolean show_progress_dialogue) {
        // Without a network no request is sent, so the swipe spinner is stopped here and the user
        // only gets a toast.
        if (isNetworkAvailable(context)) {
            // The reply comes back through onResponseSuccess with REQ_CODE_FEED_DATA, or through
            // onConnectionTimeout.
            networkEngine.getRankersFeeds(this, REQ_CODE_FEED_DATA, show_progress_dialogue);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Builds the list inside the acolo popup, replacing the adapter field on each call.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<UserFeedAcoloVo> feedsVoList) {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new UserFeedAcoloAdapter(context, feedsVoList);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerViewVertical() {
        try {
            verticalRc.setHasFixedSize(true);
            // Keeps up to 50 off-screen rows built, instead of rebinding them while scrolling.
            verticalRc.setItemViewCacheSize(50);
            verticalRc.setDrawingCacheEnabled(true);
            verticalRc.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(layoutManager);
            verticalAdapter = new RankersFeedsAdapter(context, feedList, this);
            verticalRc.setAdapter(verticalAdapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    //this method will set feeds directly from database
    private void setVerticalAdapterList() {
        try {
            List<RankersFeedsVo> allFeedList = RankersFeedsVo.listAll(RankersFeedsVo.class);
            // An empty table leaves feedList as it is, so whatever is on screen, such as a
            // filtered list, stays.
            if (allFeedList.size() > 0) {
                feedList.clear();
                feedList.addAll(allFeedList);
                verticalAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void showAcoloDialogue() {
        // A ProgressDialog is used as a plain popup: its content is replaced by a custom layout on
        // a transparent background, and a tap outside or back can close it.
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);
        // This local shadows the field tvTitle; it is the popup's own title view.
        TextView tvTitle = (TextView) popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = (ImageView) popupProgressDailogue.findViewById(R.id.ivCancel);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupProgressDailogue.dismiss();
            }
        });
        tvTitle.setText(acoloTitle);
        // Lists the acolo entries that the REQ_CODE_GET_USER_ACOLO reply just loaded.
        setRecyclerView((RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView), userFeedAcoloVoList);
    }

    // common dialogue with yes no button; for the feeds request code, yes retries and no goes to dashboard
    public void dialgueWithYesNoButton(String dialogueMessage, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(dialogueMessage);
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // For other request codes, "No" only closes the dialog.
                    if (reqCode == REQ_CODE_FEED_DATA)
                        activity.gotoDashboard();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // "Yes" repeats only the feed request, this time with a progress dialog; other
                    // codes just close the dialog.
                    if (isNetworkAvailable(context)) {
                        if (reqCode == REQ_CODE_FEED_DATA)
                            networkEngine.getRankersFeeds(RankersFeedsFragment.this, REQ_CODE_FEED_DATA, true);
                    } else Util.showToast(context, "No Internet Connection");
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View view) {
        if (view.getId() == R.id.ivDrawer) {
            // Bound through @OnClick, so the binding class forwards ivDrawer taps here.
            activity.drawer.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        swipeRefreshLayout.setRefreshing(false);
        // No dialog for the quiet refresh of cached feeds; a tap on a feed ends that quiet mode.
        if (!backgroundProcess)
            dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onFeedsItemClick(int position, RankersFeedsVo feedModel, int buttonId) {
        // Leaving quiet mode means later failures show their dialogs.
        backgroundProcess = false;
        // For example, btnWow gives acoloType 3 and the popup title "'Wow' ".
        switch (buttonId) {
            case R.id.btnDidWell:
                acoloType = 1;
                acoloTitle = "'Did Well' ";
                break;
            case R.id.btnWow:
                acoloType = 3;
                acoloTitle = "'Wow' ";
                break;
        }
        // On the user's own feed, the tap fetches the list of acolos of this type and then opens
        // the popup.
        if (feedModel.getUserSysId() == userSysId) {
            if (isNetworkAvailable(context))
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO, true, Integer.parseInt(feedModel.getFeedSysId()), 2, acoloType);
            else Util.showToast(context, "No Internet Connection");
        } else {
            // On another user's feed, a type already given is refused locally with a toast, and no
            // request is sent. For example, acoloType 1 with isAcoloType1Enable() true gives only
            // the toast.
            if ((acoloType == 1 && feedModel.isAcoloType1Enable()) || (acoloType == 3 && feedModel.isAcoloType3Enable())) {
                Util.showToast(context, context.getResources().getString(R.string.already_appreciated));
            } else {
                // Stored before the call so the update reply knows which feed to change.
                feedSelected = feedModel;
                if (isNetworkAvailable(context))
                    networkEngine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(acoloType), feedModel.getFeedSysId(), 2);
                else Util.showToast(context, "No Internet Connection");
            }

        }

    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared again by the feed reply, by a timeout, or at once when there is
        // no network.
        swipeRefreshLayout.setRefreshing(true);
        refreshFeeds(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object resultObj) {
        // A null result is ignored, and nothing else in this method runs.
        if (resultObj != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(resultObj.toString());
                // Gson reads the common return code, while jsonObject is kept for the
                // request-specific payload.
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                JSONObject mainObj;
                switch (requestCode) {
                    case REQ_CODE_FEED_DATA:
                        swipeRefreshLayout.setRefreshing(false);
                        // Code 0 stores the feeds, and -6 calls activity.loginAgain(). Any other
                        // code skips storing but still reaches the reload below.
                        if (responseVo.getReturnCode() == 0) {
                            mainObj = jsonObject.getJSONObject("response");
                            if (mainObj != null) {
                                JSONArray jArray = mainObj.getJSONArray("Feeds");
                                if (jArray.length() > 0) {
                                    // Old rows are deleted only when the new list is non-empty.
                                    // Rank comes from array position: index 0 gets "1", index 4
                                    // gets "5".
                                    RankersFeedsVo.deleteAll(RankersFeedsVo.class);
                                    for (int i = 0; i < jArray.length(); i++) {
                                        RankersFeedsVo rankersFeedsVo = gson.fromJson(jArray.get(i).toString(), RankersFeedsVo.class);
                                        rankersFeedsVo.setRank(String.valueOf(i + 1));
                                        rankersFeedsVo.save();
                                    }
                                    tvNoFeed.setVisibility(View.GONE);
                                } else tvNoFeed.setVisibility(View.VISIBLE);
                            } else tvNoFeed.setVisibility(View.VISIBLE);
                        } else if (responseVo.getReturnCode() == -6)
                            activity.loginAgain();

                        // Reloads the adapter from the table on every return code.
                        setVerticalAdapterList();
                        break;

                    case REQ_CODE_GET_USER_ACOLO:
                        if (responseVo.getReturnCode() == 0) {
                            // Here "response" is an array, while in the feed reply it is an object
                            // holding "Feeds".
                            JSONArray jArrayUserAcolo = jsonObject.getJSONArray("response");
                            if (jArrayUserAcolo.length() > 0) {
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < jArrayUserAcolo.length(); i++) {
                                    UserFeedAcoloVo userFeedAcoloVo = gson.fromJson(jArrayUserAcolo.get(i).toString(), UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(userFeedAcoloVo);
                                }
                                // The popup opens only when at least one entry came back.
                                showAcoloDialogue();
                            } else
                                Util.showToast(context, "No acolo found.");
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        break;

                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        if (responseVo.getReturnCode() == 0) {

                            // Keeps at most one acolo type enabled per feed. For example, with
                            // type 1 at "4" and type 3 at "7" enabled, a Did Well success gives
                            // type 3 "6" disabled and type 1 "5" enabled, then saves the row.
                            switch (acoloType) {
                                case 1:
                                    int acoloType1Count = Integer.parseInt(feedSelected.getAcoloType1());

                                    //reverse acolo enabled of other type if it is true
                                    if (feedSelected != null && feedSelected.isAcoloType3Enable()) {
                                        int acoloType3Count = Integer.parseInt(feedSelected.getAcoloType3());
                                        feedSelected.setAcoloType3(String.valueOf(acoloType3Count - 1));
                                        feedSelected.setAcoloType3Enable(false);
                                    }
                                    feedSelected.setAcoloType1(String.valueOf(acoloType1Count + 1));
                                    feedSelected.setAcoloType1Enable(true);
                                    feedSelected.save();
                                    break;
                                case 3:
                                    int acoloType3Count = Integer.parseInt(feedSelected.getAcoloType3());
                                    if (feedSelected != null && feedSelected.isAcoloType1Enable()) {
                                        acoloType1Count = Integer.parseInt(feedSelected.getAcoloType1());
                                        feedSelected.setAcoloType1(String.valueOf(acoloType1Count - 1));
                                        feedSelected.setAcoloType1Enable(false);
                                    }
                                    feedSelected.setAcoloType3(String.valueOf(acoloType3Count + 1));
                                    feedSelected.setAcoloType3Enable(true);
                                    feedSelected.save();
                                    break;
                            }
                            verticalAdapter.notifyDataSetChanged();
                        } else if (responseVo.getReturnCode() == -5) {
                            dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                }
            } catch (Exception e) {
                // Any exception here, such as a missing key, bad JSON or a non-numeric count, is
                // logged and stops the spinner. Outside quiet mode it then offers the retry
                // dialog, which re-requests only feed data.
                CommonCustomLog.error(e);
                swipeRefreshLayout.setRefreshing(false);
                if (!backgroundProcess)
                    dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", requestCode);
            }
        }
    }
}
