/*
 * Loads one flash card from the server by the id passed in the fragment arguments and renders it
 * in a flippable front/back view, with one layout for quiz cards and another for word cards. It
 * also lets the user toggle done, bookmark and like on that card. onAttach supplies the context
 * and HomeActivity, onCreateView binds views and sends the detail request, and onResponseSuccess
 * parses each reply and redraws. A toggle changes cardVo and the icons at once, records itself in
 * updateStatusFor/updateStatus, and is then confirmed or reverted when the server replies. Other
 * buttons open the note and comment screens, speak the card title, flip the card, or download the
 * card's share image and hand it to the system share sheet.
 */
package com.melvodor.ui.goal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;
import com.melvodor.vo.CommonResponseVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * Serves as the NetworkEngine callback for both request codes below and as HomeActivity's
 * home-back listener. cardVo stays null until the first GET_CARD_DETAIL reply succeeds.
 */
public class GoalCardDetailFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    /**
     * Passed to BaseFragment as "fragmentTag" in onCreate, so the superclass sees this class's
     * simple name.
     */
    private final String TAG = GoalCardDetailFragment.class.getSimpleName();
    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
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
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    private FragmentManager fragmentManager;
    /**
     * Replaced as a whole object on each successful detail reply. Between replies, only the
     * toggles change its done, bookmark and like fields.
     */
    private CommonFlashCardVo cardVo;
    /**
     * Both are set in onAttach, which runs before onCreateView, so they are ready when the views
     * are bound.
     */
    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    /**
     * Request codes are sent with each NetworkEngine call and come back as the type argument of
     * onResponseSuccess, where they pick the switch branch.
     */
    private static final int UPDATE_GOAL_CARD_STATUS = 104;
    private static final int GET_CARD_DETAIL = 107;
    /**
     * These hold only the most recent toggle (which status, and the value asked for). A reply is
     * matched to whatever they hold when it arrives, so they must be set before
     * updateGoalCardStatus is called.
     */
    private int updateStatusFor = 0;
    private int updateStatus = 0;
    private Speech speech;
    /**
     * Keeps the bitmap from the last share download, which onPostExecute stores before it builds
     * the share URI.
     */
    private Bitmap imageBitmap;
    /**
     * Request code passed to the storage permission check made before a share.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * In onHomeBackClick, 0 means replace this screen with GoalTabsFragment and any other value
     * means pop the back stack. The default of 1 only lasts until arguments are read.
     */
    private int status = 1;

    /**
     * super gets a fresh Bundle that holds only the fragment tag, not savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle tagArgs = new Bundle();
        tagArgs.putString("fragmentTag", TAG);
        super.onCreate(tagArgs);

    }

    /**
     * Only builds the empty layout here and fires the detail request. The card content is filled
     * in later by onResponseSuccess, so views stay in their layout defaults until then. Any
     * exception inside is logged and the inflated view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.new_full_image_layout, container, false);
        try {
            closeKeyboard(context);
            // Binding must happen before any @BindView field is used. setFullCardStack and
            // setFullCardStatus rely on these fields when the reply arrives.
            ButterKnife.bind(this, v);
            // Clears FLAG_KEEP_SCREEN_ON on the host window, so the display may sleep while this
            // card is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Makes HomeActivity route its home/back action to onHomeBackClick on this fragment.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            Bundle bundle = this.getArguments();
            speech = Speech.init(context);
            if (bundle != null) {
                bundle.getString("GOAL_TYPE");
                String cardSysId = bundle.getString("CARD_SYS_ID");
                // Bundle.getInt returns 0 when "STATUS" is absent. Arguments without that key
                // therefore set status to 0, and back then goes to GoalTabsFragment instead of
                // popping.
                status = bundle.getInt("STATUS");
                if (isNetworkAvailable(context)) {
                    // Long.parseLong throws when "CARD_SYS_ID" is missing or not numeric; the
                    // catch below logs it and no request is sent. On success the reply comes back
                    // through onResponseSuccess with type GET_CARD_DETAIL.
                    networkEngine.getCardDetail(this, GET_CARD_DETAIL, true, Long.parseLong(cardSysId));
                } else {
                    // Offline, nothing is requested or retried, and the screen keeps its empty
                    // layout.
                    Util.showToast(context, "No Internet Connection");
                }

            }

        } catch (Exception e) {
            CommonCustomLog.error(e);

        }
        return v;
    }

    /**
     * Fills both card faces from cardVo. It chooses between the quiz layout and the word-card
     * layout, then between image and text for each face. Each view's visibility is set explicitly
     * in every branch, so drawing a new card does not keep the previous card's state.
     */
    private void setFullCardStack() {

        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);

        // Turns the view back to the front face if it was left showing the back, so a newly drawn
        // card always starts on its front.
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
            easyFlipView.flipTheView();

        }
        // 96 marks a quiz card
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
            // The flip label is hidden first and shown only when the card allows flipping. The
            // same pattern is used for the other optional views below.
            if (cardVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }
            // A front image replaces the whole quiz front layout. The URL is the flash-card media
            // base path plus the trimmed file name, so a true flag with a null file name throws at
            // trim().
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String image = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, image, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // Hides progressBar2 once the HTML has finished rendering. Returning true from
                // shouldOverrideUrlLoading stops taps on links from navigating anywhere.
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
                // Clears history, form data and the cache, including disk files, so content from
                // an earlier load does not remain before the new HTML is loaded.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);

                // A null base URL means relative links in the card HTML do not resolve. The style
                // prefix limits images and iframes to the WebView's width. For a quiz card without
                // a front image, the full title is rendered as HTML.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle(), "text/html", "UTF-8", null);

            }
            // Without a back image, the quiz back hides all six example views and shows the card
            // detail HTML in wvDetails instead.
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

                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);

            } else {
                // With a back image, the text back content is hidden and the image is loaded into
                // the back animator the same way as the front.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String image = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, image, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }

        } else {

            // Word-card layout: the front is built from title, pronunciation, part of speech,
            // detail, meaning and synonyms, each shown only when non-empty.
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
            // non-empty. For example, title "run" with full title "<b>run</b>" ends up showing a
            // bold "run".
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
            tvFullFrontCardDetail.setVisibility(View.GONE);
            if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                tvFullFrontCardDetail.setVisibility(View.VISIBLE);
                tvFullFrontCardDetail.setText(Html.fromHtml(cardVo.getCardDetail().trim()));
            }
            // The dot separator appears only when both pronunciation and part of speech are
            // present. With just one of them, it stays hidden from the reset above.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }
            wvFrontMeaningLayout.setVisibility(View.GONE);
            // Meaning is rendered as HTML in its own WebView, with the same no-navigation client
            // and clearing steps as the quiz views. progressBarMeaning is hidden when loading
            // finishes.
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

                wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getMeaning(), "text/html", "UTF-8", null);
            }
            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }
            // A front image hides the text title. The other front text views keep the visibility
            // set above.
            if (cardVo.getIsFrontImgAvailable()) {

                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String image = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, image, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);

            }
            // The six example lines are reset and then shown one by one. exampleLayout becomes
            // visible only through EX1, so with EX1 empty and EX2 "x", tvFullBackExample2 is made
            // visible inside a container that stays GONE.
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
                // Paper 6 word cards also show the card detail HTML on the back, below the
                // examples.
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

                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                }
            } else {
                // A back image hides the text back content entirely, so examples and detail are
                // not shown for this card.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String image = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, image, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }
        }
    }

    /**
     * Redraws the action icons from cardVo's flags. "On" means a white tint over the filled
     * circle, and "off" means a primary-colour tint over the outlined circle. Bookmark is on only
     * when it equals 1, while done and like are off only when they equal 0, so any other value
     * counts as on for those two.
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

        // Share, detail and audio buttons are hidden first, then shown only when their source data
        // is present.
        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled()) {
            ivFullShare.setVisibility(View.VISIBLE);
        }

        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }
        ivFullAudio.setVisibility(View.GONE);
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
            ivFullAudio.setVisibility(View.VISIBLE);
        }
        // Paper 6 cards hide pronunciation, detail and audio regardless of the checks above. This
        // runs after setFullCardStack, so it overrides the pronunciation visibility set there.
        if (cardVo.getPaperSysId() == 6) {
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the toggle the caller has already applied to cardVo. Offline, the change is undone at
     * once and a toast is shown, so the icons match the data again.
     */
    private void updateGoalCardStatus(int statusFor, int status) {
        if (isNetworkAvailable(context)) {
            networkEngine.updateUserCardStatus(this, UPDATE_GOAL_CARD_STATUS, false, cardVo.getChapterSysId(), cardVo.getCardSysId(), statusFor, status);
        } else {
            revertCardStatus(statusFor, status);
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Restores the opposite of the requested value: a request of 1 reverts to 0, and any other
     * value reverts to 1. A statusFor other than 50, 51 or 53 leaves cardVo unchanged, but the
     * icons are still redrawn.
     */
    private void revertCardStatus(int statusFor, int status) {
        int previous = status == 1 ? 0 : 1;
        if (statusFor == 50) {
            cardVo.setDoneStatus(previous);
        } else if (statusFor == 51) {
            cardVo.setBookmarkeStatus(previous);
        } else if (statusFor == 53) {
            cardVo.setCardLikeStatus(previous);
        }
        setFullCardStatus();
    }

    /**
     * Each reply is turned into a string, parsed as JSON and mapped to CommonResponseVo to read
     * its return code; type then picks the branch. Any parse or lookup exception is logged and
     * shows the server-communication dialog. A null response is ignored.
     */
    @Override
    public void onResponseSuccess(int type, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (type) {
                    case UPDATE_GOAL_CARD_STATUS:
                        // On success, the value already set optimistically is written again from
                        // updateStatus and the icons are redrawn. The model therefore ends up with
                        // the value recorded at the time the reply arrives.
                        if (commonResponseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 50) {
                                cardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                cardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {
                                cardVo.setCardLikeStatus(updateStatus);
                            }
                            setFullCardStatus();
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            revertCardStatus(updateStatusFor, updateStatus);
                            activity.loginAgain();
                        } else {
                            revertCardStatus(updateStatusFor, updateStatus);
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case GET_CARD_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws when "response" is absent, which leads to the
                            // communication dialog in the catch block rather than the null check.
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                // setFullCardStack must run before setFullCardStatus, because the
                                // status pass hides pronunciation for paper 6 cards after the
                                // stack pass may have shown it. Non-zero codes other than -6 do
                                // nothing in this branch.
                                cardVo = gson.fromJson(responseObj.toString(), CommonFlashCardVo.class);
                                setFullCardStack();
                                setFullCardStatus();
                            }

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }

                        break;

                }
            } catch (Exception e) {
                CommonCustomLog.error(e);

                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }

    }

    /**
     * ButterKnife sends clicks on these ids here. The three toggles share one pattern: flip the
     * flag in cardVo, record it in updateStatusFor/updateStatus, redraw, then send. The server
     * reply later confirms or reverts the change. Exceptions in any branch are only logged.
     */
    @OnClick({R.id.ivCancelImage, R.id.ivFullBookmark, R.id.ivFullLike,
        R.id.ivFullComment, R.id.ivFullNote,
            R.id.ivFullDone, R.id.ivFullAudio, R.id.ivFullShare, R.id.tvFlip})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivFullBookmark:
                    // A bookmark status of 1 becomes 0; any other value, such as 0 or 2, becomes
                    // 1.
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                        cardVo.setBookmarkeStatus(updateStatus);
                        setFullCardStatus();
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                        cardVo.setBookmarkeStatus(updateStatus);
                        setFullCardStatus();

                    }
                    updateGoalCardStatus(updateStatusFor, updateStatus);
                    break;

                // Opens the note screen for this card and adds it to the back stack, so back
                // returns to this card.
                case R.id.ivFullNote:
                    CardMyNoteFragment cardMyNoteFragment = new CardMyNoteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    bundle.putInt("CardType", 61);
                    cardMyNoteFragment.setArguments(bundle);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardMyNoteFragment).addToBackStack(null).commit();
                    break;
                // Closing replaces this screen with the goal tabs without adding to the back
                // stack.
                case R.id.ivCancelImage:
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
                    break;
                case R.id.ivFullLike:
                    // Like uses the same toggle rule as bookmark, with statusFor 53.
                    if (cardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 53;
                        updateStatus = 0;
                        cardVo.setCardLikeStatus(updateStatus);
                        setFullCardStatus();
                    } else {
                        updateStatusFor = 53;
                        updateStatus = 1;
                        cardVo.setCardLikeStatus(updateStatus);
                        setFullCardStatus();
                    }
                    updateGoalCardStatus(updateStatusFor, updateStatus);
                    break;
                // Opens the comment screen for this card, passing the same two arguments as the
                // note screen and using the back stack the same way.
                case R.id.ivFullComment:
                    CardCommentFragment  cardCommentFragment = new CardCommentFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    bundle1.putInt("CardType", 61);
                    cardCommentFragment.setArguments(bundle1);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).addToBackStack(null).commit();
                    break;
                case R.id.ivFullDone:
                    // Done uses the same toggle rule, with statusFor 50.
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                        cardVo.setDoneStatus(updateStatus);
                        setFullCardStatus();
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                        cardVo.setDoneStatus(updateStatus);
                        setFullCardStatus();
                    }
                    updateGoalCardStatus(updateStatusFor, updateStatus);
                    break;
                case R.id.ivFullAudio:
                    // Speaks the trimmed card title through the Speech instance created in
                    // onCreateView. The callbacks are empty, so nothing in the UI reacts to start,
                    // completion or error.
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
                case R.id.ivFullShare:
                    // The download starts only when the storage permission check returns true.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        // The image is downloaded off the main thread. The share sheet is opened
                        // in DownloadImage.onPostExecute once the bitmap arrives.
                        new DownloadImage().execute("http://cards.example/Media/FlashCards/" + cardVo.getShareCardImage());
                    }

                    break;
                case R.id.tvFlip:
                    // Flips manually between faces; the flip view was enabled with a 500 ms
                    // duration in setFullCardStack.
                    easyFlipView.flipTheView();

                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Uses the STATUS read from the arguments: 0 replaces this screen with the goal tabs, and any
     * other value returns to the previous back-stack entry.
     */
    @Override
    public void onHomeBackClick() {
        if (status == 0) {
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        } else {
            fragmentManager.popBackStack();
        }
    }


    /**
     * Saves the bitmap into the device's image store under the title "SharedCard" and parses the
     * returned location into a Uri. insertImage gives null when saving fails, and Uri.parse then
     * throws, which the caller catches.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "SharedCard", null);
        return Uri.parse(path);
    }

    /**
     * Downloads the share image on a background thread while a progress dialog shows, then sends
     * it through the system chooser.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... URL) {

            String imageURL = URL[0];

            Bitmap bitmap = null;
            // Download Image from URL
            try (InputStream input = new java.net.URL(imageURL).openStream()) {
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog opened here is closed in both the success and failure paths of
            // onPostExecute.
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Any exception while saving the bitmap or starting the chooser falls to the catch
            // block, which closes the dialog and shows "Image not shared.".
            try {
                imageBitmap = result;
                Uri imageUri = getImageUri(imageBitmap);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                share.setType("image/*");
                startActivity(Intent.createChooser(share, "Share Flash Card with"));
                stopProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
                stopProgressDialog();
                Util.showToast(context, "Image not shared.");

            }
        }
    }

    /**
     * Runs before onCreateView and stores the context and host activity used throughout. Hosting
     * this fragment in anything other than HomeActivity throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Called for either request code when the connection times out. It shows the same connection
     * dialog whatever the type is.
     */
    @Override
    public void onConnectionTimeout(int type, String dMessage) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }


}
