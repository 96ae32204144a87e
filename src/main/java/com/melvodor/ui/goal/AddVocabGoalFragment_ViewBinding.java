/*
 * Binds the views of an inflated fragment layout to fields of an AddVocabGoalFragment and wires
 * their click handling, in the way ButterKnife does. The constructor looks up each view by
 * resource id in the source view, casts it to the field's declared type and stores it on the
 * target. For clickable views it also installs a debouncing listener that forwards to the target's
 * single onClick method. Construct this only after the layout is inflated, and call unbind exactly
 * once before the fragment's view goes away; it nulls every bound field and detaches every
 * listener it installed.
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

public class AddVocabGoalFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are being filled; set in the constructor and cleared by unbind, so
   * null here means the bindings are already gone and a further unbind must fail.
   */
  private AddVocabGoalFragment target;

  /**
   * Each of these remembers a view that received a click listener, so unbind can remove the
   * listener after the target's fields are nulled. For ivCancelImage, doneFilter, mainLayout and
   * ivDrawer the target has no field, so this is the only reference to those views.
   */
  private View filterLayoutClick;
  private View tvFlipClick;
  private View tvSelectByUserClick;
  private View tvSelectByMelvodorClick;
  private View tvDoneClick;
  private View tvDeleteAllClick;
  private View ivFullBookmarkClick;
  private View ivFullDoneClick;
  private View ivOption1Click;
  private View btnVocabClick;
  private View btnIdiomClick;
  private View ivCancelImageClick;
  private View doneFilterClick;
  private View mainLayoutClick;
  private View ivDrawerClick;

  /**
   * Every id used below must exist in the source hierarchy with a compatible view class. A missing
   * id or a wrong class makes the ButterKnife lookup throw an exception whose message names the
   * field or method from the description string. The target's fields must be reachable from this
   * package and typed to accept the cast result.
   */
  public AddVocabGoalFragment_ViewBinding(final AddVocabGoalFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so the same instance can be cast
    // for the field and then kept for listener removal.
    View view;
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'rvDays'", RecyclerView.class);
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.selectCardLayout, "field 'selectCardLayout'", RelativeLayout.class);
    target.selectGoalLayout = Utils.findRequiredViewAsType(source, R.id.selectGoalLayout, "field 'selectGoalLayout'", RelativeLayout.class);
    // The lookup and the cast are split here, unlike the plain field bindings, because the view is
    // needed again as a listener host. The description string mentions both the field and the
    // onClick method so an error points at both.
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onClick'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutClick = view;
    // Every listener forwards to the same target.onClick, so that method must tell the views apart
    // by the clicked view's id. The debouncing base class drops a click that arrives before the
    // main thread runs the re-enable step it posts, so a fast double tap on any bound view reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, so the call does not depend on
        // the binding's own field; unbind removes the listener to stop this path.
        target.onClick(v);
      }
    });
    target.rvAllCards = Utils.findRequiredViewAsType(source, R.id.rvAllCards, "field 'rvAllCards'", RecyclerView.class);
    target.rvSelectedCards = Utils.findRequiredViewAsType(source, R.id.rvSelectedCards, "field 'rvSelectedCards'", RecyclerView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    // EasyFlipView is a view class from this app's customView package; the cast fails if the
    // layout declares a different class under this id.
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
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    target.ivFullLike = Utils.findRequiredViewAsType(source, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The layout id ivCardFront is stored in a field named ivFront; the description string uses
    // the field name, so an error message names ivFront, not the id.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectByUser, "field 'tvSelectByUser' and method 'onClick'");
    target.tvSelectByUser = Utils.castView(view, R.id.tvSelectByUser, "field 'tvSelectByUser'", TextView.class);
    tvSelectByUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectByMelvodor, "field 'tvSelectByMelvodor' and method 'onClick'");
    target.tvSelectByMelvodor = Utils.castView(view, R.id.tvSelectByMelvodor, "field 'tvSelectByMelvodor'", TextView.class);
    tvSelectByMelvodorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAllCardCount = Utils.findRequiredViewAsType(source, R.id.tvAllCardCount, "field 'tvAllCardCount'", TextView.class);
    target.tvSelectedCardCount = Utils.findRequiredViewAsType(source, R.id.tvSelectedCardCount, "field 'tvSelectedCardCount'", TextView.class);
    target.tvNoCardSelected = Utils.findRequiredViewAsType(source, R.id.tvNoCardSelected, "field 'tvNoCardSelected'", TextView.class);
    // tvDone sits between the card count views and the checkbox filters in binding order; order
    // does not matter for correctness, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five checkboxes are bound as fields only with no listener here, so any reaction to
    // their checked state must be set up by the fragment itself.
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbAllCard = Utils.findRequiredViewAsType(source, R.id.cbAllCard, "field 'cbAllCard'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvDeleteAll, "field 'tvDeleteAll' and method 'onClick'");
    target.tvDeleteAll = Utils.castView(view, R.id.tvDeleteAll, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
    ivOption1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // MaterialSpinner comes from the third-party materialspinner library; the view at this id must
    // be that class or a subclass.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    // The front content container is a ScrollView while the back one is a LinearLayout, so the
    // field types on the fragment must match these classes exactly or be supertypes of them.
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // The layout id webviewDetails maps to the field wvDetails; renaming either side requires
    // updating both the id and the description string.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.ivFullAudio = Utils.findRequiredViewAsType(source, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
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
    // Only a listener is attached here; the fragment holds no field for this view, so its click
    // can only be handled through onClick by id.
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
    // Giving the root-level mainLayout a click listener makes taps that land on it reach onClick
    // as well, alongside the more specific controls.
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
   * Reverses the constructor in three steps: claim and clear the target, null every view field on
   * it, then detach and forget every listener host view. Clearing this.target first is what makes
   * a repeated call fail.
   */
  @Override
  public void unbind() {
    AddVocabGoalFragment target = this.target;
    // A second unbind, or an unbind after the target was never set, throws rather than silently
    // doing nothing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so any code in the fragment that runs
    // after unbind and touches them will throw a NullPointerException. Nulling them lets the old
    // view hierarchy be collected while the fragment instance lives on.
    target.rvDays = null;
    target.selectCardLayout = null;
    target.selectGoalLayout = null;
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
    target.ivFullLike = null;
    target.ivFullShare = null;
    target.ivFullDetail = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.tvSelectByUser = null;
    target.tvSelectByMelvodor = null;
    target.tvAllCardCount = null;
    target.tvSelectedCardCount = null;
    target.tvNoCardSelected = null;
    target.tvDone = null;
    target.cbBookmark = null;
    target.cbDone = null;
    target.cbNoneBookmark = null;
    target.cbNoneDone = null;
    target.cbAllCard = null;
    target.tvDeleteAll = null;
    target.tvTitle = null;
    target.ivFullBookmark = null;
    target.ivFullDone = null;
    target.ivOption1 = null;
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

    // Setting each listener to null drops the anonymous listener, which holds a reference to the
    // fragment, from the view. Each stored view is non-null here because the constructor always
    // assigned it or threw.
    filterLayoutClick.setOnClickListener(null);
    filterLayoutClick = null;
    tvFlipClick.setOnClickListener(null);
    tvFlipClick = null;
    tvSelectByUserClick.setOnClickListener(null);
    tvSelectByUserClick = null;
    tvSelectByMelvodorClick.setOnClickListener(null);
    tvSelectByMelvodorClick = null;
    tvDoneClick.setOnClickListener(null);
    tvDoneClick = null;
    tvDeleteAllClick.setOnClickListener(null);
    tvDeleteAllClick = null;
    ivFullBookmarkClick.setOnClickListener(null);
    ivFullBookmarkClick = null;
    ivFullDoneClick.setOnClickListener(null);
    ivFullDoneClick = null;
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
    // Last of the fifteen listener host views; after this the binding object holds no references
    // to views or to the fragment.
    ivDrawerClick.setOnClickListener(null);
    ivDrawerClick = null;
  }
}
