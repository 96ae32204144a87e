/*
 * Binds the review screen's widgets from an inflated layout into the fields of a ReviewFragment
 * and routes every clickable control to that fragment's single onClick(View) handler, using
 * ButterKnife's Unbinder contract. The constructor does all lookups and listener wiring at once,
 * and unbind() later reverses both: it clears the fragment's widget fields and detaches the
 * listeners. The binding keeps the fragment and each clickable view between the two calls, so
 * unbind() must run at most once and only after the constructor has completed.
 */
package com.melvodor.ui.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

/**
 * One instance serves one fragment and one view tree; a new view tree needs a new binding, because
 * the view references held here are fixed at construction.
 */
public class ReviewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses null here as its marker that
   * bindings were already cleared.
   */
  private ReviewFragment target;

  /**
   * Each of these twelve View fields keeps a clickable view only so unbind() can remove its click
   * listener later; the fragment's own fields are nulled first and cannot be used for that.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View paragraphBtnView;

  private View btnAnsExplnationView;

  private View ans1PronounceView;

  private View ans2PronounceView;

  private View ans3PronounceView;

  private View ans4PronounceView;

  private View btnPlayPauseView;

  private View btnReportIsssueView;

  /**
   * quesBtn and ivDrawer have no matching field on the fragment, so these two references are the
   * only handles this class keeps for detaching their listeners.
   */
  private View quesBtnView;

  private View ivDrawerView;

  /**
   * source must be the root that contains every id looked up below; the first id that is missing
   * or has the wrong widget type stops construction with an exception, leaving the fragment partly
   * bound.
   */
  public ReviewFragment_ViewBinding(final ReviewFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View and then cast, so the same object can be both
    // stored on the fragment and given a listener; the description string names the field and
    // method in any failure message.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", TextView.class);
    previousBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset, posted to the main
    // thread, has run, so a fast double tap on this button reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every button forwards the clicked view itself, so the fragment's single onClick must
        // tell the controls apart by that view, for example by its id when nextBtn is the one
        // tapped.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.paragraphBtn, "field 'paragraphBtn' and method 'onClick'");
    target.paragraphBtn = Utils.castView(view, R.id.paragraphBtn, "field 'paragraphBtn'", TextView.class);
    paragraphBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views that only display content need no listener, so lookup and type check happen in one
    // call and no reference is kept here.
    target.tvQuesNum = Utils.findRequiredViewAsType(source, R.id.tvQuesNum, "field 'tvQuesNum'", TextView.class);
    target.tvQues = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'tvQues'", TextView.class);
    target.ansOption1 = Utils.findRequiredViewAsType(source, R.id.ansOption1, "field 'ansOption1'", TextView.class);
    target.ansOption2 = Utils.findRequiredViewAsType(source, R.id.ansOption2, "field 'ansOption2'", TextView.class);
    target.ansOption3 = Utils.findRequiredViewAsType(source, R.id.ansOption3, "field 'ansOption3'", TextView.class);
    target.ansOption4 = Utils.findRequiredViewAsType(source, R.id.ansOption4, "field 'ansOption4'", TextView.class);
    target.ansTitle1 = Utils.findRequiredViewAsType(source, R.id.ansTitle1, "field 'ansTitle1'", TextView.class);
    target.ansTitle2 = Utils.findRequiredViewAsType(source, R.id.ansTitle2, "field 'ansTitle2'", TextView.class);
    target.ansTitle3 = Utils.findRequiredViewAsType(source, R.id.ansTitle3, "field 'ansTitle3'", TextView.class);
    target.ansTitle4 = Utils.findRequiredViewAsType(source, R.id.ansTitle4, "field 'ansTitle4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAnsExplnation, "field 'btnAnsExplnation' and method 'onClick'");
    target.btnAnsExplnation = Utils.castView(view, R.id.btnAnsExplnation, "field 'btnAnsExplnation'", TextView.class);
    btnAnsExplnationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four image views are bound by type only; unlike the Pronounce icons that follow, they
    // get no click handling.
    target.ansCorrectOrNot1 = Utils.findRequiredViewAsType(source, R.id.ansCorrectOrNot1, "field 'ansCorrectOrNot1'", ImageView.class);
    target.ansCorrectOrNot2 = Utils.findRequiredViewAsType(source, R.id.ansCorrectOrNot2, "field 'ansCorrectOrNot2'", ImageView.class);
    target.ansCorrectOrNot3 = Utils.findRequiredViewAsType(source, R.id.ansCorrectOrNot3, "field 'ansCorrectOrNot3'", ImageView.class);
    target.ansCorrectOrNot4 = Utils.findRequiredViewAsType(source, R.id.ansCorrectOrNot4, "field 'ansCorrectOrNot4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ans1Pronounce, "field 'ans1Pronounce' and method 'onClick'");
    target.ans1Pronounce = Utils.castView(view, R.id.ans1Pronounce, "field 'ans1Pronounce'", ImageView.class);
    ans1PronounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ans2Pronounce, "field 'ans2Pronounce' and method 'onClick'");
    target.ans2Pronounce = Utils.castView(view, R.id.ans2Pronounce, "field 'ans2Pronounce'", ImageView.class);
    ans2PronounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ans3Pronounce, "field 'ans3Pronounce' and method 'onClick'");
    target.ans3Pronounce = Utils.castView(view, R.id.ans3Pronounce, "field 'ans3Pronounce'", ImageView.class);
    ans3PronounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ans4Pronounce, "field 'ans4Pronounce' and method 'onClick'");
    target.ans4Pronounce = Utils.castView(view, R.id.ans4Pronounce, "field 'ans4Pronounce'", ImageView.class);
    ans4PronounceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llContentReview = Utils.findRequiredViewAsType(source, R.id.llContentReview, "field 'llContentReview'", RelativeLayout.class);
    target.svQuestionsReview = Utils.findRequiredViewAsType(source, R.id.svQuestionsReview, "field 'svQuestionsReview'", RelativeLayout.class);
    // The play/pause icon is wired like the other buttons, and its taps also go to the shared
    // onClick, while the audio widgets bound after it are display-only.
    view = Utils.findRequiredView(source, R.id.btnPlayPause, "field 'btnPlayPause' and method 'onClick'");
    target.btnPlayPause = Utils.castView(view, R.id.btnPlayPause, "field 'btnPlayPause'", ImageView.class);
    btnPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvParaName = Utils.findRequiredViewAsType(source, R.id.tvParaName, "field 'tvParaName'", TextView.class);
    target.audioControl = Utils.findRequiredViewAsType(source, R.id.audioControl, "field 'audioControl'", RelativeLayout.class);
    target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.volumeSeekbar, "field 'volumeSeekbar'", AppCompatSeekBar.class);
    target.audioProgressbar = Utils.findRequiredViewAsType(source, R.id.audioProgressbar, "field 'audioProgressbar'", ProgressBar.class);
    target.tvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tvAudioDuration, "field 'tvAudioDuration'", TextView.class);
    target.tvAudioStatus = Utils.findRequiredViewAsType(source, R.id.tvAudioStatus, "field 'tvAudioStatus'", TextView.class);
    // The report button follows the same find, cast, store and listen steps as the navigation
    // buttons above.
    view = Utils.findRequiredView(source, R.id.btnReportIsssue, "field 'btnReportIsssue' and method 'onClick'");
    target.btnReportIsssue = Utils.castView(view, R.id.btnReportIsssue, "field 'btnReportIsssue'", TextView.class);
    btnReportIsssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.optionLayoutA = Utils.findRequiredViewAsType(source, R.id.optionLayoutA, "field 'optionLayoutA'", RelativeLayout.class);
    target.optionLayoutB = Utils.findRequiredViewAsType(source, R.id.optionLayoutB, "field 'optionLayoutB'", RelativeLayout.class);
    target.optionLayoutC = Utils.findRequiredViewAsType(source, R.id.optionLayoutC, "field 'optionLayoutC'", RelativeLayout.class);
    target.optionLayoutD = Utils.findRequiredViewAsType(source, R.id.optionLayoutD, "field 'optionLayoutD'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // quesBtn is bound for its click method only, so no cast is done and no field is set on the
    // fragment, yet its view is still kept for unbind().
    view = Utils.findRequiredView(source, R.id.quesBtn, "method 'onClick'");
    quesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ivDrawer is handled the same way as quesBtn: a listener only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's widget fields are still
    // reachable through the local.
    ReviewFragment target = this.target;
    // A second call finds the field already null and throws, so callers must pair each binding
    // with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the work means any later call, even one after a
    // failure partway through, is rejected by the check above.
    this.target = null;

    // Setting these thirty-eight fields to null releases the fragment's hold on the widget tree,
    // so the views can be collected while the fragment object lives on.
    target.previousBtn = null;
    target.nextBtn = null;
    target.paragraphBtn = null;
    target.tvQuesNum = null;
    target.tvQues = null;
    target.ansOption1 = null;
    target.ansOption2 = null;
    target.ansOption3 = null;
    target.ansOption4 = null;
    target.ansTitle1 = null;
    target.ansTitle2 = null;
    target.ansTitle3 = null;
    target.ansTitle4 = null;
    target.btnAnsExplnation = null;
    target.ansCorrectOrNot1 = null;
    target.ansCorrectOrNot2 = null;
    target.ansCorrectOrNot3 = null;
    target.ansCorrectOrNot4 = null;
    target.ans1Pronounce = null;
    target.ans2Pronounce = null;
    target.ans3Pronounce = null;
    target.ans4Pronounce = null;
    target.llContentReview = null;
    target.svQuestionsReview = null;
    target.btnPlayPause = null;
    target.tvInfo = null;
    target.tvParaName = null;
    target.audioControl = null;
    target.volumeSeekbar = null;
    target.audioProgressbar = null;
    target.tvAudioDuration = null;
    target.tvAudioStatus = null;
    target.btnReportIsssue = null;
    target.optionLayoutA = null;
    target.optionLayoutB = null;
    target.optionLayoutC = null;
    target.optionLayoutD = null;
    target.tvTitle = null;

    // Listeners are removed from the stored views rather than through the fragment, since the
    // fragment fields are already null and two of these views never had fragment fields.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    paragraphBtnView.setOnClickListener(null);
    paragraphBtnView = null;
    btnAnsExplnationView.setOnClickListener(null);
    btnAnsExplnationView = null;
    ans1PronounceView.setOnClickListener(null);
    ans1PronounceView = null;
    ans2PronounceView.setOnClickListener(null);
    ans2PronounceView = null;
    ans3PronounceView.setOnClickListener(null);
    ans3PronounceView = null;
    ans4PronounceView.setOnClickListener(null);
    ans4PronounceView = null;
    btnPlayPauseView.setOnClickListener(null);
    btnPlayPauseView = null;
    btnReportIsssueView.setOnClickListener(null);
    btnReportIsssueView = null;
    // These two views were kept only here, so clearing their listeners and references is the last
    // link this binding holds to the layout.
    quesBtnView.setOnClickListener(null);
    quesBtnView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
