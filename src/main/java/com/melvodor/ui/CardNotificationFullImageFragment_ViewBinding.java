/*
 * Looks up every child view that the card fragment needs inside a given root view, stores each one
 * in a field of that fragment, and connects ten of them to the fragment's single onClick handler
 * through debouncing listeners. The constructor does all of the binding at once. It fails at once
 * if any id is missing or has the wrong widget type. Private View fields keep the clickable views
 * so that unbind can later detach their listeners. unbind then clears the fragment's fields and
 * may run only once per binding, because a second call throws.
 */
package com.melvodor.ui;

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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.EasyFlipView;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object and release the bound views
 * through unbind.
 */
public class CardNotificationFullImageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets this to null and uses that null as its
   * marker that the bindings are already cleared.
   */
  private CardNotificationFullImageFragment target;

  /**
   * This is kept apart from target.tvFlip so unbind can remove the click listener after the
   * fragment's fields are already cleared. The other private View fields below follow the same
   * pattern.
   */
  private View viewTvFlip;

  private View viewIvFullDone;

  private View viewIvFullBookmark;

  private View viewIvFullDetail;

  private View viewIvFullShare;

  private View viewIvFullAudio;

  private View viewIvFullLike;

  private View viewIvCancelImage;

  private View viewIvFullComment;

  private View viewIvFullNote;

  /**
   * source is the root view searched for each id, and it must already contain all of them because
   * every lookup is a required one. The local variable view is reused for each clickable view,
   * carrying it from lookup to field assignment to listener setup.
   */
  public CardNotificationFullImageFragment_ViewBinding(final CardNotificationFullImageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not the given class. The
    // quoted description names the field in that error message.
    target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
    target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
    // Clickable views are first looked up untyped so that the same View can both be cast into the
    // fragment field and kept in viewTvFlip for unbind.
    view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
    target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
    viewTvFlip = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a quick double tap reaches onClick only once. The anonymous
    // class captures target, which is why unbind has to remove these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick and passes in the
        // clicked view. That view is the only thing that tells the handler which of the ten views
        // fired.
        target.onClick(v);
      }
    });
    // Each of the six example TextViews needs its own id in the layout. A layout with fewer of
    // them makes the constructor throw instead of leaving a field null.
    target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
    target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
    target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
    target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
    target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
    target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
    target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
    target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
    target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
    // The field name and the id differ here: ivFront is filled from R.id.ivCardFront. Renaming
    // either one must keep the pair in step.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
    target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
    viewIvFullDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
    target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
    viewIvFullBookmark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
    target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
    viewIvFullDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
    target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
    viewIvFullShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
    target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
    viewIvFullAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
    target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
    viewIvFullLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
    target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
    target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    // wvDetails likewise comes from R.id.webviewDetails, not from an id matching its field name.
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
    target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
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
    // ivDetailAudio is bound as a field only and gets no click listener, unlike ivFullAudio above.
    target.ivDetailAudio = Utils.findRequiredViewAsType(source, R.id.ivDetailAudio, "field 'ivDetailAudio'", AppCompatImageView.class);
    // ivCancelImage, ivFullComment and ivFullNote are bound for clicks only and get no fragment
    // field. This class's private View fields are therefore the only references used to remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
    viewIvCancelImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
    viewIvFullComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFullNote, "method 'onClick'");
    viewIvFullNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the fragment's view references and the listeners that point back at it. After this
   * returns, every bound field of the fragment reads null, so no code may use them until a new
   * binding is made.
   */
  @Override
  public void unbind() {
    CardNotificationFullImageFragment target = this.target;
    // A second call throws here instead of going on. target is already null, and the private view
    // fields are null too, so the listener-clearing lines below would otherwise fail with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set the constructor filled. A field added to the
    // constructor but left out here would keep its view reachable from the fragment after unbind.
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
    target.webview = null;
    target.cardDetailLayout = null;
    target.progressBar = null;
    target.cardBackContentLayout = null;
    target.cardFrontContentLayout = null;
    target.animatorBack = null;
    target.ivCardBack = null;
    target.wvDetails = null;
    target.wvDetailLayout = null;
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

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. A view held anywhere else then no longer keeps the fragment reachable.
    viewTvFlip.setOnClickListener(null);
    viewTvFlip = null;
    viewIvFullDone.setOnClickListener(null);
    viewIvFullDone = null;
    viewIvFullBookmark.setOnClickListener(null);
    viewIvFullBookmark = null;
    viewIvFullDetail.setOnClickListener(null);
    viewIvFullDetail = null;
    viewIvFullShare.setOnClickListener(null);
    viewIvFullShare = null;
    viewIvFullAudio.setOnClickListener(null);
    viewIvFullAudio = null;
    viewIvFullLike.setOnClickListener(null);
    viewIvFullLike = null;
    viewIvCancelImage.setOnClickListener(null);
    viewIvCancelImage = null;
    viewIvFullComment.setOnClickListener(null);
    viewIvFullComment = null;
    viewIvFullNote.setOnClickListener(null);
    // The last of the ten clickable views is released here, which leaves this object holding no
    // view or fragment references at all.
    viewIvFullNote = null;
  }
}
