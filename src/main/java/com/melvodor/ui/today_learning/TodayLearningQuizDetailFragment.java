/*
 * Shows a quiz card's back image and the comments posted on that quiz. onAttach keeps the host as
 * a HomeActivity. onCreateView reads the quiz id and image names from the arguments, starts the
 * image load and asks NetworkEngine for comments under GET_QUIZ_COMMENT. The reply comes back
 * through onResponseSuccess, which refills commentsVoArrayList, the same list object the adapter
 * was built on. ivCancel leads to onHomeBackClick, which pops the back stack.
 */
package com.melvodor.ui.today_learning;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CardCommentsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CircleTransform;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CardCommentCommonResponseVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;

import org.json.JSONObject;

public class TodayLearningQuizDetailFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * Simple class name, handed to the base class in onCreate under the "fragmentTag" key.
     */
    private final String TAG = TodayLearningQuizDetailFragment.class.getSimpleName();

    private Context context;

    private View view;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;

    @BindView(R.id.ivQuiz)
    ImageView ivQuiz;
    @BindView(R.id.animator)
    ViewAnimator animator;

    /*Comment Rv*/
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @BindView(R.id.tvNoComment)
    TextView tvNoComment;
    private CardCommentsAdapter commentAdapter;
    /**
     * The adapter holds this exact list object, so replies change it in place with clear and
     * addAll and then notify the adapter; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<CardCommentCommonResponseVo.CardComment> commentsVoArrayList;


    /**
     * Added to on each successful GET_QUIZ_COMMENT reply rather than replaced, so two replies
     * reporting 3 and 2 leave it at 5.
     */
    private int commentCount;
    private long todayLearningSysId;
    private String cardFrontImage;
    private String cardBackImage;
    private long quizSysId;

    /**
     * Request codes tag each network call so that onResponseSuccess can switch on the code that
     * comes back with the reply.
     */
    private static final int GET_QUIZ_COMMENT_NEXT = 106;
    private static final int GET_QUIZ_COMMENT = 107;
    private static final int UPDATE_QUIZ_STATUS = 109;


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        this.context = context;
        // The host must be a HomeActivity, or this cast fails with a ClassCastException during
        // attach.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The saved-state bundle passed in is not forwarded; super.onCreate receives a fresh
        // bundle holding only the fragment tag.
        Bundle bundle1 = new Bundle();
        bundle1.putString("fragmentTag", TAG);
        super.onCreate(bundle1);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.fragment_quiz_detail, viewGroup, false);
        try {
            closeKeyboard(context);
            // Binding must happen before any @BindView field is used; an exception anywhere in
            // this block is logged and the partly set-up view is still returned.
            ButterKnife.bind(this, view);
            activity.resultfragment = this;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);

            // The empty-state text starts visible and is hidden only when a reply carries at least
            // one comment.
            tvNoComment.setVisibility(View.VISIBLE);

            activity.sendEvent("TodayLearning_Quiz_Detail");

            // Missing keys give 0 for the ids and null for the image names; a missing arguments
            // bundle throws here and is caught below.
            Bundle bundle1 = getArguments();
            quizSysId = bundle1.getLong("QuizSysId");
            todayLearningSysId = bundle1.getLong("TodayLearningSysId");
            cardFrontImage = bundle1.getString("CARD_FRONT_AVATAR");
            cardBackImage = bundle1.getString("CARD_BACK_AVATAR");

            String cardBackImageUrl = "http://srvnew.example/Media/FlashCards/" + cardBackImage;

            // Created before setCommentRv, which wraps this list in the adapter.
            commentsVoArrayList = new ArrayList<>();

            imageWithPicasso(cardBackImageUrl, 5);
            setCommentRv();

            // Without a network, no request is made, the list stays empty and only a toast is
            // shown.
            if (isNetworkAvailable(context)) {
                closeKeyboard(context);
                networkEngine.getCardComment(this, GET_QUIZ_COMMENT, true, 0, 0, 62, quizSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception exception) {
            CommonCustomLog.error(exception);
        }

        return view;
    }


    @OnClick({R.id.ivCancel, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    // open the drawer from the start edge
                    activity.drawer.openDrawer(8388611);
                    break;

                case R.id.ivCancel:
                    onHomeBackClick();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    private void setCommentRv() {
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        commentAdapter = new CardCommentsAdapter(context, commentsVoArrayList);
        rvComment.setAdapter(commentAdapter);
    }

    /**
     * Shows animator child 1 while Picasso loads, then child 0 on both success and error, so child
     * 1 never stays up after a failed load. padding is in dp and is converted to pixels for both
     * CircleTransform arguments; the placeholder and the error image are the same default card
     * drawable.
     */
    private void imageWithPicasso(String imageUrl, int padding) {
        try {
            animator.setDisplayedChild(1);
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(context.getResources().getDrawable(R.drawable.default_image_card))
                    .transform(new CircleTransform(Util.dpToPx(context, padding), Util.dpToPx(context, padding)))
                    .error(context.getResources().getDrawable(R.drawable.default_image_card))
                    .into(ivQuiz, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            animator.setDisplayedChild(0);
                        }

                        @Override
                        public void onError(Exception e) {
                            animator.setDisplayedChild(0);
                        }
                    });

        } catch (Exception e) {
            CommonCustomLog.error(e);

        }
    }


    private void submitQuizAns() {
        if (!isNetworkAvailable(context)) {
            Util.showToast(context, "No Internet Connection");
        }
    }


    @Override
    public void onHomeBackClick() {
        // Leaves without a confirmation dialog, unlike the quiz screen, which asks first while a
        // quiz is unfinished.
        fragmentManager.popBackStack();
    }


    @Override
    public void onConnectionTimeout(int requestCode, String message) {

    }

    @Override
    public void onResponseSuccess(int requestCode, Object data) {
        if (data != null) {
            try {
                Gson gson = new Gson();
                JSONObject response = new JSONObject(data.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(response.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case GET_QUIZ_COMMENT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // The comment payload sits in the nested "response" object and is
                            // parsed a second time into CardCommentCommonResponseVo.
                            JSONObject cardResponse = response.getJSONObject("response");
                            if (cardResponse != null) {
                                CardCommentCommonResponseVo commentCommonResponseVo = gson.fromJson(cardResponse.toString(), CardCommentCommonResponseVo.class);
                                commentCount = commentCount + commentCommonResponseVo.getCommentCount();

                                // Only a non-empty list replaces what is shown; a successful reply
                                // with no comments leaves the current list and the empty-state
                                // text as they were.
                                if (commentCommonResponseVo.getComment().size() > 0) {
                                    tvNoComment.setVisibility(View.GONE);
                                    commentsVoArrayList.clear();
                                    commentsVoArrayList.addAll(commentCommonResponseVo.getComment());
                                    commentAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            // Return code -6 hands control to the host's loginAgain and leaves the
                            // list untouched.
                            activity.loginAgain();
                        } else {
                            // Any other code empties the shown list and displays the server
                            // message in a dialog.
                            commentsVoArrayList.clear();
                            commentAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                }
            } catch (Exception exception) {
                CommonCustomLog.error(exception);
            }
        }
    }
}
