/*
 * Shows the info screen for a type 9 vocabulary test and lets the user start it, replay the series
 * or leave. onCreateView asks the server, through NetworkEngine, for a test at the user's
 * complexity level. On return code 0, onResponseSuccess stores the test and its questions in the
 * local tables and setTestValue fills in the texts; other codes lead to the completed layout, a
 * subscribe dialog, re-login or an error. Start opens TestQuestionFragment with the stored sysId,
 * replay resets the tests on the server and fetches again, and back navigation picks its
 * destination from a shared-preference value.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.List;

import org.json.JSONObject;

public class VocabBravoFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private HomeActivity activity;

    @BindView(R.id.btnStart)
    protected TextView btnStart;

    @BindView(R.id.quesSysId)
    protected TextView quesSysId;

    @BindView(R.id.avgScore)
    protected TextView avgScore;

    @BindView(R.id.tvPoint1)
    protected TextView tvPoint1;

    @BindView(R.id.tvPoint2)
    protected TextView tvPoint2;

    @BindView(R.id.tvPoint4)
    protected TextView tvPoint4;

    @BindView(R.id.tvPoint3)
    protected TextView tvPoint3;

    @BindView(R.id.totalViews)
    protected TextView totalViews;

    @BindView(R.id.layoutStartTest)
    protected RelativeLayout layoutStartTest;

    @BindView(R.id.layoutCompleteAllTest)
    protected LinearLayout layoutCompleteAllTest;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;


    private NetworkEngine engine;
    private UserDataVo userDataVo;

    /**
     * The default 1 is overwritten from shared preferences in onCreateView and is sent with every
     * fetch request.
     */
    private int complexityLevel = 1;

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * String form of the loaded test's id, set by setTestValue and passed to TestQuestionFragment;
     * it is null until a test has loaded.
     */
    private String sysId;
    private final String TAG = VocabBravoFragment.class.getSimpleName();

    /**
     * These codes separate the fetch reply from the reset reply, both in onResponseSuccess and in
     * the retry dialog.
     */
    private static final int REQ_CODE_UPDATE_AND_GET_ENTA = 102;
    private static final int REQ_CODE_RESET_ENTA = 104;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast throws ClassCastException unless the host is HomeActivity, whose drawer, window
        // and navigation methods are used below.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a new Bundle holding only the fragmentTag entry, in place of
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Clears the keep-screen-on window flag, so the device may sleep normally while this
            // screen shows.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.sendEvent("Vocab_Test_Access");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            userDataVo = UserDataVo.first(UserDataVo.class);
            tvTitle.setText(getString(R.string.vocab_bravo_));
            tvPoint1.setText(context.getResources().getString(R.string.vocab_point));
            // Start stays hidden until a fetch returns code 0, and it is hidden again if that
            // reply has no questions.
            btnStart.setVisibility(View.GONE);

            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            complexityLevel = commonSharedPreference.getUserComplexityLevel();

            if (isNetworkAvailable(context)) {
                // 9 is this screen's test type; the same value is stored on the test in
                // setTestValue and sent to resetEnta and PracticeTestFragment.
                engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 9, complexityLevel);
            } else {
                // When offline, only a toast is shown and the start button stays hidden.
                Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.ivDrawer, R.id.btnStart, R.id.btnReplay, R.id.cancelBtn})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(8388611);
                    break;

                case R.id.btnStart:
                    Bundle bundle = new Bundle();
                    TestQuestionFragment fragment = new TestQuestionFragment();
                    // sysId comes from the last setTestValue call.
                    bundle.putString("sysId", sysId);
                    bundle.putString("TestTitle", getString(R.string.vocab_bravo_));
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                    break;

                case R.id.cancelBtn:
                    onHomeBackClick();
                    break;

                case R.id.btnReplay:
                    if (isNetworkAvailable(context)) {
                        // Replay sends the level parsed from UserDataVo rather than
                        // complexityLevel. A non-numeric level throws NumberFormatException, which
                        // the catch below logs, and no request is sent.
                        engine.resetEnta(this, REQ_CODE_RESET_ENTA, Integer.parseInt(userDataVo.getLevel()), 9);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Derives the test's limits from its question count and fills in the info texts. The count is
     * capped at 5, and each question adds 10 marks and 20 timeout units. For example, 8 questions
     * become 5, giving 50 marks and a timeout of 100, while 3 questions give 30 and 60.
     */
    private void setTestValue(EntaQuestionVo entaQuestionVo) {
        try {

            sysId = entaQuestionVo.getSysId() + "";

            quesSysId.setText("Test   #" + sysId);
            avgScore.setVisibility(View.INVISIBLE);
            // A rate of "0" keeps the average score hidden; any other value is shown with the
            // average-score suffix.
            if (!entaQuestionVo.getRate().equalsIgnoreCase("0")) {
                avgScore.setVisibility(View.VISIBLE);
                avgScore.setText(entaQuestionVo.getRate() + context.getString(R.string._average_score));
            }
            int totalQue = entaQuestionVo.getTotalQues();
            if (totalQue > 5) {
                totalQue = 5;
            }

            int totalMarks = totalQue * 10;
            int timeout = totalQue * 20;

            entaQuestionVo.setTotalMarks(totalMarks);
            entaQuestionVo.setTimeout(timeout);
            entaQuestionVo.setTestType(9);

            // Saved after the setters, so the stored test includes its marks, timeout and type 9.
            entaQuestionVo.save();

            SpannableStringBuilder builder = new SpannableStringBuilder();

            String difficLevel = Util.getComplexityLevel(entaQuestionVo.getDifficIndex() + "");
            SpannableString difficLevelText = new SpannableString(difficLevel);
            // Each span runs from 0 to the length of the inserted value, so only the difficulty,
            // marks or timeout number is drawn in the primary color.
            difficLevelText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, difficLevel.length(), 0);
            builder.append(context.getResources().getString(R.string.common_point_2_start) + " ");
            builder.append(difficLevelText);
            builder.append(".");
            tvPoint2.setText(builder, TextView.BufferType.SPANNABLE);

            SpannableStringBuilder builder1 = new SpannableStringBuilder();

            String totalScore = totalMarks + "";
            SpannableString totalScoreText = new SpannableString(totalScore);
            totalScoreText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, String.valueOf(totalMarks).length(), 0);
            builder1.append(context.getResources().getString(R.string.common_point_4_start) + " ");
            builder1.append(totalScoreText);
            builder1.append(".");

            tvPoint4.setText(builder1, TextView.BufferType.SPANNABLE);

            // Hits of "0" hide the view count.
            if (entaQuestionVo.getHits().equalsIgnoreCase("0")) {
                totalViews.setVisibility(View.INVISIBLE);
            } else {
                totalViews.setVisibility(View.VISIBLE);
                totalViews.setText(entaQuestionVo.getHits() + " " + context.getString(R.string._views));
            }

            SpannableStringBuilder builder2 = new SpannableStringBuilder();

            String timeoutText = entaQuestionVo.getTimeout() + "";
            SpannableString timeoutTextColor = new SpannableString(timeoutText);
            timeoutTextColor.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, String.valueOf(entaQuestionVo.getTimeout()).length(), 0);
            builder2.append(context.getResources().getString(R.string.common_point_3_start) + " ");
            builder2.append(timeoutTextColor);
            builder2.append(" " + context.getResources().getString(R.string.common_point_3_end));

            tvPoint3.setText(builder2, TextView.BufferType.SPANNABLE);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String TAG) {
        // Timeouts show the inherited two-argument dialog, not the subscribe variant below.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * This one-argument variant is used for return code 5: Subscribe replaces this screen with
     * SubscriptionFragment, and Cancel only closes the dialog. ProgressDialog.show supplies the
     * window, whose content is then replaced by the yes/no layout on a transparent background.
     */
    private void dialgueWithButton(String msg) {
        try {
            final ProgressDialog pd = ProgressDialog.show(context, "", "", true);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv = pd.findViewById(R.id.tv_loading);
            tv.setText(msg);

            TextView btnSubscribe = pd.findViewById(R.id.tvYes);
            btnSubscribe.setText("Subscribe");
            btnSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pd.dismiss();
                    SubscriptionFragment fragment = new SubscriptionFragment();
                    Bundle b = new Bundle();
                    b.putString("TAG", "");
                    fragment.setArguments(b);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                }
            });

            TextView btnCancel = pd.findViewById(R.id.tvNo);
            btnCancel.setText("Cancel");
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pd.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // Any progress dialog is closed first, whatever the request code or result.
        stopProgressDialog();
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo cResVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                EntaQuestionVo entaQuesVo;

                switch (requestCode) {
                    case REQ_CODE_UPDATE_AND_GET_ENTA:
                        if (cResVo.getReturnCode() == 0) {
                            btnStart.setVisibility(View.VISIBLE);
                            JSONObject jobjPracticeTest = jsonObject.getJSONObject("response");
                            entaQuesVo = gson.fromJson(jobjPracticeTest.toString(), EntaQuestionVo.class);

                                // Old test and question rows are deleted before the question list
                                // is checked, so a reply without questions also empties both
                                // tables.
                                EntaQuestionVo.deleteAll(EntaQuestionVo.class);
                                Ques.deleteAll(Ques.class);

                                List<Ques> quesVoList = entaQuesVo.getQues();

                                if (quesVoList != null && quesVoList.size() > 0) {

                                    // totalQues is set from the actual list size before
                                    // setTestValue caps it at 5.
                                    entaQuesVo.setTotalQues(quesVoList.size());

                                    entaQuesVo.save();
                                    // Questions are numbered from 1 in reply order, so the third
                                    // question saved gets quesNo 3.
                                    int i = 1;
                                    for (Ques quesVo : quesVoList) {
                                        quesVo.setQuesNo(i);
                                        quesVo.save();
                                        i++;
                                    }
                                    setTestValue(entaQuesVo);
                                } else {
                                    stopProgressDialog();
                                    dialgueWithButton(context, "No test available!");
                                    btnStart.setVisibility(View.GONE);
                                }
                        } else if (cResVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if (cResVo.getReturnCode() == -4) {
                            // Code -4 switches to the all-tests-complete layout, whose replay
                            // button calls resetEnta.
                            layoutCompleteAllTest.setVisibility(View.VISIBLE);
                            layoutStartTest.setVisibility(View.GONE);
                        } else if (cResVo.getReturnCode() == 5) {
                            // Code 5 shows the server message in the subscribe dialog defined
                            // above.
                            dialgueWithButton(cResVo.getMsg());
                            btnStart.setVisibility(View.GONE);
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                            btnStart.setVisibility(View.GONE);
                        }
                        break;

                    case REQ_CODE_RESET_ENTA:
                        // A successful reset restores the start layout and fetches a new test,
                        // whose reply is handled by the REQ_CODE_UPDATE_AND_GET_ENTA case above.
                        if (cResVo.getReturnCode() == 0) {
                            layoutCompleteAllTest.setVisibility(View.GONE);
                            layoutStartTest.setVisibility(View.VISIBLE);
                            if (isNetworkAvailable(context)) {
                                engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 9, complexityLevel);
                            } else {
                                Util.showToast(context, "No Internet Connection");
                            }
                        } else if (cResVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Parse failures from either request end here, and the dialog's buttons act
                // according to requestCode.
                CommonCustomLog.error(e);
                dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", requestCode);
            }
        }
    }

    /**
     * No closes the dialog and, after a failed fetch, leaves the screen through onHomeBackClick.
     * Yes closes it and, after a failed fetch with network available, shows a progress dialog and
     * requests the test again. After a failed reset, both buttons only close the dialog, apart
     * from Yes showing the offline toast.
     */
    public void dialgueWithYesNoButton(String msg, int reqCode) {
        try {
            final ProgressDialog pd = ProgressDialog.show(context, "", "", true);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv = pd.findViewById(R.id.tv_loading);
            tv.setText(msg);

            TextView cancel = pd.findViewById(R.id.tvNo);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pd.dismiss();
                    switch (reqCode) {
                        case REQ_CODE_UPDATE_AND_GET_ENTA:
                            onHomeBackClick();
                            break;
                    }
                }
            });

            TextView done = pd.findViewById(R.id.tvYes);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pd.dismiss();
                    if (isNetworkAvailable(context)) {
                        switch (reqCode) {
                            case REQ_CODE_UPDATE_AND_GET_ENTA:
                                startProgressDialog(context, false);
                                engine.callUpdateAndGetEntaApi(VocabBravoFragment.this, REQ_CODE_UPDATE_AND_GET_ENTA, 9, complexityLevel);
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

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        FragmentTransaction transaction;
        BaseFragment fragment;
        CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
        // A stored test-open origin of 51 returns to GoalTabsFragment; any other value returns to
        // PracticeTestFragment with TestType 9.
        if (commonSharedPreference.getTestOpenFrom() == 51) {
            transaction = fragmentManager.beginTransaction();
            fragment = new GoalTabsFragment();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("TestType", 9);
            fragment = new PracticeTestFragment();
            fragment.setArguments(bundle);
            transaction = fragmentManager.beginTransaction();
        }
        // Both branches replace homeFragmentContainer, the same container btnStart uses for the
        // test.
        transaction.replace(R.id.homeFragmentContainer, fragment).commit();
    }
}
