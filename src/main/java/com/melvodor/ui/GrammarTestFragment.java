/*
 * Shows the entry screen for a grammar test. On creating its view it asks NetworkEngine for a test
 * at the stored complexity level. onResponseSuccess turns the reply into an EntaQuestionVo and
 * numbered Ques rows, saves them locally, and has setTestValue fill the info texts. The sysId set
 * there is what btnStart hands to TestQuestionFragment, so Start stays hidden until a test with
 * questions has arrived. A successful reset asks for a test again, and back navigation goes to
 * GoalTabsFragment or PracticeTestFragment depending on a stored preference.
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

public class GrammarTestFragment extends BaseFragment implements OnHomeBackListener,
        ParserCallbackInterface {
    /**
     * Passed to BaseFragment in onCreate as the "fragmentTag" argument.
     */
    private final String TAG = GrammarTestFragment.class.getSimpleName();
    /**
     * context and activity are set in onAttach, which runs before onCreateView, and every other
     * method here depends on them.
     */
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Null until setTestValue runs; btnStart stays hidden until then, so a visible Start button
     * always has a test id to pass on.
     */
    private String sysId;
    private NetworkEngine engine;
    private UserDataVo userDataVo;

    @BindView(R.id.quesSysId)
    protected TextView quesSysId;
    @BindView(R.id.avgScore)
    protected TextView avgScore;
    @BindView(R.id.totalViews)
    protected TextView totalViews;
    @BindView(R.id.tvPoint1)
    protected TextView tvPoint1;
    @BindView(R.id.tvPoint2)
    protected TextView tvPoint2;
    @BindView(R.id.tvPoint3)
    protected TextView tvPoint3;
    @BindView(R.id.tvPoint4)
    protected TextView tvPoint4;
    @BindView(R.id.btnStart)
    protected TextView btnStart;
    @BindView(R.id.layoutStartTest)
    protected RelativeLayout layoutStartTest;
    @BindView(R.id.layoutCompleteAllTest)
    protected LinearLayout layoutCompleteAllTest;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Request codes tell onResponseSuccess and the retry dialog which call a reply or a retry
     * belongs to.
     */
    private static final int REQ_CODE_UPDATE_AND_GET_ENTA = 102;
    private static final int REQ_CODE_RESET_ENTA = 104;
    /**
     * Starts at 1, is replaced from preferences in onCreateView, and is reused for every later
     * request, including those after a reset or retry.
     */
    private int complexityLevel = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a bundle that holds only this fragment's tag.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_common, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Registers this fragment as the activity's homeBackListener; onHomeBackClick below is
            // the implementation it gets.
            activity.homeBackListener = this;
            activity.sendEvent("Grammer_Test_Access");
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText(getString(R.string.grammar_test));
            tvPoint1.setText(context.getResources().getString(R.string.grammar_first_point));
            engine = new NetworkEngine(context);
            userDataVo = UserDataVo.first(UserDataVo.class);
            // Start stays hidden until a reply with at least one question reaches setTestValue.
            btnStart.setVisibility(View.GONE);

            complexityLevel = new CommonSharedPreference(context).getUserComplexityLevel();
            // Offline, only a toast is shown and no request is sent, so the screen stays without a
            // test and Start stays hidden.
            if (isNetworkAvailable(context))
                engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 10,
                        complexityLevel);
            else
                Util.showToast(context, "No Internet Connection");
        } catch (Exception e) {
            // Any setup failure is logged and the inflated view is still returned, possibly only
            // partly filled.
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({R.id.btnReplay, R.id.btnStart, R.id.ivDrawer, R.id.cancelBtn})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnReplay:
                    // The reset call uses the user's level parsed as an int; a non-numeric level
                    // throws, and the catch below logs it.
                    if (isNetworkAvailable(context))
                        engine.resetEnta(this, REQ_CODE_RESET_ENTA, Integer.parseInt(userDataVo
                                .getLevel()), 10);
                    else
                        Util.showToast(context, "No Internet Connection");
                    break;
                case R.id.btnStart:
                    // sysId comes from the last setTestValue call; Start is only visible once that
                    // has run.
                    Bundle bundle = new Bundle();
                    TestQuestionFragment fragment = new TestQuestionFragment();
                    bundle.putString("sysId", sysId);
                    bundle.putString("TestTitle", getString(R.string.grammar_test));
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                    break;
                case R.id.cancelBtn:
                    onHomeBackClick();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(8388611);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Derives the test's limits from its question count, persists them on the vo, and shows id,
     * average score, views, difficulty, marks and time. The question count is capped at 5, each
     * question is worth 10 marks and gets 20 time units; for example 8 questions become 5, so the
     * marks are 50 and the timeout is 100, while 3 questions give 30 and 60.
     */
    private void setTestValue(EntaQuestionVo vo) {
        sysId = "" + vo.getSysId();
        quesSysId.setText("Test   #" + sysId);
        avgScore.setVisibility(View.INVISIBLE);
        // A rate of "0" keeps the average score hidden; any other value is shown with its suffix.
        if (!vo.getRate().equalsIgnoreCase("0")) {
            avgScore.setVisibility(View.VISIBLE);
            avgScore.setText(vo.getRate() + context.getString(R.string._average_score));
        }
        int totalQues = vo.getTotalQues();
        if (totalQues > 5)
            totalQues = 5;
        int totalMarks = totalQues * 10;
        int timeout = totalQues * 20;
        vo.setTotalMarks(totalMarks);
        vo.setTimeout(timeout);
        vo.setTestType(10);
        // Saved after the derived fields are set, so the stored row carries the capped marks,
        // timeout and test type.
        vo.save();


        // To Set Complexity level
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Only the difficulty text is coloured; the span covers exactly its length.
        String difficultyString = Util.getComplexityLevel("" + vo.getDifficIndex());
        SpannableString num_of_ques = new SpannableString(difficultyString);
        int c = context.getResources().getColor(R.color.colorPrimary);
        num_of_ques.setSpan(new ForegroundColorSpan(c), 0, difficultyString.length(), 0);
        builder.append(context.getResources().getString(R.string.common_point_2_start) + " ");
        builder.append(num_of_ques);
        builder.append(".");
        tvPoint2.setText(builder, TextView.BufferType.SPANNABLE);


        // To Set total Marks
        builder = new SpannableStringBuilder();
        num_of_ques = new SpannableString("" + totalMarks);
        c = context.getResources().getColor(R.color.colorPrimary);
        num_of_ques.setSpan(new ForegroundColorSpan(c), 0, String.valueOf(totalMarks).length(), 0);
        builder.append(context.getResources().getString(R.string.common_point_4_start) + " ");
        builder.append(num_of_ques);
        builder.append(".");
        tvPoint4.setText(builder, TextView.BufferType.SPANNABLE);

        // A hit count of "0" hides the views label instead of showing "0".
        if (vo.getHits().equalsIgnoreCase("0"))
            totalViews.setVisibility(View.INVISIBLE);
        else {
            totalViews.setVisibility(View.VISIBLE);
            totalViews.setText(vo.getHits() + " " + context.getString(R.string._views));
        }

        // To Set timeout
        builder = new SpannableStringBuilder();
        // Reads the timeout back from the vo; it equals the value computed above.
        num_of_ques = new SpannableString("" + vo.getTimeout());
        c = context.getResources().getColor(R.color.colorPrimary);
        num_of_ques.setSpan(new ForegroundColorSpan(c), 0, String.valueOf(vo.getTimeout()).length(), 0);
        builder.append(context.getResources().getString(R.string.common_point_3_start) + " ");
        builder.append(num_of_ques);
        builder.append(" " + context.getResources().getString(R.string.common_point_3_end));
        tvPoint3.setText(builder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object commonResponse) {
        // The progress dialog is stopped before anything else, so every reply, including a null
        // one, dismisses it.
        stopProgressDialog();
        if (commonResponse == null)
            return;
        try {
            Gson gson = new Gson();
            // Malformed JSON throws here and lands in the catch, which offers a retry.
            JSONObject jsonObject = new JSONObject(commonResponse.toString());
            CommonResponseVo vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
            switch (requestCode) {
                case REQ_CODE_UPDATE_AND_GET_ENTA:
                    // -6 sends the user to log in again and shows no test.
                    if (vo.getReturnCode() == -6) {
                        activity.loginAgain();
                        break;
                    } else if (vo.getReturnCode() == -4) {
                        // -4 swaps the start layout for the completed-all-tests layout; Replay
                        // there triggers the reset.
                        layoutCompleteAllTest.setVisibility(View.VISIBLE);
                        layoutStartTest.setVisibility(View.GONE);
                        break;
                    } else if (vo.getReturnCode() == 5) {
                        // 5 shows the Subscribe/Cancel dialog and keeps Start hidden.
                        dialgueWithButton(vo.getMsg());
                        btnStart.setVisibility(View.GONE);
                        break;
                    } else if (vo.getReturnCode() == 0) {
                        btnStart.setVisibility(View.VISIBLE);
                        EntaQuestionVo entaQuestionVo = gson.fromJson(jsonObject.getJSONObject
                                ("response").toString(), EntaQuestionVo.class);
                        // Stored tests and questions are cleared before the new ones are saved, so
                        // only this reply's test stays stored; an empty question list still leaves
                        // the tables empty.
                        EntaQuestionVo.deleteAll(EntaQuestionVo.class);
                        Ques.deleteAll(Ques.class);
                        List<Ques> quesList = entaQuestionVo.getQues();
                        if (quesList != null && quesList.size() > 0) {
                            // Questions are numbered from 1 in the order the server listed them.
                            int quesNo = 1;
                            // The full list size is stored; setTestValue caps its local copy at 5
                            // for marks and time.
                            entaQuestionVo.setTotalQues(quesList.size());
                            entaQuestionVo.save();
                            for (Ques ques : quesList) {
                                ques.setQuesNo(quesNo);
                                ques.save();
                                quesNo++;
                            }
                            setTestValue(entaQuestionVo);
                        } else {
                            stopProgressDialog();
                            dialgueWithButton(context, "No test available!");
                            btnStart.setVisibility(View.GONE);
                        }


                    } else {
                        // Any other return code counts as a failed exchange and keeps Start
                        // hidden.
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        btnStart.setVisibility(View.GONE);
                        break;
                    }
                    break;


                case REQ_CODE_RESET_ENTA:
                    // After a successful reset the start layout is shown again and a fresh test is
                    // requested with the same type and complexity.
                    if (vo.getReturnCode() == 0) {
                        layoutCompleteAllTest.setVisibility(View.GONE);
                        layoutStartTest.setVisibility(View.VISIBLE);
                        if (isNetworkAvailable(context))
                            engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 10,
                                    complexityLevel);
                        else
                            Util.showToast(context, "No Internet Connection");
                        break;
                    } else if (vo.getReturnCode() == -6) {
                        activity.loginAgain();
                        break;
                    } else
                        break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            // The request code decides what the dialog's buttons do; only the update request is
            // retried.
            dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!",
                    requestCode);
        }
    }

    /**
     * Shows the message with Subscribe and Cancel buttons. Subscribe replaces this screen with
     * SubscriptionFragment, and Cancel only closes the dialog.
     */
    private void dialgueWithButton(String message) {
        try {
            // A ProgressDialog hosts the custom two-button layout; the transparent background lets
            // the layout's own shape show.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_message = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_message.setText(message);
            TextView yesTV = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            yesTV.setText("Subscribe");
            TextView noTV = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            noTV.setText("Cancel");
            yesTV.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    SubscriptionFragment fragment = new SubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                }
            });
            noTV.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows the message with the layout's own Yes/No labels. For the update request, No leaves the
     * screen and Yes repeats the request. For other codes, No only closes the dialog and Yes
     * repeats nothing, showing just the offline toast when there is no connection.
     */
    public void dialgueWithYesNoButton(String message, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_message = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_message.setText(message);

            TextView noTV = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView yesTV = (TextView) mProgressDialog.findViewById(R.id.tvYes);

            noTV.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Leaving the screen on No applies only when no test could be loaded.
                    if (reqCode == REQ_CODE_UPDATE_AND_GET_ENTA)
                        onHomeBackClick();
                }
            });
            yesTV.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        switch (reqCode) {
                            case REQ_CODE_UPDATE_AND_GET_ENTA:
                                // The progress dialog started here is stopped by onResponseSuccess
                                // when the reply arrives.
                                startProgressDialog(context, false);
                                engine.callUpdateAndGetEntaApi(GrammarTestFragment.this,
                                        REQ_CODE_UPDATE_AND_GET_ENTA, 10, complexityLevel);
                                break;
                        }
                    } else
                        Util.showToast(context, "No Internet Connection");
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other activity makes this cast throw.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onHomeBackClick() {
        FragmentTransaction fragmentTransaction;
        BaseFragment fragment;
        // A stored open-from value of 51 returns to GoalTabsFragment; every other value returns to
        // PracticeTestFragment with TestType 10.
        if (new CommonSharedPreference(context).getTestOpenFrom() == 51) {
            fragmentTransaction = fragmentManager.beginTransaction();
            fragment = new GoalTabsFragment();

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("TestType", 10);
            fragment = new PracticeTestFragment();
            fragment.setArguments(bundle);
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        // Replaces whatever is in the home container, so this screen is dropped rather than
        // popped.
        fragmentTransaction.replace(R.id.homeFragmentContainer, fragment).commit();
    }
}
