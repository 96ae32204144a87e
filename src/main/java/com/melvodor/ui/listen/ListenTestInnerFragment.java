/*
 * Streams one listening-test audio clip, lets the user hear it, then hands over to the question
 * screen. onCreateView reads the first stored EntaQuestionVo, builds the stream URL from its audio
 * path and prepares a MediaPlayer in the background. Once prepared, playback starts and
 * mUpdateTime ticks once a second through updatePlayer to move the locked progress bar and the
 * time labels. On completion the player panel gives way to the after-finish panel, and plays are
 * counted so that listening again is offered only once. HomeActivity is shared state: it holds
 * this fragment as its volume-key and back listener, and its fragment manager swaps the whole
 * screen on navigation.
 */
package com.melvodor.ui.listen;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.listener.KeyUpDownChangeListener;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.TestQuestionFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommentsVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the activity's volume-key and home-back callbacks and the network parser callback;
 * the first two take effect only because onCreateView registers this instance on HomeActivity.
 */
public class ListenTestInnerFragment extends BaseFragment implements KeyUpDownChangeListener, OnHomeBackListener, ParserCallbackInterface {
    /**
     * Passed to BaseFragment as the "fragmentTag" entry in onCreate.
     */
    private final String TAG = ListenTestInnerFragment.class.getSimpleName();
    /**
     * Set in onAttach; activity is the same object as context, cast to HomeActivity.
     */
    private Context context;
    private FragmentManager fragmentManager;
    private HomeActivity activity;
    private AudioManager audioManager;
    /**
     * Id of the stored question row, read in onCreateView and forwarded as "sysId" when the
     * question screen opens.
     */
    private long entaSysId;

    @BindView(R.id.btnPlayPause)
    protected ImageView btnPlayPause;
    @BindView(R.id.listenBtn)
    protected TextView listenBtn;
    @BindView(R.id.llAfterFinishAudio)
    protected RelativeLayout llAfterFinishAudio;
    @BindView(R.id.llAudio)
    protected RelativeLayout llAudio;
    @BindView(R.id.tvAudioName)
    protected TextView tvAudioName;
    @BindView(R.id.tvAudioDuration)
    protected TextView tvAudioDuration;
    @BindView(R.id.tvAudioTotalDuration)
    protected TextView tvAudioTotalDuration;
    @BindView(R.id.volumeSeekbar)
    protected AppCompatSeekBar volumeSeekbar;
    @BindView(R.id.audioProgressbar)
    protected ProgressBar audioProgressbar;
    @BindView(R.id.seekBarAudio)
    protected SeekBar seekBarAudio;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Counts finished plays; onCompletion hides listenBtn once this exceeds 1.
     */
    private int listenCount = 0;
    /**
     * Progress tick. While the player is playing it refreshes the labels and reposts itself one
     * second later. Once playback pauses or ends it removes itself, so every resume must post it
     * again, as onClick and onPrepared do.
     */
    private Runnable mUpdateTime;
    {
        mUpdateTime = new Runnable() {
            public void run() {
                try {
                    if (mPlayer != null && mPlayer.isPlaying()) {
                        int currentDuration = mPlayer.getCurrentPosition();
                        updatePlayer(currentDuration,mPlayer.getDuration());
                        // Posting through a view runs the next tick on the UI thread, where view
                        // updates are allowed.
                        tvAudioDuration.postDelayed(this, 1000);
                    }else {
                        tvAudioDuration.removeCallbacks(this);
                    }
                } catch (Exception e) {
                   CommonCustomLog.error(e);
                }
            }
        };
    }

    /**
     * Created empty in onCreateView and filled by onResponseSuccess with parsed comments.
     */
    private List<CommentsVo> commentsVoList;
    /**
     * onResponseSuccess parses only responses carrying this request code.
     */
    private static final int REQ_CODE_GET_COMMENTS = 103;
    /**
     * Created and prepared in onCreateView, paused in onPause, then stopped and released in
     * onDestroy.
     */
    private MediaPlayer mPlayer;

    /**
     * Ties volumeSeekbar to the music stream. Its range is the stream maximum and its start
     * position is the current level, so each progress value maps onto one volume step.
     */
    private void initControls() {
        try {
            volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Flag 0 changes the volume without the system volume panel, unlike the key
                    // handlers, which pass FLAG_SHOW_UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Receives positions in milliseconds from MediaPlayer. The bar works in the units returned by
     * Util.seekbarTimer, while the labels show Util.milliSecondsToTimer text.
     */
    private void updatePlayer(int currentDuration, int totalDuration) {
        try {
            int totalDur = (int) Util.seekbarTimer(totalDuration);
            int updateDur = (int) Util.seekbarTimer(currentDuration);
            seekBarAudio.setMax(totalDur);

            // Progress is applied from a Timer task delayed by updateDur milliseconds. The task
            // hands the change back through runOnUiThread, because Timer runs on its own
            // background thread and views may only change on the UI thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips a value that would go past the bar's max.
                            if (totalDur >= updateDur) {
                                seekBarAudio.setProgress(updateDur);
                            }
                        }
                    });
                }
            }, updateDur);
            tvAudioTotalDuration.setText("" + Util.milliSecondsToTimer(totalDuration));
            tvAudioDuration.setText("" + Util.milliSecondsToTimer(currentDuration));
        } catch (Exception e) {
           CommonCustomLog.error(e);
        }
    }

    /**
     * Shows alertMessage in a ProgressDialog used as a message box with an OK button. Pressing OK
     * dismisses it and leaves this test screen through onHomeBackClick.
     */
    public void dialgueWithButton(String alertMessage) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            // A transparent window background leaves only the custom layout, set next, visible.
            mProgressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tv_loading = mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(alertMessage);
            TextView tvOk = mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    onHomeBackClick();
                }
            });
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * HomeActivity calls this for the volume keys once onCreateView registers this fragment. Each
     * press moves the music stream one step (down here, up in inKeyUp) and shows the system volume
     * UI.
     */
    @Override
    public void inKeyDown(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void inKeyUp(int keyCode, KeyEvent event) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (HomeActivity) context;
    }

    @OnClick({R.id.btnPlayPause, R.id.questionBtn, R.id.listenBtn, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnPlayPause:
                    // Clicks reach this only after preparation, because btnPlayPause stays hidden
                    // until onPrepared shows it.
                    if (mPlayer.isPlaying()) {
                        mPlayer.pause();
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                    } else {
                        mPlayer.start();
                        // Restarts the tick loop, which ended itself when playback paused or
                        // completed.
                        tvAudioDuration.post(mUpdateTime);
                        btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                    }
                    break;
                case R.id.listenBtn:
                    // Shows the player panel again; playback itself waits for the play button.
                    llAfterFinishAudio.setVisibility(View.GONE);
                    llAudio.setVisibility(View.VISIBLE);
                    break;
                case R.id.questionBtn:
                    Bundle gotoTestQuestionFragment = new Bundle();
                    TestQuestionFragment testQuestionFragment = new TestQuestionFragment();
                    // The question screen receives the stored question id and the same title
                    // string shown in tvTitle.
                    gotoTestQuestionFragment.putLong("sysId", entaSysId);
                    gotoTestQuestionFragment.putString("TestTitle", getString(R.string.listen_and_catch));
                    testQuestionFragment.setArguments(gotoTestQuestionFragment);
                    // The replace has no addToBackStack, so this fragment is removed and onDestroy
                    // releases the player.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, testQuestionFragment).commit();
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
    public void onConnectionTimeout(int requestCode, String message) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseFragment receives a fresh bundle that holds only this fragment's tag under
        // "fragmentTag", in place of savedInstanceState.
        Bundle data = new Bundle();
        data.putString("fragmentTag", TAG);
        super.onCreate(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_listen_inner, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            // Keeps the screen on during playback; onDestroy clears the flag.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // From here HomeActivity sends its back action to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Audio_Start_For_Test");
            fragmentManager = activity.getSupportFragmentManager();
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            // Reads the first stored question row; its title, id and audio path drive the whole
            // screen.
            EntaQuestionVo entaQuestionVo = EntaQuestionVo.first(EntaQuestionVo.class);
            tvAudioName.setText(entaQuestionVo.getTestTitle().trim());
            tvTitle.setText(getString(R.string.listen_and_catch));
            commentsVoList = new ArrayList<>();
            entaSysId = entaQuestionVo.getSysId();

            // Hidden until onPrepared, so play/pause cannot be pressed before the player is ready.
            btnPlayPause.setVisibility(View.GONE);
            activity.keyUpDownChangeListener = this;
            seekBarAudio.setProgress(0);

            // Consume all touches so the user cannot seek within the audio
            seekBarAudio.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
            // Builds the stream URL by replacing every ".." in the stored path with a base
            // address.
            String audioURI = entaQuestionVo.getAudioF().replace("..", "http://media.example");

            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(audioURI);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    tvAudioDuration.post(mUpdateTime);
                    audioProgressbar.setVisibility(View.GONE);
                    btnPlayPause.setVisibility(View.VISIBLE);
                    btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
                    mPlayer.start();
                }
            });
            // Preparation runs in the background; onPrepared then hides the loading indicator,
            // shows the pause icon and starts playback.
            mPlayer.prepareAsync();

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The first completion makes listenCount 1 and keeps listenBtn. The second
                    // makes it 2, which exceeds 1 and hides the button.
                    listenCount++;
                    llAfterFinishAudio.setVisibility(View.VISIBLE);
                    btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
                    // Labels and bar are reset here by hand, because mUpdateTime has already
                    // stopped once the player is no longer playing.
                    tvAudioDuration.setText("0:00");
                    seekBarAudio.setProgress(0);
                    llAudio.setVisibility(View.GONE);
                    if (listenCount > 1) {
                        listenBtn.setVisibility(View.GONE);
                    }
                }
            });

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dialgueWithButton("Audio is not played, Try again.");
                    // Returning false marks the error as unhandled, so MediaPlayer also calls the
                    // completion listener. That counts a play and shows the after-finish panel
                    // behind the dialog.
                    return false;
                }
            });
            // Runs after audioManager is fetched above, because initControls reads it.
            initControls();
            audioManager.isMusicActive();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        if (new CommonSharedPreference(context).getTestOpenFrom() == 51) {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("TestType",7);
            PracticeTestFragment homeFragment = new PracticeTestFragment();
            homeFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, homeFragment).commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
            btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject responseObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(responseObject.toString(), CommonResponseVo.class);
                if (requestCode == REQ_CODE_GET_COMMENTS) {
                    if (commonResponseVo.getReturnCode() == 0) {
                        JSONArray entityJsonArray = responseObject.getJSONArray("response");
                        if (entityJsonArray != null && entityJsonArray.length() > 0) {
                            for (int index = 0; index < entityJsonArray.length(); index++) {
                                CommentsVo commentsVo = new Gson().fromJson(entityJsonArray.get(index).toString(), CommentsVo.class);
                                commentsVoList.add(commentsVo);
                            }
                        }
                    } else if (commonResponseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    }
                }
            } catch (Exception e) {
               CommonCustomLog.error(e);
               dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }



}
