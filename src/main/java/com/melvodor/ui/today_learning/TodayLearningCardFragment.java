/*
 * Shows the day's learning cards in a horizontal, scaling carousel, opens a tapped card as a
 * flippable full view, and lists past days in a sliding-up history panel. On each show it fills
 * the screen from the local store first and then asks the NetworkEngine for fresh data.
 * onResponseSuccess routes each reply by its request id, rewrites the stored records and reloads
 * the lists from them. Like, bookmark and done taps toggle the current card's status, keep the
 * sent kind and value in shared fields, and reapply them when the server confirms. Comment, note,
 * quiz and history detail screens replace this fragment in the home container on the back stack,
 * and sharing downloads the card image on a background task before offering it to other apps.
 */
package com.melvodor.ui.today_learning;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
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
import androidx.fragment.app.FragmentTransaction;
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
import com.melvodor.adapter.TodayLearningCardAdapter;
import com.melvodor.adapter.TodayLearningHistoryAdapter;
import com.melvodor.adapter.TodayLearningHistoryInnerAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.discrete.DiscreteScrollView;
import com.melvodor.customView.discrete.Orientation;
import com.melvodor.customView.discrete.ScaleTransformer;
import com.melvodor.customView.slidinguppanel.SlidingUpPanelLayout;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.TodayLearningCardVo;
import com.melvodor.database.TodayLearningHistoryVo;
import com.melvodor.database.TodayLearningHistroyCardVo;
import com.melvodor.database.UserTodayLearningVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.TodayLearningHistoryRespVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves as the listener for the card adapter's image taps, history card taps, carousel item
 * changes, the home back button, network replies and scroll-end events; the scroll-end callback
 * has an empty body.
 */
public class TodayLearningCardFragment extends BaseFragment implements TodayLearningCardAdapter.OnImageClickListener,
        TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener, DiscreteScrollView.OnItemChangedListener, OnHomeBackListener,
        ParserCallbackInterface, ScrollEndListener {

    /**
     * Used for log lines and as the value stored under fragmentTag in onCreate.
     */
    private final String TAG = TodayLearningCardFragment.class.getSimpleName();
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.horizentalListLayout)
    RelativeLayout horizentalListLayout;
    /**
     * Carousel of the day's cards; setDiscreteScrollView configures it and onCurrentItemChanged
     * tracks its centred item.
     */
    @BindView(R.id.rvCardsHorizental)
    public DiscreteScrollView rvCardsHorizental;
    /**
     * Container for the opened card; it is shown while cardListLayout is hidden, and the cancel
     * button and the back handler swap the two back.
     */
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    /**
     * Holds the carousel; it is hidden while the full card view is open.
     */
    @BindView(R.id.cardListLayout)
    public RelativeLayout cardListLayout;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;
    @BindView(R.id.cardsOptionsLayout)
    HorizontalScrollView cardsOptionsLayout;
    @BindView(R.id.cardShareLayout)
    RelativeLayout cardShareLayout;
    @BindView(R.id.cardBookmarkLayout)
    RelativeLayout cardBookmarkLayout;
    @BindView(R.id.cardCompleteLayout)
    RelativeLayout cardCompleteLayout;
    @BindView(R.id.cardNoteLayout)
    protected RelativeLayout cardNoteLayout;
    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;
    @BindView(R.id.cardCommentLayout)
    protected RelativeLayout cardCommentLayout;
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
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.wvFrontDetail)
    protected
    WebView wvFrontDetail;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.webview)
    protected WebView webview;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    /**
     * Panel that slides the history list over the cards; its state listener swaps the arrow
     * direction and hint text.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.tvSlideUpDown)
    TextView tvSlideUpDown;
    @BindView(R.id.ivUpdArrow)
    ImageView ivUpdArrow;
    @BindView(R.id.ivItemComplete)
    AppCompatImageView ivItemComplete;
    @BindView(R.id.ivItemBookmark)
    AppCompatImageView ivItemBookmark;
    @BindView(R.id.ivItemLike)
    AppCompatImageView ivItemLike;
    /**
     * Host activity, cast in onAttach; this fragment registers itself on it as result fragment and
     * back listener, and uses it for the drawer, dashboard, login and fragment manager.
     */
    private HomeActivity activity;
    /**
     * Carousel index of the last real card that became current; the placeholder card with sysId 0
     * never updates it.
     */
    private int currentPosition;
    /**
     * True while the full card view is open; the back handler reads it to close that view before
     * leaving the screen.
     */
    private boolean isImageOpen;
    private Context context;
    /**
     * Backing list for the carousel adapter; the adapter holds this same instance, so it is
     * cleared and refilled in place and then notified rather than replaced.
     */
    private ArrayList<TodayLearningCardVo> kcVoArrayList;
    private TodayLearningCardAdapter horizentalAdapter;
    /**
     * Card that the status buttons, share, note, comment and audio act on; set by carousel
     * changes, image taps and reloads from the store.
     */
    private TodayLearningCardVo cardVo;
    /**
     * Inflated root kept across view re-creation so onCreateView can return it instead of
     * inflating and binding again.
     */
    private View view;
    private CommonSharedPreference commonSharedPreference;
    private FragmentManager fragmentManager;
    private Speech speech;
    /**
     * Chapter of the current card, sent with each non-quiz status update.
     */
    private long chapterSysId;
    private NetworkEngine networkEngine;
    /**
     * Request ids passed to NetworkEngine and matched in onResponseSuccess to tell the replies
     * apart.
     */
    private static final int GET_TODAY_LEARNING = 104;
    private static final int GET_TODAY_LEARNING_HISTORY = 112;
    private static final int UPDATE_CARD_STATUS = 106;
    /**
     * Stored header record for today's set; while it is null, checkUserTodayLearning treats the
     * screen as a first load.
     */
    private UserTodayLearningVo userTodayLearningVo;
    /**
     * Sent with quiz status updates and passed to the quiz screen as an argument.
     */
    private int todayLearningSysId;
    private ArrayList<TodayLearningHistoryVo> todayLearnigHistroyList;
    private TodayLearningHistoryAdapter todayLearningHistoryAdapter;
    /**
     * Kind and value of the last toggle sent; the reply handler reads them to know which field to
     * reapply, so they must not change before that reply arrives. In this class 50 pairs with
     * done, 51 with bookmark and 53 with like.
     */
    private int updateStatusFor = 0, updateStatus = 0;
    /**
     * Card whose status was toggled, held apart from cardVo so the reply handler updates the
     * tapped card even if the carousel has since moved.
     */
    private TodayLearningCardVo updatedCardVo;
    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    private Bitmap imageBitmap;
    private int lastPosition = 0;
    /**
     * Paper id the screen was opened for; getTheCardPos scrolls to the first card whose category
     * type equals it, and 0 means start at the first card.
     */
    private int paperSysId = 0;

    /**
     * Empty public constructor the framework calls when it re-creates the fragment.
     */
    public TodayLearningCardFragment() {
    }

    /**
     * Stores the paper id straight in the field rather than in the arguments bundle, so an
     * instance re-created through the empty constructor starts with paperSysId 0 and opens on the
     * first card.
     */
    public static TodayLearningCardFragment newInstance(int paperSysId) {
        TodayLearningCardFragment todayLearningFragment = new TodayLearningCardFragment();
        todayLearningFragment.paperSysId = paperSysId;
        return todayLearningFragment;
    }

    /**
     * Seeds the carousel with one placeholder card whose sysId is 0 and whose title is the app
     * name, so the adapter has an item before stored or fetched cards arrive. onImageClick ignores
     * cards with sysId 0, and setUserTodayLearningData clears the list before loading real cards.
     */
    private void addDummyData() {
        TodayLearningCardVo cardVo = new TodayLearningCardVo();
        cardVo.setCardSysId(0);
        cardVo.setCardType("Vocab");
        cardVo.setCardTitle(context.getResources().getString(R.string.app_name));
        kcVoArrayList.add(cardVo);
    }

    /**
     * With a stored set, shows it at once and then refreshes from the server only when the last
     * refresh stamp is more than 2 minutes old or the refresh flag is set; a stamp 5 minutes old
     * triggers a fetch, while one 1 minute old does not unless a confirmed done toggle set the
     * flag. With nothing stored, it fetches when online or shows a toast and leaves only the
     * placeholder card.
     */
    private void checkUserTodayLearning() {
        userTodayLearningVo = UserTodayLearningVo.first(UserTodayLearningVo.class);
        if (userTodayLearningVo != null) {
            setUserTodayLearningData();
            // Minutes since the stamp written after the last successful card fetch.
            long minutes = Util.getTimeDifferenceInMinWithMillis(commonSharedPreference.getLastTLRefreshDate());
            if (minutes > 2 || commonSharedPreference.getTodayLearningRefersh()) {
                // Passes false as the third argument here, while the first-load call below passes
                // true.
                networkEngine.createAndGetTodayLearning(this, GET_TODAY_LEARNING, false);
            }
        } else {
            if (isNetworkAvailable(context)) {
                networkEngine.createAndGetTodayLearning(this, GET_TODAY_LEARNING, true);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    /**
     * Applies the same pattern to history: with stored rows the empty message is hidden and a
     * fetch runs only when online, with no toast offline; with no rows the empty message shows and
     * the fetch passes true as the third argument, or a toast appears when offline. Both calls
     * pass 0 as the last argument.
     */
    private void checkUserTodayLearningHistory() {
        if (todayLearnigHistroyList.size() > 0) {
            tvNoHistory.setVisibility(View.GONE);
            if (isNetworkAvailable(context)) {
                networkEngine.getTodayLearningHistory(this, GET_TODAY_LEARNING_HISTORY, false, 0);
            }
        } else {
            tvNoHistory.setVisibility(View.VISIBLE);
            if (isNetworkAvailable(context)) {
                networkEngine.getTodayLearningHistory(this, GET_TODAY_LEARNING_HISTORY, true, 0);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    /**
     * Returns the index of the first card whose category type equals paperSysId, or 0 when
     * paperSysId is not positive, when nothing matches or when the lookup throws. For paperSysId 3
     * and category types 1, 3, 3 the loop stops at index 1.
     */
    private int getTheCardPos() {
        try {
            int pos = 0;
            if (paperSysId > 0) {
                for (int i = 0; i < kcVoArrayList.size(); i++) {
                    if (kcVoArrayList.get(i).getCategoryType() == paperSysId) {
                        pos = i;
                        break;
                    }
                }
            }
            return pos;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        // Keeps the context and casts it to HomeActivity; a host of any other type throws
        // ClassCastException here, and every later activity call relies on this cast.
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is replaced by a bundle that only carries the fragment tag
        Bundle bdl = new Bundle();
        bdl.putString("fragmentTag", TAG);
        super.onCreate(bdl);
    }

    /**
     * Builds and wires the screen on the first call; later calls reuse the kept view, re-register
     * as back listener, notify both adapters and rerun both refresh checks, so returning from a
     * screen pushed on the back stack shows the latest stored data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // If we already have a View, refresh its data and return it
        if (view != null) {
            closeKeyboard(context);
            // Registration is repeated on each return so back presses reach this fragment again
            // after another screen was shown.
            activity.homeBackListener = this;
            horizentalAdapter.notifyDataSetChanged();
            todayLearningHistoryAdapter.notifyDataSetChanged();
            checkUserTodayLearning();
            checkUserTodayLearningHistory();
            return view;
        } else {
            // Inflated once; ButterKnife binds the fields to this view, so the bound views stay
            // valid because this same view is reused.
            view = inflater.inflate(R.layout.fragment_today_learning_card, container, false);
            try {
                closeKeyboard(context);
                // Must run before any bound view is touched below; an exception anywhere in this
                // block is logged and the partly set up view is still returned.
                ButterKnife.bind(this, view);
                activity.resultfragment = this;
                activity.homeBackListener = this;
                activity.selectMenuItem(1);
                speech = Speech.init(context);
                activity.sendEvent("TodayLearning_Card");
                fragmentManager = activity.getSupportFragmentManager();
                // The list must exist and hold the placeholder before setDiscreteScrollView hands
                // it to the adapter.
                kcVoArrayList = new ArrayList<>();
                addDummyData();
                // The preference helper and network engine are created before
                // checkUserTodayLearning, which uses both.
                commonSharedPreference = new CommonSharedPreference(context);
                todayLearnigHistroyList = new ArrayList<>();
                // History starts from the stored rows so the panel has content before the server
                // replies.
                todayLearnigHistroyList.addAll(TodayLearningHistoryVo.listAll(TodayLearningHistoryVo.class));
                networkEngine = new NetworkEngine(context);
                cardListLayout.setVisibility(View.VISIBLE);
                fullImageLayout.setVisibility(View.GONE);
                tvNoCard.setVisibility(View.GONE);
                tvNoHistory.setVisibility(View.VISIBLE);
                cardDetailLayout.setVisibility(View.GONE);
                tvTitle.setText(getString(R.string.today_learning));
                // Order matters: the carousel adapter must exist before checkUserTodayLearning
                // notifies it, and setTodayLearningHistory must create the history adapter before
                // a history reply can notify it.
                setDiscreteScrollView();
                checkUserTodayLearning();
                setTodayLearningHistory();
                checkUserTodayLearningHistory();
                // A collapsed panel resets the arrow and shows the slide-up hint, an expanded one
                // turns the arrow 180 degrees on the X axis and shows the slide-down hint; other
                // states leave both alone, and slide offsets are only logged.
                mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                    @Override
                    public void onPanelSlide(View panel, float slideOffset) {
                        Log.i(TAG, "onPanelSlide, offset " + slideOffset);
                    }

                    @Override
                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                        if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                            ivUpdArrow.setRotationX(0);
                            tvSlideUpDown.setText(context.getString(R.string.slide_up_for_history));
                        } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                            ivUpdArrow.setRotationX(180);
                            tvSlideUpDown.setText(context.getString(R.string.slide_down_for_history));
                        }
                    }
                });
                // Tapping the faded area over the cards collapses the panel.
                mLayout.setFadeOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                });
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
        return view;
    }

    /**
     * Attaches a vertical history adapter to the stored-history list; it receives this fragment in
     * two arguments and the literal 112, the same value as GET_TODAY_LEARNING_HISTORY.
     */
    private void setTodayLearningHistory() {
        rvHistory.setLayoutManager(new LinearLayoutManager(context));
        todayLearningHistoryAdapter = new TodayLearningHistoryAdapter(context, todayLearnigHistroyList,
                this, 112, this);
        rvHistory.setAdapter(todayLearningHistoryAdapter);
    }

    /**
     * Makes the carousel horizontal, registers this fragment for item changes, sets 150 ms item
     * transitions and scales side items down to 80 percent of the centred one. The adapter shares
     * kcVoArrayList, gets this fragment twice and an empty string as its last argument.
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(this);
        horizentalAdapter = new TodayLearningCardAdapter(kcVoArrayList, context, this, this, "");
        rvCardsHorizental.setAdapter(horizentalAdapter);
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.8f)
                        .build());
    }

    /**
     * Replaces the carousel contents with every stored card, makes the first one current, paints
     * its buttons and scrolls to the paper's card. If the store holds no cards, get(0) throws, the
     * catch logs it, and the carousel is left empty with the options bar still visible.
     */
    private void setUserTodayLearningData() {
        try {
            todayLearningSysId = userTodayLearningVo.getTodayLearningSysId();
            kcVoArrayList.clear();
            cardsOptionsLayout.setVisibility(View.VISIBLE);
            tvNoCard.setVisibility(View.GONE);
            kcVoArrayList.addAll(TodayLearningCardVo.listAll(TodayLearningCardVo.class));
            // The first stored card stays current until onCurrentItemChanged reports the centred
            // item, even when the scroll below targets another index.
            cardVo = kcVoArrayList.get(0);
            chapterSysId = cardVo.getChapterSysId();
            setCardData();
            horizentalAdapter.notifyDataSetChanged();
            rvCardsHorizental.scrollToPosition(getTheCardPos());
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Fills the full card from cardVo in three layouts: quiz cards, non-quiz cards with resType
     * 96, and all other cards. Only Resources.NotFoundException is caught here; other exceptions
     * reach the caller, which in onImageClick means setFullCardStatus does not run.
     */
    private void setFullCardStack() {
        try {
            // Starts each card on the front side: a view left on its back from the previous card
            // is flipped first.
            easyFlipView.setFlipDuration(500);
            easyFlipView.setFlipEnabled(true);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
            if (!cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                // With resType 96 all text fields are hidden and each side shows either an image
                // or HTML in a web view.
                if (cardVo.getResType() == 96) {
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
                    // The flip hint shows only when the card allows flipping, overriding the
                    // visible state onImageClick set.
                    if (cardVo.getDoFlipEnable()) {
                        tvFlip.setVisibility(View.VISIBLE);
                    }
                    // A front image replaces the HTML front; otherwise the full title is rendered
                    // as HTML in wvFrontDetail.
                    if (cardVo.getIsFrontImgAvailable()) {
                        cardFrontContentLayout.setVisibility(View.VISIBLE);
                        quizFrontLayout.setVisibility(View.GONE);
                        animatorFront.setVisibility(View.VISIBLE);
                        tvFullFrontTitle.setVisibility(View.GONE);
                        // The trimmed image name is appended to the media folder URL.
                        String cardChildImage = "http://cards-media.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                        Util.imageWithPicasso(ivFront, cardChildImage, context, animatorFront, true, true,
                                context.getResources().getDrawable(R.drawable.default_image_card),
                                context.getResources().getDrawable(R.drawable.soon), 0);
                    } else {
                        cardFrontContentLayout.setVisibility(View.GONE);
                        quizFrontLayout.setVisibility(View.VISIBLE);
                        // Hides the spinner when the page finishes; returning true from
                        // shouldOverrideUrlLoading keeps link taps from navigating inside this web
                        // view.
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

                        // History, form data and cache are cleared before each load so content
                        // from the previous card does not carry over.
                        wvFrontDetail.clearHistory();
                        wvFrontDetail.clearFormData();
                        wvFrontDetail.clearCache(true);
                        wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                        // The style block scales images down to the view width and shows iframes
                        // as full-width blocks with 10px top and bottom margins; with a null base
                        // URL, relative links in the card HTML have no site to resolve against.
                        wvFrontDetail.loadDataWithBaseURL(null, "<style>img{" +
                                "display: inline;" +
                                "height: auto;" +
                                "max-width: 100%;" +
                                "}" +
                                "iframe {" +
                                "display: block;" +
                                "max-width:100%;" +
                                "margin-top:10px;" +
                                "margin-bottom:10px;" +
                                "}" +
                                "</style>" + cardVo.getCardFullTitle(), "text/html", "UTF-8", null);
                    }
                    // A back image hides the text back; otherwise the example rows are hidden and
                    // the card detail HTML fills wvDetails.
                    if (cardVo.getIsBackImgAvailable()) {
                        cardBackContentLayout.setVisibility(View.GONE);
                        animatorBack.setVisibility(View.VISIBLE);
                        String cardChildImage = "http://cards-media.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                        Util.imageWithPicasso(ivCardBack, cardChildImage, context, animatorBack, true, true,
                                context.getResources().getDrawable(R.drawable.default_image_card),
                                context.getResources().getDrawable(R.drawable.soon), 0);
                    } else {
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
                        wvDetails.loadDataWithBaseURL(null, "<style>img{" +
                                "display: inline;" +
                                "height: auto;" +
                                "max-width: 100%;" +
                                "}" +
                                "iframe {" +
                                "display: block;" +
                                "max-width:100%;" +
                                "margin-top:10px;" +
                                "margin-bottom:10px;" +
                                "}" +
                                "</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                    }
                } else {
                    // Word-style layout: title, pronunciation, part of speech, detail, meaning and
                    // synonyms each show only when their value is non-null and non-empty, and each
                    // is hidden first so values from the previous card do not remain.
                    cardBackContentLayout.setVisibility(View.VISIBLE);
                    cardFrontContentLayout.setVisibility(View.VISIBLE);
                    quizFrontLayout.setVisibility(View.GONE);
                    animatorFront.setVisibility(View.GONE);
                    animatorBack.setVisibility(View.GONE);
                    tvFullFrontTitle.setVisibility(View.VISIBLE);
                    tvDot.setVisibility(View.GONE);
                    tvFullFrontPronounce.setVisibility(View.GONE);
                    tvFlip.setVisibility(View.GONE);
                    if (cardVo.getDoFlipEnable()) {
                        tvFlip.setVisibility(View.VISIBLE);
                    }
                    // The plain title is set first and then replaced by the HTML full title when
                    // one exists.
                    tvFullFrontTitle.setText(cardVo.getCardTitle().trim());
                    if (cardVo.getCardFullTitle() != null && cardVo.getCardFullTitle().length() > 0) {
                        tvFullFrontTitle.setText(Html.fromHtml(cardVo.getCardFullTitle().trim()));
                    }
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
                    // The dot shows only when both pronunciation and part of speech are present.
                    if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0
                            && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                        tvDot.setVisibility(View.VISIBLE);
                    }
                    wvFrontMeaningLayout.setVisibility(View.GONE);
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
                        wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{" +
                                "display: inline;" +
                                "height: auto;" +
                                "max-width: 100%;" +
                                "}" +
                                "iframe {" +
                                "display: block;" +
                                "max-width:100%;" +
                                "margin-top:10px;" +
                                "margin-bottom:10px;" +
                                "}" +
                                "</style>" + cardVo.getMeaning(), "text/html", "UTF-8", null);
                    }
                    synonymsLayout.setVisibility(View.GONE);
                    if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                        synonymsLayout.setVisibility(View.VISIBLE);
                        tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
                    }
                    // A front image hides the title but leaves the other front text as set above.
                    if (cardVo.getIsFrontImgAvailable()) {
                        animatorFront.setVisibility(View.VISIBLE);
                        tvFullFrontTitle.setVisibility(View.GONE);
                        String cardChildImage = "http://cards-media.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                        Util.imageWithPicasso(ivFront, cardChildImage, context, animatorFront, true, true,
                                context.getResources().getDrawable(R.drawable.default_image_card),
                                context.getResources().getDrawable(R.drawable.soon), 0);
                    }
                    if (cardVo.getIsBackImgAvailable()) {
                        cardBackContentLayout.setVisibility(View.GONE);
                        animatorBack.setVisibility(View.VISIBLE);
                        String cardChildImage = "http://cards-media.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                        Util.imageWithPicasso(ivCardBack, cardChildImage, context, animatorBack, true, true,
                                context.getResources().getDrawable(R.drawable.default_image_card),
                                context.getResources().getDrawable(R.drawable.soon), 0);
                    } else {
                        tvFullBackExample1.setVisibility(View.GONE);
                        tvFullBackExample2.setVisibility(View.GONE);
                        tvFullBackExample3.setVisibility(View.GONE);
                        tvFullBackExample4.setVisibility(View.GONE);
                        tvFullBackExample5.setVisibility(View.GONE);
                        tvFullBackExample6.setVisibility(View.GONE);
                        exampleLayout.setVisibility(View.GONE);
                        // Only the first example makes the whole example block visible; examples 2
                        // to 6 are shown inside it, so with an empty EX1 they sit inside a hidden
                        // layout.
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
                        wvDetailLayout.setVisibility(View.GONE);
                        // In this layout only cards with paperSysId 6 show the detail HTML on the
                        // back.
                        if (cardVo.getPaperSysId() == 6) {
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
                            wvDetails.loadDataWithBaseURL(null, "<style>img{" +
                                    "display: inline;" +
                                    "height: auto;" +
                                    "max-width: 100%;" +
                                    "}" +
                                    "iframe {" +
                                    "display: block;" +
                                    "max-width:100%;" +
                                    "margin-top:10px;" +
                                    "margin-bottom:10px;" +
                                    "}" +
                                    "</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                        }
                    }
                }
            } else {
                // Quiz front shows the detail HTML when present, else the front image; with
                // neither, the front views keep whatever state the previous card left.
                quizFrontLayout.setVisibility(View.VISIBLE);
                if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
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

                    wvFrontDetail.clearHistory();
                    wvFrontDetail.clearFormData();
                    wvFrontDetail.clearCache(true);
                    wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                    wvFrontDetail.loadDataWithBaseURL(null, "<style>img{" +
                            "display: inline;" +
                            "height: auto;" +
                            "max-width: 100%;" +
                            "}" +
                            "iframe {" +
                            "display: block;" +
                            "max-width:100%;" +
                            "margin-top:10px;" +
                            "margin-bottom:10px;" +
                            "}" +
                            "</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                } else if (cardVo.getCardFrontImage() != null && cardVo.getCardFrontImage().length() > 0) {
                    cardFrontContentLayout.setVisibility(View.GONE);
                    animatorFront.setVisibility(View.VISIBLE);
                    String cardChildImage = "http://cards-media.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                    // Both fallback drawables are the soon image here, while the other branches
                    // pass default_image_card first.
                    Util.imageWithPicasso(ivFront, cardChildImage, context, animatorFront, true, true,
                            context.getResources().getDrawable(R.drawable.soon),
                            context.getResources().getDrawable(R.drawable.soon), 0);
                }
                // A correct answer fills the back with its HTML and hides the example rows,
                // pronunciation, detail and audio buttons; setFullCardStatus later decides the
                // final button visibility.
                if (cardVo.getCorrectAns() != null && cardVo.getCorrectAns().length() > 0) {
                    tvFullBackExample1.setVisibility(View.GONE);
                    tvFullBackExample2.setVisibility(View.GONE);
                    tvFullBackExample3.setVisibility(View.GONE);
                    tvFullBackExample4.setVisibility(View.GONE);
                    tvFullBackExample5.setVisibility(View.GONE);
                    tvFullBackExample6.setVisibility(View.GONE);
                    exampleLayout.setVisibility(View.GONE);
                    tvFullFrontPronounce.setVisibility(View.GONE);
                    ivFullDetail.setVisibility(View.GONE);
                    ivFullAudio.setVisibility(View.GONE);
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
                    wvDetails.loadDataWithBaseURL(null, "<style>img{" +
                            "display: inline;" +
                            "height: auto;" +
                            "max-width: 100%;" +
                            "}" +
                            "iframe {" +
                            "display: block;" +
                            "max-width:100%;" +
                            "margin-top:10px;" +
                            "margin-bottom:10px;" +
                            "}" +
                            "</style>" + cardVo.getCorrectAns(), "text/html", "UTF-8", null);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints the carousel's status buttons from cardVo: a set status gives a white icon on a
     * filled circle, otherwise a primary-color icon on an outlined circle. Bookmark counts as set
     * only at 1, while done and like count as set at any non-zero value, so a done status of 2
     * still shows filled.
     */
    private void setCardData() {
        try {
            if (cardVo.getBookmarkeStatus() == 1) {
                ivItemBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            } else {
                ivItemBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                ivItemBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
            }
            if (cardVo.getDoneStatus() == 0) {
                ivItemComplete.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
            } else {
                ivItemComplete.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }
            if (cardVo.getLikeStatus() == 0) {
                ivItemLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
            } else {
                ivItemLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                ivItemLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
            }
            cardShareLayout.setVisibility(View.GONE);
            if (cardVo.getShareCardImage() != null && cardVo.getShareCardImage().length() > 0) {
                cardShareLayout.setVisibility(View.VISIBLE);
            }
            cardNoteLayout.setVisibility(View.GONE);
            cardCompleteLayout.setVisibility(View.GONE);
            cardBookmarkLayout.setVisibility(View.GONE);
            // Note, complete and bookmark buttons show only for cards with a non-null type other
            // than Quiz.
            if (cardVo.getCardType() != null && !cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                cardNoteLayout.setVisibility(View.VISIBLE);
                cardCompleteLayout.setVisibility(View.VISIBLE);
                cardBookmarkLayout.setVisibility(View.VISIBLE);
            }
            cardShareLayout.setVisibility(View.GONE);
        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Makes the centred card current and repaints the status buttons; negative positions are
     * ignored. For real cards, currentPosition and lastPosition both follow the new index, while
     * the placeholder card updates cardVo and chapterSysId but not the positions.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        if (adapterPosition >= 0) {
            cardVo = kcVoArrayList.get(adapterPosition);
            chapterSysId = cardVo.getChapterSysId();
            if (cardVo.getCardSysId() > 0) {
                if (adapterPosition != currentPosition) {
                    currentPosition = adapterPosition;
                    if (currentPosition < lastPosition || currentPosition > lastPosition) {
                        lastPosition = currentPosition;
                    }
                }

            }
            setCardData();
        }

    }

    /**
     * One handler for all bound buttons, with list and full-view variants sharing cases; any
     * exception is logged, so a failed tap has no visible effect.
     */
    @OnClick({R.id.cardBookmarkLayout, R.id.ivFullLike,
            R.id.cardCommentLayout, R.id.ivFullComment, R.id.cardCompleteLayout, R.id.ivFullDone,
            R.id.cardNoteLayout, R.id.ivFullNote, R.id.cardShareLayout, R.id.ivFullShare,
            R.id.tvFlip, R.id.ivFullAudio, R.id.ivCancelImage, R.id.cardLikeLayout, R.id.ivFullBookmark, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivCancelImage:
                    // Closes the full view and returns to the carousel, flipping the card to its
                    // back side when it shows the front.
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.cardLikeLayout:
                case R.id.ivFullLike:
                    // Toggle rule: a like status of 1 sends 0 and any other value sends 1, so a
                    // card liked earlier sends kind 53 with value 0. Quiz cards go through the
                    // quiz endpoint and other cards through the card endpoint, and the local like
                    // state changes only after the server confirms.
                    updatedCardVo = cardVo;
                    if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                        if (cardVo.getLikeStatus() == 1) {
                            updateStatusFor = 53;
                            updateStatus = 0;
                            updateQuizStatus(updateStatusFor, updateStatus);
                        } else {
                            updateStatusFor = 53;
                            updateStatus = 1;
                            updateQuizStatus(updateStatusFor, updateStatus);
                        }
                    } else {
                        if (cardVo.getLikeStatus() == 1) {
                            updateStatusFor = 53;
                            updateStatus = 0;
                            updateCardStatus(updateStatusFor, updateStatus);
                        } else {
                            updateStatusFor = 53;
                            updateStatus = 1;
                            updateCardStatus(updateStatusFor, updateStatus);
                        }
                    }
                    break;
                case R.id.cardBookmarkLayout:
                case R.id.ivFullBookmark:
                    // Same toggle for bookmark with kind 51, but updateCardBookmarkStatus saves
                    // and shows the new value before the request is sent.
                    updatedCardVo = cardVo;
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.cardCommentLayout:
                case R.id.ivFullComment:
                    // Opens the comment screen on the back stack; the CardType argument is 61 for
                    // non-quiz cards and 62 for quiz cards.
                    CardCommentFragment commentFragment = new CardCommentFragment();
                    Bundle commentBdl = new Bundle();
                    commentBdl.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    commentBdl.putInt("CardType", !cardVo.getCardType().equalsIgnoreCase("Quiz") ? 61 : 62);
                    commentFragment.setArguments(commentBdl);
                    FragmentTransaction commentTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, commentFragment).addToBackStack(null);
                    commentTransaction.commit();
                    break;
                case R.id.cardCompleteLayout:
                case R.id.ivFullDone:
                    // Same toggle for done with kind 50, saved and shown locally before the
                    // request like bookmark.
                    updatedCardVo = cardVo;
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;
                case R.id.cardNoteLayout:
                case R.id.ivFullNote:
                    // Opens the note screen with the same card id and CardType arguments as the
                    // comment screen.
                    CardMyNoteFragment myNoteFragment = new CardMyNoteFragment();
                    Bundle noteBdl = new Bundle();
                    noteBdl.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    noteBdl.putInt("CardType", !cardVo.getCardType().equalsIgnoreCase("Quiz") ? 61 : 62);
                    myNoteFragment.setArguments(noteBdl);
                    FragmentTransaction noteTransaction = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, myNoteFragment).addToBackStack(null);
                    noteTransaction.commit();
                    break;
                case R.id.cardShareLayout:
                case R.id.ivFullShare:
                    // The download starts here only when the check passes; otherwise
                    // onRequestPermissionsResult starts the same download if the permission is
                    // granted afterwards.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards-media.example/Media/FlashCards/" + cardVo.getShareCardImage());
                    }
                    break;
                case R.id.tvFlip:
                    // Flips between front and back; setFullCardStack always resets to the front
                    // when a card opens.
                    easyFlipView.flipTheView();
                    break;
                case R.id.ivFullAudio:
                    // Speaks the trimmed card title; the callbacks have empty bodies, so start,
                    // completion and errors produce no feedback.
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
                case R.id.ivDrawer:
                    // Opens the activity's navigation drawer from the start edge.
                    activity.drawer.openDrawer(Gravity.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Paints the full-view buttons with the same filled and outlined rule as setCardData, shows
     * share when the card enables it, detail when detail text exists and audio when pronunciation
     * exists. Later rules override earlier ones: paper 6 then hides detail and audio, and quiz
     * cards hide every button except like and share.
     */
    private void setFullCardStatus() {
        ivFullBookmark.setVisibility(View.VISIBLE);
        ivFullDone.setVisibility(View.VISIBLE);
        ivFullAudio.setVisibility(View.GONE);
        ivFullNote.setVisibility(View.VISIBLE);
        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getBookmarkeStatus() == 1) {
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }
        if (cardVo.getDoneStatus() == 0) {
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        if (cardVo.getLikeStatus() == 0) {
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled()) {
            ivFullShare.setVisibility(View.VISIBLE);
        }
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }
        ivFullAudio.setVisibility(View.GONE);
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
            ivFullAudio.setVisibility(View.VISIBLE);
        }
        if (cardVo.getPaperSysId() == 6) {
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }
        if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
            ivFullBookmark.setVisibility(View.GONE);
            ivFullDone.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
            ivFullNote.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the new bookmark value locally before the server call, so the icon changes at once;
     * when offline only a toast appears and the saved value stays.
     */
    private void updateCardBookmarkStatus() {
        updatedCardVo.setBookmarkeStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    /**
     * Same flow for done; a confirmed done change also sets the refresh flag, so the next
     * checkUserTodayLearning refetches regardless of the 2-minute window.
     */
    private void updateCardDoneStatus() {
        updatedCardVo.setDoneStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    private void updateCardLikeStatus() {
        updatedCardVo.setLikeStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the kind and value for the current card and chapter with false as the third argument;
     * the reply comes back to onResponseSuccess under UPDATE_CARD_STATUS.
     */
    private void updateCardStatus(int updateStatusFor, int status) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, chapterSysId,
                    cardVo.getCardSysId(), updateStatusFor, status);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Timeouts leave the screen showing what it last showed.
     */
    @Override
    public void onConnectionTimeout(int requestId, String message) {

    }

    /**
     * Parses each reply as JSON, reads the common return code through Gson and routes by request
     * id. Return code 0 is success and -6 calls loginAgain on the activity; a null response is
     * ignored, and any parse or handling exception is logged with the screen left unchanged.
     */
    @Override
    public void onResponseSuccess(int requestId, Object response) {
        try {
            if (response != null) {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestId) {
                    case GET_TODAY_LEARNING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // A missing response key makes getJSONObject throw, which the outer
                            // catch logs.
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                userTodayLearningVo = gson.fromJson(jsonObject.toString(), UserTodayLearningVo.class);
                                // Stored cards are replaced only when the reply has at least one
                                // card; an empty set hides the options bar, shows the no-card text
                                // and empties the carousel while the stored records stay.
                                if (userTodayLearningVo.getCards() != null && userTodayLearningVo.getCards().size() > 0) {
                                    // Delete-then-save leaves a single header record for first()
                                    // to read on the next visit.
                                    UserTodayLearningVo.deleteAll(UserTodayLearningVo.class);
                                    userTodayLearningVo.save();
                                    if (userTodayLearningVo.getCards().size() > 0) {
                                        TodayLearningCardVo.deleteAll(TodayLearningCardVo.class);
                                        for (TodayLearningCardVo vo : userTodayLearningVo.getCards()) {
                                            vo.save();
                                        }
                                    }
                                    // Writes the refresh stamp that the 2-minute check in
                                    // checkUserTodayLearning compares against.
                                    commonSharedPreference.setLastTLRefreshDate(Util.getDateInMillis(0));
                                    // Reloads from the store rather than using the parsed list, so
                                    // the carousel shows exactly what was saved.
                                    setUserTodayLearningData();
                                } else {
                                    tvNoCard.setVisibility(View.VISIBLE);
                                    cardsOptionsLayout.setVisibility(View.GONE);
                                    kcVoArrayList.clear();
                                    horizentalAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Shown when the parsed response object is null.
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // On an error code the carousel is emptied and the server's message is
                            // shown.
                            tvNoCard.setVisibility(View.VISIBLE);
                            cardsOptionsLayout.setVisibility(View.GONE);
                            kcVoArrayList.clear();
                            horizentalAdapter.notifyDataSetChanged();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case GET_TODAY_LEARNING_HISTORY:
                        if (commonResponseVo.getReturnCode() == 0) {
                            jsonObject = jsonObject.getJSONObject("response");
                            if (jsonObject != null) {
                                TodayLearningHistoryRespVo respVo = gson.fromJson(jsonObject.toString(), TodayLearningHistoryRespVo.class);
                                // History rows and their cards are replaced together only when the
                                // reply has at least one day; an empty history reply changes
                                // nothing on screen or in the store.
                                if (respVo.getTodayLearning().size() > 0) {
                                    TodayLearningHistoryVo.deleteAll(TodayLearningHistoryVo.class);
                                    TodayLearningHistroyCardVo.deleteAll(TodayLearningHistroyCardVo.class);
                                    for (TodayLearningHistoryVo vo : respVo.getTodayLearning()) {
                                        vo.save();
                                        // The loop variable shadows the cardVo field only inside
                                        // this loop; each card gets its parent's
                                        // todayLearningSysId before saving so it can be linked
                                        // back to its day.
                                        for (TodayLearningHistroyCardVo cardVo : vo.getCards()) {
                                            cardVo.setTodayLearningSysId(vo.getTodayLearningSysId());
                                            cardVo.save();
                                        }
                                    }
                                    tvNoHistory.setVisibility(View.GONE);
                                    todayLearnigHistroyList.clear();
                                    todayLearnigHistroyList.addAll(TodayLearningHistoryVo.listAll(TodayLearningHistoryVo.class));
                                    todayLearningHistoryAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                    case UPDATE_CARD_STATUS:
                        // On success the sent value is written again to updatedCardVo by kind;
                        // only the like path saves it, since bookmark and done were saved before
                        // sending. Kind 50 also sets the refresh flag.
                        if (commonResponseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 50) {
                                commonSharedPreference.setTodayLearningRefersh(true);
                                updatedCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                updatedCardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {
                                updatedCardVo.setLikeStatus(updateStatus);
                                updatedCardVo.save();
                            }
                            setCardData();
                            setFullCardStatus();
                            horizentalAdapter.notifyDataSetChanged();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            // On a failure code the bookmark or done value saved before sending
                            // stays as saved, and only the message is shown.
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back steps out one level: from card detail to the full card, from the full card to the
     * carousel with the card flipped to its back when on the front, and otherwise to the
     * dashboard.
     */
    @Override
    public void onHomeBackClick() {
        closeKeyboard(context);
        if (cardDetailLayout.getVisibility() == View.VISIBLE) {
            cardDetailLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.VISIBLE);
        } else if (isImageOpen) {
            isImageOpen = false;
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.FRONT_SIDE) {
                easyFlipView.flipTheView();
            }
        } else {
            activity.gotoDashboard();
        }
    }

    /**
     * Opens a tapped real card and ignores the placeholder with sysId 0. Quiz cards without access
     * open the quiz screen when online; quiz cards with access open the full view only when
     * online; other cards always open it with the flip hint shown.
     */
    @Override
    public void onImageClick(TodayLearningCardVo cardVo, int position) {
        if (cardVo.getCardSysId() > 0) {
            this.cardVo = cardVo;
            if (this.cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                // The quiz arguments carry the card's images, HTML, answer, timeout, access flag,
                // done status and points; the early return keeps the full view closed.
                if (!cardVo.getAccessStatus()) {
                    if (isNetworkAvailable(context)) {
                        TodayLearningQuizFragment quizFragment = new TodayLearningQuizFragment();
                        Bundle quizBdl = new Bundle();
                        quizBdl.putLong("QuizSysId", this.cardVo.getCardSysId());
                        quizBdl.putLong("TodayLearningSysId", todayLearningSysId);
                        quizBdl.putString("CARD_FRONT_AVATAR", this.cardVo.getCardFrontImage());
                        quizBdl.putString("FrontHtml", this.cardVo.getCardDetail());
                        quizBdl.putString("CARD_BACK_AVATAR", this.cardVo.getCardBackImage());
                        quizBdl.putString("QuizAnswer", this.cardVo.getCorrectAns());
                        quizBdl.putInt("QuizTime", this.cardVo.getQuizTimeout());
                        quizBdl.putBoolean("AccessStatus", this.cardVo.getAccessStatus());
                        quizBdl.putInt("DoneStatus", this.cardVo.getDoneStatus());
                        quizBdl.putInt("GainPoint", this.cardVo.getGainPoint());
                        quizFragment.setArguments(quizBdl);
                        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, quizFragment).addToBackStack(null).commit();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    return;
                } else {
                    if (isNetworkAvailable(context)) {
                        cardListLayout.setVisibility(View.GONE);
                        fullImageLayout.setVisibility(View.VISIBLE);
                        isImageOpen = true;
                    } else {
                        Util.showToast(context, "No Internet Connection");
                        return;
                    }
                }
            } else {
                cardListLayout.setVisibility(View.GONE);
                fullImageLayout.setVisibility(View.VISIBLE);
                isImageOpen = true;
                tvFlip.setVisibility(View.VISIBLE);
            }
            // setFullCardStatus runs last, so its button visibility wins over the detail and audio
            // hiding done in the quiz branch of setFullCardStack.
            setFullCardStack();
            setFullCardStatus();
        }
    }


    /**
     * Opens the detail screen for the tapped history day; only the day's id and the tapped
     * position are passed on.
     */
    @Override
    public void onTodayLearningCardClick(TodayLearningHistoryVo todayLearningHistoryVo,
                                         TodayLearningHistroyCardVo cardVo, int position, int viewType) {
        TodayLearningDetailFragment detailFragment = new TodayLearningDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("TodayLearningSysId", todayLearningHistoryVo.getTodayLearningSysId());
        bundle.putInt("Position", position);
        detailFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, detailFragment).addToBackStack(null).commit();
    }

    /**
     * Inserts the bitmap into the shared image store with the title StudyCards and returns its
     * content Uri, or null when the insert yields no path.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "StudyCards", null);
        return path == null ? null : Uri.parse(path);
    }

    /**
     * Rechecks the storage permission directly instead of reading grantResults; when it is held,
     * the download starts for whichever card is current at this moment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                if (androidx.core.content.ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context,
                            "QuickCards Requires Access to Your Storage.",
                            Toast.LENGTH_SHORT).show();
                } else {
                    new DownloadImage().execute("http://cards-media.example/Media/FlashCards/" + cardVo.getShareCardImage());
                }
                break;
        }

    }

    /**
     * Downloads the share image on a background thread, then on the main thread stores it in the
     * image store and opens a share chooser. The progress dialog opened in onPreExecute is closed
     * on each of the three exits of onPostExecute.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... URL) {
            String imageURL = URL[0];
            Bitmap bitmap = null;
            // Any connection or read failure is printed and leaves bitmap null; decodeStream also
            // returns null for data it cannot decode.
            try (InputStream input = new URL(imageURL).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A failed download ends quietly after closing the dialog.
            if (result == null) {
                stopProgressDialog();
                return;
            }
            imageBitmap = result;
            Uri bitmapUri = getImageUri(imageBitmap);
            // A failed insert into the image store also ends quietly after closing the dialog.
            if (bitmapUri == null) {
                stopProgressDialog();
                return;
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "Share Flash Card with"));
            stopProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }
    }

    /**
     * Quiz variant of the status call: sends the quiz id, kind, value and today's set id with true
     * as the third argument, where the card path passes false; the trailing arguments are fixed at
     * 0, an empty string and false.
     */
    private void updateQuizStatus(int updateStatusFor, int status) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateQuizStatus(this, UPDATE_CARD_STATUS, true,
                    cardVo.getCardSysId(), updateStatusFor, status, todayLearningSysId, 0,
                    "", false);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Scroll-end events from the history adapter need no handling here.
     */
    @Override
    public void scrollEnd(int position, int lastPageCount) {

    }
}
