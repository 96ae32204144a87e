/*
 * Shows the comments on one card and lets the user post a new one. onCreateView reads CardType and
 * CARD_SYS_ID from the arguments, sets up the list and requests the comments with id
 * GET_CARD_COMMENT. Sending a comment issues UPDATE_CARD_COMMENT, and a successful reply to that
 * starts a fresh GET_CARD_COMMENT request. Both replies arrive in onResponseSuccess, which first
 * reads a CommonResponseVo and branches on its return code: -6 calls loginAgain, any other
 * non-zero code shows the server message in a dialog, and zero applies the result. The adapter is
 * built from commentsVoArrayList, so results refill that list in place and the adapter is then
 * notified.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CardCommentsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CardCommentCommonResponseVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

public class CardCommentFragment extends BaseFragment implements OnHomeBackListener, ScrollEndListener,
        ParserCallbackInterface {
    /**
     * Handed to BaseFragment under the "fragmentTag" key in onCreate.
     */
    private final String TAG = CardCommentFragment.class.getSimpleName();
    private View view;
    private FragmentManager fragmentManager;
    private Context context;
    private HomeActivity activity;
    public @BindView(R.id.commentList)
    RecyclerView rvComment;
    private CardCommentsAdapter commentAdapter;
    /**
     * The same list instance the adapter is built from in setCommentRv; later results refill it
     * with clear and addAll and then call notifyDataSetChanged.
     */
    private ArrayList<CardCommentCommonResponseVo.CardComment> commentsVoArrayList;
    private long cardSysId;
    /**
     * Request ids passed to NetworkEngine and returned as the id argument of onResponseSuccess,
     * where they select which reply is being handled.
     */
    private static final int GET_CARD_COMMENT = 110;
    private static final int UPDATE_CARD_COMMENT = 109;
    public @BindView(R.id.tvNoComment)
    TextView tvNoComment;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private NetworkEngine networkEngine;
    @BindView(R.id.etComment)
    EditText etComment;
    int cardType;
    private int commentCount;

    public CardCommentFragment() {
    }

    /**
     * The list must already exist when this runs, because the adapter is constructed from it;
     * onCreateView creates it just before the call.
     */
    private void setCommentRv() {
        rvComment.setLayoutManager(new LinearLayoutManager(this.context));
        commentAdapter = new CardCommentsAdapter(this.context, commentsVoArrayList);
        rvComment.setAdapter(commentAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        // The host must be a HomeActivity; any other host fails this cast with a
        // ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.ivDrawer, R.id.sendComment})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:

                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.sendComment:
                    // Trimmed before the length check, so a comment made only of spaces is refused
                    // with "Enter comment" and nothing is sent.
                    String comment = etComment.getText().toString().trim();
                    if (comment.length() > 0) {
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            networkEngine.createCardComment(CardCommentFragment.this, UPDATE_CARD_COMMENT, true, cardSysId, 0, cardType, comment);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    } else {
                        Util.showToast(context, "Enter comment");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception raised while handling a click is logged and not rethrown.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onConnectionTimeout(int id, String error) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new Bundle holding only this fragment's tag, in place of
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.card_comment_layout, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Stores this fragment in the activity's resultfragment and homeBackListener fields;
            // onHomeBackClick is the OnHomeBackListener method it implements.
            activity.resultfragment = this;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();

            // Created before setCommentRv because the adapter is built from this list.
            commentsVoArrayList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);
            activity.sendEvent("TodayLearning_Card_Comment");

            // Starts visible and is hidden only when a fetch returns at least one comment.
            tvNoComment.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.comment));
            setCommentRv();
            // With no arguments, bundle is null and the next line throws; the catch below logs it
            // and no comments are requested.
            Bundle bundle = getArguments();
            // A missing key yields 0 from getInt and getLong, and that 0 is sent to the server as
            // is.
            cardType = bundle.getInt("CardType");
            cardSysId = bundle.getLong("CARD_SYS_ID");
            if (isNetworkAvailable(context)) {
                closeKeyboard(context);
                networkEngine.getCardComment(CardCommentFragment.this, GET_CARD_COMMENT, true, 0, 0, cardType, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }


    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }

    @Override
    public void onResponseSuccess(int id, Object object) {
        try {
            if (null != object) {
                Gson gson = new Gson();
                // The reply's text is parsed once; the same JSONObject later provides the
                // "response" object for the comment list.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                String errorMsg;
                switch (id) {
                    case UPDATE_CARD_COMMENT:
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if ((commonResponseVo.getReturnCode() != 0)) {
                            errorMsg = commonResponseVo.getMsg();
                            dialgueWithButton(context, errorMsg);
                        } else if (commonResponseVo.getReturnCode() == 0) {
                            // The input is cleared only after the server accepts the comment, so a
                            // failed post keeps the user's text.
                            etComment.setText("");
                            // Refetches the whole list instead of adding the new comment locally,
                            // so the list shows exactly what the server returns.
                            networkEngine.getCardComment(CardCommentFragment.this, GET_CARD_COMMENT, false, 0, 0, cardType, cardSysId);
                        }
                        break;
                    case GET_CARD_COMMENT:
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if ((commonResponseVo.getReturnCode() != 0)) {
                            errorMsg = commonResponseVo.getMsg();
                            // On an error the list is emptied and redrawn before the dialog
                            // appears.
                            commentsVoArrayList.clear();
                            commentAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, errorMsg);
                        } else if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws a JSONException when "response" is missing or
                            // is not an object, and the catch below logs it.
                            JSONObject responseJson = jsonObject.getJSONObject("response");
                            if (responseJson != null) {
                                CardCommentCommonResponseVo commentVoList = gson.fromJson(responseJson.toString(), CardCommentCommonResponseVo.class);
                                commentCount = commentCount + commentVoList.getCommentCount();
                                // An empty result leaves the current list and the tvNoComment
                                // state unchanged.
                                if (commentVoList.getComment().size() > 0) {
                                    tvNoComment.setVisibility(View.GONE);
                                    commentsVoArrayList.clear();
                                    commentsVoArrayList.addAll(commentVoList.getComment());
                                    commentAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                }
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void scrollEnd(int position, int flag) {
    }

}
