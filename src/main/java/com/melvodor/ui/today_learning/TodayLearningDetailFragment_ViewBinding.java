/*
 * Connects a fragment to the views in its inflated layout and routes their taps back to it. The
 * constructor looks up each view by id under `source`, checks its type and stores it in a field of
 * `target`. For sixteen views it also attaches a debouncing click listener that calls
 * `target.onClick` with the tapped view. `unbind` undoes all of this in one call: it clears the 53
 * fragment fields, detaches every listener and drops the binding's own references. The constructor
 * runs once per layout and `unbind` at most once after it; a second `unbind` throws.
 */
package com.melvodor.ui.today_learning;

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
import com.melvodor.customView.discrete.DiscreteScrollView;

/**
 * Implements `Unbinder`, so whoever creates the binding can later release it through that
 * interface alone, without knowing the concrete view fields.
 */
public class TodayLearningDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by `unbind`. A null value marks the binding as already
     * released, which is how a repeated `unbind` is detected.
     */
    private TodayLearningDetailFragment target;

    private View clickTvFlip;
    private View clickIvFullDone;
    private View clickIvFullBookmark;
    private View clickIvFullDetail;
    private View clickIvFullAudio;
    private View clickIvFullNote;
    private View clickIvFullLike;
    private View clickCardCompleteLayout;
    private View clickCardBookmarkLayout;
    private View clickCardShareLayout;
    private View clickCardNoteLayout;
    private View clickCardCommentLayout;
    private View clickIvCancelImage;
    private View clickCardLikeLayout;
    private View clickIvFullComment;
    private View clickIvDrawer;

    /**
     * Every lookup is "required": a missing id or a view of another class ends construction with
     * an exception, whose message carries the description string. All lookups are scoped to
     * `source`, so ids must be unique within that layout subtree.
     */
    public TodayLearningDetailFragment_ViewBinding(final TodayLearningDetailFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` does the lookup and the cast in one step. A layout whose
        // `rvCardsHorizental` is not a `DiscreteScrollView` fails here, not later on first use.
        target.rvCardsHorizental = Utils.findRequiredViewAsType(source, R.id.rvCardsHorizental, "field 'rvCardsHorizental'", DiscreteScrollView.class);
        target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tvNoCard, "field 'tvNoCard'", TextView.class);
        target.cardListLayout = Utils.findRequiredViewAsType(source, R.id.cardListLayout, "field 'cardListLayout'", RelativeLayout.class);
        target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
        // A single scratch variable is reused for every clickable view, so each listener block
        // must copy it into its own `click*` field before it is overwritten by the next lookup.
        View view;
        // For clickable views, lookup and cast are split in two. The untyped view is what gets the
        // listener, and the description mentions both the field and `onClick`, so an error points
        // at both uses.
        view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
        target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
        // Without this copy, `unbind` could not reach the listener on `tvFlip`, and the listener
        // would stay attached after release.
        clickTvFlip = view;
        // `DebouncingOnClickListener` drops taps that arrive while an earlier tap is still being
        // debounced, so a quick double tap on any of these views reaches `onClick` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All sixteen listeners call the same handler. The clicked view passed here is the
                // only thing it gets for telling the sources apart.
                target.onClick(clickedView);
            }
        });
        // The six example text views are bound one by one. Adding a seventh means a new field, a
        // line here and a matching null assignment in `unbind`.
        target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
        target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
        target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
        target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
        target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
        target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
        target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
        target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
        target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
        // The field name `ivFront` does not match the id `ivCardFront`. Renaming either one means
        // editing this line, and the description string follows the field name, not the id.
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
        // `webview`, `wvFrontDetail`, `wvDetails` and `wvFrontMeaning` are four separate
        // `WebView`s, each with its own id. Mixing up two of these ids would bind the wrong view
        // without any error, because the types are the same.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
        target.wvFrontDetail = Utils.findRequiredViewAsType(source, R.id.wvFrontDetail, "field 'wvFrontDetail'", WebView.class);
        target.quizFrontLayout = Utils.findRequiredViewAsType(source, R.id.quizFrontLayout, "field 'quizFrontLayout'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
        target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", AppCompatImageView.class);
        clickIvFullDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three item icons are bound for display only. They get no listener, so taps on them
        // never reach `onClick`.
        target.ivItemBookmark = Utils.findRequiredViewAsType(source, R.id.ivItemBookmark, "field 'ivItemBookmark'", AppCompatImageView.class);
        target.ivItemComplete = Utils.findRequiredViewAsType(source, R.id.ivItemComplete, "field 'ivItemComplete'", AppCompatImageView.class);
        target.ivItemLike = Utils.findRequiredViewAsType(source, R.id.ivItemLike, "field 'ivItemLike'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
        target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", AppCompatImageView.class);
        clickIvFullBookmark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullDetail, "field 'ivFullDetail' and method 'onClick'");
        target.ivFullDetail = Utils.castView(view, R.id.ivFullDetail, "field 'ivFullDetail'", AppCompatImageView.class);
        clickIvFullDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // `ivFullShare` is bound without a listener, unlike the other `ivFull*` icons nearby. A
        // tap on it alone does not reach `onClick`; share taps come only through
        // `cardShareLayout`.
        target.ivFullShare = Utils.findRequiredViewAsType(source, R.id.ivFullShare, "field 'ivFullShare'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
        target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", AppCompatImageView.class);
        clickIvFullAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullNote, "field 'ivFullNote' and method 'onClick'");
        target.ivFullNote = Utils.castView(view, R.id.ivFullNote, "field 'ivFullNote'", AppCompatImageView.class);
        clickIvFullNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
        target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", AppCompatImageView.class);
        clickIvFullLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The `card*Layout` containers are typed as `RelativeLayout`, so changing one of them to
        // another layout class in the XML makes this cast throw.
        view = Utils.findRequiredView(source, R.id.cardCompleteLayout, "field 'cardCompleteLayout' and method 'onClick'");
        target.cardCompleteLayout = Utils.castView(view, R.id.cardCompleteLayout, "field 'cardCompleteLayout'", RelativeLayout.class);
        clickCardCompleteLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout' and method 'onClick'");
        target.cardBookmarkLayout = Utils.castView(view, R.id.cardBookmarkLayout, "field 'cardBookmarkLayout'", RelativeLayout.class);
        clickCardBookmarkLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardShareLayout, "field 'cardShareLayout' and method 'onClick'");
        target.cardShareLayout = Utils.castView(view, R.id.cardShareLayout, "field 'cardShareLayout'", RelativeLayout.class);
        clickCardShareLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // `cardDetailLayout` is the only `card*Layout` with a field but no listener.
        target.cardDetailLayout = Utils.findRequiredViewAsType(source, R.id.cardDetailLayout, "field 'cardDetailLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cardNoteLayout, "field 'cardNoteLayout' and method 'onClick'");
        target.cardNoteLayout = Utils.castView(view, R.id.cardNoteLayout, "field 'cardNoteLayout'", RelativeLayout.class);
        clickCardNoteLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardCommentLayout, "field 'cardCommentLayout' and method 'onClick'");
        target.cardCommentLayout = Utils.castView(view, R.id.cardCommentLayout, "field 'cardCommentLayout'", RelativeLayout.class);
        clickCardCommentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
        target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
        target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
        target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
        // Another field whose name differs from its id (`webviewDetails`). The id on the left and
        // the field on the right must be kept in step separately.
        target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
        target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
        target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
        target.tvFullFrontCardDetail = Utils.findRequiredViewAsType(source, R.id.tvFullFrontCardDetail, "field 'tvFullFrontCardDetail'", TextView.class);
        target.synonymsLayout = Utils.findRequiredViewAsType(source, R.id.synonymsLayout, "field 'synonymsLayout'", LinearLayout.class);
        target.tvFullFrontSynonyms = Utils.findRequiredViewAsType(source, R.id.tvFullFrontSynonyms, "field 'tvFullFrontSynonyms'", TextView.class);
        target.wvFrontMeaningLayout = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaningLayout, "field 'wvFrontMeaningLayout'", RelativeLayout.class);
        target.wvFrontMeaning = Utils.findRequiredViewAsType(source, R.id.wvFrontMeaning, "field 'wvFrontMeaning'", WebView.class);
        target.progressBarMeaning = Utils.findRequiredViewAsType(source, R.id.progressBarMeaning, "field 'progressBarMeaning'", ProgressBar.class);
        // From here on, the views only get a listener. The description names just the method, and
        // nothing is written to `target`, so the fragment cannot reach these four views through a
        // field.
        view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
        clickIvCancelImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardLikeLayout, "method 'onClick'");
        clickCardLikeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFullComment, "method 'onClick'");
        clickIvFullComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last required lookup. If `ivDrawer` is absent, construction fails after the earlier
        // listeners are already attached, and no binding object exists to detach them.
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        clickIvDrawer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the rest of the method still has the
        // fragment after `this.target` is null.
        TodayLearningDetailFragment target = this.target;
        // A repeated call finds null here and throws `IllegalStateException` instead of failing
        // later with a null dereference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the other work means any later call sees the binding as
        // released.
        this.target = null;

        // Nulls every one of the 53 fragment fields set by the constructor, so the fragment no
        // longer holds views from this layout. Code in the fragment that runs after `unbind` must
        // expect these fields to be null.
        target.rvCardsHorizental = null;
        target.tvNoCard = null;
        target.cardListLayout = null;
        target.fullImageLayout = null;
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
        target.webview = null;
        target.progressBar = null;
        target.easyFlipView = null;
        target.wvFrontDetail = null;
        target.quizFrontLayout = null;
        target.progressBar2 = null;
        target.ivFullDone = null;
        target.ivItemBookmark = null;
        target.ivItemComplete = null;
        target.ivItemLike = null;
        target.ivFullBookmark = null;
        target.ivFullDetail = null;
        target.ivFullShare = null;
        target.ivFullAudio = null;
        target.ivFullNote = null;
        target.ivFullLike = null;
        target.cardCompleteLayout = null;
        target.cardBookmarkLayout = null;
        target.cardShareLayout = null;
        target.cardDetailLayout = null;
        target.cardNoteLayout = null;
        target.cardCommentLayout = null;
        target.cardBackContentLayout = null;
        target.cardFrontContentLayout = null;
        target.animatorBack = null;
        target.tvPartOfSpeech = null;
        target.ivCardBack = null;
        target.wvDetails = null;
        target.wvDetailLayout = null;
        target.exampleLayout = null;
        target.tvTitle = null;
        target.tvDot = null;
        target.tvFullFrontCardDetail = null;
        target.synonymsLayout = null;
        target.tvFullFrontSynonyms = null;
        target.wvFrontMeaningLayout = null;
        target.wvFrontMeaning = null;
        target.progressBarMeaning = null;

        // Each anonymous listener captured `target`. While a listener stays attached, its view
        // keeps the fragment reachable, so all sixteen are detached here. Setting a null listener
        // also stops any further taps from reaching `onClick`.
        clickTvFlip.setOnClickListener(null);
        // Dropping the binding's own reference lets the view be collected along with the rest of
        // the layout, even if this binding object lives longer.
        clickTvFlip = null;
        clickIvFullDone.setOnClickListener(null);
        clickIvFullDone = null;
        clickIvFullBookmark.setOnClickListener(null);
        clickIvFullBookmark = null;
        clickIvFullDetail.setOnClickListener(null);
        clickIvFullDetail = null;
        clickIvFullAudio.setOnClickListener(null);
        clickIvFullAudio = null;
        clickIvFullNote.setOnClickListener(null);
        clickIvFullNote = null;
        clickIvFullLike.setOnClickListener(null);
        clickIvFullLike = null;
        clickCardCompleteLayout.setOnClickListener(null);
        clickCardCompleteLayout = null;
        clickCardBookmarkLayout.setOnClickListener(null);
        clickCardBookmarkLayout = null;
        clickCardShareLayout.setOnClickListener(null);
        clickCardShareLayout = null;
        clickCardNoteLayout.setOnClickListener(null);
        clickCardNoteLayout = null;
        clickCardCommentLayout.setOnClickListener(null);
        clickCardCommentLayout = null;
        // The four listener-only views are released the same way. Their `click*` fields were the
        // binding's only path to them, so leaving one out here would keep its listener attached.
        clickIvCancelImage.setOnClickListener(null);
        clickIvCancelImage = null;
        clickCardLikeLayout.setOnClickListener(null);
        clickCardLikeLayout = null;
        clickIvFullComment.setOnClickListener(null);
        clickIvFullComment = null;
        // The last pair of steps. Any new clickable view added to the constructor needs a matching
        // detach and null assignment here to keep the release complete.
        clickIvDrawer.setOnClickListener(null);
        clickIvDrawer = null;
    }
}
