/*
 * Shows the speed-reading test's intro screen and fetches the test it describes. onCreateView asks
 * NetworkEngine for a type-8 test at the user's complexity level. onResponseSuccess, keyed by
 * request code, replaces the stored EntaQuestionVo and Ques rows with the response, numbers the
 * questions and fills the summary lines through setTestValue. The start button, hidden until a
 * fetch succeeds, opens ReadingContentFragment, which reads the stored record. Replay resets
 * progress on the server and then fetches again, while error codes lead to a relogin, the
 * all-complete layout or a message dialog.
 */
package com.melvodor.ui.reading;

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

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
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
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class SpeedReadingTestFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    /**
     * These request codes tell onResponseSuccess and the retry dialog which call a response
     * belongs to: 102 is the fetch and 104 is the reset.
     */
    private static final int REQ_CODE_UPDATE_AND_GET_ENTA = 102;
    private static final int REQ_CODE_RESET_ENTA = 104;
    private final String TAG = SpeedReadingTestFragment.class.getSimpleName();
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvPoint1)
    protected TextView tvPoint1;
    @BindView(R.id.tvPoint2)
    protected TextView tvPoint2;
    @BindView(R.id.tvPoint3)
    protected TextView tvPoint3;
    @BindView(R.id.tvPoint4)
    protected TextView tvPoint4;
    @BindView(R.id.layoutStartTest)
    protected RelativeLayout layoutStartTest;
    @BindView(R.id.layoutCompleteAllTest)
    protected LinearLayout layoutCompleteAllTest;
    @BindView(R.id.quesSysId)
    protected TextView quesSysId;
    @BindView(R.id.avgScore)
    protected TextView avgScore;
    @BindView(R.id.totalViews)
    protected TextView totalViews;
    @BindView(R.id.btnStart)
    protected TextView btnStart;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Set in setTestValue; until then the start button's argument would be null, but the button is
     * hidden then.
     */
    private String sysId;
    private NetworkEngine engine;
    private UserDataVo userDataVo;
    /**
     * Replaced in onCreateView by the level kept in shared preferences and sent with every fetch,
     * including those after a reset or a retry.
     */
    private int complexityLevel = 1;

    /**
     * Uses a ProgressDialog with a transparent background and a custom layout as a one-button
     * message box. OK closes it and always opens SubscriptionFragment with an empty TAG, which is
     * how the return code 5 message is answered.
     */
    private void dialgueWithButton(String msg) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv = mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText(msg);
            TextView dialogButton = mProgressDialog.findViewById(R.id.tv_ok);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    Fragment f = new SubscriptionFragment();
                    bundle.putString("TAG", "");
                    f.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, f).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setTestValue(EntaQuestionVo vo) {
        try {
            // Kept as a string only for the test label and the start button's arguments.
            sysId = vo.getSysId() + "";
            quesSysId.setText("Test  " +
                    " #" + sysId);
            // The average score stays hidden when the rate is "0" and otherwise shows the rate
            // with its suffix.
            avgScore.setVisibility(View.INVISIBLE);
            if (!vo.getRate().equalsIgnoreCase("0")) {
                avgScore.setVisibility(View.VISIBLE);
                avgScore.setText(vo.getRate() + context.getString(R.string._average_score));
            }
            String levelText;
            int totalQues = vo.getTotalQues();
            // At most five questions count; for example, 8 questions gives 5, so 50 marks and a
            // timeout value of 100.
            if (totalQues > 5)
                totalQues = 5;
            int totalMarks = totalQues * 10;
            int timeout = totalQues * 20;

            // Writes the derived marks, timeout and test type 8 back onto the record that
            // onResponseSuccess just saved.
            vo.setTotalMarks(totalMarks);
            vo.setTimeout(timeout);
            vo.setTestType(8);
            vo.save();

            SpannableStringBuilder textForLevel = new SpannableStringBuilder();
            // Turns the difficulty index into display text; only that text gets the primary
            // colour, with the lead-in string and final period left plain.
            levelText = Util.getComplexityLevel(vo.getDifficIndex() + "");
            SpannableString spannableString = new SpannableString(levelText);
            // Only the level text is coloured, because the span ends at levelText's length.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, levelText.length(), 0);
            textForLevel.append(context.getResources().getString(R.string.common_point_2_start) + " ");
            textForLevel.append(spannableString);
            textForLevel.append(".");
            tvPoint2.setText(textForLevel, TextView.BufferType.SPANNABLE);

            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // Same pattern for total marks: the span covers only the digits of totalMarks.
            spannableString = new SpannableString(totalMarks + "");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, String.valueOf(totalMarks).length(), 0);
            spannable.append(context.getResources().getString(R.string.common_point_4_start) + " ");
            spannable.append(spannableString);
            spannable.append(".");
            tvPoint4.setText(spannable, TextView.BufferType.SPANNABLE);

            // Hides the view count when hits is "0" and otherwise shows it with the views suffix.
            if (vo.getHits().equalsIgnoreCase("0")) {
                totalViews.setVisibility(View.INVISIBLE);
            } else {
                totalViews.setVisibility(View.VISIBLE);
                totalViews.setText(vo.getHits() + " " + context.getString(R.string._views));
            }


            spannable = new SpannableStringBuilder();

            // Reads the timeout back from the record so the line shows the value just stored,
            // between the point-3 lead-in and ending strings.
            spannableString = new SpannableString(vo.getTimeout() + "");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, String.valueOf(vo.getTimeout()).length(), 0);
            spannable.append(context.getResources().getString(R.string.common_point_3_start) + " ");
            spannable.append(spannableString);
            spannable.append(" " + context.getResources().getString(R.string.common_point_3_end));
            tvPoint3.setText(spannable, TextView.BufferType.SPANNABLE);


        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails with ClassCastException if the host is not a HomeActivity.
        activity = (HomeActivity) context;
    }

    @OnClick({R.id.btnReplay, R.id.cancelBtn, R.id.btnStart, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.cancelBtn:
                    onHomeBackClick();
                    break;
                case R.id.btnReplay:
                    // Replay needs the network and sends the user's level parsed as an int with
                    // test type 8; a non-numeric level throws NumberFormatException, which the
                    // catch below logs.
                    if (isNetworkAvailable(context))
                        engine.resetEnta(this, REQ_CODE_RESET_ENTA, Integer.parseInt(userDataVo.getLevel()), 8);
                    else
                        Util.showToast(context, "No Internet Connection");
                    break;
                case R.id.btnStart:
                    // The sysId argument goes in as a string; ReadingContentFragment takes the id
                    // from the stored record instead.
                    Bundle args = new Bundle();
                    Fragment f = new ReadingContentFragment();
                    args.putString("sysId", sysId);
                    f.setArguments(args);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, f).commit();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String error) {
        // A timed-out request of either kind only shows a message; no retry is started here.
        SpeedReadingTestFragment.this.dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super receives a new Bundle holding only the fragment tag, not savedInstanceState.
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
            // Clears the keep-screen-on flag that ReadingContentFragment sets.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.sendEvent("Speed_Reading_Test_Access");
            fragmentManager = activity.getSupportFragmentManager();

            tvTitle.setText(getString(R.string.speed_reading));
            tvPoint1.setText(context.getResources().getString(R.string.speed_reading_point));

            engine = new NetworkEngine(context);
            userDataVo = UserDataVo.first(UserDataVo.class);
            // The start button stays hidden until a fetch returns a test with at least one
            // question.
            btnStart.setVisibility(View.GONE);
            complexityLevel = new CommonSharedPreference(context).getUserComplexityLevel();
            // Without a network, only a toast appears, and the screen keeps its hidden start
            // button until the user leaves.
            if (isNetworkAvailable(context))
                engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 8, complexityLevel);
            else
                Util.showToast(context, "No Internet Connection");

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {

        BaseFragment f;
        FragmentTransaction transaction;

        // An open-from value of 51 returns to the goal tabs; any other value returns to
        // PracticeTestFragment with TestType 8.
        if (new CommonSharedPreference(context).getTestOpenFrom() == 51) {
            f = new GoalTabsFragment();
            transaction = fragmentManager.beginTransaction();
        } else {
            Bundle args = new Bundle();
            f = new PracticeTestFragment();
            args.putInt("TestType", 8);
            f.setArguments(args);
            transaction = fragmentManager.beginTransaction();
        }
        transaction.replace(R.id.homeFragmentContainer, f).commit();
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObj) {

        // A null response is ignored and leaves the screen as it was.
        if (responseObj != null) {
            try {
                Gson gson = new Gson();

                // The body is read twice: as a JSONObject to reach the nested "response" object,
                // and through Gson into CommonResponseVo for the return code and message.
                JSONObject resp = new JSONObject(responseObj.toString());
                JSONObject object;
                CommonResponseVo vo = gson.fromJson(resp.toString(), CommonResponseVo.class);

                switch (requestCode) {
                    case REQ_CODE_UPDATE_AND_GET_ENTA:
                        // Only the fetch branch stops the progress dialog, since only a fetch
                        // retry starts one.
                        stopProgressDialog();
                        if (vo.getReturnCode() == 0) {
                            btnStart.setVisibility(View.VISIBLE);
                            object = resp.getJSONObject("response");
                            EntaQuestionVo ev = gson.fromJson(object.toString(), EntaQuestionVo.class);
                            // All earlier tests and questions are deleted before saving, so the
                            // first() lookup in ReadingContentFragment finds this test; with an
                            // empty question list the tables are left empty and start is hidden
                            // again.
                            EntaQuestionVo.deleteAll(EntaQuestionVo.class);
                            Ques.deleteAll(Ques.class);
                            List<Ques> quesVoList = ev.getQues();
                            if (quesVoList != null && quesVoList.size() > 0) {
                                // The stored question count is the list size, which setTestValue
                                // then caps at five.
                                ev.setTotalQues(quesVoList.size());
                                ev.save();
                                // Questions are numbered from 1 in response order and saved one by
                                // one after the test record.
                                int i = 1;
                                for (Ques vo1 : quesVoList) {
                                    vo1.setQuesNo(i);
                                    vo1.save();
                                    i++;
                                }
                                setTestValue(ev);
                            } else {
                                stopProgressDialog();
                                SpeedReadingTestFragment.this.dialgueWithButton(context, "No test available!");
                                btnStart.setVisibility(View.GONE);
                            }
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if (vo.getReturnCode() == -4) {
                            layoutCompleteAllTest.setVisibility(View.VISIBLE);
                            layoutStartTest.setVisibility(View.GONE);
                        } else if (vo.getReturnCode() == 5) {
                            SpeedReadingTestFragment.this.dialgueWithButton(vo.getMsg());
                            btnStart.setVisibility(View.GONE);
                        } else {
                            SpeedReadingTestFragment.this.dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                            btnStart.setVisibility(View.GONE);
                        }
                        break;
                    case REQ_CODE_RESET_ENTA:
                        // After a successful reset, the layouts swap back and a new fetch starts
                        // if the network is up.
                        if (vo.getReturnCode() == 0) {
                            layoutCompleteAllTest.setVisibility(View.GONE);
                            layoutStartTest.setVisibility(View.VISIBLE);
                            if (isNetworkAvailable(context))
                                engine.callUpdateAndGetEntaApi(this, REQ_CODE_UPDATE_AND_GET_ENTA, 8, complexityLevel);
                            else
                                Util.showToast(context, "No Internet Connection");
                        } else if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any parse or UI failure is logged and answered with a retry dialog tied to this
                // request code.
                CommonCustomLog.error(e);
                SpeedReadingTestFragment.this.dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", requestCode);
            }
        }
    }

    /**
     * Yes/No dialog for a failed request. No closes it and, for a failed fetch, leaves through
     * onHomeBackClick. Yes retries only a fetch, with a progress dialog, and for a failed reset it
     * just closes.
     */
    public void dialgueWithYesNoButton(String msg, final int requestCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv = mProgressDialog.findViewById(R.id.tv_loading);
            tv.setText(msg);
            TextView tvNoBtn = mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYesBtn = mProgressDialog.findViewById(R.id.tvYes);
            tvNoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (requestCode == REQ_CODE_UPDATE_AND_GET_ENTA)
                        onHomeBackClick();
                }
            });

            tvYesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (requestCode == REQ_CODE_UPDATE_AND_GET_ENTA) {
                            // The progress dialog started here is stopped in the fetch branch of
                            // onResponseSuccess.
                            startProgressDialog(context, false);
                            engine.callUpdateAndGetEntaApi(SpeedReadingTestFragment.this, REQ_CODE_UPDATE_AND_GET_ENTA, 8, complexityLevel);
                        }
                    } else
                        Util.showToast(context, "No Internet Connection");

                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }
}
