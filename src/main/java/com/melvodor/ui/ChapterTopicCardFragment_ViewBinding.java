/*
 * Connects the views of a ChapterTopicCardFragment layout to that fragment's fields, and sends
 * taps on a set of those views to the fragment's single onClick(View) method. The constructor
 * looks up each view by resource id under the given root view, checks it against the declared
 * widget type and stores it on the fragment. For each clickable view it also keeps its own
 * reference and installs a debouncing click listener. unbind() reverses this by nulling every
 * fragment field and detaching every listener through those kept references, so it depends on the
 * constructor having completed and may run only once per instance.
 */
package com.melvodor.ui;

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
import com.melvodor.customView.discrete.DiscreteScrollView;

public class ChapterTopicCardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays set from construction until unbind(), and
   * null afterwards is the marker that a second unbind() call checks.
   */
  private ChapterTopicCardFragment target;

  /**
   * Each of the 23 fields ending in "View" holds a view that was given a click listener. Fifteen
   * of those views are also stored on the fragment, but the fragment copies are nulled first in
   * unbind(). The other eight are never stored on the fragment at all, so these fields are the
   * only way unbind() can reach them to remove their listeners.
   */
  private View rvCardsHorizentalView;

  private View tvFlipView;

  private View ivFullDoneView;

  private View ivFullBookmarkView;

  private View ivFullDetailView;

  private View ivFullAudioView;

  private View ivDetailAudioView;

  private View ivFullLikeView;

  private View cardCompleteLayoutView;

  private View cardBookmarkLayoutView;

  private View cardShareLayoutView;

  private View filterLayoutView;

  private View rvVerticalView;

  private View ivOption1View;

  private View ivOption2View;

  private View ivCancelImageView;

  private View cardLikeLayoutView;

  private View ivFullCommentView;

  private View ivFullNoteView;

  private View cardCommentLayoutView;

  private View cardNoteLayoutView;

  private View doneFilterView;

  private View ivDrawerView;

  /**
   * Runs every lookup in a fixed order against source, which must be the inflated root of the
   * fragment's layout. If any required id is absent or has the wrong widget type, an exception
   * stops the constructor partway. In that case the fragment fields and listeners set up before
   * the failing lookup stay in place, and no Unbinder is returned to clear them.
   */
  public ChapterTopicCardFragment_ViewBinding(final ChapterTopicCardFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that findRequiredView raises when no
    // view with this id exists under source. It names both the field and the method because this
    // view is bound to both.
    view = Utils.findRequiredView(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental' and method 'onClick'");
    // castView checks the found view against DiscreteScrollView and fails with the same style of
    // message on a mismatch. The lookup and the cast are split so the uncast view can also be kept
    // in rvCardsHorizentalView for listener removal.
    target.rvCardsHorizental = Utils.castView(view, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
    rvCardsHorizentalView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the fragment until unbind() removes it. The tapped view arrives as p0 and is passed straight
    // to the fragment's onClick. Tapping tvFlip, for example, calls target.onClick(tvFlip), and
    // the fragment tells sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that have a fragment field but no click handler, so no separate View reference is kept for
    // them.
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
    target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six back-of-card example text views are bound one per id. Adding a seventh requires a
    // new field in the fragment, a new lookup here and a matching null in unbind().
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    target.synonymsLayout = Utils.findRequiredViewAsType(source, R.id.synonymsLayout, "field 'synonymsLayout'", LinearLayout.class);
    target.tvFullFrontSynonyms = Utils.findRequiredViewAsType(source, R.id.tvFullFrontSynonyms, "field 'tvFullFrontSynonyms'", TextView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The fragment field ivFront is bound to the layout id ivCardFront. The names differ, so
    // renaming either the field or the id means editing this line, and the error text quotes the
    // field name, not the id.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ivItem* image views get fields only and no listener here, so any taps on them are not
    // routed through this class.
    target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
    target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
    target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.ivItemLike, "field 'ivItemLike'", AppCompatImageView.class);
    target.ivItemShare = Utils.findRequiredViewAsType(source, R.id.ivItemShare, "field 'ivItemShare'", AppCompatImageView.class);
    target.ivItemNote = Utils.findRequiredViewAsType(source, R.id.ivItemNote, "field 'ivItemNote'", AppCompatImageView.class);
    target.ivItemComment = Utils.findRequiredViewAsType(source, R.id.ivItemComment, "field 'ivItemComment'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    ivFullDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivFullShare has no listener here, unlike ivFullBookmark, ivFullDetail and the other ivFull*
    // views around it. Share taps reach onClick only through cardShareLayout further down.
    target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDetailAudio and ivFullAudio are separate ids with separate listeners, but both forward to
    // the same onClick.
    view = Utils.findRequiredView(source, R.id.ivDetailAudio, "field 'ivDetailAudio' and method 'onClick'");
    target.ivDetailAudio = Utils.castView(view, R.id.ivDetailAudio, "field 'ivDetailAudio'", AppCompatImageView.class);
    ivDetailAudioView = view;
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
    // The card*Layout containers are clickable in their own right. A tap anywhere inside one that
    // is not taken by a clickable child reaches onClick with the layout as p0.
    view = Utils.findRequiredView(source, R.id.cardCompleteLayout, "field 'cardCompleteLayout' and method 'onClick'");
    target.cardCompleteLayout = Utils.castView(view, R.id.cardCompleteLayout, "field 'cardCompleteLayout'", RelativeLayout.class);
    cardCompleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout' and method 'onClick'");
    target.cardBookmarkLayout = Utils.castView(view, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout'", RelativeLayout.class);
    cardBookmarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardShareLayout, "field 'cardShareLayout' and method 'onClick'");
    target.cardShareLayout = Utils.castView(view, R.id.cardShareLayout, "field 'cardShareLayout'", RelativeLayout.class);
    cardShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.wvFrontMeaningLayout = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaningLayout, "field 'wvFrontMeaningLayout'", RelativeLayout.class);
    target.horizentalListLayout = Utils.findRequiredViewAsType(source, R.id.horizentalListLayout, "field 'horizentalListLayout'", RelativeLayout.class);
    // The fragment gets four WebView fields in total: webview here, and wvDetails, wvFrontDetail
    // and wvFrontMeaning further down. Each comes from its own id.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBarMeaning = Utils.findRequiredViewAsType(source, R.id.progressBarMeaning, "field 'progressBarMeaning'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onClick'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five filter check boxes have no click listeners here, so their checked state is only
    // read or changed through the fragment fields.
    target.cbBookmark = Utils.findRequiredViewAsType(source, R.id.cbBookmark, "field 'cbBookmark'", CheckBox.class);
    target.cbDone = Utils.findRequiredViewAsType(source, R.id.cbDone, "field 'cbDone'", CheckBox.class);
    target.cbNoneBookmark = Utils.findRequiredViewAsType(source, R.id.cbNoneBookmark, "field 'cbNoneBookmark'", CheckBox.class);
    target.cbNoneDone = Utils.findRequiredViewAsType(source, R.id.cbNoneDone, "field 'cbNoneDone'", CheckBox.class);
    target.cbAllCard = Utils.findRequiredViewAsType(source, R.id.cbAllCard, "field 'cbAllCard'", CheckBox.class);
    // The vertical RecyclerView gets a click listener on the list view itself. Taps handled by its
    // item views go to those items, not to this listener.
    view = Utils.findRequiredView(source, R.id.rvVertical, "field 'rvVertical' and method 'onClick'");
    target.rvVertical = Utils.castView(view, R.id.rvVertical, "field 'rvVertical'", RecyclerView.class);
    rvVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.tvFullFrontCardDetail = Utils.findRequiredViewAsType(source, R.id.tvFullFrontCardDetail, "field 'tvFullFrontCardDetail'", TextView.class);
    // ivOption1 and ivOption2 are bound in the same way, so onClick receives either one as p0.
    view = Utils.findRequiredView(source, R.id.ivOption1, "field 'ivOption1' and method 'onClick'");
    target.ivOption1 = Utils.castView(view, R.id.ivOption1, "field 'ivOption1'", AppCompatImageView.class);
    ivOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOption2, "field 'ivOption2' and method 'onClick'");
    target.ivOption2 = Utils.castView(view, R.id.ivOption2, "field 'ivOption2'", AppCompatImageView.class);
    ivOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field wvDetails is bound to the id webviewDetails. As with ivFront, the field name and
    // the id do not match.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
    target.wvFrontMeaning = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaning, "field 'wvFrontMeaning'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
    // From here to the end of the constructor the views are bound for clicks only. The description
    // omits "field" because the fragment has no field for them, and the view is kept only in
    // ivCancelImageView.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardLikeLayout, "method 'onClick'");
    cardLikeLayoutView = view;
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
    view = Utils.findRequiredView(source, R.id.cardCommentLayout, "method 'onClick'");
    cardCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardNoteLayout, "method 'onClick'");
    cardNoteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // doneFilter only forwards its tap. Reading the filter check boxes when it is tapped is up to
    // the fragment's onClick.
    view = Utils.findRequiredView(source, R.id.doneFilter, "method 'onClick'");
    doneFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDrawer is the last lookup. The order of the lookups matters only for which error appears
    // first when the layout is missing several ids.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called once after the constructor has returned and before the fragment's view
   * hierarchy is discarded. Once it returns, every bound fragment field is null, so fragment code
   * must not touch those fields until a new binding is made.
   */
  @Override
  public void unbind() {
    ChapterTopicCardFragment target = this.target;
    // A second call finds target already null and throws, which keeps the listener removals below
    // from running on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before any other work so that even if a later step throws, a repeat
    // call still fails at the check above instead of partly redoing the teardown.
    this.target = null;

    // Nulls each fragment field that the constructor assigned, in the same order. The fragment
    // then holds no references to views from a layout that may be destroyed while the fragment
    // itself lives on.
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
    target.synonymsLayout = null;
    target.tvFullFrontSynonyms = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.ivFullDone = null;
    target.ivItemBookmark = null;
    target.ivItemComplete = null;
    target.ivItemLike = null;
    target.ivItemShare = null;
    target.ivItemNote = null;
    target.ivItemComment = null;
    target.ivFullBookmark = null;
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullAudio = null;
    target.ivDetailAudio = null;
    target.ivFullLike = null;
    target.cardCompleteLayout = null;
    target.cardBookmarkLayout = null;
    target.cardShareLayout = null;
    target.cardDetailLayout = null;
    target.wvFrontMeaningLayout = null;
    target.horizentalListLayout = null;
    target.webview = null;
    target.progressBar = null;
    target.progressBar2 = null;
    target.progressBarMeaning = null;
    target.filterLayout = null;
    target.cbBookmark = null;
    target.cbDone = null;
    target.cbNoneBookmark = null;
    target.cbNoneDone = null;
    target.cbAllCard = null;
    target.rvVertical = null;
    target.tvTitle = null;
    target.tvPartOfSpeech = null;
    target.tvDot = null;
    target.tvFullFrontCardDetail = null;
    target.ivOption1 = null;
    target.ivOption2 = null;
    target.wvDetails = null;
    target.wvFrontDetail = null;
    target.wvFrontMeaning = null;
    target.wvDetailLayout = null;
    target.exampleLayout = null;
    target.cardBackContentLayout = null;
    target.cardFrontContentLayout = null;
    target.quizFrontLayout = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener's
    // captured target created. This line reads the kept View field, not the fragment field nulled
    // above. Every field here must have been set by a completed constructor, or this call throws a
    // NullPointerException.
    rvCardsHorizentalView.setOnClickListener(null);
    rvCardsHorizentalView = null;
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullDetailView.setOnClickListener(null);
    ivFullDetailView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivDetailAudioView.setOnClickListener(null);
    ivDetailAudioView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    cardCompleteLayoutView.setOnClickListener(null);
    cardCompleteLayoutView = null;
    cardBookmarkLayoutView.setOnClickListener(null);
    cardBookmarkLayoutView = null;
    cardShareLayoutView.setOnClickListener(null);
    cardShareLayoutView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    rvVerticalView.setOnClickListener(null);
    rvVerticalView = null;
    ivOption1View.setOnClickListener(null);
    ivOption1View = null;
    ivOption2View.setOnClickListener(null);
    ivOption2View = null;
    // The eight views bound for clicks only start here. These kept fields are the only references
    // this class holds to them, so a click binding added later needs its own field, its own
    // listener removal and its own null here.
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    cardLikeLayoutView.setOnClickListener(null);
    cardLikeLayoutView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
    cardCommentLayoutView.setOnClickListener(null);
    cardCommentLayoutView = null;
    cardNoteLayoutView.setOnClickListener(null);
    cardNoteLayoutView = null;
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
    // This is the last of the 23 listener removals. It leaves this binder holding no views and no
    // fragment, so nothing in it can keep either one in memory.
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
  }
}
