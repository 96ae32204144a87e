/*
 * Binds the views of an inflated fragment layout to fields of EditVocabGoalFragment and sends taps
 * on thirteen of those views to the fragment's single onClick(View) method. The constructor looks
 * up each view by resource id under source, checks its type, and stores it in the matching target
 * field. For each clickable view it also keeps a reference in a field of this binding so that
 * unbind can detach the listener later. unbind nulls every bound field, removes every listener,
 * and drops target. It may run only once per binding instance.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.EasyFlipView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class EditVocabGoalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It is non-null from construction until unbind runs, and
   * unbind uses a null value here to detect a second call.
   */
  private EditVocabGoalFragment target;

  /**
   * Each of the thirteen View fields holds the same object that received a click listener in the
   * constructor, and is kept only so unbind can clear that listener. The fragment never sees these
   * fields. Views bound for clicks alone, such as ivCancelImage, are reachable only through these
   * fields.
   */
  private View filterLayoutClick;
  private View tvFlipClick;
  private View tvDoneClick;
  private View ivFullBookmarkClick;
  private View ivFullDoneClick;
  private View tvDeleteAllClick;
  private View ivOption1Click;
  private View btnVocabClick;
  private View btnIdiomClick;
  private View ivCancelImageClick;
  private View doneFilterClick;
  private View mainLayoutClick;
  private View ivDrawerClick;

  /**
   * Performs every lookup eagerly and in order. If any id is missing from source, or a view has
   * the wrong class, ButterKnife's Utils throws an IllegalStateException whose message includes
   * the quoted description, and no later fields are assigned. The layout therefore has to contain
   * all of these ids before this constructor is called.
   */
  public EditVocabGoalFragment_ViewBinding(EditVocabGoalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast in one call. It is used for views
    // that only need a field and no listener.
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.selectCardLayout, "field 'selectCardLayout'", RelativeLayout.class);
    // view is reused by every click-bound lookup below. Each block overwrites it before use, so
    // only its most recent value is meaningful.
    View view;
    // Click-bound views are looked up as plain View first, because the same reference is stored in
    // both the typed target field and the untyped click field.
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onClick'");
    // castView checks that the view is a RelativeLayout. A mismatch between the layout XML and
    // this declared type fails here with the field name in the message.
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutClick = view;
    // Every listener in this constructor forwards to the same target.onClick(v), so the fragment
    // must tell the views apart by v's id. DebouncingOnClickListener blocks further debounced
    // clicks until the main thread re-enables them. A fast double tap, or two taps on different
    // bound views in the same frame, therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor parameter captured by the anonymous class, not
        // this.target. It stays set after unbind clears the field, which is why unbind must also
        // remove the listener.
        target.onClick(v);
      }
    });
    // Both card lists are bound as RecyclerView. This class attaches no adapter or layout manager
    // to either one.
    target.rvAllCards = Utils.findRequiredViewAsType(source, R.id.rvAllCards, "field 'rvAllCards'", RecyclerView.class);
    target.rvSelectedCards = Utils.findRequiredViewAsType(source, R.id.rvSelectedCards, "field 'rvSelectedCards'", RecyclerView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six example TextViews are bound independently. If any one is missing from the layout,
    // construction fails, even though the fragment may leave some of them empty.
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The resource id and the field name differ here. The view with id ivCardFront is stored in
    // target.ivFront, and the description string uses the field name so that errors point to the
    // Java side.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.tvAllCardCount = Utils.findRequiredViewAsType(source, R.id.tvAllCardCount, "field 'tvAllCardCount'", TextView.class);
    target.tvSelectedCardCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCardCount, "field 'tvSelectedCardCount'", TextView.class);
    target.tvNoCardSelected = Utils.findRequiredViewAsType(source, R.id.tvNoCardSelected, "field 'tvNoCardSelected'", TextView.class);
    // tvDone is both a field and a click target. The fragment can change its text or state through
    // the field while taps still arrive at onClick.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five checkboxes get fields only, with no listener from this class. Any reaction to
    // their checked state has to be set up by the fragment itself.
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbAllCard = Utils.findRequiredViewAsType(source, R.id.cbAllCard, "field 'cbAllCard'", CheckBox.class);
    target.ivFullLike = Utils.findRequiredViewAsType(source, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", ImageView.class);
    ivFullBookmarkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", ImageView.class);
    ivFullDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeleteAll, "field 'tvDeleteAll' and method 'onClick'");
    target.tvDeleteAll = Utils.castView(view, R.id.tvDeleteAll, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    // The id ivOption1 is bound as AppCompatImageView, a narrower type than the ImageView used for
    // ivFullBookmark and ivFullDone.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
    ivOption1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // As with ivFront, the id webviewDetails and the field wvDetails differ, and the message names
    // the field.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.ivFullAudio = Utils.findRequiredViewAsType(source, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // btnVocab and btnIdiom are TextViews used as buttons. They share onClick with the other views
    // and are told apart by id.
    view = Utils.findRequiredView(source, R.id.btnVocab, "field 'btnVocab' and method 'onClick'");
    target.btnVocab = Utils.castView(view, R.id.btnVocab, "field 'btnVocab'", TextView.class);
    btnVocabClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIdiom, "field 'btnIdiom' and method 'onClick'");
    target.btnIdiom = Utils.castView(view, R.id.btnIdiom, "field 'btnIdiom'", TextView.class);
    btnIdiomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.tvFullFrontCardDetail = Utils.findRequiredViewAsType(source, R.id.tvFullFrontCardDetail, "field 'tvFullFrontCardDetail'", TextView.class);
    target.synonymsLayout = Utils.findRequiredViewAsType(source, R.id.synonymsLayout, "field 'synonymsLayout'", LinearLayout.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.wvFrontMeaningLayout = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaningLayout, "field 'wvFrontMeaningLayout'", RelativeLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.wvFrontMeaning = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaning, "field 'wvFrontMeaning'", WebView.class);
    target.progressBarMeaning = Utils.findRequiredViewAsType(source, R.id.progressBarMeaning, "field 'progressBarMeaning'", ProgressBar.class);
    target.tvFullFrontSynonyms = Utils.findRequiredViewAsType(source, R.id.tvFullFrontSynonyms, "field 'tvFullFrontSynonyms'", TextView.class);
    target.ivDetailAudio = Utils.findRequiredViewAsType(source, R.id.ivDetailAudio, "field 'ivDetailAudio'", AppCompatImageView.class);
    // From here on, the views are bound for clicks only. No castView is done and no target field
    // is set, so their type is never checked, and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mainLayout gets a listener too. A tap on it reaches onClick only when no child higher in the
    // view tree consumes the tap first.
    view = Utils.findRequiredView(source, R.id.mainLayout, "method 'onClick'");
    mainLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the fragment and its views no longer reference
   * each other through this binding. Calling it again, or before construction completes, is not
   * supported.
   */
  @Override
  public void unbind() {
    EditVocabGoalFragment target = this.target;
    // A second call finds target already null and throws. This makes double unbinding an error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the local copy is used for the rest of the
    // method. Any later call is then rejected even if this one throws partway through.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order. If a bound field is added
    // to the constructor, it needs a matching line here, or the view stays referenced from the
    // fragment after unbind.
    target.selectCardLayout = null;
    target.filterLayout = null;
    target.rvAllCards = null;
    target.rvSelectedCards = null;
    target.fullImageLayout = null;
    target.easyFlipView = null;
    target.tvFlip = null;
    target.tvFullBackExample1 = null;
    target.tvFullBackExample2 = null;
    target.tvFullBackExample3 = null;
    target.tvFullBackExample4 = null;
    target.tvFullBackExample5 = null;
    target.tvFullBackExample6 = null;
    target.tvFullFrontTitle = null;
    target.tvFullFrontPronounce = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.tvAllCardCount = null;
    target.tvSelectedCardCount = null;
    target.tvNoCardSelected = null;
    target.tvDone = null;
    target.cbBookmark = null;
    target.cbDone = null;
    target.cbNoneBookmark = null;
    target.cbNoneDone = null;
    target.cbAllCard = null;
    target.ivFullLike = null;
    target.ivFullShare = null;
    target.ivFullDetail = null;
    target.ivFullBookmark = null;
    target.ivFullDone = null;
    target.tvDeleteAll = null;
    target.rvDays = null;
    target.ivOption1 = null;
    target.tvTitle = null;
    target.spinnerCategory = null;
    target.cardBackContentLayout = null;
    target.cardFrontContentLayout = null;
    target.animatorBack = null;
    target.tvPartOfSpeech = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.exampleLayout = null;
    target.ivFullAudio = null;
    target.progressBar = null;
    target.btnVocab = null;
    target.btnIdiom = null;
    target.tvDot = null;
    target.tvFullFrontCardDetail = null;
    target.synonymsLayout = null;
    target.quizFrontLayout = null;
    target.wvFrontMeaningLayout = null;
    target.wvFrontDetail = null;
    target.progressBar2 = null;
    target.wvFrontMeaning = null;
    target.progressBarMeaning = null;
    target.tvFullFrontSynonyms = null;
    target.ivDetailAudio = null;

    // Each listener captures the fragment, so a view that outlives the fragment would keep it
    // alive until setOnClickListener(null) runs. These calls assume the constructor completed. A
    // click field left null by a failed construction would cause a NullPointerException here.
    filterLayoutClick.setOnClickListener(null);
    filterLayoutClick = null;
    tvFlipClick.setOnClickListener(null);
    tvFlipClick = null;
    tvDoneClick.setOnClickListener(null);
    tvDoneClick = null;
    ivFullBookmarkClick.setOnClickListener(null);
    ivFullBookmarkClick = null;
    ivFullDoneClick.setOnClickListener(null);
    ivFullDoneClick = null;
    tvDeleteAllClick.setOnClickListener(null);
    tvDeleteAllClick = null;
    ivOption1Click.setOnClickListener(null);
    ivOption1Click = null;
    btnVocabClick.setOnClickListener(null);
    btnVocabClick = null;
    btnIdiomClick.setOnClickListener(null);
    btnIdiomClick = null;
    ivCancelImageClick.setOnClickListener(null);
    ivCancelImageClick = null;
    doneFilterClick.setOnClickListener(null);
    doneFilterClick = null;
    mainLayoutClick.setOnClickListener(null);
    mainLayoutClick = null;
    // ivDrawer was the last view bound in the constructor and is the last cleared. After this
    // line, the binding holds no views, no listeners, and no fragment.
    ivDrawerClick.setOnClickListener(null);
    ivDrawerClick = null;
  }
}
