/*
 * Shows the comments for the test stored in the first EntaQuestionVo row and lets the user post a
 * new comment. onAttach keeps the context and casts it to HomeActivity. onCreateView binds the
 * views, reads the test's id and type, registers as the activity's home-back listener, and
 * requests the comment list. Both network calls report back to onResponseSuccess with a request
 * code; it reads the common return code and then refills the list, fetches again after a saved
 * comment, or asks the user to log in again. Going back replaces the home container with a goal
 * screen or a practice-test screen, depending on a stored preference.
 */
package com.melvodor.ui.result;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.melvodor.adapter.CommentsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommentsVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = CommentFragment.class.getSimpleName();

    @BindView(R.id.tvComment)
    protected EditText tvComment;

    @BindView(R.id.commentRecyclerView)
    protected RecyclerView commentRecyclerView;

    @BindView(R.id.layoutComments)
    protected LinearLayout layoutComments;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * context is set in onAttach, and activity is the same object cast to HomeActivity, so the
     * cast throws if the host is any other activity.
     */
    private Context context;
    private HomeActivity activity;
    private NetworkEngine engine;
    /**
     * entaSysId and entaType are set once in onCreateView and sent with every fetch and post.
     */
    private long entaSysId;
    private int entaType;
    private FragmentManager fragmentManager;
    /**
     * This list is reused across refreshes: onResponseSuccess clears and refills it before a new
     * adapter is built over it.
     */
    private List<CommentsVo> commentsVoList;

    /**
     * These request codes are passed to NetworkEngine and come back in the callbacks, which is how
     * the post and the fetch are told apart.
     */
    private static final int REQ_CODE_NEW_COMMENT = 103;
    private static final int REQ_CODE_GET_COMMENTS = 104;

    /**
     * Builds a new CommentsAdapter over commentsVoList after each successful fetch, replacing any
     * earlier adapter. Errors are only logged.
     */
    private void setCommentsAdapter() {
        try {
            commentRecyclerView.setVisibility(View.VISIBLE);
            commentRecyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            commentRecyclerView.setLayoutManager(mLayoutManager);
            CommentsAdapter commentsAdapter = new CommentsAdapter(context, commentsVoList);
            commentRecyclerView.setAdapter(commentsAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.ivDrawer, R.id.btnSubmit})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnSubmit:
                    // The text is trimmed, so input of only spaces counts as empty and shows a
                    // toast without calling the server. For example, "  hi " is sent as "hi".
                    String comment = tvComment.getText().toString().trim();
                    if (comment.length() > 0) {
                        closeKeyboard(context);
                        // The post is attempted only when a network is available. Its reply
                        // reaches onResponseSuccess with REQ_CODE_NEW_COMMENT.
                        if (isNetworkAvailable(context))
                            engine.newTestCommentApi(this, REQ_CODE_NEW_COMMENT, true, comment, entaSysId, entaType);
                        else
                            dialgueWithButton(context, "No Internet Connection");
                    } else {
                        Util.showToast(context, "comment can't be empty");
                    }
                    break;
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String errMsg) {
        // A timeout on either request shows the same dialog, and nothing is retried.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment's onCreate receives a new Bundle that carries only this fragment's tag, not
        // the incoming savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comment, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            // Clears the keep-screen-on flag so the display can time out while comments are shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Test_Comment");
            fragmentManager = activity.getSupportFragmentManager();
            // The test's identity comes from the first stored EntaQuestionVo row.
            EntaQuestionVo entaQuestionVo = EntaQuestionVo.first(EntaQuestionVo.class);
            entaSysId = entaQuestionVo.getSysId();
            entaType = entaQuestionVo.getTestType();
            // Registering here makes the activity's back handling call onHomeBackClick.
            activity.homeBackListener = this;

            tvTitle.setText(getString(R.string.test_comment));
            engine = new NetworkEngine(context);
            commentsVoList = new ArrayList<>();

            if (isNetworkAvailable(context)) {
                // The list is fetched when the view opens, and its result fills commentsVoList
                // through onResponseSuccess.
                engine.getCommentsApi(this, REQ_CODE_GET_COMMENTS, entaSysId, false, entaType);
            } else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        // A stored open-from value of 51 sends back navigation to GoalTabsFragment. Any other
        // value builds a PracticeTestFragment with this test's type under the "TestType" key.
        if (new CommonSharedPreference(context).getTestOpenFrom() == 51) {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        } else {
            Bundle args = new Bundle();
            args.putInt("TestType", entaType);
            PracticeTestFragment fragment = new PracticeTestFragment();
            fragment.setArguments(args);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                // The text is parsed as a JSONObject so the "response" array can be read later,
                // and Gson maps the same text onto CommonResponseVo to get the return code.
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_NEW_COMMENT:
                        // Return code 0 means success and -6 triggers loginAgain. Any other code
                        // is dropped with no message.
                        if (commonResponseVo.getReturnCode() == 0) {
                            dialgueWithButton(context, "Your comment is saved successfully.");
                            tvComment.setText("");
                            // After a comment is saved, the list is fetched again so the new
                            // comment appears.
                            if (isNetworkAvailable(context))
                                engine.getCommentsApi(this, REQ_CODE_GET_COMMENTS, entaSysId, false, entaType);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;

                    case REQ_CODE_GET_COMMENTS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = jsonObject.getJSONArray("response");
                            // Only a non-empty array replaces the list; an empty array leaves the
                            // earlier comments and visibility as they were. For example, three
                            // items clear the list, add three CommentsVo and rebuild the adapter.
                            // A missing "response" key throws, and the catch below handles it.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                commentsVoList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    CommentsVo cmnt = new Gson().fromJson(jsonArray.get(i).toString(), CommentsVo.class);
                                    commentsVoList.add(cmnt);
                                }
                                setCommentsAdapter();
                                layoutComments.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse failure, on either request, is logged and shows one generic
                // server-error dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }
}
