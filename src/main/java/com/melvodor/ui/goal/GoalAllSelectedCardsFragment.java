/*
 * Shows the vocabulary cards of one goal type as a three-column grid read from local records, and
 * on a tap fetches that card's detail from the server and shows it as a flippable full card. The
 * tapped grid item and the fetched detail object are two separate objects, and the bookmark, done
 * and like toggles change both at once. Each toggle saves the grid item's record, sends the change
 * to the server, and rolls both objects back if the request fails or there is no network. Server
 * replies all arrive in onResponseSuccess and are routed by request code. The back action first
 * closes the full card and only on a second press leaves for the goal tabs screen, while sharing
 * downloads the card's share image, inserts it into the media store and opens a share chooser.
 */
package com.melvodor.ui.goal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.melvodor.adapter.GoalAllCardsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.PreferenceDecorator;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.database.VocabGoalCardsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;
import com.melvodor.vo.CommonResponseVo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The four interfaces give the fragment its entry points: grid taps through onImageClick, the
 * activity's back action through onHomeBackClick, network replies through onResponseSuccess and
 * onConnectionTimeout, and list scrolling through scrollEnd.
 */
public class GoalAllSelectedCardsFragment extends BaseFragment implements GoalAllCardsAdapter.OnImageClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Host activity, set in onAttach and again in onCreateView; used for re-login, the drawer,
     * window flags and the fragment manager.
     */
    private HomeActivity activity;
    /**
     * Created in onCreateView; every request passes this fragment as its callback, so replies come
     * back through ParserCallbackInterface.
     */
    private NetworkEngine engine;
    private final String TAG = GoalAllSelectedCardsFragment.class.getSimpleName();
    private CommonSharedPreference mSharedPreference;
    /**
     * Created in onCreateView and used only by the audio button to read the card title aloud.
     */
    private Speech speech;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    @BindView(R.id.rvCards)
    public RecyclerView rvCards;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullDone)
    ImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    ImageView ivFullBookmark;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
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
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    /**
     * Request code handed to checkAndRequestPermissionsStorage when the share button is tapped.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private Context context;

    /**
     * Column count of the GridLayoutManager set up in setCardRecyclerView.
     */
    private static final int NUMBER_OF_COL = 3;

    /**
     * Cards of the requested goal type, filled once in onCreateView and passed to the grid adapter
     * in setCardRecyclerView.
     */
    private ArrayList<VocabGoalCardsVo> cardsVoArrayList;
    /**
     * Card parsed from the last successful detail response; the full card views, the status
     * buttons and the click handlers all read it, so they depend on a card having been opened
     * first.
     */
    private VocabGoalCardsVo cardVo;
    private GoalAllCardsAdapter cardsAdapter;
    /**
     * First goal row whose Goal_Type matches the argument; stays null when the fragment gets no
     * arguments.
     */
    private UserGoalDetailVo goalVo;
    /**
     * Bitmap from the last share download, or null if that download failed.
     */
    private Bitmap imageBitmap;
    /**
     * updatedFullCardVo is the opened detail card and updatedListCardVo the grid item tapped in
     * onImageClick. Toggles and rollbacks write the same flag to both, so the grid and the full
     * card agree, but only the grid item is saved.
     */
    private VocabGoalCardsVo updatedFullCardVo, updatedListCardVo;
    /**
     * Taken from the activity in onCreateView; used to open the comment and note screens and to
     * leave for the goal tabs.
     */
    private FragmentManager fragmentManager;
    /**
     * Request codes passed to the engine and switched on in onResponseSuccess to decide how a
     * reply is handled.
     */
    private static final int GET_CARD_DETAIL = 107;
    private static final int REQ_CODE_GET_CONTACT = 103;
    private static final int UPDATE_GOAL_CARD_STATUS = 104;
    /**
     * Flag that the pending status request changes: 50 for done, 51 for bookmark, 53 for like. It
     * is set in onClick and read back in onResponseSuccess and revertCardStatus.
     */
    private int updateStatusFor = 0;
    /**
     * New value, 0 or 1, for that flag; revertCardStatus restores the opposite value.
     */
    private int updateStatus = 0;
    /**
     * Chapter id of the last tapped grid item, sent with every status update.
     */
    private long chapterSysId;

    /**
     * Keeps the context and casts it to HomeActivity, so this fragment works only inside that
     * activity; any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        this.context = mContext;
        activity = (HomeActivity) context;
    }

    /**
     * Hands BaseFragment a fresh bundle that holds only this class's simple name under
     * "fragmentTag", in place of the saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    /**
     * Inflates the layout, binds the views, registers this fragment for the activity's back action
     * and fills the grid from local records for the GOAL_TYPE argument. All steps share one try,
     * so a failure part way is only logged and leaves the later steps undone, including the grid
     * adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grammar_goal_all_cards, container, false);
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            ButterKnife.bind(this, rootView);
            // Clears the keep-screen-on flag on the activity window, so the screen may turn off
            // while this list is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's back action to onHomeBackClick.
            activity.homeBackListener = this;
            speech = Speech.init(context);
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            mSharedPreference = new CommonSharedPreference(context);

            Bundle extras = getArguments();
            cardsVoArrayList = new ArrayList<>();
            // Starts in grid mode; the full card layout appears only after a successful detail
            // response.
            rvCards.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            tvTitle.setText("Vocabulary Cards");
            // Without arguments the list stays empty and goalVo stays null, but the grid is still
            // set up.
            if (extras != null) {

                String goalType = extras.getString("GOAL_TYPE");

                cardsVoArrayList.addAll(VocabGoalCardsVo.find(VocabGoalCardsVo.class, "Goal_Type = ?",
                        new String[]{goalType}));
                List<UserGoalDetailVo> foundGoal = UserGoalDetailVo.find(
                        UserGoalDetailVo.class, "Goal_Type = ?", goalType);
                // get(0) needs at least one goal row of this type; with none it throws into the
                // catch below and setCardRecyclerView is never reached.
                goalVo = foundGoal.get(0);

            }
            setCardRecyclerView();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;

    }

    /**
     * Requests one card's full detail only when the network check passes; the reply comes back to
     * onResponseSuccess as GET_CARD_DETAIL. Offline it only shows a toast, and the grid stays on
     * screen.
     */
    private void getCardDetail(long cardSysID) {

        if (isNetworkAvailable(context))
            engine.getCardDetail(this, GET_CARD_DETAIL, true, cardSysID);

        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Parses the raw reply once as JSON and once into CommonResponseVo to read the return code,
     * then acts by request code. A null reply is ignored, and any exception while parsing or
     * handling shows the server error dialog. A detail reply turns its "response" object into
     * cardVo and swaps the grid for the full card. For a status reply, code 0 confirms the
     * optimistic change and any other code rolls it back.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object resultObj) {

        if (resultObj != null) {
            try {

                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(resultObj.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);

                // return code -6 means the user has to log in again
                switch (requestCode) {

                    case GET_CARD_DETAIL:

                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws if "response" is missing, which sends control
                            // to the catch and its error dialog.
                            JSONObject json = jsonObject.getJSONObject("response");

                            if (json != null) {

                                // cardVo is a new object built from the server reply, not the
                                // tapped grid item, which is why the toggles later update both
                                // objects.
                                cardVo = gson.fromJson(json.toString(), VocabGoalCardsVo.class);
                                rvCards.setVisibility(View.GONE);
                                fullImageLayout.setVisibility(View.VISIBLE);
                                // setFullCardStack must run before setFullCardStatus, because for
                                // paperSysId 6 the status step hides views that the stack step may
                                // have shown.
                                setFullCardStack();
                                setFullCardStatus();
                            }

                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        break;

                    case UPDATE_GOAL_CARD_STATUS:

                        if (commonResponseVo.getReturnCode() == 0) {

                            // The new value was already applied in the update methods, so this
                            // sets it again. For the done flag it also raises the dashboard-option
                            // and vocab refresh flags in shared preferences.
                            if (updateStatusFor == 50) {

                                mSharedPreference.setDashboardOptionDataRefresh(true);
                                mSharedPreference.setVocabDataRefresh(true);
                                updatedFullCardVo.setDoneStatus(updateStatus);
                                updatedListCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 51) {

                                updatedFullCardVo.setBookmarkeStatus(updateStatus);
                                updatedListCardVo.setBookmarkeStatus(updateStatus);
                            } else if (updateStatusFor == 53) {

                                updatedListCardVo.setCardLikeStatus(updateStatus);
                                updatedFullCardVo.setCardLikeStatus(updateStatus);
                            }

                            setFullCardStatus();
                            // Redraws the grid so the tapped item shows its new state.
                            cardsAdapter.notifyDataSetChanged();

                        } else if (commonResponseVo.getReturnCode() == -6) {
                            // A failed update is undone before the user is sent to log in again.
                            revertCardStatus();
                            activity.loginAgain();
                        } else {
                            revertCardStatus();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    case REQ_CODE_GET_CONTACT:
                        if (commonResponseVo.getReturnCode() == 0) {
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context,
                                    "Not able to commmunicate with server,\ntry later!");

                        break;

                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context,
                        "Not able to commmunicate with server,\ntry later!");
            }
        }

    }

    /**
     * Undoes an optimistic toggle by writing the opposite of updateStatus to the flag named by
     * updateStatusFor, on both card objects. For example, updateStatus 1 with updateStatusFor 51
     * sets the bookmark back to 0. Only the grid item is saved again, and then both the full card
     * and the grid are redrawn. Both card fields must be set, which holds once a card has been
     * opened from the grid.
     */
    private void revertCardStatus() {
        int previous = updateStatus == 1 ? 0 : 1;
        if (updateStatusFor == 50) {
            updatedFullCardVo.setDoneStatus(previous);
            updatedListCardVo.setDoneStatus(previous);
        } else if (updateStatusFor == 51) {
            updatedFullCardVo.setBookmarkeStatus(previous);
            updatedListCardVo.setBookmarkeStatus(previous);
        } else if (updateStatusFor == 53) {
            updatedFullCardVo.setCardLikeStatus(previous);
            updatedListCardVo.setCardLikeStatus(previous);
        }
        updatedListCardVo.save();
        setFullCardStatus();
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String sResponse) {
        // Shows the same connection dialog whatever the request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * Called once from onCreateView; a second call would add another item decoration. This
     * fragment is passed twice to the adapter constructor, as two of its listener arguments.
     */
    private void setCardRecyclerView() {

        RecyclerView.ItemDecoration itemDecoration =
                new PreferenceDecorator(context, LinearLayoutManager.VERTICAL);

        rvCards.addItemDecoration(itemDecoration);
        cardsAdapter = new GoalAllCardsAdapter(cardsVoArrayList, context, this, this);
        rvCards.setAdapter(cardsAdapter);
        rvCards.setLayoutManager(new GridLayoutManager(getContext(), NUMBER_OF_COL));
    }

    /**
     * Adapter callback for a tapped card. It remembers the grid item and its chapter for later
     * status updates, then asks the server for the card's detail; nothing visible changes until
     * that reply arrives.
     */
    @Override
    public void onImageClick(VocabGoalCardsVo vo, int position) {

        updatedListCardVo = vo;
        chapterSysId = vo.getChapterSysId();
        getCardDetail(vo.getCardSysId());

    }

    /**
     * Does nothing, since all cards of the goal type are loaded at once in onCreateView.
     */
    @Override
    public void scrollEnd(int expectedNewPage, int lastItemPosition) {

    }

    /**
     * Fills the flip card from cardVo, first turning it to its front so each opened card starts
     * there. Cards with resType 96 show either a front image or the full title as HTML, and on the
     * back either a back image or the detail HTML. Other cards build a text front from title,
     * pronunciation, part of speech, detail, meaning and synonyms, and a back from up to six
     * examples. Each optional view is hidden first and shown only for a non-null, non-empty value,
     * so nothing from the previous card remains.
     */
    private void setFullCardStack() {

        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
            easyFlipView.flipTheView();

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
            // The flip button appears only when the card allows flipping.
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            // With a front image, the image replaces the HTML quiz front; the URL is the fixed
            // FlashCards folder plus the trimmed file name.
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                // A null image name throws on trim, which onResponseSuccess catches and reports
                // with its error dialog.
                String url = "http://cards-server.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                // Util.imageWithPicasso loads the URL into ivFront inside animatorFront and is
                // given the default_image_card and soon drawables.
                Util.imageWithPicasso(ivFront, url, context, animatorFront,
                        true, true, context.getResources().
                                getDrawable(R.drawable.default_image_card), context.getResources().
                                getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);
                // onPageFinished hides progressBar2 once the HTML has loaded. Returning true from
                // shouldOverrideUrlLoading stops link taps inside the card HTML from navigating
                // the WebView.
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });

                // The same WebView is reused for every card, so its history, form data and cache
                // are cleared before the new content loads.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // The inline style is prepended so that images and iframes in the card HTML never
                // grow wider than the WebView.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle(),
                        "text/html", "UTF-8", null);
            }
            // Without a back image, the back of a resType 96 card shows only the detail HTML and
            // hides every example view.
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
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(),
                        "text/html", "UTF-8", null);
            } else {
                // A back image replaces the whole text back.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String url = "http://cards-server.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, url, context, animatorBack,
                        true, true, context.getResources().
                                getDrawable(R.drawable.default_image_card), context.getResources().
                                getDrawable(R.drawable.soon), 0);
            }
        } else {
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            // The title starts visible; a front image checked further down hides it again.
            tvFullFrontTitle.setVisibility(View.VISIBLE);
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            tvFullFrontTitle.setText(cardVo.getCardTitle().trim());
            // A non-empty full title replaces the plain title and is rendered as HTML.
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

            // The dot separator appears only when pronunciation and part of speech are both
            // present; with an empty part of speech it stays hidden.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 &&
                    cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }
            wvFrontMeaningLayout.setVisibility(View.GONE);
            if (cardVo.getMeaning() != null && cardVo.getMeaning().length() > 0) {
                wvFrontMeaningLayout.setVisibility(View.VISIBLE);

                wvFrontMeaning.setWebViewClient(new WebViewClient() {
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
                // Meaning HTML gets the same width-capping style as the other card WebViews.
                wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getMeaning(), "text/html", "UTF-8", null);
            }

            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {

                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }
            // Checked after the text fields, so a front image hides the title that was just set.
            if (cardVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String url = "http://cards-server.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, url, context, animatorFront,
                        true, true, context.getResources().
                                getDrawable(R.drawable.default_image_card), context.getResources().
                                getDrawable(R.drawable.soon), 0);
            }
            // Only a non-empty EX1 makes exampleLayout visible; EX2 to EX6 change only their own
            // TextViews.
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
                // Cards with paperSysId 6 also show the detail HTML under the examples.
                if (cardVo.getPaperSysId() == 6) {

                    wvDetailLayout.setVisibility(View.VISIBLE);

                    wvDetails.setWebViewClient(new WebViewClient() {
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
                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                            "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail(),
                            "text/html", "UTF-8", null);
                }
            } else {
                // A back image replaces the text back, including its examples.
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String url = "http://cards-server.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, url, context, animatorBack,
                        true, true, context.getResources().
                                getDrawable(R.drawable.default_image_card), context.getResources().
                                getDrawable(R.drawable.soon), 0);
            }
        }
    }

    /**
     * Styles the full card's bookmark, done and like buttons from cardVo. A set flag gets a white
     * tint on primary_circle_drawable, an unset one a colorPrimary tint on
     * primary_color_circle_boundry. Bookmark counts as set only at 1, while done and like count as
     * set at any value other than 0, so a status of 2 shows bookmark unset but done set. It also
     * shows the share and detail buttons by their fields.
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

        // The share button appears only when the card enables sharing.
        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getIsShareEnabled())
            ivFullShare.setVisibility(View.VISIBLE);

        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0)
            ivFullDetail.setVisibility(View.VISIBLE);
        // For paperSysId 6 this overrides setFullCardStack by hiding the pronunciation, detail and
        // audio views.
        if (cardVo.getPaperSysId() == 6) {
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Background download used for sharing. onPreExecute shows a progress dialog, doInBackground
     * fetches and decodes the image, and onPostExecute inserts it into the media store and opens a
     * share chooser.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... urls) {

            // Only the first URL passed to execute is used.
            String imageURL = urls[0];

            Bitmap bitmap = null;
            // Try-with-resources closes the stream. Any error, or data that decodeStream cannot
            // read, yields a null bitmap.
            try (InputStream input = new URL(imageURL).openStream()) {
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
            startProgressDialog(context, false);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                // A null bitmap makes getImageUri throw, which lands in the catch: the dialog is
                // closed and "Image not shared." is shown.
                imageBitmap = result;

                Uri bmpUri = getImageUri(imageBitmap);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                sendIntent.setType("image/*");
                startActivity(Intent.createChooser(sendIntent, "Share Flash Card with"));

                // The progress dialog is closed only after the chooser has been started.
                stopProgressDialog();
            } catch (Exception e) {
                e.printStackTrace();
                stopProgressDialog();
                Util.showToast(context, "Image not shared.");
            }

        }
    }

    /**
     * Inserts the bitmap into the device's image media store under the title "StudyCards" and
     * parses the returned content URI string for the share intent. Each share inserts a new image
     * there, and any exception here is caught by onPostExecute's handler.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "StudyCards", null));
    }

    /**
     * ButterKnife binds this handler to the listed view ids. Every branch shares one try, so a
     * failure such as a null cardVo is only logged.
     */
    @OnClick({R.id.ivDrawer, R.id.ivFullBookmark, R.id.ivFullComment,
            R.id.tvFlip, R.id.ivCancelImage, R.id.ivFullNote,
            R.id.ivFullShare, R.id.ivFullDone, R.id.ivFullLike, R.id.ivFullAudio})
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                // Returns to the grid and turns the card back to its front.
                case R.id.ivCancelImage:
                    rvCards.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                        easyFlipView.flipTheView();
                    break;

                // Flips the full card in place.
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullBookmark:

                    // The new value is the opposite of the current one: 1 becomes 0, and anything
                    // else becomes 1. updateCardBookmarkStatus then applies it at once and sends
                    // it.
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

                    // Same pattern as bookmark, with flag code 50 for the done status.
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

                    // Same pattern as bookmark, with flag code 53 for the like status.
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

                case R.id.ivFullShare:
                    // The download starts only when the storage permission check returns true;
                    // otherwise this tap does nothing more here.
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        new DownloadImage().execute("http://cards-server.example/Media/FlashCards/" + cardVo.getShareCardImage());
                    }
                    break;

                case R.id.ivFullAudio:
                    // Speaks the trimmed card title; the callbacks ignore start, completion and
                    // errors.
                    speech.say(cardVo.getCardTitle().trim(), new TextToSpeechCallback() {
                        @Override
                        public void onStart(String text) {

                        }

                        @Override
                        public void onCompleted(String text) {

                        }

                        @Override
                        public void onError(String text) {

                        }
                    });
                    break;

                case R.id.ivFullComment:
                    // Opens the comment screen for this card with CardType 61 and adds it to the
                    // back stack, so back returns to this fragment.
                    CardCommentFragment commentFragment = new CardCommentFragment();
                    Bundle cardComment = new Bundle();
                    cardComment.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    cardComment.putInt("CardType", 61);
                    commentFragment.setArguments(cardComment);

                    FragmentTransaction fragmentTransaction1 = fragmentManager
                            .beginTransaction()
                            .replace(R.id.homeFragmentContainer,
                                    commentFragment)
                            .addToBackStack(null);
                    fragmentTransaction1.commit();
                    break;

                case R.id.ivFullNote:

                    // Opens the note screen with the same card id and CardType 61, also on the
                    // back stack.
                    CardMyNoteFragment myNoteFragment = new CardMyNoteFragment();
                    Bundle cardNote = new Bundle();
                    cardNote.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    cardNote.putInt("CardType", 61);
                    myNoteFragment.setArguments(cardNote);

                    FragmentTransaction fragmentTransaction2 = fragmentManager
                            .beginTransaction()
                            .replace(R.id.homeFragmentContainer,
                                    myNoteFragment)
                            .addToBackStack(null);
                    fragmentTransaction2.commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Optimistic update: applies updateStatus to both card objects, saves the grid item's record
     * and sends the request, then redraws. The server reply later confirms or reverts it through
     * onResponseSuccess. Offline, updateCardStatus reverts at once, so the redraw here already
     * shows the old value.
     */
    private void updateCardBookmarkStatus() {

        updatedFullCardVo.setBookmarkeStatus(updateStatus);
        updatedListCardVo.setBookmarkeStatus(updateStatus);
        updatedListCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        cardsAdapter.notifyDataSetChanged();
    }

    /**
     * Same optimistic flow as the bookmark update, applied to the done flag.
     */
    private void updateCardDoneStatus() {

        updatedFullCardVo.setDoneStatus(updateStatus);
        updatedListCardVo.setDoneStatus(updateStatus);
        updatedListCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        cardsAdapter.notifyDataSetChanged();
    }

    /**
     * Same optimistic flow as the bookmark update, applied to the like flag.
     */
    private void updateCardLikeStatus() {

        updatedFullCardVo.setCardLikeStatus(updateStatus);
        updatedListCardVo.setCardLikeStatus(updateStatus);
        updatedListCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setFullCardStatus();
        cardsAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the flag code and new value together with the tapped item's chapterSysId and the
     * opened card's id; the reply returns as UPDATE_GOAL_CARD_STATUS. With no network it reverts
     * the optimistic change immediately and shows a toast.
     */
    private void updateCardStatus(int statusFor, int status) {

        if (isNetworkAvailable(context))
            engine.updateUserCardStatus(this, UPDATE_GOAL_CARD_STATUS, false,
                    chapterSysId, cardVo.getCardSysId(), statusFor, status);
        else {
            revertCardStatus();
            Util.showToast(context, "No Internet Connection");
        }
    }

    private void updateGoalCardStatus(int statusFor, int status) {

        if (isNetworkAvailable(context))
            engine.updateUserGoalCardStatus(this, UPDATE_GOAL_CARD_STATUS,
                    true, goalVo.getGoalSysId(), cardVo.getCardSysId(), statusFor, status);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Back works in two steps. While the full card shows, back returns to the grid and turns the
     * card to its front. Otherwise it replaces this fragment with GoalTabsFragment, without adding
     * to the back stack.
     */
    @Override
    public void onHomeBackClick() {
        if (fullImageLayout.getVisibility() == View.VISIBLE) {
            rvCards.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                easyFlipView.flipTheView();
        } else {
            fragmentManager.beginTransaction().
                    replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        }
    }
}
