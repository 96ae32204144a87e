/*
 * Shows the cards of one today-learning entry, read from the local database by its
 * TODAY_LEARNING_SYS_ID, in a horizontal scaling carousel, and opens a tapped card in a full,
 * flippable view. onCreateView loads the list and builds the carousel. onCurrentItemChanged keeps
 * cardVo on the centred card, and onImageClick switches to the full view, which setFullCardStack
 * and setFullCardStatus fill. Taps on done, bookmark and like record the change in updateStatusFor
 * and updateStatus and send it through NetworkEngine; the reply in onResponseSuccess refreshes the
 * icons. Back presses leave the detail layout first, then the full view, and only then pop the
 * fragment; sharing downloads the card image off the main thread and hands it to a share chooser.
 */
package com.melvodor.ui.today_learning;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.TodayLearningHistoryCardAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.melvodor.customView.discrete.DiscreteScrollView;
import com.melvodor.customView.discrete.Orientation;
import com.melvodor.customView.discrete.ScaleTransformer;
import com.melvodor.customView.speech.Speech;
import com.melvodor.customView.speech.TextToSpeechCallback;
import com.melvodor.database.TodayLearningHistroyCardVo;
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

import org.json.JSONObject;

public class TodayLearningDetailFragment extends BaseFragment implements TodayLearningHistoryCardAdapter.OnImageClickListener, DiscreteScrollView.OnItemChangedListener, OnHomeBackListener,
        ParserCallbackInterface, ScrollEndListener {

    /**
     * Passed to the base class as "fragmentTag" in onCreate.
     */
    private final String TAG = TodayLearningDetailFragment.class.getSimpleName();

    /**
     * Set in onAttach; activity below is the same object cast to HomeActivity, so attaching to any
     * other host throws ClassCastException there.
     */
    private Context context;
    /**
     * Cached root view. onCreateView returns it on later calls instead of inflating again, so the
     * card list, adapter and carousel position survive a return from the back stack.
     */
    private View view;
    @BindView(R.id.webviewDetails)
    protected
    WebView wvDetails;
    @BindView(R.id.cardDetailLayout)
    protected
    RelativeLayout cardDetailLayout;

    @BindView(R.id.wvFrontDetail)
    protected
    WebView wvFrontDetail;
    @BindView(R.id.rvCardsHorizental)
    public
    DiscreteScrollView rvCardsHorizental;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.progressBar2)
    protected
    ProgressBar progressBar2;

    /**
     * Backing list of horizentalAdapter. Carousel positions passed to onCurrentItemChanged index
     * straight into it.
     */
    private ArrayList<TodayLearningHistroyCardVo> kcVoArrayList;

    /**
     * currentPosition changes only when the newly centred card has a positive sys id and the
     * position differs from the stored one.
     */
    private int currentPosition, lastPosition;
    /**
     * Copied from the centred card in onCurrentItemChanged and sent with every status update.
     */
    private long chapterSysId;
    /**
     * Read from the "TodayLearningSysId" argument and used as the database filter for the card
     * list.
     */
    private long todayLearningSysId;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;

    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;

    @BindView(R.id.ivItemBookmark)
    AppCompatImageView ivItemBookmark;
    @BindView(R.id.ivItemComplete)
    AppCompatImageView ivItemComplete;
    @BindView(R.id.ivItemLike)
    AppCompatImageView ivItemLike;
    @BindView(R.id.tvNoCard)
    public TextView tvNoCard;

    @BindView(R.id.fullImageLayout)
    public
    RelativeLayout fullImageLayout;

    @BindView(R.id.cardListLayout)
    public
    RelativeLayout cardListLayout;

    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;

    @BindView(R.id.cardBackContentLayout)
    protected
    LinearLayout cardBackContentLayout;

    @BindView(R.id.cardFrontContentLayout)
    protected
    ScrollView cardFrontContentLayout;

    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;

    @BindView(R.id.ivCardFront)
    ImageView ivFront;

    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;


    @BindView(R.id.tvFullFrontCardDetail)
    protected
    TextView tvFullFrontCardDetail;

    @BindView(R.id.progressBarMeaning)
    protected
    ProgressBar progressBarMeaning;


    @BindView(R.id.exampleLayout)
    protected
    LinearLayout exampleLayout;

    @BindView(R.id.quizFrontLayout)
    protected
    RelativeLayout quizFrontLayout;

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


    @BindView(R.id.wvFrontMeaning)
    protected
    WebView wvFrontMeaning;

    @BindView(R.id.webview)
    protected
    WebView webview;

    @BindView(R.id.wvFrontMeaningLayout)
    protected
    RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;

    @BindView(R.id.wvDetailLayout)
    protected
    RelativeLayout wvDetailLayout;

    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;

    @BindView(R.id.ivFullBookmark)
    AppCompatImageView ivFullBookmark;

    @BindView(R.id.ivFullDone)
    AppCompatImageView ivFullDone;

    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;

    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;

    @BindView(R.id.ivFullNote)
    AppCompatImageView ivFullNote;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;


    @BindView(R.id.cardBookmarkLayout)
    RelativeLayout cardBookmarkLayout;

    @BindView(R.id.cardCommentLayout)
    protected
    RelativeLayout cardCommentLayout;

    @BindView(R.id.cardCompleteLayout)
    RelativeLayout cardCompleteLayout;

    @BindView(R.id.cardNoteLayout)
    protected
    RelativeLayout cardNoteLayout;

    @BindView(R.id.cardShareLayout)
    RelativeLayout cardShareLayout;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;

    @BindView(R.id.tvDot)
    protected
    TextView tvDot;
    @BindView(R.id.tvPartOfSpeech)
    protected
    TextView tvPartOfSpeech;

    /**
     * Used by the audio icon to read the card title aloud.
     */
    private Speech speech;

    private FragmentManager fragmentManager;
    /**
     * Holds the bitmap from the last share download, set in DownloadImage.onPostExecute.
     */
    private Bitmap imageBitmap;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult acts only on
     * this value.
     */
    public final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;

    private TodayLearningHistoryCardAdapter horizentalAdapter;

    private NetworkEngine networkEngine;

    private HomeActivity activity;

    /**
     * cardVo is the card in focus, set by the carousel or by an image tap. updatedCardVo is the
     * card whose status change waits for the server reply; each status tap makes it the same
     * object as cardVo.
     */
    private TodayLearningHistroyCardVo cardVo, updatedCardVo;

    /**
     * Tags status-update calls so that onResponseSuccess can tell their replies apart.
     */
    private static final int UPDATE_CARD_STATUS = 106;
    /**
     * updateStatusFor is the status being changed (the clicks use 50 for done, 51 for bookmark and
     * 53 for like), and updateStatus is the new value, 0 or 1. They are fields because
     * onResponseSuccess reads them later, so a second tap before the reply overwrites them.
     */
    private int updateStatusFor = 0, updateStatus = 0;

    /**
     * True while the full card view is shown. onHomeBackClick uses it to decide whether back
     * closes that view or pops the fragment.
     */
    private boolean isImageOpen;

    @BindView(R.id.progressBar)
    protected
    ProgressBar progressBar;


    /**
     * Results are forwarded to the activity's callbackManager. Any exception from it, including a
     * missing manager, is logged rather than thrown.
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
     * The context is kept for resources, toasts and database work, and the host is kept as
     * HomeActivity for its drawer, listeners and callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * The system's saved state is not handed on. super receives a new bundle holding only this
     * fragment's tag under "fragmentTag".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * On the first call, inflates and binds the layout, registers with the activity, loads this
     * entry's cards and builds the carousel. On later calls the cached view is reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse path: the fragment registers itself as the back listener again and refreshes the
        // adapter so the rows show the cards' current statuses, then returns the same view.
        if (view != null) {
            closeKeyboard(context);
            activity.homeBackListener = this;
            horizentalAdapter.notifyDataSetChanged();
            return view;
        }
        view = inflater.inflate(R.layout.fragment_today_learning_detail, container, false);
        try {
            closeKeyboard(context);

            /*Binding the view to Butter knife*/
            ButterKnife.bind(this, view);
            // Registers this fragment as the activity's result fragment and back listener, so back
            // presses reach onHomeBackClick.
            activity.resultfragment = this;
            activity.homeBackListener = this;
            speech = Speech.init(context);

            activity.sendEvent("TodayLearning_Detail");

            fragmentManager = activity.getSupportFragmentManager();


            // A fresh list and network engine are created only on first inflation. The reuse path
            // above keeps both.
            kcVoArrayList = new ArrayList<>();
            networkEngine = new NetworkEngine(context);

            // Starting state: the carousel list is visible, and the full view, the empty-list
            // message and the detail layout are hidden.
            cardListLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);

            tvNoCard.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.today_learning));

            cardDetailLayout.setVisibility(View.GONE);

            // A missing argument bundle throws here. The catch below logs it, and the carousel is
            // then never set up.
            todayLearningSysId = getArguments().getLong("TodayLearningSysId");

            // Sugar-style query on the TODAY_LEARNING_SYS_ID column. The id is passed as its
            // decimal string to fill the single placeholder.
            kcVoArrayList.addAll(TodayLearningHistroyCardVo.find(TodayLearningHistroyCardVo.class, "TODAY_LEARNING_SYS_ID = ?", todayLearningSysId + ""));
            setDiscreteScrollView();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }


    /**
     * Builds the horizontal carousel over kcVoArrayList and registers this fragment for item
     * changes, so the centred card drives cardVo. Side cards shrink to 80% scale, and moves
     * between items animate over 150 ms. The carousel then jumps to the "Position" argument, or to
     * 0 when it is absent.
     */
    private void setDiscreteScrollView() {
        rvCardsHorizental.setOrientation(Orientation.ORENTATION_HORIZONTAL);
        rvCardsHorizental.addOnItemChangedListener(this);

        // The fragment is passed twice, as the image-click listener and as the scroll-end
        // listener, so onImageClick and scrollEnd receive the adapter's callbacks.
        horizentalAdapter = new TodayLearningHistoryCardAdapter(kcVoArrayList, context, this, this, "");
        rvCardsHorizental.setAdapter(horizentalAdapter);
        rvCardsHorizental.setItemTransitionTimeMillis(150);
        rvCardsHorizental.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.80f)
                .build());

        int pos = getArguments().getInt("Position", 0);
        rvCardsHorizental.scrollToPosition(pos);
    }


    /**
     * Handles every bound action id in one switch. Any exception is logged, so a tap while cardVo
     * is still null, for example with an empty list, ends without effect.
     */
    @OnClick({R.id.ivCancelImage, R.id.tvFlip, R.id.cardCompleteLayout, R.id.ivFullDone, R.id.ivFullBookmark, R.id.cardLikeLayout,
            R.id.ivFullLike, R.id.ivFullComment, R.id.ivFullShare, R.id.cardBookmarkLayout, R.id.cardCommentLayout, R.id.cardShareLayout,
            R.id.ivFullAudio, R.id.cardNoteLayout, R.id.ivFullNote, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;

                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;

                // Closes the full view and shows the list again. The flip view turns only when it
                // reports FRONT_SIDE, the same rule onHomeBackClick uses; setFullCardStack turns
                // it when it reports BACK_SIDE.
                case R.id.ivCancelImage:
                    isImageOpen = false;
                    cardListLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    if (easyFlipView.getCurrentFlipState() != EasyFlipView.FlipState.FRONT_SIDE) {
                        return;
                    }
                    easyFlipView.flipTheView();
                    break;

                case R.id.ivFullAudio:
                    // Speaks the trimmed card title. The callbacks are empty, so start, end and
                    // error produce no UI change.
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

                // Toggles the bookmark: a stored 1 becomes 0, and any other value becomes 1.
                // updateCardBookmarkStatus saves the new value locally before the server call.
                case R.id.cardBookmarkLayout:
                case R.id.ivFullBookmark:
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

                // Toggles the like the same way but does not save it locally here. The value is
                // written and saved only in onResponseSuccess when the server returns code 0.
                // Example: likeStatus 0 gives updateStatusFor 53 and updateStatus 1, and the icon
                // turns filled only after a successful reply.
                case R.id.cardLikeLayout:
                case R.id.ivFullLike:

                    updatedCardVo = cardVo;
                    if (cardVo.getLikeStatus() == 1) {
                        updateStatusFor = 53;
                        updateStatus = 0;
                        updateCardStatus(updateStatusFor, 0);
                    } else {
                        updateStatusFor = 53;
                        updateStatus = 1;
                        updateCardStatus(updateStatusFor, 1);
                    }
                    break;

                // Toggles the done status the same way as the bookmark. updateCardDoneStatus
                // writes and saves it before contacting the server.
                case R.id.cardCompleteLayout:
                case R.id.ivFullDone:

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


                // Downloads and shares only when the permission helper returns true. Otherwise a
                // permission request is expected, and onRequestPermissionsResult starts the same
                // download for this request code.
                case R.id.cardShareLayout:
                case R.id.ivFullShare:
                    if (checkAndRequestPermissionsStorage(context, activity, REQUEST_ID_MULTIPLE_PERMISSIONS)) {
                        // The share image's file name is appended to the fixed flash-card media
                        // base URL. The download and share run in DownloadImage.
                        new DownloadImage().execute("http://cards.example/Media/FlashCards/" + cardVo.getShareCardImage());
                    }
                    break;
                case R.id.cardNoteLayout:
                case R.id.ivFullNote:
                    CardMyNoteFragment cardMyNote = new CardMyNoteFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    // Card type 61 is passed for ordinary cards and 62 when the type equals
                    // "Quiz", ignoring case. Replacing the container and adding to the back stack
                    // lets back return here, where onCreateView reuses the cached view.
                    int cardType = 61;
                    if (cardVo.getCardType().equalsIgnoreCase("Quiz"))
                        cardType = 62;
                    bundle1.putInt("CardType", cardType);
                    cardMyNote.setArguments(bundle1);
                    FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardMyNote).addToBackStack(null);
                    fragmentTransaction1.commit();
                    break;

                case R.id.cardCommentLayout:
                case R.id.ivFullComment:
                    CardCommentFragment cardCommentFragment = new CardCommentFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("CARD_SYS_ID", cardVo.getCardSysId());
                    // cardType is the variable declared in the note case. It stays in scope across
                    // the whole switch and is assigned again here before use.
                    cardType = 61;
                    if (cardVo.getCardType().equalsIgnoreCase("Quiz"))
                        cardType = 62;
                    bundle2.putInt("CardType", cardType);
                    cardCommentFragment.setArguments(bundle2);
                    FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, cardCommentFragment).addToBackStack(null);
                    fragmentTransaction2.commit();
                    break;

            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Styles the carousel action icons for cardVo. An active status gets a white tint on the
     * filled primary circle, and an inactive one gets a primary tint on the outlined circle.
     * Bookmark counts as active only at 1, while done and like count as inactive only at 0. Only
     * Resources.NotFoundException is caught, so other exceptions, such as a null cardVo, reach the
     * caller.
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

            // Done Complete layout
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

            // A share layout is shown only for a non-empty share image name, but the final line of
            // this method hides it again.
            cardShareLayout.setVisibility(View.GONE);
            if (cardVo.getShareCardImage() != null && cardVo.getShareCardImage().length() > 0)
                cardShareLayout.setVisibility(View.VISIBLE);

            // Note, complete and bookmark actions are hidden by default and appear only when the
            // card type is non-null and not "Quiz", ignoring case.
            cardNoteLayout.setVisibility(View.GONE);
            cardCompleteLayout.setVisibility(View.GONE);
            cardBookmarkLayout.setVisibility(View.GONE);
            if (cardVo.getCardType() != null && !cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                cardNoteLayout.setVisibility(View.VISIBLE);
                cardCompleteLayout.setVisibility(View.VISIBLE);
                cardBookmarkLayout.setVisibility(View.VISIBLE);
            }
            // Whatever the check above chose, the carousel share layout ends up hidden. Sharing
            // from the full view follows getIsShareEnabled in setFullCardStatus instead.
            cardShareLayout.setVisibility(View.GONE);

        } catch (Resources.NotFoundException e) {
            CommonCustomLog.error(e);
        }
    }


    /**
     * Sets visibility and tint of the full-view icons for cardVo. Everything is first made
     * visible, and later rules only hide, so each later rule overrides an earlier one. Example: a
     * Quiz card with detail text gets ivFullDetail shown by the detail check, then hidden by the
     * Quiz block. The like icon's visibility is never changed here.
     */
    private void setFullCardStatus() {
        ivFullBookmark.setVisibility(View.VISIBLE);
        ivFullDone.setVisibility(View.VISIBLE);
        ivFullAudio.setVisibility(View.VISIBLE);
        tvFullFrontPronounce.setVisibility(View.VISIBLE);
        ivFullNote.setVisibility(View.VISIBLE);
        ivFullDetail.setVisibility(View.VISIBLE);
        // Uses the same active and inactive styling as setCardData: bookmark is active only at 1,
        // and done and like are inactive only at 0.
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

        if (cardVo.getIsShareEnabled() == true)
            ivFullShare.setVisibility(View.VISIBLE);

        // The detail icon needs non-empty card detail text.
        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0)
            ivFullDetail.setVisibility(View.VISIBLE);

        // Paper sys id 6 hides pronunciation, detail and audio, whatever the checks above decided.
        if (cardVo.getPaperSysId() == 6) {
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }

        // Quiz cards keep only like and share. Bookmark, done, audio, pronunciation, note and
        // detail are all hidden.
        if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
            ivFullBookmark.setVisibility(View.GONE);
            ivFullDone.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullNote.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Fills both faces of the full card for cardVo and resets the flip view to its starting face
     * with a 500 ms flip. There are three layouts: Quiz cards, cards with resource type 96, and
     * all other cards as word cards with title, pronunciation, meaning, synonyms and examples.
     * Each web view gets a client that hides its own progress bar when the page finishes and
     * returns true from shouldOverrideUrlLoading, so tapped links do not navigate inside it.
     */
    private void setFullCardStack() {
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
            easyFlipView.flipTheView();
        }

        if (cardVo.getCardType().equalsIgnoreCase("Quiz")) {
            quizFrontLayout.setVisibility(View.VISIBLE);
            // Stays null unless a branch below builds HTML. Each branch starts a new builder, so
            // no text carries over between the front and back content.
            StringBuilder stringBuilder = null;

            // Quiz front: the card detail HTML goes into wvFrontDetail, only when it is non-empty.
            if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0) {
                wvFrontDetail.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        progressBar2.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });
                // History, form data and cache are cleared before loading, so the previous card's
                // page and cached resources are not reused.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                stringBuilder = new StringBuilder();

                // A CSS prefix keeps images within the view width at their aspect ratio and shows
                // iframes as blocks with 10 px margins above and below. The card HTML is appended
                // after it.
                stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                stringBuilder.append(cardVo.getCardDetail());

                // A null base URL means relative links in the card HTML have no server to resolve
                // against, so images must use absolute URLs.
                wvFrontDetail.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);

            }
            // Quiz back: the correct answer HTML goes into wvDetails. Example rows, pronunciation,
            // detail and audio are hidden, and the web detail layout is shown.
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
                stringBuilder = new StringBuilder();

                stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                stringBuilder.append(cardVo.getCorrectAns());
                wvDetails.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);
            }

        } else if (cardVo.getResType() == 96) {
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

            // The flip button shows only when getDoFlipEnable is true. This overrides the VISIBLE
            // that onImageClick set for non-Quiz cards.
            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable() == true)
                tvFlip.setVisibility(View.VISIBLE);

            // With a front image, the image is loaded into ivFront inside animatorFront. Without
            // one, the front shows the card's full title as HTML in wvFrontDetail.
            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                // The image name is trimmed and appended to the flash-card media base URL. The two
                // drawables passed after the flags are the resources default_image_card and soon.
                String cardImageURL = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                com.melvodor.Utils.Util.imageWithPicasso(ivFront, cardImageURL, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

                wvFrontDetail.setWebViewClient(new WebViewClient() {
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
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                stringBuilder.append(cardVo.getCardFullTitle());

                wvFrontDetail.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);
            }

            // With a back image, the text back is hidden and the image is loaded into ivCardBack.
            // Without one, the example rows are hidden and the card detail HTML is shown in
            // wvDetails.
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String cardImageURL = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, cardImageURL, context, animatorBack, true, true,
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
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                stringBuilder.append(cardVo.getCardDetail());

                wvDetails.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);
            }
        } else {
            // Word card: both text faces are shown, the image animators start hidden, and the
            // title text is visible until a front image replaces it below.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.VISIBLE);


            tvFlip.setVisibility(View.GONE);
            if (cardVo.getDoFlipEnable() == true)
                tvFlip.setVisibility(View.VISIBLE);

            // The plain trimmed title is set first and replaced by the HTML-rendered full title
            // when that is non-empty.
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
            // non-empty.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
                if (cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0)
                    tvDot.setVisibility(View.VISIBLE);
            }


            wvFrontMeaningLayout.setVisibility(View.GONE);
            // The meaning is HTML rendered in its own web view, with its own progress bar, and
            // only when non-empty.
            if (cardVo.getMeaning() != null && cardVo.getMeaning().length() > 0) {
                wvFrontMeaningLayout.setVisibility(View.VISIBLE);

                wvFrontMeaning.setWebViewClient(new WebViewClient() {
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
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                stringBuilder.append(cardVo.getMeaning());

                wvFrontMeaning.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);
            }

            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }

            // A front image replaces the title text: animatorFront is shown and tvFullFrontTitle
            // hidden again.
            if (cardVo.getIsFrontImgAvailable() == true) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                String cardImageURL = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                com.melvodor.Utils.Util.imageWithPicasso(ivFront, cardImageURL, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            }

            // A back image hides the whole text back. Otherwise the back shows up to six example
            // rows, each only when its text is non-empty.
            if (cardVo.getIsBackImgAvailable() == true) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                String cardImageURL = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, cardImageURL, context, animatorBack, true, true,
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
                // exampleLayout becomes visible only through EX1. EX2 to EX6 toggle only their own
                // text views, so with EX1 empty the layout stays hidden.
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

                // On the word back, the web detail stays hidden unless paper sys id is 6. Then the
                // card detail HTML is rendered there under the examples.
                wvDetailLayout.setVisibility(View.GONE);

                if (cardVo.getPaperSysId() == 6) {
                    wvDetailLayout.setVisibility(View.VISIBLE);

                    wvDetails.setWebViewClient(new WebViewClient() {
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
                    StringBuilder stringBuilder = new StringBuilder();

                    stringBuilder.append("<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;");
                    stringBuilder.append("max-width:100%;margin-top:10px;margin-bottom:10px;}</style>");
                    stringBuilder.append(cardVo.getCardDetail());

                    wvDetails.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);
                }
            }
        }
    }


    /**
     * The new bookmark value is written to the card and saved to the database before the server
     * call. The local change therefore stays even when the device is offline and updateCardStatus
     * only shows a toast. Both icon sets and the carousel rows are then redrawn from the card.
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
     * Same sequence as updateCardBookmarkStatus for the done status: write, save, send, then
     * redraw the carousel icons, the full-view icons and the rows.
     */
    private void updateCardDoneStatus() {
        updatedCardVo.setDoneStatus(updateStatus);
        updatedCardVo.save();
        updateCardStatus(updateStatusFor, updateStatus);
        setCardData();
        setFullCardStatus();
        horizentalAdapter.notifyDataSetChanged();
    }

    /**
     * The parameters shadow the fields of the same names, and the values passed are the ones sent.
     * The request carries chapterSysId and the current card's sys id, tagged with
     * UPDATE_CARD_STATUS. Without a network only a toast appears, and no reply reaches
     * onResponseSuccess.
     */
    private void updateCardStatus(int updateStatusFor, int updateStatus) {
        if (isNetworkAvailable(context))
            networkEngine.updateUserCardStatus(this, UPDATE_CARD_STATUS, false, chapterSysId, cardVo.getCardSysId(), updateStatusFor, updateStatus);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Called when the carousel centres a new card. cardVo and chapterSysId follow that card, and
     * its carousel icons are restyled. A negative position, as RecyclerView reports when there is
     * no item, is ignored.
     */
    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int curruntPosition) {
        if (curruntPosition >= 0) {
            cardVo = kcVoArrayList.get(curruntPosition);

            chapterSysId = cardVo.getChapterSysId();
            if (cardVo.getCardSysId() > 0 && curruntPosition != currentPosition) {
                currentPosition = curruntPosition;
            }
            setCardData();
        }
    }

    /**
     * Opens the tapped card in the full view. Cards with a sys id of 0 or less are ignored. A Quiz
     * card opens only with a network connection, otherwise the tap does nothing and the list stays
     * visible. The full content and icons are filled only after the layouts are switched.
     */
    @Override
    public void onImageClick(TodayLearningHistroyCardVo cardVo, int i) {
        if (cardVo.getCardSysId() > 0) {
            this.cardVo = cardVo;
            //Different layout for Quiz
            if (this.cardVo.getCardType().equalsIgnoreCase("Quiz")) {
                if (isNetworkAvailable(context)) {

                    cardListLayout.setVisibility(View.GONE);
                    fullImageLayout.setVisibility(View.VISIBLE);
                    isImageOpen = true;
                } else
                    return;
            } else {
                cardListLayout.setVisibility(View.GONE);
                fullImageLayout.setVisibility(View.VISIBLE);
                isImageOpen = true;
                // Only non-Quiz cards get the flip button here. setFullCardStack may hide it again
                // according to getDoFlipEnable.
                tvFlip.setVisibility(View.VISIBLE);
            }
            setFullCardStack();
            setFullCardStatus();
        }
    }

    /**
     * Back steps out one level at a time. The open detail layout returns to the full view, the
     * open full view returns to the list and turns the flip view on the same FRONT_SIDE rule as
     * the cancel button, and otherwise the fragment is popped.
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
        } else
            fragmentManager.popBackStack();
    }

    /**
     * Reads the current WRITE_EXTERNAL_STORAGE state rather than grantResults. When it is granted,
     * the share download for the current card starts; when it is not, a short toast explains that
     * storage access is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "FlagUp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
            } else {
                new DownloadImage().execute("http://cards.example/Media/FlashCards/" + cardVo.getShareCardImage());
            }
        }
    }

    /**
     * Handles status-update replies. The text is parsed as a JSON object first, so anything else
     * throws and is logged, and is then mapped to CommonResponseVo. Code 0 applies updateStatus to
     * the status named by updateStatusFor. Only the like is saved here, because done and bookmark
     * were saved before the call. Code -6 sends the user to log in again, and any other code shows
     * the server message in a dialog.
     */
    @Override
    public void onResponseSuccess(int requestId, Object result) {
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo vo = new Gson().fromJson(jsonObject.toString(), CommonResponseVo.class);
                if (requestId == UPDATE_CARD_STATUS) {
                    if (vo.getReturnCode() == 0) {
                        if (updateStatusFor == 50)
                            updatedCardVo.setDoneStatus(updateStatus);
                        else if (updateStatusFor == 51)
                            updatedCardVo.setBookmarkeStatus(updateStatus);
                        else if (updateStatusFor == 53) {
                            updatedCardVo.setLikeStatus(updateStatus);
                            updatedCardVo.save();
                        }

                        // The redraw runs after every successful reply, so both icon sets and the
                        // carousel rows match the card object.
                        setCardData();
                        setFullCardStatus();
                        horizentalAdapter.notifyDataSetChanged();
                    } else if (vo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, vo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * A timeout changes nothing on screen. A like therefore keeps its old stored value, since it
     * is only written on success.
     */
    @Override
    public void onConnectionTimeout(int requestId, String message) {
    }

    /**
     * Needed by the ScrollEndListener contract; reaching the end of the carousel triggers no
     * loading here.
     */
    @Override
    public void scrollEnd(int firstVisibleItemPosition, int visibleItemCount) {

    }

    /**
     * Downloads the share image and opens a share chooser. onPreExecute and onPostExecute run on
     * the main thread, so the progress dialog is shown and stopped there, and doInBackground runs
     * the network read on a worker thread.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            startProgressDialog(context, false);
        }

        protected Bitmap doInBackground(String... URL) {

            // The parameter named URL hides the java.net.URL class inside this method, so the
            // stream is opened through the fully qualified name.
            String imageURL = URL[0];

            // The stream is closed by try-with-resources. Any failure, whether a bad URL, network
            // error or undecodable data, is printed and leaves the result null.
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

        protected void onPostExecute(Bitmap result) {

            // Every exit path stops the progress dialog, including a failed download and a failed
            // store, so it never stays on screen.
            imageBitmap = result;
            // Download failed: nothing to share
            if (imageBitmap == null) {
                stopProgressDialog();
                return;
            }
            // The bitmap must be stored through MediaStore first, because the share intent carries
            // a content URI rather than the bitmap itself.
            Uri imageUri = getImageUri(imageBitmap);
            if (imageUri == null) {
                stopProgressDialog();
                return;
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.setType("image/*");
            startActivity(Intent.createChooser(share, "Share Flash Card with"));
            stopProgressDialog();
        }

    }

    /**
     * MediaStore.Images.Media.insertImage adds the bitmap to the shared image collection under the
     * title "StudyCards" with no description. It returns the new item's URI as a string, or null
     * when the insert fails; that null is passed on so onPostExecute can stop.
     */
    public Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "StudyCards", null);
        return path == null ? null : Uri.parse(path);
    }

}
