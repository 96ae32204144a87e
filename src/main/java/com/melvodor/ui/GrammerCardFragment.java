/*
 * Shows the grammar chapters stored on the device as an expandable list, with a ring showing the
 * average completion, and refreshes them from the server. onCreateView binds the views, builds the
 * adapter over grammarChapterList, then calls checkGrammerCardData, which loads the stored
 * chapters and may call refreshTimeline. The network engine answers through onResponseSuccess or
 * onConnectionTimeout; a successful answer replaces every stored chapter and topic, reloads the
 * list and recomputes the ring. Chapter and topic clicks come back from the adapters and either
 * toggle a row's expansion or replace the home container with a detail screen that gets the paper,
 * chapter and topic ids and the chapter name.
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
import com.melvodor.adapter.GrammerChapterAdapter;
import com.melvodor.adapter.GrammerTopicsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.circleprogress.CircleProgressView;
import com.melvodor.database.GrammarChapterTopicsVo;
import com.melvodor.database.GrammarChapterVo;
import com.melvodor.database.SubscriptionDetailsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.GrammerCardVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GrammerCardFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, GrammerChapterAdapter.OnChapterClickListener,
        GrammerTopicsAdapter.OnTopicClickListener, OnHomeBackListener, ParserCallbackInterface {

    /**
     * Also handed to the base class as "fragmentTag" in onCreate.
     */
    private final String TAG = GrammerCardFragment.class.getSimpleName();
    /**
     * Request code passed to the engine and checked in onResponseSuccess; a response carrying any
     * other code is ignored apart from stopping the spinner.
     */
    private static final int GET_CHAPTERS = 101;
    private Context context;
    @BindView(R.id.rvChapter)
    protected RecyclerView rvChapter;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ivOption1)
    protected ImageView ivOption1;
    @BindView(R.id.donePerProgressBar)
    public CircleProgressView donePerProgressBar;

    private GrammerChapterAdapter adapter;
    private HomeActivity activity;
    private NetworkEngine engine;
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<GrammarChapterVo> grammarChapterList;
    private FragmentManager fragmentManager;
    private CommonSharedPreference commonSharedPreference;

    public GrammerCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host makes attach fail with a
        // ClassCastException.
        activity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives a fresh bundle that holds only the tag, not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag",TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grammar_card, container, false);

        // Any exception in these steps is logged and the view is still returned, possibly with
        // only some of the setup done.
        try{
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this screen so the activity's home and back handling reaches
            // onHomeBackClick.
            activity.homeBackListener = this;
            commonSharedPreference = new CommonSharedPreference(context);
            activity.sendEvent("Grammar_Chapter");
            activity.selectMenuItem(3);
            fragmentManager = activity.getSupportFragmentManager();
            grammarChapterList = new ArrayList<>();
            engine = new NetworkEngine(context);
            // Stays visible until stored or downloaded chapters are found.
            tvNoData.setVisibility(View.VISIBLE);
            donePerProgressBar.setVisibility(View.VISIBLE);
            donePerProgressBar.setSeekModeEnabled(false);
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark));
            // The bookmark button is hidden unless a subscription record is stored, or until the
            // server reports the user as subscribed.
            ivOption1.setVisibility(View.GONE);

            if(SubscriptionDetailsVo.count(SubscriptionDetailsVo.class) > 0){
                ivOption1.setVisibility(View.VISIBLE);
            }
            // The adapter must exist before checkGrammerCardData runs, because that method calls
            // notifyDataSetChanged on it.
            setRecyclerView();
            checkGrammerCardData();
            tvTitle.setText(getString(R.string.grammar));
            swipeRefreshLayout.setOnRefreshListener(this);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Loads every stored chapter into the shared list. With chapters present, it shows them at
     * once and asks the server only when the stored refresh flag is set, passing isFirst false.
     * With none stored, it always asks the server with isFirst true.
     */
    private void checkGrammerCardData(){
        try{
            grammarChapterList.clear();
            grammarChapterList.addAll(GrammarChapterVo.listAll(GrammarChapterVo.class));

            if(grammarChapterList.size() > 0){
                updateTopicDonePer();
                tvNoData.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                if(commonSharedPreference.getGrammarDataRefresh()){
                    refreshTimeline(false);
                }
            }
            else{
                refreshTimeline(true);
            }
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * isFirst is passed straight to the engine and is true only when nothing is stored. When
     * offline, it stops the spinner and shows a toast, leaving the current list unchanged.
     */
    private void refreshTimeline(boolean isFirst){
        if(isNetworkAvailable(context)){
            engine.getChapterTopicForCards(this, GET_CHAPTERS, isFirst, 3);
        }else{
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView(){
        try{
            rvChapter.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvChapter.setLayoutManager(layoutManager);
            // This fragment is passed twice, as the chapter click listener and as the topic click
            // listener.
            adapter = new GrammerChapterAdapter(context, grammarChapterList, this, this);
            rvChapter.setAdapter(adapter);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Both buttons are wired here by the view binding; ivDrawer opens the navigation drawer.
     */
    @OnClick({R.id.ivDrawer, R.id.ivOption1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;

            case R.id.ivOption1:
                // Added to the back stack, so pressing back returns to this list.
                BookmarkedTopicsFragment cardFragment = new BookmarkedTopicsFragment();
                fragmentManager.beginTransaction()
                        .replace(R.id.homeFragmentContainer, cardFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until a response or timeout arrives, or refreshTimeline clears it
        // at once when there is no network.
        swipeRefreshLayout.setRefreshing(true);
        refreshTimeline(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // With a null result, only the spinner is cleared.
        swipeRefreshLayout.setRefreshing(false);
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The same JSON is read twice: as CommonResponseVo for the return code and
                // subscription flag, and as GrammerCardVo for the chapters.
                JSONObject j = new JSONObject(result.toString());
                CommonResponseVo responseVo = gson.fromJson(j.toString(), CommonResponseVo.class);

                if (requestCode == GET_CHAPTERS) {
                    // Return code 0 updates the data, -6 calls loginAgain, and any other code
                    // shows the server error dialog.
                    if (responseVo.getReturnCode() == 0) {
                        commonSharedPreference.setIsSubscribed(responseVo.isSubscribed());
                        GrammerCardVo cardVo = gson.fromJson(j.toString(), GrammerCardVo.class);

                        if(commonSharedPreference.isSubscribed()){
                            ivOption1.setVisibility(View.VISIBLE);
                        }
                        // Only a non-empty response replaces the store; an empty one keeps the
                        // existing chapters. All chapters and topics are deleted before each
                        // chapter and its topics are saved, so no old records remain alongside the
                        // new ones.
                        if (cardVo != null && cardVo.getResponse().size()>0) {
                            GrammarChapterVo.deleteAll(GrammarChapterVo.class);
                            GrammarChapterTopicsVo.deleteAll(GrammarChapterTopicsVo.class);
                            for(GrammarChapterVo vo : cardVo.getResponse()){
                                vo.save();
                                for(GrammarChapterTopicsVo vo1 : vo.getTopicsVoList()){
                                    vo1.save();
                                }
                            }
                            tvNoData.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            grammarChapterList.clear();
                            // The list is reloaded from the store rather than copied from the
                            // response, so it holds the saved records.
                            grammarChapterList.addAll(GrammarChapterVo.listAll(GrammarChapterVo.class));
                            updateTopicDonePer();
                            adapter.notifyDataSetChanged();
                        }
                        else{
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Cleared after any code-0 response, even an empty one, so later visits do
                        // not refresh automatically until the flag is set again.
                        commonSharedPreference.setGrammarDataRefresh(false);
                    }
                    else if(responseVo.getReturnCode() == -6){
                        activity.loginAgain();
                    }
                    else{
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    }
                }
            } catch (Exception e) {
                // A parse, save or missing-field failure is logged and reported with the same
                // dialog as a bad return code.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String s) {
        swipeRefreshLayout.setRefreshing(false);
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * A chapter whose chaptSysId is not positive opens the subscription dialog whatever view was
     * clicked. The notes, video and cards buttons, and a tap on a closed chapter row, open that
     * screen for the first topic, so topicsVoList needs at least one entry.
     */
    @Override
    public void onChapterClick(GrammarChapterVo grammarChapterVo, int position, int clickedViewId,
                               boolean isOpen, List<GrammarChapterTopicsVo> topicsVoList) {
        if (grammarChapterVo.getChaptSysId() > 0) {
            BaseFragment chapterFragment;
            Bundle bundle = new Bundle();
            switch (clickedViewId) {
                case R.id.ivTopicNotes:
                    bundle.putLong("paperSysId", grammarChapterVo.getPaperSysId());
                    bundle.putLong("chapterSysId", grammarChapterVo.getChaptSysId());
                    bundle.putLong("topicSysId", topicsVoList.get(0).getTopicSysId());
                    bundle.putString("ChapterName", grammarChapterVo.getTitle());
                    chapterFragment = new ChapterNotesFragment();
                    chapterFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, chapterFragment)
                            .addToBackStack(null)
                            .commit();
                    break;

                case R.id.ivTopicVideo:
                    bundle.putLong("paperSysId", grammarChapterVo.getPaperSysId());
                    bundle.putLong("chapterSysId", grammarChapterVo.getChaptSysId());
                    bundle.putLong("topicSysId", topicsVoList.get(0).getTopicSysId());
                    bundle.putString("ChapterName", grammarChapterVo.getTitle());
                    chapterFragment = new ChapterTopicVideoFragment();
                    chapterFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, chapterFragment)
                            .addToBackStack(null)
                            .commit();
                    break;

                case R.id.ivTopicCards:
                    bundle.putLong("paperSysId", grammarChapterVo.getPaperSysId());
                    bundle.putLong("chapterSysId", grammarChapterVo.getChaptSysId());
                    bundle.putLong("topicSysId", topicsVoList.get(0).getTopicSysId());
                    bundle.putString("ChapterName", grammarChapterVo.getTitle());
                    chapterFragment = new ChapterTopicCardFragment();
                    chapterFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, chapterFragment)
                            .addToBackStack(null)
                            .commit();
                    break;

                case R.id.ivExpandCollapse:
                    // Flips the expand flag on the list element at position and redraws only that
                    // row.
                    if(!grammarChapterVo.isExpand()){
                        grammarChapterList.get(position).setExpand(true);
                    }
                    else{
                        grammarChapterList.get(position).setExpand(false);
                    }
                    adapter.notifyItemChanged(position);
                    break;

                // When isOpen is true, a tap on the whole row toggles expansion like the expand
                // button. Otherwise it opens the content screen for the first topic, starting at
                // WriteUpSeq 0.
                case R.id.chapterLayout:
                    if(isOpen){
                        if(!grammarChapterVo.isExpand()){
                            grammarChapterList.get(position).setExpand(true);
                        }
                        else{
                            grammarChapterList.get(position).setExpand(false);
                        }
                        adapter.notifyItemChanged(position);
                    }
                    else{
                        bundle.putLong("paperSysId", grammarChapterVo.getPaperSysId());
                        bundle.putLong("chapterSysId", grammarChapterVo.getChaptSysId());
                        bundle.putLong("topicSysId", topicsVoList.get(0).getTopicSysId());
                        bundle.putString("ChapterName", grammarChapterVo.getTitle());
                        bundle.putInt("WriteUpSeq", 0);
                        chapterFragment = new ChapterTopicsContentFragment();
                        chapterFragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.homeFragmentContainer, chapterFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                    break;
            }
        } else {
            subscribtionDialogue();
        }
    }

    /**
     * Builds a yes/no dialog from a ProgressDialog with a custom layout and a transparent
     * background. Subscribe dismisses it and opens the subscription screen; Cancel only dismisses
     * it.
     */
    private void subscribtionDialogue() {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView text = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            String str = "Your subscription is over please purchase subscription to continue your journey of learning.";
            text.setText(str);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Subscribe");
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    BaseFragment fragment = new SubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);
                    // Unlike the other screens opened from here, this one is not added to the back
                    // stack, so back does not return to this list.
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, fragment)
                            .commit();
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // A failure while building the dialog is only logged, so no dialog appears.
            CommonCustomLog.error(e);
        }
    }

    /**
     * Opens a detail screen for one topic, using the topic's own ids and title. An unrecognised
     * view id returns before the transaction, so a null fragment never reaches replace.
     */
    @Override
    public void onTopicClick(GrammarChapterTopicsVo grammarChapterTopicsVo, int position, int clickedViewId) {
        BaseFragment chapterFragment = null;
        Bundle bundle = new Bundle();

        bundle.putLong("paperSysId", grammarChapterTopicsVo.getPaperSysId());
        bundle.putLong("chapterSysId", grammarChapterTopicsVo.getChaptSysId());
        bundle.putLong("topicSysId", grammarChapterTopicsVo.getTopicSysId());
        bundle.putString("ChapterName", grammarChapterTopicsVo.getTitle());

        switch (clickedViewId) {
            case R.id.ivTopicNotes:
                chapterFragment = new ChapterNotesFragment();
                chapterFragment.setArguments(bundle);
                break;

            case R.id.ivTopicVideo:
                chapterFragment = new ChapterTopicVideoFragment();
                chapterFragment.setArguments(bundle);
                break;

            case R.id.ivTopicCards:
                chapterFragment = new ChapterTopicCardFragment();
                chapterFragment.setArguments(bundle);
                break;

            case R.id.mainLayout:
                chapterFragment = new ChapterTopicsContentFragment();
                chapterFragment.setArguments(bundle);
                break;

            default:
                return;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, chapterFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onHomeBackClick() {
        // Home and back both leave this screen for the dashboard.
        activity.gotoDashboard();
    }

    /**
     * Sets the ring to the integer average of the chapters' done percentages. For chapters at 50,
     * 20 and 0 the total is 70 and 70 / 3 gives 23. A total of 0, which includes an empty list,
     * leaves the value at 0 and avoids dividing by a size of zero.
     */
    private void updateTopicDonePer(){
        int totalPercentage = 0;
        int percentage = 0;
        for(GrammarChapterVo vo : grammarChapterList){
            totalPercentage = totalPercentage + vo.getDonePercentage();
        }
        if(totalPercentage > 0){
            percentage = totalPercentage / grammarChapterList.size();
        }
        // Logs the chapter count, the total and the average, separated by commas.
        CommonCustomLog.error("Done percentage:", grammarChapterList.size()+","+totalPercentage+","+percentage);
        donePerProgressBar.setValue(percentage);
    }
}
