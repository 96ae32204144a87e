/*
 * Shows the write-up items of one chapter topic in a vertical list, lets the user mark each item
 * done or bookmarked, and shows the share of items marked done on a circular progress view.
 * onCreateView binds the views and calls getTopicContent, which reads ids from the fragment
 * arguments and requests the write-ups. onResponseSuccess then fills topicsContentVoList and
 * builds the adapter. Item taps arrive in onContentClick, which changes the item locally before
 * sending the update; the matching response either keeps the change or reverses it through
 * doneItem or bookmarkItem. collapseValue and the ivOption1 icon record whether the header button
 * will next collapse or expand the whole list.
 */
package com.melvodor.ui.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.ChapterTopicContentAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.circleprogress.CircleProgressView;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.CommonWriteupVo;
import com.melvodor.vo.TopicsContentVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoalTopicsContentFragment extends BaseFragment implements ChapterTopicContentAdapter.OnContentClickListener,
        OnHomeBackListener, ParserCallbackInterface {

    @BindView(R.id.verticalRc)
    RecyclerView verticalRc;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private final String TAG = GoalTopicsContentFragment.class.getSimpleName();
    private View view;
    private FragmentManager fragmentManager;
    private Context context;
    private HomeActivity activity;

    /**
     * Request codes passed to NetworkEngine and handed back to onResponseSuccess to pick the
     * branch; the STATUS_ values are sent to the server as the kind of update.
     */
    private static final int GET_ALL_TOPIC_CONTENT = 102;
    private static final int REQ_UPDATE_STATUS = 104;
    private static final int REQ_UPDATE_BOOKMARK = 105;
    private static final int STATUS_DONE = 51;
    private static final int STATUS_BOOKMARK = 52;
    private NetworkEngine networkEngine;

    private long chapterSysId, topicSysId, paperSysId;
    private CommonSharedPreference mSharedPreference;
    private String title;
    /**
     * This private field is written only here, so every status update sends false for it.
     */
    private boolean isMarkForRevise = false;
    private int seq;

    private List<TopicsContentVo> topicsContentVoList;
    /**
     * collapseValue 1 means the header button will collapse every item, and 2 means it will expand
     * every item. updatedStatus holds the STATUS_ code of the most recent tap.
     */
    private int collapseValue, updatedStatus;
    private ChapterTopicContentAdapter adapter;
    private CommonWriteupVo commonWriteupVo;
    /**
     * These are the last items changed before their response arrived, kept so that a failed
     * response can reverse exactly that change.
     */
    private TopicsContentVo doneItem, bookmarkItem;

    @BindView(R.id.ivOption1)
    protected AppCompatImageView ivOption1;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.headerLayout)
    protected RelativeLayout headerLayout;

    @BindView(R.id.donePerProgressBar)
    public CircleProgressView donePerProgressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity, or this cast throws ClassCastException when the
        // fragment attaches.
        this.activity = (HomeActivity) this.context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new bundle that holds only this fragment's tag, not
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view that was already inflated is returned as it is, so binding and the content
        // request run only once per fragment instance.
        if (view != null) return view;
        view = inflater.inflate(R.layout.fragment_chapter_topic_content, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            fragmentManager = activity.getSupportFragmentManager();
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            mSharedPreference = new CommonSharedPreference(context);
            // The screen starts in the no-data state and switches only when a non-empty write-up
            // list arrives.
            verticalRc.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);

            activity.sendEvent("Topic_Content");

            topicsContentVoList = new ArrayList<>();

            // The header button stays hidden until content is loaded, so onClick cannot reach a
            // null adapter.
            ivOption1.setVisibility(View.GONE);
            donePerProgressBar.setVisibility(View.GONE);
            donePerProgressBar.setSeekModeEnabled(false);

            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
            collapseValue = 1;

            getTopicContent();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivDrawer, R.id.ivOption1})
    public void onClick(View v) {

        try {

            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.ivOption1:
                    // For example, with three expanded items, a tap sets collapseValue to 2,
                    // collapses all three and shows the expand icon. The next tap expands them
                    // again.
                    if (collapseValue == 1) {
                        collapseValue = 2;
                        ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.expend_menu));
                        for (int i = 0; i < topicsContentVoList.size(); i++) {
                            topicsContentVoList.get(i).setExpanded(false);
                        }
                    } else {
                        collapseValue = 1;
                        ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
                        for (int i = 0; i < topicsContentVoList.size(); i++) {
                            topicsContentVoList.get(i).setExpanded(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onConnectionTimeout(int tag, String value) {

    }

    @Override
    public void onResponseSuccess(int request, Object response) {
        // A null response is ignored. Any parse or view error below is only logged.
        if (response != null) {

            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (request) {
                    case GET_ALL_TOPIC_CONTENT:
                        // Return code 0 is success, and -6 sends the user to log in again. Any
                        // other code shows the server message in a dialog.
                        if (commonResponseVo.getReturnCode() == 0) {

                            commonWriteupVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), CommonWriteupVo.class);
                            // An empty write-up list leaves the no-data text, the hidden header
                            // button and the hidden progress view in place.
                            if (commonWriteupVo.getWriteUp().size() > 0) {
                                verticalRc.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);

                                ivOption1.setVisibility(View.VISIBLE);
                                donePerProgressBar.setVisibility(View.VISIBLE);

                                for (TopicsContentVo topicsContentVo : commonWriteupVo.getWriteUp()) {
                                    // Every item starts expanded, which matches collapseValue 1
                                    // set in onCreateView.
                                    topicsContentVo.setExpanded(true);
                                    topicsContentVoList.add(topicsContentVo);
                                }
                                donePerProgressBar.setValue(commonWriteupVo.getDonePer());
                                setContentRecyclerView();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_UPDATE_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Only a confirmed done change sets the refresh flags and recomputes
                            // the percentage.
                            mSharedPreference.setTimelineRefresh(true);
                            mSharedPreference.setDashboardOptionDataRefresh(true);
                            mSharedPreference.setGrammarDataRefresh(true);
                            updateTopicDonePer();
                        } else {
                            // The done flag flips between 1 and 0, undoing the local toggle made
                            // in onContentClick.
                            doneItem.setDoneStatus(doneItem.getDoneStatus() == 1 ? 0 : 1);
                            adapter.notifyDataSetChanged();
                            handleStatusFailure(commonResponseVo);
                        }
                        break;

                    case REQ_UPDATE_BOOKMARK:
                        // A bookmark success needs nothing further because the item was already
                        // updated locally.
                        if (commonResponseVo.getReturnCode() != 0) {
                            // The bookmark flag is flipped back to the value it had before the
                            // tap.
                            bookmarkItem.setBookmarkStatus(!bookmarkItem.getBookmarkStatus());
                            adapter.notifyDataSetChanged();
                            handleStatusFailure(commonResponseVo);
                        }
                        break;

                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Applies the same -6 and default return-code handling as the content request to failed status
     * and bookmark updates.
     */
    private void handleStatusFailure(CommonResponseVo commonResponseVo) {
        if (commonResponseVo.getReturnCode() == -6) {
            activity.loginAgain();
        } else {
            dialgueWithButton(context, commonResponseVo.getMsg());
        }
    }

    private void getTopicContent() {
        Bundle bundle = getArguments();

        // If there are no arguments, this throws, and the exception is caught and logged in
        // onCreateView.
        chapterSysId = bundle.getLong("chapterSysId");
        topicSysId = bundle.getLong("topicSysId");
        paperSysId = bundle.getLong("paperSysId");
        title = bundle.getString("ChapterName");
        // seq is the list position to scroll to once the adapter is built, and it defaults to 0.
        seq = bundle.getInt("WriteUpSeq", 0);
        tvTitle.setText(title);

        // Without a network, only a toast is shown, and the no-data state remains.
        if (isNetworkAvailable(context))
            networkEngine.getChapterTopicWriteup(this, GET_ALL_TOPIC_CONTENT, true, paperSysId, chapterSysId, topicSysId);
        else
            Util.showToast(context, "No Internet Connection");

    }

    private void setContentRecyclerView() {
        verticalRc.setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The start position is set on the layout manager before it is attached, so the first
        // layout opens at item seq.
        linearLayoutManager.scrollToPosition(seq);
        verticalRc.setLayoutManager(linearLayoutManager);
        // The adapter keeps topicsContentVoList itself, so later in-place changes to items appear
        // after the notify calls.
        adapter = new ChapterTopicContentAdapter(context, topicsContentVoList, this);
        verticalRc.setAdapter(adapter);
    }

    @Override
    public void onContentClick(TopicsContentVo topicsContentVo, int pos, int mode, int subPos) {
        boolean isDone, isBookmark;
        switch (mode) {
            case R.id.ivDone:
                updatedStatus = STATUS_DONE;
                // isDone is read before the toggle, so it is true when the item is being marked
                // done. The bookmark flag is sent unchanged.
                isDone = topicsContentVo.getDoneStatus() == 0;
                isBookmark = topicsContentVo.getBookmarkStatus();

                if (isNetworkAvailable(context)) {
                    // The optimistic toggle is applied only when the request is actually sent, so
                    // there is nothing to undo in the offline case.
                    topicsContentVo.setDoneStatus(topicsContentVo.getDoneStatus() == 1 ? 0 : 1);
                    adapter.notifyItemChanged(pos);
                    doneItem = topicsContentVo;
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_STATUS, true, paperSysId, chapterSysId, topicSysId, topicsContentVo.getWriteUpSysId(),
                            updatedStatus, isDone, isMarkForRevise, isBookmark);
                } else
                    Util.showToast(context, "No Internet Connection");
                break;
            case R.id.ivExpandCollapse:
            case R.id.tvContentTitle:
                if (topicsContentVo.getExpanded())
                    topicsContentVoList.get(pos).setExpanded(false);
                else
                    topicsContentVoList.get(pos).setExpanded(true);

                adapter.notifyItemChanged(pos);
                // After one row changes, the header icon is resynced in case every row is now
                // expanded or every row collapsed.
                checkExpandCollapsesStatus();
                break;

            case R.id.webview:
                // A tap on the web content shows or hides the header, which gives a full-screen
                // reading mode.
                if (headerLayout.getVisibility() == View.VISIBLE)
                    headerLayout.setVisibility(View.GONE);
                else
                    headerLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.ivBookmark:
                updatedStatus = STATUS_BOOKMARK;
                // Here the new bookmark value is sent along with the current done flag, the
                // reverse of the ivDone case.
                isBookmark = !topicsContentVo.getBookmarkStatus();
                isDone = topicsContentVo.getDoneStatus() == 1;
                if (isNetworkAvailable(context)) {
                    topicsContentVo.setBookmarkStatus(isBookmark);
                    adapter.notifyItemChanged(pos);
                    bookmarkItem = topicsContentVo;
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_BOOKMARK, true, paperSysId, chapterSysId, topicSysId, topicsContentVo.getWriteUpSysId(),
                            updatedStatus, isDone, isMarkForRevise, isBookmark);
                } else
                    Util.showToast(context, "No Internet Connection");

                break;
        }
    }

    private void checkExpandCollapsesStatus() {
        int collpasedCount = 0, expandedCount = 0;
        for (TopicsContentVo contentVo : topicsContentVoList) {
            if (contentVo.getExpanded()) {
                expandedCount++;
            } else {
                collpasedCount++;
            }
        }

        // The icon changes only when every row agrees. For example, 2 collapsed of 3 keeps the
        // current icon and value, while 3 of 3 collapsed sets collapseValue 2.
        if (collpasedCount == topicsContentVoList.size()) {
            collapseValue = 2;
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.expend_menu));
        }
        if (expandedCount == topicsContentVoList.size()) {
            collapseValue = 1;
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
        }
    }

    @Override
    public void onHomeBackClick() {
        // The header is made visible again before the tabs fragment replaces this one in the home
        // container.
        headerLayout.setVisibility(View.VISIBLE);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
    }

    private void updateTopicDonePer() {
        // The percentage uses integer division, so 3 done out of 8 gives 300 / 8 = 37.
        int total = commonWriteupVo.getWriteUp().size();
        int donePer = 0;
        int count = 0;
        List<TopicsContentVo> list = commonWriteupVo.getWriteUp();
        for (TopicsContentVo writeupVo : list) {
            if (writeupVo.getDoneStatus() == 1) {
                count++;
            }
        }
        // The count > 0 guard means the division runs only when total is at least 1. With none
        // done, the value stays 0.
        if (count > 0) {
            donePer = (count * 100) / total;
        }
        donePerProgressBar.setValue(donePer);

    }

}
