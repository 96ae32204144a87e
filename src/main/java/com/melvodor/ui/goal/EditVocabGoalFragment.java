/*
 * Lets the user edit a saved vocabulary goal by picking cards chapter by chapter from a paged
 * server list, keeping a running selection, choosing a number of days and sending the result to
 * the server. Startup reads the stored goal and its selected cards from the local database and
 * builds the card and day lists. It then loads chapters, from the local table or, if that is
 * empty, from the server, and then the first chapter's cards. Every network call returns through
 * onResponseSuccess, keyed by a request code, which updates the shared card lists, the paging
 * cursor and the open card. The selection lives in two parallel structures, the card list and an
 * id list, and every add or remove must keep them in step.
 */
package com.melvodor.ui.goal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.melvodor.adapter.AllCardsAdapter;
import com.melvodor.adapter.DaysAdapter;
import com.melvodor.adapter.SelectedCardsAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.customView.EasyFlipView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvodor.database.IdiomsChapterVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.database.VocabChapterVo;
import com.melvodor.database.VocabGoalCardsVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CardsCommonResponseVo;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.DaysVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for all three adapters, the home back button, network results and
 * end-of-list scrolling, so all those callbacks land here and share the fields below.
 */
public class EditVocabGoalFragment extends BaseFragment implements AllCardsAdapter.AllCardsClickListener,
        DaysAdapter.OnDaysClickListener,
        SelectedCardsAdapter.OnSelectedImageClickListener,
        OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {

    /**
     * Passed to the base class in onCreate under the key fragmentTag.
     */
    private final String TAG = EditVocabGoalFragment.class.getSimpleName();

    /**
     * The views below are bound by ButterKnife in onCreateView; they are null before that bind, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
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
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
    @BindView(R.id.filterLayout)
    public RelativeLayout filterLayout;
    @BindView(R.id.selectCardLayout)
    public RelativeLayout selectCardLayout;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.rvAllCards)
    public RecyclerView rvAllCards;
    @BindView(R.id.rvSelectedCards)
    public RecyclerView rvSelectedCards;
    @BindView(R.id.rvDays)
    public RecyclerView rvDays;
    @BindView(R.id.tvSelectedCardCount)
    TextView tvSelectedCardCount;
    @BindView(R.id.tvDeleteAll)
    TextView tvDeleteAll;
    @BindView(R.id.tvNoCardSelected)
    TextView tvNoCardSelected;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.tvAllCardCount)
    TextView tvAllCardCount;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.ivOption1)
    AppCompatImageView ivOption1;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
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
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.ivFullDone)
    ImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    ImageView ivFullBookmark;
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.btnVocab)
    protected TextView btnVocab;
    @BindView(R.id.btnIdiom)
    protected TextView btnIdiom;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;

    /**
     * Chapter picker whose items and listeners are rebuilt by setCategorySpinner each time the
     * chapter list for the current paper is ready.
     */
    @BindView(R.id.spinnerCategory)
    public MaterialSpinner spinnerCategory;

    /**
     * Stored goal row read in getUserGoalDetail; setdaysData and onDaysClick read its day count,
     * so it has to be loaded before either runs.
     */
    private UserGoalDetailVo userGoalDetailVo;
    /**
     * Both are set in onAttach, before onCreateView runs, and are used throughout for resources,
     * dialogs and fragment changes.
     */
    private HomeActivity activity;
    private Context context;
    /**
     * Sends every server request; results come back to this fragment through the
     * ParserCallbackInterface methods.
     */
    private NetworkEngine engine;
    /**
     * Played on the filter panel each time it opens.
     */
    private Animation slideRight;
    private int dp10;
    private int dp30;
    /**
     * fullCardVo is the detailed card from the last GET_CARD_DETAIL response, and the done and
     * bookmark buttons read and update it; goalCardVo is the list item tapped last, and its id is
     * used for the detail and status requests.
     */
    private VocabGoalCardsVo fullCardVo, goalCardVo;
    private FragmentManager fragmentManager;
    private AllCardsAdapter allCardsAdapter;
    private SelectedCardsAdapter selectedCardsAdapter;
    private DaysAdapter daysAdapter;
    private boolean isImageOpen;
    /**
     * Paging cursor returned by the server with each page and sent back to fetch the next one.
     * Both values reset to 0 whenever a new chapter or filter starts a fresh list.
     */
    private long cardSysId = 0;
    private int seq = 0;
    /**
     * Filter flags sent with every card request, derived from the checkboxes when the filter is
     * applied in the doneFilter case of onClick.
     */
    private boolean applyFilter = false;
    private boolean applyDoneFilter = false;
    private boolean applyBookmarkFilter = false;
    /**
     * Last applied checkbox states, used to restore the boxes each time the filter panel is opened
     * again.
     */
    private boolean doneCard = false;
    private boolean bookMarkCard = false;
    private boolean noneDoneCard = false;
    private boolean noneBookMarkCard = false;
    /**
     * Sent with every card request and left at false by all the code here.
     */
    private boolean setForGoalCard = false;
    /**
     * cardCount is how many cards of the current chapter have been loaded so far and totalCards is
     * the server's total; scrollEnd asks for more only while cardCount is below totalCards.
     */
    private int cardCount = 0;
    private int totalCards = 0;
    /**
     * Copied from the stored goal. setGoal sends selectedBy and goalSysId back unchanged and sends
     * selectedDays as edited by onDaysClick.
     */
    private int selectedBy = 0;
    private long goalSysId;
    private int selectedDays;
    /**
     * Holds which status the pending UPDATE_CARD_STATUS request changes (21 for done, 22 for
     * bookmark) and the new value, so the response can apply it to fullCardVo.
     */
    private int updateStatusFor = 0;
    private int updateStatus = 0;
    /**
     * Starts true so the filter panel first opens with the all-cards box checked.
     */
    private boolean allCard = true;
    /**
     * Chapter whose cards are shown; it is set to the first chapter by setCategorySpinner and then
     * changed by the spinner.
     */
    private long chapterId = 0;
    /**
     * The value 4 selects the vocabulary chapter table and 5 the idiom table. checkVocabChapter,
     * setCategorySpinner and the GET_CHAPTERS handler all branch on 4 versus any other value.
     */
    private long paperSysId;
    private List<VocabChapterVo> vocabChapterList;
    private List<IdiomsChapterVo> idiomChapterList;
    private ArrayList<String> spinnerChapterList;
    /**
     * Mirrors selectedCardVoArrayList by card id and is what setGoal sends; every add or remove
     * updates both lists.
     */
    private ArrayList<Long> cardSysIdList;

    /**
     * Request codes tag each server call so onResponseSuccess can route its result.
     * REQ_CODE_ALL_CARDS and REQ_CODE_SELECTED_CARDS instead tag the adapters' callbacks.
     */
    private static final int GET_CARD_DETAIL = 115;
    private static final int GET_CATEGORY_CARD_REMIANING = 105;
    private static final int UPDATE_USER_GOAL = 106;
    private static final int UPDATE_CARD_STATUS = 108;
    private static final int REQ_CODE_SELECTED_CARDS = 112;
    private static final int GET_CATEGORY_CARD = 103;
    private static final int REQ_CODE_ALL_CARDS = 111;
    private static final int GET_CHAPTERS = 101;

    /**
     * These are the adapters' backing lists, so they are cleared and refilled in place and never
     * replaced once their adapters exist.
     */
    private ArrayList<VocabGoalCardsVo> allCardVoArrayList;
    private ArrayList<VocabGoalCardsVo> selectedCardVoArrayList;
    private ArrayList<DaysVo> daysVoArrayList;


    /**
     * Hands the base class a new bundle carrying only this fragment's tag, in place of the saved
     * state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }


    /**
     * Binds the views, then sets up data and lists in an order that later steps rely on.
     * setDefaultData creates the all-cards list before its adapter is built, getSelectedCards
     * creates the selected list before its adapter, and getUserGoalDetail loads the goal before
     * setdaysData reads its day count. Any exception is logged, and the inflated view is still
     * returned even if it is only partly set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_vocab_goal, container, false);
        try {
            closeKeyboard(context);

            // Already set in onAttach; reassigned here from the same context.
            activity = (HomeActivity) context;
            ButterKnife.bind(this, view);

            // Lets the screen dim and sleep normally while this page is shown.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's home and back handling to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Edit_vocab_Goal");

            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);


            ivOption1.setVisibility(View.VISIBLE);

            tvTitle.setText("Vocabulary Goal");
            // The option button becomes the filter toggle handled in the ivOption1 case of
            // onClick.
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter));

            setDefaultData();
            getSelectedCards();
            setAllCardRecyclerView();
            setSelectedCardRecyclerView();
            getUserGoalDetail();
            setdaysData();

            // Starts on the vocabulary paper; checkVocabChapter then fills the spinner from the
            // local table or fetches chapters from the server.
            vocabChapterList = new ArrayList<>();
            idiomChapterList = new ArrayList<>();
            paperSysId = 4L;
            checkVocabChapter();

            setCheckBoxListener();

        } catch (Exception exc) {
            CommonCustomLog.error(exc);
        }
        return view;
    }


    /**
     * Shows the card picker with the full card and filter panels hidden, and creates the all-cards
     * and days lists that setAllCardRecyclerView and setdaysData need. The dp sizes are converted
     * with the system display density, so a density of 2.0 gives dp10 = 20 and dp30 = 60 pixels.
     */
    private void setDefaultData() {
        selectCardLayout.setVisibility(View.VISIBLE);
        dp10 = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
        dp30 = (int) (30 * Resources.getSystem().getDisplayMetrics().density);
        slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);
        fullImageLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);

        cbBookmark.setChecked(false);
        cbDone.setChecked(false);

        allCardVoArrayList = new ArrayList<>();
        daysVoArrayList = new ArrayList<>();
    }

    /**
     * Accepts only a day count at or above the stored goal's days, so the goal can be lengthened
     * here but never shortened. Example: with a 3-day goal, tapping 2 does nothing, while tapping
     * 5 marks that item and sets selectedDays to 5 for setGoal.
     */
    @Override
    public void onDaysClick(DaysVo daysVo, int adapterPosition, int viewId, int paperSysId) {
        if (daysVo.getValue() >= userGoalDetailVo.getGoalDays()) {
            daysAdapter.selectCard(adapterPosition, true);
            selectedDays = daysVo.getValue();
        }
    }

    /**
     * Puts the boxes in their default state, with all cards on and every narrower filter off.
     */
    private void unselectAllCheckBox() {
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    /**
     * Keeps the filter boxes consistent. Checking All clears the other four, and each narrower box
     * clears All and its opposite (Done against None Done, Bookmark against None Bookmark).
     * Unchecking a box changes nothing else, so all five can end up unchecked, and Done and
     * Bookmark can be on together to give a combined filter.
     */
    private void setCheckBoxListener() {
        // Runs before any listener is attached, so these setChecked calls trigger no
        // cross-clearing.
        unselectAllCheckBox();
        cbAllCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked on other boxes fires their listeners too, but each listener acts only
                // when its own box is checked, so clearing boxes causes no further changes.
                if (cbAllCard.isChecked()) {
                    cbDone.setChecked(false);
                    cbNoneDone.setChecked(false);
                    cbBookmark.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        cbDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneDone.setChecked(false);
                }
            }
        });
        cbNoneDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneDone.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbDone.setChecked(false);
                }
            }
        });
        cbBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });
        cbNoneBookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbNoneBookmark.isChecked()) {
                    cbAllCard.setChecked(false);
                    cbBookmark.setChecked(false);
                }
            }
        });


    }

    /**
     * Any timed-out request shows the same connectivity message, whatever its request code.
     */
    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    /**
     * Uses the locally stored chapters for the current paper when there are any, otherwise asks
     * the server. The GET_CHAPTERS response stores them and only then calls setCategorySpinner, so
     * the spinner is always built from a non-empty list.
     */
    private void checkVocabChapter() {
        if (paperSysId == 4L) {
            vocabChapterList.clear();
            vocabChapterList.addAll(VocabChapterVo.listAll(VocabChapterVo.class));
            if (vocabChapterList.size() > 0) {
                setCategorySpinner();
            } else {
                getChapterList();
            }
        } else {
            idiomChapterList.clear();
            idiomChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
            if (idiomChapterList.size() > 0) {
                setCategorySpinner();
            } else {
                getChapterList();
            }
        }
    }

    /**
     * Reads the first stored goal row with Goal_Type 22 and copies its id, day count and selection
     * mode into fields. When there is no such row, the fields keep their defaults and
     * userGoalDetailVo stays null.
     */
    private void getUserGoalDetail() {
        List<UserGoalDetailVo> goalList = UserGoalDetailVo.find(UserGoalDetailVo.class, "Goal_Type = ?", "22");

        if (goalList.size() > 0) {
            userGoalDetailVo = goalList.get(0);
            goalSysId = userGoalDetailVo.getGoalSysId();
            selectedDays = userGoalDetailVo.getGoalDays();
            selectedBy = userGoalDetailVo.getCardSelectedBy();

        }
    }

    /**
     * The result arrives as GET_CHAPTERS in onResponseSuccess.
     */
    private void getChapterList() {
        if (isNetworkAvailable(context)) {
            engine.getChapterTopicForCards(this, GET_CHAPTERS, true, paperSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Fetches one page for the current chapter, cursor and filter flags; the GET_CATEGORY_CARD
     * response replaces the all-cards list. Callers reset cardSysId and seq first so that the page
     * starts from the beginning.
     */
    private void getChapterCards() {
        if (isNetworkAvailable(context)) {
            engine.getChapterTopicCards(this, GET_CATEGORY_CARD, true, cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * The result arrives as GET_CARD_DETAIL, which opens the full card view.
     */
    private void getCardDetail(long cardSysId) {
        if (isNetworkAvailable(context)) {
            engine.getCardDetail(this, GET_CARD_DETAIL, true, cardSysId);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Returns the index of a card in the loaded all-cards list by matching its id, or -1 when that
     * card is not on any loaded page, such as a card selected earlier from another chapter.
     */
    private int getAllCardListPos(VocabGoalCardsVo vocabGoalCardsVo) {

        if (allCardVoArrayList.size() > 0) {
            for (int i = 0; i < allCardVoArrayList.size(); i++) {
                if (allCardVoArrayList.get(i).getCardSysId() == vocabGoalCardsVo.getCardSysId()) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * While the filter panel is open, any tap only closes it. Otherwise a tap on the card or its
     * image opens the card's detail, and a tap on the select icon toggles the card in the
     * selection. The adapter mark, the id list and the selected list change together, and then the
     * count label and the Done button refresh.
     */
    @Override
    public void onAllCardClick(VocabGoalCardsVo goalCardsVo, int adapterPosition, int viewId, int
            requestCode) {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else {
            goalCardVo = goalCardsVo;
            if (viewId == R.id.cardLayout || viewId == R.id.imageView) {
                getCardDetail(goalCardVo.getCardSysId());
            } else if (viewId == R.id.ivSelectCard) {
                if (goalCardsVo.isSelected()) {
                    allCardsAdapter.selectCard(adapterPosition, false);
                    // Long.valueOf makes remove match by value; a plain long would call remove(int
                    // index) instead.
                    cardSysIdList.remove(Long.valueOf(goalCardsVo.getCardSysId()));
                    // Removes the card by id, because the selected list may hold a different
                    // object for the same card, loaded from the database or from an earlier page.
                    addOrRemoveSelectedItem(goalCardsVo);
                    selectedCardsAdapter.notifyDataSetChanged();
                    tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
                } else {
                    allCardsAdapter.selectCard(adapterPosition, true);
                    cardSysIdList.add(goalCardsVo.getCardSysId());
                    selectedCardVoArrayList.add(goalCardsVo);
                    selectedCardsAdapter.notifyDataSetChanged();
                    tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
                }
                activateView();
            }
        }
    }


    /**
     * Handles taps from the selected strip, where the select icon means remove. It unmarks the
     * card in the all-cards list by its position there, drops it from both selection structures,
     * and refreshes the count and the Done button color.
     */
    @Override
    public void onSelectedImageClick(VocabGoalCardsVo goalCardsVo, int adapterPosition, int viewId, int requestCode) {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else {
            goalCardVo = goalCardsVo;
            if (viewId == R.id.cardLayout || viewId == R.id.imageView) {
                getCardDetail(goalCardVo.getCardSysId());
            } else if (viewId == R.id.ivSelectCard) {
                allCardsAdapter.selectCard(getAllCardListPos(goalCardsVo), false);
                cardSysIdList.remove(Long.valueOf(goalCardsVo.getCardSysId()));
                // This card object came from the selected list itself, so it is removed directly
                // and the matching all-cards item is then unmarked by id.
                addOrRemoveAllItem(goalCardsVo);
                selectedCardsAdapter.notifyDataSetChanged();
                tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
                if (selectedCardVoArrayList.size() > 0) {
                    tvNoCardSelected.setVisibility(View.GONE);
                    tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    tvNoCardSelected.setVisibility(View.VISIBLE);
                    tvDone.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
                }
            }
        }
    }

    /**
     * Refreshes the count label and switches between two states based on the selected list's size.
     * The empty state shows the message, hides Delete All and greys Done; the non-empty state
     * hides the message, shows Delete All and colors Done with the primary color.
     */
    private void activateView() {
        tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
        if (selectedCardVoArrayList.size() > 0) {
            tvNoCardSelected.setVisibility(View.GONE);
            tvDeleteAll.setVisibility(View.VISIBLE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvNoCardSelected.setVisibility(View.VISIBLE);
            tvDeleteAll.setVisibility(View.GONE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));
        }

    }

    /**
     * Called by the all-cards adapter when its list is scrolled to the end; the second parameter
     * carries the adapter's request code, so only REQ_CODE_ALL_CARDS triggers paging. Example: a
     * first page gives cardCount 20 of totalCards 50, so a scroll asks for more with the returned
     * cursor. After further pages of 20 and 10, cardCount reaches 50 and later scrolls send
     * nothing.
     */
    @Override
    public void scrollEnd(int size, int paperSysId) {
        if (paperSysId == REQ_CODE_ALL_CARDS) {
            if (cardCount < totalCards) {
                if (isNetworkAvailable(context)) {
                    engine.getChapterTopicCards(this, GET_CATEGORY_CARD_REMIANING, true, cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        }
    }


    /**
     * Loads the goal's stored cards (Goal_Type 22) as the starting selection, marking each one
     * selected and recording its id. Both lists are created here, so this must run before
     * setSelectedCardRecyclerView builds its adapter on them.
     */
    private void getSelectedCards() {
        selectedCardVoArrayList = new ArrayList<>();
        cardSysIdList = new ArrayList<>();
        List<VocabGoalCardsVo> serverCards = VocabGoalCardsVo.find(VocabGoalCardsVo.class, "Goal_Type = ?", "22");
        for (int i = 0; i < serverCards.size(); i++) {
            cardSysIdList.add(serverCards.get(i).getCardSysId());
            serverCards.get(i).setSelected(true);
            selectedCardVoArrayList.add(serverCards.get(i));
        }
        // Only the non-empty case is set here; the empty case keeps the visibility and color the
        // layout starts with.
        if (selectedCardVoArrayList.size() > 0) {
            tvNoCardSelected.setVisibility(View.GONE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
    }

    /**
     * Removes the first selected card whose id matches and stops there; nothing is ever added
     * here.
     */
    private void addOrRemoveSelectedItem(VocabGoalCardsVo vocabGoalCardsVo) {
        for (int i = 0; i < selectedCardVoArrayList.size(); i++) {
            if (selectedCardVoArrayList.get(i).getCardSysId() == vocabGoalCardsVo.getCardSysId()) {
                selectedCardVoArrayList.remove(selectedCardVoArrayList.get(i));
                break;
            }
        }
    }

    /**
     * Removes the given object from the selected list, then clears the selected mark on the first
     * all-cards item with the same id and refreshes that adapter.
     */
    private void addOrRemoveAllItem(VocabGoalCardsVo vocabGoalCardsVo) {
        selectedCardVoArrayList.remove(vocabGoalCardsVo);
        for (int i = 0; i < allCardVoArrayList.size(); i++) {
            if (allCardVoArrayList.get(i).getCardSysId() == vocabGoalCardsVo.getCardSysId()) {
                allCardVoArrayList.get(i).setSelected(false);
                allCardsAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Matches by id so cards loaded from the server show as selected when they are already in the
     * goal, including cards picked in another chapter or under another filter.
     */
    private boolean checkIfCardSelected(VocabGoalCardsVo vocabGoalCardsVo) {
        if (selectedCardVoArrayList.size() > 0) {
            for (VocabGoalCardsVo goalCardsVo : selectedCardVoArrayList) {
                if (goalCardsVo.getCardSysId() == vocabGoalCardsVo.getCardSysId()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Sends a status change using the id of the card last tapped in a list. goalCardVo is set by
     * the tap that requested the open card's detail, so the id matches the card on screen. The
     * UPDATE_CARD_STATUS response then applies updateStatus to fullCardVo.
     */
    private void updateCardStatus(int status, int value) {
        if (isNetworkAvailable(context)) {
            engine.updateUserCardStatus(this, UPDATE_CARD_STATUS, true
                    , goalCardVo.getCardSysId(), goalCardVo.getCardSysId(), status, value);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Sends the whole selection as a comma-joined id string with a leading comma, together with
     * its count, the goal id, the selection mode and the chosen days. Example: ids 12 and 34 give
     * ",12,34" and a count of 2. On success, a message appears whose OK button returns to the goal
     * tabs.
     */
    private void setGoal() {
        if (isNetworkAvailable(context)) {
            String cardIds = "";
            for (long id : cardSysIdList) {
                cardIds += "," + id;
            }
            engine.updateUserVocabGoal(this, UPDATE_USER_GOAL, true, 22, cardIds, goalSysId,
                    cardSysIdList.size(), selectedBy, selectedDays, true, true);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Fills both faces of the flip card for one detailed card, always starting on the front. Cards
     * of res type 96 use an image or an HTML web view on each face. Other cards build the front
     * from the title, pronunciation, part of speech, detail, meaning and synonyms, and the back
     * from an image or up to six examples. In that text branch, each optional view is hidden first
     * and shown only when its field is non-null and non-empty.
     */
    private void setFullCardStack(final VocabGoalCardsVo vocabCardsVo) {
        // Sets a 500 ms flip and enables flipping before the face is reset.
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        // Resets to the front so that a card opened after one left on its back starts face up.
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
            easyFlipView.flipTheView();
        }
        // For res type 96, the text rows of the front are all hidden; each face then shows either
        // an image or HTML.
        if (vocabCardsVo.getResType() == 96) {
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
            // The flip hint shows only when the card allows flipping.
            if (vocabCardsVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }

            if (vocabCardsVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                // The trimmed image name is appended to a fixed media base URL and loaded into the
                // front animator.
                final String imgUrl = "http://srvnew.flashcards.example/Media/FlashCards/" + vocabCardsVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, imgUrl, context, animatorFront
                        , true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

                // Link taps inside the card HTML go nowhere because shouldOverrideUrlLoading
                // returns true; the spinner hides once the page finishes loading.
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
                // History, form data and cache are cleared before each load, so the web view
                // starts fresh for this card.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                // The style prefix keeps images and iframes within the view's width; because the
                // base URL is null, relative links in the HTML have nothing to resolve against.
                wvFrontDetail.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + vocabCardsVo.getCardFullTitle(), "text/html", "UTF-8", null);
            }

            // With a back image, the back text is hidden and the image is shown. Otherwise the
            // example rows are hidden and the HTML detail goes into the detail web view.
            if (vocabCardsVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                final String imgUrl = "http://srvnew.flashcards.example/Media/FlashCards/" + vocabCardsVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, imgUrl, context, animatorBack
                        , true, true, context.getResources().getDrawable(R.drawable.default_image_card),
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
                wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + vocabCardsVo.getCardDetail(), "text/html", "UTF-8", null);
            }
        } else {
            // Starts from the text layout, with the front text shown and the quiz front and both
            // image animators hidden; the image checks below can switch parts back.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.VISIBLE);

            tvFlip.setVisibility(View.GONE);
            if (vocabCardsVo.getDoFlipEnable()) {
                tvFlip.setVisibility(View.VISIBLE);
            }

            // The plain title is set first and replaced by the HTML full title when one exists.
            tvFullFrontTitle.setText(vocabCardsVo.getCardTitle().trim());
            if (vocabCardsVo.getCardFullTitle() != null && vocabCardsVo.getCardFullTitle().length() > 0) {
                tvFullFrontTitle.setText(Html.fromHtml(vocabCardsVo.getCardFullTitle().trim()));
            }

            tvDot.setVisibility(View.GONE);
            tvFullFrontPronounce.setVisibility(View.GONE);
            if (vocabCardsVo.getPronounce() != null && vocabCardsVo.getPronounce().length() > 0) {
                tvFullFrontPronounce.setVisibility(View.VISIBLE);
                tvFullFrontPronounce.setText(Html.fromHtml(vocabCardsVo.getPronounce().trim()));
            }

            tvPartOfSpeech.setVisibility(View.GONE);
            if (vocabCardsVo.getPartOfSpeech() != null && vocabCardsVo.getPartOfSpeech().length() > 0) {
                tvPartOfSpeech.setVisibility(View.VISIBLE);
                tvPartOfSpeech.setText(vocabCardsVo.getPartOfSpeech().trim());
            }

            tvFullFrontCardDetail.setVisibility(View.GONE);
            if (vocabCardsVo.getCardDetail() != null && vocabCardsVo.getCardDetail().length() > 0) {
                tvFullFrontCardDetail.setVisibility(View.VISIBLE);
                tvFullFrontCardDetail.setText(Html.fromHtml(vocabCardsVo.getCardDetail().trim()));
            }

            // The separator dot appears only when both pronunciation and part of speech are
            // present.
            if (vocabCardsVo.getPronounce() != null && vocabCardsVo.getPronounce().length() > 0 &&
                    vocabCardsVo.getPartOfSpeech() != null && vocabCardsVo.getPartOfSpeech().length() > 0) {
                tvDot.setVisibility(View.VISIBLE);
            }

            wvFrontMeaningLayout.setVisibility(View.GONE);
            // Meaning is HTML, so it goes into a web view rather than a text view.
            if (vocabCardsVo.getMeaning() != null && vocabCardsVo.getMeaning().length() > 0) {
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
                wvFrontMeaning.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + vocabCardsVo.getMeaning(), "text/html", "UTF-8", null);
            }

            synonymsLayout.setVisibility(View.GONE);
            if (vocabCardsVo.getSynonyms() != null && vocabCardsVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(vocabCardsVo.getSynonyms().trim()));
            }

            // A front image takes the place of the front title.
            if (vocabCardsVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);
                final String imgUrl = "http://srvnew.flashcards.example/Media/FlashCards/" + vocabCardsVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, imgUrl, context, animatorFront
                        , true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            }

            if (vocabCardsVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);
                final String imgUrl = "http://srvnew.flashcards.example/Media/FlashCards/" + vocabCardsVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, imgUrl, context, animatorBack
                        , true, true, context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                tvFullBackExample1.setVisibility(View.GONE);
                tvFullBackExample2.setVisibility(View.GONE);
                tvFullBackExample3.setVisibility(View.GONE);
                tvFullBackExample4.setVisibility(View.GONE);
                tvFullBackExample5.setVisibility(View.GONE);
                tvFullBackExample6.setVisibility(View.GONE);
                exampleLayout.setVisibility(View.GONE);

                // Only the first example reveals the example container; examples 2 to 6 become
                // visible individually inside it.
                if (vocabCardsVo.getEX1()!= null && vocabCardsVo.getEX1().length() > 0) {
                    exampleLayout.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setVisibility(View.VISIBLE);
                    tvFullBackExample1.setText(vocabCardsVo.getEX1());
                }

                if (vocabCardsVo.getEX2() != null && vocabCardsVo.getEX2().length() > 0) {
                    tvFullBackExample2.setVisibility(View.VISIBLE);
                    tvFullBackExample2.setText(vocabCardsVo.getEX2());
                }

                if (vocabCardsVo.getEX3() != null && vocabCardsVo.getEX3().length() > 0) {
                    tvFullBackExample3.setVisibility(View.VISIBLE);
                    tvFullBackExample3.setText(vocabCardsVo.getEX3());
                }

                if (vocabCardsVo.getEX4() != null && vocabCardsVo.getEX4().length() > 0) {
                    tvFullBackExample4.setVisibility(View.VISIBLE);
                    tvFullBackExample4.setText(vocabCardsVo.getEX4());
                }

                if (vocabCardsVo.getEX5() != null && vocabCardsVo.getEX5().length() > 0) {
                    tvFullBackExample5.setVisibility(View.VISIBLE);
                    tvFullBackExample5.setText(vocabCardsVo.getEX5());
                }

                if (vocabCardsVo.getEX6() != null && vocabCardsVo.getEX6().length() > 0) {
                    tvFullBackExample6.setVisibility(View.VISIBLE);
                    tvFullBackExample6.setText(vocabCardsVo.getEX6());
                }

                // The HTML detail appears on the back only for cards with paper id 6.
                wvDetailLayout.setVisibility(View.GONE);
                if (vocabCardsVo.getPaperSysId() == 6L) {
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
                    wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + vocabCardsVo.getCardDetail(), "text/html", "UTF-8", null);
                }
            }
        }

    }

    /**
     * Draws the bookmark, done and like buttons as filled (primary circle, white icon) when set
     * and as outlined (primary icon) when not. Bookmark counts as set only at 1, while done and
     * like count as set for any non-zero value, so a done status of 2 shows as filled. Share and
     * detail buttons show only when their field is non-empty, and cards with paper id 6 hide
     * pronunciation, detail and audio.
     */
    private void setFullCardStatus(VocabGoalCardsVo vocabGoalCardsVo) {
        if (vocabGoalCardsVo.getBookmarkeStatus() == 1) {
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        } else {
            ivFullBookmark.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        }

        if (vocabGoalCardsVo.getDoneStatus() == 0) {
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullDone.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        if (vocabGoalCardsVo.getCardLikeStatus() == 0) {
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
        } else {
            ivFullLike.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            ivFullLike.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
        }

        ivFullShare.setVisibility(View.GONE);
        if (vocabGoalCardsVo.getShareCardImage() != null && vocabGoalCardsVo.getShareCardImage().length() > 0) {
            ivFullShare.setVisibility(View.VISIBLE);
        }
        ivFullDetail.setVisibility(View.GONE);
        if (vocabGoalCardsVo.getCardDetail() != null && vocabGoalCardsVo.getCardDetail().length() > 0) {
            ivFullDetail.setVisibility(View.VISIBLE);
        }

        if (vocabGoalCardsVo.getPaperSysId() == 6L) {
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Handles every bound click by view id; exceptions are logged and swallowed.
     */
    @OnClick({R.id.ivDrawer, R.id.ivCancelImage, R.id.tvFlip, R.id.tvDone, R.id.tvDeleteAll
            , R.id.ivOption1, R.id.mainLayout, R.id.btnVocab, R.id.btnIdiom, R.id.doneFilter, R.id.ivFullDone
            , R.id.ivFullBookmark, R.id.filterLayout})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Opening the filter restores the boxes to the last applied state, so changes
                // discarded by closing the panel without applying do not carry over.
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
                case R.id.btnVocab:
                    // setBackground needs API 16; older versions use setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        btnVocab.setBackground(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                        btnIdiom.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                    } else {
                        btnVocab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                        btnIdiom.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                    }
                    btnVocab.setTextColor(context.getResources().getColor(R.color.white));
                    btnIdiom.setTextColor(context.getResources().getColor(R.color.dark_grey));
                    // Switching paper reloads the chapters, which resets the spinner and loads the
                    // first chapter's cards with the current filter.
                    paperSysId = 4L;
                    checkVocabChapter();
                    break;
                case R.id.btnIdiom:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        btnVocab.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                        btnIdiom.setBackground(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                    } else {
                        btnVocab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                        btnIdiom.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                    }
                    btnVocab.setTextColor(context.getResources().getColor(R.color.dark_grey));
                    btnIdiom.setTextColor(context.getResources().getColor(R.color.white));
                    paperSysId = 5L;
                    checkVocabChapter();
                    break;
                // Applying the filter saves the box states, restarts paging from zero and derives
                // the request flags. Example: with only None Done checked, applyFilter and
                // applyDoneFilter become true while doneCard stays false. With Done and Bookmark
                // checked, all three apply flags become true. All checked overrides every apply
                // flag to false.
                case R.id.doneFilter:
                    selectCardLayout.setVisibility(View.VISIBLE);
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
                    if (allCard) {
                        applyFilter = false;
                        applyDoneFilter = false;
                        applyBookmarkFilter = false;
                    }

                    getChapterCards();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                // Closes the full card and turns it back to the front face for the next card.
                case R.id.ivCancelImage:
                    selectCardLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    isImageOpen = false;
                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                        easyFlipView.flipTheView();
                    }
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                // Saving needs at least one selected card; otherwise the tap does nothing.
                case R.id.tvDone:
                    if (selectedCardVoArrayList.size() > 0) {
                        setGoal();
                    }
                    break;
                // Delete All unmarks each selected card that is on a loaded page, skipping any
                // with position -1, then empties both selection structures. activateView then sets
                // the empty state, which overrides the visibility and color set just before it.
                case R.id.tvDeleteAll:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    } else {
                        if (selectedCardVoArrayList.size() > 0) {
                            for (VocabGoalCardsVo vocabCardsVo : selectedCardVoArrayList) {

                                int adapterPos = getAllCardListPos(vocabCardsVo);
                                if (adapterPos >= 0) {
                                    allCardsAdapter.selectCard(adapterPos, false);
                                    selectedCardsAdapter.notifyDataSetChanged();
                                }
                            }
                            cardSysIdList.clear();
                            selectedCardVoArrayList.clear();
                            selectedCardsAdapter.notifyDataSetChanged();
                            tvNoCardSelected.setVisibility(View.GONE);
                            tvDeleteAll.setVisibility(View.VISIBLE);
                            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                        }
                        activateView();
                    }
                    break;

                case R.id.filterLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    break;

                case R.id.mainLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                    }
                    break;

                // Toggles done on the open card: a stored 1 sends 0, and any other value sends 1,
                // with status type 50. The pending value is kept so the response can apply it.
                case R.id.ivFullDone:
                    int doneStatus = fullCardVo.getDoneStatus();
                    if (doneStatus == 1) {
                        updateStatusFor = 21;
                        updateStatus = 0;
                        updateCardStatus(50, 0);
                    } else {
                        updateStatusFor = 21;
                        updateStatus = 1;
                        updateCardStatus(50, 1);
                    }
                    break;

                // Same toggle for bookmark, with status type 51 and updateStatusFor 22.
                case R.id.ivFullBookmark:
                    int bookmarkStatus = fullCardVo.getBookmarkeStatus();
                    if (bookmarkStatus == 1) {
                        updateStatusFor = 22;
                        updateStatus = 0;
                        updateCardStatus(51, 0);
                    } else {
                        updateStatusFor = 22;
                        updateStatus = 1;
                        updateCardStatus(51, 1);
                    }
                    break;
            }
        } catch (Exception exc) {
            CommonCustomLog.error(exc);
        }
    }

    /**
     * Captures the context and host activity before onCreateView runs; the cast requires the host
     * to be a HomeActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Back closes layers in order: the open full card first, then the filter panel. Only after
     * both are closed does it reset the stored goal type to 0 and replace this fragment with the
     * goal tabs.
     */
    @Override
    public void onHomeBackClick() {
        if (isImageOpen) {
            isImageOpen = false;
            selectCardLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE) {
                easyFlipView.flipTheView();
            }
        } else if (filterLayout.getVisibility() == View.VISIBLE) {
            filterLayout.setVisibility(View.GONE);
        } else {
            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            commonSharedPreference.setGoalType(0);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        }
    }

    /**
     * Parses every response into a JSON object and a common envelope, then routes on the request
     * code. In each branch, return code 0 means success and -6 calls activity.loginAgain(). Any
     * parsing or view exception shows a generic server-error dialog, and a null result is ignored.
     */
    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(result.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    // First page: the counts, cursor and list are replaced, and each card is
                    // marked selected when its id is already in the selection. Example: cardCount
                    // 20 and totalCards 50 show " (20/50)".
                    case GET_CATEGORY_CARD:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // getJSONObject throws when the key is missing, so such a response
                            // ends in the catch block and its dialog.
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                CardsCommonResponseVo cardsCommonResponseVo = gson.fromJson(responseObj.toString(), CardsCommonResponseVo.class);
                                cardCount = cardsCommonResponseVo.getCardCount();
                                totalCards = cardsCommonResponseVo.getTotalCards();
                                // The returned cursor is stored for the next scrollEnd request.
                                cardSysId = cardsCommonResponseVo.getCardSysId();
                                seq = cardsCommonResponseVo.getSeq();
                                tvAllCardCount.setText(" (" + cardCount + "/" + totalCards + ")");

                                JSONArray jsonArray = responseObj.getJSONArray("Cards");
                                // The list is cleared and the adapter notified before refilling,
                                // so an empty page leaves the list visibly empty.
                                allCardVoArrayList.clear();
                                allCardsAdapter.notifyDataSetChanged();
                                if (jsonArray.length() > 0) {
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        VocabGoalCardsVo vocabCardsVo = gson.fromJson(jsonArray.get(j).toString(), VocabGoalCardsVo.class);
                                        vocabCardsVo.setSelected(checkIfCardSelected(vocabCardsVo));
                                        allCardVoArrayList.add(vocabCardsVo);
                                    }
                                    allCardsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    // Later page: cardCount accumulates and cards are appended, while totalCards
                    // and the cursor are overwritten with the server's latest values.
                    case GET_CATEGORY_CARD_REMIANING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                CardsCommonResponseVo cardsCommonResponseVo = gson.fromJson(responseObj.toString(), CardsCommonResponseVo.class);
                                cardCount += cardsCommonResponseVo.getCardCount();
                                totalCards = cardsCommonResponseVo.getTotalCards();
                                cardSysId = cardsCommonResponseVo.getCardSysId();
                                seq = cardsCommonResponseVo.getSeq();
                                tvAllCardCount.setText(" (" + cardCount + "/" + totalCards + ")");

                                JSONArray jsonArray = responseObj.getJSONArray("Cards");
                                if (jsonArray.length() > 0) {
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        VocabGoalCardsVo vocabCardsVo = gson.fromJson(jsonArray.get(j).toString(), VocabGoalCardsVo.class);
                                        vocabCardsVo.setSelected(checkIfCardSelected(vocabCardsVo));
                                        allCardVoArrayList.add(vocabCardsVo);
                                    }
                                    allCardsAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;

                    // The pending status is applied only after the server accepts it, then the
                    // buttons are redrawn.
                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 21) {
                                fullCardVo.setDoneStatus(updateStatus);
                            } else if (updateStatusFor == 22) {
                                fullCardVo.setBookmarkeStatus(updateStatus);
                            }
                            setFullCardStatus(fullCardVo);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    // Success uses the single-argument dialog, whose OK button leaves for the goal
                    // tabs.
                    case UPDATE_USER_GOAL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            dialgueWithButton(commonResponseVo.getMsg());
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    // Replaces the local chapter table for the current paper with the server's
                    // list, reloads it and builds the spinner. An empty array leaves everything
                    // unchanged and builds no spinner.
                    case GET_CHAPTERS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray responseArr = jsonObject.getJSONArray("response");
                            if (responseArr.length() > 0) {
                                if (paperSysId == 4L) {
                                    VocabChapterVo.deleteAll(VocabChapterVo.class);
                                    for (int k = 0; k < responseArr.length(); k++) {
                                        VocabChapterVo chapterVo = gson.fromJson(responseArr.get(k).toString(), VocabChapterVo.class);
                                        chapterVo.save();
                                    }
                                    vocabChapterList.clear();
                                    vocabChapterList.addAll(VocabChapterVo.listAll(VocabChapterVo.class));
                                } else {
                                    IdiomsChapterVo.deleteAll(IdiomsChapterVo.class);
                                    for (int k = 0; k < responseArr.length(); k++) {
                                        IdiomsChapterVo chapterVo = gson.fromJson(responseArr.get(k).toString(), IdiomsChapterVo.class);
                                        chapterVo.save();
                                    }
                                    idiomChapterList.clear();
                                    idiomChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
                                }
                                setCategorySpinner();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    // Opens the full card view with the detailed card; return codes other than 0
                    // and -6 show nothing here.
                    case GET_CARD_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj == null) {
                                return;
                            }
                            fullCardVo = gson.fromJson(responseObj.toString(), VocabGoalCardsVo.class);
                            fullImageLayout.setVisibility(View.VISIBLE);
                            isImageOpen = true;
                            setFullCardStack(fullCardVo);
                            setFullCardStatus(fullCardVo);
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        }
                        break;
                }
            } catch (Exception exc) {
                CommonCustomLog.error(exc);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Requires the chapter list for the current paper to be non-empty, which both callers check.
     * It starts on the first chapter and fetches its first page right away with the current filter
     * flags, then fills the spinner with chapter titles. Picking an item finds the chapter by
     * case-insensitive title, resets the cursor and reloads, and the filter flags carry over
     * between chapters.
     */
    private void setCategorySpinner() {
        cardSysId = 0;
        seq = 0;
        if (paperSysId == 4L) {
            chapterId = vocabChapterList.get(0).getChaptSysId();
        } else {
            chapterId = idiomChapterList.get(0).getChaptSysId();
        }

        if (isNetworkAvailable(context)) {
            engine.getChapterTopicCards(this, GET_CATEGORY_CARD, true, cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
        } else {
            Util.showToast(context, "No Internet Connection");
        }

        spinnerChapterList = new ArrayList<>();
        if (paperSysId == 4L) {
            for (int i = 0; i < vocabChapterList.size(); i++) {
                spinnerChapterList.add(vocabChapterList.get(i).getTitle());
            }
        } else {
            for (int i = 0; i < idiomChapterList.size(); i++) {
                spinnerChapterList.add(idiomChapterList.get(i).getTitle());
            }
        }
        // Index 0 matches the chapterId chosen above.
        spinnerCategory.setSelectedIndex(0);
        spinnerCategory.setItems(spinnerChapterList);
        spinnerCategory.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Each chapter whose title matches the picked item starts a fresh first-page load.
                if (isNetworkAvailable(context)) {
                    if (paperSysId == 4L) {
                        for (VocabChapterVo chapterVo : vocabChapterList) {
                            if (chapterVo.getTitle().equalsIgnoreCase(item)) {
                                chapterId = chapterVo.getChaptSysId();
                                cardSysId = 0;
                                seq = 0;
                                getChapterCards();
                            }
                        }
                    } else {
                        for (IdiomsChapterVo chapterVo : idiomChapterList) {
                            if (chapterVo.getTitle().equalsIgnoreCase(item)) {
                                chapterId = chapterVo.getChaptSysId();
                                cardSysId = 0;
                                seq = 0;
                                getChapterCards();
                            }
                        }
                    }
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        });

        spinnerCategory.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {

            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
            }
        });
    }

    /**
     * Shows a message with an OK button, using a ProgressDialog whose content is replaced by a
     * custom layout; the transparent window background lets that layout draw its own shape. OK
     * closes the dialog, resets the stored goal type to 0 and replaces this fragment with the goal
     * tabs, like the final back step.
     */
    private void dialgueWithButton(String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color
                    .TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView textView = mProgressDialog.findViewById(R.id.tv_loading);
            textView.setText(message);
            TextView tvOK = mProgressDialog.findViewById(R.id.tv_ok);
            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
                    commonSharedPreference.setGoalType(0);
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
                }
            });
        } catch (Exception exc) {
            CommonCustomLog.error(exc);
        }
    }


    /**
     * Horizontal list bound to allCardVoArrayList itself, so in-place changes followed by
     * notifyDataSetChanged update it. This fragment receives both its click and scroll-end
     * callbacks, tagged REQ_CODE_ALL_CARDS.
     */
    private void setAllCardRecyclerView() {
        rvAllCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvAllCards.setLayoutManager(layoutManager);
        allCardsAdapter = new AllCardsAdapter(allCardVoArrayList, context, this, this, REQ_CODE_ALL_CARDS);
        rvAllCards.setAdapter(allCardsAdapter);
    }

    /**
     * Horizontal strip bound to selectedCardVoArrayList; its callbacks arrive tagged
     * REQ_CODE_SELECTED_CARDS.
     */
    private void setSelectedCardRecyclerView() {
        rvSelectedCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvSelectedCards.setLayoutManager(layoutManager);
        selectedCardsAdapter = new SelectedCardsAdapter(selectedCardVoArrayList, context, this, this, REQ_CODE_SELECTED_CARDS);
        rvSelectedCards.setAdapter(selectedCardsAdapter);
    }

    /**
     * Horizontal day picker over daysVoArrayList, also tagged with REQ_CODE_ALL_CARDS.
     */
    private void setDaysRecyclerView() {
        rvDays.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvDays.setLayoutManager(layoutManager);
        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_ALL_CARDS);
        rvDays.setAdapter(daysAdapter);
    }

    /**
     * Builds seven day options, 1 to 7, preselecting the one equal to the stored goal's days, then
     * attaches the adapter. It reads userGoalDetailVo, so getUserGoalDetail must have run first.
     * Example: a 3-day goal marks the third option.
     */
    private void setdaysData() {
        for (int i = 1; i <= 7; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            if (i == userGoalDetailVo.getGoalDays()) {
                daysVo.setSelected(true);
            }
            daysVoArrayList.add(daysVo);
        }
        setDaysRecyclerView();
    }
}
