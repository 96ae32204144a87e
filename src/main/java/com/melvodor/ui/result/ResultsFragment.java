/*
 * Shows the result of the test just finished: it reads the first stored EntaQuestionVo record,
 * fills the score views, picks a feeling image and badge from the stored accuracy, and offers
 * sharing to Facebook or Twitter from a floating menu. onAttach must run first, because it stores
 * the HomeActivity that onCreateView, back handling and sharing all use. The isFabOpen flag is
 * shared by the click handler, the back handler and the two animation helpers, so a back press
 * closes an open share menu before it leaves the screen. Share results come back through
 * onActivityResult, which handles the tweet request itself and passes every other request code to
 * the activity's Facebook callback manager.
 */
package com.melvodor.ui.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.database.Ques;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.GrammarTestFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.VocabBravoFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.listen.ListenTestFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class ResultsFragment extends BaseFragment implements OnHomeBackListener {
    private final String TAG = ResultsFragment.class.getSimpleName();
    @BindView(R.id.tvCorrectAns)
    protected TextView tvCorrectAns;
    @BindView(R.id.tvAccuracy)
    protected TextView tvAccuracy;
    @BindView(R.id.tvTimeTaken)
    protected TextView tvTimeTaken;
    @BindView(R.id.tvWin100)
    protected TextView tvWin100;
    @BindView(R.id.tvTotalAns)
    protected TextView tvTotalAns;
    @BindView(R.id.tvTestSysId)
    protected TextView tvTestSysId;
    @BindView(R.id.tvResultPerformanceMsg)
    protected TextView tvResultPerformanceMsg;
    @BindView(R.id.tvTotalQues)
    protected TextView tvTotalQues;
    @BindView(R.id.tvBadgeMsg)
    protected TextView tvBadgeMsg;
    @BindView(R.id.ivFeeling)
    public ImageView ivFeeling;
    @BindView(R.id.btnFacebook)
    public FloatingActionButton btnFacebook;
    @BindView(R.id.btnTwitter)
    public FloatingActionButton btnTwitter;
    @BindView(R.id.shareWith)
    public FloatingActionButton fabShare;
    @BindView(R.id.ivBadge)
    public ImageView ivBadge;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    /**
     * Loaded once in onCreateView and reused for every opening and closing of the share menu.
     */
    private Animation fab_open, fab_close, rotate_forward, rotate_backward;
    private int badgeReturnCode;
    private String badgeMsg;
    private Context context;
    private EntaQuestionVo questionAnswersVo;
    private String title;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    /**
     * True while the Facebook and Twitter buttons are shown; only showAnimateFab and
     * closeAnimateFAB change it.
     */
    private Boolean isFabOpen = false;

    // Facebook Share results
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            CommonCustomLog.error(error);
            Util.showToast(context, "you need to install Facebook app for share.");
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            Util.showToast(context, "Your achievement share successfully.");
        }

    };


    /**
     * Any request code other than the tweet code is treated as a Facebook result and forwarded; an
     * exception from either path is logged and not rethrown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // 524 is the request code used for the tweet composer
            if (requestCode == 524) {
                // Any result other than RESULT_CANCELED, including RESULT_OK (-1), counts as a
                // successful tweet.
                if (resultCode != Activity.RESULT_CANCELED) {
                    Util.showToast(context, "Your achievement share successfully.");
                }
            } else {
                //facebook share result
                activity.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Keeps the host both as a Context and cast to HomeActivity; the host must be a HomeActivity
     * or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
        activity = (HomeActivity) this.context;
    }

    /**
     * Gives the superclass a new Bundle that holds only this fragment's tag in place of
     * savedInstanceState, so saved state is not forwarded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle mBundle = new Bundle();
        mBundle.putString("fragmentTag", TAG);
        super.onCreate(mBundle);

    }

    /**
     * Views are bound before setResult and setTestHeading write to the bound fields. Registering
     * as the activity's homeBackListener sends the back action to onHomeBackClick. Any failure is
     * logged and the inflated layout is still returned, possibly only partly filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View popUpView = inflater.inflate(R.layout.fragment_results, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, popUpView);
            // The result screen does not keep the display awake, so the flag is cleared here.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.resultfragment = this;
            activity.sendEvent("Test_Result");
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText(getString(R.string.result));
            fab_open = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_open);
            fab_close = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fab_close);
            rotate_forward = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_forward);
            rotate_backward = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_backward);
            // Only the first stored record is read; the views, the next-test choice and the share
            // text all come from this one object.
            questionAnswersVo = EntaQuestionVo.first(EntaQuestionVo.class);
            setResult();
            setTestHeading();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return popUpView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Back works in two steps: an open share menu is only closed. Otherwise the screen is replaced
     * by the goal tabs, or by a PracticeTestFragment that gets the finished test's type under
     * "TestType".
     */
    @Override
    public void onHomeBackClick() {
        // close the fab if open
        if (isFabOpen) {
            closeAnimateFAB();
        } else // finish tests if fab is closed
        {
            CommonSharedPreference sharedPreference = new CommonSharedPreference(context);
            // 51: test was opened from the goal screen
            if (sharedPreference.getTestOpenFrom() == 51) {
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
            } else {
                Bundle mBundle = new Bundle();
                mBundle.putInt("TestType", questionAnswersVo.getTestType());
                BaseFragment fragmentByTag = new PracticeTestFragment();
                fragmentByTag.setArguments(mBundle);
                fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, fragmentByTag).commit();
            }
        }
    }

    // set results on xml items
    private void setResult() {
        // The three text values start as "None" and are replaced only by nonzero figures, so a
        // count of 0 shows "None" rather than 0.
        try {
            String correctAns;
            String totalAns;
            String accuracy = null;
            correctAns = "None";
            totalAns = "None";
            accuracy = "None";
            if (questionAnswersVo.getCorrectAnsCount() != 0) {
                correctAns = String.valueOf(questionAnswersVo.getCorrectAnsCount());
            }
            if (questionAnswersVo.getAttemptCount() != 0) {
                totalAns = String.valueOf(questionAnswersVo.getAttemptCount());
            }
            try {
                // Computed accuracy is correct answers over the stored question count, using
                // integer division: 7 correct of 10 gives 700 / 10 = 70, shown as "70%". A count
                // of 0 throws, the catch below logs it, and the value stays "None".
                int calculateAccuracy = Math.round((questionAnswersVo.getCorrectAnsCount() * 100) / Ques.count(Ques.class));
                if (calculateAccuracy != 0) {
                    accuracy = String.valueOf(calculateAccuracy) + "%";
                }
            }
            catch (Exception e)
            {
                CommonCustomLog.debug(TAG,"accuracy issue");
            }
            // A nonzero stored accuracy overrides the computed one after rounding, so 72.4 shows
            // as "72%".
            if (Math.round(questionAnswersVo.getAccuracy()) != 0) {
                accuracy = String.valueOf(Math.round(questionAnswersVo.getAccuracy())) + "%";
            }
            // "Yes" only when the stored accuracy is exactly 100; the badge return code checked
            // below may overwrite this text.
            String getTakenSync = "No";
            if (questionAnswersVo.getAccuracy() == 100) {
                getTakenSync = "Yes";
            }
            tvWin100.setText(getTakenSync);
            tvTimeTaken.setText(String.valueOf(questionAnswersVo.getTimeTaken()) + " Sec");
            tvCorrectAns.setText(correctAns);
            tvTotalAns.setText(totalAns);
            tvTestSysId.setText("#" + questionAnswersVo.getSysId());
            tvAccuracy.setText(accuracy);
            tvTotalQues.setText(""+questionAnswersVo.getTotalQues());
            tvResultPerformanceMsg
                    .setText(questionAnswersVo.getBadgeMsg());

            // initialize feeling image here  & make the visibility of badge gone here.
            ivFeeling.setImageDrawable(context.getResources().getDrawable(R.drawable.sad));
            // These are the defaults for under 50: sad face, text shown, badge hidden. The checks
            // below run in order, and each later match overrides the earlier ones. A rounded 85
            // passes the 50 and 80 checks and ends with the silver badge and happy face; 100
            // passes all three and ends with gold; 49.6 rounds to 50 and shows the confused face.
            tvWin100.setVisibility(View.VISIBLE);
            ivBadge.setVisibility(View.GONE);
            if (Math.round(questionAnswersVo.getAccuracy()) >= 50) {
                tvWin100.setVisibility(View.VISIBLE);
                ivBadge.setVisibility(View.GONE);
                ivFeeling.setImageDrawable(context.getResources().getDrawable(R.drawable.confused));
            }
            if (Math.round(questionAnswersVo.getAccuracy()) >= 80) {
                tvWin100.setVisibility(View.GONE);
                ivBadge.setVisibility(View.VISIBLE);
                ivBadge.setImageDrawable(context.getResources().getDrawable(R.drawable.silver_badge));
                ivFeeling.setImageDrawable(context.getResources().getDrawable(R.drawable.happy));
            }
            if (Math.round(questionAnswersVo.getAccuracy()) == 100) {
                tvWin100.setVisibility(View.GONE);
                ivBadge.setVisibility(View.VISIBLE);
                ivBadge.setImageDrawable(context.getResources().getDrawable(R.drawable.gold_badge));
                ivFeeling.setImageDrawable(context.getResources().getDrawable(R.drawable.happy));
            }
            // The badge return code sets the final text of tvWin100: -1 gives N/A, 1 gives Yes,
            // and 0 gives No with the badge message hidden. Any other code keeps the
            // accuracy-based Yes/No, and tvBadgeMsg stays as laid out.
            if (questionAnswersVo.getBadgeReturnCode() == -1) {
                tvWin100.setText("N/A");
                tvBadgeMsg.setText(questionAnswersVo.getBadgeMsg());
            } else if (questionAnswersVo.getBadgeReturnCode() == 1) {
                tvWin100.setText("Yes");
                tvBadgeMsg.setText(questionAnswersVo.getBadgeMsg());
            } else if (questionAnswersVo.getBadgeReturnCode() == 0) {
                tvWin100.setText("No");
                tvBadgeMsg.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            // Only missing resources are caught here; other exceptions propagate to the catch in
            // onCreateView.
            CommonCustomLog.error(e);
        }
    }

    /**
     * Runs onResume again when the fragment becomes visible to the user while it is already
     * resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * One handler for every bound click, chosen by view id. The Facebook and Twitter buttons close
     * the menu before sharing, a tap on the main layout only closes an open menu, and the
     * next-test button opens a new test of the finished test's type.
     */
    @SuppressWarnings("unused")
	@OnClick({R.id.nextTestBtn, R.id.shareWith, R.id.btnFacebook, R.id.btnTwitter,
            R.id.mainLayout, R.id.ivDrawer})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.shareWith:
                animateFAB();
                break;
            case R.id.btnFacebook:
                closeAnimateFAB();
                facebookShare();
                break;
            case R.id.btnTwitter:
                closeAnimateFAB();
                twitterShare();
                break;
            case R.id.mainLayout:
                if (isFabOpen) {
                    closeAnimateFAB();
                }
                break;
            case R.id.nextTestBtn:
                // test types: 7 audio, 8 reading, 9 vocab, 10 grammar
                switch (questionAnswersVo.getTestType()) {
                    // Types 9 and 12 both lead to the vocabulary test; a type not listed here
                    // leaves the screen unchanged.
                    case 9:
                    case 12:
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new VocabBravoFragment()).commit();
                        break;
                    case 7:
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ListenTestFragment()).commit();
                        break;
                    case 10:
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GrammarTestFragment()).commit();
                        break;
                    case 8:
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new SpeedReadingTestFragment()).commit();
                        break;
                }
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(Gravity.START);
                break;
        }
    }

    /**
     * Toggles the share menu according to isFabOpen.
     */
    public void animateFAB() {
        if (isFabOpen) {
            closeAnimateFAB();
        } else {
            showAnimateFab();
        }
    }

    /**
     * Turns the share button back and plays the closing animation on both share buttons. It also
     * makes them unclickable, so they no longer respond while the menu is closed.
     */
    private void closeAnimateFAB() {
        fabShare.startAnimation(rotate_backward);
        btnTwitter.startAnimation(fab_close);
        btnFacebook.startAnimation(fab_close);
        btnTwitter.setClickable(false);
        btnFacebook.setClickable(false);
        isFabOpen = false;

    }

    /**
     * Reverses closeAnimateFAB: turns the share button forward and shows both share buttons as
     * clickable.
     */
    private void showAnimateFab() {
        fabShare.startAnimation(rotate_forward);
        btnTwitter.startAnimation(fab_open);
        btnFacebook.startAnimation(fab_open);
        btnTwitter.setClickable(true);
        btnFacebook.setClickable(true);
        isFabOpen = true;
    }

    /**
     * Sets title, which both share texts use. Types 9 and 12 get the same heading, and a type not
     * listed leaves title unchanged.
     */
    private void setTestHeading() {
        try {
            switch (questionAnswersVo.getTestType()) {
                case 7:
                    title = context.getResources().getString(R.string.audio_test);
                    break;
                case 9:
                    title = context.getResources().getString(R.string.vocab_test);
                    break;
                case 12:
                    title = context.getResources().getString(R.string.vocab_test);
                    break;
                case 10:
                    title = context.getResources().getString(R.string.grammar_test);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.reading_test);
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The percentage uses integer division of correct answers over total questions, so 7 of 9
     * gives 700 / 9 = 77. A total of 0 throws; the catch logs it and nothing is shared. The
     * composer is started for a result so that onActivityResult can recognise it by its request
     * code.
     */
    private void twitterShare() {
        try {
            if (isNetworkAvailable(context)) {
                String test = "Got " + ((questionAnswersVo.getCorrectAnsCount() * 100) / questionAnswersVo.getTotalQues()) + "% in "
                        + title + " in MelvoDor app.";
                Intent tweetIntent = new TweetComposer.Builder(context).text(test).createIntent();
                startActivityForResult(tweetIntent, 524);
            } else {
                // show dialogue with button
                dialgueWithButton(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    //Share achievements on facebook
    private void facebookShare() {
        // Uses the same percentage text as the tweet. When offline it shows a toast, whereas the
        // Twitter path shows a dialogue. The dialog's outcome returns through onActivityResult,
        // which passes it to activity.callbackManager and from there to shareCallback registered
        // here.
        try {
            if (isNetworkAvailable(context)) {
                String test = "Got " + ((questionAnswersVo.getCorrectAnsCount() * 100) / questionAnswersVo.getTotalQues()) + "% in "
                        + title + " in MelvoDor app.";
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentTitle("MelvoDor Achievement")
                        .setContentDescription(test)
                        .setImageUrl(Uri
                                .parse("http://img.example//UserImage/logo_blue.png"))
                        .setContentUrl(
                                Uri.parse("https://play.google.com/store/apps/details?id=com.melvodor&hl=en"))
                        .build();

                // ShareDialog.Mode.AUTOMATIC leaves it to the SDK to choose how the share is
                // presented.
                ShareDialog shareDialog = new ShareDialog(activity);
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                shareDialog.registerCallback(activity.callbackManager, shareCallback);

            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


}
