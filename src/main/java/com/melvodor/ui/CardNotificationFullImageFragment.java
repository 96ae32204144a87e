/*
 * Shows one flash card opened from a notification: it reads a card id and a category id from its
 * arguments, asks the server for that card's detail, and fills a two-sided flip view from the
 * reply. Server replies arrive in onResponseSuccess, keyed by request id; a detail reply stores
 * the card in cardVo, then setFullCardStack lays out both sides and setFullCardStatus tints the
 * bookmark, done and like buttons. A click on one of those buttons records the status kind and
 * value it sent in two fields, and the matching update reply copies them into cardVo and repaints.
 * Sharing downloads the card's share image on a background task, saves it to the media store and
 * offers it through a chooser.
 */
package com.melvodor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * Registers as the activity's home-back listener so the toolbar back action lands in
 * onHomeBackClick, and as the parser callback that NetworkEngine calls with each reply for the
 * request ids below.
 */
public class CardNotificationFullImageFragment extends BaseFragment implements
        OnHomeBackListener, ParserCallbackInterface {

    private final String TAG = CardNotificationFullImageFragment.class.getSimpleName();

    /**
     * Request ids passed to NetworkEngine and handed back as requestId in onResponseSuccess, which
     * switches on them to tell a detail reply from a status-update reply.
     */
    private static final int GET_CARD_DETAIL = 104;
    private static final int UPDATE_CARD_STATUS = 106;

    /**
     * Read from the arguments in onCreateView; the detail request is only sent when categoryId is
     * non-zero, and status updates send it along with the card id.
     */
    private long categoryId;
    private long cardSysId = 0;
    /**
     * Set by onClick just before a status update is sent and read back when its reply arrives.
     * updateStatusFor holds the kind (50, 51 or 53, as onClick uses them) and updateStatus holds
     * the value sent, 0 or 1. A second click before the first reply arrives overwrites both.
     */
    private int updateStatusFor = 0, updateStatus = 0;

    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    private FragmentManager fragmentManager;
    private Bitmap imageBitmap;

    /**
     * Pixel sizes for 10 and 30 density-independent pixels, computed once in onCreateView from the
     * system display metrics.
     */
    private int dp10, dp30;

    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;

    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;

    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;

    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;

    @BindView(R.id.tvFlip)
    public TextView tvFlip;

    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;

    @BindView(R.id.cardDetailLayout)
    protected RelativeLayout cardDetailLayout;

    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;


    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;

    @BindView(R.id.ivCardFront)
    ImageView ivFront;

    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;

    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;

    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;

    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;

    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;

    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;

    @BindView(R.id.tvDot)
    protected TextView tvDot;

    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;

    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;

    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;

    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;

    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;

    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;

    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;

    @BindView(R.id.webview)
    protected WebView webview;

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;


    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;

    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;

    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;

    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;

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

    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;

    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;

    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;

    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;


    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;



    /**
     * Null until a detail reply with a "response" object has been parsed; every layout, status and
     * click path reads from it. A click that needs it before then throws inside onClick's try, and
     * the exception is only logged.
     */
    private CommonFlashCardVo cardVo;



    @Override
    public void onConnectionTimeout(int requestId, String msg) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host makes onAttach throw
        // ClassCastException.
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate receives a Bundle holding only this class's tag under "fragmentTag",
        // not the saved instance state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_card, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(CardNotificationFullImageFragment.this, view);
            // Removes the keep-screen-on window flag, so the screen may dim and sleep normally
            // while this card is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // From here on, the activity's home back action calls onHomeBackClick on this
            // fragment.
            activity.homeBackListener = CardNotificationFullImageFragment.this;
            fragmentManager = activity.getSupportFragmentManager();

            networkEngine = new NetworkEngine(context);

            // getArguments() must be non-null; if it is null, getLong throws, the catch logs it,
            // and the bound but empty view is still returned with no request sent.
            Bundle bundle = getArguments();
            cardSysId = bundle.getLong("CARD_SYS_ID", 0);
            categoryId = bundle.getLong("CATEGORY_ID", 0);

            // Converts dp to whole pixels by truncation; for example, a density of 2.75 gives dp10
            // = (int) 27.5 = 27 and dp30 = (int) 82.5 = 82.
            dp10 = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
            dp30 = (int) (30 * Resources.getSystem().getDisplayMetrics().density);

            // With no category id, nothing is requested and the card area stays in its inflated,
            // unfilled state.
            if (categoryId != 0) {
                if (isNetworkAvailable(context))
                    networkEngine.getCardDetail(CardNotificationFullImageFragment.this, GET_CARD_DETAIL, true, cardSysId);
                else
                    Util.showToast(context, "No Internet Connection");
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onHomeBackClick() {
        // Replaces the container without adding to the back stack, so this card view is not kept
        // to return to.
        fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new NotificationFragment()).commit();
    }

    @Override
    public void onResponseSuccess(int requestId, Object result) {
        // A null result is ignored with no message to the user; parse errors and any exception
        // thrown while laying out the card are caught and logged.
        if (result != null) {
            try {
                Gson gson = new Gson();
                // The raw result is parsed once as JSON. Its text is then mapped by Gson onto
                // CommonResponseVo for the return code and message, and the "response" member is
                // mapped separately onto the card.
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                switch (requestId) {
                    case GET_CARD_DETAIL:

                        // Return code 0 means success; -6 sends the user through the activity's
                        // loginAgain; any other code shows the server's message in a dialog.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject itemObj = jsonObject.optJSONObject("response");
                            if (itemObj != null) {
                                // setFullCardStack runs before setFullCardStatus, and both read
                                // the newly parsed card.
                                cardVo = gson.fromJson(itemObj.toString(), CommonFlashCardVo.class);
                                setFullCardStack();
                                setFullCardStatus();
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else {
                            if (commonResponseVo.getReturnCode() == -6)
                                activity.loginAgain();
                            else
                                dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case UPDATE_CARD_STATUS:

                        if (commonResponseVo.getReturnCode() == 0) {
                            // The status is copied into cardVo only after the server reports
                            // success, so a failed update leaves the buttons showing the old
                            // state. For example, tapping bookmark on an unbookmarked card stores
                            // 51 and 1; on success, setBookmarkeStatus(1) runs and the bookmark is
                            // repainted as filled.
                            if (updateStatusFor == 50) {
                                cardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {
                                cardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {
                                cardVo.setCardLikeStatus(updateStatus);
                            }
                            setFullCardStatus();
                        } else {
                            if (commonResponseVo.getReturnCode() == -6)
                                activity.loginAgain();
                            else
                                dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Builds both faces of the card from cardVo. Resource type 96 gets an image-or-HTML layout:
     * the front shows either the front image or the full title in a WebView, and the back shows
     * either the back image or the detail HTML. Every other type gets a text layout with title,
     * pronunciation, part of speech, detail, meaning and synonyms; an image, when present,
     * replaces the title on the front or the text on the back. Each view is set both ways on every
     * call, so a re-layout never keeps visibility from an earlier card.
     */
    private void setFullCardStack() {
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);

        // Turns the card back to its front so a freshly loaded card always starts face up,
        // whatever side was showing before.
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
            easyFlipView.flipTheView();

        if (cardVo.getResType() == 96) {

            cardBackContentLayout.setVisibility(View.VISIBLE);

            // Hides all of the text-layout front widgets, which the type 96 layout does not use.
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.GONE);
            tvDot.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            tvPartOfSpeech.setVisibility(View.GONE);
            tvFullFrontCardDetail.setVisibility(View.GONE);
            synonymsLayout.setVisibility(View.GONE);
            wvFrontMeaningLayout.setVisibility(View.GONE);

            // The flip label is hidden first and shown only when the card enables flipping; the
            // same two steps appear in the other branch.
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            if (cardVo.getIsFrontImgAvailable()) {

                // With a front image, the scrolling front content is kept and the HTML quiz front
                // is hidden.
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);

                animatorFront.setVisibility(View.VISIBLE);

                tvFullFrontTitle.setVisibility(View.GONE);
                String url = "http://media-server.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                // The image is loaded into ivFront through animatorFront, with the two drawables
                // passed as the placeholder-style images that Util.imageWithPicasso takes.
                Util.imageWithPicasso(ivFront, url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {

                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

                wvFrontDetail.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Hides the spinner for this WebView once the page has finished rendering.
                        progressBar2.setVisibility(View.GONE);
                    }

                    // Returning true stops any link tapped in the card HTML from loading inside
                    // this WebView.
                    public boolean shouldOverrideUrlLoading(WebView wview, String url) {
                        return true;
                    }
                });

                // Clears history, form data and the memory and disk cache left by any earlier load
                // of this WebView before new content goes in.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);

                wvFrontDetail.getSettings().setJavaScriptEnabled(true);

                // The style prefix scales images to the view width and keeps iframes within it. A
                // null base URL means the HTML is loaded as a string rather than fetched.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle(), "text/html", "UTF-8", null);
            }

            if (cardVo.getIsBackImgAvailable()) {

                // The back image replaces the back text content entirely.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);

                String url = "http://media-server.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, url, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {

                // With no back image on a type 96 card, the example lines are hidden and the back
                // shows only the detail HTML.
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

                    public boolean shouldOverrideUrlLoading(WebView wview, String url) {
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

            // Text layout: the front and back text areas start visible and the image animators
            // start hidden; the image checks below then switch them where a URL exists.
            cardBackContentLayout.setVisibility(View.VISIBLE);

            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);

            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);

            tvFullFrontTitle.setVisibility(View.VISIBLE);

            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            // The plain title is set first and overwritten by the HTML full title when one is
            // present; for example, a null full title leaves the trimmed plain title showing. A
            // null plain title makes trim() throw before the full title is read.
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

            // The separator dot appears only when both pronunciation and part of speech are
            // non-empty, so it never sits next to a missing value.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0)
                tvDot.setVisibility(View.VISIBLE);

            // The meaning WebView is shown and loaded only when the card has a non-empty meaning,
            // otherwise it stays hidden.
            wvFrontMeaningLayout.setVisibility(View.GONE);
            if (cardVo.getMeaning() != null && cardVo.getMeaning().length() > 0) {
                wvFrontMeaningLayout.setVisibility(View.VISIBLE);

                wvFrontMeaning.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBarMeaning.setVisibility(View.GONE);
                    }

                    public boolean shouldOverrideUrlLoading(WebView wview, String url) {
                        return true;
                    }
                });

                wvFrontMeaning.clearHistory();
                wvFrontMeaning.clearFormData();
                wvFrontMeaning.clearCache(true);
                wvFrontMeaning.getSettings().setJavaScriptEnabled(true);
                wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getMeaning(), "text/html", "UTF-8", null);
            }

            // Synonyms are rendered from HTML, and their row is hidden when the card has none.
            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }

            if (cardVo.getIsFrontImgAvailable()) {

                animatorFront.setVisibility(View.VISIBLE);

                // When a front image is shown, it takes the title's place on the front; the other
                // front texts keep the visibility set above.
                tvFullFrontTitle.setVisibility(View.GONE);
                String url = "http://media-server.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, url, context, animatorFront, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            }

            if (cardVo.getIsBackImgAvailable()) {

                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);

                String url = "http://media-server.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, url, context, animatorBack, true, true, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.soon), 0);
            } else {

                // With no back image, all six example lines and their container start hidden. Each
                // line is then shown only if its text is non-empty, and the container is switched
                // on only by the first example.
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

                // The detail WebView on the back is used only for cards with paper id 6; for every
                // other paper it stays hidden.
                wvDetailLayout.setVisibility(View.GONE);
                if (cardVo.getPaperSysId() == 6) {
                    wvDetailLayout.setVisibility(View.VISIBLE);
                    wvDetails.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progressBar.setVisibility(View.GONE);
                        }

                        public boolean shouldOverrideUrlLoading(WebView wview, String url) {
                            return true;
                        }
                    });
                    wvDetails.clearHistory();
                    wvDetails.clearFormData();
                    wvDetails.clearCache(true);

                    wvDetails.getSettings().setJavaScriptEnabled(true);

                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(), "text/html", "UTF-8", null);
                }
            }
        }
    }

    /**
     * Repaints the three status buttons from cardVo and shows share and detail only when the card
     * allows them. The bookmark counts as set only at exactly 1, while done and like count as set
     * at any non-zero value; for example, a done status of 2 draws a filled button. A set button
     * is tinted white on a filled circle, and an unset one is tinted the primary color on a ring.
     */
    private void setFullCardStatus() {
        if (cardVo.getBookmarkeStatus() == 1) {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }

        if (cardVo.getDoneStatus() == 0) {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullDone.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        if (cardVo.getCardLikeStatus() == 0) {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullLike.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        ivFullShare.setVisibility(View.GONE); // Share Visibility
        if (cardVo.getIsShareEnabled()) {
            ivFullShare.setVisibility(View.VISIBLE);
        }

        // The detail button is shown only when the card has non-empty detail text.
        ivFullDetail.setVisibility(View.GONE); // Detail Visibility
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for all ten bound controls, dispatched on the view id; any exception thrown in a
     * branch is caught and logged.
     */
    @OnClick({R.id.ivCancelImage, R.id.tvFlip, R.id.ivFullBookmark, R.id.ivFullDone, R.id.ivFullLike, R.id.ivFullComment,
            R.id.ivFullShare, R.id.ivFullAudio, R.id.ivFullDetail, R.id.ivFullNote})
    public void onClick(View view) {
        FragmentTransaction fragmentTransaction;
        Bundle bundle;
        try {
            switch (view.getId()) {
                case R.id.ivCancelImage:
                    // Same exit as the home back action: the notification list replaces this
                    // fragment and nothing is added to the back stack.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new NotificationFragment()).commit();
                    break;

                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullBookmark:
                    // Each status button sends the opposite of the current value: exactly 1
                    // becomes 0, and anything else becomes 1. The status kind and value are stored
                    // first so that onResponseSuccess can apply them once the server accepts the
                    // change.
                    if (cardVo.getBookmarkeStatus() == 1) {
                        updateStatusFor = 51;
                        updateStatus = 0;
                        updateCardStatus(updateStatusFor, 0);
                    } else {
                        updateStatusFor = 51;
                        updateStatus = 1;
                        updateCardStatus(updateStatusFor, 1);
                    }
                    break;

                case R.id.ivFullDone:
                    // A done status of 2 would draw as done but be sent as 1 on click, because
                    // only exactly 1 is toggled to 0.
                    if (cardVo.getDoneStatus() == 1) {
                        updateStatusFor = 50;
                        updateStatus = 0;
                        updateCardStatus(updateStatusFor, 0);
                    } else {
                        updateStatusFor = 50;
                        updateStatus = 1;
                        updateCardStatus(updateStatusFor, 1);
                    }
                    break;

                case R.id.ivFullLike:
                    if (cardVo.getCardLikeStatus() == 1) {
                        updateStatusFor = 53;
                        updateStatus = 0;
                        updateCardStatus(updateStatusFor, 0);
                    } else {
                        updateStatusFor = 53;
                        updateStatus = 1;
                        updateCardStatus(updateStatusFor, 1);
                    }
                    break;

                case R.id.ivFullShare:
                    // The download starts only if the storage-permission check passes with request
                    // code 101; otherwise nothing happens here.
                    if (checkAndRequestPermissionsStorage(context, activity, 101))
                        new DownloadImage().execute("http://media-server.example/Media/FlashCards/" + cardVo.getShareCardImage());
                    break;

                case R.id.ivFullComment:
                    // Comment and note screens both receive the card id from cardVo and the card
                    // type 61. They are pushed onto the back stack so that back returns to this
                    // card.
                    CardCommentFragment exploreFragment = new CardCommentFragment();
                    bundle = new Bundle();
                    bundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    bundle.putInt("CardType", 61);
                    exploreFragment.setArguments(bundle);
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, exploreFragment).addToBackStack(null);
                    fragmentTransaction.commit();
                    break;

                case R.id.ivFullNote:
                    CardMyNoteFragment myNoteFragment = new CardMyNoteFragment();
                    bundle = new Bundle();
                    bundle.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    bundle.putInt("CardType", 61);
                    myNoteFragment.setArguments(bundle);
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.homeFragmentContainer, myNoteFragment).addToBackStack(null);
                    fragmentTransaction.commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The network check happens here rather than in onClick, so offline taps show a toast and send
     * nothing. updateStatusFor and updateStatus are still set, but no reply will read them. The
     * card id comes from cardVo, not from the argument field.
     */
    private void updateCardStatus(int statusFor, int status) {
        if (isNetworkAvailable(context))
            networkEngine.updateUserCardStatus(CardNotificationFullImageFragment.this, UPDATE_CARD_STATUS, true, categoryId, cardVo.getCardSysId(), statusFor, status);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Fetches the share image off the main thread and hands it to the system share sheet. A
     * progress dialog covers the whole download, and onPostExecute closes it on every path.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        @Override
        protected Bitmap doInBackground(String... url) {
            // Only the first URL passed to execute is used.
            String strURL = url[0];
            Bitmap bitmap = null;
            // try-with-resources closes the stream whether decoding succeeds or fails. Any network
            // or decode failure is printed, and null is returned.
            try (InputStream inputStream = new URL(strURL).openStream()) { // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream); // Decode Bitmap
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            imageBitmap = result;
            // Download failed: nothing to share
            if (imageBitmap == null) {
                stopProgressDialog();
                return;
            }
            // Saving to the media store can also fail, and a null Uri ends the share in the same
            // way as a failed download.
            Uri imageUri = getImageUri(imageBitmap);
            if (imageUri == null) {
                stopProgressDialog();
                return;
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/*");
            // The chooser lets the user pick the target app; the JPEG is passed as a content Uri
            // in EXTRA_STREAM with an image MIME type.
            startActivity(Intent.createChooser(share, "Share Flash Card with"));
            stopProgressDialog();
        }
    }

    /**
     * MediaStore.Images.Media.insertImage writes the bitmap to the shared image collection with
     * the given title and returns its content URI as a string, or null when the insert fails. That
     * null is passed back unchanged rather than parsed.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "StudyApp", null);
        return path == null ? null : Uri.parse(path);
    }
}
