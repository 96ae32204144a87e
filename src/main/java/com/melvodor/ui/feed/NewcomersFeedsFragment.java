/*
 * Shows the newcomers' feed list, kept in a local store and refreshed from the server, with a
 * search box, pull-to-refresh, paging on scroll and a per-item reaction. On view creation the
 * cached rows fill the shared feedList, then a first-page request replaces the cache, while
 * scroll-end requests append further pages to feedList only. Every network reply comes back
 * through onResponseSuccess or onConnectionTimeout, which switch on the request code and update
 * the paging fields feedSysId, feedCount and totalFeed. The backgroundProcess flag decides whether
 * a failure is shown in a dialog. Tapping one's own post lists its reactions in a dialog, and
 * tapping another's sends a reaction and, on success, bumps its stored count.
 */
package com.melvodor.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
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
import com.melvodor.adapter.NewJoinersFeedsAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.NewJoinersFeedsVo;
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
 * Must be attached to a HomeActivity, since onAttach casts the context to it and later steps call
 * its drawer, event, login and dashboard methods.
 */
public class NewcomersFeedsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        NewJoinersFeedsAdapter.OnFeedsClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener
{
    @BindView(R.id.tvNoFeed)
    protected TextView tvNoFeed;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private final String TAG = NewcomersFeedsFragment.class.getSimpleName();
    @BindView(R.id.verticalRc)
    protected RecyclerView verticalRc;
    @BindView(R.id.etSearch)
    protected EditText etSearch;
    /**
     * True while a first-page request runs behind rows already shown from the cache; while set,
     * timeouts and failed responses are logged without a dialog. It is cleared after each
     * first-page reply or failure and by pull-to-refresh.
     */
    private boolean backgroundProcess = false;
    /**
     * Adapter for the reaction list inside the dialog, replaced on each setRecyclerView call.
     */
    private UserFeedAcoloAdapter adapter;
    /**
     * Paging state: feedSysId is the cursor sent with each feed request, feedCount the rows loaded
     * so far, and totalFeed the server's total, which scrollEnd checks before asking for more.
     */
    private long feedCount, feedSysId, totalFeed;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    //This variable is used to differentiate whether user feed acolo or others.
    private int acoloType = 0;
    //Adapter
    private NewJoinersFeedsAdapter newJoinersFeedsAdapter;
    //NetworkEngine Object
    private NetworkEngine networkEngine;
    //List
    private List<NewJoinersFeedsVo> feedList;
    /**
     * Filled from a REQ_CODE_GET_USER_ACOLO reply and shown by showAcoloDialogue.
     */
    private List<UserFeedAcoloVo> userFeedAcoloVoList;
    //Context
    private Context context;
    //Fragment Access
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    //Refresh Request codes
    private static final int REQ_CODE_FIRST_NEW_JOINERS = 102, REQ_CODE_NEW_JOINERS = 103, REQ_CODE_UPDATE_ACOLO_TYPE = 104;
    //Clicked variables
    private NewJoinersFeedsVo feedSelected;
    //Sys Id
    private long userSysId;
    /**
     * Kept as a field so the dialog's close icon can dismiss it.
     */
    private ProgressDialog popupProgressDailogue;
    private static final int REQ_CODE_GET_USER_ACOLO = 105;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The base class receives a fresh bundle holding only this fragment's tag under
        // "fragmentTag", not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException if the host is not a HomeActivity.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_new_commers_feeds, container, false);
        try
        {
            closeKeyboard(context);
            // Binding has to come before any use of the view fields below.
            ButterKnife.bind(this, view);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Feeds");
            userSysId = new CommonSharedPreference(context).getUserSysId();
            // feedList has to exist before setRecyclerViewVertical hands it to the adapter, and
            // the adapter has to exist before checkFeeds calls notifyDataSetChanged.
            feedList = new ArrayList<>();
            userFeedAcoloVoList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);
            setRecyclerViewVertical();
            activity.sendEvent("New_Joiners_Screen");
            checkFeeds();
            etSearch.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                    // Filters from the stored rows, not from feedList, so each keystroke matches
                    // against the whole cache; pages appended by scrolling are not stored and so
                    // are not searched. Matching is a case-insensitive substring test on the user
                    // name: "an" keeps both "Anna" and "Brian".
                    List<NewJoinersFeedsVo> allFeeds = NewJoinersFeedsVo.listAll(NewJoinersFeedsVo.class);
                    List<NewJoinersFeedsVo> tempList = new ArrayList<>();
                    for (int i = 0; i < allFeeds.size(); i++)
                    {
                        if (allFeeds.get(i).getUserName().toLowerCase().contains(s.toString().toLowerCase()))
                        {
                            tempList.add(allFeeds.get(i));
                        }
                    }
                    // feedList is cleared and refilled rather than replaced because the adapter
                    // holds this same list instance.
                    feedList.clear();
                    feedList.addAll(tempList);
                    newJoinersFeedsAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    // Emptying the box restores every stored row and hides the keyboard.
                    if (s.length() == 0)
                    {
                        List<NewJoinersFeedsVo> tempList = NewJoinersFeedsVo.listAll(NewJoinersFeedsVo.class);
                        feedList.clear();
                        feedList.addAll(tempList);
                        newJoinersFeedsAdapter.notifyDataSetChanged();
                        closeKeyboard(context);
                    }
                }
            });
            swipeRefreshLayout.setOnRefreshListener(this);
        }
        catch (Exception e)
        {
            // Any failure here is only logged; the inflated view is still returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    private void checkFeeds()
    {
        try
        {
            feedList.clear();
            // With cached rows they are shown at once and the first-page request runs quietly,
            // with no loader and no error dialog; with none, the counters reset to 0 and the
            // request shows a loader.
            feedList.addAll(NewJoinersFeedsVo.listAll(NewJoinersFeedsVo.class));
            if (feedList.size() > 0)
            {
                backgroundProcess = true;
                // The request is sent before feedSysId is set from the cache below, so it carries
                // the value the field already held, 0 on a new fragment.
                refreshFeeds(false);
                feedCount = feedList.size();
                // The last cached row's id becomes the cursor; a non-numeric id throws
                // NumberFormatException, which the catch below logs.
                feedSysId = Integer.parseInt(feedList.get(feedList.size() - 1).getFeedSysId());
                newJoinersFeedsAdapter.notifyDataSetChanged();
            }
            else
            {
                backgroundProcess = false;
                feedCount = 0L;
                feedSysId = 0L;
                refreshFeeds(true);
            }
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests the first page of new joiners' feeds.
     *
     * @param isLoadingRequired
     */
    private void refreshFeeds(boolean isLoadingRequired)
    {
        // Offline, the pull-to-refresh spinner is stopped here because no reply will arrive to
        // stop it.
        if (isNetworkAvailable(context))
        {
            networkEngine.getNewJoinersFeeds(this, REQ_CODE_FIRST_NEW_JOINERS, isLoadingRequired, feedSysId);
        }
        else
        {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void getNextJoiners(boolean isLoadingRequired)
    {
        if (isNetworkAvailable(context))
        {
            // Same endpoint as the first page but tagged REQ_CODE_NEW_JOINERS, so the reply is
            // appended instead of replacing the cache; feedSysId from the previous reply serves as
            // the cursor.
            networkEngine.getNewJoinersFeeds(this, REQ_CODE_NEW_JOINERS, isLoadingRequired, feedSysId);
        }
        else
        {
            // Unlike refreshFeeds, the offline case touches no spinner, since paging is not
            // started by pull-to-refresh.
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView(RecyclerView recyclerView, List<UserFeedAcoloVo> vos)
    {
        try
        {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(verticalLayoutmanager);
            // A new UserFeedAcoloAdapter over vos is built on every call and kept in the adapter
            // field.
            adapter = new UserFeedAcoloAdapter(context, vos);
            recyclerView.setAdapter(adapter);
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerViewVertical()
    {
        try
        {
            verticalRc.setHasFixedSize(true);
            LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(context);
            verticalRc.setLayoutManager(verticalLayoutmanager);
            // The adapter keeps a reference to feedList, and this fragment serves as both of its
            // callback listeners.
            newJoinersFeedsAdapter = new NewJoinersFeedsAdapter(context, feedList, this, this);
            verticalRc.setAdapter(newJoinersFeedsAdapter);
        }
        catch (Exception e)
        {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onRefresh()
    {
        // A manual refresh always resets the cursor to 0 and clears backgroundProcess, so a
        // failure is shown in a dialog.
        backgroundProcess = false;
        swipeRefreshLayout.setRefreshing(true);
        feedCount = 0L;
        feedSysId = 0L;
        refreshFeeds(false);
    }

    @Override
    public void scrollEnd(int currentPage, int position)
    {
        // Loads another page only when the server reports more than 20 feeds and 20 to 59 rows are
        // loaded: with totalFeed 45 and feedCount 20 it fetches, but once feedCount reaches 60, or
        // when totalFeed is 20, it stops.
        if (totalFeed > 20L &&
                feedCount > 19L &&
                feedCount < 60L)
        {
            getNextJoiners(true);
        }
    }

    @Override
    public void onFeedsItemClick(int pos, NewJoinersFeedsVo selectedVo, int clickType)
    {
        // acoloType 1 is sent with both the reaction lookup and the reaction update.
        acoloType = 1;
        // On the user's own post the reactions it received are fetched and shown in a dialog; on
        // another's post a reaction is sent unless one is already recorded.
        if (selectedVo.getUserSysId() == userSysId)
        {
            if (isNetworkAvailable(context))
            {
                // The feed id is read with Integer.parseInt, so it must be a numeric string.
                networkEngine.getUserAcolo(this, REQ_CODE_GET_USER_ACOLO,
                        true, Integer.parseInt(selectedVo.getFeedSysId()), 1, acoloType);
            }
            else
            {
                Util.showToast(context, "No Internet Connection");
            }
        }
        else
        {
            // Remembered so the REQ_CODE_UPDATE_ACOLO_TYPE reply knows which row to update.
            feedSelected = selectedVo;
            String msg;
            if (selectedVo.isAcoloType1Enable())
            {
                msg = context.getResources().getString(R.string.already_appreciated);
                Util.showToast(context, msg);
            }
            else
            {
                if (isNetworkAvailable(context))
                {
                    networkEngine.callUpdateAcoloApi(this, REQ_CODE_UPDATE_ACOLO_TYPE, String.valueOf(acoloType),
                            selectedVo.getFeedSysId(), 1);
                }
                else
                {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String user_id)
    {
        swipeRefreshLayout.setRefreshing(false);
        // Only foreground requests show the dialog, and the flag is cleared only for a first-page
        // request, so a timed-out next page leaves it unchanged.
        if (!backgroundProcess)
        {
            dialgueWithButton(context, "Please check your internet connection\nand try again!");
        }
        if (requestCode == REQ_CODE_FIRST_NEW_JOINERS)
        {
            backgroundProcess = false;
        }
    }

    @Override
    public void onHomeBackClick()
    {
        // Back from this screen goes to the dashboard.
        activity.gotoDashboard();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object object)
    {
        if (object != null)
        {
            try
            {
                String msg;
                Gson gson = new Gson();
                // The reply is read twice, as a JSONObject to reach "response" and through Gson
                // for the return code. A return code of 0 means success, -6 sends the user to log
                // in again, and other codes show the server's message or a generic one.
                JSONObject mainObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(mainObject.toString(), CommonResponseVo.class);
                switch (requestCode)
                {
                    case REQ_CODE_FIRST_NEW_JOINERS:
                        if (commonResponseVo.getReturnCode() == 0)
                        {
                            JSONObject responseObj = mainObject.getJSONObject("response");
                            if (responseObj != null)
                            {
                                FeedCommonResponseVo feedCommonResponseVo = gson.fromJson(responseObj.toString(),
                                        FeedCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                // A first-page reply sets the paging state outright, unlike the
                                // next-page case, which adds to feedCount.
                                feedSysId = feedCommonResponseVo.getFeedSysId();
                                feedCount = feedCommonResponseVo.getFeedCount();
                                totalFeed = feedCommonResponseVo.getTotalFeeds();
                                // The cache is replaced wholesale: all stored rows are deleted,
                                // each returned feed is saved, and feedList is reloaded from the
                                // store so it matches the cache.
                                NewJoinersFeedsVo.deleteAll(NewJoinersFeedsVo.class);
                                JSONArray root = responseObj.getJSONArray("Feeds");
                                if (root.length() > 0)
                                {
                                    for (int i = 0; i < root.length(); i++)
                                    {
                                        NewJoinersFeedsVo newJoinersFeedsVo = gson.fromJson(root.get(i).toString(), NewJoinersFeedsVo.class);
                                        newJoinersFeedsVo.save();
                                    }
                                    feedList.clear();
                                    feedList.addAll(NewJoinersFeedsVo.listAll(NewJoinersFeedsVo.class));
                                    newJoinersFeedsAdapter.notifyDataSetChanged();
                                    tvNoFeed.setVisibility(View.GONE);
                                }
                                else
                                {
                                    // An empty page only shows the no-feed text; the store has
                                    // already been cleared above, but feedList is left as it was.
                                    tvNoFeed.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                tvNoFeed.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            if (commonResponseVo.getReturnCode() == -6)
                            {
                                activity.loginAgain();
                            }
                            else
                            {
                                msg = commonResponseVo.getMsg();
                                dialgueWithButton(context, msg);
                            }
                        }
                        // Cleared after any first-page reply, success or not.
                        backgroundProcess = false;
                        break;
                    case REQ_CODE_NEW_JOINERS:
                        if (commonResponseVo.getReturnCode() == 0)
                        {
                            JSONObject responseObj = mainObject.getJSONObject("response");
                            if (responseObj != null)
                            {
                                FeedCommonResponseVo feedCommonResponseVo = gson.fromJson(responseObj.toString(),
                                        FeedCommonResponseVo.class);
                                swipeRefreshLayout.setRefreshing(false);
                                feedSysId = feedCommonResponseVo.getFeedSysId();
                                // Counts accumulate across pages: 20 loaded plus a page of 20
                                // gives 40.
                                feedCount = feedCount + feedCommonResponseVo.getFeedCount();
                                JSONArray root = responseObj.getJSONArray("Feeds");
                                if (root.length() > 0)
                                {
                                    for (int i = 0; i < root.length(); i++)
                                    {
                                        NewJoinersFeedsVo newJoinersFeedsVo = gson.fromJson(root.get(i).toString(), NewJoinersFeedsVo.class);
                                        // Next-page rows go into feedList only and are not saved,
                                        // so a later first-page reply or an emptied search box
                                        // drops them.
                                        feedList.add(newJoinersFeedsVo);
                                    }
                                    newJoinersFeedsAdapter.notifyDataSetChanged();
                                }
                            }
                            else
                            {
                                tvNoFeed.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            if (commonResponseVo.getReturnCode() == -6)
                            {
                                activity.loginAgain();
                            }
                            else
                            {
                                msg = commonResponseVo.getMsg();
                                dialgueWithButton(context, msg);
                            }
                        }
                        break;
                    case REQ_CODE_UPDATE_ACOLO_TYPE:
                        if (commonResponseVo.getReturnCode() == 0)
                        {
                            // On success the stored reaction count is raised by one ("4" becomes
                            // "5"), marked as given and saved so the cache agrees with the
                            // display; -5 means the server already holds this reaction.
                            int acoloSysId = Integer.parseInt(feedSelected.getAcoloType1());
                            feedSelected.setAcoloType1(String.valueOf(acoloSysId + 1));
                            feedSelected.setAcoloType1Enable(true);
                            feedSelected.save();
                            newJoinersFeedsAdapter.notifyDataSetChanged();
                        }
                        else if (commonResponseVo.getReturnCode() == -5)
                        {
                            msg = context.getResources().getString(R.string.entry_already_there);
                            dialgueWithButton(context, msg);
                        }
                        else if (commonResponseVo.getReturnCode() == -6)
                        {
                            activity.loginAgain();
                        }
                        else
                        {
                            msg = "Not able to commmunicate with server,\ntry later!";
                            dialgueWithButton(context, msg);
                        }
                        break;
                    case REQ_CODE_GET_USER_ACOLO:
                        // Here "response" is an array of reactions, read with getJSONArray.
                        CommonResponseVo commonResponseVo1 = gson.fromJson(mainObject.toString(), CommonResponseVo.class);
                        if (commonResponseVo1.getReturnCode() == 0)
                        {
                            JSONArray responseObj = mainObject.getJSONArray("response");
                            if (responseObj.length() > 0)
                            {
                                // The list is cleared only when the reply has entries, so an empty
                                // reply leaves the previous reactions in it.
                                userFeedAcoloVoList.clear();
                                for (int i = 0; i < responseObj.length(); i++)
                                {
                                    UserFeedAcoloVo userFeedAcoloVo = gson.fromJson(responseObj.get(i).toString(),
                                            UserFeedAcoloVo.class);
                                    userFeedAcoloVoList.add(userFeedAcoloVo);
                                }
                                showAcoloDialogue();
                            }
                            else
                            {
                                Util.showToast(context, "No acolo found.");
                            }
                        }
                        else
                        {
                            if (commonResponseVo1.getReturnCode() == -6)
                            {
                                activity.loginAgain();
                            }
                            else
                            {
                                String msg1 = "Not able to commmunicate with server,\ntry later!";
                                dialgueWithButton(context, msg1);
                            }
                        }
                        break;
                }
            }
            catch (Exception e)
            {
                // Any parse or lookup failure ends here, including a missing key or a non-numeric
                // id; the same rules as a timeout decide whether a dialog appears and whether
                // backgroundProcess is cleared.
                CommonCustomLog.error(e);
                swipeRefreshLayout.setRefreshing(false);
                if (!backgroundProcess)
                {
                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                }
                if (requestCode == REQ_CODE_FIRST_NEW_JOINERS)
                {
                    backgroundProcess = false;
                }
            }
        }
    }

    private void showAcoloDialogue()
    {
        // A ProgressDialog serves as a plain container: its content is swapped for a custom layout
        // over a transparent background, and back or the close icon cancels it.
        popupProgressDailogue = ProgressDialog.show(context, "", "", true);
        popupProgressDailogue.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        popupProgressDailogue.setContentView(R.layout.dialogue_feed_from);
        popupProgressDailogue.setCancelable(true);
        // This local tvTitle is the dialog's title view and hides the fragment's field of the same
        // name.
        TextView tvTitle = (TextView) popupProgressDailogue.findViewById(R.id.tvTitle);
        ImageView ivCancel = (ImageView) popupProgressDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupProgressDailogue.dismiss();
            }
        });
        tvTitle.setText("'Welcome' ");
        // A new dialog and adapter are made on each call, and popupProgressDailogue then points at
        // the newest dialog.
        setRecyclerView((RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView), userFeedAcoloVoList);
    }
}
