/*
 * Loads one capsule's detail from the server, fills the screen's sections from it, and lets the
 * user open any card in a flippable full-screen overlay to toggle its done and bookmark status.
 * onCreateView binds the views, builds the topic, card and test adapters over empty lists and
 * fires the detail request; onResponseSuccess routes each reply by request code, and a detail
 * reply is parsed into a CapsuleDetailVO that setCapsuleData pours into those lists. A card click
 * stores the card in cardVo, then setFullCardStack and setFullCardStatus fill the overlay from it.
 * Done and bookmark taps record the pending change in three fields that the UPDATE_CARD_STATUS
 * reply later applies. Back and the cancel icon close the overlay first; back pops the fragment
 * stack only when the overlay is shut.
 */
package com.melvodor.ui.capsule;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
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
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CapsuleCardAdapter;
import com.melvodor.adapter.CapsuleTestAdapter;
import com.melvodor.adapter.CapsuleTopicsAdapter;
import com.melvodor.adapter.CapsuleVideoAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.ChapterTopicsContentFragment;
import com.melvodor.vo.CapsuleDetailVO;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.Test;
import com.melvodor.vo.Topics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one capsule: title, intro, study time and the topic, card, test and video lists, plus a
 * full-screen card overlay (fullImageLayout) inside the same layout. Every section starts hidden
 * and is shown only after the detail response arrives with data for it.
 */
public class CapsuleDetailFragment extends BaseFragment implements CapsuleCardAdapter.OnCardClickListener,OnHomeBackListener,
        ParserCallbackInterface,CapsuleTopicsAdapter.OnTopicsClickListener,CapsuleTestAdapter.OnTestClickListener, CapsuleVideoAdapter.OnVideoItemClick,ScrollEndListener {
    /**
     * Passed to BaseFragment in onCreate under the "fragmentTag" key.
     */
    private final String TAG = CapsuleDetailFragment.class.getSimpleName();
    /**
     * Set in onAttach and used for resources, toasts, dialogs and adapters, so every method here
     * assumes onAttach has already run.
     */
    private Context context;
    //Defining Objects
    private HomeActivity activity;
    private View view;
    /**
     * The activity's support fragment manager, used both to pop this fragment on back and to swap
     * in the topic content screen.
     */
    private FragmentManager fragmentManager;
    /**
     * Created anew with each view; the detail and status requests all go through it with this
     * fragment as the callback.
     */
    private NetworkEngine engine;
    /**
     * Read from the "CapsuleSysId" argument and sent with the detail request.
     */
    private long capsuleSysId;
    /**
     * Replaced by each successful detail reply; setCapsuleData reads only this field.
     */
    private CapsuleDetailVO capsuleDetailVO;

    /**
     * Root of the capsule content, kept hidden until setCapsuleData runs so an empty screen is
     * shown while the request is in flight.
     */
    @BindView(R.id.capsuleDetailLayout)
    RelativeLayout capsuleDetailLayout;
    @BindView(R.id.tvCapsuleTitle)
    TextView tvCapsuleTitle;
    @BindView(R.id.tvCapsuleIntro)
    TextView tvCapsuleIntro;
    @BindView(R.id.tvStudyTime)
    TextView tvStudyTime;
    @BindView(R.id.topicLayout)
    LinearLayout topicLayout;
    @BindView(R.id.cardLayout)
    LinearLayout cardLayout;
    @BindView(R.id.testLayout)
    LinearLayout testLayout;
    @BindView(R.id.VideoLayout)
    LinearLayout VideoLayout;
    /**
     * Each expand icon toggles the matching RecyclerView in onClick and swaps its own image to
     * match.
     */
    @BindView(R.id.ivExpandTopic)
    AppCompatImageView ivExpandTopic;
    @BindView(R.id.ivExpandCard)
    AppCompatImageView ivExpandCard;
    @BindView(R.id.ivExpandTest)
    AppCompatImageView ivExpandTest;
    @BindView(R.id.ivExpandVideo)
    AppCompatImageView ivExpandVideo;
    /**
     * Header text, fixed to "Lesson Study" in onCreateView.
     */
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    /**
     * Laid out horizontally by setCardRecyclerView; the other lists are vertical.
     */
    @BindView(R.id.rvCard)
    RecyclerView rvCard;
    @BindView(R.id.rvTopics)
    RecyclerView rvTopics;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;

    /**
     * Request code handed to the engine and matched in onResponseSuccess; it has to stay distinct
     * from the UPDATE_CARD_* codes because one switch routes every reply.
     */
    private static final int GET_CAPSULE_DETAIL = 106;

    /**
     * The same list instance is given to topicAdapter, so setCapsuleData appends to it and
     * notifies instead of building a new adapter; replacing the field would detach it from the
     * adapter.
     */
    private List<Topics> topicsList;
    private CapsuleTopicsAdapter topicAdapter;

    /**
     * Shared with cardAdapater the same way topicsList is shared with topicAdapter.
     */
    private List<CommonFlashCardVo> cardList;
    /**
     * Card currently shown in the overlay; null until the first onCardClick, and read by both fill
     * methods, updateCardStatus and the done and bookmark handlers.
     */
    private CommonFlashCardVo cardVo;
    /**
     * Also refreshed after a status reply so the card row redraws from the updated object.
     */
    private CapsuleCardAdapter cardAdapater;

    /**
     * Shared with testAdapter in the same way as the other two lists.
     */
    private List<Test> testList;
    private CapsuleTestAdapter testAdapter;

    //Card detail
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    /**
     * Wraps the back image and is handed to the image loader together with it; shown only when the
     * card has a back image.
     */
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    /**
     * Holds the front/back state of the overlay card; setFullCardStack always turns it to the
     * front before filling it.
     */
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    /**
     * Full-screen card overlay; its visibility is kept in step with isImageOpen.
     */
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    /**
     * Label that flips the card on tap; shown only when the card allows flipping.
     */
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    /**
     * First of six example slots, filled from EX1 to EX6 in order on the back of a word card.
     */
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

    /**
     * True while the overlay is open, so onHomeBackClick closes the card instead of leaving the
     * screen; onCardClick sets it and both close paths clear it.
     */
    private Boolean isImageOpen = false;

    /**
     * Casting the context to HomeActivity means attaching to any other activity throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * BaseFragment receives a new Bundle that holds only this fragment's tag under "fragmentTag";
     * savedInstanceState is not handed on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Steps run in a set order: bind views first, register for back events, hide every section,
     * create the lists before their adapters, then request data. Any exception is logged and the
     * view is returned with whatever setup finished.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_capsule_detail, container, false);
        try {
            closeKeyboard(context);
            // Must come before any use of the @BindView fields below, which are null until bound.
            ButterKnife.bind(CapsuleDetailFragment.this, view);
            // Makes the activity route its back handling to onHomeBackClick while this screen is
            // shown.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("capsule_detail", null);
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            // If no arguments were set, getArguments() returns null and the resulting exception is
            // caught below, skipping the rest of setup.
            capsuleSysId = getArguments().getLong("CapsuleSysId");
            topicLayout.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);
            testLayout.setVisibility(View.GONE);
            VideoLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.GONE);
            capsuleDetailLayout.setVisibility(View.GONE);
            tvTitle.setText("Lesson Study");
            // The three lists must exist before the set*RecyclerView calls, which hand these exact
            // instances to the adapters.
            topicsList = new ArrayList<>();
            cardList = new ArrayList<>();
            testList = new ArrayList<>();
            setTopicRecyclerView();
            setCardRecyclerView();
            setTestRecyclerView();
            // Sends the detail request; the reply arrives in onResponseSuccess or
            // onConnectionTimeout.
            checkFaqData();
            setRatingBarListener();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * When offline, only a toast is shown and no request is made, so the content stays hidden
     * until the screen is built again.
     */
    private void checkFaqData() {
        try {
            if (isNetworkAvailable(context)) {
                engine.getCapsuleDetail(CapsuleDetailFragment.this, GET_CAPSULE_DETAIL, true,capsuleSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Shows the root layout, fills the header texts, and reveals each of the four sections only
     * when its list from the reply is non-empty. Lists are appended with addAll and never cleared,
     * so a second successful detail reply would show each item twice. Any exception thrown here,
     * such as a null section list, is caught by onResponseSuccess, which shows the generic server
     * error dialog.
     */
    private void setCapsuleData(){

        capsuleDetailLayout.setVisibility(View.VISIBLE);

        tvCapsuleTitle.setText(capsuleDetailVO.getCapsuleTitle());
        // The intro is treated as HTML markup and rendered as styled text.
        tvCapsuleIntro.setText(Html.fromHtml(capsuleDetailVO.getCapsuleIntro()));
        // Study time is given in minutes and turned into hours text by Util; the empty-string
        // prefix only makes the value a String.
        tvStudyTime.setText("" + Util.convertMinToHours(capsuleDetailVO.getStudyTime()));

        if(capsuleDetailVO.getTopics().size()>0){
            topicLayout.setVisibility(View.VISIBLE);
            topicsList.addAll(capsuleDetailVO.getTopics());
            topicAdapter.notifyDataSetChanged();
        }

        if(capsuleDetailVO.getCards().size()>0){
            cardLayout.setVisibility(View.VISIBLE);
            cardList.addAll(capsuleDetailVO.getCards());
            cardAdapater.notifyDataSetChanged();
        }

        if(capsuleDetailVO.getTest().size()>0){
            testLayout.setVisibility(View.VISIBLE);
            testList.addAll(capsuleDetailVO.getTest());
            testAdapter.notifyDataSetChanged();
        }

        // Unlike the other sections, videos have no list field: a new adapter is built right here
        // over the reply's own list.
        if(capsuleDetailVO.getVideo().size()>0){
            VideoLayout.setVisibility(View.VISIBLE);
            rvVideo.setLayoutManager(new LinearLayoutManager(context));
            rvVideo.setAdapter(new CapsuleVideoAdapter(context, capsuleDetailVO.getVideo(), CapsuleDetailFragment.this, CapsuleDetailFragment.this));
        }

    }
    /**
     * These three fields hold the pending status change, because the UPDATE_CARD_STATUS reply
     * carries only a result code; onResponseSuccess uses them to know which flag to set and to
     * what value.
     */
    private int updateStatusFor = 0;
    private int updateStatus = 0;
    /**
     * Pinned to the card at request time, so if the user opens another card before the reply
     * arrives, the change still lands on the card that was tapped.
     */
    private CommonFlashCardVo updateStatusCard;

    /**
     * Sends a status change for cardVo to the server. The local flags change only after the server
     * confirms. When offline it shows a toast, and the pending fields set by onClick are never
     * applied.
     */
    private void updateCardStatus(int statusFor, int status) {
        updateStatusCard = cardVo;
        if (isNetworkAvailable(context)) {
            engine.updateUserCardStatus(CapsuleDetailFragment.this, UPDATE_CARD_STATUS, false, cardVo.getChapterSysId(), cardVo.getCardSysId(),
                    statusFor, status);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }
    /**
     * cardVo must be set before the two fill calls, which read it; opening the overlay also marks
     * it open for back handling.
     */
    @Override
    public void onCardClick(CommonFlashCardVo cardVo, int cardId, int type) {
        this.cardVo = cardVo;
        fullImageLayout.setVisibility(View.VISIBLE);
        isImageOpen = true;
        setFullCardStack();
        setFullCardStatus();
    }
    /**
     * Styles the like, done and bookmark buttons. The active state is a white tint on a filled
     * circle; the inactive state is a primary tint on an outlined circle. Bookmark counts as
     * active only when its status is exactly 1, while done and like count as active for any
     * non-zero value. Share and detail icons are reset to GONE first because the views are reused
     * across cards, then shown only when the card enables sharing or has non-empty detail text.
     */
    private void setFullCardStatus() {
        if (cardVo.getBookmarkeStatus() == 1) {
            //Set resources for marked bookmark
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            //Set resources for unmarked bookmark
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }
        if (cardVo.getDoneStatus() == 0) {
            //Set resources for undone
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));

        } else {
            //Set resources for done
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        if (cardVo.getCardLikeStatus() == 0) {
            //Set resources for unlike
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            //Set resources for like
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled()) {
            ivFullShare.setVisibility(View.VISIBLE);
        }
        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }
    }
    private void setRatingBarListener() {


    }
    /**
     * Fills both faces of the overlay for cardVo. Cards whose res type equals QUIZ_RES_TYPE get an
     * image or HTML front and an image or HTML back. All other cards get a word layout: title,
     * pronunciation, part of speech, detail, meaning, synonyms and up to six examples, with images
     * taking over a face when present. Each view is set to GONE or VISIBLE on every call, since
     * the same views are reused from card to card.
     */
    private void setFullCardStack() {
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        // Turns a card left on its back side to the front, so every card opens front side up.
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
            easyFlipView.flipTheView();
        }
        if (cardVo.getResType() == QUIZ_RES_TYPE) {
            //QUIZ CARD
            cardBackContentLayout.setVisibility(View.VISIBLE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            tvPartOfSpeech.setVisibility(View.GONE);
            tvFullFrontCardDetail.setVisibility(View.GONE);
            synonymsLayout.setVisibility(View.GONE);
            wvFrontMeaningLayout.setVisibility(View.GONE);
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }
            // With a front image, the image replaces the quiz HTML front.
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                // The image URL is a fixed media base plus the FlashCards folder plus the trimmed
                // file name; a null file name would throw here.
                String imgUrl = "http://media-host.example/Media/" + "FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, imgUrl, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                // Without a front image, the card's full title is rendered as HTML in the front
                // webview.
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // The progress bar hides when the page finishes. Returning true from
                // shouldOverrideUrlLoading means link taps are consumed and the webview does not
                // navigate away from the card.
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // Clears history, form data and cache because the same webview is reused for each
                // card opened.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // A null base URL is used, and a style block is prepended that caps images and
                // iframes at the view width; for example, a 1200px-wide image in a 360px view is
                // drawn 360px wide, with height scaled to match.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle(), "text/html", "UTF-8", null);

            }
            // A back image hides the text back content entirely.
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);

                String imgUrl = "http://media-host.example/Media/" + "FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, imgUrl, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                // The quiz back has no examples; all six slots are hidden and the card detail is
                // rendered as HTML instead.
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

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvDetails.clearHistory();
                wvDetails.clearFormData();
                wvDetails.clearCache(true);
                wvDetails.getSettings().setJavaScriptEnabled(true);
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
            }

        } else {
            // Word card: both content layouts start visible and the image animators start hidden;
            // each is then adjusted by the checks below.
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
            // The plain title is set first and then overwritten by the HTML full title when that
            // is non-empty; for example, a full title of "<b>abate</b>" shows as bold "abate".
            tvFullFrontTitle.setText(cardVo.getCardTitle().trim());
            if (cardVo.getCardFullTitle() != null && cardVo.getCardFullTitle().length() > 0) {
                tvFullFrontTitle.setText(Html.fromHtml(cardVo.getCardFullTitle().trim()));
            }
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
            // The detail text on the front is shown only when non-empty, rendered from HTML.
            tvFullFrontCardDetail.setVisibility(View.GONE);
            if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                tvFullFrontCardDetail.setVisibility(View.VISIBLE);
                tvFullFrontCardDetail.setText(Html.fromHtml(cardVo.getCardDetail().trim()));
            }
            // The separator appears only when both pronunciation and part of speech are present,
            // so it never sits next to an empty field.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }
            wvFrontMeaningLayout.setVisibility(View.GONE);
            // The meaning is rendered as HTML in its own webview, with its own progress bar, only
            // when non-empty.
            if (cardVo.getMeaning() != null && cardVo.getMeaning().length() > 0) {
                wvFrontMeaningLayout.setVisibility(View.VISIBLE);
                wvFrontMeaning.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBarMeaning.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                wvFrontMeaning.clearHistory();
                wvFrontMeaning.clearFormData();
                wvFrontMeaning.clearCache(true);
                wvFrontMeaning.getSettings().setJavaScriptEnabled(true);
                wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getMeaning(), "text/html", "UTF-8", null);
            }
            synonymsLayout.setVisibility(View.GONE);
            // Synonyms are shown as HTML text only when non-empty.
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }
            // A front image hides the text title; the other front fields keep the visibility set
            // above.
            if (cardVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String imgUrl = "http://media-host.example/Media/" + "FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, imgUrl, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            }
            // A back image hides the whole text back, so examples and detail are not filled in
            // that case.
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String imgUrl = "http://media-host.example/Media/" + "FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, imgUrl, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                tvFullBackExample1.setVisibility(View.GONE);
                tvFullBackExample2.setVisibility(View.GONE);
                tvFullBackExample3.setVisibility(View.GONE);
                tvFullBackExample4.setVisibility(View.GONE);
                tvFullBackExample5.setVisibility(View.GONE);
                tvFullBackExample6.setVisibility(View.GONE);
                // The example container is hidden first and revealed by any non-empty example; for
                // example, with only EX1 and EX3 set, the container shows slots 1 and 3 and the
                // other four stay hidden.
                exampleLayout.setVisibility(View.GONE);

                if (cardVo.getEX1() != null && cardVo.getEX1().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setText(cardVo.getEX1());
                }
                if (cardVo.getEX2() != null && cardVo.getEX2().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample2.setVisibility(View.VISIBLE);
                    tvFullBackExample2.setText(cardVo.getEX2());
                }
                if (cardVo.getEX3() != null && cardVo.getEX3().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample3.setVisibility(View.VISIBLE);
                    tvFullBackExample3.setText(cardVo.getEX3());
                }
                if (cardVo.getEX4() != null && cardVo.getEX4().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample4.setVisibility(View.VISIBLE);
                    tvFullBackExample4.setText(cardVo.getEX4());
                }
                if (cardVo.getEX5() != null && cardVo.getEX5().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample5.setVisibility(View.VISIBLE);
                    tvFullBackExample5.setText(cardVo.getEX5());
                }
                if (cardVo.getEX6() != null && cardVo.getEX6().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample6.setVisibility(View.VISIBLE);
                    tvFullBackExample6.setText(cardVo.getEX6());
                }
                wvDetailLayout.setVisibility(View.GONE);
                // Only cards whose paper id equals 6 also get the HTML detail webview on the back.
                if(cardVo.getPaperSysId() == 6) {
                    wvDetailLayout.setVisibility(View.VISIBLE);
                    wvDetails.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return true;
                        }
                    });
                    wvDetails.clearHistory();
                    wvDetails.clearFormData();
                    wvDetails.clearCache(true);
                    wvDetails.getSettings().setJavaScriptEnabled(true);
                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                            "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                }
            }
        }
    }
    /**
     * One handler serves every bound click target and branches on the view id.
     */
    @OnClick({R.id.ivDrawer, R.id.ivCancelImage, R.id.tvFlip, R.id.ivExpandTopic, R.id.ivExpandCard, R.id.ivExpandTest, R.id.ivFullDone,
            R.id.ivExpandVideo, R.id.ivFullBookmark})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each expand case flips its list's visibility and shows the "expend" image when the
            // list is hidden and the "collapse" image when it is shown.
            case R.id.ivExpandTest:
                if (rvTest.getVisibility() == View.VISIBLE) {
                    rvTest.setVisibility(View.GONE);
                    ivExpandTest.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
                } else {
                    rvTest.setVisibility(View.VISIBLE);
                    ivExpandTest.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
                }
                break;
            case R.id.ivExpandVideo:
                if (rvVideo.getVisibility() == View.VISIBLE) {
                    rvVideo.setVisibility(View.GONE);
                    ivExpandVideo.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
                } else {
                    rvVideo.setVisibility(View.VISIBLE);
                    ivExpandVideo.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
                }
                break;
            case R.id.ivExpandCard:
                if (rvCard.getVisibility() == View.VISIBLE) {
                    rvCard.setVisibility(View.GONE);
                    ivExpandCard.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
                } else {
                    rvCard.setVisibility(View.VISIBLE);
                    ivExpandCard.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
                }
                break;

            case R.id.ivExpandTopic:
                if (rvTopics.getVisibility() == View.VISIBLE) {
                    rvTopics.setVisibility(View.GONE);
                    ivExpandTopic.setImageDrawable(context.getResources().getDrawable(R.drawable.expend));
                } else {
                    rvTopics.setVisibility(View.VISIBLE);
                    ivExpandTopic.setImageDrawable(context.getResources().getDrawable(R.drawable.collapse));
                }
                break;
            // Requests the opposite of the current done flag; for example, status 1 sends (DONE,
            // 0) and sets the card to 0 only after the reply succeeds. updateStatusFor and
            // updateStatus are recorded before the call so the reply can apply them.
            case R.id.ivFullDone:
                if (cardVo.getDoneStatus() == 1) {
                    updateStatusFor = UPDATE_CARD_STATUS_DONE;
                    updateStatus = 0;
                    updateCardStatus(UPDATE_CARD_STATUS_DONE, 0);
                } else {
                    updateStatusFor = UPDATE_CARD_STATUS_DONE;
                    updateStatus = 1;
                    updateCardStatus(UPDATE_CARD_STATUS_DONE, 1);
                }
                break;
            // Same pattern as done: the bookmark flag is flipped on the server first and applied
            // locally when the reply arrives.
            case R.id.ivFullBookmark:
                if (cardVo.getBookmarkeStatus() == 1) {
                    updateStatusFor = UPDATE_CARD_STATUS_BOOKMARK;
                    updateStatus = 0;
                    updateCardStatus(UPDATE_CARD_STATUS_BOOKMARK, 0);
                } else {
                    updateStatusFor = UPDATE_CARD_STATUS_BOOKMARK;
                    updateStatus = 1;
                    updateCardStatus(UPDATE_CARD_STATUS_BOOKMARK, 1);
                }
                break;
            case R.id.ivDrawer:
                // Opens the activity's navigation drawer from the start edge.
                activity.drawer.openDrawer(Gravity.START);
                break;
            case R.id.tvFlip:
                easyFlipView.flipTheView();
                break;
            // Same close path as onHomeBackClick: clears the flag, hides the overlay and flips the
            // card if it is still on its front.
            case R.id.ivCancelImage:
                isImageOpen = false;
                fullImageLayout.setVisibility(View.GONE);
                if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                    easyFlipView.flipTheView();
                }
                break;
        }
    }

    /**
     * Every request code gets the same dialog; any pending status fields are left as they are.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String errorMsg) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * Parses the reply text as JSON and reads its return code through CommonResponseVo, then
     * branches on the request code. Return code 0 means success and -6 sends the user to log in
     * again; any other code shows a dialog. Any exception, from malformed JSON or from the UI
     * update, is logged and shown as the generic server error.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        try {
            if (response != null) {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                JSONObject jsonObjResponse;
                switch (requestCode) {
                    case GET_CAPSULE_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws JSONException when "response" is missing or is
                            // not an object, and that exception lands in the catch below.
                            jsonObjResponse =jsonObject.getJSONObject("response");

                            if(jsonObjResponse!=null){
                                capsuleDetailVO = gson.fromJson(jsonObjResponse.toString(),CapsuleDetailVO.class);
                                setCapsuleData();
                            }else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    // On success, resets the current card's rating to 0.0 and restyles the overlay
                    // buttons.
                    case UPDATE_CARD_RATING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            cardVo.setCardRating(0.0);
                            setFullCardStatus();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    // Success changes nothing locally; only the failure and re-login paths act.
                    case UPDATE_CARD_LIKE_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    // On success, the recorded value is written to the pinned card's done or
                    // bookmark flag, then the overlay is restyled from cardVo and the card list
                    // redrawn. If another card was opened meanwhile, the overlay shows that card
                    // while the change lands on the pinned one.
                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            if (updateStatusFor == UPDATE_CARD_STATUS_DONE) {
                                updateStatusCard.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == UPDATE_CARD_STATUS_BOOKMARK) {
                                updateStatusCard.setBookmarkeStatus(updateStatus);
                            }
                            setFullCardStatus();
                            cardAdapater.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
        }
    }

    /** Closes the open card if shown, otherwise pops the fragment back stack. */
    @Override
    public void onHomeBackClick() {
        try {
            if (isImageOpen) {
                isImageOpen = false;
                fullImageLayout.setVisibility(View.GONE);
                // Flips a card still on its front, matching the cancel icon path, so the overlay
                // always closes the same way.
                if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                    easyFlipView.flipTheView();
                }
            } else {
                // With the overlay shut, back leaves this screen by popping the activity's
                // fragment back stack.
                fragmentManager.popBackStack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical topic list over topicsList; setHasFixedSize tells the RecyclerView that adapter
     * changes do not alter its own size.
     */
    private void setTopicRecyclerView() {
        try {
            rvTopics.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvTopics.setLayoutManager(linearLayoutManager);
            topicAdapter = new CapsuleTopicsAdapter(context, topicsList, CapsuleDetailFragment.this);
            rvTopics.setAdapter(topicAdapter);
        } catch (Exception ignored) {
            CommonCustomLog.error(ignored);
        }
    }

    /**
     * Horizontal, left-to-right card strip over cardList, with this fragment as the click
     * listener.
     */
    private void setCardRecyclerView() {
        try {
            rvCard.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvCard.setLayoutManager(linearLayoutManager);
            cardAdapater = new CapsuleCardAdapter(context, cardList, CapsuleDetailFragment.this);
            rvCard.setAdapter(cardAdapater);
        } catch (Exception ignored) {
            CommonCustomLog.error(ignored);
        }
    }

    /**
     * Vertical test list over testList; setCapsuleData later appends to the list and notifies this
     * adapter.
     */
    private void setTestRecyclerView() {
        try {
            rvTest.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvTest.setLayoutManager(linearLayoutManager);
            testAdapter = new CapsuleTestAdapter(context, testList, CapsuleDetailFragment.this);
            rvTest.setAdapter(testAdapter);
        } catch (Exception ignored) {
            CommonCustomLog.error(ignored);
        }
    }
    /**
     * Request codes matched in onResponseSuccess; together with GET_CAPSULE_DETAIL, each must be
     * unique.
     */
    private static final int UPDATE_CARD_RATING = 107;
    private static final int UPDATE_CARD_LIKE_STATUS = 108;
    private static final int UPDATE_CARD_STATUS = 109;
    /**
     * Sent to the server as the statusFor value and compared in the status reply to choose which
     * flag to set.
     */
    private final static int UPDATE_CARD_STATUS_DONE = 50;
    private final static int UPDATE_CARD_STATUS_BOOKMARK = 51;

    /**
     * setFullCardStack compares a card's res type with this value to pick the quiz layout.
     */
    private final static int QUIZ_RES_TYPE = 96;
    /** Opens the content of the clicked topic. */
    @Override
    public void onTopicClick(Topics topics, int position, int id) {
        ChapterTopicsContentFragment chapterTopicsContentFragment = new ChapterTopicsContentFragment();
        Bundle bundle = new Bundle();
        // The topic's paper and chapter ids are passed on, with topicSysId and WriteUpSeq fixed at
        // 0 and the topic title as ChapterName.
        bundle.putLong("paperSysId", topics.getPaperSysId());
        bundle.putLong("chapterSysId", topics.getChaptSysId());
        bundle.putLong("topicSysId", 0);
        bundle.putString("ChapterName",topics.getTitle());
        bundle.putInt("WriteUpSeq", 0);
        chapterTopicsContentFragment.setArguments(bundle);
        // Replaces the home container and adds the change to the back stack, so back returns here;
        // coming back runs onCreateView again, which rebuilds the lists and requests the detail
        // again.
        fragmentManager.beginTransaction()
                .replace(R.id.homeFragmentContainer, chapterTopicsContentFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onTestClick(Test test, int position, int id) {

    }

    @Override
    public void onVideoItemClicked(int position) {

    }

    @Override
    public void scrollEnd(int position, int endPosition) {
    }
}
