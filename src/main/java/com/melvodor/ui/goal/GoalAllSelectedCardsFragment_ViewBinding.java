/*
 * Connects a fragment's fields and click handling to the views of an already inflated layout. The
 * constructor looks up each required id under the source root, stores typed references into the
 * fragment's fields, and gives ten views a click listener that forwards to the fragment's single
 * onClick, which must tell views apart by the View passed in. The ten clickable views are also
 * kept here so that unbind can later detach their listeners and clear the fragment's fields. The
 * constructor must run once, with an inflated source, before unbind; unbind works exactly once.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.webkit.WebView;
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
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind when
 * the fragment's views are torn down.
 */
public class GoalAllSelectedCardsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private GoalAllSelectedCardsFragment target;

  /**
   * Each of these private View fields holds one clickable view only so unbind can remove its
   * listener. Four of them have no matching field on the fragment.
   */
  private View tvFlipView;

  private View ivFullShareView;

  private View ivFullLikeView;

  private View ivFullBookmarkView;

  private View ivFullDoneView;

  private View ivFullAudioView;

  private View ivCancelImageView;

  private View ivDrawerView;

  private View ivFullCommentView;

  private View ivFullNoteView;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view has the
   * wrong class. The quoted description string is used only to name the failing field or method in
   * that message, so a layout change surfaces here rather than later as a null field.
   */
  public GoalAllSelectedCardsFragment_ViewBinding(GoalAllSelectedCardsFragment target, View source) {
    this.target = target;

    // Reused scratch variable for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // Looking the view up first and casting it separately lets the same instance be stored in the
    // fragment field, in tvFlipView, and given a listener. The description names both the field
    // and onClick so either use is reported on failure.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    tvFlipView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second click on any of these views before that post runs is
    // dropped, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor parameter rather than this.target, so nulling the
        // field in unbind does not release the fragment; only clearing the listener does.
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
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    ivFullShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    ivFullLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name differs from the layout id here (ivFront is bound to ivCardFront), so a
    // search by field name will not find the id.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", ImageView.class);
    ivFullBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", ImageView.class);
    ivFullDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // Same mismatch: wvDetails is bound to the webviewDetails id.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
    target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    ivFullAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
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
    // From here on the views get only a listener and no fragment field, so the description
    // mentions only the method. The fragment can reach them only through the View handed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    ivCancelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    ivDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    ivFullCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "method 'onClick'");
    ivFullNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the fragment's fields can still be cleared after this.target has been
    // set to null.
    GoalAllSelectedCardsFragment target = this.target;
    // A second call, or a call after the fields were already cleared, fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so any later unbind call throws even if the clearing below
    // fails partway.
    this.target = null;

    // Every view field assigned in the constructor is reset, so the fragment holds no references
    // to views of the destroyed layout. Fragment code that touches these fields after unbind will
    // see null.
    target.rvCards = null;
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
    target.ivFullDetail = null;
    target.ivFullShare = null;
    target.ivFullLike = null;
    target.animatorFront = null;
    target.ivFront = null;
    target.tvTitle = null;
    target.ivFullBookmark = null;
    target.ivFullDone = null;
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

    // Removing each listener drops the anonymous listener's captured fragment reference from the
    // view. The order of these pairs does not matter, but every view stored in the constructor
    // must be handled here or its listener stays attached.
    tvFlipView.setOnClickListener(null);
    tvFlipView = null;
    ivFullShareView.setOnClickListener(null);
    ivFullShareView = null;
    ivFullLikeView.setOnClickListener(null);
    ivFullLikeView = null;
    ivFullBookmarkView.setOnClickListener(null);
    ivFullBookmarkView = null;
    ivFullDoneView.setOnClickListener(null);
    ivFullDoneView = null;
    ivFullAudioView.setOnClickListener(null);
    ivFullAudioView = null;
    ivCancelImageView.setOnClickListener(null);
    ivCancelImageView = null;
    ivDrawerView.setOnClickListener(null);
    ivDrawerView = null;
    ivFullCommentView.setOnClickListener(null);
    ivFullCommentView = null;
    // The last of the ten listener views. Adding a clickable view in the constructor needs a
    // matching field and a matching pair of lines in this section.
    ivFullNoteView.setOnClickListener(null);
    ivFullNoteView = null;
  }
}
