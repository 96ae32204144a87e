/*
 * Shows the write-up sections of one chapter topic as an expandable list with a done-percentage
 * ring, and sends done and bookmark changes to the server. onCreateView builds the view once and
 * calls getTopicContent. Its response fills topicsContentVoList and creates the adapter, after
 * which onContentClick changes item flags locally before each update request. A successful done
 * update sets refresh flags in shared preferences and recomputes the ring through
 * updateTopicDonePer. collapseValue and the ivOption1 icon track whether the next header tap
 * collapses or expands all items, and checkExpandCollapsesStatus keeps them in step when single
 * rows are toggled.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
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
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.CommonWriteupVo;
import com.melvodor.vo.TopicsContentVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChapterTopicsContentFragment extends BaseFragment implements ChapterTopicContentAdapter
        .OnContentClickListener, OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = ChapterTopicsContentFragment.class.getSimpleName();

    /**
     * Request codes passed to NetworkEngine and matched in onResponseSuccess. REQ_UPDATE_BOOKMARK
     * has no case there, so a bookmark reply triggers nothing further.
     */
    private static final int GET_ALL_TOPIC_CONTENT = 102;

    private static final int REQ_UPDATE_STATUS = 104;

    private static final int REQ_UPDATE_BOOKMARK = 105;

    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Parsed response of the write-up request. updateTopicDonePer counts done flags over its
     * write-up list, which is where the items added to topicsContentVoList came from.
     */
    private CommonWriteupVo commonWriteupVo;
    private List<TopicsContentVo> topicsContentVoList;
    private ChapterTopicContentAdapter adapter;
    private NetworkEngine networkEngine;
    private CommonSharedPreference mSharedPreference;

    private long chapterSysId;
    private long topicSysId;
    private long paperSysId;
    /**
     * Index the list scrolls to when first laid out, taken from the WriteUpSeq argument (default
     * 0).
     */
    private int seq;
    private String title;
    /**
     * Cached root view. onCreateView returns it unchanged on later calls, so coming back to this
     * fragment neither rebinds the views nor requests the content again.
     */
    private View view;
    /**
     * Status code sent with the last update: 52 from the bookmark icon, 51 from the done icon.
     */
    private int updatedStatus;
    /**
     * Nothing in this class changes it, so every update request sends false for this flag.
     */
    private boolean isMarkForRevise = false;
    /**
     * 1 means the next tap on ivOption1 collapses every item and the collapse icon is shown; 2
     * means the next tap expands every item and the expand icon is shown.
     */
    private int collapseValue;

    @BindView(R.id.ivOption1)
    protected AppCompatImageView ivOption1;

    @BindView(R.id.donePerProgressBar)
    public CircleProgressView donePerProgressBar;

    @BindView(R.id.headerLayout)
    protected RelativeLayout headerLayout;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.verticalRc)
    RecyclerView verticalRc;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other activity fails this cast with a
        // ClassCastException.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle argument = new Bundle();
        argument.putString("fragmentTag", TAG);
        super.onCreate(argument);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) return view;

        view = inflater.inflate(R.layout.fragment_chapter_topic_content, container, false);

        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();

            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            mSharedPreference = new CommonSharedPreference(context);

            // The list, options icon and progress ring stay hidden, with the no-data text shown,
            // until a response with at least one item arrives.
            verticalRc.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);

            activity.sendEvent("Topic_Content");

            topicsContentVoList = new ArrayList<>();

            ivOption1.setVisibility(View.GONE);
            donePerProgressBar.setVisibility(View.GONE);

            // Seek mode is turned off, so the ring only displays a value.
            donePerProgressBar.setSeekModeEnabled(false);

            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
            // Starts at 1 because every item is marked expanded when the response is loaded.
            collapseValue = 1;

            getTopicContent();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Counts expanded and collapsed items. Only when all items share one state does it set
     * collapseValue and the icon to match; a mix leaves both unchanged. Example: with three items
     * all collapsed, countCollapse is 3 and collapseValue becomes 2. On an empty list both counts
     * equal the size 0, so both blocks run and the final value is 1.
     */
    private void checkExpandCollapsesStatus() {
        int countExpand = 0, countCollapse = 0;

        for (TopicsContentVo vo : topicsContentVoList) {
            if (vo.getExpanded()) {
                countExpand++;
            } else {
                countCollapse++;
            }
        }
        if (countCollapse == topicsContentVoList.size()) {
            collapseValue = 2;
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.expend_menu));
        }

        if (countExpand == topicsContentVoList.size()) {
            collapseValue = 1;
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse_menu));
        }
    }

    private void getTopicContent() {
        // getArguments must not be null. Missing ids read as 0, and a missing ChapterName gives a
        // null title.
        Bundle bundle = getArguments();
        chapterSysId = bundle.getLong("chapterSysId");
        topicSysId = bundle.getLong("topicSysId");
        paperSysId = bundle.getLong("paperSysId");
        title = bundle.getString("ChapterName");

        seq = bundle.getInt("WriteUpSeq", 0);

        tvTitle.setText(title);

        if (isNetworkAvailable(context)) {
            networkEngine.getChapterTopicWriteup(this, GET_ALL_TOPIC_CONTENT, true, paperSysId, chapterSysId, topicSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @OnClick({R.id.ivDrawer, R.id.ivOption1})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
                case R.id.ivOption1:
                    // Sets every item's expanded flag opposite to the current group state and
                    // redraws the whole list. ivOption1 stays hidden until content arrives, which
                    // is also when the adapter is created.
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
    public void onHomeBackClick() {
        // Shows the header again in case a tap on the content hid it, then pops the back stack.
        headerLayout.setVisibility(View.VISIBLE);
        fragmentManager.popBackStack();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {

    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(result.toString());

                // Every reply is first read as a CommonResponseVo for its return code; the
                // write-up itself comes from the "response" object.
                CommonResponseVo responseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_ALL_TOPIC_CONTENT:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject child = object.getJSONObject("response");
                            commonWriteupVo = gson.fromJson(child.toString(), CommonWriteupVo.class);

                            // Items are appended and each is forced to expanded, and the adapter
                            // is built only here. An empty write-up keeps the no-data state.
                            if (commonWriteupVo.getWriteUp().size() > 0) {
                                verticalRc.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);

                                ivOption1.setVisibility(View.VISIBLE);
                                donePerProgressBar.setVisibility(View.VISIBLE);

                                for (TopicsContentVo vo : commonWriteupVo.getWriteUp()) {
                                    vo.setExpanded(true);
                                    topicsContentVoList.add(vo);
                                }

                                // The ring starts from the server's done percentage; later changes
                                // are computed locally in updateTopicDonePer.
                                donePerProgressBar.setValue(commonWriteupVo.getDonePer());

                                setContentRecyclerView();
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            // Return code -6 calls the activity's loginAgain; any other non-zero
                            // code shows the server's message in a dialog.
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;
                    case REQ_UPDATE_STATUS:
                        if (responseVo.getReturnCode() == 0) {
                            // Only a done change (51) is sent under this code, and it triggers
                            // the other screens to refresh and the percentage to be recomputed.
                            mSharedPreference.setTimelineRefresh(true);
                            mSharedPreference.setDashboardOptionDataRefresh(true);
                            mSharedPreference.setGrammarDataRefresh(true);
                            updateTopicDonePer();
                        }
                        break;
                }
            } catch (Exception e) {
                // Parse errors are only logged; no dialog is shown here.
                CommonCustomLog.error(e);
            }
        }
    }

    private void setContentRecyclerView() {
        verticalRc.setHasFixedSize(true);
        RecyclerView.LayoutManager horizontalManager;
        horizontalManager = new LinearLayoutManager(context);
        // The scroll position is set before the manager is attached, so the list opens at item
        // seq.
        horizontalManager.scrollToPosition(seq);
        verticalRc.setLayoutManager(horizontalManager);
        adapter = new ChapterTopicContentAdapter(context, topicsContentVoList, this);
        verticalRc.setAdapter(adapter);
    }

    /**
     * onClick is the id of the view tapped in the row. For bookmark and done, the item is changed
     * and redrawn first, and then the request goes out with the new values. Without a network the
     * item is left as it was.
     */
    @Override
    public void onContentClick(TopicsContentVo vo, int position, int onClick, int seq) {
        boolean isDoneStatus = false, isBookmark = false;
        long writeUpSysId = 0;
        switch (onClick) {
            case R.id.ivBookmark:
                updatedStatus = 52;

                // The bookmark flag flips, while the done value sent is the item's current state.
                // Example: a bookmarked item that is done sends isBookmark false and isDoneStatus
                // true.
                isBookmark = !vo.getBookmarkStatus();
                isDoneStatus = vo.getDoneStatus() == 1;
                writeUpSysId = vo.getWriteUpSysId();
                if (isNetworkAvailable(context)) {
                    vo.setBookmarkStatus(isBookmark);
                    adapter.notifyItemChanged(position);
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_BOOKMARK, true, paperSysId, chapterSysId, topicSysId, writeUpSysId, updatedStatus, isDoneStatus, isMarkForRevise, isBookmark);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;
            case R.id.ivDone:
                updatedStatus = 51;

                // isDoneStatus is the new state. An item at 0 sends true and becomes 1, and one at
                // 1 sends false and becomes 0. The bookmark value is sent unchanged.
                isDoneStatus = vo.getDoneStatus() == 0;
                isBookmark = vo.getBookmarkStatus();
                writeUpSysId = vo.getWriteUpSysId();
                if (isNetworkAvailable(context)) {
                    vo.setDoneStatus(vo.getDoneStatus() == 1 ? 0 : 1);
                    adapter.notifyItemChanged(position);
                    networkEngine.updateTopicStatus(this, REQ_UPDATE_STATUS, true, paperSysId, chapterSysId, topicSysId, writeUpSysId, updatedStatus, isDoneStatus, isMarkForRevise, isBookmark);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
                break;
            case R.id.webview:
                // Each tap on the content flips the header between shown and hidden;
                // onHomeBackClick always shows it again.
                if (headerLayout.getVisibility() == View.VISIBLE) {
                    headerLayout.setVisibility(View.GONE);
                } else {
                    headerLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivExpandCollapse:
            case R.id.tvContentTitle:
                // Toggles only this row, then rechecks whether all rows now share one state so
                // that collapseValue and the header icon follow.
                if (vo.getExpanded()) {
                    topicsContentVoList.get(position).setExpanded(false);
                } else {
                    topicsContentVoList.get(position).setExpanded(true);
                }
                adapter.notifyItemChanged(position);
                checkExpandCollapsesStatus();
                break;
        }
    }

    /**
     * Recomputes the ring as the integer percentage of items whose done status is 1, truncating
     * any fraction. Example: 3 done out of 8 gives 300 / 8 = 37. With none done, or an empty list,
     * the division is skipped and the ring shows 0.
     */
    private void updateTopicDonePer() {
        int count = commonWriteupVo.getWriteUp().size();
        int countUnmarkDone = 0;
        int per = 0;

        for (TopicsContentVo vo : commonWriteupVo.getWriteUp()) {
            if (vo.getDoneStatus() == 1) {
                countUnmarkDone++;
            }
        }

        if (countUnmarkDone > 0) {
            per = (countUnmarkDone * 100) / count;
        }

        donePerProgressBar.setValue(per);
    }

}
