/*
 * Runs a timed quiz question. It shows the question as HTML in a WebView or, when there is no
 * HTML, the card's back image, and starts a countdown once that content has loaded. onCreateView
 * reads the arguments, calls setQuizData and reports the opening through updateQuizStatus.
 * submitQuizAns sends the typed answer with status 2 on a match and 0 otherwise, either from the
 * send button or when the timer runs out. Both kinds of reply arrive in onResponseSuccess.
 * quizCompleted decides whether leaving goes straight back or through a confirmation dialog.
 */
package com.melvodor.ui.today_learning;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.CircleTransform;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import org.json.JSONObject;

public class TodayLearningQuizFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = TodayLearningQuizFragment.class.getSimpleName();

    private Context context;

    private View view;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;

    @BindView(R.id.ivQuiz)
    ImageView ivQuiz;
    @BindView(R.id.animator)
    ViewAnimator animator;

    /*Card Answer*/
    @BindView(R.id.etAnswer)
    EditText etAnswer;
    @BindView(R.id.sendAnswer)
    RelativeLayout sendAnswer;

    private String cardFrontImage;
    private String cardBackImage;

    private String quizFrontHtml;
    private String quizAnswer;

    /**
     * Countdown length in seconds, set to the QuizTime argument plus 2.
     */
    private int quizTime;

    private CommonSharedPreference mSharedPerference;


    /*Web*/
    @BindView(R.id.wvLayout)
    RelativeLayout wvLayout;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;


    private long cardSysId;
    private int commentCount;
    private long todayLearningSysId;

    /*Timer*/
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.tvSec)
    TextView tvSec;
    /**
     * Stays null until the content has loaded, which is why every cancel checks for null: the quiz
     * can be left before a timer exists.
     */
    private CountDownTimer cTimer = null;

    private long remainTime;


    /**
     * Set true only in submitQuizAns, when a network is available and just before the answer is
     * sent; while it is false, onHomeBackClick asks for confirmation.
     */
    private boolean quizCompleted = false;


    private static final int UPDATE_QUIZ_ACCESS_STATUS = 108;
    private static final int UPDATE_QUIZ_STATUS = 109;


    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        this.context = context;
        // The host must be a HomeActivity, or this cast throws ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The incoming saved-state bundle is not forwarded; super receives only the fragment tag.
        Bundle bundle1 = new Bundle();
        bundle1.putString("fragmentTag", TAG);
        super.onCreate(bundle1);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        view = layoutInflater.inflate(R.layout.quiz_answer_layout, viewGroup, false);
        try {
            closeKeyboard(context);
            // Binding must come before setQuizData, which uses the bound views; any exception in
            // this block is logged and the view is still returned.
            ButterKnife.bind(this, view);
            activity.resultfragment = this;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);

            Bundle bundle1 = getArguments();
            mSharedPerference = new CommonSharedPreference(context);

            activity.sendEvent("TodayLearning_Quiz");

            cardSysId = bundle1.getLong("QuizSysId");
            todayLearningSysId = bundle1.getLong("TodayLearningSysId");
            cardFrontImage = bundle1.getString("CARD_FRONT_AVATAR");
            cardBackImage = bundle1.getString("CARD_BACK_AVATAR");
            quizFrontHtml = bundle1.getString("FrontHtml");
            quizAnswer = bundle1.getString("QuizAnswer");
            // With QuizTime 10 the timer runs 12 s. onTick shows whole seconds left minus one, so
            // the display starts at about 10 and reaches 0 shortly before onFinish fires.
            quizTime = bundle1.getInt("QuizTime") + 2;
            setQuizData();


            // Reports the opening with answer status 0, an empty answer and a final false, where a
            // real submission passes true; without a network this report is skipped.
            if (isNetworkAvailable(context)) {
                networkEngine.updateQuizStatus(this, UPDATE_QUIZ_ACCESS_STATUS, true, cardSysId, 55, 0, todayLearningSysId, 0, "", false);
            }

        } catch (Exception exception) {
            CommonCustomLog.error(exception);
        }

        return view;
    }


    @OnClick({R.id.ivCancel, R.id.sendAnswer, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivCancel:
                    onHomeBackClick();
                    break;

                case R.id.sendAnswer:
                    // The text is trimmed first, so input made only of whitespace is rejected with
                    // a toast instead of being submitted.
                    if (etAnswer.getText().toString().trim().length() > 0) {
                        submitQuizAns();
                    } else {
                        Util.showToast(context, "Please enter your answer...");
                    }
                    break;
                case R.id.ivDrawer:
                    // open the drawer from the start edge
                    activity.drawer.openDrawer(8388611);
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * HTML takes priority: a non-empty quizFrontHtml shows the WebView and hides the image
     * animator, and otherwise a non-empty back image name shows the image. With neither, both
     * views keep their layout visibility and no countdown starts.
     */
    private void setQuizData() {
        if (quizFrontHtml != null && quizFrontHtml.length() > 0) {
            animator.setVisibility(View.GONE);
            wvLayout.setVisibility(View.VISIBLE);
            // Returning true from shouldOverrideUrlLoading keeps links tapped inside the question
            // from loading in the WebView. onPageFinished hides the progress bar and only then
            // starts the countdown, so loading time does not count against the quiz.
            wvDetails.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                    startCountdownTimer();
                }
            });
            wvDetails.clearHistory();
            wvDetails.clearFormData();
            wvDetails.clearCache(true);
            wvDetails.getSettings().setJavaScriptEnabled(true);
            // A style block is put before the question HTML so that images and iframes never grow
            // wider than the view.
            wvDetails.loadDataWithBaseURL(null,
                    "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>"
                    + quizFrontHtml, "text/html", "UTF-8", null);

        } else if (cardBackImage != null && cardBackImage.length() > 0) {
            animator.setVisibility(View.VISIBLE);
            wvLayout.setVisibility(View.GONE);
            imageWithPicasso("http://srvnew.example/Media/FlashCards/" + cardBackImage, 5);
        }
    }

    /**
     * Same loading pattern as the detail screen, with child 1 shown while loading and child 0
     * afterwards, but here only onSuccess also starts the countdown.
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
                            startCountdownTimer();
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


    private void startCountdownTimer() {
        try {
            // quizTime is in seconds and is turned into milliseconds, with one tick per second.
            cTimer = new CountDownTimer(quizTime * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    remainTime = (millisUntilFinished / 1000) - 1;
                    tvTimer.setText(String.valueOf(remainTime));
                    // Turns red at 5 seconds or less and stays orange above that: 6 shows orange,
                    // 5 shows red.
                    if (remainTime <= 5L) {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.topic_red_color));
                        tvSec.setTextColor(context.getResources().getColor(R.color.topic_red_color));
                    } else {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.orange));
                        tvSec.setTextColor(context.getResources().getColor(R.color.orange));
                    }
                }

                // When time is up the send button is disabled in both branches. With a network the
                // current text is submitted even if it is empty, because the length check in
                // onClick does not apply on this path.
                public void onFinish() {
                    if (isNetworkAvailable(context)) {
                        sendAnswer.setEnabled(false);
                        submitQuizAns();
                    } else {
                        sendAnswer.setEnabled(false);
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            }.start();
        } catch (Exception exception) {
            CommonCustomLog.error(exception);
        }
    }


    /**
     * End Quiz stops the timer and pops the back stack without sending an answer. Return to Quiz
     * only dismisses the dialog, and the timer keeps running while the dialog is open.
     */
    private void showAbondonedDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Leaving Test ?")
                .setMessage("Are you sure you want to leave the test now?")
                .setPositiveButton("End Quiz", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (cTimer != null) {
                            cTimer.cancel();
                        }
                        closeKeyboard(context);
                        fragmentManager.popBackStack();
                    }

                })

                .setNegativeButton("Return to Quiz", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                    }

                });

        builder.show();
    }


    /**
     * Sets quizCompleted and cancels the timer before sending, so onFinish cannot send a second
     * submission after a manual one. Offline, it only shows a toast and quizCompleted stays false.
     */
    private void submitQuizAns() {

        if (isNetworkAvailable(context)) {
            quizCompleted = true;
            if (cTimer != null) {
                cTimer.cancel();
            }
            closeKeyboard(context);
            String answer = etAnswer.getText().toString().trim();
            // Both sides are trimmed and compared ignoring case: a stored "Cell" and a typed "
            // cell " give status 2, and anything else gives 0.
            int answerStatus = quizAnswer.trim().equalsIgnoreCase(answer.trim()) ? 2 : 0;

            if (isNetworkAvailable(context)) {
                networkEngine.updateQuizStatus(this, UPDATE_QUIZ_STATUS, true, cardSysId, 55, 0, todayLearningSysId, answerStatus, answer, true);
            }

        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }


    @Override
    public void onHomeBackClick() {
        // Once an answer has gone out, back leaves directly; before that, the abandon dialog
        // decides.
        if (quizCompleted) {
            closeKeyboard(context);
            fragmentManager.popBackStack();
        } else {
            showAbondonedDialog();
        }
    }


    @Override
    public void onDestroyView() {
        // Cancelling here stops onTick and onFinish from reaching views that are being released.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDestroyView();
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
                    case UPDATE_QUIZ_ACCESS_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // A successful opening report only sets the shared-preference refresh
                            // flag; failures of this report are ignored.
                            mSharedPerference.setTodayLearningRefersh(true);
                        }
                        break;
                    case UPDATE_QUIZ_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            mSharedPerference.setTodayLearningRefersh(true);
                            // quizCompleted is already true at this point, so onHomeBackClick pops
                            // the back stack without showing the dialog.
                            onHomeBackClick();

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            // Return code -6 hands control to the host's loginAgain.
                            activity.loginAgain();
                        } else {
                            // Any other code shows the server message; quizCompleted stays true,
                            // so a later back press leaves without confirmation.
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
