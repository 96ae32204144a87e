/*
 * Runs a search screen that takes a query from typing, voice input or the fragment arguments,
 * sends it through NetworkEngine, and shows the reply as a dictionary panel plus a list backed by
 * SearchAdapter. onResponseSuccess routes every server reply by its request id. Tapping a list
 * entry either opens a topic fragment or fetches card detail, and that detail fills a flip-card
 * view through setFullCardStack and then setFullCardStatus. The bookmark, done and like buttons
 * store the target objects and the status pair in shared fields, update the local objects and
 * icons at once, then send the change to the server. The inflated view is cached and reused, and
 * onAttach must supply a HomeActivity before onCreateView runs.
 */
package com.melvodor.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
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
import com.melvodor.adapter.SearchAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.database.TopsVocabVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.SearchCommonResponseVo;
import com.melvodor.vo.SearchVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchFragment extends BaseFragment implements SearchAdapter.OnSearchClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Passed to the superclass as the "fragmentTag" argument in onCreate.
     */
    private final String TAG = SearchFragment.class.getSimpleName();
    /**
     * Request ids given to NetworkEngine with each call and handed back to onResponseSuccess,
     * where the switch uses them to choose a handler, so each must stay distinct.
     */
    private static final int GET_SEARCH = 103;
    private static final int GET_SEARCH_NEXT = 104;
    private static final int REQ_CODE_ADD_TO_COLLECTION = 105;
    private static final int UPDATE_CARD_STATUS = 106;
    private static final int GET_CARD_DETAIL = 107;
    /**
     * Prefix for the front, back and share image file names carried by a card; the file name is
     * appended directly to it.
     */
    private static final String MEDIA_FLASHCARD = "http://cards.example/Media/FlashCards/";
    /**
     * Root view, inflated on the first onCreateView and returned unchanged on later calls, so
     * bound widgets and their state survive a return to this screen.
     */
    private View view;
    /**
     * Set in onAttach and used for dialogs, toasts, colours, drawables and network checks
     * throughout.
     */
    private Context context;
    /**
     * Query input; its trimmed length decides both whether a search is sent and how the Done label
     * is coloured.
     */
    @BindView(R.id.etSeatch)
    public EditText etSeatch;
    @BindView(R.id.meaningLayout)
    public RelativeLayout meaningLayout;
    /**
     * Search content layout; it and fullImageLayout are shown alternately when a card is opened or
     * closed.
     */
    @BindView(R.id.searchMainLayout)
    public RelativeLayout searchMainLayout;
    @BindView(R.id.tvVocabWord)
    public TextView tvVocabWord;
    @BindView(R.id.tvVocabMeaning)
    public TextView tvVocabMeaning;
    @BindView(R.id.ivSpeaker)
    public ImageView ivSpeaker;
    @BindView(R.id.tvAddToCollection)
    public TextView tvAddToCollection;
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.tvNoSearch)
    public TextView tvNoSearch;
    @BindView(R.id.tvDone)
    public TextView tvDone;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    /**
     * Full-card overlay; its visibility is also what onHomeBackClick checks to decide whether back
     * closes the card or leaves the screen.
     */
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    /**
     * Flip container for the card; every path that opens or closes a card turns it back to the
     * front side.
     */
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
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
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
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
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    /**
     * Hidden until a successful search reply arrives, and hidden again when a reply has no body or
     * a non-zero return code.
     */
    @BindView(R.id.searchResultLayout)
    public RelativeLayout searchResultLayout;

    /**
     * List item last tapped to open a card; its ref id is sent with every status update.
     */
    private SearchVo searchVo;
    private SearchAdapter adapter;
    /**
     * Paging figures from the search reply: a first page sets searchCount, while a next page adds
     * to it, e.g. 20 then 15 gives 35; totalSearch and searchSysId are simply overwritten each
     * time.
     */
    private long searchSysId, searchCount, totalSearch;
    private NetworkEngine engine;
    private HomeActivity activity;
    /**
     * Untrimmed query text sent with the last search.
     */
    private String searchedKey;
    /**
     * Flags from the last search reply that decide whether the dictionary panel and the result
     * list are filled.
     */
    private boolean isDictionaryAvailable, isSearchAvailable;
    /**
     * Read from the arguments; a value of 1 opens voice input as soon as the view is built.
     */
    private int searchType;
    /**
     * Preset query from the arguments; when it is non-empty it is searched at start.
     */
    private String searchtext;
    /**
     * Speaks the dictionary word for the speaker button; its language is set to UK English once
     * initialisation succeeds.
     */
    private TextToSpeech textToSpeech;
    private CommonSharedPreference mSharedPreference;
    /**
     * Dictionary entry from the last search; reset to null before each reply is applied so an
     * earlier entry is never shown again.
     */
    private TopsVocabVo topsVocabVo;
    /**
     * Result list given to the adapter; it is cleared and refilled in place, and each change is
     * followed by notifyDataSetChanged instead of building a new list.
     */
    private List<SearchVo> searchList;
    /**
     * Card detail from the last GET_CARD_DETAIL reply; both the card layout and the card buttons
     * read from it.
     */
    private CommonFlashCardVo cardVo;
    private FragmentManager fragmentManager;
    /**
     * Category id of the tapped list item, sent with status updates.
     */
    private long chapterSysId;
    /**
     * Card object whose status a button press changes; it is assigned from cardVo just before each
     * update.
     */
    private CommonFlashCardVo updatedFullCardVo;
    /**
     * List item that mirrors the open card; it is set in onSearchClick so the list row updates
     * together with the card.
     */
    private SearchVo updatedListCardVo;
    /**
     * Status kind and new value for the pending update, e.g. (53, 1) when liking a card that was
     * not liked; they are still held when the reply is handled.
     */
    private int updateStatusFor = 0, updateStatus = 0;

    /**
     * Helper from Speech.init that reads the card title aloud for the card audio button.
     */
    private Speech speech;

    //code for sharing the flash card as an image starts
    private Bitmap imageBitmap;
    /**
     * Request code passed to the storage permission check before a card image is shared.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    //code for sharing the flash card as an image ends

    private String deletedItem;


    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public SearchFragment() {
    }



    /**
     * Starts the system speech recogniser with the free-form language model; onActivityResult
     * picks up the result under request code 1.
     */
    private void callAudioIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException a) {
            Util.showToast(context, "Opps! Your device doesn't support Speech to Text");
            CommonCustomLog.error(a);
        }
    }

    //======================================Api Calling start=================================
//search api
    private void searchApiCalled() {
        // Needs more than 2 characters after trimming, e.g. " ab " trims to 2 and gets the dialog,
        // while "abc" is sent.
        if (etSeatch.getText().toString().trim().length() > 2) {
            closeKeyboard(context);
            // The stored and sent query keeps its original spaces; only the length check uses the
            // trimmed text.
            searchedKey = etSeatch.getText().toString();
            if (isNetworkAvailable(context))
                engine.searchWord(this, GET_SEARCH, true, searchedKey);
            else
                dialgueWithButton(context, "No Internet Connection");
        } else
            dialgueWithButton(context, "enter search query with minimum 3 words");
    }

    //===================================Api Calling End=======================================

    //============================set data on ui Start=====================================
    private void setDictionaryData() {
        // Shows the panel only when the reply flagged a dictionary entry, which means topsVocabVo
        // has been parsed just before this call.
        if (isDictionaryAvailable) {
            tvAddToCollection.setVisibility(View.VISIBLE);
            meaningLayout.setVisibility(View.VISIBLE);
            // Upper-cases only the first letter and leaves the rest as it is, e.g. "apple" becomes
            // "Apple"; an empty word would make substring(0, 1) throw, and onResponseSuccess's
            // catch would then show the server error dialog.
            String capitalizeWord = topsVocabVo.getVocab().substring(0, 1).toUpperCase() + topsVocabVo.getVocab().substring(1);
            tvVocabWord.setText(capitalizeWord);
            tvVocabMeaning.setText(Html.fromHtml(topsVocabVo.getMeanings()));
            // Sets an animation drawable as the background, because the speaker click handler
            // casts the background to AnimationDrawable.
            ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
        } else
            meaningLayout.setVisibility(View.GONE);
    }


    /**
     * Draws cardVo into the flip view. Result type 96 gets an image-or-HTML layout, and every
     * other type gets a text front built from the individual fields. Each widget is hidden first
     * and then shown only when its data exists, so nothing from the previous card stays on screen.
     */
    private void setFullCardStack() {
        // A 500 ms flip, and the view is turned back to the front so each new card opens on its
        // front side.
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
            easyFlipView.flipTheView();

        // In this layout every text field on the front is hidden; the front shows either the front
        // image or the full title as HTML.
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
            wvFrontMeaningLayout.setVisibility(View.GONE);
            tvFlip.setVisibility(View.GONE);
            // The Flip label appears only when the card allows flipping.
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);
            // With a front image, the URL is the prefix plus the trimmed file name, loaded by
            // Util.imageWithPicasso into the front animator along with the two card drawables.
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String s = MEDIA_FLASHCARD + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, s, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // The client hides the spinner once the page finishes and returns true for every
                // URL, so links tapped inside card content do not navigate the view away.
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
                // History, form data and cache are cleared before each load because the same
                // WebView is reused from card to card.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // A style rule in front of the card HTML keeps images and iframes within the view
                // width; there is no base URL, so only absolute resource links resolve.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle(), "text/html", "UTF-8", null);
            }

            // With no back image, the examples are hidden and the back shows the card detail as
            // HTML; otherwise the back image replaces the back content layout.
            if (!cardVo.getIsBackImgAvailable()) {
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
            } else {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                // Back image URL, built the same way as the front one: the prefix plus the trimmed
                // file name.
                String s = MEDIA_FLASHCARD + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, s, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }

        } else {
            // Text layout: both content layouts are shown, and each field below is revealed only
            // when its value is non-null and non-empty.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.VISIBLE);
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);
            // The plain title is set first and then replaced by the full title rendered as HTML
            // when one exists.
            tvFullFrontTitle.setText(cardVo.getCardTitle().trim());
            if (cardVo.getCardFullTitle() != null && cardVo.getCardFullTitle().length() > 0)
                tvFullFrontTitle.setText(Html.fromHtml(cardVo.getCardFullTitle().trim()));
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
            // The dot separator appears only when both pronunciation and part of speech are
            // present, e.g. a pronunciation with no part of speech shows no dot.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }

            wvFrontMeaningLayout.setVisibility(View.GONE);
            // The meaning is rendered as HTML in its own WebView with the same client, clearing
            // and style prefix used for the other card views.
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
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }
            // A front image hides the text title but leaves the other front fields as already set.
            if (cardVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String s = MEDIA_FLASHCARD + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, s, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }
            // With no back image, up to six examples (EX1 to EX6) are shown, each one only when
            // its text is non-empty.
            if (!cardVo.getIsBackImgAvailable()) {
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
                wvDetailLayout.setVisibility(View.GONE);
                // Only when the paper sys id equals 6 does this layout also render the card detail
                // HTML on the back.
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
                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                            "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                }
            } else {
                // A back image replaces the back content and is loaded the same way as the front
                // image.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String s = MEDIA_FLASHCARD + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, s, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }

        }
    }

    /**
     * Redraws the card's action icons: a set status gets a white tint on a solid circle, an unset
     * one a primary tint on an outlined circle. Bookmark counts as set only at 1, while done and
     * like count as set at any non-zero value.
     */
    private void setFullCardStatus() {
        if (cardVo.getBookmarkeStatus() == 1) {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }
        if (cardVo.getDoneStatus() == 0) {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        if (cardVo.getCardLikeStatus() == 0) {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }
        // Share is shown only when the card enables it.
        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled())
            ivFullShare.setVisibility(View.VISIBLE);
        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0)
            ivFullDetail.setVisibility(View.VISIBLE);
        // The detail audio icon follows the card's audio flag.
        ivDetailAudio.setVisibility(View.GONE);
        if (cardVo.getIsAudioAvailable())
            ivDetailAudio.setVisibility(View.VISIBLE);
        ivFullDetail.setVisibility(View.GONE);
        // The card audio button is shown only when a pronunciation exists, since that button reads
        // the card title aloud.
        ivFullAudio.setVisibility(View.GONE);
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0)
            ivFullAudio.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a linear layout manager and builds the adapter on searchList, passing this fragment for
     * both of the adapter's callback parameters; a failure is logged and the list stays without an
     * adapter.
     */
    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new SearchAdapter(context, searchList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Colours the Done label by how usable the query is. On focus, any non-empty trimmed text
     * brightens it; on edits, more than 2 trimmed characters do. beforeTextChanged sees the old
     * text and the other two callbacks see the new text, so typing "abc" after "ab" ends bright.
     */
    private void setTextChangeListener() {
        etSeatch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etSeatch.getText().toString().trim().length() > 0)
                    tvDone.setTextColor(context.getColor(R.color.grey_level_13));
                else
                    tvDone.setTextColor(context.getColor(R.color.grey_level_9));
            }
        });
        etSeatch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 2)
                    tvDone.setTextColor(context.getColor(R.color.grey_level_13));
                else
                    tvDone.setTextColor(context.getColor(R.color.grey_level_9));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.toString().trim().length() > 2)
                    tvDone.setTextColor(context.getColor(R.color.grey_level_13));
                else
                    tvDone.setTextColor(context.getColor(R.color.grey_level_9));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() > 2)
                    tvDone.setTextColor(context.getColor(R.color.grey_level_13));
                else
                    tvDone.setTextColor(context.getColor(R.color.grey_level_9));
            }
        });
    }

    /**
     * Applies the new bookmark value to the card and the list row, sends it, then redraws the
     * icons and the list straight away without waiting for the reply.
     */
    private void updateCardBookmarkStatus() {
        updatedFullCardVo.setBookmarkeStatus(updateStatus);
        updatedListCardVo.setBookmarkStatus(updateStatus);
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same sequence as the bookmark update, for the done status.
     */
    private void updateCardDoneStatus() {
        updatedFullCardVo.setDoneStatus(updateStatus);
        updatedListCardVo.setDoneStatus(updateStatus);
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same sequence, for the like status.
     */
    private void updateCardLikeStatus() {
        updatedFullCardVo.setCardLikeStatus(updateStatus);
        updatedListCardVo.setCardLikeStatus(updateStatus);
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        adapter.notifyDataSetChanged();
    }

    //=======================================Update Card Status==================================
    private void updateCardStatus(int statusFor, int status) {
        // Sends the category id and the tapped item's ref id with the status pair; when offline
        // only a toast appears, and the local change already made stays in place.
        if (isNetworkAvailable(context)) {
            engine.updateUserCardStatus(this, UPDATE_CARD_STATUS, true, chapterSysId, searchVo.getRefId(), statusFor, status);
        } else
            Util.showToast(context, "No Internet Connection");
    }

    //code for sharing the flash card as an image starts
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "StudyCards", null);
        return Uri.parse(path);
    }

    /**
     * Fetches the share image on a background thread while a progress dialog is shown, then saves
     * it and opens the share chooser on the main thread.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Bitmap bitmap = null;
            // try-with-resources closes the stream; any download or decode failure leaves the
            // result null.
            try (InputStream input = new URL(imageURL).openStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * A null bitmap or a failed save throws into the catch, which stops the dialog and shows
         * "Image not shared."; the dialog is stopped on both paths.
         */
        protected void onPostExecute(Bitmap result) {
            try {
                imageBitmap = result;
                Uri uri = getImageUri(imageBitmap);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share Flash Card with"));
                stopProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
                stopProgressDialog();
                Util.showToast(context, "Image not shared.");
            }
        }

    }

    //code for sharing the flash card as an image ends

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the speech recogniser started in callAudioIntent.
            case 1: {
                try {
                    if (resultCode == Activity.RESULT_OK && null != data) {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // Only the top recognition result is used; it then goes through the same
                        // length check as typed text, and an empty result list throws and is
                        // logged.
                        etSeatch.setText(result.get(0));
                        etSeatch.setEnabled(true);
                        etSeatch.requestFocus();
                        etSeatch.setFocusableInTouchMode(true);
                        searchApiCalled();
                    }
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.btnMike, R.id.ivBackArrow, R.id.tvDone, R.id.tvAddToCollection,
            R.id.ivCancelImage, R.id.ivSpeaker, R.id.ivFullAudio,
            R.id.tvFlip, R.id.ivFullShare, R.id.ivFullBookmark,
            R.id.ivFullDone, R.id.ivFullComment, R.id.ivFullLike, R.id.ivFullNote})
    public void onClick(View view) {
        FragmentTransaction ft;
        try {
            switch (view.getId()) {
                case R.id.tvDone:
                    searchApiCalled();
                    break;

                case R.id.btnMike:
                    callAudioIntent();
                    break;

                case R.id.ivBackArrow:
                    activity.gotoDashboard();
                    break;

                case R.id.ivSpeaker:
                    // Resetting the background gives a fresh animation on each tap; QUEUE_FLUSH
                    // cuts off any word still being spoken.
                    ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
                    final AnimationDrawable frameAnimation = (AnimationDrawable) ivSpeaker.getBackground();
                    HashMap<String, String> myHashRender = new HashMap<>();
                    // An utterance id must be set for the progress listener to receive callbacks
                    // for this speak request.
                    myHashRender.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
                    textToSpeech.speak(topsVocabVo.getVocab(), TextToSpeech.QUEUE_FLUSH, myHashRender);
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {
                            frameAnimation.start();
                        }

                        @Override
                        public void onDone(String s) {
                            // Stopping and selecting frame 0 returns the icon to its resting image
                            // after speech.
                            frameAnimation.stop();
                            frameAnimation.selectDrawable(0);
                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
                    break;

                case R.id.tvAddToCollection:
                    if (isNetworkAvailable(context)) {
                        // Trims, upper-cases the first letter and lower-cases the rest, e.g.
                        // "mANGO " becomes "Mango"; only the meaning and first example are sent
                        // with it.
                        String capitalizeWord = "" + topsVocabVo.getVocab().toString().trim().substring(0, 1).toUpperCase() + topsVocabVo.getVocab().toString().trim().substring(1).toLowerCase();
                        engine.callUpdateVocabApi(this, REQ_CODE_ADD_TO_COLLECTION, true,
                                0, capitalizeWord, topsVocabVo.getMeanings().toString().trim(), "", topsVocabVo.getExampleOne().toString().trim(), "", "", "", "", "", false, true, "0");
                    } else
                        Util.showToast(context, "No Internet Connection");
                    break;
                case R.id.ivCancelImage:
                    searchMainLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    // Closing the card turns it back to the front so the next card opens
                    // correctly.
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                        easyFlipView.flipTheView();
                    break;
                case R.id.ivFullAudio:
                    speech.say(cardVo.getCardTitle().trim(), new TextToSpeechCallback() {
                        @Override
                        public void onStart(String utteranceId) {

                        }

                        @Override
                        public void onCompleted(String utteranceId) {

                        }

                        @Override
                        public void onError(String utteranceId) {

                        }
                    });

                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                case R.id.ivFullShare:
                    // The image is downloaded only when the permission check passes; otherwise
                    // this tap does nothing further.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute(MEDIA_FLASHCARD + cardVo.getShareCardImage());
                    }
                    break;
                case R.id.ivFullBookmark:
                    // Toggle rule: a status of 1 becomes 0 and any other value becomes 1, sent
                    // with kind 51 for bookmark, 50 for done and 53 for like.
                    updatedFullCardVo = cardVo;
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                    }
                    updateCardBookmarkStatus();
                    break;
                case R.id.ivFullDone:
                    updatedFullCardVo = cardVo;
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                    }
                    updateCardDoneStatus();
                    break;
                case R.id.ivFullLike:
                    updatedFullCardVo = cardVo;
                    if (cardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 53;
                        updateStatus = 0;
                    } else {
                        updateStatusFor = 53;
                        updateStatus = 1;
                    }
                    updateCardLikeStatus();
                    break;
                case R.id.ivFullComment:
                    // Comment and note screens get the card sys id and card type 61, replace the
                    // home container, and are added to the back stack so back returns here.
                    CardCommentFragment commentFragment = new CardCommentFragment();
                    Bundle commentBundle = new Bundle();
                    commentBundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    commentBundle.putInt("CardType", 61);
                    commentFragment.setArguments(commentBundle);
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, commentFragment).addToBackStack(null);
                    ft.commit();
                    break;
                case R.id.ivFullNote:
                    CardMyNoteFragment noteFragment = new CardMyNoteFragment();
                    Bundle noteBundle = new Bundle();
                    noteBundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    noteBundle.putInt("CardType", 61);
                    noteFragment.setArguments(noteBundle);
                    ft = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, noteFragment).addToBackStack(null);
                    ft.commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int id, String message) {
        // A timeout on any request gets the same generic connection dialog, whatever its id.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass receives a new bundle holding only the fragment tag in place of the saved
        // state.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is returned after this fragment is re-registered as the
        // activity's result and back handler.
        if (view != null) {
            activity.resultfragment = SearchFragment.this;
            activity.homeBackListener = SearchFragment.this;
            return view;
        }
        view = inflater.inflate(R.layout.fragment_search, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Clears the keep-screen-on flag on the shared window for this screen.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.resultfragment = SearchFragment.this;
            activity.homeBackListener = SearchFragment.this;
            activity.sendEvent("Search");
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            searchResultLayout.setVisibility(View.GONE);
            tvNoSearch.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            // Arguments are required; without them getInt throws, the catch logs it, and the
            // remaining setup below is skipped.
            Bundle args = getArguments();
            searchType = args.getInt("SearchType");
            searchtext = args.getString("SearchText");
            speech = Speech.init(context);
            searchList = new ArrayList<>();
            setRecyclerView();

            // Initialisation is asynchronous; the language is set only if it did not report an
            // error.
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR)
                        textToSpeech.setLanguage(Locale.UK);
                }
            });

            // Enter on key-down runs the search and consumes the event; all other keys pass
            // through.
            etSeatch.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    // If the event is a key-down event on the "enter" button
                    if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // Perform action on key press
                        searchApiCalled();
                        return true;
                    }
                    return false;
                }
            });
            setTextChangeListener();
            // A preset query is put in the box and searched at once; searchType 1 then opens voice
            // input.
            if (searchtext != null && searchtext.length() > 0) {
                etSeatch.setText(searchtext);
                searchApiCalled();
            }
            if (searchType == 1)
                callAudioIntent();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the speech engine when the view is torn down.
        if (textToSpeech != null)
            textToSpeech.shutdown();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        if (fullImageLayout.getVisibility() == View.VISIBLE) {
            searchMainLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                easyFlipView.flipTheView();
        } else
            activity.gotoDashboard();
    }

    @Override
    public void onResponseSuccess(int id, Object result) {
        CommonResponseVo commonResponseObj;
        JSONObject response;
        if (result != null) {
            try {
                Gson gson = new Gson();
                response = new JSONObject(result.toString());
                commonResponseObj = gson.fromJson(response.toString(), CommonResponseVo.class);
                switch (id) {
                    case GET_SEARCH:
                        if (commonResponseObj.getReturnCode() == 0) {
                            JSONObject searchResponse = response.getJSONObject("response");
                            if (searchResponse != null) {
                                SearchCommonResponseVo obj = gson.fromJson(searchResponse.toString(), SearchCommonResponseVo.class);
                                searchCount = obj.getSearchCount();
                                totalSearch = obj.getTotalSearch();
                                searchSysId = obj.getSearchSysId();
                                searchResultLayout.setVisibility(View.VISIBLE);
                                tvNoSearch.setVisibility(View.GONE);
                                isDictionaryAvailable = obj.isDictionaryAvailable();
                                isSearchAvailable = obj.isSearchAvailable();
                                // When neither a dictionary entry nor list results exist, the "No
                                // result found!" dialog appears and the empty placeholder is shown
                                // again.
                                if (isDictionaryAvailable || isSearchAvailable) {
                                } else {
                                    tvNoSearch.setVisibility(View.VISIBLE);
                                    dialgueWithButton(context, "No result found!");
                                }
                                // Reset before parsing so setDictionaryData hides the panel when
                                // this reply has no entry.
                                topsVocabVo = null;
                                if (isDictionaryAvailable) {
                                    JSONObject dictionaryObj = searchResponse.getJSONObject("Dictionary");
                                    topsVocabVo = gson.fromJson(dictionaryObj.toString(), TopsVocabVo.class);
                                }
                                setDictionaryData();
                                // Cleared even when there are no list results, so rows from an
                                // earlier query disappear.
                                searchList.clear();
                                if (isSearchAvailable) {
                                    JSONArray jsonSearchArray = searchResponse.getJSONArray("Search");
                                    if (jsonSearchArray.length() > 0) {
                                        for (int i = 0; i < jsonSearchArray.length(); i++) {
                                            // Each array element is turned back into a JSON string
                                            // and parsed into a SearchVo.
                                            SearchVo vo = gson.fromJson(jsonSearchArray.get(i) + "", SearchVo.class);
                                            searchList.add(vo);
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                topsVocabVo = null;
                                setDictionaryData();
                                searchResultLayout.setVisibility(View.GONE);
                                tvNoSearch.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseObj.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            searchResultLayout.setVisibility(View.GONE);
                            tvNoSearch.setVisibility(View.VISIBLE);
                        }
                        break;

                    case GET_SEARCH_NEXT:
                        if (commonResponseObj.getReturnCode() == 0) {
                            JSONObject searchResponse = response.getJSONObject("response");
                            if (searchResponse != null) {
                                SearchCommonResponseVo obj = gson.fromJson(searchResponse.toString(), SearchCommonResponseVo.class);
                                // Next-page counts add to the running total, and the new rows are
                                // appended after the existing ones.
                                searchCount = searchCount + obj.getSearchCount();
                                totalSearch = obj.getTotalSearch();
                                searchSysId = obj.getSearchSysId();
                                JSONArray jsonSearchArray = searchResponse.getJSONArray("Search");
                                if (jsonSearchArray.length() > 0) {
                                    for (int i = 0; i < jsonSearchArray.length(); i++) {
                                        SearchVo vo = gson.fromJson(jsonSearchArray.get(i) + "", SearchVo.class);
                                        searchList.add(vo);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseObj.getReturnCode() == -6)
                            activity.loginAgain();
                        else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;

                    case REQ_CODE_ADD_TO_COLLECTION:
                        // Success and code -5 both hide the add button, each with its own dialog;
                        // other failures show the server's message.
                        if (commonResponseObj.getReturnCode() == 0) {
                            dialgueWithButton(context, context.getResources().getString(R.string.vocab_saved));
                            tvAddToCollection.setVisibility(View.GONE);
                        } else if (commonResponseObj.getReturnCode() == -6)
                            activity.loginAgain();
                        else if (commonResponseObj.getReturnCode() == -5) {
                            dialgueWithButton(context, context.getResources().getString(R.string.vocab_already_available));
                            tvAddToCollection.setVisibility(View.GONE);
                        } else {
                            dialgueWithButton(context, commonResponseObj.getMsg());
                        }
                        break;

                    case UPDATE_CARD_STATUS:
                        // On success the icons and list are redrawn from the objects already
                        // updated when the button was tapped.
                        if (commonResponseObj.getReturnCode() == 0) {
                            if (updateStatusFor == 21) {
                                searchVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 22) {
                                searchVo.setBookmarkStatus(updateStatus);
                            }
                            setFullCardStatus();
                            adapter.notifyDataSetChanged();
                        } else if (commonResponseObj.getReturnCode() == -6)
                            activity.loginAgain();
                        else {
                            dialgueWithButton(context, commonResponseObj.getMsg());
                        }
                        break;
                    case GET_CARD_DETAIL:
                        // Replaces the current card, swaps the search layout for the card overlay,
                        // and draws the content before the status icons.
                        if (commonResponseObj.getReturnCode() == 0) {
                            JSONObject mResult = response.getJSONObject("response");
                            if (mResult != null) {
                                this.cardVo = gson.fromJson(mResult.toString(), CommonFlashCardVo.class);
                                searchMainLayout.setVisibility(View.GONE);
                                fullImageLayout.setVisibility(View.VISIBLE);
                                setFullCardStack();
                                setFullCardStatus();
                            }
                        } else if (commonResponseObj.getReturnCode() == -6)
                            activity.loginAgain();
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onSearchClick(int type, SearchVo vo, int clickType, SearchAdapter.Holder holder) {
        if (vo.getRefType() == 113) {
            Bundle topicBundle = new Bundle();
            topicBundle.putLong("paperSysId", 3L);
            topicBundle.putLong("chapterSysId", vo.getCategoryId());
            topicBundle.putLong("topicSysId", 0L);
            topicBundle.putString("ChapterName", vo.getTitle());
            topicBundle.putInt("WriteUpSeq", 0);
            ChapterTopicsContentFragment chapterTopicsContentFragment = new ChapterTopicsContentFragment();
            chapterTopicsContentFragment.setArguments(topicBundle);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, chapterTopicsContentFragment)
                    .addToBackStack(null).commit();
        } else {
            this.searchVo = vo;
            this.updatedListCardVo = vo;
            chapterSysId = vo.getCategoryId();
            getCardDetail(vo.getRefId());
        }
    }

    @Override
    public void scrollEnd(int type, int limit) {
    }

    //==================================Api call==========================================
    private void getCardDetail(long cardSysId) {
        // When offline only a toast appears and no card is opened.
        if (isNetworkAvailable(context))
            engine.getCardDetail(this, GET_CARD_DETAIL, true, cardSysId);
        else
            Util.showToast(context, "No Internet Connection");
    }
    //==================================ApiCall End========================================
}
