/*
 * Runs a timed multiple-choice test from locally stored records: the first EntaQuestionVo holds
 * test-wide data (timeout, total marks, ids), and each Ques row holds one question with its four
 * option flags. onCreateView binds the views and calls callTestQuestionApi, which loads the
 * records, shows question 1 through setBtn and starts the countdown. Option taps flip flags on the
 * current Ques and save it at once, and next/previous reload another row by its ques_no.
 * Submitting, or the timer running out, goes through calculateCorrectAns to callSubmitResult.
 * onResponseSuccess then stores the server's result on testQuesVo and opens the review screen.
 * currentQues, currentQuestionVo, testQuesVo, remainTime, gainMarks, getMarkInPercentage and win
 * are shared state across these steps.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.database.Ques;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.result.ResultReviewCommentFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

public class TestQuestionFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.optionLayoutA)
    public RelativeLayout optionLayoutA;
    @BindView(R.id.optionLayoutB)
    public RelativeLayout optionLayoutB;
    @BindView(R.id.optionLayoutC)
    public RelativeLayout optionLayoutC;
    @BindView(R.id.optionLayoutD)
    public RelativeLayout optionLayoutD;
    @BindView(R.id.cbOption1)
    public CheckBox cbOption1;
    @BindView(R.id.cbOption2)
    public CheckBox cbOption2;
    @BindView(R.id.cbOption3)
    public CheckBox cbOption3;
    @BindView(R.id.cbOption4)
    public CheckBox cbOption4;
    @BindView(R.id.ansTitle1)
    public TextView ansTitle1;
    @BindView(R.id.ansOption1)
    public TextView ansOption1;
    @BindView(R.id.ansTitle2)
    public TextView ansTitle2;
    @BindView(R.id.ansOption2)
    public TextView ansOption2;
    @BindView(R.id.ansTitle3)
    public TextView ansTitle3;
    @BindView(R.id.ansOption3)
    public TextView ansOption3;
    @BindView(R.id.ansTitle4)
    public TextView ansTitle4;
    @BindView(R.id.ansOption4)
    public TextView ansOption4;
    @BindView(R.id.tvQuesNum)
    public TextView tvQuesNum;
    @BindView(R.id.tvQues)
    public TextView tvQues;
    @BindView(R.id.tvTimer)
    public TextView tvTimer;
    @BindView(R.id.tvSec)
    public TextView tvSec;
    @BindView(R.id.tvTotalQues)
    public TextView tvTotalQues;
    @BindView(R.id.tvTotalMarks)
    public TextView tvTotalMarks;
    @BindView(R.id.nextBtn)
    public TextView nextBtn;
    @BindView(R.id.previousBtn)
    public TextView previousBtn;
    @BindView(R.id.submitBtn)
    public TextView submitBtn;
    protected RecyclerView verticalRc;
    /**
     * Filled by callTestQuestionApi only for its size; calculateCorrectAns reads its own fresh
     * list from the store.
     */
    private List<Ques> quesList;
    /**
     * Set by calculateCorrectAns to "1" when every question is correct, otherwise "0", and sent
     * with the result.
     */
    private String win;
    /**
     * One-based number matched against the ques_no column. Previous is hidden on 1 and next on
     * totalQues, so taps keep it within 1..totalQues.
     */
    private int currentQues = 1;
    private Context context;
    /**
     * The row on screen; option taps change its flags and save it straight away.
     */
    private Ques currentQuestionVo;
    /**
     * Loaded once by callTestQuestionApi; gets the local stats before submitting and the server's
     * result fields after a successful response.
     */
    private EntaQuestionVo testQuesVo;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    /**
     * Row count at load time; it decides button visibility and is the divisor when scoring.
     */
    private int totalQues;
    /**
     * Seconds left as last shown by the timer. It stays 0 if no tick has run, so time taken then
     * equals the full timeout.
     */
    private long remainTime;
    /**
     * Marks earned, set by calculateCorrectAns. It is left unchanged when no answer is correct, so
     * it stays 0 on a first submit.
     */
    int gainMarks;
    private CountDownTimer cTimer = null;
    /**
     * Whole-number percentage of correct answers, set together with gainMarks and sent as well as
     * stored as accuracy.
     */
    private int getMarkInPercentage;
    /**
     * Passed to NetworkEngine and matched in the callbacks to tell the submit response apart.
     */
    private static final int REQ_CODE_SUBMIT_TEST_QUESTION = 106;
    private final String TAG = TestQuestionFragment.class.getSimpleName();

    /**
     * When true, onResponseSuccess and onConnectionTimeout skip their error dialogs.
     */
    boolean backgroundProcess = false;

    @OnClick({R.id.ivDrawer
            , R.id.previousBtn
            , R.id.submitBtn
            , R.id.optionLayoutA
            , R.id.optionLayoutB
            , R.id.optionLayoutC
            , R.id.optionLayoutD
            , R.id.nextBtn})
    public void onClick(View view) {
        // ButterKnife routes taps on the listed ids here. Option rows map to 1..4, and any
        // exception logs and shows the server error dialog.
        try {
            switch (view.getId()) {
                case R.id.nextBtn:
                    // setBtn reloads the row for the new number and redraws its saved selections.
                    currentQues++;
                    setBtn();
                    break;
                case R.id.previousBtn:
                    currentQues--;
                    setBtn();
                    break;
                case R.id.ivDrawer:
                    // Opens the host activity's navigation drawer from the start edge.
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.submitBtn:
                    // The timer is cancelled before submitting so onFinish cannot submit a second time. The
                    // button stays disabled while the request is running, and onResponseSuccess
                    // re-enables it when the server reports an error.
                    if (isNetworkAvailable(context)) {
                        if (cTimer != null) {
                            cTimer.cancel();
                        }
                        submitBtn.setEnabled(false);
                        calculateCorrectAns();
                    } else {
                        submitBtn.setEnabled(true);
                        Util.showToast(context, "No Internet Connection");
                    }

                    break;
                // Option rows A to D are passed as 1 to 4, matching the flag order used by
                // calculateCorrectAns.
                case R.id.optionLayoutA:
                    highlightedAndSaveSelectedAns(1);
                    break;
                case R.id.optionLayoutB:
                    highlightedAndSaveSelectedAns(2);
                    break;
                case R.id.optionLayoutC:
                    highlightedAndSaveSelectedAns(3);
                    break;
                case R.id.optionLayoutD:
                    highlightedAndSaveSelectedAns(4);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Shows a dialog with a transparent window and a message-plus-OK layout. OK dismisses it and
     * goes back to the dashboard, leaving the test. A failure while building the dialog is only
     * logged.
     */
    private void handleExpception() {
        try {
            new ProgressDialog(context);
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            // The indeterminate spinner content is replaced by the custom layout after show, so
            // the views looked up below come from that layout.
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText("Not able to commmunicate with server,\ntry later!");
            TextView tvOk = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    activity.gotoDashboard();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Toggles one option on the current question and persists it. Example with anstype 1 and A
     * selected, tapping B: unCheckRemaining(2) clears A, C and D, then B is set and s becomes "2".
     * Tapping B again clears the others, turns B off, and s stays "0". selectedAns only records
     * the option of this tap; calculateCorrectAns builds the submitted answers from the four flags
     * instead.
     */
    private void highlightedAndSaveSelectedAns(int selected) {
        String s = "0";
        // For anstype 1 every other option is cleared first, so at most one flag stays set. Other
        // types allow several options at once.
        if (currentQuestionVo.getAnstype() == 1) {
            unCheckRemaining(selected);
        }
        switch (selected) {
            case 1:
                if (currentQuestionVo.isASelected()) {
                    currentQuestionVo.setASelected(false);
                    setBlank(cbOption1, ansOption1, ansTitle1);
                } else {
                    currentQuestionVo.setASelected(true);
                    setCorrect(cbOption1, ansOption1, ansTitle1);
                    s = "" + selected;
                }
                break;
            case 2:
                if (currentQuestionVo.isBSelected()) {
                    setBlank(cbOption2, ansOption2, ansTitle2);
                    currentQuestionVo.setBSelected(false);
                } else {
                    setCorrect(cbOption2, ansOption2, ansTitle2);
                    currentQuestionVo.setBSelected(true);
                    s = "" + selected;
                }
                break;
            case 3:
                if (currentQuestionVo.isCSelected()) {
                    setBlank(cbOption3, ansOption3, ansTitle3);
                    currentQuestionVo.setCSelected(false);
                } else {
                    setCorrect(cbOption3, ansOption3, ansTitle3);
                    currentQuestionVo.setCSelected(true);
                    s = "" + selected;
                }
                break;
            case 4:
                if (currentQuestionVo.isDSelected()) {
                    setBlank(cbOption4, ansOption4, ansTitle4);
                    currentQuestionVo.setDSelected(false);
                } else {
                    setCorrect(cbOption4, ansOption4, ansTitle4);
                    currentQuestionVo.setDSelected(true);
                    s = "" + selected;
                }
                break;
            // Reached only with values outside 1..4, which onClick never passes.
            default:
                s = "" + selected;
                break;
        }
        currentQuestionVo.setSelectedAns(s);
        // Saving here matters because setBtn and calculateCorrectAns re-read rows from the store
        // rather than from memory.
        currentQuestionVo.save();
    }

    /**
     * Redraws all four checkboxes and styles from the stored flags without changing or saving
     * them. setBtn calls it so earlier choices reappear when returning to a question.
     */
    private void highlightedAndSaveSelectedAns() {
        if (currentQuestionVo.isASelected()) {
            setCorrect(cbOption1, ansOption1, ansTitle1);
        } else {
            setBlank(cbOption1, ansOption1, ansTitle1);
        }
        if (currentQuestionVo.isBSelected()) {
            setCorrect(cbOption2, ansOption2, ansTitle2);
        } else {
            setBlank(cbOption2, ansOption2, ansTitle2);
        }
        if (currentQuestionVo.isCSelected()) {
            setCorrect(cbOption3, ansOption3, ansTitle3);
        } else {
            setBlank(cbOption3, ansOption3, ansTitle3);
        }
        if (currentQuestionVo.isDSelected()) {
            setCorrect(cbOption4, ansOption4, ansTitle4);
        } else {
            setBlank(cbOption4, ansOption4, ansTitle4);
        }
    }


    /**
     * Reads only local records, not the network. totalQues must be set before setBtn because it
     * drives button visibility. A failure is only logged; if it comes before startCountdownTimer,
     * no timer runs.
     */
    private void callTestQuestionApi() {
        try {
            testQuesVo = EntaQuestionVo.first(EntaQuestionVo.class);
            quesList = Ques.listAll(Ques.class);
            totalQues = quesList.size();
            setBtn();

            startCountdownTimer(testQuesVo.getTimeout());
            updateBottomText();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Finds the row whose ques_no equals currentQues. get(0) throws when none exists, which leads
     * to the error dialog. Example with totalQues 5 and currentQues 5: next is invisible, previous
     * visible, submit visible. With a single question only submit shows.
     */
    private void setBtn() {
        try {
            currentQuestionVo = Ques.find(Ques.class, "ques_no=?", "" + currentQues).get(0);

            setQuesAnswers(currentQuestionVo);

            nextBtn.setVisibility(currentQues == totalQues ? View.INVISIBLE : View.VISIBLE);
            previousBtn.setVisibility(currentQues == 1 ? View.INVISIBLE : View.VISIBLE);
            submitBtn.setVisibility(currentQues == totalQues ? View.VISIBLE : View.INVISIBLE);

            // Runs after setQuesAnswers so the selection styles apply to the freshly loaded
            // question.
            highlightedAndSaveSelectedAns();

        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Question and options are rendered as HTML. An option whose text is empty or only whitespace
     * hides its row (GONE), so a three-option question shows three rows. A null option text throws
     * and shows the error dialog.
     */
    private void setQuesAnswers(Ques currentQuestionVo) {
        try {
            tvQuesNum.setText("Question " + currentQuestionVo.getQuesNo());
            tvQues.setText(Html.fromHtml(currentQuestionVo.getQues()));
            ansOption1.setText(Html.fromHtml(currentQuestionVo.getOpt1()));
            ansOption2.setText(Html.fromHtml(currentQuestionVo.getOpt2()));
            ansOption3.setText(Html.fromHtml(currentQuestionVo.getOpt3()));
            ansOption4.setText(Html.fromHtml(currentQuestionVo.getOpt4()));

            optionLayoutA.setVisibility(currentQuestionVo.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutB.setVisibility(currentQuestionVo.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutC.setVisibility(currentQuestionVo.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
            optionLayoutD.setVisibility(currentQuestionVo.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Clears the flag and the visuals of every option except i. It does not save; the caller saves
     * after applying the tapped option.
     */
    private void unCheckRemaining(int i) {
        if (i != 1) {
            currentQuestionVo.setASelected(false);
            setBlank(cbOption1, ansOption1, ansTitle1);
        }
        if (i != 2) {
            currentQuestionVo.setBSelected(false);
            setBlank(cbOption2, ansOption2, ansTitle2);
        }
        if (i != 3) {
            currentQuestionVo.setCSelected(false);
            setBlank(cbOption3, ansOption3, ansTitle3);
        }
        if (i != 4) {
            currentQuestionVo.setDSelected(false);
            setBlank(cbOption4, ansOption4, ansTitle4);
        }
    }

    /*
     * change the color of text
     * */
    public void setCorrect(CheckBox cb, TextView tvopt, TextView tvtitle) {
        // Only the views change; the caller updates and saves the record's flag.
        cb.setChecked(true);
        tvopt.setTextAppearance(context, R.style.bold_primary);
        tvtitle.setTextAppearance(context, R.style.bold_primary);
    }

    /*
     * change the color of text
     * */
    public void setBlank(CheckBox cb, TextView tvopt, TextView tvtitle) {
        // Counterpart of setCorrect, restoring the unchecked box and the normal_grey style.
        cb.setChecked(false);
        tvopt.setTextAppearance(context, R.style.normal_grey);
        tvtitle.setTextAppearance(context, R.style.normal_grey);
    }

    /**
     * Parses the raw result as JSON and maps it to CommonResponseVo for the return code. Return
     * code 0 means success, -6 asks the activity to log in again, and any other code shows the
     * server message and re-enables submit. Malformed JSON or a missing key throws into the catch,
     * which offers a retry dialog unless backgroundProcess is set.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson g = new Gson();
                JSONObject jsonObj = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = g.fromJson(jsonObj.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_SUBMIT_TEST_QUESTION:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getString and getInt throw when a key is absent, which lands in the
                            // retry dialog instead of navigating.
                            JSONObject res = jsonObj.getJSONObject("response");
                            testQuesVo.setResultMsg(res.getString("ResultMsg"));
                            testQuesVo.setResultImg(res.getString("ResultImage"));
                            testQuesVo.setBadgeMsg(res.getString("BadgeMsg"));
                            testQuesVo.setBadgeReturnCode(res.getInt("BadgeReturnCode"));
                            testQuesVo.setBadgeMsg(res.getString("BadgeMsg"));
                            testQuesVo.setResultImage("");

                            // Saved before replacing the fragment so the stored test record holds
                            // the server's result fields.
                            testQuesVo.save();
                            goToResultReviewFragment();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            submitBtn.setEnabled(true);
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                if (!backgroundProcess)
                    dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", requestCode);
            }
        }

    }

    /**
     * Yes/No dialog for a failed request. No dismisses and, for a submit, leaves for the
     * dashboard. Yes checks the network at tap time and recomputes and resends the submission.
     */
    public void dialgueWithYesNoButton(String msg, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "",
                    true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText(msg);
            TextView noBtn = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView yesBtn = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mProgressDialog.dismiss();
                    // "No" abandons the submit and returns to the dashboard.
                    switch (reqCode) {
                        case REQ_CODE_SUBMIT_TEST_QUESTION:
                            activity.gotoDashboard();
                            break;

                    }
                }
            });
            yesBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        switch (reqCode) {
                            case REQ_CODE_SUBMIT_TEST_QUESTION:
                                // calculateCorrectAns rebuilds everything from the stored rows, so
                                // unchanged answers produce the same payload as before.
                                calculateCorrectAns();
                                break;
                        }
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Re-enables submit for the submit request so the user can try again, since the click handler
     * disabled it.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String response) {
        if (requestCode == REQ_CODE_SUBMIT_TEST_QUESTION) {
            submitBtn.setEnabled(true);
        }
        if (!backgroundProcess) {
            String msg = "Please check your internet connection\nand try again!";
            dialgueWithButton(context, msg);
        }
    }

    /**
     * Sends the result through NetworkEngine. gainMarks, getMarkInPercentage and win come from
     * fields, so calculateCorrectAns must have set them first. Without network it only shows a
     * toast and sends nothing.
     */
    private void callSubmitResult(String ans, int totalQues, int correct, int totalNumberMax,
                                  long timeTakenSeconds, int attemtpQues, long totalSecond) {
        try {
            if (isNetworkAvailable(context)) {
                networkEngine.callUpdateAndSaveResultApi(this,
                        REQ_CODE_SUBMIT_TEST_QUESTION,
                        true,
                        ans,
                        testQuesVo.getSysId(),
                        testQuesVo.getTestType(),
                        testQuesVo.getDifficIndex(),
                        testQuesVo.getTotalMarks(),
                        this.gainMarks,
                        this.getMarkInPercentage,
                        correct,
                        timeTakenSeconds, totalSecond,
                        totalQues,
                        attemtpQues, win);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {

            CommonCustomLog.error(e);
        }
    }

    /**
     * Ticks once a second for seconds * 1000 ms. Each tick shows whole seconds left minus one; for
     * example, 30500 ms left gives 30 - 1 = 29. At 15 or fewer, the number and its label turn red,
     * otherwise grey.
     */
    private void startCountdownTimer(int seconds) {
        try {
            cTimer = new CountDownTimer(seconds * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    remainTime = (millisUntilFinished / 1000) - 1;
                    tvTimer.setText(String.valueOf(remainTime));
                    if (remainTime <= 15) {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.topic_red_color));
                        tvSec.setTextColor(context.getResources().getColor(R.color.topic_red_color));
                    } else {
                        tvTimer.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                        tvSec.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                    }
                }

                // On expiry submit is hidden so the user cannot submit a second time. The answers
                // are sent only when the network is available; otherwise only a toast appears.
                public void onFinish() {
                    if (isNetworkAvailable(context)) {
                        submitBtn.setVisibility(View.GONE);
                        calculateCorrectAns();
                    } else {
                        submitBtn.setVisibility(View.GONE);
                        Util.showToast(context, "No Internet Connection");
                    }

                }
            }.start();
        } catch (Exception e) {
            CommonCustomLog.error(e);
            handleExpception();
        }
    }

    /**
     * Shows the question count and the total marks from the test record; callTestQuestionApi calls
     * it after totalQues is set.
     */
    private void updateBottomText() {
        tvTotalQues.setText(totalQues + "");
        tvTotalMarks.setText(testQuesVo.getTotalMarks() + "");
    }

    /**
     * Counts correct and attempted questions from each row's own flags and builds the answer
     * string. Example: question 1 with A and C, question 2 with nothing, question 3 with D gives
     * ",13,0,4", trimmed to "13,0,4". Time taken is timeout minus remainTime, e.g. 120 - 45 = 75.
     */
    private void calculateCorrectAns() {
        // selected options per question, comma separated, "0" when nothing is selected
        String ans = "";
        List<Ques> quesList = Ques.listAll(Ques.class);
        int correctAns = 0;
        int attmptQues = 0;
        int totalNumberMax = testQuesVo.getTotalMarks();
        long timeoutSeconds = testQuesVo.getTimeout();
        long timeTakenSeconds = timeoutSeconds - remainTime;
        int totalQues = quesList.size();

        for (Ques quesVo : quesList) {
            String s = ",";
            if (quesVo.isCorrect()) {
                correctAns++;
            }
            if (quesVo.isAttempted()) {
                attmptQues++;
            }
            if (quesVo.isASelected()) {
                s += "1";
            }
            if (quesVo.isBSelected()) {
                s += "2";
            }
            if (quesVo.isCSelected()) {
                s += "3";
            }
            if (quesVo.isDSelected()) {
                s += "4";
            }
            if (TextUtils.isEmpty(s.replace(",", ""))) {
                s += "0";
            }
            ans += s;
        }
        /*100% check*/
        win = "0";
        // Integer scoring with the load-time count as divisor. Example: 3 of 4 correct with 20
        // total marks gives 300 / 4 = 75% and 60 / 4 = 15 marks. 2 of 3 truncates to 66% and 40 /
        // 3 = 13 marks. All correct sets win "1" with full marks and 100%.
        if (correctAns != 0) {
            if (correctAns == this.totalQues) {
                win = "1";
                gainMarks = totalNumberMax;
                getMarkInPercentage = 100;
            } else {
                getMarkInPercentage = 100 * correctAns;
                getMarkInPercentage = getMarkInPercentage / (this.totalQues);
                gainMarks = (correctAns * totalNumberMax) / this.totalQues;
            }
        }
        // Drops the leading comma that each question's part starts with.
        ans = ans.substring(1);

        // The local stats are saved before the network call, so they are stored even if the
        // request fails.
        testQuesVo.setTimeTaken(timeTakenSeconds);
        testQuesVo.setCorrectAnsCount(correctAns);
        testQuesVo.setAttemptCount(attmptQues);
        testQuesVo.setAccuracy(getMarkInPercentage);
        testQuesVo.save();

        // The last argument is the full timeoutSeconds, not the time taken.
        callSubmitResult(ans, totalQues, correctAns, totalNumberMax, timeTakenSeconds, attmptQues, timeoutSeconds);
    }

    /**
     * Replaces the home container with the review screen, passing its title as the TestTitle
     * argument.
     */
    private void goToResultReviewFragment() {
        Bundle bundle = new Bundle();
        ResultReviewCommentFragment quizFragment = new ResultReviewCommentFragment();
        bundle.putString("TestTitle", getString(R.string.vocab_bravo_));
        quizFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, quizFragment).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity; any other context makes the cast throw.
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onDetach() {
        // Cancelling here stops onFinish from submitting after the fragment has left its activity.
        if (cTimer != null) {
            cTimer.cancel();
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class gets a new bundle carrying only fragmentTag in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before anything touches them. The fragment registers as the activity's
        // back listener so a back press reaches onHomeBackClick. Arguments must carry TestTitle;
        // if they are null, the exception is logged and callTestQuestionApi is skipped, so no
        // question or timer appears.
        View v = inflater.inflate(R.layout.fragment_test_ques_ans, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, v);
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            activity.sendEvent("Test_Question");
            Bundle bundle = getArguments();


            tvTitle.setText(bundle.getString("TestTitle"));

            new CommonSharedPreference(context).setTimelineRefresh(true);
            callTestQuestionApi();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return v;
    }


    @Override
    public void onHomeBackClick() {
        try {
            showAbondonedDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End Test cancels the timer and leaves without submitting. When the stored test-open-from
     * value equals 51 it opens GoalTabsFragment, otherwise PracticeTestFragment with this test's
     * type. Return to test only dismisses the dialog, and the timer keeps running.
     */
    private void showAbondonedDialog() {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
        dialogBuilder.setTitle("Leaving Test ?").setMessage("Are you sure you want to leave the test now?")
                .setPositiveButton("End Test", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (cTimer != null) cTimer.cancel();
                        BaseFragment fragment;
                        if (new CommonSharedPreference(context).getTestOpenFrom() == 51) {
                            fragment =  new GoalTabsFragment();
                            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("TestType",testQuesVo.getTestType());
                            fragment = new PracticeTestFragment();
                            fragment.setArguments(bundle);
                            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                        }
                    }
                })
                .setNegativeButton("Return to test", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
    @Override
    public void onStop() {
        // Stops any progress dialog from the base class so it is not left showing once the
        // fragment is stopped.
        stopProgressDialog();
        super.onStop();
    }
}
