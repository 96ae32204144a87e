/*
 * Plays a timed speed-reading pass over the stored test paragraph and then moves on to the
 * question screen. onCreateView loads the first stored EntaQuestionVo, picks how many words each
 * step covers from the user's level, and starts a CountDownTimer. At each step the timer's onTick
 * recolours the words read so far, and onFinish replaces this fragment with TestQuestionFragment.
 * The questions button takes the same route early after cancelling the timer, while cancel and
 * back go to the goal or practice screen. The fields timeout, last and interval are shared between
 * onCreateView and the timer callbacks.
 */
package com.melvodor.ui.reading;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.TestQuestionFragment;
import com.melvodor.ui.goal.GoalTabsFragment;

public class ReadingContentFragment extends BaseFragment implements OnHomeBackListener {

    private final String TAG = ReadingContentFragment.class.getSimpleName();
    @BindView(R.id.tvInfo)
    protected TextView tvInfo;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private Context context;
    private long entaSysId;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Stays null until startCountdownTimer builds a timer, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer cTimer = null;
    /**
     * Seconds-remaining value at which onTick next advances; it drops by interval after each
     * advance.
     */
    private int timeout;
    /**
     * Index of the last word shown as read; starts at 0 and grows by msDiff at each step.
     */
    private int last;
    /**
     * Seconds between steps, set to 5 in onCreateView.
     */
    private int interval;
    private String paragraph;

    public ReadingContentFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast fails with ClassCastException if the host is not a HomeActivity; activity
        // supplies the drawer, the fragment manager and the back listener slot.
        activity = (HomeActivity) context;
    }

    @OnClick({R.id.cancelBtn, R.id.questionBtn, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.cancelBtn:
                    onHomeBackClick();
                    break;
                case R.id.questionBtn:
                    // Cancelling first keeps onFinish from later running a second replace to the
                    // same question screen.
                    cTimer.cancel();
                    Bundle args = new Bundle();
                    TestQuestionFragment f = new TestQuestionFragment();
                    args.putLong("sysId", entaSysId);
                    args.putString("TestTitle", getString(R.string.speed_reading));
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
    public void onCreate(Bundle savedInstanceState) {
        // super receives a new Bundle holding only the fragment tag, not savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    private void startCountdownTimer(final int ms, final int msDiff) {

        try {
            // The first threshold sits interval seconds below the total, so the first advance
            // comes about 5 s after the start.
            timeout = timeout - interval;
            // ms is in seconds. Ticks every 10 ms see each whole-second value many times, but the
            // threshold drops right after a match, so a given second matches at most once.
            cTimer = new CountDownTimer(ms * 1000, 10) {
                public void onTick(long millisUntilFinished) {
                    // Example at level 1 with 100 words: the total is 50 s and the thresholds are
                    // 45, 40 and so on, so last becomes 10, 20 and onward, one step every 5 s.
                    if (timeout == (millisUntilFinished / 1000)) {

                        // Advance the read position and recolour the words read so far
                        last = last + msDiff;
                        timeout = timeout - interval;

                        String[] words = paragraph.split(" ");
                        StringBuilder readonlyParagraph;
                        // Words 0 through last inclusive get the read colour and the rest the
                        // unread colour; once last passes the word count, every word is shown as
                        // read.
                        if (last <= words.length) {
                             readonlyParagraph = new StringBuilder();
                            for (int i = 0; i < words.length; i++) {
                                if (i <= last) {
                                    readonlyParagraph.append(" <font color='" + context.getResources().getColor(R.color.grey_level_7) + "'>" + words[i] + " </font>");
                                } else {
                                    readonlyParagraph.append(" <font color='" + context.getResources().getColor(R.color.grey_level_13) + "'>" + words[i] + " </font>");
                                }
                            }
                        } else {
                            readonlyParagraph = new StringBuilder();
                            for (int i = 0; i < words.length; i++) {
                                readonlyParagraph.append(" <font color='" + context.getResources().getColor(R.color.grey_level_7) + "'>" + words[i] + " </font>");
                            }
                        }
                        // The whole text is rebuilt and replaced at each step, so earlier
                        // colouring is redrawn rather than kept.
                        tvInfo.setText(Html.fromHtml(readonlyParagraph.toString()), TextView.BufferType.SPANNABLE);
                    }
                }

                // Uses commitAllowingStateLoss because the timer can finish after the activity has
                // saved its state, when a plain commit would throw.
                public void onFinish() {
                    Bundle args = new Bundle();
                    TestQuestionFragment f = new TestQuestionFragment();
                    args.putLong("sysId", entaSysId);
                    args.putString("TestTitle", getString(R.string.speed_reading));
                    f.setArguments(args);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, f).commitAllowingStateLoss();
                }
            }.start();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reading_content, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // The screen stays on while reading; SpeedReadingTestFragment clears this flag.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Makes this fragment the activity's back listener, so the activity's back handling
            // reaches onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Start_Reading_Comprehension");
            fragmentManager = activity.getSupportFragmentManager();

            // Reads the single test record that SpeedReadingTestFragment saved after clearing the
            // table; the sysId argument passed to this fragment is not read.
            EntaQuestionVo vo = EntaQuestionVo.first(EntaQuestionVo.class);
            entaSysId = vo.getSysId();
            paragraph = vo.getInfo();

            tvTitle.setText(getString(R.string.speed_reading));
            // The paragraph first appears without the read and unread colouring; onTick adds it.
            tvInfo.setText(Html.fromHtml(paragraph));
            String[] words = paragraph.split(" ");
            timeout = words.length / 5;

            // msDiff is the number of words advanced per 5-second step: 10 by default, 14 at level
            // "2" and 18 at level "3".
            int msDiff = 10;
            interval = 5;
            UserDataVo userData = UserDataVo.first(UserDataVo.class);
            if (userData.getLevel().equalsIgnoreCase("2"))
                msDiff = 14;
            else if (userData.getLevel().equalsIgnoreCase("3"))
                msDiff = 18;
            // Total seconds for words/msDiff steps of interval seconds, with integer division; for
            // example, 100 words at level 3 gives 500 / 18 = 27 s.
            timeout = (words.length * interval) / msDiff;
            startCountdownTimer(timeout, msDiff);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot run a fragment transaction after this fragment is
        // gone.
        if (cTimer != null)
            cTimer.cancel();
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
}
