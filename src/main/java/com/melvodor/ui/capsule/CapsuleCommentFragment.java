/*
 * Shows the comments on one capsule as a list, loads more pages as the user scrolls to the end,
 * posts new comments and sends like or dislike ("acolo") votes on them. onCreateView reads the
 * capsule id from the arguments, builds the adapter over the shared capsuleCommentVoList and
 * requests the first page. Every network call goes through NetworkEngine with this fragment as the
 * callback and a request code, and onResponseSuccess switches on that code to refresh the list or
 * the voted comment. Paging state is kept in commentSysId, commentCount and totalComment, which
 * both first-page and later-page responses update. A successful post clears the input and reloads
 * from the first page.
 */
package com.melvodor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.melvodor.adapter.CapsuleCommentAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CapsuleCommentVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CapsuleCommentFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, CapsuleCommentAdapter.OnCapsuleCommentItemClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    /**
     * Passed as "fragmentTag" in the bundle that onCreate hands to the base class.
     */
    private final String TAG = CapsuleCommentFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Request codes go out with each NetworkEngine call and come back in onResponseSuccess to
     * choose the branch that handles the reply, so they must stay distinct.
     */
    private static final int UPDATE_COMMENT = 106;
    private static final int UPDATE_COMMENT_ACOLO = 107;
    private static final int GET_FIRST_REPLY = 101;
    private static final int GET_REMAINING_REPLY = 102;

    private Context context;
    private CapsuleCommentAdapter adapter;

    /**
     * Read from the "CapsuleSysId" argument; a missing key gives 0.
     */
    private long capsuleSysId;
    /**
     * Paging cursor sent with every comments request: 0 asks for the first page, and each reply
     * replaces it with getTranscationSysId so the next request continues from there.
     */
    private long commentSysId;
    /**
     * Running total of comments loaded across pages; scrollEnd compares it with totalComment, the
     * server's total, to decide whether another page exists.
     */
    private long commentCount;
    private long totalComment;
    private FragmentManager fragmentManager;

    private HomeActivity activity;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter notified rather
     * than being replaced.
     */
    private List<CapsuleCommentVo.Comment> capsuleCommentVoList;
    private long userSysId;
    private NetworkEngine engine;
    /**
     * The comment whose vote request is in flight; the vote reply writes its new counts into this
     * object. A second vote sent before the first returns overwrites it.
     */
    private CapsuleCommentVo.Comment selectedComment;

    public CapsuleCommentFragment() {
    }

    /* Resets the paging state and requests the first page
     * of comments from the server */
    private void checkCapsuleCommentData() {
        try {
            commentSysId = 0;
            commentCount = 0;
            totalComment = 0;
            refreshTimeline(true);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Always uses GET_FIRST_REPLY, so the reply replaces the list, and sends the current
     * commentSysId; both callers reset it to 0 first. The load flag is forwarded unchanged.
     */
    private void refreshTimeline(boolean load) {
        if (isNetworkAvailable(context)) {
            engine.getCapsuleAllComment(this, GET_FIRST_REPLY, load, capsuleSysId, commentSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            // Must run after capsuleCommentVoList is created. The fragment is passed twice because
            // it implements both the adapter's item click listener and ScrollEndListener.
            adapter = new CapsuleCommentAdapter(context, capsuleCommentVoList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is a HomeActivity; any other host throws here. The fragment
        // later uses its drawer, back listener, analytics and loginAgain.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCapsuleCommentItemClick(int pos, CapsuleCommentVo.Comment comment, int clickedView) {
        // Both buttons follow the same steps: refuse a vote on the user's own comment, refuse when
        // the status already matches, otherwise remember the comment and send. Dislike sends 1 and
        // is blocked at status 2; like sends 0 and is blocked at status 1.
        switch (clickedView) {
            case R.id.btnDislike:
                if (comment.getUserSysId() == userSysId) {
                    Util.showToast(context, "You can't give acolo to your own comment!");
                } else {
                    if (comment.getAcoloStatus() == 2) {
                        Util.showToast(context, "Acolo already updated!");
                    } else {
                        // Set before the network check, so it changes even when the request is
                        // never sent.
                        this.selectedComment = comment;
                        if (isNetworkAvailable(context)) {
                            engine.updateCapsuleCommentAcolo(this, UPDATE_COMMENT_ACOLO, true, capsuleSysId, comment.getCommentSysId(), 1);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                }
                break;
            case R.id.btnLike:
                if (comment.getUserSysId() == userSysId) {
                    Util.showToast(context, "You can't give acolo to your own comment!");
                } else {
                    if (comment.getAcoloStatus() == 1) {
                        Util.showToast(context, "Acolo already updated!");
                    } else {
                        this.selectedComment = comment;
                        if (isNetworkAvailable(context)) {
                            engine.updateCapsuleCommentAcolo(this, UPDATE_COMMENT_ACOLO, true, capsuleSysId, comment.getCommentSysId(), 0);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tvSend, R.id.ivDrawer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDrawer:
                activity.drawer.openDrawer(8388611);
                break;
            case R.id.tvSend:
                String comment = etComment.getText().toString().trim();
                // The text is trimmed first, so an empty or whitespace-only comment is ignored
                // without a message.
                if (comment.length() > 0) {
                    closeKeyboard(context);
                    if (isNetworkAvailable(context)) {
                        // The input is cleared only when the server answers with code 0, so the
                        // text survives a failed post.
                        engine.updateCapsuleComment(this, UPDATE_COMMENT, true, capsuleSysId, 1, 0, comment);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                break;
        }
    }


    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        // Every request code gets the same dialog on timeout; no retry is made.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh bundle holding only fragmentTag goes to super instead of savedInstanceState, so
        // restored state is not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_capsule_comment, container, false);
        // All setup shares one try: if any step throws, for example when there are no arguments,
        // later steps are skipped, the error is logged and the bare view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Routes the activity's back action to onHomeBackClick while this screen is shown.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("capsule_comment", null);
            tvNoData.setText(context.getString(R.string.no_comments));
            fragmentManager = activity.getSupportFragmentManager();
            capsuleCommentVoList = new ArrayList<>();
            userSysId = new CommonSharedPreference(context).getUserSysId();
            engine = new NetworkEngine(context);
            capsuleSysId = getArguments().getLong("CapsuleSysId");
            // The list, engine, user id and capsule id must be set before these two calls, which
            // use them.
            setRecyclerView();
            checkCapsuleCommentData();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    /* This method will call if user hit the back button,
     * Back to previous screen */
    @Override
    public void onHomeBackClick() {
        try {
            // Pops the top back stack entry to return to the previous screen.
            fragmentManager.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Unlike checkCapsuleCommentData this leaves totalComment alone; the first-page reply
        // overwrites it anyway.
        commentSysId = 0;
        commentCount = 0;
        // Passes false as the load flag, where the first load passes true.
        refreshTimeline(false);
    }

    @Override
    public void onResponseSuccess(int requestCode, Object data) {
        // A null reply is ignored without any message.
        if (data != null) {
            try {
                Gson gson = new Gson();
                // The reply is parsed twice: Gson reads the common return code and message, and
                // JSONObject pulls out the "response" object. Any parse error lands in the catch
                // below and shows the generic server dialog.
                JSONObject jsObj = new JSONObject(data.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsObj.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case GET_FIRST_REPLY:
                        // Code 0 means success, -6 sends the user to log in again, and any other
                        // code shows the generic server dialog.
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws when "response" is missing or not an object,
                            // which the outer catch turns into the server dialog.
                            JSONObject responseObj = jsObj.getJSONObject("response");
                            if (responseObj != null) {
                                CapsuleCommentVo capsuleCommentVo = gson.fromJson(responseObj.toString(), CapsuleCommentVo.class);
                                // Added to the count, which refresh reset to 0, so after the first
                                // page it equals that page's size; for example, pages of 20 and
                                // then 15 give 35.
                                commentCount += capsuleCommentVo.getCommentCount();
                                totalComment = capsuleCommentVo.getTotalComment();
                                commentSysId = capsuleCommentVo.getTranscationSysId();
                                // An empty first page leaves the old list and the no-data text as
                                // they were.
                                if (capsuleCommentVo.getComment().size() > 0) {
                                    tvNoData.setVisibility(View.GONE);
                                    // Clearing before adding makes the first page replace whatever
                                    // was shown, such as after a refresh.
                                    capsuleCommentVoList.clear();
                                    capsuleCommentVoList.addAll(capsuleCommentVo.getComment());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case GET_REMAINING_REPLY:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObj = jsObj.getJSONObject("response");
                            if (responseObj != null) {
                                CapsuleCommentVo capsuleCommentVo = gson.fromJson(responseObj.toString(), CapsuleCommentVo.class);
                                commentCount += capsuleCommentVo.getCommentCount();
                                totalComment = capsuleCommentVo.getTotalComment();
                                commentSysId = capsuleCommentVo.getTranscationSysId();
                                if (capsuleCommentVo.getComment().size() > 0) {
                                    // Later pages are appended without clearing, keeping the order
                                    // in which pages arrive.
                                    capsuleCommentVoList.addAll(capsuleCommentVo.getComment());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case UPDATE_COMMENT_ACOLO:
                        // Code -6 is handled by the else-if below; the inner switch covers the
                        // rest, with -5 showing the entry-already-there message.
                        if (commonResponseVo.getReturnCode() != -6) {
                            switch (commonResponseVo.getReturnCode()) {
                                case 0:
                                    JSONObject responseObj = jsObj.getJSONObject("response");
                                    if (responseObj != null) {
                                        CapsuleCommentVo.Comment comment = gson.fromJson(responseObj.toString(), CapsuleCommentVo.Comment.class);
                                        // The new counts and status are copied into the list's own
                                        // object, so the row redraws without fetching the list
                                        // again; the adapter is notified even when there is no
                                        // response object.
                                        selectedComment.setLikeCount(comment.getLikeCount());
                                        selectedComment.setDislikeCount(comment.getDislikeCount());
                                        selectedComment.setAcoloStatus(comment.getAcoloStatus());
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                                case -5:
                                    dialgueWithButton(context, context.getResources().getString(R.string.entry_already_there));
                                    break;
                                default:
                                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                    break;
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case UPDATE_COMMENT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            etComment.setText("");
                            // Resets the cursor and reloads the first page so the new comment
                            // shows up.
                            onRefresh();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // For other codes the server's own message is shown.
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void scrollEnd(int currentPosition, int listSize) {
        // A further page is asked for only while fewer comments are loaded than the total and the
        // total is above 20. With a total of 15 no paging happens; with 45 and 20 loaded, the next
        // page starts from commentSysId.
        if (commentCount < totalComment && totalComment > 20) {
            if (isNetworkAvailable(context)) {
                engine.getCapsuleAllComment(this, GET_REMAINING_REPLY, true, capsuleSysId, commentSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }
}
