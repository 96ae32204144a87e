/*
 * Binds the views of the capsule detail screen into fields of a CapsuleDetailFragment and routes
 * their clicks to that fragment. The constructor looks up every view by id in the given root view,
 * assigns it to the matching fragment field, and gives nine views a debounced listener that calls
 * the fragment's single onClick method. The same nine views are also kept in this object's own
 * fields. unbind reverses this by clearing the fragment's view fields, detaching those listeners
 * and dropping the fragment reference, so a binding instance can be unbound only once.
 */
package com.melvodor.ui.capsule;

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
 * Implements the ButterKnife Unbinder contract: one instance exists per bound view hierarchy, and
 * unbind must be called when that hierarchy goes away so the fragment stops holding its views.
 */
public class CapsuleDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later uses it to detect a
   * repeated call.
   */
  private CapsuleDetailFragment target;

  /**
   * Each of the nine View fields, from this one through view7f0a01c9, holds a view that was given
   * a click listener, so unbind can detach exactly those listeners.
   */
  private View view7f0a041a;

  private View view7f0a01d7;

  private View view7f0a01d4;

  private View view7f0a01ce;

  private View view7f0a01cb;

  private View view7f0a01cf;

  private View view7f0a01cd;

  /**
   * This field and view7f0a01c9 hold ivCancelImage and ivDrawer, which get listeners but no
   * fragment field, so these fields are the only references used to detach them.
   */
  private View view7f0a01ba;

  private View view7f0a01c9;

  /**
   * Every id looked up here must exist in source and have the expected type, or construction stops
   * with an exception at that view and leaves the fragment partly bound. target is final because
   * each anonymous listener captures it.
   */
  public CapsuleDetailFragment_ViewBinding(final CapsuleDetailFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot for each view that needs both a field and a listener, so the same
    // object can be cast, stored and wired.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message, such as "field 'tvCapsuleTitle'".
    target.tvCapsuleTitle = Utils.findRequiredViewAsType(source, R.id.tvCapsuleTitle, "field 'tvCapsuleTitle'", TextView.class);
    target.tvCapsuleIntro = Utils.findRequiredViewAsType(source, R.id.tvCapsuleIntro, "field 'tvCapsuleIntro'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tvStudyTime, "field 'tvStudyTime'", TextView.class);
    target.topicLayout = Utils.findRequiredViewAsType(source, R.id.topicLayout, "field 'topicLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", LinearLayout.class);
    target.testLayout = Utils.findRequiredViewAsType(source, R.id.testLayout, "field 'testLayout'", LinearLayout.class);
    target.VideoLayout = Utils.findRequiredViewAsType(source, R.id.VideoLayout, "field 'VideoLayout'", LinearLayout.class);
    target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rvTopics, "field 'rvTopics'", RecyclerView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'rvCard'", RecyclerView.class);
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // Views that also receive a listener are looked up untyped first, then cast, so the one View
    // object can be both stored in the field and kept for unbinding; the description mentions the
    // method because a failure affects both.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    // Kept only so unbind can clear this listener; the fragment's tvFlip field is nulled
    // separately.
    view7f0a041a = view;
    // DebouncingOnClickListener drops a click that follows too closely after another, and doClick
    // forwards the clicked view, so the fragment's onClick must tell the sources apart, for
    // example by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name and the layout id differ here: ivFront is filled from R.id.ivCardFront, so
    // renaming either side must keep this pairing.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    view7f0a01d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The detail, share, audio and like icons are bound as fields only; any click handling for
    // them is not set up in this class.
    target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    target.ivFullAudio = Utils.findRequiredViewAsType(source, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    target.ivFullLike = Utils.findRequiredViewAsType(source, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // Another field whose id differs from its name: wvDetails comes from R.id.webviewDetails.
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
    // The four expand toggles, for topics, cards, videos and tests, all report to the same onClick
    // as the card controls.
    view = Utils.findRequiredView(source, R.id.ivExpandTopic, "field 'ivExpandTopic' and method 'onClick'");
    target.ivExpandTopic = Utils.castView(view, R.id.ivExpandTopic, "field 'ivExpandTopic'", AppCompatImageView.class);
    view7f0a01ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandCard, "field 'ivExpandCard' and method 'onClick'");
    target.ivExpandCard = Utils.castView(view, R.id.ivExpandCard, "field 'ivExpandCard'", AppCompatImageView.class);
    view7f0a01cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandVideo, "field 'ivExpandVideo' and method 'onClick'");
    target.ivExpandVideo = Utils.castView(view, R.id.ivExpandVideo, "field 'ivExpandVideo'", AppCompatImageView.class);
    view7f0a01cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivExpandTest, "field 'ivExpandTest' and method 'onClick'");
    target.ivExpandTest = Utils.castView(view, R.id.ivExpandTest, "field 'ivExpandTest'", AppCompatImageView.class);
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.capsuleDetailLayout = Utils.findRequiredViewAsType(source, R.id.capsuleDetailLayout, "field 'capsuleDetailLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Only a method is bound here, so the view is not stored on the fragment and this object's
    // field is its sole handle.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last lookup; if it fails, every earlier field and listener has already been set on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view7f0a01c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run after the view hierarchy is gone and before the fragment could bind again; it assumes
   * the constructor finished, since every listener field is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the field is null before any of
    // the clearing steps below run.
    CapsuleDetailFragment target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the fragment no longer keeps the old views
    // reachable after they are discarded.
    target.tvCapsuleTitle = null;
    target.tvCapsuleIntro = null;
    target.tvStudyTime = null;
    target.topicLayout = null;
    target.cardLayout = null;
    target.testLayout = null;
    target.VideoLayout = null;
    target.rvTopics = null;
    target.rvCard = null;
    target.rvTest = null;
    target.rvVideo = null;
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
    target.ivExpandTopic = null;
    target.ivExpandCard = null;
    target.ivExpandVideo = null;
    target.ivExpandTest = null;
    target.capsuleDetailLayout = null;
    target.tvTitle = null;

    // Each anonymous listener captured the fragment, so removing it stops the views from keeping
    // the fragment reachable; the field is then nulled so this object drops the view as well.
    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
    view7f0a01d4.setOnClickListener(null);
    view7f0a01d4 = null;
    view7f0a01ce.setOnClickListener(null);
    view7f0a01ce = null;
    view7f0a01cb.setOnClickListener(null);
    view7f0a01cb = null;
    view7f0a01cf.setOnClickListener(null);
    view7f0a01cf = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;
    // Mirrors the last listener wired in the constructor; every listener view field set there is
    // cleared in this block.
    view7f0a01c9.setOnClickListener(null);
    view7f0a01c9 = null;
  }
}
