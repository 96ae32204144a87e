/*
 * Shows vocabulary chapters as a two-column grid, reading them first from the local VocabChapterVo
 * table and refreshing them from the server through NetworkEngine. onCreateView binds views, fills
 * the shared list from storage and decides whether to fetch; the fetch answers through
 * onResponseSuccess or onConnectionTimeout, which replace the stored chapters and redraw the
 * adapter that shares vocabChapterList. Tapping a chapter opens its topic cards, or a subscription
 * prompt when the chapter has no positive id. The list object is created once per view and
 * afterwards only cleared and refilled, because the adapter keeps a reference to it.
 */
package com.melvodor.ui;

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

import androidx.fragment.app.Fragment;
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
import com.melvodor.adapter.VocabChapterAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.PreferenceDecorator;
import com.melvodor.database.VocabChapterVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VocabChapterFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        VocabChapterAdapter.OnChapterClickListener,
        OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = VocabChapterFragment.class.getSimpleName();
    /**
     * Task code passed to the engine and checked again in onResponseSuccess to route the reply.
     */
    private static final int GET_CHAPTERS = 101;
    private Context context;
    private HomeActivity activity;
    private CommonSharedPreference commonSharedPreference;
    private VocabChapterAdapter adapter;
    private List<VocabChapterVo> vocabChapterList;
    private FragmentManager fragmentManager;
    @BindView(R.id.rvChapter) protected RecyclerView rvChapter;
    @BindView(R.id.swipe_refresh_layout) protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNoData) protected TextView tvNoData;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    private NetworkEngine engine;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The cast means the host must be a HomeActivity, or attaching throws ClassCastException.
        activity=(HomeActivity)this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class is handed a fresh bundle that carries only this fragment's tag under
        // fragmentTag, not the saved instance state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocab_card, container, false);
        // Any failure below is only logged, so the inflated view is still returned, possibly
        // without bindings or listeners.
        try {
            closeKeyboard(context);
            // Binding must come before any use of the @BindView fields below, which are null until
            // it runs.
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment as the activity's home-back handler, so onHomeBackClick goes
            // to the dashboard while this screen is shown.
            activity.homeBackListener = this;
            activity.selectMenuItem(2);
            activity.sendEvent("Vocab_Chapter");
            fragmentManager = activity.getSupportFragmentManager();

            vocabChapterList = new ArrayList<>();
            commonSharedPreference = new CommonSharedPreference(context);
            // Stored chapters are shown straight away; a later network reply replaces them.
            vocabChapterList.addAll(VocabChapterVo.<VocabChapterVo>listAll(VocabChapterVo.class));
            engine = new NetworkEngine(context);
            tvTitle.setText("Vocabulary");
            // The no-data text starts visible and is hidden only once chapters exist locally or
            // arrive from the server.
            tvNoData.setVisibility(View.VISIBLE);

            // The adapter is built here, after the list is filled, and keeps this same list
            // instance.
            setRecyclerView();

            // With stored chapters the fetch runs silently and only while the vocab refresh flag
            // is set; with none, it runs with a progress indicator. For example, a first visit
            // with an empty table calls refreshTimeline(true).
            if (vocabChapterList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                if (commonSharedPreference.getVocabDataRefresh()) {
                    refreshTimeline(false);
                }

            } else {
                refreshTimeline(true);
            }

            // The pull-to-refresh listener is set last, so a swipe cannot start a fetch before the
            // adapter exists.
            swipeRefreshLayout.setOnRefreshListener(this);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }

    /**
     * Starts the chapter fetch with this fragment as callback, so the reply arrives in
     * onResponseSuccess with taskCode GET_CHAPTERS. Offline, it stops the spinner and shows a
     * toast, and the listed chapters are left as they are.
     */
    private void refreshTimeline(boolean isProgressRequired) {
        if (isNetworkAvailable(context)) {
            engine.getChapterTopicForCards(this, GET_CHAPTERS, isProgressRequired, 4L);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        PreferenceDecorator mPreferenceDecorator = new PreferenceDecorator(context, LinearLayoutManager.VERTICAL);
        rvChapter.addItemDecoration(mPreferenceDecorator);
        adapter = new VocabChapterAdapter(context, vocabChapterList, this);
        rvChapter.setAdapter(adapter);
        // Two columns, so chapters fill the grid two per row.
        rvChapter.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @OnClick({R.id.ivDrawer})
    public void onClick(View view) {
        // Only ivDrawer is handled; any other id falls through without effect.
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }


    @Override
    public void onChapterClick(VocabChapterVo vocabChapterVo, int position,int cat) {
        // A chapter without a positive chapter id opens the subscription prompt instead of its
        // cards; for example chaptSysId 0 goes to subscribtionDialogue.
        if(vocabChapterVo.getChaptSysId() > 0){
            // The card screen receives the chapter's paper and chapter ids, topic id 0, title and
            // background drawable.
            Bundle bundle = new Bundle();
            bundle.putLong("paperSysId", vocabChapterVo.getPaperSysId());
            bundle.putLong("chapterSysId", vocabChapterVo.getChaptSysId());
            bundle.putLong("topicSysId", 0);
            bundle.putString("ChapterName", vocabChapterVo.getTitle());
            bundle.putInt("bgDrawable",R.drawable.dashboard_vocab_bg_drawable);

            ChapterTopicCardFragment chapterTopicCardFragment = new ChapterTopicCardFragment();
            chapterTopicCardFragment.setArguments(bundle);
            // Added to the back stack so back returns to this chapter grid.
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, chapterTopicCardFragment)
                    .addToBackStack(null).commit();
        }else{
            subscribtionDialogue("");
        }

    }



    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The swipe spinner serves as the indicator here, so the fetch is started without a
        // progress dialog.
        refreshTimeline(false);
    }


    @Override
    public void onResponseSuccess(int taskCode, Object result) {
        // The spinner is stopped first for every reply, including a null result, which is
        // otherwise ignored.
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The raw result is parsed twice: Gson reads the return code, and the JSONObject
                // supplies the response array.
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (taskCode) {
                    case GET_CHAPTERS:
                        // 0 means success; -6 sends the user to log in again; any other code shows
                        // a server error dialog.
                        if (responseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            if (jsonArray.length() > 0) {
                                // The flag is cleared only after a non-empty reply is saved, so an
                                // empty or failed fetch is retried the next time the view is created.
                                tvNoData.setVisibility(View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                                // Stored chapters are deleted before the new ones are saved, so
                                // old chapters do not remain beside the new ones.
                                VocabChapterVo.deleteAll(VocabChapterVo.class);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    VocabChapterVo vocabChapterVo = gson.fromJson(jsonArray.get(i).toString(), VocabChapterVo.class);
                                    vocabChapterVo.save();
                                }
                                commonSharedPreference.setVocabDataRefresh(false);
                                vocabChapterList.clear();
                                // The list is reloaded from storage rather than from the parsed
                                // items, and the same list object is refilled so the adapter sees
                                // the change.
                                vocabChapterList.addAll(VocabChapterVo.<VocabChapterVo>listAll(VocabChapterVo.class));
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty reply leaves the stored chapters untouched and shows
                                // the no-data text only when no chapters are listed.
                                tvNoData.setVisibility(vocabChapterList.isEmpty() ? View.VISIBLE : View.GONE);
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        } else if(responseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }  else {
                            swipeRefreshLayout.setRefreshing(false);
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                }

            } catch (Exception e) {
                // A malformed body or a missing response array ends here and shows the same server
                // error dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int taskCode, String error) {
        // A timeout stops the spinner but keeps whatever chapters are already listed.
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds a yes/no dialog on a ProgressDialog with a transparent window and a custom layout;
     * the message argument fills tv_loading, and the one caller passes it empty.
     */
    private void subscribtionDialogue(String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(message);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Subscribe");
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    Fragment shareFragment = new SubscriptionFragment();
                    Bundle userBundle = new Bundle();
                    userBundle.putString("TAG", "");
                    shareFragment.setArguments(userBundle);
                    // Subscribe replaces the current fragment with SubscriptionFragment without
                    // adding to the back stack.
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, shareFragment).commit();
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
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
