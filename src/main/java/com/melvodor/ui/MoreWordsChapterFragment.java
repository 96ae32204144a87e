/*
 * Shows chapters of extra vocabulary words in a two-column grid, backed by a local table of
 * MoreWordsChapterVo rows that is refreshed from the server. onCreateView fills the list from the
 * table first. It calls the network only when the table is empty or a stored preference flag asks
 * for fresh data. onResponseSuccess then replaces the stored rows with the server's array and
 * reloads the list the adapter reads. Tapping a chapter opens its topic cards or an intro dialog,
 * or a subscription prompt when its chapter id is not positive.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.melvodor.adapter.MoreWordsChapterAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.PreferenceDecorator;
import com.melvodor.database.MoreWordsChapterVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreWordsChapterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        MoreWordsChapterAdapter.OnChapterClickListener, OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = MoreWordsChapterFragment.class.getSimpleName();
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;
    /**
     * Request code passed to the network engine and echoed back to onResponseSuccess, which acts
     * only on this code.
     */
    private static final int GET_CHAPTERS = 101;
    /**
     * This one list instance is shared with the adapter. It is cleared and refilled in place
     * rather than reassigned, so notifyDataSetChanged shows the new rows.
     */
    private List<MoreWordsChapterVo> moreWordsChapterList;
    private MoreWordsChapterAdapter adapter;
    private CommonSharedPreference commonSharedPreference;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.rvChapter)
    protected RecyclerView rvChapter;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed up; the base class receives a new bundle holding only this
        // fragment's tag under "fragmentTag".
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast ties this fragment to HomeActivity; attaching it to any other activity throws
        // ClassCastException here.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocab_card, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registering as homeBackListener routes the activity's home/back action to
            // onHomeBackClick while this screen is shown.
            activity.homeBackListener = this;
            activity.selectMenuItem(5);
            activity.sendEvent("More_Words_Chapter");
            fragmentManager = activity.getSupportFragmentManager();
            moreWordsChapterList = new ArrayList<>();
            commonSharedPreference = new CommonSharedPreference(context);
            // Stored chapters are loaded before setRecyclerView, so the adapter starts with cached
            // data and the grid appears without waiting for the network.
            moreWordsChapterList.addAll(MoreWordsChapterVo.listAll(MoreWordsChapterVo.class));
            engine = new NetworkEngine(context);
            tvTitle.setText("More Words");
            tvNoData.setVisibility(View.VISIBLE);
            setRecyclerView();
            // There are three cases. Cached rows with the refresh flag set trigger a fetch with
            // refresh=false, and cached rows without the flag make no request. An empty table
            // fetches with refresh=true, so a first launch with no rows goes straight to
            // refreshTimeline(true).
            if(moreWordsChapterList.size()>0){
                tvNoData.setVisibility(View.GONE);
                if(commonSharedPreference.getMoreCardsDataRefresh()){
                    refreshTimeline(false);
                }
            }else {
                refreshTimeline(true);
            }
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            // Any exception during setup is only logged, and the view is still returned, possibly
            // only partly set up.
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Without a network a toast is shown, the refresh indicator is cleared, and no callback follows.
     */
    private void refreshTimeline(boolean refresh) {
        if (isNetworkAvailable(context)) {
            // The result comes back through this fragment's onResponseSuccess or
            // onConnectionTimeout, tagged with GET_CHAPTERS. The refresh argument and 6L are
            // handed to the engine unchanged.
            engine.getChapterTopicForCards(this, GET_CHAPTERS, refresh, 6L);
        } else {
            Util.showToast(context, "No Internet Connection");
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setRecyclerView() {
        PreferenceDecorator decor1 = new PreferenceDecorator(context, LinearLayoutManager.VERTICAL);
        rvChapter.addItemDecoration(decor1);
        // The adapter wraps moreWordsChapterList itself, which is why later updates change that
        // list instead of assigning a new one.
        adapter = new MoreWordsChapterAdapter(context, moreWordsChapterList, this);
        rvChapter.setAdapter(adapter);
        // Two columns: with five chapters the grid shows rows of 2, 2 and 1.
        rvChapter.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View v) {
        if (v.getId() == R.id.ivDrawer) {
            activity.drawer.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onRefresh() {
        // With a network, the indicator stays up until onResponseSuccess or onConnectionTimeout clears it.
        swipeRefreshLayout.setRefreshing(true);
        refreshTimeline(false);
    }


    @Override
    public void onHomeBackClick() {
        // Home/back from this screen goes to the dashboard, not to a previous fragment.
        activity.gotoDashboard();
    }

    @Override
    public void onConnectionTimeout(int requestType, String errorCause) {
        // Clears the spinner started by onRefresh before showing the retry dialog.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestType, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The result is read twice: as a JSONObject to reach the "response" array, and
                // through Gson into CommonResponseVo for the return code. Text that is not a JSON
                // object throws here and lands in the catch below.
                JSONObject jsonObject = new JSONObject(result.toString());
                String rawJsonString = jsonObject.toString();
                CommonResponseVo commonResopnseVo = gson.fromJson(rawJsonString, CommonResponseVo.class);

                if (requestType == GET_CHAPTERS) {
                    // Return code 0 is success, -6 hands off to activity.loginAgain(), and any
                    // other code shows a generic server error.
                    if (commonResopnseVo.getReturnCode() == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("response");
                        // An empty array leaves the stored chapters and the refresh flag untouched
                        // and shows the no-data text when no chapters are shown.
                        if(jsonArray.length()>0){
                            // The flag is cleared only after a non-empty response is saved. An empty or
                            // failed fetch leaves it set, so the next open fetches again.
                            tvNoData.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            // Old rows are deleted before the new ones are saved, so the table
                            // mirrors the latest server array rather than merging with it;
                            // chapters missing from the response disappear.
                            MoreWordsChapterVo.deleteAll(MoreWordsChapterVo.class);
                            for(int i = 0; i < jsonArray.length(); i++){
                                // Each array element is turned back into JSON text, mapped by Gson
                                // onto a MoreWordsChapterVo and saved as a row.
                                MoreWordsChapterVo chapterVo = gson.fromJson(jsonArray.get(i).toString(), MoreWordsChapterVo.class);
                                chapterVo.save();
                            }
                            commonSharedPreference.setMoreCardsDataRefresh(false);
                            moreWordsChapterList.clear();
                            // The list is reloaded from the table, not from the parsed objects, so
                            // the grid shows exactly what was stored.
                            moreWordsChapterList.addAll(MoreWordsChapterVo.listAll(MoreWordsChapterVo.class));
                            adapter.notifyDataSetChanged();
                        }else {
                            tvNoData.setVisibility(moreWordsChapterList.isEmpty() ? View.VISIBLE : View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } else if (commonResopnseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                // Parse and storage errors end here: they are logged, the spinner is cleared and
                // the generic error dialog is shown.
                CommonCustomLog.error(e);
                swipeRefreshLayout.setRefreshing(false);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onChapterClick(MoreWordsChapterVo moreWordsChapterVo, int position, int id) {
        // Only a positive chapter id opens content; zero or a negative id shows the subscription
        // prompt with an empty message.
        if(moreWordsChapterVo.getChaptSysId() > 0){
            // id is the tapped view: the detail icon shows the intro dialog and the row body opens
            // the cards. Any other id does nothing.
            switch (id){
                case R.id.ivDetail:
                    showWordDetail(moreWordsChapterVo);
                    break;
                case R.id.mainLayout:
                    Bundle bundle = new Bundle();
                    bundle.putLong("paperSysId",moreWordsChapterVo.getPaperSysId());
                    bundle.putLong("chapterSysId", moreWordsChapterVo.getChaptSysId());
                    bundle.putLong("topicSysId", 0L);
                    bundle.putString("ChapterName", moreWordsChapterVo.getTitle());
                    bundle.putInt("bgDrawable",R.drawable.dashboard_more_words_bg_drawable);

                    ChapterTopicCardFragment fragment = new ChapterTopicCardFragment();
                    fragment.setArguments(bundle);

                    // The transaction is added to the back stack, so back returns to this chapter
                    // grid.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer,fragment)
                            .addToBackStack(null).commit();
                    break;
            }
        }else {
            subscribtionDialogue("");
        }
    }

    private void showWordDetail(MoreWordsChapterVo vo) {
        try {
            // A ProgressDialog serves as a plain dialog. It is shown first, then its content is
            // swapped for a custom layout with a transparent window background. The views looked
            // up below exist only after setContentView.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.setCancelable(true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_with_title_ok_scrolable_content);
            TextView tvHeader = (TextView) mProgressDialog.findViewById(R.id.tvHeader);
            TextView tvContent = (TextView) mProgressDialog.findViewById(R.id.tvContent1);
            tvHeader.setText(Html.fromHtml(vo.getTitle()));
            // Title and intro are both rendered as HTML, with surrounding whitespace trimmed from
            // the intro.
            tvContent.setText(Html.fromHtml(vo.getIntro().trim()));

            TextView btnPositive = (TextView) mProgressDialog.findViewById(R.id.btnPositive);
            btnPositive.setText("OKAY");
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void subscribtionDialogue(String msg) {
        try {
            // This uses the same ProgressDialog-as-dialog pattern as showWordDetail. Here
            // setCancelable is not called, so the dialog keeps the non-cancelable setting from
            // ProgressDialog.show and closes through its two buttons.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);

            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(msg);

            TextView btnYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            btnYes.setText("Subscribe");
            TextView btnNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            btnNo.setText("Cancel");

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();

                    SubscriptionFragment fragment = new SubscriptionFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);

                    // Unlike the chapter route, this replace is not added to the back stack.
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, fragment)
                            .commit();
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
