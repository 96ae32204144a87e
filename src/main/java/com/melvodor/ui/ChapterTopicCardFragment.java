/*
 * Shows one chapter's flash cards in two list forms, a horizontal scaling carousel and a vertical
 * list, and opens a tapped card in a flippable full view. From there the user can toggle like,
 * done and bookmark status, share the card image, open notes or comments, and hear text read
 * aloud. On first creation, cards are loaded from the local store by chapter id so something shows
 * at once. A network fetch then replaces them, and its response handler rewrites the stored rows;
 * later pages arrive through scrollEnd. Every request goes through networkEngine with a request
 * code, and onResponseSuccess switches on that code. The fields cardSysId, seq, cardCount and
 * totalCards carry the paging cursor between calls, and cardVo holds the selected or open card
 * that most handlers read.
 */
package com.melvodor.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CommonCardAdapter;
import com.melvodor.adapter.CommonCardVerticalAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.discrete.DiscreteScrollView;
import com.melvodor.customView.discrete.Orientation;
import com.melvodor.customView.discrete.ScaleTransformer;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.listener.OnDrawerOpenListener;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonCardResponseVo;
import com.melvodor.vo.CommonResponseVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own listener for the carousel and list adapters, for carousel item changes, for
 * drawer and back events, for network results and for scroll end. onCreateView registers it with
 * HomeActivity as homeBackListener and onDrawerOpenListener, so back presses and drawer opens
 * reach this fragment while it is shown.
 */
public class ChapterTopicCardFragment extends BaseFragment implements
        CommonCardAdapter.OnImageClickListener,
        CommonCardVerticalAdapter.OnCardClickListener,
        DiscreteScrollView.OnItemChangedListener,
        OnDrawerOpenListener, OnHomeBackListener,
        ParserCallbackInterface, ScrollEndListener {
    private final String TAG = ChapterTopicCardFragment.class.getSimpleName();
    /**
     * Request codes handed to networkEngine and given back to onResponseSuccess, which switches on
     * them to decide how to read the reply. Each must stay distinct, or one reply would be handled
     * as another.
     */
    private static final int GET_CHAPTER_CARDS = 104;
    private static final int GET_CHAPTER_CARDS_MORE = 105;
    private static final int UPDATE_CARD_STATUS = 106;
    private static final int GET_CARD_DETAIL = 107;
    private Context context;
    private View view;
    private NetworkEngine networkEngine;
    private CommonSharedPreference mSharedPreference;
    /**
     * The card objects a status toggle writes to. onClick sets both just before an update, and the
     * UPDATE_CARD_STATUS reply writes the same status into them again, so they must still point at
     * the toggled card when the reply arrives.
     */
    private CommonFlashCardVo updatedFullCardVo;
    private CommonFlashCardVo updatedListCardVo;
    /**
     * The status kind and its new value for the pending toggle: onClick uses 53 with like, 50 with
     * done and 51 with bookmark, and a value of 0 or 1. They live in fields because the network
     * reply reads them to know which status to reapply; a second toggle before the reply
     * overwrites them.
     */
    private int updateStatusFor = 0;
    private int updateStatus = 0;
    /**
     * Bound by ButterKnife.bind in onCreateView; every bound view field stays null until that call
     * has run.
     */
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.ivOption1)
    protected AppCompatImageView ivOption1;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    @BindView(R.id.ivOption2)
    protected AppCompatImageView ivOption2;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvFullBackExample1)
    TextView tvFullBackExample1;
    @BindView(R.id.tvFullBackExample2)
    TextView tvFullBackExample2;
    @BindView(R.id.tvFullBackExample3)
    TextView tvFullBackExample3;
    @BindView(R.id.tvFullBackExample4)
    TextView tvFullBackExample4;
    @BindView(R.id.tvFullBackExample5)
    TextView tvFullBackExample5;
    @BindView(R.id.tvFullBackExample6)
    TextView tvFullBackExample6;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.cardBookmarkLayout)
    RelativeLayout cardBookmarkLayout;
    @BindView(R.id.cardCompleteLayout)
    RelativeLayout cardCompleteLayout;
    @BindView(R.id.cardShareLayout)
    RelativeLayout cardShareLayout;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    private HomeActivity activity;
    /**
     * Holds the last bitmap downloaded for sharing; DownloadImage.onPostExecute sets it just
     * before saving it to the media store.
     */
    private Bitmap imageBitmap;
    /**
     * Passed to checkAndRequestPermissionsStorage when sharing, and matched in
     * onRequestPermissionsResult so the share continues after the user grants storage access.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    //list view
    @BindView(R.id.ivItemLike)
    AppCompatImageView ivItemLike;
    @BindView(R.id.ivItemComplete)
    AppCompatImageView ivItemComplete;
    @BindView(R.id.ivItemBookmark)
    AppCompatImageView ivItemBookmark;
    @BindView(R.id.ivItemShare)
    AppCompatImageView ivItemShare;
    @BindView(R.id.ivItemNote)
    AppCompatImageView ivItemNote;
    @BindView(R.id.ivItemComment)
    AppCompatImageView ivItemComment;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.rvVertical)
    RecyclerView rvVertical;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.filterLayout)
    RelativeLayout filterLayout;
    @BindView(R.id.horizentalListLayout)
    RelativeLayout horizentalListLayout;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.cbAllCard)
    CheckBox cbAllCard;
    @BindView(R.id.cbDone)
    CheckBox cbDone;
    @BindView(R.id.cbBookmark)
    CheckBox cbBookmark;
    @BindView(R.id.cbNoneDone)
    CheckBox cbNoneDone;
    @BindView(R.id.cbNoneBookmark)
    CheckBox cbNoneBookmark;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;
    /**
     * Both adapters get the same flashCardVoList object, so changing that list and notifying both
     * adapters keeps the carousel and the vertical list in step.
     */
    private CommonCardAdapter horizentalAdapter;
    private CommonCardVerticalAdapter verticalAdapter;
    private ArrayList<CommonFlashCardVo> flashCardVoList;
    /**
     * Read from the fragment arguments and passed unchanged to both adapters.
     */
    private int bgDrawable;
    private long paperSysId;
    private long chapterSysId;
    private long topicSysId;
    private String chapterName;
    private FragmentManager fragmentManager;
    private Animation slideRight;
    /**
     * Paging counters: cardCount is how many cards are loaded, and totalCards is the server's
     * total. scrollEnd fetches more only while totalCards is above 20 and cardCount is below it.
     */
    private int cardCount;
    private int totalCards;
    /**
     * Cursor of the last loaded card, sent with every fetch and replaced from each reply. The
     * filter's Done action resets both to zero before a fresh load.
     */
    private long cardSysId = 0;
    private int seq = 0;
    /**
     * Derived from the checkboxes when the filter is applied and sent with every fetch, including
     * later pages, so paging keeps the active filter.
     */
    private boolean applyFilter = false;
    private boolean applyDoneFilter = false;
    private boolean applyBookmarkFilter = false;
    /**
     * The filter choices last committed with Done. They are put back into the checkboxes each time
     * the panel opens, so boxes changed without pressing Done are discarded.
     */
    private boolean allCard = true;
    private boolean doneCard = false;
    private boolean bookMarkCard = false;
    private boolean noneDoneCard = false;
    private boolean noneBookMarkCard = false;
    /**
     * True while the full card view is open; onHomeBackClick reads it to close that view before
     * leaving the fragment.
     */
    private boolean isImageOpen;
    /**
     * The selected carousel card, or the card parsed from the detail reply while the full view is
     * open. setCardData, setFullCardStack, setFullCardStatus and most click actions read it, so it
     * must be set before they run.
     */
    private CommonFlashCardVo cardVo;
    /**
     * Passed as the last argument of every getChapterTopicCards call in this fragment.
     */
    private boolean setForGoalCard = false;
    /**
     * Set true when detail speech starts and false by stopCardDetailAudio; the detail audio button
     * uses it to choose between stopping and starting.
     */
    private boolean isCardDetailAudioPlaying = false;
    /**
     * Created with Speech.init in onCreateView and shared by the title audio and the detail audio
     * buttons, so starting one stops the other.
     */
    private Speech speech;


    /**
     * Asks the server for one card's full data. The GET_CARD_DETAIL reply replaces cardVo and
     * opens the full view; when offline, only a toast shows and nothing opens.
     */
    private void getCardDetail(int cardId) {
        if (isNetworkAvailable(context)) {
            networkEngine.getCardDetail(this, GET_CARD_DETAIL, true, cardId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Paints the six action buttons of the list form from cardVo. Each status button has three
     * looks: grey for a card id of 0, filled primary with a white tint when the status is set, and
     * outlined with a primary tint when it is not. cardVo must be non-null, because only
     * Resources.NotFoundException is caught here; when a lookup fails, the buttons not yet painted
     * keep their previous look.
     */
    private void setCardData() {
        try {
            // The id-0 test comes first in each block, so a card with id 0 shows grey buttons
            // whatever its statuses hold.
            if (cardVo.getCardSysId() == 0) {
                this.ivItemBookmark.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemBookmark.setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.light_grey_circle_drawable));
            } else if (cardVo.getBookmarkeStatus() == 1) {
                this.ivItemBookmark.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemBookmark.setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                this.ivItemBookmark.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemBookmark.setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
            }
            if (cardVo.getCardSysId() == 0) {
                this.ivItemComplete.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemComplete
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.light_grey_circle_drawable));
            } else if (cardVo.getDoneStatus() == 0) {
                this.ivItemComplete.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemComplete
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.primary_color_circle_boundry));
            } else {
                this.ivItemComplete
                        .setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white),
                                PorterDuff.Mode.MULTIPLY);
                this.ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }

            if (cardVo.getCardSysId() == 0) {
                this.ivItemLike.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemLike
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.light_grey_circle_drawable));
            } else if (cardVo.getCardLikeStatus() == 0) {
                this.ivItemLike.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemLike
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.primary_color_circle_boundry));
            } else {
                this.ivItemLike
                        .setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white),
                                PorterDuff.Mode.MULTIPLY);
                this.ivItemLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }
            // Share, note and comment have no status of their own, so only the card id decides
            // between the grey and the outlined look.
            if (cardVo.getCardSysId() == 0) {
                this.ivItemShare.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemShare
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.light_grey_circle_drawable));

                this.ivItemNote.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemNote
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.light_grey_circle_drawable));

                this.ivItemComment.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemComment
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.light_grey_circle_drawable));
            } else {

                this.ivItemShare.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemShare
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.primary_color_circle_boundry));

                this.ivItemNote.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemNote
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.primary_color_circle_boundry));

                this.ivItemComment.setColorFilter(
                        androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                        PorterDuff.Mode.MULTIPLY);
                this.ivItemComment
                        .setBackgroundDrawable(context.getResources()
                                .getDrawable(R.drawable.primary_color_circle_boundry));

            }

            // Runs after every branch, so the list form never shows its share layout; sharing from
            // the full view depends on ivFullShare in setFullCardStatus.
            cardShareLayout.setVisibility(View.GONE);


        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Sets up the filter panel's exclusion rules. All clears every other box; Done and None-done
     * exclude each other; Bookmark and None-bookmark exclude each other; checking any of those
     * four clears All. For example, with Done and Bookmark checked, checking None-done clears Done
     * and All and leaves Bookmark checked. Unchecking never checks anything else, so all five
     * boxes can end up clear. The defaults are set before the listeners are attached, so setting
     * them fires no listener.
     */
    private void setCheckBoxListener() {
        unselectAllCheckBox();
        cbAllCard.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setChecked(false) calls here fire the other boxes' listeners, but those act
                // only when their box becomes checked, so clearing cannot cascade or loop.
                if (cbAllCard.isChecked()) {
                    cbDone.setChecked(false);
                    cbNoneDone.setChecked(false);
                    cbBookmark.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });
        cbDone.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });
        cbNoneDone.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });
        cbBookmark.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });
        cbNoneBookmark.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });

    }

    /**
     * Sets up the carousel over flashCardVoList with 150 ms item transitions and neighbouring
     * cards scaled down to 0.8. Registering this fragment as item-changed listener makes
     * onCurrentItemChanged set cardVo as the centred card changes. The list must exist before this
     * runs, since the adapter keeps it.
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(this);
        horizentalAdapter = new CommonCardAdapter(flashCardVoList, context, this, this, bgDrawable);
        rvCardsHorizental.setAdapter(horizentalAdapter);
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
    }

    /**
     * Fills the full card view from cardVo. The view is first turned back to its front, so a newly
     * opened card always starts face up. Cards of resource type 96, 107 or 109 use HTML web views
     * for their text; all others use text views, examples and optional web views. In both layouts,
     * a front or back image replaces that side's text.
     */
    private void setFullCardStack() {

        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
            easyFlipView.flipTheView();
        }

        // Resource types 96, 107 and 109 take the web-view layout; every other value falls to the
        // text-view layout below.
        if (cardVo.getResType() == 96 || cardVo.getResType() == 107 || cardVo.getResType() == 109) {
            // Every text-view part of the front is hidden first, so fields left over from a card
            // of the other layout never show.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            tvPartOfSpeech.setVisibility(View.GONE);
            tvFullFrontCardDetail.setVisibility(View.GONE);
            synonymsLayout.setVisibility(View.GONE);
            tvFlip.setVisibility(View.GONE);
            // The flip hint is hidden by default and shown only when the card allows flipping.
            if (cardVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }
            // With a front image, the front scroll view and image animator show and the quiz
            // layout hides. The URL is the flash-card media base address plus the trimmed file
            // name, and the placeholder and fallback drawables go with it to
            // Util.imageWithPicasso.
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);

                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String url = "http://media.cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                // Without a front image, the card's full title is rendered as HTML in the quiz
                // layout's web view; progressBar2 hides once the page finishes loading.
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                wvFrontDetail.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    // keep links from navigating away inside the card
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // History, form data and cache are cleared before each load, so nothing from the
                // previous card's page stays in the reused web view.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // The style prefix keeps images and iframes within the view's width. The HTML is
                // loaded with a null base URL as UTF-8 text, so nothing is fetched for the page
                // itself.
                String meaning = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" +
                        cardVo.getCardFullTitle();
                wvFrontDetail.loadDataWithBaseURL(null, meaning, "text/html", "UTF-8", null);
            }
            // With a back image, the back text layout hides and the image loads the same way as
            // the front image.
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String urlNew = "http://media.cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, urlNew, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                // Without a back image, the examples stay hidden in this layout and the card
                // detail HTML is shown in the detail web view instead.
                tvFullBackExample1.setVisibility(View.GONE);
                tvFullBackExample2.setVisibility(View.GONE);
                tvFullBackExample3.setVisibility(View.GONE);
                tvFullBackExample4.setVisibility(View.GONE);
                tvFullBackExample5.setVisibility(View.GONE);
                tvFullBackExample6.setVisibility(View.GONE);
                exampleLayout.setVisibility(View.GONE);
                wvDetailLayout.setVisibility(View.VISIBLE);

                wvDetails.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar.setVisibility(View.GONE);
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                String meaning = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" +
                        cardVo.getCardDetail();
                wvDetails.loadDataWithBaseURL(null, meaning, "text/html", "UTF-8", null);
            }
        } else {
            // Text-view layout: both content layouts start visible, and the image and quiz parts
            // start hidden, before each field is filled.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.VISIBLE);
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }
            // The plain title is set first and then replaced by the HTML full title when that is
            // present. For example, a card with title "word" and a non-empty full title shows the
            // rendered full title.
            tvFullFrontTitle.setText(cardVo.getCardTitle().trim());
            if (cardVo.getCardFullTitle() != null &&
                    cardVo.getCardFullTitle().length() > 0) {
                CommonCustomLog.error("Settting up full card detail", "");
                tvFullFrontTitle.setText(Html.fromHtml(cardVo.getCardFullTitle().trim()));
            }
            // Each optional field is hidden and then shown only when its text is non-null and
            // non-empty, so values from the previously shown card never linger.
            tvDot.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
                tvFullFrontPronounce.setVisibility(View.VISIBLE);
                tvFullFrontPronounce.setText(Html.fromHtml(cardVo.getPronounce().trim()));
            }
            tvPartOfSpeech.setVisibility(View.GONE);
            if (cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvPartOfSpeech.setVisibility(View.VISIBLE);
                tvPartOfSpeech.setText(cardVo.getPartOfSpeech().trim());
            }
            tvFullFrontCardDetail.setVisibility(View.GONE);
            if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                tvFullFrontCardDetail.setVisibility(View.VISIBLE);
                tvFullFrontCardDetail.setText(Html.fromHtml(cardVo.getCardDetail().trim()));
            }
            // The dot separator shows only when both pronunciation and part of speech are present,
            // since it sits between them.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0
                    && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }
            // The meaning web view shows only for cards that have meaning text, using the same
            // style prefix and load steps as the other web views; progressBarMeaning hides when
            // the page finishes.
            wvFrontMeaningLayout.setVisibility(View.GONE);
            if (cardVo.getMeaning() != null &&
                    cardVo.getMeaning().length() > 0) {
                wvFrontMeaningLayout.setVisibility(View.VISIBLE);
                wvFrontMeaning.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBarMeaning.setVisibility(View.GONE);
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvFrontMeaning.clearHistory();
                wvFrontMeaning.clearFormData();
                wvFrontMeaning.clearCache(true);
                wvFrontMeaning.getSettings().setJavaScriptEnabled(true);
                String meaning = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" +
                        cardVo.getMeaning();
                wvFrontMeaning.loadDataWithBaseURL(null, meaning, "text/html", "UTF-8", null);
            }
            // Synonyms are rendered from HTML into a text view, and their layout shows only when
            // the text is non-empty.
            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null &&
                    cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }
            // A front image hides the title, but in this layout the rest of the front text stays
            // visible with it.
            if (cardVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String url = "http://media.cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String urlNew = "http://media.cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, urlNew, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                // The example container becomes visible only through EX1. EX2 to EX6 are shown
                // inside that container, so they appear only when EX1 is non-empty.
                tvFullBackExample1.setVisibility(View.GONE);
                tvFullBackExample2.setVisibility(View.GONE);
                tvFullBackExample3.setVisibility(View.GONE);
                tvFullBackExample4.setVisibility(View.GONE);
                tvFullBackExample5.setVisibility(View.GONE);
                tvFullBackExample6.setVisibility(View.GONE);
                exampleLayout.setVisibility(View.GONE);
                if (cardVo.getEX1() != null && cardVo.getEX1().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setText(cardVo.getEX1());
                }
                if (cardVo.getEX2() != null && cardVo.getEX2().length() > 0) {
                    tvFullBackExample2.setVisibility(View.VISIBLE);
                    tvFullBackExample2.setText(cardVo.getEX2());
                }
                if (cardVo.getEX3() != null && cardVo.getEX3().length() > 0) {
                    tvFullBackExample3.setVisibility(View.VISIBLE);
                    tvFullBackExample3.setText(cardVo.getEX3());
                }
                if (cardVo.getEX4() != null && cardVo.getEX4().length() > 0) {
                    tvFullBackExample4.setVisibility(View.VISIBLE);
                    tvFullBackExample4.setText(cardVo.getEX4());
                }
                if (cardVo.getEX5() != null && cardVo.getEX5().length() > 0) {
                    tvFullBackExample5.setVisibility(View.VISIBLE);
                    tvFullBackExample5.setText(cardVo.getEX5());
                }
                if (cardVo.getEX6() != null && cardVo.getEX6().length() > 0) {
                    tvFullBackExample6.setVisibility(View.VISIBLE);
                    tvFullBackExample6.setText(cardVo.getEX6());
                }
                // The detail web view is hidden here and shown only when paperSysId is 6, in which
                // case the card detail HTML loads under the examples.
                wvDetailLayout.setVisibility(View.GONE);
                if (paperSysId == 6) {
                    wvDetailLayout.setVisibility(View.VISIBLE);

                    wvDetails.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    wvDetails.clearHistory();
                    wvDetails.clearFormData();
                    wvDetails.clearCache(true);
                    wvDetails.getSettings().setJavaScriptEnabled(true);
                    String meaning = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                            "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                            "</style>" +
                            cardVo.getCardDetail();
                    wvDetails.loadDataWithBaseURL(null, meaning, "text/html", "UTF-8", null);
                }
            }
        }
    }

    /**
     * Paints the full view's like, done and bookmark buttons with the same filled or outlined
     * scheme as the list form, but without the grey id-0 state. The full view opens only after
     * getCardDetail, which is called only for cards with an id above 0.
     */
    private void setFullCardStatus() {
        if (cardVo.getBookmarkeStatus() == 1) {
            this.ivFullBookmark.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.MULTIPLY);
            this.ivFullBookmark.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            this.ivFullBookmark.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
            this.ivFullBookmark.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }


        if (cardVo.getDoneStatus() == 0) {
            this.ivFullDone.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
            this.ivFullDone.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));

        } else {
            this.ivFullDone
                    .setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white),
                            PorterDuff.Mode.MULTIPLY);
            this.ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        if (cardVo.getCardLikeStatus() == 0) {
            this.ivFullLike.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
            this.ivFullLike
                    .setBackgroundDrawable(context.getResources()
                            .getDrawable(R.drawable.primary_color_circle_boundry));
        } else {

            this.ivFullLike
                    .setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white),
                            PorterDuff.Mode.MULTIPLY);
            this.ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        // The share button shows only when the card has sharing enabled.
        this.ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled()) {
            this.ivFullShare.setVisibility(View.VISIBLE);
        }
        this.ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            this.ivFullDetail.setVisibility(View.VISIBLE);
        }
        // The detail audio button shows only when the card has audio available; it reads the
        // card's audio script aloud.
        this.ivDetailAudio.setVisibility(View.GONE);
        if (cardVo.getIsAudioAvailable()) {
            this.ivDetailAudio.setVisibility(View.VISIBLE);
        }
        this.ivFullDetail.setVisibility(View.GONE);
        this.ivFullAudio.setVisibility(View.GONE);
        // The title audio button shows only when there is pronunciation text, yet onClick speaks
        // the card title, not the pronunciation.
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
            this.ivFullAudio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the vertical list over the same flashCardVoList as the carousel. setHasFixedSize
     * tells RecyclerView that adapter changes do not change its own size; any setup exception is
     * logged.
     */
    private void setRecyclerView() {
        try {
            rvVertical.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvVertical.setLayoutManager(layoutManager);
            verticalAdapter = new CommonCardVerticalAdapter(
                    context, flashCardVoList, this, this, bgDrawable);
            rvVertical.setAdapter(verticalAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Clears the playing flag, stops any speech and restores the play icon. Back, close and
     * drawer-open paths call it, so speech must already be set up by onCreateView.
     */
    private void stopCardDetailAudio() {
        isCardDetailAudioPlaying = false;
        speech.stopTextToSpeech();
        ivDetailAudio.setImageDrawable(context.getResources().getDrawable(R.drawable.vocab_audio_play));
    }

    /**
     * Shown when a tapped card's id is not above 0. A ProgressDialog serves as the frame, holding
     * a custom yes/no layout on a transparent background. Subscribe replaces the home container
     * with SubscriptionFragment, and Cancel only dismisses the dialog. The dialog is held in a
     * local variable, not in the inherited mProgressDialog field that onHomeBackClick checks.
     */
    private void subscribtionDialogue() {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tvMessage = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText("Your subscription is over please purchase subscription to continue your journey of learning.");
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvYes.setText("Subscribe");
            TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNo.setText("Cancel");
            tvYes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    SubscriptionFragment bookmarkFragment = new SubscriptionFragment();
                    Bundle args = new Bundle();
                    args.putString("TAG", "");
                    bookmarkFragment.setArguments(args);
                    // No back-stack entry is added for this transaction, so this fragment is
                    // replaced rather than kept under the subscription screen.
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, bookmarkFragment)
                            .commit();
                }
            });

            tvNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Puts the panel in its default state, with only All checked; setCheckBoxListener calls it
     * before attaching the listeners.
     */
    private void unselectAllCheckBox() {
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    /**
     * Applies a bookmark toggle right away: it writes the new status into both card references,
     * saves the list card locally, sends the change to the server, and repaints both button sets
     * and both adapters. The screen shows the new state before the server answers. A failed reply
     * shows a message but does not undo the local change.
     */
    private void updateCardBookmarkStatus() {
        try {
            updatedFullCardVo.setBookmarkeStatus(updateStatus);
            updatedListCardVo.setBookmarkeStatus(updateStatus);
            updatedListCardVo.save();
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the bookmark toggle, for done status; on a successful reply, code 50 also
     * sets the dashboard, timeline and per-paper refresh flags.
     */
    private void updateCardDoneStatus() {
        try {
            updatedFullCardVo.setDoneStatus(updateStatus);
            updatedListCardVo.setDoneStatus(updateStatus);
            updatedListCardVo.save();
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the bookmark toggle, for like status.
     */
    private void updateCardLikeStatus() {
        try {
            updatedFullCardVo.setCardLikeStatus(updateStatus);
            updatedListCardVo.setCardLikeStatus(updateStatus);
            updatedListCardVo.save();
            updateCardStatus(updateStatusFor, updateStatus);
            setCardData();
            setFullCardStatus();
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the server's copy of a card into memory and storage by matching card id. The first
     * list card with that id takes the three statuses, and the first stored row with that id is
     * updated and saved. The loop stops at the first match; when no card matches, nothing changes.
     */
    private void updateCardList(CommonFlashCardVo localData) {
        for (CommonFlashCardVo card : flashCardVoList) {
            if (card.getCardSysId() == localData.getCardSysId()) {
                card.setCardLikeStatus(localData.getCardLikeStatus());
                card.setBookmarkeStatus(localData.getBookmarkeStatus());
                card.setDoneStatus(localData.getDoneStatus());
                // The id is turned into a string by concatenation because the stored-row query
                // takes its arguments as strings.
                List<CommonFlashCardVo> list = CommonFlashCardVo.find(CommonFlashCardVo.class, "M_CARD_SYS_ID = ?", "" + localData.getCardSysId());
                if (list.size() > 0) {
                    CommonFlashCardVo cardData = list.get(0);
                    cardData.setCardLikeStatus(localData.getCardLikeStatus());
                    cardData.setBookmarkeStatus(localData.getBookmarkeStatus());
                    cardData.setDoneStatus(localData.getDoneStatus());
                    cardData.save();
                }
                break;
            }
        }
    }


    /**
     * Sends the chapter id, cardVo's id, the status kind and the new value. When offline, only a
     * toast shows, and the local status already applied and saved stays as it is.
     */
    private void updateCardStatus(int statusFor, int status) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(
                    this, UPDATE_CARD_STATUS, false,
                    chapterSysId, cardVo.getCardSysId(), statusFor, status);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    //Get Image Uri.
    public Uri getImageUri(Bitmap bitmap) {
        String path = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "FlashCard", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.parse(path);
    }

    /**
     * Forwards every activity result to activity.callbackManager after the default handling; any
     * exception there is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            activity.callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Keeps the attach context and casts it to HomeActivity, so attaching to any other activity
     * type throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * One handler for every clickable view listed in the annotation, dispatching on the view id.
     * Exceptions from any action are logged, so a failing action leaves the screen as it was.
     */
    @OnClick({R.id.ivDrawer, R.id.ivOption2, R.id.ivCancelImage,
            R.id.tvFlip, R.id.cardLikeLayout, R.id.cardCompleteLayout,
            R.id.cardShareLayout, R.id.cardCommentLayout, R.id.cardNoteLayout,
            R.id.ivFullNote, R.id.ivFullComment, R.id.ivFullAudio,
            R.id.ivFullDetail, R.id.ivFullLike, R.id.cardBookmarkLayout,
            R.id.ivFullDone, R.id.ivFullBookmark, R.id.ivFullShare,
            R.id.rvCardsHorizental, R.id.doneFilter, R.id.filterLayout,R.id.ivOption1,
            R.id.ivDetailAudio})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                // Toggles the filter panel. Opening it restores the committed choices into the
                // boxes before sliding it in; those setChecked calls fire the exclusion listeners,
                // which leave a committed set unchanged.
                case R.id.ivOption1:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    } else {
                        cbAllCard.setChecked(allCard);
                        cbDone.setChecked(doneCard);
                        cbNoneDone.setChecked(noneDoneCard);
                        cbBookmark.setChecked(bookMarkCard);
                        cbNoneBookmark.setChecked(noneBookMarkCard);
                        filterLayout.setVisibility(View.VISIBLE);
                        filterLayout.startAnimation(slideRight);
                    }
                    break;
                // Swaps between the vertical list and the carousel; the icon set is the one for
                // switching back.
                case R.id.ivOption2:
                    if (rvVertical.getVisibility() == View.GONE) {
                        rvVertical.setVisibility(View.VISIBLE);
                        horizentalListLayout.setVisibility(View.GONE);
                        ivOption2.setImageDrawable(
                                context.getResources().getDrawable(R.drawable.cards_form));
                    } else {
                        rvVertical.setVisibility(View.GONE);
                        horizentalListLayout.setVisibility(View.VISIBLE);
                        ivOption2.setImageDrawable(
                                context.getResources().getDrawable(R.drawable.list_form));
                    }
                    break;
                // Tapping the panel background or the carousel closes an open filter panel.
                case R.id.filterLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    break;
                // Commits the checkbox choices, derives the filter flags, resets the cursor and
                // counters, and reloads from the start as GET_CHAPTER_CARDS. For example,
                // None-done with Bookmark gives applyFilter, applyDoneFilter and
                // applyBookmarkFilter all true, doneCard false and bookMarkCard true. None-done is
                // not sent on its own; it is sent as applyDoneFilter true with doneCard false.
                case R.id.doneFilter:
                    filterLayout.setVisibility(View.GONE);
                    allCard = cbAllCard.isChecked();
                    doneCard = cbDone.isChecked();
                    bookMarkCard = cbBookmark.isChecked();
                    noneDoneCard = cbNoneDone.isChecked();
                    noneBookMarkCard = cbNoneBookmark.isChecked();
                    applyFilter = false;
                    applyDoneFilter = false;
                    applyBookmarkFilter = false;
                    cardSysId = 0;
                    seq = 0;
                    cardCount = 0;
                    totalCards = 0;
                    if (doneCard || bookMarkCard || noneDoneCard || noneBookMarkCard) {
                        applyFilter = true;
                    }
                    if (doneCard || noneDoneCard) {
                        applyDoneFilter = true;
                    }
                    if (bookMarkCard || noneBookMarkCard) {
                        applyBookmarkFilter = true;
                    }
                    // All overrides the other boxes and turns every filter flag off.
                    if (allCard) {
                        applyFilter = false;
                        applyDoneFilter = false;
                        applyBookmarkFilter = false;
                    }
                    if (isNetworkAvailable(context)) {
                        networkEngine.getChapterTopicCards(this, GET_CHAPTER_CARDS, true, cardSysId, seq, chapterSysId, topicSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.rvCardsHorizental:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    break;
                // Closes the full view: the list shows again, any detail speech stops, and the
                // card is turned back to its front.
                case R.id.ivCancelImage:
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    stopCardDetailAudio();
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                // Stops any current speech and reads the trimmed card title. The callbacks do
                // nothing, so the detail audio flag and icon are not touched.
                case R.id.ivFullAudio:
                    speech.stopTextToSpeech();
                    speech.say(cardVo.getCardTitle().trim(), new TextToSpeechCallback() {
                        @Override
                        public void onStart(String s) {

                        }

                        @Override
                        public void onCompleted(String s) {

                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                    break;
                case R.id.ivFullDetail:
                    break;
                // Toggles detail speech. The flag and pause icon are set in onStart, so they
                // change only once speech actually begins.
                case R.id.ivDetailAudio:
                    if (isCardDetailAudioPlaying) {
                        stopCardDetailAudio();
                    } else {
                        speech.stopTextToSpeech();
                        speech.say(cardVo.getAudioScript().trim(), new TextToSpeechCallback() {
                            @Override
                            public void onStart(String s) {
                                isCardDetailAudioPlaying = true;
                                ivDetailAudio.setImageDrawable(context.getResources().getDrawable(R.drawable.vocab_audio_pause));
                            }

                            @Override
                            public void onCompleted(String s) {

                            }

                            @Override
                            public void onError(String s) {

                            }
                        });
                    }
                    break;
                // Like toggle for cards with an id above 0: a status of 1 becomes 0, and any other
                // value becomes 1, sent with code 53. For example, a card with like status 0 is
                // sent as 53 with value 1 and shows filled at once.
                case R.id.ivFullLike:
                case R.id.cardLikeLayout:
                    updatedFullCardVo = cardVo;
                    updatedListCardVo = cardVo;
                    if (cardVo.getCardSysId() > 0) {
                        if (cardVo.getCardLikeStatus() == 1) {
                            updateStatusFor = 53;
                            updateStatus = 0;
                        } else {
                            updateStatusFor = 53;
                            updateStatus = 1;
                        }
                        updateCardLikeStatus();
                    }
                    break;
                // Done toggle, same rule with code 50.
                case R.id.ivFullDone:
                case R.id.cardCompleteLayout:
                    updatedFullCardVo = cardVo;
                    updatedListCardVo = cardVo;
                    if (cardVo.getCardSysId() > 0) {
                        if (cardVo.getDoneStatus() == 1) {
                            updateStatusFor = 50;
                            updateStatus = 0;
                        } else {
                            updateStatusFor = 50;
                            updateStatus = 1;
                        }
                        updateCardDoneStatus();
                    }
                    break;
                // Bookmark toggle, same rule with code 51.
                case R.id.ivFullBookmark:
                case R.id.cardBookmarkLayout:
                    updatedFullCardVo = cardVo;
                    updatedListCardVo = cardVo;
                    if (cardVo.getCardSysId() > 0) {
                        if (cardVo.getBookmarkeStatus() == 1) {
                            updateStatusFor = 51;
                            updateStatus = 0;
                        } else {
                            updateStatusFor = 51;
                            updateStatus = 1;
                        }
                        updateCardBookmarkStatus();
                    }
                    break;
                // If storage permission is already held, the share image downloads at once;
                // otherwise onRequestPermissionsResult starts the download after the user's
                // answer. The file name is appended untrimmed to the media base address.
                case R.id.ivFullShare:
                case R.id.cardShareLayout:
                    if (cardVo.getCardSysId() > 0) {
                        if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                            new DownloadImage().execute("http://media.cards.example/Media/FlashCards/" + cardVo.getShareCardImage());
                        }
                    }
                    break;
                // Opens the note screen with the card id and card type 61 on the back stack, so
                // back returns here and onCreateView reuses the cached view.
                case R.id.ivFullNote:
                case R.id.cardNoteLayout:
                    if (cardVo.getCardSysId() > 0) {
                        CardMyNoteFragment noteFragment = new CardMyNoteFragment();
                        Bundle args = new Bundle();
                        args.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                        args.putInt("CardType", 61);
                        noteFragment.setArguments(args);
                        fragmentManager.beginTransaction()
                                .replace(R.id.homeFragmentContainer, noteFragment)
                                .addToBackStack(null).commit();
                    }
                    break;
                // Opens the comment screen the same way, with the card id and card type 61.
                case R.id.ivFullComment:
                case R.id.cardCommentLayout:
                    if (cardVo.getCardSysId() > 0) {
                        CardCommentFragment commentFragment = new CardCommentFragment();
                        Bundle args = new Bundle();
                        args.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                        args.putInt("CardType", 61);
                        commentFragment.setArguments(args);
                        fragmentManager.beginTransaction()
                                .replace(R.id.homeFragmentContainer, commentFragment)
                                .addToBackStack(null).commit();
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Timeouts are ignored: no message, retry or state change follows.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String tag) {

    }

    /**
     * The superclass receives a fresh bundle holding only fragmentTag, not the saved instance
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * The inflated view is cached in a field. When the fragment comes back from the back stack,
     * the cached view is returned after re-registering the activity listeners and refreshing both
     * adapters, with no new fetch. On first creation, the full setup below runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener = this;
            activity.onDrawerOpenListener = this;
            horizentalAdapter.notifyDataSetChanged();
            verticalAdapter.notifyDataSetChanged();
            return view;
        }
        view = inflater.inflate(R.layout.fragment_common_card, container, false);
        try {
            closeKeyboard(context);
            // Binding must come before any use of a bound view; an exception anywhere below is
            // logged and the partly set-up view is still returned.
            ButterKnife.bind(this, view);
            activity.resultfragment = this;
            //for back press
            activity.homeBackListener = this;
            activity.onDrawerOpenListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            speech = Speech.init(context);
            flashCardVoList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);
            mSharedPreference = new CommonSharedPreference(context);
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.GONE);
            cardDetailLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            // The vertical list is the starting form, and the carousel stays hidden until
            // ivOption2 is tapped.
            horizentalListLayout.setVisibility(View.GONE);
            rvVertical.setVisibility(View.VISIBLE);
            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
            // The arguments must hold paperSysId, chapterSysId, topicSysId, ChapterName and
            // bgDrawable; a missing long or int key reads as 0.
            Bundle args = getArguments();
            paperSysId = args.getLong("paperSysId");
            chapterSysId = args.getLong("chapterSysId");
            topicSysId = args.getLong("topicSysId");
            chapterName = args.getString("ChapterName");
            bgDrawable = args.getInt("bgDrawable");
            activity.sendEvent("Flash_Card_" + chapterName);
            ivOption2.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.cards_form));
            ivOption1.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.filter));
            tvTitle.setText(Html.fromHtml(chapterName));
            setCheckBoxListener();
            // Cards stored for this chapter are loaded first, so the list can show before the
            // network replies.
            flashCardVoList.addAll(CommonFlashCardVo.find(
                    CommonFlashCardVo.class,
                    "M_CHAPTER_SYS_ID = ?", "" + chapterSysId));
            setDiscreteScrollView();
            setRecyclerView();
            // With stored cards, the switch button shows, and the filter button shows only when
            // the stored subscription flag is set. A refresh fetch is sent with the zero cursor,
            // because the cursor is set from the last stored card only after the call. For
            // example, 12 stored cards give cardCount 12 and totalCards 13, which blocks paging
            // until the reply sets the real totals.
            if (flashCardVoList.size() > 0) {
                if (mSharedPreference.isSubscribed()) {
                    ivOption1.setVisibility(View.VISIBLE);
                }
                ivOption2.setVisibility(View.VISIBLE);
                if (isNetworkAvailable(context)) {
                    networkEngine.getChapterTopicCards(this, GET_CHAPTER_CARDS, false, cardSysId, seq, chapterSysId, topicSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                }
                cardSysId = flashCardVoList.get(flashCardVoList.size() - 1).getCardSysId();
                seq = flashCardVoList.get(flashCardVoList.size() - 1).getSeq();
                cardCount = flashCardVoList.size();
                totalCards = flashCardVoList.size() + 1;
            } else {
                // With nothing stored, the fetch is the only source; when offline, the screen
                // stays empty apart from a toast.
                if (isNetworkAvailable(context)) {
                    networkEngine.getChapterTopicCards(this, GET_CHAPTER_CARDS, true, cardSysId, seq, chapterSysId, topicSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * When the carousel centres a new card, that card becomes cardVo and the list-form buttons are
     * repainted; negative positions are skipped.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (adapterPosition >= 0) {
            cardVo = flashCardVoList.get(adapterPosition);
            setCardData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDrawerClose() {

    }

    /**
     * Opening the drawer stops any detail speech.
     */
    @Override
    public void onDrawerOpen() {
        stopCardDetailAudio();
    }


    /**
     * Each back press undoes one level, in this order: an open inherited progress dialog, the card
     * detail layout, the full card view, and finally the fragment itself, popped from the back
     * stack.
     */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        } else if (cardDetailLayout.getVisibility() == View.VISIBLE) {
            stopCardDetailAudio();
            cardDetailLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
        } else if (isImageOpen) {
            isImageOpen = false;
            stopCardDetailAudio();
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * A carousel tap opens the card's detail when its id is above 0, and shows the subscription
     * dialog otherwise.
     */
    @Override
    public void onImageClick(CommonFlashCardVo cardVo, int actionId) {
        try {
            if (cardVo.getCardSysId() > 0) {
                updatedListCardVo = cardVo;
                getCardDetail(cardVo.getCardSysId());
            } else {
                subscribtionDialogue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the storage permission again instead of reading grantResults. When it is granted, the
     * share image of the current cardVo downloads; otherwise a toast explains that storage access
     * is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "StudyApp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
                } else {
                    new DownloadImage().execute("http://media.cards.example/Media/FlashCards/" + cardVo.getShareCardImage());
                }
                break;
            }
        }
    }

    /**
     * Parses the reply text into a JSONObject, reads the return code through CommonResponseVo, and
     * dispatches on the request code. Return code -6 calls activity.loginAgain in every case. A
     * missing "response" key makes getJSONObject throw, and that exception, like any bad JSON, is
     * logged.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject responseObject = new JSONObject(response.toString());
                CommonResponseVo responseVo = gson.fromJson(responseObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    // A fresh load stores the subscription flag and sets the cursor and counters
                    // from the reply, with cardCount taken as the page size. Every stored card of
                    // the chapter is then deleted, even when the reply has none, so the local
                    // store matches the server. When cards arrive, they are saved, replace the
                    // list, and the first becomes cardVo.
                    case GET_CHAPTER_CARDS:
                        if (responseVo.getReturnCode() == 0) {
                            mSharedPreference.setIsSubscribed(responseVo.isSubscribed());
                            JSONObject jsonObject = responseObject.getJSONObject("response");
                            if (jsonObject != null) {
                                // The vertical list is shown again unless the carousel is the
                                // chosen form, since an earlier empty reply may have hidden it.
                                if (horizentalListLayout.getVisibility() == View.GONE) {
                                    rvVertical.setVisibility(View.VISIBLE);
                                }
                                CommonCardResponseVo vo = gson.fromJson(jsonObject.toString(), CommonCardResponseVo.class);
                                totalCards = vo.getTotalCards();
                                cardCount = vo.getCardCount();
                                cardSysId = vo.getCardSysId();
                                seq = vo.getSeq();
                                List<CommonFlashCardVo> list = CommonFlashCardVo.find(
                                        CommonFlashCardVo.class,
                                        "M_CHAPTER_SYS_ID = ?", "" + chapterSysId);
                                for (CommonFlashCardVo priodicCard : list) {
                                    CommonFlashCardVo.delete(priodicCard);
                                }
                                if (vo.getCards().size() > 0) {
                                    if (mSharedPreference.isSubscribed()) {
                                        ivOption1.setVisibility(View.VISIBLE);
                                    }
                                    ivOption2.setVisibility(View.VISIBLE);
                                    flashCardVoList.clear();
                                    tvNoCard.setVisibility(View.GONE);
                                    for (CommonFlashCardVo cardData : vo.getCards()) {
                                        cardData.save();
                                    }
                                    flashCardVoList.addAll(vo.getCards());
                                    horizentalAdapter.notifyDataSetChanged();
                                    verticalAdapter.notifyDataSetChanged();
                                    cardVo = flashCardVoList.get(0);
                                    setCardData();
                                } else {
                                    ivOption2.setVisibility(View.GONE);
                                    ivOption2.setImageDrawable(
                                            context.getResources().getDrawable(R.drawable.cards_form));
                                    tvNoCard.setVisibility(View.VISIBLE);
                                    horizentalListLayout.setVisibility(View.GONE);
                                    rvVertical.setVisibility(View.GONE);
                                    flashCardVoList.clear();
                                    horizentalAdapter.notifyDataSetChanged();
                                    verticalAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ivOption2.setVisibility(View.GONE);
                                ivOption2.setImageDrawable(
                                        context.getResources().getDrawable(R.drawable.cards_form));
                                tvNoCard.setVisibility(View.VISIBLE);
                                horizentalListLayout.setVisibility(View.GONE);
                                rvVertical.setVisibility(View.GONE);
                                flashCardVoList.clear();
                                horizentalAdapter.notifyDataSetChanged();
                                verticalAdapter.notifyDataSetChanged();
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            ivOption2.setVisibility(View.GONE);
                            ivOption2.setImageDrawable(
                                    context.getResources().getDrawable(R.drawable.cards_form));
                            tvNoCard.setVisibility(View.VISIBLE);
                            horizentalListLayout.setVisibility(View.GONE);
                            rvVertical.setVisibility(View.GONE);
                            flashCardVoList.clear();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                        }
                        break;
                    // A further page adds its count to cardCount and appends its cards without
                    // saving them locally. For example, with totalCards 45, pages of 20, 20 and 5
                    // bring cardCount to 45, after which scrollEnd stops fetching.
                    case GET_CHAPTER_CARDS_MORE:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = responseObject.getJSONObject("response");
                            if (jsonObject != null) {

                                CommonCardResponseVo vo = gson.fromJson(jsonObject.toString(), CommonCardResponseVo.class);
                                totalCards = vo.getTotalCards();
                                cardCount = cardCount + vo.getCardCount();
                                cardSysId = vo.getCardSysId();
                                seq = vo.getSeq();
                                if (vo.getCards().size() > 0) {
                                    flashCardVoList.addAll(vo.getCards());
                                    horizentalAdapter.notifyDataSetChanged();
                                    verticalAdapter.notifyDataSetChanged();
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    // On success, a done change (code 50) also sets the dashboard and timeline
                    // refresh flags, plus a per-paper flag: paper 4 sets vocab, paper 5 sets
                    // idioms, and any other paper sets more-cards. The status is applied again,
                    // the server's card copy is merged by id, and everything is repainted. Other
                    // codes show the server's message and leave the local value as it is.
                    case UPDATE_CARD_STATUS:
                        if (responseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 50) {
                                mSharedPreference.setDashboardOptionDataRefresh(true);
                                mSharedPreference.setTimelineRefresh(true);
                                if (paperSysId == 4) {
                                    mSharedPreference.setVocabDataRefresh(true);
                                } else if (paperSysId == 5) {
                                    mSharedPreference.setIdiomsDataRefresh(true);
                                } else {
                                    mSharedPreference.setMoreCardsDataRefresh(true);
                                }
                                updatedFullCardVo.setDoneStatus(updateStatus);
                                updatedListCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                updatedFullCardVo.setBookmarkeStatus(updateStatus);
                                updatedListCardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {
                                updatedListCardVo.setCardLikeStatus(updateStatus);
                                updatedFullCardVo.setCardLikeStatus(updateStatus);
                            }
                            JSONObject jsonObject = responseObject.getJSONObject("response");
                            if (jsonObject != null) {
                                CommonFlashCardVo vo = gson.fromJson(jsonObject.toString(), CommonFlashCardVo.class);
                                updateCardList(vo);
                            }
                            setCardData();
                            setFullCardStatus();
                            horizentalAdapter.notifyDataSetChanged();
                            verticalAdapter.notifyDataSetChanged();
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, responseVo.getMsg());
                        }
                        break;
                    // cardVo is replaced by the card parsed from the reply, not by the tapped list
                    // item. Toggles in the full view therefore change this copy, and the list card
                    // follows only through updateCardList after a successful update.
                    case GET_CARD_DETAIL:
                        if (responseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = responseObject.getJSONObject("response");
                            if (jsonObject != null) {
                                cardVo = gson.fromJson(jsonObject.toString(), CommonFlashCardVo.class);
                                cardListLayout.setVisibility(View.GONE);
                                fullImageLayout.setVisibility(View.VISIBLE);
                                isImageOpen = true;
                                setFullCardStack();
                                setFullCardStatus();
                            }
                        } else if (responseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * A tap in the vertical list follows the same rule as a carousel tap.
     */
    @Override
    public void onVerticalCardClick(CommonFlashCardVo cardVo, int pos, int actionId) {
        try {
            if (cardVo.getCardSysId() > 0) {
                updatedListCardVo = cardVo;
                getCardDetail(cardVo.getCardSysId());
            } else {
                subscribtionDialogue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the next page only when the server total is above 20 and fewer cards than that are
     * loaded. For example, a total of 20 with 10 loaded never pages.
     */
    @Override
    public void scrollEnd(int moved, int current) {
        if (totalCards > 20 && cardCount < totalCards) {
            if (isNetworkAvailable(context)) {
                networkEngine.getChapterTopicCards(this, GET_CHAPTER_CARDS_MORE, true, cardSysId, seq, chapterSysId, topicSysId, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }

    }

    /**
     * Downloads the share image and hands it to a share chooser. onPreExecute shows the progress
     * dialog on the UI thread, doInBackground decodes the image off it, and onPostExecute saves it
     * and starts the chooser. The dialog is stopped on both the success and the failure path.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            String url = params[0];
            Bitmap bitmap = null;

            try {
                // The stream closes when the try block ends; any failure is printed, and null is
                // returned.
                try (InputStream input = new URL(url).openStream()) {
                    // Decode Bitmap
                    bitmap = BitmapFactory.decodeStream(input);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            try {
                imageBitmap = bitmap;
                Uri imgUri = getImageUri(imageBitmap);

                // A send intent with the image Uri as its stream extra and an image MIME type,
                // wrapped in a chooser so the user picks the receiving app.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share Flash Card with"));
                stopProgressDialog();

            } catch (Exception e) {
                e.printStackTrace();
                stopProgressDialog();
                Util.showToast(context, "Image not shared.");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

    }

}
