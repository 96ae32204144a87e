/*
 * Connects a GoalCardDetailFragment to its inflated layout. The constructor looks up each view by
 * resource ID inside source, casts it to the declared type and stores it in the matching fragment
 * field. It also installs debouncing click listeners that all forward to the fragment's single
 * onClick(View). unbind() reverses this by nulling every fragment field and detaching each
 * listener. A lookup throws when an ID is missing from the layout or the view has a different
 * type, so the layout and these fields must be changed together.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.EasyFlipView;

public class GoalCardDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; a null value here means the binding has already
     * been cleared.
     */
    private GoalCardDetailFragment target;

    /**
     * These fields keep every view that received a click listener, so unbind can detach the
     * listeners later. They include ivCancelImage, ivFullComment and ivFullNote, which have no
     * fragment field and would otherwise be unreachable.
     */
    private View tvFlipView;
    private View ivFullDoneView;
    private View ivFullBookmarkView;
    private View ivFullShareView;
    private View ivFullAudioView;
    private View ivFullLikeView;
    private View ivCancelImageView;
    private View ivFullCommentView;
    private View ivFullNoteView;

    public GoalCardDetailFragment_ViewBinding(GoalCardDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the ID is absent from source or
        // the view is not of the given class. The quoted description is used only to name the
        // field in that error message.
        target.easyFlipView = Utils.findRequiredViewAsType(source, R.id.easyFlipView, "field 'easyFlipView'", EasyFlipView.class);
        target.fullImageLayout = Utils.findRequiredViewAsType(source, R.id.fullImageLayout, "field 'fullImageLayout'", RelativeLayout.class);
        target.tvFullBackExample1 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample1, "field 'tvFullBackExample1'", TextView.class);
        target.tvFullBackExample2 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample2, "field 'tvFullBackExample2'", TextView.class);
        target.tvFullBackExample3 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample3, "field 'tvFullBackExample3'", TextView.class);
        target.tvFullBackExample4 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample4, "field 'tvFullBackExample4'", TextView.class);
        target.tvFullBackExample5 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample5, "field 'tvFullBackExample5'", TextView.class);
        target.tvFullBackExample6 = Utils.findRequiredViewAsType(source, R.id.tvFullBackExample6, "field 'tvFullBackExample6'", TextView.class);
        target.tvFullFrontTitle = Utils.findRequiredViewAsType(source, R.id.tvFullFrontTitle, "field 'tvFullFrontTitle'", TextView.class);
        target.tvFullFrontPronounce = Utils.findRequiredViewAsType(source, R.id.tvFullFrontPronounce, "field 'tvFullFrontPronounce'", TextView.class);
        target.animatorFront = Utils.findRequiredViewAsType(source, R.id.animatorFront, "field 'animatorFront'", ViewAnimator.class);
        // The field name ivFront differs from the ID ivCardFront, so renaming either one means
        // updating this pair by hand.
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivFront'", ImageView.class);
        // This single local is reused for each clickable view: it is found once, cast for the
        // field, kept for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tvFlip, "field 'tvFlip' and method 'onClick'");
        target.tvFlip = Utils.castView(view, R.id.tvFlip, "field 'tvFlip'", TextView.class);
        tvFlipView = view;
        // The anonymous listener captures target, so the fragment stays reachable from this view
        // until unbind removes the listener. DebouncingOnClickListener filters out rapid repeated
        // taps. doClick passes the tapped view along, so onClick can tell the sources apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ivFullDone follows the same find, cast, keep and listen sequence as tvFlip, but its
        // field type is AppCompatImageView.
        view = Utils.findRequiredView(source, R.id.ivFullDone, "field 'ivFullDone' and method 'onClick'");
        target.ivFullDone = Utils.castView(view, R.id.ivFullDone, "field 'ivFullDone'", androidx.appcompat.widget.AppCompatImageView.class);
        ivFullDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivFullBookmark, "field 'ivFullBookmark' and method 'onClick'");
        target.ivFullBookmark = Utils.castView(view, R.id.ivFullBookmark, "field 'ivFullBookmark'", androidx.appcompat.widget.AppCompatImageView.class);
        ivFullBookmarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ivFullDetail is bound as a field only and gets no listener here, so taps on it do not
        // reach onClick through this binding.
        target.ivFullDetail = Utils.findRequiredViewAsType(source, R.id.ivFullDetail, "field 'ivFullDetail'", androidx.appcompat.widget.AppCompatImageView.class);

        // ivFullShare, ivFullAudio and ivFullLike each repeat the field-plus-listener pattern, and
        // all of them forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.ivFullShare, "field 'ivFullShare' and method 'onClick'");
        target.ivFullShare = Utils.castView(view, R.id.ivFullShare, "field 'ivFullShare'", androidx.appcompat.widget.AppCompatImageView.class);
        ivFullShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivFullAudio, "field 'ivFullAudio' and method 'onClick'");
        target.ivFullAudio = Utils.castView(view, R.id.ivFullAudio, "field 'ivFullAudio'", androidx.appcompat.widget.AppCompatImageView.class);
        ivFullAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ivFullLike, "field 'ivFullLike' and method 'onClick'");
        target.ivFullLike = Utils.castView(view, R.id.ivFullLike, "field 'ivFullLike'", androidx.appcompat.widget.AppCompatImageView.class);
        ivFullLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The remaining layouts, animators, web views and progress bars are field-only bindings,
        // with no listener attached.
        target.cardBackContentLayout = Utils.findRequiredViewAsType(source, R.id.cardBackContentLayout, "field 'cardBackContentLayout'", LinearLayout.class);
        target.cardFrontContentLayout = Utils.findRequiredViewAsType(source, R.id.cardFrontContentLayout, "field 'cardFrontContentLayout'", ScrollView.class);
        target.animatorBack = Utils.findRequiredViewAsType(source, R.id.animatorBack, "field 'animatorBack'", ViewAnimator.class);
        target.tvPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.tvPartOfSpeech, "field 'tvPartOfSpeech'", TextView.class);
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
        // The field wvDetails is bound to the ID webviewDetails; the names differ, so both sides
        // must be kept in step.
        target.wvDetails = Utils.findRequiredViewAsType(source, R.id.webviewDetails, "field 'wvDetails'", WebView.class);
        target.wvDetailLayout = Utils.findRequiredViewAsType(source, R.id.wvDetailLayout, "field 'wvDetailLayout'", RelativeLayout.class);
        target.exampleLayout = Utils.findRequiredViewAsType(source, R.id.exampleLayout, "field 'exampleLayout'", LinearLayout.class);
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
        // ivDetailAudio is field-only, unlike ivFullAudio, which also forwards clicks.
        target.ivDetailAudio = Utils.findRequiredViewAsType(source, R.id.ivDetailAudio, "field 'ivDetailAudio'", androidx.appcompat.widget.AppCompatImageView.class);

        // This is a method-only binding: there is no cast and no fragment field. The kept
        // reference in ivCancelImageView is the only handle unbind has for removing the listener.
        view = Utils.findRequiredView(source, R.id.ivCancelImage, "method 'onClick'");
        ivCancelImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ivFullComment and ivFullNote below are also method-only bindings, and their clicks go to
        // the same onClick.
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
     * Copies target to a local variable and nulls the field before clearing anything. A second
     * call therefore throws "Bindings already cleared." instead of clearing twice, so the owner
     * must call this exactly once per binding.
     */
    @Override
    public void unbind() {
        GoalCardDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding view references once its view
        // hierarchy is gone. Fragment code that reads these fields after unbind will get null.
        target.easyFlipView = null;
        target.fullImageLayout = null;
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
        target.tvFlip = null;
        target.ivFullDone = null;
        target.ivFullBookmark = null;
        target.ivFullDetail = null;
        target.ivFullShare = null;
        target.ivFullAudio = null;
        target.ivFullLike = null;
        target.cardBackContentLayout = null;
        target.cardFrontContentLayout = null;
        target.animatorBack = null;
        target.tvPartOfSpeech = null;
        target.ivCardBack = null;
        target.wvDetails = null;
        target.wvDetailLayout = null;
        target.exampleLayout = null;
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

        // Removing each listener breaks the view-to-fragment reference that the anonymous listener
        // held. The stored View is then nulled so this binding holds no views either.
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
        ivCancelImageView.setOnClickListener(null);
        ivCancelImageView = null;
        ivFullCommentView.setOnClickListener(null);
        ivFullCommentView = null;
        ivFullNoteView.setOnClickListener(null);
        ivFullNoteView = null;
    }
}
