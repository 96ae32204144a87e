/*
 * Fetches a listening test from the server when the view is created, stores it locally and shows
 * its instructions, average score, views, marks and time limit before the user starts it.
 * onCreateView binds the views, fills placeholder instruction text and calls the update-and-get
 * endpoint. onResponseSuccess branches on the return code, replaces all stored EntaQuestionVo and
 * Ques rows with the new test and passes it to setTestValue, which rewrites the instruction lines
 * with highlighted values. The start button stays hidden until a test with questions arrives, and
 * replay resets progress on the server and fetches again.
 */
package com.melvodor.ui.listen;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommentsVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ListenTestFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = ListenTestFragment.class.getSimpleName();
    /**
     * Request codes passed to NetworkEngine and compared in onResponseSuccess and
     * dialgueWithYesNoButton to tell which call a response or retry belongs to.
     */
    private static final int REQ_CODE_UPDATE_AND_GET_ENTA = 102;
    private static final int REQ_CODE_RESET_ENTA = 104;
    /**
     * Created in onCreateView; every server call in this class goes through it, so none may run
     * before the view is created.
     */
    private NetworkEngine engine;
    /**
     * First stored user row, loaded in onCreateView; its level string is parsed to an int for the
     * replay reset call.
     */
    private UserDataVo userDataVo;
    /**
     * The host activity's support fragment manager; every screen change here replaces this
     * fragment inside homeFragmentContainer.
     */
    private FragmentManager fragmentManager;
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
    @BindView(R.id.tvPoint5)
    protected TextView tvPoint5;
    @BindView(R.id.tvPoint6)
    protected TextView tvPoint6;
    @BindView(R.id.tvPoint7)
    protected TextView tvPoint7;
    @BindView(R.id.tvPoint8)
    protected TextView tvPoint8;
    @BindView(R.id.tvPoint9)
    protected TextView tvPoint9;
    @BindView(R.id.tvPoint10)
    protected TextView tvPoint10;

    @BindView(R.id.point8Layout)
    protected RelativeLayout point8Layout;
    @BindView(R.id.point9Layout)
    protected RelativeLayout point9Layout;
    @BindView(R.id.point10Layout)
    protected RelativeLayout point10Layout;

    @BindView(R.id.btnStart)
    protected TextView btnStart;
    @BindView(R.id.layoutStartTest)
    protected RelativeLayout layoutStartTest;
    @BindView(R.id.layoutCompleteAllTest)
    protected LinearLayout layoutCompleteAllTest;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private List<CommentsVo> commentsVoList;
    /**
     * Same object as context, cast in onAttach; used for analytics events, the drawer, the back
     * listener and re-login.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * Sent with every update-and-get request; starts at 1 and is overwritten from shared
     * preferences in onCreateView before the first request.
     */
    private int complexityLevel = 1;

    // Shows the message; OK opens the subscription screen
    private void dialgueWithButton(String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "",
                    true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // The dialog's content is replaced by a custom layout, so the message and OK views are
            // looked up inside the dialog, not the fragment.
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);

            TextView tvMsg = mProgressDialog.findViewById(R.id.tv_loading);
            TextView tvOK = mProgressDialog.findViewById(R.id.tv_ok);

            tvMsg.setText(message);

            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    SubscriptionFragment fragment = new SubscriptionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("TAG", "");
                    fragment.setArguments(bundle);
                    // No addToBackStack is called, so the subscription screen fully takes this
                    // fragment's place in the container.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragment).commit();
                }
            });
        } catch (Exception e) {
            // A failure while building the dialog is only logged and no dialog appears.
            CommonCustomLog.error(e);
        }
    }

    private void setInstructionPoint() {
        // Points 8 and 9 are shown and point 10 hidden, giving nine instruction lines for this
        // screen.
        point8Layout.setVisibility(View.VISIBLE);
        point9Layout.setVisibility(View.VISIBLE);
        point10Layout.setVisibility(View.GONE);

        tvPoint1.setText(context.getResources().getString(R.string.listen_points1));
        tvPoint2.setText(context.getResources().getString(R.string.listen_point_3));
        tvPoint3.setText(context.getResources().getString(R.string.listen_point_4));

        // Points 4 and 5 get a dash placeholder here; setTestValue replaces them with the
        // difficulty level and the time limit once a test has loaded.
        tvPoint4.setText(context.getResources().getString(R.string.listen_point_5_start)
                + "-");

        tvPoint5.setText(context.getResources().getString(R.string.listen_point_6_start)
                + "-" + context.getResources().getString(R.string.listen_point_6_end));


        tvPoint6.setText(context.getResources().getString(R.string.listen_point_7));
        tvPoint7.setText(context.getResources().getString(R.string.listen_point_8));
        tvPoint8.setText(context.getResources().getString(R.string.listen_point_9));
        tvPoint9.setText(context.getResources().getString(R.string.listen_point_10));
    }

    /**
     * Fills the header and instruction lines from a freshly loaded test and writes derived totals
     * back to the stored record, so it relies on the question count set in onResponseSuccess.
     */
    private void setTestValue(EntaQuestionVo quesVo) {
        try {
            quesSysId.setText("Test   #" + quesVo.getSysId());

            // Average score is hidden by default and shown only when the rate string is not "0"; a
            // null rate would throw and skip every later line of this method.
            avgScore.setVisibility(View.INVISIBLE);
            if (!quesVo.getRate().equalsIgnoreCase("0")) {
                avgScore.setVisibility(View.VISIBLE);
                avgScore.setText(quesVo.getRate() + context.getString(R.string._average_score));
            }


            // at most 5 questions count towards marks and time
            int totalQues = quesVo.getTotalQues();
            if (totalQues > 5) {
                totalQues = 5;
            }

            // Each counted question is worth 10 marks and 20 time units: 8 questions cap to 5,
            // giving 50 marks and a timeout of 100, while 3 questions give 30 and 60.
            int totalMarks = totalQues * 10;
            int timeout = totalQues * 20;

            quesVo.setTotalMarks(totalMarks);
            quesVo.setTimeout(timeout);
            quesVo.setTestType(7);
            // Saving writes these totals and the test type to the stored test record.
            quesVo.save();

            //level text
            SpannableStringBuilder levelquestion = new SpannableStringBuilder();
            // The difficulty index is turned into a string and mapped to display text by
            // Util.getComplexityLevel; the whole returned text is coloured with the primary
            // colour.
            String levelText = Util.getComplexityLevel(quesVo.getDifficIndex() + "");


            SpannableString levelSpan = new SpannableString(levelText);
            ForegroundColorSpan levelHighlight = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
            levelSpan.setSpan(levelHighlight, 0, levelText.length(), 0);
            // Each line is built as prefix text, a coloured value span, then closing text, here
            // the level prefix, the coloured level name and a full stop.
            levelquestion.append(context.getResources().getString(R.string.listen_point_5_start)
                    + " ");
            levelquestion.append(levelSpan);
            levelquestion.append(".");
            tvPoint4.setText(levelquestion, TextView.BufferType.SPANNABLE);


            //marks text
            SpannableStringBuilder marksquestion = new SpannableStringBuilder();



            SpannableString marksSpan = new SpannableString("" + totalMarks);
            ForegroundColorSpan marksHighlight = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
            // The span covers exactly the digits of totalMarks, for example characters 0 to 2 for
            // 50.
            marksSpan.setSpan(marksHighlight, 0, String.valueOf(totalMarks).length(), 0);
            marksquestion.append(context.getResources().getString(R.string.listen_point_7_start)
                    + " ");
            marksquestion.append(marksSpan);
            marksquestion.append(".");
            tvPoint6.setText(marksquestion, TextView.BufferType.SPANNABLE);


            // The views count is hidden when the hit string is "0" and otherwise shown with a
            // views suffix.
            if (quesVo.getHits().equalsIgnoreCase("0")) {
                totalViews.setVisibility(View.INVISIBLE);
            } else {
                totalViews.setVisibility(View.VISIBLE);
                totalViews.setText(quesVo.getHits() + " " + context.getString(R.string._views));
            }


            //timeout text
            SpannableStringBuilder timeoutText = new SpannableStringBuilder();



            SpannableString timeoutSpan = new SpannableString("" + quesVo.getTimeout());
            ForegroundColorSpan timeoutHighlight = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
            // The span length comes from the saved timeout, which equals the timeout computed
            // above.
            timeoutSpan.setSpan(timeoutHighlight, 0, String.valueOf(quesVo.getTimeout()).length(), 0);
            timeoutText.append(context.getResources().getString(R.string.listen_point_6_start)
                    + " ");
            timeoutText.append(timeoutSpan);
            // Unlike the level and marks lines, the time line ends with the point-6 suffix string
            // instead of a full stop.
            timeoutText.append(" " + context.getResources().getString(R.string.listen_point_6_end));


            tvPoint5.setText(timeoutText, TextView.BufferType.SPANNABLE);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows a message with No and Yes; for the update-and-get code, No leaves to the previous
     * screen and Yes retries the fetch when the network is up. For any other code, No only closes
     * the dialog and Yes does nothing beyond the offline toast.
     */
    public void dialgueWithYesNoButton(String message, final int reqCode) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "",
                    true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);

            TextView tvMsg = mProgressDialog.findViewById(R.id.tv_loading);
            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);

            tvMsg.setText(message);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (reqCode == REQ_CODE_UPDATE_AND_GET_ENTA) {
                        onHomeBackClick();
                    }
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context)) {
                        if (reqCode == REQ_CODE_UPDATE_AND_GET_ENTA) {
                            // This progress dialog is closed in onResponseSuccess when the
                            // update-and-get response arrives.
                            startProgressDialog(context, false);
                            engine.callUpdateAndGetEntaApi(ListenTestFragment.this,
                                    REQ_CODE_UPDATE_AND_GET_ENTA, 7, complexityLevel);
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context serves resources, dialogs and preferences; the cast fails if the fragment is
        // attached to any activity other than HomeActivity.
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * All four clickable views route here and the view id picks the action.
     */
    @OnClick({R.id.btnStart, R.id.cancelBtn, R.id.btnReplay, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnStart:
                    // Replaces this screen with ListenTestInnerFragment; the start button is
                    // visible only after a test with questions was stored.
                    fragmentManager.beginTransaction().replace
                            (R.id.homeFragmentContainer, new ListenTestInnerFragment()).commit();
                    break;
                case R.id.cancelBtn:
                    onHomeBackClick();
                    break;
                case R.id.btnReplay:
                    if (isNetworkAvailable(context)) {
                        // Asks the server to reset progress at the user's level; the response
                        // returns through onResponseSuccess with REQ_CODE_RESET_ENTA and triggers
                        // a fresh fetch. A level that is not a number throws and is only logged.
                        engine.resetEnta(this, REQ_CODE_RESET_ENTA,
                                Integer.parseInt(userDataVo.getLevel()), 7);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onConnectionTimeout(int reqCode, String tag) {
        // Timeouts use the two-argument dialog helper, not the subscription dialog defined above.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives a fresh bundle holding only this fragment's tag, so any saved
        // instance state is not passed on.
        Bundle mBundle = new Bundle();
        mBundle.putString("fragmentTag", TAG);
        super.onCreate(mBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common, container, false);
        try {
            closeKeyboard(context);
            // Views must be bound before setInstructionPoint and the other view calls below, whose
            // fields are null until then.
            ButterKnife.bind(ListenTestFragment.this, view);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Listen_Test_Access");
            // Registers this fragment so the activity routes its home-back action to
            // onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            setInstructionPoint();
            commentsVoList = new ArrayList<CommentsVo>();
            engine = new NetworkEngine(context);
            tvTitle.setText(getString(R.string.listen_and_catch));
            // Stays hidden until onResponseSuccess receives a test with questions.
            btnStart.setVisibility(View.GONE);

            CommonSharedPreference preference = new CommonSharedPreference(context);
            // Read before the request below so the fetch uses the stored level.
            complexityLevel = preference.getUserComplexityLevel();

            // Used by replay; with no user row, a replay tap throws inside onClick and is only
            // logged.
            userDataVo = UserDataVo.first(UserDataVo.class);
            // Offline, only a toast appears and the start button remains hidden.
            if (isNetworkAvailable(context)) {
                engine.callUpdateAndGetEntaApi(ListenTestFragment.this,
                        REQ_CODE_UPDATE_AND_GET_ENTA, 7, complexityLevel);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Returns to the screen the test was opened from: goal tabs when the stored open-from value is
     * 51, otherwise the practice test list with test type 7.
     */
    @Override
    public void onHomeBackClick() {
        FragmentTransaction ft = null;
        BaseFragment fragment = null;
        CommonSharedPreference preference = new CommonSharedPreference(context);
        if (preference.getTestOpenFrom() == 51) {
            ft = fragmentManager.beginTransaction();
            fragment = new GoalTabsFragment();
        } else {
            Bundle mBundle;
            mBundle = new Bundle();
            mBundle.putInt("TestType", 7);
            fragment = new PracticeTestFragment();
            fragment.setArguments(mBundle);
            ft = fragmentManager.beginTransaction();
        }
        // Replacing the fragment removes this screen whichever branch ran.
        ft.replace(R.id.homeFragmentContainer, fragment).commit();
    }


    /**
     * A null result is ignored. The text is parsed by JSONObject and then Gson, so malformed text
     * throws into the catch at the end.
     */
    @Override
    public void onResponseSuccess(int reqCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());

                CommonResponseVo vo;

                vo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                if (reqCode == REQ_CODE_UPDATE_AND_GET_ENTA) {
                    // Closes the progress dialog opened by a Yes retry in dialgueWithYesNoButton.
                    stopProgressDialog();
                    if (vo.getReturnCode() == 0) {
                        btnStart.setVisibility(View.VISIBLE);
                        // Return code 0 leads to loading the test from the "response" key.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("response");
                        EntaQuestionVo quesVo = gson.fromJson(jsonObject1.toString(), EntaQuestionVo.class);

                        // Stored tests and questions are all deleted first, so only the newly
                        // received test is kept locally.
                        EntaQuestionVo.deleteAll(EntaQuestionVo.class);
                        Ques.deleteAll(Ques.class);

                        List<Ques> listQues = quesVo.getQues();
                        if (listQues != null && listQues.size() > 0) {
                            // Stores the full count; setTestValue caps only its local copy, so 8
                            // received questions keep totalQues 8 here.
                            quesVo.setTotalQues(listQues.size());
                            quesVo.save();

                            int i = 1;
                            for (Ques ques : listQues) {
                                // Questions are numbered from 1 in the order received, for example
                                // 1, 2 and 3 for three questions.
                                ques.setQuesNo(i);
                                ques.save();
                                i++;
                            }
                        } else {
                            // An empty or missing list leaves both tables empty, since they were
                            // cleared above, and returns before setTestValue so the placeholders
                            // stay.
                            stopProgressDialog();
                            dialgueWithButton(context, "No test available!");
                            btnStart.setVisibility(View.GONE);
                            return;
                        }
                        setTestValue(quesVo);
                    } else if (vo.getReturnCode() == -4) {
                        // Code -4 swaps the start layout for the all-tests-completed layout.
                        layoutCompleteAllTest.setVisibility(View.VISIBLE);
                        layoutStartTest.setVisibility(View.GONE);
                    } else if (vo.getReturnCode() == 5) {
                         // Code 5 shows the server's own message, and its OK button leads to the
                         // subscription screen.
                         dialgueWithButton(vo.getMsg());
                        btnStart.setVisibility(View.GONE);
                    }  else if (vo.getReturnCode() == -6) {
                        // Code -6 hands control to the activity's re-login flow.
                        activity.loginAgain();
                    }else {
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        btnStart.setVisibility(View.GONE);
                    }
                } else if (reqCode == REQ_CODE_RESET_ENTA) {
                    // A reset response, whatever its code, restores the start layout before
                    // fetching again.
                    layoutCompleteAllTest.setVisibility(View.GONE);
                    layoutStartTest.setVisibility(View.VISIBLE);

                    if (isNetworkAvailable(context)) {
                        engine.callUpdateAndGetEntaApi(ListenTestFragment.this,
                                REQ_CODE_UPDATE_AND_GET_ENTA, 7, complexityLevel);
                    } else {
                        // The -6 check is reached only when the network is gone; online, the fetch
                        // runs regardless of the reset's code.
                        if (vo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // A parse failure on the fetch offers a Yes/No retry; for the reset only a message
                // is shown.
                if (reqCode == REQ_CODE_UPDATE_AND_GET_ENTA) {
                    dialgueWithYesNoButton("Not able to commmunicate with server,\ntry later!", reqCode);
                } else {
                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                }
            }
        }
    }
}
