/*
 * Shows one quiz at a time and lets the user answer it, like it and read other users' answers. A
 * quiz is either an option quiz with up to four choices or an open question shown as HTML or an
 * image. On start it renders the quiz stored in the local CurrentQuizVo table, then asks
 * NetworkEngine for a fresh one. Every request passes this fragment as the callback along with a
 * request code, and onResponseSuccess switches on that code to update shared fields such as
 * currentQuizVo, quizSysId and the paging counters before re-rendering through updateQuizData. The
 * previous-quiz strip and the answers dialog load further pages through scrollEnd, using cursor
 * ids sent back by the server.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.PreviousQuizAdapter;
import com.melvodor.adapter.QuizCommentAdapter;
import com.melvodor.adapter.UserFeedAcoloAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CircleTransform;
import com.melvodor.database.CurrentQuizVo;
import com.melvodor.database.PreviousQuizVo;
import com.melvodor.database.UserQuizCommentVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.UserFeedAcoloVo;
import com.melvodor.vo.UserPreviousQuizResponseVo;
import com.melvodor.vo.UserQuizCommentResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own callback for every interface it implements: the four checkboxes, both adapters
 * (item clicks and ScrollEndListener), HomeActivity's back handling and NetworkEngine's
 * ParserCallbackInterface. All asynchronous results therefore come back into this one instance and
 * change its fields.
 */
public class QuizFragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener,
        PreviousQuizAdapter.OnPreviousQuizItemClickListener,
        QuizCommentAdapter.OnQuizCommentItemClickListener,
        OnHomeBackListener,
        ParserCallbackInterface,
        ScrollEndListener {

    /**
     * Passed to BaseFragment as the fragmentTag entry in onCreate.
     */
    private final String TAG = QuizFragment.class.getSimpleName();
    private Context context;
    /**
     * The same object as context, cast in onAttach. It is used for the drawer, the "Quiz" event,
     * the login redirect and the fragment manager.
     */
    private HomeActivity activity;
    private View view;
    private FragmentManager fragmentManager;

    private NetworkEngine networkEngine;
    private CommonSharedPreference mSharedPerference;

    /**
     * Request codes are sent with each NetworkEngine call and come back to onResponseSuccess,
     * which switches on them. The two SCROLL codes instead go to the adapters and return as the
     * listId of scrollEnd. Values within the same switch must stay distinct, or a response would
     * be handled by the wrong case.
     */
    private static final int UPDATE_QUIZ_STATUS = 109;
    private static final int REQ_CODE_QUIZ_SCROLL = 111;
    private static final int REQ_CODE_COMMENT_SCROLL = 110;

    private static final int GET_DYNAMIC_PANEL_QUIZ = 112;
    private static final int GET_PREVIOUS_DYNAMIC_PANEL_QUIZ = 118;
    private static final int GET_PREVIOUS_QUIZ_LIST = 119;
    private static final int GET_PREVIOUS_QUIZ_LIST_MORE = 120;
    private static final int NEW_QUIZ_COMMENT = 121;

    private static final int REQ_CODE_GET_COMMENT_ACOLO = 116;
    private static final int UPDATE_QUIZ_COMMENT_ACOLO = 115;

    private static final int UPDATE_QUIZ_LIKE_STATUS = 122;
    private static final int UPDATE_QUIZ_ACOLO = 117;

    private static final int GET_QUIZ_COMMENTS = 113;
    private static final int GET_QUIZ_COMMENTS_MORE = 114;

    @BindView(R.id.rvPreviousQuiz)
    protected RecyclerView rvPreviousQuiz;
    /**
     * Backing list shared by reference with previousQuizAdapter. It is only cleared and refilled,
     * never reassigned, so the adapter keeps seeing the current contents.
     */
    private List<PreviousQuizVo> preQuizVoList;
    private PreviousQuizAdapter previousQuizAdapter;
    /**
     * Paging state for the previous-quiz strip. quizCount is how many items have arrived so far,
     * totalQuiz is the server's total, and preQuizSysId is the cursor from the last page, sent
     * back to fetch the next one.
     */
    private int quizCount;
    private int totalQuiz;
    private int preQuizSysId = 0;

    /**
     * Answers shown in the answers dialog. Each QuizCommentAdapter built by setRecyclerView wraps
     * this same list, so responses that change it only need to notify the adapter.
     */
    private List<UserQuizCommentVo> allQuizCommentsVoList;
    private QuizCommentAdapter allQuizCommentAdapter;

    /**
     * Paging state for the answers dialog, read the same way as the quiz-strip counters.
     * commentSysId is reset to 0 before the first page is requested.
     */
    private int commentCount;
    private int totalComment;
    private long commentSysId = 0;

    /**
     * Dialogue listing all answers given to the quiz
     */
    private ProgressDialog commentsDailogue;

    @BindView(R.id.animator)
    ViewAnimator animator;
    @BindView(R.id.ivQuiz)
    ImageView ivQuiz;
    @BindView(R.id.quizOptionLayout1)
    RelativeLayout quizOptionLayout1;
    @BindView(R.id.quizOptionLayout2)
    RelativeLayout quizOptionLayout2;
    @BindView(R.id.quizOptionLayout3)
    RelativeLayout quizOptionLayout3;
    @BindView(R.id.quizOptionLayout4)
    RelativeLayout quizOptionLayout4;
    @BindView(R.id.ivQuizOptionStatus1)
    ImageView ivQuizOptionStatus1;
    @BindView(R.id.ivQuizOptionStatus2)
    ImageView ivQuizOptionStatus2;
    @BindView(R.id.ivQuizOptionStatus3)
    ImageView ivQuizOptionStatus3;
    @BindView(R.id.ivQuizOptionStatus4)
    ImageView ivQuizOptionStatus4;
    @BindView(R.id.ivQuizLike)
    ImageView ivQuizLike;
    @BindView(R.id.ivQuizComment)
    ImageView ivQuizComment;
    @BindView(R.id.tvQuiz)
    TextView tvQuiz;
    @BindView(R.id.tvShowCorrectAns)
    TextView tvShowCorrectAns;
    @BindView(R.id.tvCorrectAns)
    TextView tvCorrectAns;
    @BindView(R.id.tQuizAnsAvailableInfo)
    TextView tQuizAnsAvailableInfo;
    @BindView(R.id.tvNoQuiz)
    TextView tvNoQuiz;
    @BindView(R.id.tvCommentCount)
    TextView tvCommentCount;
    @BindView(R.id.tvViewCount)
    TextView tvViewCount;
    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;
    @BindView(R.id.tvAnsExplanation)
    TextView tvAnsExplanation;
    @BindView(R.id.tvQuizTitle)
    TextView tvQuizTitle;
    @BindView(R.id.tvQuizOption1)
    TextView tvQuizOption1;
    @BindView(R.id.tvQuizOption2)
    TextView tvQuizOption2;
    @BindView(R.id.tvQuizOption3)
    TextView tvQuizOption3;
    @BindView(R.id.tvQuizOption4)
    TextView tvQuizOption4;
    @BindView(R.id.cbOption1)
    CheckBox cbOption1;
    @BindView(R.id.cbOption2)
    CheckBox cbOption2;
    @BindView(R.id.cbOption3)
    CheckBox cbOption3;
    @BindView(R.id.cbOption4)
    CheckBox cbOption4;
    @BindView(R.id.etAnswer)
    EditText etAnswer;
    @BindView(R.id.sendAnswer)
    TextView sendAnswer;
    @BindView(R.id.sendOptionAnswer)
    TextView sendOptionAnswer;
    @BindView(R.id.latestQuizData)
    ScrollView latestQuizData;
    @BindView(R.id.optionableQuizLayout)
    LinearLayout optionableQuizLayout;
    @BindView(R.id.nonOptionableQuizLayout)
    LinearLayout nonOptionableQuizLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.wvLayout)
    RelativeLayout wvLayout;

    private ProgressDialog acolosDailogue;

    /**
     * The row the user last tapped in the answers dialog and its adapter position. They are kept
     * so that an acolo response arriving later can be attached to that row and only that row
     * refreshed.
     */
    private UserQuizCommentVo selectedCommentItem;
    /**
     * Scratch list filled from each acolo response. showUserCommentAcoloList copies it into the
     * selected comment.
     */
    private List<UserFeedAcoloVo> userCommentAcoloVoList;
    private UserFeedAcoloAdapter quizCommentAcoloAdapter;
    private int commentPos;

    /**
     * The quiz on screen, loaded from the local table or from a server response. It stays null
     * until one is available; updateQuizData then shows only the no-quiz text.
     */
    private CurrentQuizVo currentQuizVo;

    /**
     * Id sent with view, like, answer and comment requests. Every place that replaces
     * currentQuizVo also copies its id here, keeping the two in step.
     */
    private long quizSysId;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle data = new Bundle();
        data.putString("fragmentTag", TAG);
        super.onCreate(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.quiz_layout, container, false);
        // Every setup step runs inside this one try block. If a step throws, the error is logged,
        // the later steps are skipped, and the inflated view is still returned.
        try {
            closeKeyboard(context);
            // Binding must happen before any of the @BindView fields are touched below.
            ButterKnife.bind(this, view);

            // Registering here lets HomeActivity forward results and back presses to this
            // fragment.
            activity.resultfragment = QuizFragment.this;
            activity.homeBackListener = QuizFragment.this;
            fragmentManager = activity.getSupportFragmentManager();

            // Both helpers are created anew for each view. mSharedPerference supplies the user id
            // that decides how a tap on an answer is handled.
            networkEngine = new NetworkEngine(context);
            mSharedPerference = new CommonSharedPreference(context);

            // Reports a "Quiz" event through HomeActivity each time the view is created.
            activity.sendEvent("Quiz");

            // The lists must exist before setPreviousQuizAdapter runs, because it captures
            // preQuizVoList by reference.
            preQuizVoList = new ArrayList<>();
            allQuizCommentsVoList = new ArrayList<>();
            userCommentAcoloVoList = new ArrayList<>();

            setPreviousQuizAdapter();

            // 16 dp converted to pixels; for example, a density of 2.0 gives 32 px. It is reused
            // as padding for every option row after that row's background changes.
            paddingPixel = (int) (16 * context.getResources().getDisplayMetrics().density);
            // The screen starts in the no-quiz state, and updateQuizData switches to the quiz
            // views when a quiz is found.
            latestQuizData.setVisibility(View.GONE);
            tvNoQuiz.setVisibility(View.VISIBLE);
            tvShowCorrectAns.setVisibility(View.GONE);
            tQuizAnsAvailableInfo.setVisibility(View.GONE);

            // The stored quiz is shown at once, then refreshed from the server with quiz id 0. The
            // boolean argument differs only by whether a stored quiz exists. Offline, the stored
            // quiz is all that appears, and with none stored the no-quiz text stays.
            currentQuizVo = CurrentQuizVo.first(CurrentQuizVo.class);
            if (currentQuizVo != null) {
                quizSysId = currentQuizVo.getQuizSysId();
                updateQuizData();
                updateQuizViewStatus(currentQuizVo.getQuizSysId());

                if (isNetworkAvailable(context)) {
                    networkEngine.getDynamicPanelQuiz(QuizFragment.this, GET_DYNAMIC_PANEL_QUIZ, false, 0);
                }
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getDynamicPanelQuiz(QuizFragment.this, GET_DYNAMIC_PANEL_QUIZ, true, 0);
                }
            }

            setTextChangeListener();

            // Fills the strip from the local table and asks the server for its first page.
            updatePreviousQuizList();

            // Runs after updateQuizData, so the setChecked(false) calls during the first render do
            // not reach onCheckedChanged.
            optionCheckboxListener();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

        return view;
    }

    @OnClick({R.id.ivDrawer, R.id.quizCommentLayout, R.id.sendAnswer, R.id.tvShowCorrectAns,
            R.id.quizOptionLayout1, R.id.quizOptionLayout2, R.id.quizOptionLayout3,
            R.id.quizOptionLayout4, R.id.quizLikeLayout,
            R.id.sendOptionAnswer, R.id.tvGotoDashboard})
    public void onClick(View view) {
        // One handler for every bound click. An exception thrown by any branch is caught and
        // logged, and the click then has no further effect.
        try {
            switch (view.getId()) {
                case R.id.tvGotoDashboard:
                    onHomeBackClick();
                    break;
                case R.id.quizLikeLayout:
                    // The like flag, icon colour and count are changed locally first. The reply to
                    // UPDATE_QUIZ_ACOLO later overwrites the flag and count, and it is the only
                    // place the count text is refreshed. Offline, only the local change happens.
                    if (currentQuizVo.getIsUserLikedQuiz()) {
                        currentQuizVo.setIsUserLikedQuiz(false);
                        ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                (context, R.color.grey_level_9), PorterDuff.Mode.MULTIPLY);
                        tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level_9));
                        currentQuizVo.setLikeCount(currentQuizVo.getLikeCount() - 1);
                    } else {
                        currentQuizVo.setIsUserLikedQuiz(true);
                        ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                (context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                        tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        currentQuizVo.setLikeCount(currentQuizVo.getLikeCount() + 1);
                    }

                    if (isNetworkAvailable(context)) {
                        networkEngine.updateQuizAcolo(QuizFragment.this, UPDATE_QUIZ_ACOLO, true, quizSysId);
                    }
                    break;
                case R.id.sendOptionAnswer:
                    // Builds the chosen option numbers as a digit string and the chosen option
                    // texts as a comma-joined string; despite its name, correctAns holds the
                    // user's option texts. For a quiz whose option type is above 1, checked
                    // options are appended from 1 to 4, so options 1 and 3 with texts A and C give
                    // "13" and "A, C". For any other type, each later checked option replaces the
                    // earlier one, so the highest checked option wins.
                    String userAns = "";
                    String correctAns = "";
                    if (cbOption1.isChecked()) {
                        userAns = "1";
                        correctAns = tvQuizOption1.getText().toString();
                    }
                    if (cbOption2.isChecked()) {
                        if (currentQuizVo.getQuizOptionType() > 1) {
                            userAns = userAns + "2";
                            correctAns = correctAns + ", " + tvQuizOption2.getText().toString();
                        } else {
                            userAns = "2";
                            correctAns = tvQuizOption2.getText().toString();
                        }
                    }
                    if (cbOption3.isChecked()) {
                        if (currentQuizVo.getQuizOptionType() > 1) {
                            userAns = userAns + "3";
                            correctAns = correctAns + ", " + tvQuizOption3.getText().toString();
                        } else {
                            userAns = "3";
                            correctAns = tvQuizOption3.getText().toString();
                        }
                    }
                    if (cbOption4.isChecked()) {
                        if (currentQuizVo.getQuizOptionType() > 1) {
                            userAns = userAns + "4";
                            correctAns = correctAns + ", " + tvQuizOption4.getText().toString();
                        } else {
                            userAns = "4";
                            correctAns = tvQuizOption4.getText().toString();
                        }
                    }

                    // Nothing is sent when no box is checked. Otherwise the digit string is parsed
                    // as a number, so "13" becomes 13, and sent along with the option text.
                    if (!userAns.equalsIgnoreCase("")) {
                        submitQuizAns(correctAns, Integer.parseInt(userAns));
                    }
                    break;
                case R.id.sendAnswer: {
                    // Free-text answers are trimmed and sent with option number 0; blank input
                    // only shows a toast.
                    String ans = etAnswer.getText().toString().trim();
                    if (ans.length() > 0) {
                        submitQuizAns(ans, 0);
                    } else {
                        Util.showToast(context, "Please enter your answer...");
                    }
                }
                break;
                case R.id.quizOptionLayout1:
                    // Option rows respond only while the quiz is unanswered. After answering they
                    // just display the result marks.
                    if (!currentQuizVo.isUserAnswered()) {
                        highlightedAndSaveSelectedAns(1);
                    }
                    break;
                case R.id.quizOptionLayout2:
                    if (!currentQuizVo.isUserAnswered()) {
                        highlightedAndSaveSelectedAns(2);
                    }
                    break;
                case R.id.quizOptionLayout3:
                    if (!currentQuizVo.isUserAnswered()) {
                        highlightedAndSaveSelectedAns(3);
                    }
                    break;
                case R.id.quizOptionLayout4:
                    if (!currentQuizVo.isUserAnswered()) {
                        highlightedAndSaveSelectedAns(4);
                    }
                    break;
                case R.id.tvShowCorrectAns:
                    // Opens a message dialog with the correct answer's HTML and, when present, its
                    // explanation.
                    showCorrectAnsDialogue("Correct Answer",
                            currentQuizVo.getCorrectAnsHTML(),
                            currentQuizVo.getAnsExplanation());
                    break;
                case R.id.ivDrawer:
                    // Opens HomeActivity's drawer from the start edge.
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.quizCommentLayout:
                    // Opens the answers dialog only when the quiz has comments. The cursor is
                    // reset to 0 so the first page is requested, and the GET_QUIZ_COMMENTS
                    // response then replaces the list and shows the dialog. Offline, the tap does
                    // nothing.
                    if (currentQuizVo != null && currentQuizVo.getCommentCount() > 0) {
                        commentSysId = 0;
                        if (isNetworkAvailable(context)) {
                            networkEngine.getQuizComments(QuizFragment.this, GET_QUIZ_COMMENTS,
                                    true, quizSysId,
                                    commentSysId);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setSumbitBtnBaseOnOption();
    }


    @Override
    public void onPreviousQuizItemClick(int pos, PreviousQuizVo previousQuizVo) {
        if (currentQuizVo == null || previousQuizVo.getQuizSysId() != currentQuizVo.getQuizSysId()) {
            updatePreviousQuizSelection(previousQuizVo.getQuizSysId());

            if (isNetworkAvailable(context)) {
                networkEngine.getDynamicPanelQuiz(QuizFragment.this, GET_PREVIOUS_DYNAMIC_PANEL_QUIZ, true,
                        previousQuizVo.getQuizSysId());
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onQuizCommentItemClick(int pos, UserQuizCommentVo comment, int viewId) {
        commentPos = pos;
        selectedCommentItem = comment;
        if (comment.getUserSysId() != mSharedPerference.getUserSysId()) {
            // A tap on another user's answer collapses its acolo list. Of the views in that row,
            // only likeLayout does anything further.
            comment.setShowAcoloList(false);
            switch (viewId) {
                case R.id.likeLayout:
                    // The like is toggled locally; a liked answer with 4 likes, for example,
                    // becomes unliked with 3. The row is redrawn and the toggle sent, and the
                    // UPDATE_QUIZ_COMMENT_ACOLO reply then replaces the count and flag.
                    if (comment.getIsUserLikedComment()) {
                        comment.setLikeCount(comment.getLikeCount() - 1);
                        comment.setIsUserLikedComment(false);
                    } else {
                        comment.setLikeCount(comment.getLikeCount() + 1);
                        comment.setIsUserLikedComment(true);
                    }

                    if (allQuizCommentAdapter != null) {
                        allQuizCommentAdapter.notifyItemChanged(commentPos);
                    }

                    if (isNetworkAvailable(context)) {
                        networkEngine.updateQuizCommentAcolo(QuizFragment.this, UPDATE_QUIZ_COMMENT_ACOLO,
                                false, quizSysId, comment.getCommentSysId());
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } else {
            // On the user's own answer, an acolo list that is already loaded is shown or hidden
            // without a request and the whole list is redrawn. Otherwise the list is fetched, and
            // the REQ_CODE_GET_COMMENT_ACOLO response attaches it to this row.
            if (comment.getCommentAcoloList() != null && comment.getCommentAcoloList().size() > 0) {
                comment.setShowAcoloList(!comment.isShowAcoloList());
                allQuizCommentAdapter.notifyDataSetChanged();
            } else {
                if (isNetworkAvailable(context)) {
                    networkEngine.getQuizCommentAcolo(QuizFragment.this, REQ_CODE_GET_COMMENT_ACOLO,
                            true, comment.getCommentSysId(), 1);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }


    @Override
    public void onConnectionTimeout(final int requestCode, final String message) {
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            Gson gson = new Gson();
            JSONObject jObj;
            CommonResponseVo responseVo;
            CurrentQuizVo updatedQuiz;

            try {
                jObj = new JSONObject(result.toString());
                responseVo = gson.fromJson(jObj.toString(), CommonResponseVo.class);
                JSONObject responseObj;
                UserQuizCommentResponseVo commentResponse;
                UserPreviousQuizResponseVo previousResponse;

                switch (requestCode) {
                    // Latest quiz: it replaces the stored CurrentQuizVo row that onCreateView
                    // reads back with first. The quiz is then rendered and marked as viewed, and
                    // the stored comments are replaced with the ones embedded in the quiz.
                    case GET_DYNAMIC_PANEL_QUIZ:
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                currentQuizVo = gson.fromJson(responseObj.toString(),
                                        CurrentQuizVo.class);
                                quizSysId = currentQuizVo.getQuizSysId();
                                // Deleting before saving leaves this one quiz as the only stored
                                // row.
                                CurrentQuizVo.deleteAll(CurrentQuizVo.class);
                                currentQuizVo.save();
                                updateQuizData();
                                updateQuizViewStatus(currentQuizVo.getQuizSysId());

                                UserQuizCommentVo.deleteAll(UserQuizCommentVo.class);
                                if (currentQuizVo.getQuizComments().size() > 0) {
                                    for (UserQuizCommentVo userQuizCommentVo :
                                            currentQuizVo.getQuizComments()) {
                                        userQuizCommentVo.save();
                                    }
                                }
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context,
                                    "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case GET_PREVIOUS_DYNAMIC_PANEL_QUIZ:
                        // An older quiz picked from the strip is shown and marked as viewed, but
                        // it is not written to the local table here.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                currentQuizVo = gson.fromJson(responseObj.toString(),
                                        CurrentQuizVo.class);
                                quizSysId = currentQuizVo.getQuizSysId();
                                updateQuizData();
                                updateQuizViewStatus(currentQuizVo.getQuizSysId());
                            }
                        }
                        break;
                    case NEW_QUIZ_COMMENT:
                        // Once an answer is accepted, the input is cleared. The server's counts
                        // and answer fields (answered flag, correct answer, user answer and
                        // correctness) are copied onto the quiz on screen, which is then saved and
                        // re-rendered, so the options switch from checkboxes to result marks.
                        CommonResponseVo newCommentResponse = gson.fromJson(jObj.toString(),
                                CommonResponseVo.class);
                        if (newCommentResponse.getReturnCode() == 0) {
                            etAnswer.setText("");
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                updatedQuiz = gson.fromJson(responseObj.toString(),
                                        CurrentQuizVo.class);

                                currentQuizVo.setCommentCount(updatedQuiz.getCommentCount());
                                currentQuizVo.setCommentCount(updatedQuiz.getCommentCount());
                                currentQuizVo.setUserAnswered(updatedQuiz.isUserAnswered());
                                currentQuizVo.setLikeCount(updatedQuiz.getLikeCount());
                                currentQuizVo.setViewCount(updatedQuiz.getViewCount());
                                currentQuizVo.setCorrectAns(updatedQuiz.getCorrectAns());
                                currentQuizVo.setUserAns(updatedQuiz.getUserAns());
                                currentQuizVo.setUserAnsCorrect(updatedQuiz.isUserAnsCorrect());
                                currentQuizVo.save();
                                updateQuizData();
                            }
                        } else if (newCommentResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context,
                                    "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case UPDATE_QUIZ_ACOLO:
                        // The server's like flag and count overwrite the local change made in
                        // onClick, and the icon and count text are recoloured to match.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                updatedQuiz = gson.fromJson(responseObj.toString(),
                                        CurrentQuizVo.class);
                                if (updatedQuiz != null) {
                                    currentQuizVo.setIsUserLikedQuiz(updatedQuiz.getIsUserLikedQuiz());
                                    currentQuizVo.setLikeCount(updatedQuiz.getLikeCount());

                                    if (!currentQuizVo.getIsUserLikedQuiz()) {
                                        ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                                        (context, R.color.grey_level_9),
                                                PorterDuff.Mode.MULTIPLY);
                                        tvLikeCount.setTextColor(context.getResources()
                                                .getColor(R.color.grey_level_9));
                                    } else {
                                        ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                                        (context, R.color.colorPrimary),
                                                PorterDuff.Mode.MULTIPLY);
                                        tvLikeCount.setTextColor(context.getResources()
                                                .getColor(R.color.colorPrimary));
                                    }
                                    tvLikeCount.setText("" + currentQuizVo.getLikeCount());
                                }
                            }
                        }
                        break;
                    case UPDATE_QUIZ_COMMENT_ACOLO: {
                        // The server's copy of the answer updates the matching row's like count
                        // and flag by comment id. If no row has that id, the list is left as it
                        // was.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                UserQuizCommentVo updatedComment = gson.fromJson(responseObj.toString(),
                                        UserQuizCommentVo.class);
                                if (updatedComment != null) {
                                    updateAllQuizCommentListeCardList(updatedComment);
                                    if (allQuizCommentAdapter != null) {
                                        allQuizCommentAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                    break;
                    case GET_QUIZ_COMMENTS:
                        // First page of answers: stores the next cursor and the counters, replaces
                        // the list and opens a new answers dialog, even when the page is empty.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                commentResponse = gson.fromJson(responseObj.toString(),
                                        UserQuizCommentResponseVo.class);
                                commentSysId = commentResponse.getCommentSysId();
                                totalComment = commentResponse.getTotalComment();
                                commentCount = commentResponse.getCommentCount();

                                allQuizCommentsVoList.clear();
                                if (commentResponse.getComment() != null
                                        && commentResponse.getComment().size() > 0) {
                                    allQuizCommentsVoList.addAll(commentResponse.getComment());
                                }
                                showAllCommentsDialogue();
                            }
                        }
                        break;
                    case GET_QUIZ_COMMENTS_MORE:
                        // Later pages are appended and their size is added to commentCount. For
                        // example, with totalComment 45 and pages of 20, commentCount goes from 20
                        // to 40; since 40 is below 45, scrollEnd can ask once more.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                commentResponse = gson.fromJson(responseObj.toString(),
                                        UserQuizCommentResponseVo.class);
                                commentSysId = commentResponse.getCommentSysId();
                                totalComment = commentResponse.getTotalComment();
                                commentCount = commentCount + commentResponse.getCommentCount();

                                if (commentResponse.getComment() != null
                                        && commentResponse.getComment().size() > 0) {
                                    allQuizCommentsVoList.addAll(commentResponse.getComment());
                                }
                                allQuizCommentAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case GET_PREVIOUS_QUIZ_LIST:
                        // First page of the strip: it replaces both the local PreviousQuizVo table
                        // and the in-memory list. The list is then reloaded from the table, so it
                        // holds the stored rows rather than the parsed objects, and the current
                        // quiz is highlighted again. The strip is made visible only when it has
                        // items.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                previousResponse = gson.fromJson(responseObj.toString(),
                                        UserPreviousQuizResponseVo.class);
                                preQuizSysId = previousResponse.getQuizSysId();
                                totalQuiz = previousResponse.getTotalQuiz();
                                quizCount = previousResponse.getQuizCount();

                                preQuizVoList.clear();
                                PreviousQuizVo.deleteAll(PreviousQuizVo.class);
                                if (previousResponse.getQuiz() != null
                                        && previousResponse.getQuiz().size() > 0) {
                                    for (PreviousQuizVo previousQuizVo :
                                            previousResponse.getQuiz()) {
                                        previousQuizVo.save();
                                    }
                                }

                                preQuizVoList.addAll(PreviousQuizVo.listAll(PreviousQuizVo.class));
                                if (currentQuizVo != null) {
                                    updatePreviousQuizSelection(currentQuizVo.getQuizSysId());
                                }
                                if (preQuizVoList.size() > 0) {
                                    rvPreviousQuiz.setVisibility(View.VISIBLE);
                                    previousQuizAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                    case GET_PREVIOUS_QUIZ_LIST_MORE:
                        // Later pages are appended only to the in-memory list. The local table
                        // keeps just the first page, and that is what updatePreviousQuizList shows
                        // on the next start.
                        if (responseVo.getReturnCode() == 0) {
                            responseObj = jObj.getJSONObject("response");
                            if (responseObj != null) {
                                previousResponse = gson.fromJson(responseObj.toString(),
                                        UserPreviousQuizResponseVo.class);
                                preQuizSysId = previousResponse.getQuizSysId();
                                totalQuiz = previousResponse.getTotalQuiz();
                                quizCount = quizCount + previousResponse.getQuizCount();

                                if (previousResponse.getQuiz() != null
                                        && previousResponse.getQuiz().size() > 0) {
                                    preQuizVoList.addAll(previousResponse.getQuiz());
                                }
                                previousQuizAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case REQ_CODE_GET_COMMENT_ACOLO:
                        // This response holds a JSON array. A non-empty array refills
                        // userCommentAcoloVoList and attaches it to the tapped answer; an empty
                        // one only shows a toast.
                        CommonResponseVo acoloResponse = gson.fromJson(jObj.toString(),
                                CommonResponseVo.class);
                        if (acoloResponse.getReturnCode() == 0) {
                            JSONArray feedAcolo = jObj.getJSONArray("response");
                            if (feedAcolo.length() > 0) {
                                userCommentAcoloVoList.clear();
                                for (int i = 0; i < feedAcolo.length(); i++) {
                                    UserFeedAcoloVo userFeedAcoloVo = gson.fromJson(
                                            feedAcolo.get(i).toString(), UserFeedAcoloVo.class);
                                    userCommentAcoloVoList.add(userFeedAcoloVo);
                                }
                                showUserCommentAcoloList();
                            } else {
                                Util.showToast(context, "No acolo found.");
                            }
                        } else if (acoloResponse.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context,
                                    "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        fragmentManager.popBackStack();
    }

    @Override
    public void scrollEnd(int pos, int listId) {
        switch (listId) {
            case REQ_CODE_COMMENT_SCROLL:
                if (totalComment > 20 && commentCount < totalComment) {
                    if (isNetworkAvailable(context)) {
                        networkEngine.getQuizComments(QuizFragment.this,
                                GET_QUIZ_COMMENTS_MORE, false, quizSysId, commentSysId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                break;
            case REQ_CODE_QUIZ_SCROLL:
                if (totalQuiz > 20 && quizCount < totalQuiz) {
                    if (isNetworkAvailable(context)) {
                        networkEngine.getPreviousQuizList(QuizFragment.this,
                                GET_PREVIOUS_QUIZ_LIST_MORE, false, preQuizSysId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
                break;
        }
    }

    /**
     * Tells the server the quiz has been viewed; skipped silently when offline.
     */
    private void updateQuizViewStatus(long sysId) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateQuizViewStatus(QuizFragment.this,
                    UPDATE_QUIZ_STATUS, false, sysId);
        }
    }

    /**
     * Resets the option submit button to grey, then turns it primary when at least one of the four
     * boxes is checked.
     */
    private void setSumbitBtnBaseOnOption() {
        boolean option1 = cbOption1.isChecked();
        boolean option2 = cbOption2.isChecked();
        boolean option3 = cbOption3.isChecked();
        boolean option4 = cbOption4.isChecked();
        sendOptionAnswer.setBackgroundDrawable(context.getResources()
                .getDrawable(R.drawable.grey_rectangle_round_corner_22));
        if (option1 || option2 || option3 || option4) {
            sendOptionAnswer.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.primary_rectangle_round_corner_22));
        }
    }

    /**
     * Tapping an option row toggles its checkbox. For a quiz of option type 1, the other boxes are
     * cleared first, so tapping the checked option clears all four and tapping another moves the
     * check there. Other types let several boxes stay checked. Each setChecked fires
     * onCheckedChanged, which recolours the submit button.
     */
    private void highlightedAndSaveSelectedAns(int option) {
        try {
            if (currentQuizVo.getQuizOptionType() == 1) {
                unCheckRemaining(option);
            }
            switch (option) {
                case 1:
                    if (cbOption1.isChecked()) {
                        cbOption1.setChecked(false);
                    } else {
                        cbOption1.setChecked(true);
                    }
                    break;
                case 2:
                    if (cbOption2.isChecked()) {
                        cbOption2.setChecked(false);
                    } else {
                        cbOption2.setChecked(true);
                    }
                    break;
                case 3:
                    if (cbOption3.isChecked()) {
                        cbOption3.setChecked(false);
                    } else {
                        cbOption3.setChecked(true);
                    }
                    break;
                case 4:
                    if (cbOption4.isChecked()) {
                        cbOption4.setChecked(false);
                    } else {
                        cbOption4.setChecked(true);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the item whose id equals sysId as selected, or none when no item matches, and
     * redraws the whole strip.
     */
    private void updatePreviousQuizSelection(long sysId) {
        for (PreviousQuizVo previousQuizVo : preQuizVoList) {
            if (previousQuizVo.getQuizSysId() == sysId) {
                previousQuizVo.setSelected(true);
            } else {
                previousQuizVo.setSelected(false);
            }
        }

        previousQuizAdapter.notifyDataSetChanged();
    }

    /**
     * Renders currentQuizVo into every view. It first falls back to the no-quiz state, so a null
     * quiz leaves only that text visible. Only Resources.NotFoundException is caught here; any
     * other exception reaches the caller, whose own catch logs it.
     */
    private void updateQuizData() {
        try {
            latestQuizData.setVisibility(View.GONE);
            tvNoQuiz.setVisibility(View.VISIBLE);
            if (currentQuizVo != null) {
                etAnswer.setText("");
                latestQuizData.setVisibility(View.VISIBLE);
                latestQuizData.setVisibility(View.VISIBLE);
                optionableQuizLayout.setVisibility(View.GONE);
                nonOptionableQuizLayout.setVisibility(View.GONE);
                tvNoQuiz.setVisibility(View.GONE);
                // Keeps the strip's highlight on the quiz being shown.
                updatePreviousQuizSelection(currentQuizVo.getQuizSysId());

                // Option quiz: result marks, correct-answer text, explanation and submit button
                // start hidden and are rebuilt below, so marks from a quiz shown earlier are
                // cleared.
                if (currentQuizVo.isQuizOptionAvailable()) {
                    optionableQuizLayout.setVisibility(View.VISIBLE);
                    nonOptionableQuizLayout.setVisibility(View.GONE);
                    tvCorrectAns.setVisibility(View.GONE);
                    tvAnsExplanation.setVisibility(View.GONE);
                    sendOptionAnswer.setVisibility(View.GONE);
                    tvQuizTitle.setText(currentQuizVo.getCutInfo());
                    tvQuiz.setText(currentQuizVo.getQuizHtml());
                    tvQuizOption1.setText(currentQuizVo.getQuizOption1());
                    tvQuizOption2.setText(currentQuizVo.getQuizOption2());
                    tvQuizOption3.setText(currentQuizVo.getQuizOption3());
                    tvQuizOption4.setText(currentQuizVo.getQuizOption4());

                    ivQuizOptionStatus1.setVisibility(View.GONE);
                    ivQuizOptionStatus2.setVisibility(View.GONE);
                    ivQuizOptionStatus3.setVisibility(View.GONE);
                    ivQuizOptionStatus4.setVisibility(View.GONE);

                    setQuizOptionLayout();
                    // Once answered, the checkboxes disappear and the results are drawn instead.
                    if (currentQuizVo.isUserAnswered()) {
                        cbOption1.setVisibility(View.GONE);
                        cbOption2.setVisibility(View.GONE);
                        cbOption3.setVisibility(View.GONE);
                        cbOption4.setVisibility(View.GONE);
                        tvCorrectAns.setText(Html.fromHtml("Correct answer: " +
                                "<font color=#33B744><b>\"" +
                                currentQuizVo.getCorrectAnsHTML() + "\"</b></font>"));

                        tvCorrectAns.setVisibility(View.GONE);
                        // The correct-answer line appears only when the user's answer differs from
                        // the correct one. For example, correct 13 and user 14 show it, while 13
                        // and 13 keep it hidden.
                        if (currentQuizVo.getUserAns() != currentQuizVo.getCorrectAns()) {
                            tvCorrectAns.setVisibility(View.VISIBLE);
                        }

                        // Marks and the explanation are drawn only when the stored user answer is
                        // an option number above 0.
                        if (currentQuizVo.getUserAns() > 0) {
                            tvAnsExplanation.setVisibility(View.VISIBLE);
                            tvAnsExplanation.setText(Html.fromHtml("<b>Explanation: </b>"
                                    + currentQuizVo.getAnsExplanation()));

                            if (currentQuizVo.getQuizOptionType() > 1) {
                                // multi-choice answers are stored as concatenated option digits
                                char[] correctAns = ("" + currentQuizVo.getCorrectAns()).toCharArray();
                                char[] userAns = ("" + currentQuizVo.getUserAns()).toCharArray();
                                // Every correct option gets the correct-answer icon first. Each
                                // option the user picked is then marked right when it is among
                                // the correct digits and wrong otherwise. For correct 13 and user
                                // 14, option 1 is marked right, option 3 gets the correct-answer
                                // icon and option 4 is marked wrong.
                                for (char c : correctAns) {
                                    setMultiCorrect(Integer.parseInt("" + c), 0);
                                }
                                for (char c : userAns) {
                                    int userOption = Integer.parseInt("" + c);
                                    setMultiCorrect(new String(correctAns).indexOf(c) >= 0
                                            ? userOption : 0, userOption);
                                }
                            } else {
                                // The correct option is marked first and the user's option
                                // afterwards. When both are the same row, the right-answer mark
                                // from checkUserAns replaces the plain correct-answer icon. Values
                                // outside 1 to 4 mark nothing.
                                if (currentQuizVo.getCorrectAns() == 1) {
                                    setCorrectAns(quizOptionLayout1, ivQuizOptionStatus1);
                                } else if (currentQuizVo.getCorrectAns() == 2) {
                                    setCorrectAns(quizOptionLayout2, ivQuizOptionStatus2);
                                } else if (currentQuizVo.getCorrectAns() == 3) {
                                    setCorrectAns(quizOptionLayout3, ivQuizOptionStatus3);
                                } else if (currentQuizVo.getCorrectAns() == 4) {
                                    setCorrectAns(quizOptionLayout4, ivQuizOptionStatus4);
                                }

                                switch (currentQuizVo.getUserAns()) {
                                    case 1:
                                        checkUserAns(quizOptionLayout1, ivQuizOptionStatus1,
                                                currentQuizVo.getUserAns(),
                                                currentQuizVo.getCorrectAns());
                                        break;
                                    case 2:
                                        checkUserAns(quizOptionLayout2, ivQuizOptionStatus2,
                                                currentQuizVo.getUserAns(),
                                                currentQuizVo.getCorrectAns());
                                        break;
                                    case 3:
                                        checkUserAns(quizOptionLayout3, ivQuizOptionStatus3,
                                                currentQuizVo.getUserAns(),
                                                currentQuizVo.getCorrectAns());
                                        break;
                                    case 4:
                                        checkUserAns(quizOptionLayout4, ivQuizOptionStatus4,
                                                currentQuizVo.getUserAns(),
                                                currentQuizVo.getCorrectAns());
                                        break;
                                }
                            }
                        }
                    } else {
                        // Unanswered: the submit button starts grey, and every checkbox is shown
                        // and cleared.
                        sendOptionAnswer.setVisibility(View.VISIBLE);
                        sendOptionAnswer.setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.grey_rectangle_round_corner_22));

                        cbOption1.setVisibility(View.VISIBLE);
                        cbOption2.setVisibility(View.VISIBLE);
                        cbOption3.setVisibility(View.VISIBLE);
                        cbOption4.setVisibility(View.VISIBLE);

                        cbOption1.setChecked(false);
                        cbOption2.setChecked(false);
                        cbOption3.setChecked(false);
                        cbOption4.setChecked(false);
                    }
                } else {
                    // Open question: HTML content takes priority over an image. When neither is
                    // present, the visibility of the web view and the image is left unchanged.
                    optionableQuizLayout.setVisibility(View.GONE);
                    nonOptionableQuizLayout.setVisibility(View.VISIBLE);

                    if (currentQuizVo.getQuizHtml() != null && currentQuizVo.getQuizHtml().length() > 0) {
                        animator.setVisibility(View.GONE);
                        wvLayout.setVisibility(View.VISIBLE);
                        // Returning true from shouldOverrideUrlLoading stops link taps inside the
                        // HTML from loading anything. The progress bar is hidden once the page
                        // finishes.
                        wvDetails.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                return true;
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                progressBar.setVisibility(View.GONE);
                            }
                        });

                        // History, form data and cache are cleared before each load. The quiz HTML
                        // is then loaded after a style block that caps images at 60% width with
                        // auto height and makes iframes block elements no wider than the page.
                        wvDetails.clearHistory();
                        wvDetails.clearFormData();
                        wvDetails.clearCache(true);
                        wvDetails.getSettings().setJavaScriptEnabled(true);
                        wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;" +
                                "max-width: 60%;}" +
                                "iframe {" +
                                "display: block;" +
                                "max-width:100%;" +
                                "margin-top:10px;" +
                                "margin-bottom:10px;}" +
                                "</style>" + currentQuizVo.getQuizHtml(), "text/html", "UTF-8", null);
                    } else if (currentQuizVo.getQuizImageUrl() != null && currentQuizVo.getQuizImageUrl().length() > 0) {
                        // Image quiz: the animator is shown, and imageWithPicasso switches its
                        // displayed child while the image loads.
                        animator.setVisibility(View.VISIBLE);
                        wvLayout.setVisibility(View.GONE);

                        imageWithPicasso("http://media.example/Media/FlashCards/" + currentQuizVo.getQuizImageUrl(), 5);
                    }

                    tvShowCorrectAns.setVisibility(View.GONE);
                    tQuizAnsAvailableInfo.setVisibility(View.GONE);
                    // Both views start hidden so a re-render resets them. If the correct answer is
                    // available and has HTML, the button to open it is shown. If it is not
                    // available yet and an info text exists, the info line is shown instead.
                    if (currentQuizVo.isCorrectAnsAvailable()) {
                        if (currentQuizVo.getCorrectAnsHTML() != null
                                && currentQuizVo.getCorrectAnsHTML().length() > 0) {
                            tvShowCorrectAns.setVisibility(View.VISIBLE);
                            tQuizAnsAvailableInfo.setVisibility(View.GONE);
                        }
                    } else if (currentQuizVo.getQuizAvailableInfo() != null
                            && currentQuizVo.getQuizAvailableInfo().length() > 0) {
                        tvShowCorrectAns.setVisibility(View.GONE);
                        tQuizAnsAvailableInfo.setVisibility(View.VISIBLE);
                    }
                }

                // The like icon and count are tinted primary when the user has liked the quiz, and
                // grey otherwise.
                if (!currentQuizVo.getIsUserLikedQuiz()) {
                    ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                    (context, R.color.grey_level_12),
                            PorterDuff.Mode.MULTIPLY);
                    tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level_12));
                } else {
                    ivQuizLike.setColorFilter(androidx.core.content.ContextCompat.getColor
                                    (context, R.color.colorPrimary),
                            PorterDuff.Mode.MULTIPLY);
                    tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }

                // The comment icon and count turn primary once the user has answered, and stay
                // grey before that.
                if (!currentQuizVo.isUserAnswered()) {
                    ivQuizComment.setColorFilter(androidx.core.content.ContextCompat.getColor
                                    (context, R.color.grey_level_12),
                            PorterDuff.Mode.MULTIPLY);
                    tvCommentCount.setTextColor(context.getResources().getColor(R.color.grey_level_12));
                } else {
                    ivQuizComment.setColorFilter(androidx.core.content.ContextCompat.getColor
                                    (context, R.color.colorPrimary),
                            PorterDuff.Mode.MULTIPLY);
                    tvCommentCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }

                // Counts of zero or below show as empty text rather than 0.
                tvViewCount.setText(currentQuizVo.getViewCount() > 0 ? ""
                        + currentQuizVo.getViewCount() : "");
                tvCommentCount.setText(currentQuizVo.getCommentCount() > 0 ? ""
                        + currentQuizVo.getCommentCount() : "");
                tvLikeCount.setText(currentQuizVo.getLikeCount() > 0 ? ""
                        + currentQuizVo.getLikeCount() : "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every checkbox except the given option. It is called only for quizzes of option type
     * 1.
     */
    private void unCheckRemaining(int option) {
        try {
            if (option != 1) {
                cbOption1.setChecked(false);
            }
            if (option != 2) {
                cbOption2.setChecked(false);
            }
            if (option != 3) {
                cbOption3.setChecked(false);
            }
            if (option != 4) {
                cbOption4.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks correctOption with the correct-answer icon, then shows userOption as right when it
     * equals correctOption and as wrong otherwise. A value of 0 for either argument skips that
     * half. For example, (3, 3) draws option 3 as right, and (0, 4) draws only option 4 as wrong.
     */
    private void setMultiCorrect(int correctOption, int userOption) {
        if (correctOption == 1) {
            setCorrectAns(quizOptionLayout1, ivQuizOptionStatus1);
        } else if (correctOption == 2) {
            setCorrectAns(quizOptionLayout2, ivQuizOptionStatus2);
        } else if (correctOption == 3) {
            setCorrectAns(quizOptionLayout3, ivQuizOptionStatus3);
        } else if (correctOption == 4) {
            setCorrectAns(quizOptionLayout4, ivQuizOptionStatus4);
        }

        if (userOption == 1) {
            checkUserAns(quizOptionLayout1, ivQuizOptionStatus1,
                    userOption, correctOption);
        } else if (userOption == 2) {
            checkUserAns(quizOptionLayout2, ivQuizOptionStatus2,
                    userOption, correctOption);
        } else if (userOption == 3) {
            checkUserAns(quizOptionLayout3, ivQuizOptionStatus3,
                    userOption, correctOption);
        } else if (userOption == 4) {
            checkUserAns(quizOptionLayout4, ivQuizOptionStatus4,
                    userOption, correctOption);
        }
    }

    /**
     * Set once in onCreateView and zero until then.
     */
    int paddingPixel = 0;

    /**
     * Shows the row's status icon and colours the row. Matching option numbers get the right
     * background and icon; anything else gets the wrong ones.
     */
    private void checkUserAns(RelativeLayout relativeLayout, ImageView imageView, int userAnsOption, int correctAnsOption) {
        try {
            imageView.setVisibility(View.VISIBLE);

            Drawable backgroundDR;
            Drawable imageDR;
            if (userAnsOption == correctAnsOption) {
                backgroundDR = context.getResources().getDrawable(
                        R.drawable.quiz_option_bg_right);

                imageDR = context.getResources().getDrawable(
                        R.drawable.quiz_right);
            } else {
                backgroundDR = context.getResources().getDrawable(
                        R.drawable.quiz_option_bg_worng);

                imageDR = context.getResources().getDrawable(
                        R.drawable.quiz_wrong);
            }
            // setBackground is available from API 16 (Jelly Bean); older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                relativeLayout.setBackground(backgroundDR);
            } else {
                relativeLayout.setBackgroundDrawable(backgroundDR);
            }
            imageView.setImageDrawable(imageDR);
            // Padding is reapplied after the background change, because setting a background
            // drawable can replace a view's padding with the drawable's own.
            relativeLayout.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a row as the correct answer without judging the user's choice: a neutral background
     * plus the correct-answer icon.
     */
    private void setCorrectAns(RelativeLayout relativeLayout, ImageView imageView) {
        try {
            imageView.setVisibility(View.VISIBLE);

            Drawable backgroundDR;
            backgroundDR = context.getResources().getDrawable(
                    R.drawable.quiz_option_bg_normal);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                relativeLayout.setBackground(backgroundDR);
            } else {
                relativeLayout.setBackgroundDrawable(backgroundDR);
            }

            Drawable imageDR;
            imageDR = context.getResources().getDrawable(
                    R.drawable.quiz_right_ans);
            imageView.setImageDrawable(imageDR);
            relativeLayout.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new QuizCommentAdapter over the shared answer list and stores it in
     * allQuizCommentAdapter, which later responses and clicks refresh. The comment scroll code
     * lets scrollEnd tell this list's end-of-list calls from those of the quiz strip.
     */
    private void setRecyclerView(RecyclerView recyclerView) {
        try {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager
                    (context, RecyclerView.VERTICAL, false));

            allQuizCommentAdapter = new QuizCommentAdapter(context,
                    allQuizCommentsVoList, QuizFragment.this, QuizFragment.this,
                    REQ_CODE_COMMENT_SCROLL);
            recyclerView.setAdapter(allQuizCommentAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The free-text send button turns primary when the trimmed text is not blank, and grey
     * otherwise. The focus listener applies this rule on focus changes, and the TextWatcher
     * applies it on every edit.
     */
    private void setTextChangeListener() {
        etAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etAnswer.getText().toString().trim().length() > 0) {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.primary_rectangle_round_corner_22));
                } else {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.grey_rectangle_round_corner_22));
                }
            }
        });

        // beforeTextChanged sees the text as it was before the edit. onTextChanged and
        // afterTextChanged run after it, so the final colour follows the new text.
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().trim().length() > 0) {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.primary_rectangle_round_corner_22));
                } else {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.grey_rectangle_round_corner_22));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 0) {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.primary_rectangle_round_corner_22));
                } else {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.grey_rectangle_round_corner_22));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.primary_rectangle_round_corner_22));
                } else {
                    sendAnswer.setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.grey_rectangle_round_corner_22));
                }
            }
        });
    }

    /**
     * Shows animator child 1 while loading and child 0 once Picasso finishes, whether the load
     * succeeded or failed. The placeholder and the error image are the same default card. Both
     * caches are bypassed, so every call downloads the image again. paddingDp is converted to
     * pixels and passed twice to CircleTransform.
     */
    private void imageWithPicasso(String imagePath, int paddingDp) {
        try {
            animator.setDisplayedChild(1);

            Picasso picasso = Picasso.get();
            Callback.EmptyCallback listener = new Callback.EmptyCallback() {
                @Override
                public void onError(Exception e) {
                    animator.setDisplayedChild(0);
                }

                @Override
                public void onSuccess() {
                    animator.setDisplayedChild(0);
                }
            };

            CircleTransform transformation = new CircleTransform(
                    Util.dpToPx(context, paddingDp),
                    Util.dpToPx(context, paddingDp));

            picasso.load(imagePath)
                    .placeholder(context.getResources().getDrawable(R.drawable.default_image_card))
                    .transform(transformation)
                    .error(context.getResources().getDrawable(R.drawable.default_image_card))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(this.ivQuiz, listener);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Points all four checkboxes to onCheckedChanged; it is called last in onCreateView.
     */
    private void optionCheckboxListener() {
        try {
            cbOption1.setOnCheckedChangeListener(QuizFragment.this::onCheckedChanged);
            cbOption2.setOnCheckedChangeListener(QuizFragment.this::onCheckedChanged);
            cbOption3.setOnCheckedChangeListener(QuizFragment.this::onCheckedChanged);
            cbOption4.setOnCheckedChangeListener(QuizFragment.this::onCheckedChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the locally stored strip at once and highlights the current quiz, then requests the
     * first page from the server with cursor 0; that response replaces both the table and the
     * list. When the table is empty, the strip stays hidden until a response with items arrives.
     */
    private void updatePreviousQuizList() {
        rvPreviousQuiz.setVisibility(View.GONE);
        if (PreviousQuizVo.listAll(PreviousQuizVo.class).size() > 0) {
            rvPreviousQuiz.setVisibility(View.VISIBLE);
            preQuizVoList.addAll(PreviousQuizVo.listAll(PreviousQuizVo.class));
            previousQuizAdapter.notifyDataSetChanged();

            if (currentQuizVo != null) {
                updatePreviousQuizSelection(currentQuizVo.getQuizSysId());
            }
        }

        if (isNetworkAvailable(context)) {
            networkEngine.getPreviousQuizList(QuizFragment.this,
                    GET_PREVIOUS_QUIZ_LIST, false, 0);
        }
    }

    /**
     * Horizontal strip. The adapter receives this fragment as both the click and the scroll
     * listener, plus REQ_CODE_QUIZ_SCROLL, which comes back in scrollEnd.
     */
    private void setPreviousQuizAdapter() {
        try {
            rvPreviousQuiz.setVisibility(View.VISIBLE);
            rvPreviousQuiz.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL, false);
            rvPreviousQuiz.setLayoutManager(layoutManager);
            previousQuizAdapter = new PreviousQuizAdapter(context, preQuizVoList,
                    QuizFragment.this,
                    QuizFragment.this, REQ_CODE_QUIZ_SCROLL);
            rvPreviousQuiz.setAdapter(previousQuizAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows only the option rows whose text is not empty, so a quiz with two options shows two
     * rows. Every row gets the neutral background and padding, which clears marks left by an
     * earlier render.
     */
    private void setQuizOptionLayout() {
        try {
            quizOptionLayout1.setVisibility(View.GONE);
            quizOptionLayout2.setVisibility(View.GONE);
            quizOptionLayout3.setVisibility(View.GONE);
            quizOptionLayout4.setVisibility(View.GONE);
            if (currentQuizVo.getQuizOption1() != null && currentQuizVo.getQuizOption1().length() > 0) {
                quizOptionLayout1.setVisibility(View.VISIBLE);
            }
            if (currentQuizVo.getQuizOption2() != null && currentQuizVo.getQuizOption2().length() > 0) {
                quizOptionLayout2.setVisibility(View.VISIBLE);
            }
            if (currentQuizVo.getQuizOption3() != null && currentQuizVo.getQuizOption3().length() > 0) {
                quizOptionLayout3.setVisibility(View.VISIBLE);
            }
            if (currentQuizVo.getQuizOption4() != null && currentQuizVo.getQuizOption4().length() > 0) {
                quizOptionLayout4.setVisibility(View.VISIBLE);
            }

            Drawable backgroundDR;
            backgroundDR = context.getResources().getDrawable(
                    R.drawable.quiz_option_bg_normal);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                quizOptionLayout1.setBackground(backgroundDR);
                quizOptionLayout2.setBackground(backgroundDR);
                quizOptionLayout3.setBackground(backgroundDR);
                quizOptionLayout4.setBackground(backgroundDR);
            } else {
                quizOptionLayout1.setBackgroundDrawable(backgroundDR);
                quizOptionLayout2.setBackgroundDrawable(backgroundDR);
                quizOptionLayout3.setBackgroundDrawable(backgroundDR);
                quizOptionLayout4.setBackgroundDrawable(backgroundDR);
            }
            quizOptionLayout1.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            quizOptionLayout2.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            quizOptionLayout3.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
            quizOptionLayout4.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the answer text with its option number (0 for free text) under NEW_QUIZ_COMMENT. Empty
     * text or no network only shows a toast.
     */
    private void submitQuizAns(String ans, int optionNo) {
        if (isNetworkAvailable(context)) {
            if (ans.length() > 0) {
                closeKeyboard(context);
                if (isNetworkAvailable(context)) {
                    networkEngine.updateQuizComment(QuizFragment.this,
                            NEW_QUIZ_COMMENT, true, quizSysId, ans, optionNo);
                }
            } else {
                Util.showToast(context, "Please write your answer!");
            }
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Each call opens a new dialog built on ProgressDialog, with a transparent window and the feed
     * layout. tv_loading is bound to the title view and tv_ok to the second text, which is cleared
     * here; the cancel icon dismisses the dialog. The adapter is built on the dialog's
     * RecyclerView, so later pages and like updates refresh the list inside this dialog.
     */
    private void showAllCommentsDialogue() {
        commentsDailogue = ProgressDialog.show(context, "", "", true);
        commentsDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        commentsDailogue.setContentView(R.layout.dialogue_feed_from);
        commentsDailogue.setCancelable(true);
        TextView tv_loading = (TextView) commentsDailogue.findViewById(R.id.tvTitle);
        TextView tv_ok = (TextView) commentsDailogue.findViewById(R.id.tv_loading);
        ImageView ivCancel = (ImageView) commentsDailogue.findViewById(R.id.ivCancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentsDailogue.dismiss();
            }
        });

        tv_loading.setText("Quiz's Answers");
        tv_ok.setText("");
        RecyclerView recyclerView = (RecyclerView) commentsDailogue.findViewById(R.id.recyclerView);
        setRecyclerView(recyclerView);
    }

    /**
     * Expands the tapped answer's acolo list and redraws only that row, using the position stored
     * at click time.
     */
    private void showUserCommentAcoloList() {
        try {
            if (selectedCommentItem != null) {
                selectedCommentItem.setShowAcoloList(true);
                // The comment keeps its own copy of userCommentAcoloVoList, which the next acolo
                // response clears and refills.
                selectedCommentItem.setCommentAcoloList(new ArrayList<>(userCommentAcoloVoList));
                allQuizCommentAdapter.notifyItemChanged(commentPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the like count and flag from the server's answer onto the first row with the same
     * comment id. The caller refreshes the adapter afterwards.
     */
    private void updateAllQuizCommentListeCardList(UserQuizCommentVo tempComment) {
        for (UserQuizCommentVo userQuizCommentVo : allQuizCommentsVoList) {
            if (userQuizCommentVo.getCommentSysId() == tempComment.getCommentSysId()) {
                userQuizCommentVo.setLikeCount(tempComment.getLikeCount());
                userQuizCommentVo.setIsUserLikedComment(tempComment.getIsUserLikedComment());
                break;
            }
        }
    }

    /**
     * Closes any dialog already held in mProgressDialog, then shows correctAns as HTML in a
     * message dialog. The explanation is added after two line breaks when it is not empty, and the
     * OK text dismisses the dialog.
     */
    public void showCorrectAnsDialogue(String title, String correctAns, String explanation) {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            mProgressDialog.setCancelable(true);

            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            TextView tv_ok = (TextView) mProgressDialog.findViewById(R.id.tv_ok);

            if (explanation != null && explanation.length() > 0) {
                // With an explanation "E", the shown HTML becomes the answer, two breaks, then
                // "Answer Explanation: E".
                correctAns = correctAns + "<br/><br/>Answer Explanation: " + explanation;
            }
            tv_loading.setText(Html.fromHtml(correctAns));

            tv_ok.setOnClickListener(new View.OnClickListener() {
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
