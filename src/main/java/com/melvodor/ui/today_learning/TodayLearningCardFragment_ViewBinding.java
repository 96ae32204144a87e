/*
 * Connects views of an inflated TodayLearningCardFragment layout to the fragment's fields and
 * routes clicks from sixteen views to its single onClick method, then reverses all of it in
 * unbind. Each lookup is required, so a missing id or a view of the wrong class stops construction
 * with an exception naming the field or method. Twelve clickable views are also fragment fields,
 * while ivCancelImage, cardLikeLayout, ivFullComment and ivDrawer only get listeners. Each
 * clickable view is kept in a private field so unbind can detach its listener, and unbind may run
 * only once.
 */
package com.melvodor.ui.today_learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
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
import com.melvodor.customView.discrete.DiscreteScrollView;
import com.melvodor.customView.slidinguppanel.SlidingUpPanelLayout;

public class TodayLearningCardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind and is null afterwards, which is how unbind
   * detects a second call.
   */
  private TodayLearningCardFragment target;

  /**
   * Each of these sixteen View fields keeps one view that was given a click listener in the
   * constructor; only unbind reads them, to clear that listener and drop the reference.
   */
  private View view7f0a041a;

  private View view7f0a01d7;

  private View view7f0a01d4;

  private View view7f0a01d6;

  private View view7f0a01d8;

  private View view7f0a01d9;

  private View view7f0a01d3;

  private View view7f0a00c9;

  private View view7f0a00c7;

  private View view7f0a00cd;

  private View view7f0a00d0;

  private View view7f0a00c8;

  private View view7f0a01c9;

  private View view7f0a00cf;

  private View view7f0a01d5;

  private View view7f0a01ba;

  /**
   * The parameter is final because every anonymous listener below captures it directly instead of
   * reading this.target, so the listeners keep the fragment reachable from its views until unbind
   * removes them.
   */
  public TodayLearningCardFragment_ViewBinding(final TodayLearningCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it, throwing if the view is
    // absent or of another class; the quoted text goes into the message, e.g. a missing
    // R.id.tvNoCard is reported as field 'tvNoCard'.
    target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // A view that is both a field and a click source is found by one findRequiredView call serving
    // both uses, so the description names both; castView then checks the class on its own.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    view7f0a041a = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked View unchanged; since all sixteen sources share target.onClick, that
    // View is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six example TextViews and the other plain lookups get no listener, so no private field
    // is kept for them; unbind clears them only on the fragment.
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // Field and id names differ here: ivFront is bound from R.id.ivCardFront, so renaming either
    // side must keep this pair in step.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.horizentalListLayout = Utils.findRequiredViewAsType(source, R.id.horizentalListLayout, "field 'horizentalListLayout'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // ivFullDone follows the same pattern as tvFlip: one lookup, a checked cast into the field,
    // and its view stored for unbind.
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three item icons are only assigned to fields; clicks on them do not reach onClick
    // through this binding.
    target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
    target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.ivItemLike, "field 'ivItemLike'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivFullShare is only looked up, unlike the ivFull views around it, so tapping it is not
    // routed to onClick here.
    target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    view7f0a01d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    view7f0a01d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
    target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
    view7f0a01d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The card…Layout rows repeat the field-plus-listener pattern, each keeping its view in its
    // own private field so unbind can find it again.
    view = Utils.findRequiredView(source, R.id.cardCompleteLayout, "field 'cardCompleteLayout' and method 'onClick'");
    target.cardCompleteLayout = Utils.castView(view, R.id.cardCompleteLayout, "field 'cardCompleteLayout'", RelativeLayout.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout' and method 'onClick'");
    target.cardBookmarkLayout = Utils.castView(view, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout'", RelativeLayout.class);
    view7f0a00c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShareLayout, "field 'cardShareLayout' and method 'onClick'");
    target.cardShareLayout = Utils.castView(view, R.id.cardShareLayout, "field 'cardShareLayout'", RelativeLayout.class);
    view7f0a00d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cardDetailLayout is bound as a field only; no listener is attached to it here.
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cardNoteLayout, "field 'cardNoteLayout' and method 'onClick'");
    target.cardNoteLayout = Utils.castView(view, R.id.cardNoteLayout, "field 'cardNoteLayout'", RelativeLayout.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardCommentLayout, "field 'cardCommentLayout' and method 'onClick'");
    target.cardCommentLayout = Utils.castView(view, R.id.cardCommentLayout, "field 'cardCommentLayout'", RelativeLayout.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining plain lookups up to progressBarMeaning are fields only, each cleared by name
    // in unbind.
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.tvFullFrontCardDetail = Utils.findRequiredViewAsType(source, R.id.tvFullFrontCardDetail, "field 'tvFullFrontCardDetail'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
    // The SlidingUpPanelLayout field mLayout is read from R.id.sliding_layout, another spot where
    // field and id names do not match.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.ivUpdArrow = Utils.findRequiredViewAsType(source, R.id.ivUpdArrow, "field 'ivUpdArrow'", ImageView.class);
    target.tvSlideUpDown = Utils.findRequiredViewAsType(source, R.id.tvSlideUpDown, "field 'tvSlideUpDown'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.cardsOptionsLayout = Utils.findRequiredViewAsType(source, R.id.cardsOptionsLayout, "field 'cardsOptionsLayout'", HorizontalScrollView.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // wvDetails is read from R.id.webviewDetails, so the field name alone does not find its id.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.synonymsLayout = Utils.findRequiredViewAsType(source, R.id.synonymsLayout, "field 'synonymsLayout'", LinearLayout.class);
    target.tvFullFrontSynonyms = Utils.findRequiredViewAsType(source, R.id.tvFullFrontSynonyms, "field 'tvFullFrontSynonyms'", TextView.class);
    target.wvFrontMeaningLayout = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaningLayout, "field 'wvFrontMeaningLayout'", RelativeLayout.class);
    target.wvFrontMeaning = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaning, "field 'wvFrontMeaning'", WebView.class);
    target.progressBarMeaning = Utils.findRequiredViewAsType(source, R.id.progressBarMeaning, "field 'progressBarMeaning'", ProgressBar.class);
    // From here on views get a listener but no fragment field: findRequiredView still fails on a
    // missing id, but no cast is done, so any View class is accepted.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cardLikeLayout has a listener but, unlike the other card…Layout rows, no fragment field.
    view = Utils.findRequiredView(source, R.id.cardLikeLayout, "method 'onClick'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDrawer is wired last; if any earlier lookup threw, the constructor never returned, so
    // unbind can never face a half-filled set of stored views.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it takes target and clears this.target, then nulls every view field
   * on the fragment, then removes each listener and drops its stored view.
   */
  @Override
  public void unbind() {
    TodayLearningCardFragment target = this.target;
    // A second call finds this.target null and throws; e.g. calling unbind twice raises "Bindings
    // already cleared." on the second call before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before any field write, so even if a later step failed, another call
    // would be rejected rather than repeat the work.
    this.target = null;

    // Only the fragment's references are cleared; the views stay in their layout.
    target.rvCardsHorizental = null;
    target.tvNoCard = null;
    target.cardListLayout = null;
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
    target.horizentalListLayout = null;
    target.webview = null;
    target.progressBar = null;
    target.ivFullDone = null;
    target.ivItemBookmark = null;
    target.ivItemComplete = null;
    target.ivItemLike = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullAudio = null;
    target.ivFullLike = null;
    target.ivFullNote = null;
    target.cardCompleteLayout = null;
    target.cardBookmarkLayout = null;
    target.cardShareLayout = null;
    target.cardDetailLayout = null;
    target.cardNoteLayout = null;
    target.cardCommentLayout = null;
    target.tvDot = null;
    target.tvFullFrontCardDetail = null;
    target.rvHistory = null;
    target.tvNoHistory = null;
    target.mLayout = null;
    target.ivUpdArrow = null;
    target.tvSlideUpDown = null;
    target.tvTitle = null;
    target.cardsOptionsLayout = null;
    target.cardBackContentLayout = null;
    target.cardFrontContentLayout = null;
    target.animatorBack = null;
    target.tvPartOfSpeech = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
    target.exampleLayout = null;
    target.wvFrontDetail = null;
    target.quizFrontLayout = null;
    target.progressBar2 = null;
    target.synonymsLayout = null;
    target.tvFullFrontSynonyms = null;
    target.wvFrontMeaningLayout = null;
    target.wvFrontMeaning = null;
    target.progressBarMeaning = null;

    // setOnClickListener(null) drops the anonymous listener that captured the fragment; nulling
    // the field alone would leave the view still holding it. The order differs from the
    // constructor's, which does not matter because each pair is independent.
    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a01d3.setOnClickListener(null);
    view7f0a01d3 = null;
    view7f0a01d8.setOnClickListener(null);
    view7f0a01d8 = null;
    view7f0a01d9.setOnClickListener(null);
    view7f0a01d9 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f0a00d0.setOnClickListener(null);
    view7f0a00d0 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    // After this last pair the binding holds no views and no fragment, so it keeps nothing
    // reachable.
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
  }
}
