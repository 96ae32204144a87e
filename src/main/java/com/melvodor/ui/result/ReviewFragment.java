/*
 * Shows a read-only review of a finished test one stored question at a time, marking the options
 * the user picked and the correct ones. onCreateView loads the test header from the first
 * EntaQuestionVo row and counts the questions. It then calls setParagraphVisibleOrNot to pick the
 * passage or question view, and setBtn to load the question whose ques_no equals currentQues and
 * paint its options. setContent fills the passage and, for test type 7, streams its audio through
 * the shared static MediaPlayer. Next and previous clicks move currentQues and rerun setBtn, while
 * a report dialog posts an issue through NetworkEngine whose reply returns through
 * onResponseSuccess.
 */
package com.melvodor.ui.result;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.GravityCompat;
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
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class ReviewFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface
{
	/**
	 * Passed to BaseFragment as the "fragmentTag" argument in onCreate.
	 */
	private final String		TAG						= ReviewFragment.class.getSimpleName();

	/**
	 * Request code given to NetworkEngine when reporting an issue; onResponseSuccess only acts on
	 * replies carrying it.
	 */
	private static final int	REQ_CODE_ISSUE_QUES		= 132;

	@BindView(R.id.tvQues)
	public TextView				tvQues;

	@BindView(R.id.tvQuesNum)
	public TextView				tvQuesNum;

	@BindView(R.id.ansOption1)
	public TextView				ansOption1;
	@BindView(R.id.ansOption2)
	public TextView				ansOption2;
	@BindView(R.id.ansOption3)
	public TextView				ansOption3;
	@BindView(R.id.ansOption4)
	public TextView				ansOption4;

	@BindView(R.id.ansTitle1)
	public TextView				ansTitle1;
	@BindView(R.id.ansTitle2)
	public TextView				ansTitle2;
	@BindView(R.id.ansTitle3)
	public TextView				ansTitle3;
	@BindView(R.id.ansTitle4)
	public TextView				ansTitle4;

	@BindView(R.id.btnAnsExplnation)
	public TextView				btnAnsExplnation;

	@BindView(R.id.tvTitle)
	protected TextView			tvTitle;

	@BindView(R.id.previousBtn)
	public TextView				previousBtn;

	@BindView(R.id.nextBtn)
	public TextView				nextBtn;

	@BindView(R.id.paragraphBtn)
	public TextView				paragraphBtn;

	@BindView(R.id.ansCorrectOrNot1)
	public ImageView			ansCorrectOrNot1;
	@BindView(R.id.ansCorrectOrNot2)
	public ImageView			ansCorrectOrNot2;
	@BindView(R.id.ansCorrectOrNot3)
	public ImageView			ansCorrectOrNot3;
	@BindView(R.id.ansCorrectOrNot4)
	public ImageView			ansCorrectOrNot4;

	@BindView(R.id.tvInfo)
	protected TextView			tvInfo;

	@BindView(R.id.btnPlayPause)
	protected ImageView			btnPlayPause;

	@BindView(R.id.btnReportIsssue)
	protected TextView			btnReportIsssue;

	@BindView(R.id.tvParaName)
	protected TextView			tvParaName;

	@BindView(R.id.tvAudioDuration)
	protected TextView			tvAudioDuration;

	@BindView(R.id.tvAudioStatus)
	protected TextView			tvAudioStatus;

	@BindView(R.id.audioControl)
	protected RelativeLayout	audioControl;

	@BindView(R.id.optionLayoutA)
	protected RelativeLayout	optionLayoutA;
	@BindView(R.id.optionLayoutB)
	protected RelativeLayout	optionLayoutB;
	@BindView(R.id.optionLayoutC)
	protected RelativeLayout	optionLayoutC;
	@BindView(R.id.optionLayoutD)
	protected RelativeLayout	optionLayoutD;

	@BindView(R.id.volumeSeekbar)
	protected AppCompatSeekBar	volumeSeekbar;

	@BindView(R.id.audioProgressbar)
	protected ProgressBar		audioProgressbar;

	@BindView(R.id.llContentReview)
	public RelativeLayout		llContentReview;

	@BindView(R.id.ans1Pronounce)
	public ImageView			ans1Pronounce;

	@BindView(R.id.ans2Pronounce)
	public ImageView			ans2Pronounce;

	@BindView(R.id.ans3Pronounce)
	public ImageView			ans3Pronounce;

	@BindView(R.id.ans4Pronounce)
	public ImageView			ans4Pronounce;

	@BindView(R.id.svQuestionsReview)
	public RelativeLayout		svQuestionsReview;

	/**
	 * Raw HTML of the passage, kept after setContent renders it into tvInfo.
	 */
	String						paragraph;

	private AudioManager		audioManager;

	private HomeActivity		activity;
	private Context				context;
	private NetworkEngine		engine;
	private FragmentManager			fragmentManager;

	/**
	 * Question row shown now; set by setBtn and read by the explanation popup and the issue
	 * report, so those need setBtn to have run first.
	 */
	private Ques				currentQuestionVo;

	private EntaQuestionVo		entaDetailVo;
	/**
	 * Set by setParagraphVisibleOrNot; when true onCreateView also calls setContent.
	 */
	private boolean				isParagraphAvailable	= false;
	/**
	 * One-based ques_no of the shown question; the next and previous buttons are hidden at the
	 * ends, which keeps it between 1 and totalQues.
	 */
	private int					currentQues				= 1;
	private long				entaId;
	/**
	 * Number of Ques rows, read once in onCreateView and compared with currentQues to hide the
	 * next button.
	 */
	private long				totalQues;

	/**
	 * Loaded once in onCreateView; setWrong, setCorrect and setYourRightAns put them into the
	 * per-option status images.
	 */
	private Drawable			wrongAns;
	private Drawable			rightAns;
	private Drawable			yourRightAns;

	/**
	 * Static, so one player is shared by every instance; setContent releases any earlier player
	 * before making a new one, and onDestroy stops and releases it.
	 */
	public static MediaPlayer	mPlayer					= null;
	/**
	 * Refreshes the position/duration label once a second while audio plays; when playback is
	 * paused or finished it removes itself, so each start or resume must post it again, as
	 * onPrepared and the play button do.
	 */
	private Runnable			mUpdateTime				= new Runnable()
														{
															@Override
															public void run()
															{
																try
																{
																	if (null != mPlayer && mPlayer.isPlaying())
																	{
																		// Current playback position in milliseconds, despite
																		// the local name.
																		int totalDuration = mPlayer.getCurrentPosition();
																		updatePlayer(totalDuration, mPlayer.getDuration());
																		tvAudioDuration.postDelayed(this, 1000);
																	}
																	else
																	{
																		tvAudioDuration.removeCallbacks(this);
																	}
																}
																catch (Exception e)
																{
																	CommonCustomLog.error(e);
																}
															}
														};
	private TextToSpeech		t1;
	/**
	 * Extra parameters for each speak call, holding only a fixed utterance ID.
	 */
	private HashMap<String, String>		map;
	private String				ans1;
	private String				ans2;
	private String				ans3;
	private String				ans4;

	/**
	 * server error popup, goes back to the test list on OK
	 */
	private void handleExpception()
	{
		// The popup reuses a ProgressDialog with a custom layout; pressing OK leaves the review
		// the same way onHomeBackClick does, to GoalTabsFragment when getTestOpenFrom() returns 51
		// and otherwise to PracticeTestFragment for the same test type.
		try
		{
			ProgressDialog mProgressDialog = new ProgressDialog(context);
			mProgressDialog = ProgressDialog.show(context, "", "", true);
			mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
			TextView tvText = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
			String message = "Not able to commmunicate with server,\ntry later!";
			tvText.setText(message);

			final ProgressDialog finalMProgressDialog = mProgressDialog;
			((TextView) mProgressDialog.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					finalMProgressDialog.dismiss();
					FragmentTransaction transaction;
					BaseFragment fragment = null;
					CommonSharedPreference pref = new CommonSharedPreference(context);

					if (pref.getTestOpenFrom() == 51)
					{
						transaction = fragmentManager.beginTransaction();
						fragment = new GoalTabsFragment();
						transaction.replace(R.id.homeFragmentContainer, fragment).commit();
					}
					else
					{
						Bundle args = new Bundle();
						args.putInt("TestType", entaDetailVo.getTestType());
						fragment = new PracticeTestFragment();
						fragment.setArguments(args);
						transaction = fragmentManager.beginTransaction();
						transaction.replace(R.id.homeFragmentContainer, fragment).commit();
					}
				}
			});
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Runs on every question change in setBtn, so pronunciation icons start hidden and reappear
	 * only where setCorrect shows them.
	 */
	private void hideAnsPronounceOption()
	{
		ans1Pronounce.setVisibility(View.GONE);
		ans2Pronounce.setVisibility(View.GONE);
		ans3Pronounce.setVisibility(View.GONE);
		ans4Pronounce.setVisibility(View.GONE);
	}

	/**
	 * Works in two passes: first every option the user picked is painted red and the rest cleared,
	 * then the correct options are repainted over that, so a picked correct option ends in the
	 * "your answer" style and a picked wrong one stays red.
	 */
	private void highlightedAndSaveSelectedAns()
	{
		if (currentQuestionVo.isASelected())
			setWrong(ansCorrectOrNot1, ansOption1, ansTitle1);
		else
			setBlank(ansCorrectOrNot1, ansOption1, ansTitle1);
		if (currentQuestionVo.isBSelected())
			setWrong(ansCorrectOrNot2, ansOption2, ansTitle2);
		else
			setBlank(ansCorrectOrNot2, ansOption2, ansTitle2);
		if (currentQuestionVo.isCSelected())
			setWrong(ansCorrectOrNot3, ansOption3, ansTitle3);
		else
			setBlank(ansCorrectOrNot3, ansOption3, ansTitle3);
		if (currentQuestionVo.isDSelected())
			setWrong(ansCorrectOrNot4, ansOption4, ansTitle4);
		else
			setBlank(ansCorrectOrNot4, ansOption4, ansTitle4);

		// For answer types above 1 the correct answer is an int whose decimal digits are option
		// numbers, and the selection is a digit string paired with it position by position.
		// Example: correct 13 with selection "13" gives setMultiCorrect(1,1) and (3,3), both in
		// the "your answer" style; with selection "3" it gives (1,3) and (3,0), so both end green.
		// Otherwise the selection must parse as an int, and an empty or non-numeric one makes
		// parseInt throw into the caller's catch.
		if (currentQuestionVo.getAnstype() > 1)
		{
			char cAns[] = ("" + currentQuestionVo.getCorrectans()).toCharArray();
			char cSelectedAns[] = ("" + currentQuestionVo.getSelectedAns()).toCharArray();

			for (int i = 0; i < cAns.length; i++)
			{
				// A selection shorter than the answer pads with 0, which matches no option, so the
				// remaining correct options are only marked green.
				setMultiCorrect(Integer.parseInt("" + cAns[i]), i < cSelectedAns.length ? Character.getNumericValue(cSelectedAns[i]) : 0);
			}

		}
		else
			setCorrect(currentQuestionVo.getCorrectans(), Integer.parseInt(currentQuestionVo.getSelectedAns()));

	}

	/**
	 * Binds the volume bar to the music stream: its range is the stream maximum, it starts at the
	 * current level, and each change sets the level directly with no flags, so no system volume
	 * panel appears.
	 */
	private void initControls()
	{
		try
		{
			volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

			volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar arg0)
				{
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0)
				{
				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
				{
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
				}
			});
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Clears the status image and resets both texts to the normal style, undoing marks left from
	 * the previous question.
	 */
	private void setBlank(ImageView ansCorrectOrNot, TextView ansOption, TextView ansTitle)
	{
		ansCorrectOrNot.setImageDrawable(null);
		ansOption.setTextAppearance(context, R.style.text_normal);
		ansTitle.setTextAppearance(context, R.style.text_normal);
	}

	/**
	 * Must run after every change of currentQues; it reloads the question from the database,
	 * refreshes the texts, the navigation buttons and the explanation button, then repaints the
	 * marks.
	 */
	private void setBtn()
	{
		paragraphBtn.setVisibility(View.GONE);
		
		// Looks the row up by ques_no; if none matches, get(0) throws IndexOutOfBoundsException,
		// which lands in the catch of onCreateView or onClick.
		currentQuestionVo = Ques.find(Ques.class, "ques_no=?", new String[] { currentQues + "" }).get(0);
		setQuesAnswers(currentQuestionVo);

		hideAnsPronounceOption();

		// INVISIBLE keeps the button's space in the layout; hiding it on the last question stops
		// currentQues from passing totalQues.
		nextBtn.setVisibility(totalQues != this.currentQues ? View.VISIBLE : View.INVISIBLE);

		previousBtn.setVisibility(this.currentQues != 1 ? View.VISIBLE : View.INVISIBLE);

		// An explanation that is empty or reads NA or N/A in any letter case hides the button.
		if (currentQuestionVo.getAnsexplanation().isEmpty() || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") || currentQuestionVo.getAnsexplanation().length() == 0
				|| currentQuestionVo.getAnsexplanation().equalsIgnoreCase("NA") || currentQuestionVo.getAnsexplanation().equalsIgnoreCase("N/A"))
			btnAnsExplnation.setVisibility(View.GONE);
		else
			btnAnsExplnation.setVisibility(View.VISIBLE);

		highlightedAndSaveSelectedAns();
	}

	/**
	 * Renders the passage and title, then always replaces the shared player; only test type 7
	 * shows the audio bar and streams audio, and other types leave the new player idle.
	 */
	private void setContent()
	{
		try
		{
			paragraph = entaDetailVo.getInfo();
			tvInfo.setText(Html.fromHtml(paragraph));
			btnPlayPause.setVisibility(View.GONE);
			tvParaName.setText(entaDetailVo.getTestTitle());

			audioControl.setVisibility(View.GONE);

			if (null != mPlayer)
				mPlayer.release();
			mPlayer = new MediaPlayer();

			if (entaDetailVo.getTestType() == 7)
			{
				tvAudioDuration.setText("0:00 / 0:00");
				tvAudioStatus.setText("Loading...");
				audioControl.setVisibility(View.VISIBLE);
				String audioF = entaDetailVo.getAudioF();

				// The stored path is relative; its ".." is swapped for the server host to form the
				// streaming address.
				audioF = audioF.replace("..", "http://studio.quizly.example");
				if (mPlayer.isPlaying())
				{
					mPlayer.stop();
					mPlayer.release();
					mPlayer = MediaPlayer.create(context, null);
				}
				// reset puts the player in the idle state that setDataSource requires.
				mPlayer.reset();
				mPlayer.setDataSource(audioF);
				mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
				{
					@Override
					public void onPrepared(final MediaPlayer mp)
					{
						tvAudioStatus.setText("Playing...");
						tvAudioDuration.post(mUpdateTime);
						audioProgressbar.setVisibility(View.GONE);
						btnPlayPause.setVisibility(View.VISIBLE);
						btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
						mPlayer.start();
					}
				});
				// prepareAsync returns at once; playback starts only in onPrepared, and until then
				// the status reads "Loading...".
				mPlayer.prepareAsync();
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
				{
					public void onCompletion(MediaPlayer mp)
					{
						tvAudioStatus.setText("Paused");
						btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
						tvAudioDuration.setText("0:00/0:00");
					}
				});
				mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
				{
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra)
					{
						dialgueWithButton("Audio is not played, Try again.");
						// Returning false tells MediaPlayer the error was not handled, so the
						// completion listener also runs and shows the paused state behind the
						// popup.
						return false;
					}
				});
				// The volume bar is wired only for audio tests.
				initControls();
			}
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Marks the single correct option, in the "your answer" style if the user picked it and
	 * otherwise green with its pronounce icon allowed; a value outside 1 to 4 marks nothing.
	 * Example: correct 3 and selected 2 paints option 3 green while option 2 keeps its red mark
	 * from the first pass.
	 */
	private void setCorrect(int correctans, int selectedAns)
	{
		switch (correctans)
		{
			case 1:
				if (correctans == selectedAns)
					setYourRightAns(ansCorrectOrNot1, ansOption1, ansTitle1);
				else
					setCorrect(ansCorrectOrNot1, ansOption1, ansTitle1, ans1Pronounce);
				break;
			case 2:
				if (correctans == selectedAns)
					setYourRightAns(ansCorrectOrNot2, ansOption2, ansTitle2);
				else
					setCorrect(ansCorrectOrNot2, ansOption2, ansTitle2, ans2Pronounce);
				break;
			case 3:
				if (correctans == selectedAns)
					setYourRightAns(ansCorrectOrNot3, ansOption3, ansTitle3);
				else
					setCorrect(ansCorrectOrNot3, ansOption3, ansTitle3, ans3Pronounce);
				break;
			case 4:
				if (correctans == selectedAns)
					setYourRightAns(ansCorrectOrNot4, ansOption4, ansTitle4);
				else
					setCorrect(ansCorrectOrNot4, ansOption4, ansTitle4, ans4Pronounce);
				break;
			default:
				break;
		}
	}

	/**
	 * Paints one correct option green, then overrides it with the "your answer" style when the
	 * paired selected digit names the same option; numbers outside 1 to 4 do nothing.
	 */
	private void setMultiCorrect(int correctAnsAno, int selectedAnsNo)
	{
		if (correctAnsAno == 1)
		{
			setCorrect(ansCorrectOrNot1, ansOption1, ansTitle1, ans1Pronounce);
			if (correctAnsAno == selectedAnsNo)
				setYourRightAns(ansCorrectOrNot1, ansOption1, ansTitle1);
		}

		if (correctAnsAno == 2)
		{
			setCorrect(ansCorrectOrNot2, ansOption2, ansTitle2, ans2Pronounce);
			if (correctAnsAno == selectedAnsNo)
				setYourRightAns(ansCorrectOrNot2, ansOption2, ansTitle2);
		}

		if (correctAnsAno == 3)
		{
			setCorrect(ansCorrectOrNot3, ansOption3, ansTitle3, ans3Pronounce);
			if (correctAnsAno == selectedAnsNo)
				setYourRightAns(ansCorrectOrNot3, ansOption3, ansTitle3);
		}

		if (correctAnsAno == 4)
		{
			setCorrect(ansCorrectOrNot4, ansOption4, ansTitle4, ans4Pronounce);
			if (correctAnsAno == selectedAnsNo)
				setYourRightAns(ansCorrectOrNot4, ansOption4, ansTitle4);
		}
	}

	/**
	 * Types 7 and 8 open on the passage view, and 9, 10 and 12 on the question view; any other
	 * type leaves isParagraphAvailable false and both views as inflated.
	 */
	private void setParagraphVisibleOrNot()
	{
		try
		{
			switch (entaDetailVo.getTestType())
			{
				case 7:
				case 8:
					// passage based test types
					isParagraphAvailable = true;
					llContentReview.setVisibility(View.VISIBLE);
					svQuestionsReview.setVisibility(View.GONE);
					break;
				case 9:
				case 10:
				case 12:
					// question-only test types
					isParagraphAvailable = false;
					llContentReview.setVisibility(View.GONE);
					svQuestionsReview.setVisibility(View.VISIBLE);
					break;
			}
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Options are shown as HTML after trimming, and an option whose trimmed text is empty hides
	 * its whole row. Any failure here, such as a null field, is logged and opens the server-error
	 * popup.
	 */
	private void setQuesAnswers(Ques currentQuestionVo)
	{
		try
		{
			tvQuesNum.setText("Question " + currentQuestionVo.getQuesNo());
			tvQues.setText(Html.fromHtml(currentQuestionVo.getQues().trim()));

			ansOption1.setText(Html.fromHtml(currentQuestionVo.getOpt1().trim()));

			ansOption2.setText(Html.fromHtml(currentQuestionVo.getOpt2().trim()));

			ansOption3.setText(Html.fromHtml(currentQuestionVo.getOpt3().trim()));

			ansOption4.setText(Html.fromHtml(currentQuestionVo.getOpt4().trim()));

			CommonCustomLog.error("ques and ans ", "Ques:" + currentQuestionVo.getQues() + " Opt1:" + currentQuestionVo.getOpt1() + " Opt2:" + currentQuestionVo.getOpt2() + " Opt3:"
					+ currentQuestionVo.getOpt3() + " Opt4:" + currentQuestionVo.getOpt4());

			optionLayoutA.setVisibility(currentQuestionVo.getOpt1().trim().length() > 0 ? View.VISIBLE : View.GONE);
			optionLayoutB.setVisibility(currentQuestionVo.getOpt2().trim().length() > 0 ? View.VISIBLE : View.GONE);
			optionLayoutC.setVisibility(currentQuestionVo.getOpt3().trim().length() > 0 ? View.VISIBLE : View.GONE);
			optionLayoutD.setVisibility(currentQuestionVo.getOpt4().trim().length() > 0 ? View.VISIBLE : View.GONE);

		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
			handleExpception();
		}
	}

	/**
	 * Writes "position/duration" with Util.milliSecondsToTimer formatting both parts; called by
	 * mUpdateTime on each tick.
	 */
	private void updatePlayer(int totalDuration, int mDuration)
	{
		try
		{
			tvAudioDuration.setText(Util.milliSecondsToTimer(totalDuration) + "/" + Util.milliSecondsToTimer(mDuration));
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Shows the current question's explanation as plain text in a cancellable popup; the second
	 * content line is hidden and OKAY only dismisses.
	 */
	public void ShowAnsExplanation()
	{
		try
		{
			final ProgressDialog popupProgressDailogue = ProgressDialog.show(context, "", "", true);
			popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			popupProgressDailogue.setContentView(R.layout.dialog_with_title_ok);
			popupProgressDailogue.setCancelable(true);
			TextView header = (TextView) popupProgressDailogue.findViewById(R.id.tvHeader);
			TextView content1 = (TextView) popupProgressDailogue.findViewById(R.id.tvContent1);
			TextView content2 = (TextView) popupProgressDailogue.findViewById(R.id.tvContent2);
			content2.setVisibility(View.GONE);
			header.setText("Answer Explanation");
			content1.setText(currentQuestionVo.getAnsexplanation());
			((TextView) popupProgressDailogue.findViewById(R.id.btnPositive)).setText("OKAY");
			((TextView) popupProgressDailogue.findViewById(R.id.btnPositive)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					popupProgressDailogue.dismiss();
				}
			});
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Message popup whose OK both dismisses it and sends the user to the dashboard; used when the
	 * audio stream fails and for network replies.
	 */
	public void dialgueWithButton(String message)
	{
		try
		{
			final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
			mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
			((TextView) mProgressDialog.findViewById(R.id.tv_loading)).setText(message);
			((TextView) mProgressDialog.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					mProgressDialog.dismiss();
					activity.gotoDashboard();
				}
			});
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * The host must be a HomeActivity or the cast throws ClassCastException; activity and context
	 * are used by nearly every other method, so this has to precede onCreateView.
	 */
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		this.context = context;
		this.activity = (HomeActivity) this.context;
	}

	/**
	 * Handles every bound button; any exception thrown by a branch is logged and the tap is
	 * otherwise ignored.
	 */
	@OnClick({ R.id.ivDrawer, R.id.quesBtn, R.id.btnAnsExplnation, R.id.previousBtn, R.id.paragraphBtn, R.id.nextBtn, R.id.btnPlayPause, R.id.ans1Pronounce, R.id.ans2Pronounce, R.id.ans3Pronounce, R.id.ans4Pronounce,
			R.id.btnReportIsssue })
	public void onClick(final View v)
	{
		try
		{
			switch (v.getId())
			{
				case R.id.ans1Pronounce:
					// QUEUE_FLUSH drops any utterance still playing, so only the tapped option is
					// heard; the spoken text is the rendered option, not its HTML.
					t1.speak(ansOption1.getText().toString(), TextToSpeech.QUEUE_FLUSH, map);
					break;
				case R.id.ans2Pronounce:
					t1.speak(ansOption2.getText().toString(), TextToSpeech.QUEUE_FLUSH, map);
					break;
				case R.id.ans3Pronounce:
					t1.speak(ansOption3.getText().toString(), TextToSpeech.QUEUE_FLUSH, map);
					break;
				case R.id.ans4Pronounce:
					t1.speak(ansOption4.getText().toString(), TextToSpeech.QUEUE_FLUSH, map);
					break;
				case R.id.btnReportIsssue:
					reportIssue();
					break;
				case R.id.ivDrawer:
					activity.drawer.openDrawer(GravityCompat.START);
					break;
				case R.id.btnAnsExplnation:
					// An empty explanation gets a toast instead of an empty popup.
					if (!currentQuestionVo.getAnsexplanation().isEmpty() && !currentQuestionVo.getAnsexplanation().equalsIgnoreCase("") && currentQuestionVo.getAnsexplanation().length() != 0)
						ShowAnsExplanation();
					else
						Util.showToast(context, "No explanation available.");
					break;
				case R.id.nextBtn:
					// No bound check here; the button is invisible on the last question, and
					// setBtn reloads everything for the new number.
					currentQues = currentQues + 1;
					setBtn();
					break;
				case R.id.previousBtn:
					currentQues = currentQues - 1;
					setBtn();
					break;
				case R.id.paragraphBtn:
					llContentReview.setVisibility(View.VISIBLE);
					svQuestionsReview.setVisibility(View.GONE);
					// setContent rebuilds the player, so for audio tests going back to the passage
					// restarts the audio from the beginning.
					setContent();
					break;
				case R.id.quesBtn:
					// Leaving the passage stops and frees the audio and clears mPlayer.
					if (null != mPlayer)
					{
						mPlayer.stop();
						mPlayer.release();
						tvAudioStatus.setText("Paused");
						btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
						mPlayer = null;
					}
					llContentReview.setVisibility(View.GONE);
					svQuestionsReview.setVisibility(View.VISIBLE);
					break;
				case R.id.btnPlayPause:
					// Toggles the shared player; resuming posts mUpdateTime again because it
					// removed itself while paused.
					if (mPlayer.isPlaying())
					{
						mPlayer.pause();
						tvAudioStatus.setText("Paused");
						btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.play));
					}
					else
					{
						mPlayer.start();
						tvAudioDuration.post(mUpdateTime);
						tvAudioStatus.setText("Playing...");
						btnPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.pause));
					}
					break;
			}
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
	}

	/**
	 * Any request timeout shows a connectivity message through the two-argument dialgueWithButton.
	 */
	@Override
	public void onConnectionTimeout(int reqCode, String response)
	{
		dialgueWithButton(context, "Please check your internet connection\nand try again!");
	}

	/**
	 * The saved state is not forwarded; BaseFragment receives a fresh bundle carrying only this
	 * fragment's tag.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Bundle args = new Bundle();
		args.putString("fragmentTag", TAG);
		super.onCreate(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_review, container, false);
		try
		{
			closeKeyboard(context);
			ButterKnife.bind(this, view);
			engine = new NetworkEngine(context);
			// Keeps the screen on during the review; onDestroyView clears the flag again.
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			activity.sendEvent("Questions_Review");

			fragmentManager = activity.getSupportFragmentManager();
			// Registers this fragment so the activity's home/back action calls onHomeBackClick.
			activity.homeBackListener = this;

			audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
			// The test is read from the first EntaQuestionVo row and the questions from the Ques
			// table, so both must be filled before this fragment opens.
			entaDetailVo = EntaQuestionVo.first(EntaQuestionVo.class);
			entaId = entaDetailVo.getSysId();
			tvTitle.setText(getString(R.string.test_review));
			wrongAns = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.wrong_ans);
			rightAns = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.right_ans);
			yourRightAns = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.your_ans);
			btnReportIsssue.setText(Html.fromHtml("If you found any error in questions, options or results, Kindly <font color='#4921C2'><u><b>update</b></u></font> to the Quizly team and we shall correct it."));
			totalQues = Ques.count(Ques.class);


			// The engine starts asynchronously and the UK locale is applied only after onInit
			// reports a status other than ERROR.
			t1=new TextToSpeech(context, new TextToSpeech.OnInitListener()
			{
				@Override
				public void onInit(int status)
				{
					if(status != TextToSpeech.ERROR)
					{
						t1.setLanguage(Locale.UK);
					}
				}
			});
			map=new HashMap<>();
			map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "Quizly");

			// Must run before the isParagraphAvailable check below, which it sets.
			setParagraphVisibleOrNot();
			setBtn();
			
			if (isParagraphAvailable)
				setContent();

		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
		}
		return view;
	}

	/**
	 * Stops and releases the shared player; stop throws IllegalStateException in player states
	 * where it is not allowed, such as idle, and that is caught here.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();

		try
		{
			if (null != mPlayer)
			{
				mPlayer.stop();
				mPlayer.release();
			}
		}
		catch (IllegalStateException illegalSate)
		{
			illegalSate.printStackTrace();
		}
	}

	/**
	 * Undoes the keep-screen-on flag set in onCreateView and frees the speech engine.
	 */
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (null != t1)
			t1.shutdown();
	}

	/**
	 * Returns to GoalTabsFragment when getTestOpenFrom() returns 51, otherwise to
	 * PracticeTestFragment with this test's type as its "TestType" argument.
	 */
	@Override
	public void onHomeBackClick()
	{
		FragmentTransaction transaction;
		BaseFragment fragment = null;
		CommonSharedPreference pref = new CommonSharedPreference(context);

		if (pref.getTestOpenFrom() == 51)
		{
			transaction = fragmentManager.beginTransaction();
			fragment = new GoalTabsFragment();
			transaction.replace(R.id.homeFragmentContainer, fragment).commit();
		}
		else
		{
			Bundle args = new Bundle();
			args.putInt("TestType", entaDetailVo.getTestType());
			fragment = new PracticeTestFragment();
			fragment.setArguments(args);
			transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.homeFragmentContainer, fragment).commit();
		}
	}

	/**
	 * The reply is parsed into a JSONObject and re-serialised before Gson maps it, so non-JSON
	 * text ends in the catch's generic message. Return code 0 shows the server's message, -6 calls
	 * loginAgain, and any other code shows the generic error; other request codes are ignored.
	 */
	@Override
	public void onResponseSuccess(int reqCode, Object respOnse)
	{
		try
		{
			if (respOnse != null)
			{
				Gson gson = new Gson();
				JSONObject job = null;

				job = new JSONObject(respOnse.toString());
				String json = job.toString();

				CommonResponseVo resp = gson.fromJson(json, CommonResponseVo.class);

				if (reqCode == REQ_CODE_ISSUE_QUES)
				{
					if (resp.getReturnCode() == 0)
						dialgueWithButton(context, resp.getMsg());
					else if (resp.getReturnCode() == -6)
					{
						activity.loginAgain();
						return;
					}
					else
						dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
				}
			}
		}
		catch (Exception e)
		{
			CommonCustomLog.error(e);
			dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
		}
	}

	/**
	 * Collects free text in a dialog; OK dismisses it and sends the text with the test id and the
	 * current question's system id and text. The text is trimmed but may be empty, and the result
	 * arrives in onResponseSuccess.
	 */
	public void reportIssue()
	{
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.write_something);
		final EditText tvName = dialog.findViewById(R.id.tvDescription);
		TextView okButton = dialog.findViewById(R.id.btnOk);
		TextView cancelButton = dialog.findViewById(R.id.btnCancel);
		okButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
				String issue = tvName.getText().toString().trim();
				// entaId is sent twice, once as a number and once as a string.
				engine.issueQuestion(ReviewFragment.this, REQ_CODE_ISSUE_QUES, entaId, currentQuestionVo.getQuessysid(), entaId + "", currentQuestionVo.getQues(), issue);
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Green style and right-answer icon; the pronounce icon is shown only when entaId equals 9,
	 * and otherwise stays hidden from setBtn.
	 */
	public void setCorrect(ImageView ansCorrectOrNot, TextView ansOption, TextView ansTitle, ImageView ans)
	{
		ansCorrectOrNot.setImageDrawable(rightAns);

		if (entaId == 9)
			ans.setVisibility(View.VISIBLE);
		ansOption.setTextAppearance(context, R.style.bold_green);
		ansTitle.setTextAppearance(context, R.style.bold_green);
	}

	/**
	 * Red style and wrong-answer icon, applied to every selected option before the correct ones
	 * are repainted.
	 */
	public void setWrong(ImageView ansCorrectOrNot, TextView ansOption, TextView ansTitle)
	{
		ansCorrectOrNot.setImageDrawable(wrongAns);
		ansOption.setTextAppearance(context, R.style.bold_red);
		ansTitle.setTextAppearance(context, R.style.bold_red);
	}

	/**
	 * Primary-colour style for a correct option the user picked; it runs after setCorrect, so it
	 * replaces the green marks but leaves the pronounce icon as setCorrect set it.
	 */
	public void setYourRightAns(ImageView ansCorrectOrNot, TextView ansOption, TextView ansTitle)
	{
		ansCorrectOrNot.setImageDrawable(yourRightAns);
		ansOption.setTextAppearance(context, R.style.bold_primary);
		ansTitle.setTextAppearance(context, R.style.bold_primary);
	}
}
