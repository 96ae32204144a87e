/*
 * Connects a SearchFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id in the given root, casts it to the declared type and stores it in a fragment
 * field. For clickable views it also installs a debouncing listener that forwards the click to the
 * fragment's single onClick method. Each view that gets a listener is also kept in a private field
 * here, so that unbind can detach it later. unbind may run only once: it clears the fragment's
 * view fields and listeners, and a second call throws.
 */
package com.melvodor.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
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

/**
 * A null target marks this binding as already cleared. Apart from that, it holds one extra
 * reference per clickable view so its listener can be removed.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks this field to reject a
   * repeated call.
   */
  private SearchFragment target;

  /**
   * Fields like this one exist only so unbind can reach the view and detach its click listener.
   * Where the fragment also has a field for the same view, the fragment's copy is nulled
   * separately.
   */
  private View ivSpeakerView;

  private View tvAddToCollectionView;

  private View tvDoneView;

  private View tvFlipView;

  private View ivFullDoneView;

  private View ivFullBookmarkView;

  private View ivFullShareView;

  private View ivFullAudioView;

  private View ivFullLikeView;

  private View btnMikeView;

  private View ivBackArrowView;

  private View ivCancelImageView;

  private View ivFullCommentView;

  private View ivFullNoteView;

  /**
   * source must be the root of the inflated layout. Every lookup here is required, so a missing
   * id, or a view that is not of the requested class or a subclass, throws during construction
   * instead of leaving a null fragment field. The quoted description strings are used only in
   * those failure messages.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Reused for every clickable view below; each value is copied into its own field before the
    // variable is overwritten.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSeatch = Utils.findRequiredViewAsType(source, R.id.etSeatch, "field 'etSeatch'", EditText.class);
    target.searchResultLayout = Utils.findRequiredViewAsType(source, R.id.searchResultLayout, "field 'searchResultLayout'", RelativeLayout.class);
    target.meaningLayout = Utils.findRequiredViewAsType(source, R.id.meaningLayout, "field 'meaningLayout'", RelativeLayout.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tvNoSearch, "field 'tvNoSearch'", TextView.class);
    target.tvVocabWord = Utils.findRequiredViewAsType(source, R.id.tvVocabWord, "field 'tvVocabWord'", TextView.class);
    target.tvVocabMeaning = Utils.findRequiredViewAsType(source, R.id.tvVocabMeaning, "field 'tvVocabMeaning'", TextView.class);
    // Views that are both a fragment field and a click target are looked up once, then cast, saved
    // for unbind and given a listener, in that order. The description mentions both the field and
    // the method so a failure message names either use.
    view = Utils.findRequiredView(source, R.id.ivSpeaker, "field 'ivSpeaker' and method 'onClick'");
    target.ivSpeaker = Utils.castView(view, R.id.ivSpeaker, "field 'ivSpeaker'", ImageView.class);
    ivSpeakerView = view;
    // Every listener in this class calls the same target.onClick, so the fragment must tell
    // sources apart by the view it receives, for example by its id. DebouncingOnClickListener
    // keeps one shared enabled flag for all such listeners, so a second click on any bound view is
    // dropped until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor parameter captured by the anonymous class, not the target
        // field. After unbind nulls the field, the listener would still reach the fragment, which
        // is why unbind must remove it from the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddToCollection, "field 'tvAddToCollection' and method 'onClick'");
    target.tvAddToCollection = Utils.castView(view, R.id.tvAddToCollection, "field 'tvAddToCollection'", TextView.class);
    tvAddToCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings like these get no listener and no saved copy here; unbind only nulls
    // the fragment's field.
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.searchMainLayout = Utils.findRequiredViewAsType(source, R.id.searchMainLayout, "field 'searchMainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the six example text views is bound by its own id, so the layout must define all six
    // even if fewer are shown.
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    // The cast is to the project's EasyFlipView class. The view at this id must be that class or a
    // subclass, or construction fails.
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name and the resource id differ here (ivFront is bound to ivCardFront). Renaming
    // one in the fragment or the layout does not rename the other.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivFullDetail is bound as a field only and receives no click listener from this binding.
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    ivFullShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // As with ivFront, the field wvDetails is bound to a differently named id, webviewDetails.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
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
    // From here on the views carry only a click handler and get no fragment field. The reference
    // saved in btnMikeView is the only one this binding keeps, and it is used solely to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnMike, "method 'onClick'");
    btnMikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackArrow, "method 'onClick'");
    ivBackArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "method 'onClick'");
    ivFullNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the target before clearing anything, so a second call hits the null check and throws
   * IllegalStateException instead of running on an already-cleared fragment.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled next, but the fragment's view fields
    // still have to be cleared through it.
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads any of these view fields gets null. Such
    // code must not run once the binding is cleared.
    target.recyclerView = null;
    target.etSeatch = null;
    target.searchResultLayout = null;
    target.meaningLayout = null;
    target.tvNoSearch = null;
    target.tvVocabWord = null;
    target.tvVocabMeaning = null;
    target.ivSpeaker = null;
    target.tvAddToCollection = null;
    target.tvDone = null;
    target.fullImageLayout = null;
    target.searchMainLayout = null;
    target.tvFlip = null;
    target.tvFullBackExample1 = null;
    target.tvFullBackExample2 = null;
    target.tvFullBackExample3 = null;
    target.tvFullBackExample4 = null;
    target.tvFullBackExample5 = null;
    target.tvFullBackExample6 = null;
    target.tvFullFrontTitle = null;
    target.tvFullFrontPronounce = null;
    target.easyFlipView = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.ivFullDone = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullAudio = null;
    target.ivFullLike = null;
    target.cardBackContentLayout = null;
    target.cardFrontContentLayout = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.progressBar = null;
    target.exampleLayout = null;
    target.tvPartOfSpeech = null;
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

    // Listeners are removed explicitly because each one holds the fragment captured at
    // construction. Nulling fields alone would leave these views able to call onClick on an
    // unbound fragment. Each saved view is then dropped so this binding keeps no reference to the
    // view tree.
    ivSpeakerView.setOnClickListener(null);
    ivSpeakerView = null;
    tvAddToCollectionView.setOnClickListener(null);
    tvAddToCollectionView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    btnMikeView.setOnClickListener(null);
    btnMikeView = null;
    ivBackArrowView.setOnClickListener(null);
    ivBackArrowView = null;
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
  }
}
