/*
 * Lets the user build a vocabulary or idiom goal. The user first chooses whether the system or the
 * user picks the cards, then browses a chapter's cards page by page under optional done and
 * bookmark filters, moves picked cards into a selected list, chooses a day count and submits the
 * goal. onCreateView prepares the lists and adapters, checkVocabChapter loads chapters from the
 * local table or the server, and setCategorySpinner requests the first card page. Every request
 * goes through NetworkEngine with this fragment as callback, and onResponseSuccess handles each
 * reply according to its request code. The selection, the loaded card pages and the paging fields
 * are shared by the click handlers and the reply handlers, and onAttach must run first because
 * almost every method reads context.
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
import androidx.core.content.ContextCompat;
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

public class AddVocabGoalFragment extends BaseFragment implements AllCardsAdapter.AllCardsClickListener, DaysAdapter.OnDaysClickListener,
        SelectedCardsAdapter.OnSelectedImageClickListener, OnHomeBackListener, ParserCallbackInterface, ScrollEndListener {
    private final String TAG = AddVocabGoalFragment.class.getSimpleName();
    /**
     * Request codes given to the card and day adapters. scrollEnd loads more cards only when it
     * receives REQ_CODE_ALL_CARDS, so the selected-cards list never triggers paging.
     */
    private static final int REQ_CODE_ALL_CARDS = 111, REQ_CODE_SELECTED_CARDS = 112;
    /**
     * Request codes passed to NetworkEngine and handed back to onResponseSuccess, which switches
     * on them to decide how to read each reply. Together with the next line they must all stay
     * distinct, or one reply would be read as another.
     */
    private static final int GET_CHAPTERS = 101, GET_CATEGORY_CARD = 103, GET_CATEGORY_CARD_REMIANING = 105, UPDATE_CARD_STATUS = 108, GET_CARD_DETAIL = 115;
    private static final int UPDATE_USER_GOAL = 106, GET_SYSTEM_SELECTED_GOAL_CARD = 107;
    @BindView(R.id.tvPartOfSpeech)
    protected TextView tvPartOfSpeech;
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
    @BindView(R.id.tvFullFrontSynonyms)
    TextView tvFullFrontSynonyms;
    @BindView(R.id.synonymsLayout)
    LinearLayout synonymsLayout;
    @BindView(R.id.exampleLayout)
    protected LinearLayout exampleLayout;
    @BindView(R.id.quizFrontLayout)
    protected RelativeLayout quizFrontLayout;
    @BindView(R.id.wvFrontDetail)
    protected WebView wvFrontDetail;
    @BindView(R.id.progressBar2)
    protected ProgressBar progressBar2;
    @BindView(R.id.progressBarMeaning)
    protected ProgressBar progressBarMeaning;
    @BindView(R.id.wvFrontMeaning)
    protected WebView wvFrontMeaning;
    @BindView(R.id.tvFullFrontCardDetail)
    protected TextView tvFullFrontCardDetail;
    @BindView(R.id.wvFrontMeaningLayout)
    protected RelativeLayout wvFrontMeaningLayout;
    @BindView(R.id.tvDot)
    protected TextView tvDot;
    @BindView(R.id.wvDetailLayout)
    protected RelativeLayout wvDetailLayout;
    @BindView(R.id.tvFullFrontPronounce)
    TextView tvFullFrontPronounce;
    @BindView(R.id.ivCardFront)
    ImageView ivFront;
    @BindView(R.id.ivCardBack)
    ImageView ivCardBack;
    @BindView(R.id.cardFrontContentLayout)
    protected ScrollView cardFrontContentLayout;
    @BindView(R.id.tvFullFrontTitle)
    TextView tvFullFrontTitle;
    @BindView(R.id.webviewDetails)
    protected WebView wvDetails;
    /**
     * True while the full card view is open. onHomeBackClick tests it first, so Back closes the
     * card before any other layer.
     */
    private boolean isImageOpen;
    @BindView(R.id.animatorFront)
    ViewAnimator animatorFront;
    @BindView(R.id.animatorBack)
    ViewAnimator animatorBack;
    @BindView(R.id.fullImageLayout)
    public RelativeLayout fullImageLayout;
    /**
     * Both are assigned in onAttach, which runs before onCreateView, and nearly every method here
     * reads context.
     */
    private Context context;
    private HomeActivity activity;
    /**
     * Titles shown in the chapter spinner, built in the same order as the active chapter list.
     * onItemSelected maps a chosen title back to its chapter by a case-insensitive title match.
     */
    private ArrayList<String> spinnerChapterList;
    private List<VocabChapterVo> vocabChapterList;
    private List<IdiomsChapterVo> idiomChapterList;
    /**
     * Selects the content set: 4 at start and after the vocab button, 5 after the idiom button.
     * Code that branches on it treats 4 as the VocabChapterVo data and any other value as the
     * IdiomsChapterVo data.
     */
    private long paperSysId;
    /**
     * Paging cursor sent with cardSysId on every card request. Both are reset to 0 before a first
     * page is asked for, and both are replaced from every card reply.
     */
    private int seq;
    @BindView(R.id.easyFlipView)
    EasyFlipView easyFlipView;
    @BindView(R.id.ivFullAudio)
    AppCompatImageView ivFullAudio;
    @BindView(R.id.ivFullLike)
    AppCompatImageView ivFullLike;
    @BindView(R.id.ivFullDetail)
    AppCompatImageView ivFullDetail;
    @BindView(R.id.ivDetailAudio)
    AppCompatImageView ivDetailAudio;
    @BindView(R.id.ivFullShare)
    AppCompatImageView ivFullShare;
    @BindView(R.id.ivFullDone)
    ImageView ivFullDone;
    @BindView(R.id.ivFullBookmark)
    ImageView ivFullBookmark;
    @BindView(R.id.tvFlip)
    public TextView tvFlip;
    @BindView(R.id.btnVocab)
    protected TextView btnVocab;
    @BindView(R.id.btnIdiom)
    protected TextView btnIdiom;
    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.cardBackContentLayout)
    protected LinearLayout cardBackContentLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    //General Set
    @BindView(R.id.selectGoalLayout)
    public RelativeLayout selectGoalLayout;
    @BindView(R.id.tvSelectByMelvodor)
    TextView tvSelectByMelvodor;
    @BindView(R.id.tvSelectByUser)
    TextView tvSelectByUser;
    //Select Card
    @BindView(R.id.selectCardLayout)
    public RelativeLayout selectCardLayout;
    @BindView(R.id.spinnerCategory)
    public MaterialSpinner spinnerCategory;
    @BindView(R.id.rvAllCards)
    public RecyclerView rvAllCards;
    private AllCardsAdapter allCardsAdapter;
    /**
     * Cards of the loaded chapter pages shown in rvAllCards. After the adapter is built from this
     * list, the list is only cleared and refilled, never reassigned, and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<VocabGoalCardsVo> allCardVoArrayList;
    @BindView(R.id.ivOption1)
    AppCompatImageView ivOption1;
    @BindView(R.id.tvAllCardCount)
    TextView tvAllCardCount;
    @BindView(R.id.tvDeleteAll)
    TextView tvDeleteAll;
    @BindView(R.id.rvSelectedCards)
    public RecyclerView rvSelectedCards;
    @BindView(R.id.tvDone)
    TextView tvDone;
    private SelectedCardsAdapter selectedCardsAdapter;
    /**
     * The current selection that setGoal submits. goForSetGoal rebuilds cardSysIdList from it, and
     * the click handlers change both lists together.
     */
    private ArrayList<VocabGoalCardsVo> selectedCardVoArrayList;
    @BindView(R.id.tvSelectedCardCount)
    TextView tvSelectedCardCount;
    @BindView(R.id.tvNoCardSelected)
    TextView tvNoCardSelected;
    @BindView(R.id.filterLayout)
    public RelativeLayout filterLayout;
    @BindView(R.id.rvDays)
    public RecyclerView rvDays;
    private DaysAdapter daysAdapter;
    private ArrayList<DaysVo> daysVoArrayList;
    /**
     * Cursor id from the last card reply, sent back with seq on the next page request. It is set
     * to 0 whenever a first page is requested.
     */
    private long cardSysId = 0;
    /**
     * Animation played when the filter panel opens from the filter icon.
     */
    private Animation slideRight;
    /**
     * Request flags derived from the saved checkbox choices when the filter is applied. All three
     * are false whenever the all-cards box was chosen.
     */
    private boolean applyFilter = false, applyDoneFilter = false, applyBookmarkFilter = false;
    /**
     * Last applied checkbox choices. They are copied back into the checkboxes each time the filter
     * panel opens, so unapplied ticks are dropped.
     */
    private boolean doneCard = false, bookMarkCard = false, noneDoneCard = false, noneBookMarkCard = false;
    /**
     * Card shown in the full view, filled from the card detail reply. Its done and bookmark values
     * change only after the server confirms an update.
     */
    private VocabGoalCardsVo fullCardVo;
    private boolean setForGoalCard = false;
    /**
     * Cards received so far and the total the server reports. scrollEnd keeps requesting pages
     * while cardCount is below totalCards.
     */
    private int cardCount = 0, totalCards = 0;
    /**
     * selectedDays is a day value from 1 to 7 and starts at 5. selectedBy is 1 after the system
     * selection button and 0 after the user selection button. setGoal sends both with the goal.
     */
    private int selectedDays, selectedBy = 0;
    /**
     * Pixel sizes for 10 and 30 dp, computed from the system display density. At a density of 2.0
     * they are 20 and 60.
     */
    private int dp10, dp30;
    /**
     * Created in onCreateView. Every request passes this fragment as its callback, together with a
     * request code from the constants above.
     */
    private NetworkEngine engine;
    /**
     * Chapter whose cards are requested. setCategorySpinner sets it to the first chapter of the
     * active set, and later spinner picks replace it.
     */
    private long chapterId = 0;
    /**
     * Pending status change while an update is in flight. updateStatusFor is 21 for done and 22
     * for bookmark, and updateStatus is the new value. The UPDATE_CARD_STATUS reply writes them
     * into fullCardVo.
     */
    private int updateStatusFor = 0, updateStatus = 0;
    // Filter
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
    /**
     * Saved state of the all-cards box. It is true at start, so no filter flag is sent until the
     * user applies another choice.
     */
    private boolean allCard = true;
    /**
     * Card last tapped in either list. updateCardStatus takes its id for the status request.
     */
    private VocabGoalCardsVo goalCardVo;
    private FragmentManager fragmentManager;
    /**
     * Ids of the selected cards. setGoal joins them into the goal request and sends their count as
     * the number of cards.
     */
    private ArrayList<Long> cardSysIdList;
    /**
     * Cards returned by the system selection request. Choosing system selection again reuses them,
     * and the server is asked only while this list is empty.
     */
    private ArrayList<VocabGoalCardsVo> systemSelectedCardList;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // onAttach has already stored context and activity, so the setup below can read resources
        // and call the activity.
        View view = inflater.inflate(R.layout.fragment_add_vocab_goal, container, false);
        try {
            closeKeyboard(context);
            activity = (HomeActivity) context;
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.sendEvent("Add_Vocab_Goal");
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();

            engine = new NetworkEngine(context);

            // Start on the goal choice screen. The card picker, full card and filter panel stay
            // hidden until a mode is chosen, and the filter icon is hidden until then too.
            selectGoalLayout.setVisibility(View.VISIBLE);
            ivOption1.setVisibility(View.GONE);
            selectCardLayout.setVisibility(View.GONE);
            fullImageLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            cbBookmark.setChecked(false);
            cbDone.setChecked(false);
            tvTitle.setText("Vocabulary Goal");
            ivOption1.setImageDrawable(context.getResources().getDrawable(R.drawable.filter));

            // Both lists must exist before setAllCardRecyclerView and setSelectedCardRecyclerView
            // hand them to their adapters.
            allCardVoArrayList = new ArrayList<>();
            selectedCardVoArrayList = new ArrayList<>();

            // The density comes from Resources.getSystem, the system display metrics, rather than
            // from the activity's resources.
            dp10 = (int) (10 * Resources.getSystem().getDisplayMetrics().density);
            dp30 = (int) (30 * Resources.getSystem().getDisplayMetrics().density);
            slideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right);

            // The default of 5 days matches the day item that setdaysData marks as selected.
            selectedDays = 5;
            setdaysData();

            // Created before the adapters and before any reply can arrive, because the reply
            // handlers and goForSetGoal write into these lists.
            cardSysIdList = new ArrayList<>();
            systemSelectedCardList = new ArrayList<>();
            setAllCardRecyclerView();
            setSelectedCardRecyclerView();

            vocabChapterList = new ArrayList<>();
            idiomChapterList = new ArrayList<>();
            // Start in vocab mode. checkVocabChapter then loads the chapters and requests the
            // first card page.
            paperSysId = 4;
            checkVocabChapter();
            setCheckBoxListener();
        } catch (Exception e) {
            // Any failure during setup is logged, and the inflated view is still returned.
            CommonCustomLog.error(e);
        }
        return view;
    }

    @OnClick({R.id.tvSelectByMelvodor, R.id.tvSelectByUser, R.id.filterLayout, R.id.tvDeleteAll, R.id.ivOption1,
            R.id.tvFlip, R.id.doneFilter, R.id.ivFullBookmark, R.id.ivFullDone, R.id.tvDone, R.id.mainLayout, R.id.ivDrawer,
            R.id.ivCancelImage, R.id.btnVocab, R.id.btnIdiom})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // The vocab and idiom buttons swap their highlight styles, set paperSysId and
                // reload the chapters. Reloading also resets the spinner and requests page one of
                // the new set's first chapter. setBackground needs JELLY_BEAN or later, so older
                // versions take the setBackgroundDrawable path.
                case R.id.btnVocab:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        btnVocab.setBackground(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                        btnIdiom.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                    } else {
                        btnVocab.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
                        btnIdiom.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_rectangle_round_corner_22));
                    }
                    btnVocab.setTextColor(context.getResources().getColor(R.color.white));
                    btnIdiom.setTextColor(context.getResources().getColor(R.color.dark_grey));
                    paperSysId = 4;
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
                    paperSysId = 5;
                    checkVocabChapter();
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                // A tap on the main layout only closes the filter panel when it is open.
                case R.id.mainLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE)
                        filterLayout.setVisibility(View.GONE);
                    break;
                // The filter icon toggles the panel. On opening, the boxes are first restored from
                // the saved choices, and the slide animation starts after the panel becomes
                // visible.
                case R.id.ivOption1:
                    if (filterLayout.getVisibility() == View.VISIBLE)
                        filterLayout.setVisibility(View.GONE);
                    else {
                        cbAllCard.setChecked(allCard);
                        cbDone.setChecked(doneCard);
                        cbNoneDone.setChecked(noneDoneCard);
                        cbBookmark.setChecked(bookMarkCard);
                        cbNoneBookmark.setChecked(noneBookMarkCard);

                        filterLayout.setVisibility(View.VISIBLE);
                        filterLayout.startAnimation(slideRight);
                    }
                    break;
                // Applying the filter saves the five boxes, derives the request flags and restarts
                // paging from the first page. For example, with only Done ticked, applyFilter and
                // applyDoneFilter become true and applyBookmarkFilter stays false. With All
                // ticked, every flag ends false whatever else is ticked.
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
                    // The cursor and counts are reset so the request asks for a first page, and
                    // its GET_CATEGORY_CARD reply replaces the list.
                    cardSysId = 0;
                    seq = 0;
                    cardCount = 0;
                    totalCards = 0;

                    if (doneCard || bookMarkCard || noneDoneCard || noneBookMarkCard)
                        applyFilter = true;
                    if (doneCard || noneDoneCard)
                        applyDoneFilter = true;
                    if (bookMarkCard || noneBookMarkCard)
                        applyBookmarkFilter = true;
                    if (allCard) {
                        applyFilter = false;
                        applyDoneFilter = false;
                        applyBookmarkFilter = false;
                    }

                    getChapterCards();
                    break;
                // Closing the full card returns to the picker and turns the card back to its
                // front, so the next card opens front side up.
                case R.id.ivCancelImage:
                    selectCardLayout.setVisibility(View.VISIBLE);
                    fullImageLayout.setVisibility(View.GONE);
                    isImageOpen = false;

                    if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                        easyFlipView.flipTheView();
                    break;
                case R.id.filterLayout:
                    if (filterLayout.getVisibility() == View.VISIBLE)
                        filterLayout.setVisibility(View.GONE);
                    break;
                // System selection uses the cached system list when it has cards and copies it
                // into the selection at once. Otherwise it empties the selection and sends a
                // request, and the GET_SYSTEM_SELECTED_GOAL_CARD reply fills both lists and calls
                // goForSetGoal. Without a network only a toast appears, and selectedBy keeps its
                // previous value.
                case R.id.tvSelectByMelvodor:
                    ivOption1.setVisibility(View.VISIBLE);
                    if (systemSelectedCardList.size() > 0) {
                        selectedBy = 1;
                        selectCardByMelvodor();
                        selectedCardVoArrayList.clear();
                        selectedCardVoArrayList.addAll(systemSelectedCardList);
                        goForSetGoal();
                    } else {
                        if (isNetworkAvailable(context)) {
                            selectedBy = 1;
                            selectCardByMelvodor();
                            selectedCardVoArrayList.clear();
                            engine.getSystemSelectedGoalCards(AddVocabGoalFragment.this, GET_SYSTEM_SELECTED_GOAL_CARD, true, 4);
                        } else
                            Util.showToast(context, "No Internet Connection");
                    }
                    break;
                // User selection starts from an empty selection. goForSetGoal then clears every
                // mark in the loaded card list and empties cardSysIdList.
                case R.id.tvSelectByUser:
                    ivOption1.setVisibility(View.VISIBLE);
                    selectedCardVoArrayList.clear();
                    selectedBy = 0;
                    selectCardByUser();
                    goForSetGoal();
                    break;
                case R.id.tvFlip:
                    easyFlipView.flipTheView();
                    break;
                case R.id.ivFullBookmark:
                    // The current status is read from fullCardVo, which is the card shown in
                    // full, and the new value is its opposite. The request sends 51 for a bookmark
                    // change.
                    if (fullCardVo.getBookmarkeStatus() == 1) {
                        // Tag 22 marks the pending change as a bookmark change, so a successful
                        // reply writes updateStatus into fullCardVo's bookmark status.
                        updateStatusFor = 22;
                        updateStatus = 0;
                        updateCardStatus(51, 0);
                    } else {
                        updateStatusFor = 22;
                        updateStatus = 1;
                        updateCardStatus(51, 1);
                    }
                    break;
                case R.id.ivFullDone:
                    // The same toggle for the done status. Tag 21 marks the pending change, 50 is
                    // sent as the kind of update, and the new value is the opposite of the current
                    // one.
                    if (fullCardVo.getDoneStatus() == 1) {
                        updateStatusFor = 21;
                        updateStatus = 0;
                        updateCardStatus(50, 0);
                    } else {
                        updateStatusFor = 21;
                        updateStatus = 1;
                        updateCardStatus(50, 1);
                    }
                    break;
                // Clear all only closes the filter panel when it is open. Otherwise each selected
                // card found on the loaded pages is unmarked there, while cards on pages that are
                // no longer loaded give -1 and are skipped. Then the id list and the selection are
                // both emptied. activateView runs afterwards whether or not anything was selected.
                case R.id.tvDeleteAll:
                    if (filterLayout.getVisibility() == View.VISIBLE)
                        filterLayout.setVisibility(View.GONE);
                    else {
                        if (selectedCardVoArrayList.size() > 0) {
                            for (VocabGoalCardsVo tempVo : selectedCardVoArrayList) {
                                int pos = getAllCardListPos(tempVo);
                                if (pos >= 0) {
                                    allCardsAdapter.selectCard(pos, false);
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
                // Done sends the goal only when at least one card is selected. With an empty
                // selection the tap does nothing.
                case R.id.tvDone:
                    if (selectedCardVoArrayList.size() > 0) {
                        setGoal();
                    }
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Requests a page for chapterId with the current cursor and filter flags. The
     * GET_CATEGORY_CARD reply replaces the shown list, so callers reset cardSysId and seq to 0
     * first.
     */
    private void getChapterCards() {
        if (isNetworkAvailable(context))
            engine.getChapterTopicCards(AddVocabGoalFragment.this, GET_CATEGORY_CARD, true,
                    cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Builds the id string with a comma before each id: ids 12 and 34 give ",12,34". The count
     * sent is the size of cardSysIdList, and selectedBy and selectedDays go with it. onClick calls
     * this only when the selection is non-empty.
     */
    private void setGoal() {
        if (isNetworkAvailable(context)) {
            String cardID = "";
            for (long id : cardSysIdList)
                cardID += ("," + id);
            engine.updateUserVocabGoal(AddVocabGoalFragment.this, UPDATE_USER_GOAL, true,
                    22, cardID, 0, cardSysIdList.size(), selectedBy, selectedDays, true, true);
        } else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Highlights the system button and dims the user button, and selectCardByUser does the
     * reverse. Neither method changes any selection state.
     */
    private void selectCardByMelvodor() {
        tvSelectByUser.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_30));
        tvSelectByUser.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        tvSelectByMelvodor.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        tvSelectByMelvodor.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void selectCardByUser() {
        tvSelectByUser.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        tvSelectByUser.setTextColor(context.getResources().getColor(R.color.white));
        tvSelectByMelvodor.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_30));
        tvSelectByMelvodor.setTextColor(context.getResources().getColor(R.color.grey_level_13));
    }

    /**
     * Uses the stored chapters of the active set when there are any, and otherwise fetches them.
     * Both paths end in setCategorySpinner: the local path directly, the network path after the
     * GET_CHAPTERS reply saves the chapters.
     */
    private void checkVocabChapter() {
        if (paperSysId == 4) {
            vocabChapterList.clear();
            vocabChapterList.addAll(VocabChapterVo.listAll(VocabChapterVo.class));
            if (vocabChapterList.size() > 0)
                setCategorySpinner();
            else
                getChapterList();
        } else {
            idiomChapterList.clear();
            idiomChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
            if (idiomChapterList.size() > 0)
                setCategorySpinner();
            else
                getChapterList();
        }
    }

    /**
     * Resets the cursor, picks the first chapter of the active set, requests its first page and
     * fills the spinner with the chapter titles. get(0) requires a non-empty list, and both
     * callers check the size before calling this.
     */
    private void setCategorySpinner() {
        cardSysId = 0;
        seq = 0;
        chapterId = paperSysId == 4 ? vocabChapterList.get(0).getChaptSysId() : idiomChapterList.get(0).getChaptSysId();

        if (isNetworkAvailable(context))
            engine.getChapterTopicCards(AddVocabGoalFragment.this, GET_CATEGORY_CARD, true,
                    cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
        else
            Util.showToast(context, "No Internet Connection");
        // The titles are added in list order, so spinner position 0 is the chapter whose id was
        // just taken.
        spinnerChapterList = new ArrayList<>();
        if (paperSysId == 4) {
            for (int i = 0; i < vocabChapterList.size(); i++)
                spinnerChapterList.add(vocabChapterList.get(i).getTitle());
        } else {
            for (int i = 0; i < idiomChapterList.size(); i++)
                spinnerChapterList.add(idiomChapterList.get(i).getTitle());
        }

        // Index 0 matches the first chapter chosen above. The request was sent before the spinner
        // was filled.
        spinnerCategory.setSelectedIndex(0);
        spinnerCategory.setItems(spinnerChapterList);
        spinnerCategory.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Maps the chosen title to a chapter by a case-insensitive match and requests page
                // one for it. Each chapter whose title matches resets the cursor and sends its own
                // request.
                if (isNetworkAvailable(context)) {
                    if (paperSysId == 4) {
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
                } else
                    Util.showToast(context, "No Internet Connection");
            }
        });

        spinnerCategory.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }
        });
    }

    /**
     * Builds day options 1 to 7 with only 5 selected, matching the selectedDays default, and
     * attaches them to rvDays.
     */
    private void setdaysData() {
        daysVoArrayList = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            DaysVo daysVo = new DaysVo();
            daysVo.setValue(i);
            daysVo.setSelected(false);
            if (i == 5)
                daysVo.setSelected(true);
            daysVoArrayList.add(daysVo);
        }
        setDaysRecyclerView();
    }

    private void setDaysRecyclerView() {
        rvDays.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        rvDays.setLayoutManager(layoutManager);
        daysAdapter = new DaysAdapter(daysVoArrayList, context, this, REQ_CODE_ALL_CARDS);
        rvDays.setAdapter(daysAdapter);
    }

    /**
     * The adapter's selectCard highlights the tapped day, and selectedDays takes that day's value
     * for setGoal.
     */
    @Override
    public void onDaysClick(DaysVo daysVo, int position, int viewId, int id) {
        daysAdapter.selectCard(position, true);
        selectedDays = daysVo.getValue();
    }

    /**
     * Horizontal list of the loaded chapter cards. Its request code is REQ_CODE_ALL_CARDS, the
     * only code that lets scrollEnd load more.
     */
    private void setAllCardRecyclerView() {
        rvAllCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        rvAllCards.setLayoutManager(layoutManager);
        allCardsAdapter = new AllCardsAdapter(allCardVoArrayList, context, this, this, REQ_CODE_ALL_CARDS);
        rvAllCards.setAdapter(allCardsAdapter);
    }

    /**
     * Horizontal list of the selected cards, built on selectedCardVoArrayList. Its
     * REQ_CODE_SELECTED_CARDS code makes scrollEnd ignore it.
     */
    private void setSelectedCardRecyclerView() {
        rvSelectedCards.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        rvSelectedCards.setLayoutManager(layoutManager);
        selectedCardsAdapter = new SelectedCardsAdapter(selectedCardVoArrayList, context, this, this, REQ_CODE_SELECTED_CARDS);
        rvSelectedCards.setAdapter(selectedCardsAdapter);
    }

    /**
     * While the filter panel is open, a tap on a card only closes the panel. A tap on the card
     * body or image requests its details. A tap on the select mark toggles it: selecting appends
     * the id and the card, and unselecting removes both.
     */
    @Override
    public void onAllCardClick(VocabGoalCardsVo cardVo, int pos, int viewType, int requestCode) {
        if (filterLayout.getVisibility() == View.VISIBLE)
            filterLayout.setVisibility(View.GONE);
        else {
            goalCardVo = cardVo;
            switch (viewType) {
                case R.id.cardLayout:
                case R.id.imageView:
                    getCardDetail(cardVo.getCardSysId());
                    break;
                case R.id.ivSelectCard:
                    if (cardVo.isSelected()) {
                        allCardsAdapter.selectCard(pos, false);
                        // The id is boxed to Long, so remove deletes that id value from the list
                        // rather than treating the number as an index.
                        cardSysIdList.remove(Long.valueOf(cardVo.getCardSysId()));
                        // The selection is searched by card id because a selected entry can be a
                        // different object from the tapped one. Cards from the system selection
                        // reply, for example, are parsed separately from the page cards.
                        if (getPosFromSelectedList(cardVo) >= 0)
                            selectedCardVoArrayList.remove(getPosFromSelectedList(cardVo));
                    } else {
                        allCardsAdapter.selectCard(pos, true);
                        cardSysIdList.add(Long.valueOf(cardVo.getCardSysId()));
                        selectedCardVoArrayList.add(cardVo);
                    }
                    selectedCardsAdapter.notifyDataSetChanged();
                    activateView();
                    break;
            }
        }
    }

    /**
     * In the selected list the select mark only removes. The card is unmarked in the loaded page
     * list, dropped from both selection lists, and the header is refreshed.
     */
    @Override
    public void onSelectedImageClick(VocabGoalCardsVo cardVo, int pos, int viewType, int requestCode) {
        if (filterLayout.getVisibility() == View.VISIBLE)
            filterLayout.setVisibility(View.GONE);
        else {
            goalCardVo = cardVo;
            switch (viewType) {
                case R.id.cardLayout:
                case R.id.imageView:
                    getCardDetail(cardVo.getCardSysId());
                    break;
                case R.id.ivSelectCard:
                    allCardsAdapter.selectCard(getAllCardListPos(cardVo), false);
                    cardSysIdList.remove(Long.valueOf(cardVo.getCardSysId()));
                    if (getPosFromSelectedList(cardVo) >= 0)
                        selectedCardVoArrayList.remove(getPosFromSelectedList(cardVo));
                    selectedCardsAdapter.notifyDataSetChanged();
                    tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
                    activateView();
                    break;
            }
        }
    }

    /**
     * Linear search of the selection by card id, returning -1 when the card is absent.
     */
    private int getPosFromSelectedList(VocabGoalCardsVo cardVo) {
        for (int i = 0; i < selectedCardVoArrayList.size(); i++)
            if (cardVo.getCardSysId() == selectedCardVoArrayList.get(i).getCardSysId())
                return i;
        return -1;
    }

    /**
     * Keeps the count header, the empty-selection message, Clear all and the Done button's color
     * in step with the selection size. Call it after any change to the selection. For example, two
     * selected cards give " (2)" and the primary color on Done.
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
     * Back closes layers from the top: first an open full card (flipped back to its front), then
     * the filter panel. From the card picker it returns to the goal choice screen. From the goal
     * choice screen it resets the stored goal type to 0 and replaces this screen with
     * GoalTabsFragment.
     */
    @Override
    public void onHomeBackClick() {
        if (isImageOpen) {
            isImageOpen = false;
            selectCardLayout.setVisibility(View.VISIBLE);
            fullImageLayout.setVisibility(View.GONE);
            if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
                easyFlipView.flipTheView();
        } else if (filterLayout.getVisibility() == View.VISIBLE)
            filterLayout.setVisibility(View.GONE);
        else if (selectGoalLayout.getVisibility() != View.GONE) {
            new CommonSharedPreference(context).setGoalType(0);
            fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new GoalTabsFragment()).commit();
        }
        else {
            ivOption1.setVisibility(View.GONE);
            selectGoalLayout.setVisibility(View.VISIBLE);
            selectCardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each reply is parsed once into a JSONObject and a CommonResponseVo. Return code 0 means
     * success, -6 calls loginAgain, and most other codes show the server message. An exception
     * while reading, such as a missing key, shows the generic server error dialog, and a null
     * response is ignored.
     */
    @Override
    public void onResponseSuccess(final int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    // A chapter reply with entries replaces the stored chapter table of the active
                    // set, reloads the list from that table and rebuilds the spinner. An empty
                    // array leaves the stored chapters and the screen unchanged.
                    case GET_CHAPTERS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = object.getJSONArray("response");
                            if(jsonArray.length()>0) {
                                if (paperSysId == 4) {
                                    VocabChapterVo.deleteAll(VocabChapterVo.class);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        VocabChapterVo chapterVo = gson.fromJson(jsonArray.get(i).toString(), VocabChapterVo.class);
                                        chapterVo.save();
                                    }
                                    vocabChapterList.clear();
                                    vocabChapterList.addAll(VocabChapterVo.listAll(VocabChapterVo.class));
                                } else {
                                    IdiomsChapterVo.deleteAll(IdiomsChapterVo.class);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        IdiomsChapterVo chapterVo = gson.fromJson(jsonArray.get(i).toString(), IdiomsChapterVo.class);
                                        chapterVo.save();
                                    }
                                    idiomChapterList.clear();
                                    idiomChapterList.addAll(IdiomsChapterVo.listAll(IdiomsChapterVo.class));
                                }
                                setCategorySpinner();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        break;
                    // A first-page reply replaces cardCount, totalCards and the cursor instead of
                    // adding to them. Each arriving card is marked selected when its id is already
                    // in the selection, so earlier picks stay ticked across chapters and filters.
                    case GET_CATEGORY_CARD:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CardsCommonResponseVo cardsResponseVo = gson.fromJson(jsonObject.toString(), CardsCommonResponseVo.class);
                                cardCount = cardsResponseVo.getCardCount();
                                totalCards = cardsResponseVo.getTotalCards();
                                cardSysId = cardsResponseVo.getCardSysId();
                                seq = cardsResponseVo.getSeq();

                                // For example, 20 cards received out of 55 shows " (20/55)".
                                tvAllCardCount.setText(" (" + cardCount + "/" + totalCards + ")");

                                JSONArray jsonArray = jsonObject.getJSONArray("Cards");
                                // An empty page empties the list, matching the count header above.
                                allCardVoArrayList.clear();
                                allCardsAdapter.notifyDataSetChanged();
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        VocabGoalCardsVo cardVo = gson.fromJson(jsonArray.get(i).toString(), VocabGoalCardsVo.class);
                                        cardVo.setSelected(checkIfCardSelected(cardVo));
                                        allCardVoArrayList.add(cardVo);
                                    }
                                    allCardsAdapter.notifyDataSetChanged();
                                }
                            } else
                                dialgueWithButton(context, "No detail found.");
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    // A next-page reply adds its card count to cardCount and appends its cards.
                    // totalCards and the cursor take the server's newest values. For example, a
                    // first page of 20 and a second of 20 against 55 gives " (40/55)", and
                    // scrollEnd asks once more.
                    case GET_CATEGORY_CARD_REMIANING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                CardsCommonResponseVo cardsResponseVo = gson.fromJson(jsonObject.toString(), CardsCommonResponseVo.class);
                                cardCount = cardCount + cardsResponseVo.getCardCount();
                                totalCards = cardsResponseVo.getTotalCards();
                                cardSysId = cardsResponseVo.getCardSysId();
                                seq = cardsResponseVo.getSeq();

                                tvAllCardCount.setText(" (" + cardCount + "/" + totalCards + ")");

                                JSONArray jsonArray = jsonObject.getJSONArray("Cards");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        VocabGoalCardsVo cardVo = gson.fromJson(jsonArray.get(i).toString(), VocabGoalCardsVo.class);
                                        cardVo.setSelected(checkIfCardSelected(cardVo));
                                        allCardVoArrayList.add(cardVo);
                                    }
                                    allCardsAdapter.notifyDataSetChanged();
                                }
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    // The one-argument dialog replaces this screen with the goal tabs when OK is
                    // tapped, so a saved goal also ends this screen.
                    case UPDATE_USER_GOAL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            dialgueWithButton(commonResponseVo.getMsg());
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    // System picks arrive marked selected and go into both the selection and the
                    // cache, then goForSetGoal builds the id list and shows the picker. An empty
                    // reply leaves the goal choice screen showing.
                    case GET_SYSTEM_SELECTED_GOAL_CARD:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONArray jsonArray = object.getJSONArray("response");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    VocabGoalCardsVo cardVo = gson.fromJson(jsonArray.get(i).toString(), VocabGoalCardsVo.class);
                                    cardVo.setSelected(true);
                                    selectedCardVoArrayList.add(cardVo);
                                    systemSelectedCardList.add(cardVo);
                                }
                                allCardsAdapter.notifyDataSetChanged();
                                goForSetGoal();
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    // The pending status is written into fullCardVo only after success, and the
                    // icons are then redrawn from it. A failed update leaves the card and its
                    // icons as they were.
                    case UPDATE_CARD_STATUS:
                        if (commonResponseVo.getReturnCode() == 0) {
                            if (updateStatusFor == 21)
                                fullCardVo.setDoneStatus(updateStatus);
                            else if (updateStatusFor == 22)
                                fullCardVo.setBookmarkeStatus(updateStatus);
                            setFullCardStatus(fullCardVo);
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        else
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        break;
                    // Card details open the full view, set the layout of both faces, then draw the
                    // status icons. Codes other than 0 and -6 leave the screen unchanged and show
                    // no dialog.
                    case GET_CARD_DETAIL:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject jsonObject = object.getJSONObject("response");
                            if (jsonObject != null) {
                                fullCardVo = gson.fromJson(jsonObject.toString(), VocabGoalCardsVo.class);
                                fullImageLayout.setVisibility(View.VISIBLE);
                                isImageOpen = true;
                                setFullCardStack(fullCardVo);
                                setFullCardStatus(fullCardVo);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6)
                            activity.loginAgain();
                        break;
                }
            } catch (Exception ex) {
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Lays out both faces of the full card. resType 96 takes the first branch and every other
     * value takes the second. The view is first turned to its front so each card opens front side
     * up. In every web view below, the page-finished handler hides that view's progress bar, and
     * shouldOverrideUrlLoading returning true stops link taps from loading pages inside it.
     */
    private void setFullCardStack(VocabGoalCardsVo cardVo) {
        easyFlipView.setFlipDuration(500);
        easyFlipView.setFlipEnabled(true);
        if (easyFlipView.getCurrentFlipState() == EasyFlipView.FlipState.BACK_SIDE)
            easyFlipView.flipTheView();

        // In this branch the front shows either the front image or the full title as HTML in a web
        // view. The back shows either the back image or the card detail as HTML.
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

            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            if (cardVo.getIsFrontImgAvailable()) {
                cardFrontContentLayout.setVisibility(View.VISIBLE);
                quizFrontLayout.setVisibility(View.GONE);
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);

                // The trimmed image name is appended to the fixed card media path.
                // Util.imageWithPicasso receives two placeholder drawables along with the image
                // view and its animator.
                String frontImg = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, frontImg, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {
                cardFrontContentLayout.setVisibility(View.GONE);
                quizFrontLayout.setVisibility(View.VISIBLE);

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
                // History, form data and cached files are cleared before each load. The CSS prefix
                // caps images and iframes at the view's width, and iframes get vertical margins.
                wvFrontDetail.clearHistory();
                wvFrontDetail.clearFormData();
                wvFrontDetail.clearCache(true);
                wvFrontDetail.getSettings().setJavaScriptEnabled(true);
                String summary = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardFullTitle();
                wvFrontDetail.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
            }

            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);

                String backImg = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, backImg, context, animatorBack, true, true,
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

                String summary = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail();
                wvDetails.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
            }
        } else {
            // The second branch builds a text front from title, pronunciation, part of speech,
            // detail, meaning and synonyms. Each part is hidden first and shown only when its
            // value is non-empty, so nothing from a previous card stays visible.
            cardBackContentLayout.setVisibility(View.VISIBLE);
            cardFrontContentLayout.setVisibility(View.VISIBLE);
            quizFrontLayout.setVisibility(View.GONE);
            animatorFront.setVisibility(View.GONE);
            animatorBack.setVisibility(View.GONE);
            tvFullFrontTitle.setVisibility(View.VISIBLE);
            tvFlip.setVisibility(View.GONE);

            if (cardVo.getDoFlipEnable())
                tvFlip.setVisibility(View.VISIBLE);

            // The plain title is set first and then replaced by the HTML full title when one
            // exists.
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

            // The separator dot shows only when both pronunciation and part of speech are present.
            // A pronunciation with an empty part of speech leaves it hidden.
            if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0 && cardVo.getPartOfSpeech() != null && cardVo.getPartOfSpeech().length() > 0)
                tvDot.setVisibility(View.VISIBLE);

            // The meaning is rendered as HTML in its own web view, with the same CSS prefix and
            // link handling as the other web views.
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
                String summary = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getMeaning();
                wvFrontMeaning.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
            }

            synonymsLayout.setVisibility(View.GONE);
            if (cardVo.getSynonyms() != null && cardVo.getSynonyms().length() > 0) {
                synonymsLayout.setVisibility(View.VISIBLE);
                tvFullFrontSynonyms.setText(Html.fromHtml(cardVo.getSynonyms().trim()));
            }

            // A front image shows the image animator and hides the text title, while the other
            // front texts set above stay as they are.
            if (cardVo.getIsFrontImgAvailable()) {
                animatorFront.setVisibility(View.VISIBLE);
                tvFullFrontTitle.setVisibility(View.GONE);

                String frontImg = "http://cards.example/Media/FlashCards/" + cardVo.getCardFrontImage().trim();
                Util.imageWithPicasso(ivFront, frontImg, context, animatorFront, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            }

            // A back image hides the text back. Otherwise up to six examples are shown, each only
            // when non-empty, and exampleLayout is shown when EX1 is non-empty.
            if (cardVo.getIsBackImgAvailable()) {
                cardBackContentLayout.setVisibility(View.GONE);
                animatorBack.setVisibility(View.VISIBLE);

                String backImg = "http://cards.example/Media/FlashCards/" + cardVo.getCardBackImage().trim();
                Util.imageWithPicasso(ivCardBack, backImg, context, animatorBack, true, true,
                        context.getResources().getDrawable(R.drawable.default_image_card),
                        context.getResources().getDrawable(R.drawable.soon), 0);
            } else {

                exampleLayout.setVisibility(View.GONE);
                tvFullBackExample1.setVisibility(View.GONE);
                tvFullBackExample2.setVisibility(View.GONE);
                tvFullBackExample3.setVisibility(View.GONE);
                tvFullBackExample4.setVisibility(View.GONE);
                tvFullBackExample5.setVisibility(View.GONE);
                tvFullBackExample6.setVisibility(View.GONE);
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
                // Cards with paper id 6 also show their detail HTML in the detail web view under
                // the examples.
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
                    String summary = "<style>img{display: inline;height: auto;max-width: 100%;}" +
                            "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + cardVo.getCardDetail();
                    wvDetails.loadDataWithBaseURL(null, summary, "text/html", "UTF-8", null);
                }
            }
        }
    }

    /**
     * Draws the status icons. An on status gets a white tint on a filled circle, and an off status
     * gets the primary tint on an outlined circle. Bookmark counts as on only for 1, while done
     * and like count as off only for 0, so any other value shows them as on. Share, detail and
     * audio buttons show only when their content is non-empty.
     */
    private void setFullCardStatus(VocabGoalCardsVo cardVo) {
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

        ivFullShare.setVisibility(View.GONE);
        if (cardVo.getShareCardImage() != null && cardVo.getShareCardImage().length() > 0)
            ivFullShare.setVisibility(View.VISIBLE);

        ivFullDetail.setVisibility(View.GONE);
        if (cardVo.getCardDetail() != null && cardVo.getCardDetail().length() > 0)
            ivFullDetail.setVisibility(View.VISIBLE);

        ivFullAudio.setVisibility(View.GONE);
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0)
            ivFullAudio.setVisibility(View.VISIBLE);

        // This runs after setFullCardStack, so for paper id 6 it hides the pronunciation that the
        // layout step may have shown, and it also hides the detail and audio buttons.
        if (cardVo.getPaperSysId() == 6) {
            tvFullFrontPronounce.setVisibility(View.GONE);
            ivFullDetail.setVisibility(View.GONE);
            ivFullAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Sends goalCardVo's id twice, with the kind of update (50 from the done button, 51 from the
     * bookmark button) and the new value. goalCardVo is the card last tapped in a list, and the
     * reply arrives as UPDATE_CARD_STATUS.
     */
    private void updateCardStatus(int updateFor, int status) {
        if (isNetworkAvailable(context))
            engine.updateUserCardStatus(AddVocabGoalFragment.this, UPDATE_CARD_STATUS, true,
                    goalCardVo.getCardSysId(), goalCardVo.getCardSysId(), updateFor, status);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Requests one card's details. The GET_CARD_DETAIL reply opens the full view.
     */
    private void getCardDetail(long cardSysId) {
        if (isNetworkAvailable(context))
            engine.getCardDetail(AddVocabGoalFragment.this, GET_CARD_DETAIL, true, cardSysId);
        else
            Util.showToast(context, "No Internet Connection");
    }

    @Override
    public void onConnectionTimeout(final int requestCode, String message) {
        // Every timeout shows the same dialog, whatever the request. Paging fields stay unchanged,
        // so reaching the list end again retries the same page.
        dialgueWithButton(context, "Please check your internet connection" + "\n" + "and try again!");
    }

    /**
     * True when a card with the same id is in the selection. It marks cards arriving in page
     * replies and is used by goForSetGoal.
     */
    private boolean checkIfCardSelected(VocabGoalCardsVo cardVo) {
        if (selectedCardVoArrayList.size() > 0) {
            for (VocabGoalCardsVo tempVo : selectedCardVoArrayList)
                if (tempVo.getCardSysId() == cardVo.getCardSysId())
                    return true;
        }
        return false;
    }

    /**
     * Stores the context and casts it to HomeActivity before onCreateView runs. A host that is not
     * a HomeActivity throws ClassCastException here.
     */
    @Override
    public void onAttach(Context con) {
        super.onAttach(con);
        context = con;
        activity = (HomeActivity) context;
    }

    /**
     * super.onCreate receives a new bundle holding only this fragment's tag under "fragmentTag",
     * not savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    /**
     * Linear search of the loaded pages by card id, returning -1 when the card is not loaded.
     */
    private int getAllCardListPos(VocabGoalCardsVo cardVo) {
        if (allCardVoArrayList.size() > 0) {
            for (int i = 0; i < allCardVoArrayList.size(); i++)
                if (allCardVoArrayList.get(i).getCardSysId() == cardVo.getCardSysId())
                    return i;
        }
        return -1;
    }

    /**
     * One-argument dialog used after a goal is saved. It shows the message in a custom layout
     * inside a ProgressDialog with a transparent window. Its OK button dismisses it, resets the
     * stored goal type to 0 and replaces this screen with GoalTabsFragment.
     */
    private void dialgueWithButton(final String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);

            TextView tvLoading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tvLoading.setText(message);

            TextView tvButton = (TextView) mProgressDialog.findViewById(R.id.tv_ok);
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    new CommonSharedPreference(context).setGoalType(0);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new GoalTabsFragment())
                            .commit();
                }
            });
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    /**
     * Switches to the card picker and syncs the screen with selectedCardVoArrayList. The header
     * starts in its empty state. With a selection, each loaded card's mark is recomputed, the ids
     * are collected and the header shows the count. With no selection, every loaded card is
     * unmarked. Callers fill or clear the selection before calling this.
     */
    private void goForSetGoal() {
        selectGoalLayout.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
        selectCardLayout.setVisibility(View.VISIBLE);
        tvDeleteAll.setVisibility(View.GONE);

        tvSelectedCardCount.setText(" (0)");
        tvNoCardSelected.setVisibility(View.VISIBLE);
        tvDone.setBackgroundColor(context.getResources().getColor(R.color.grey_level_9));

        // ids are rebuilt from the current selection
        cardSysIdList.clear();
        if (selectedCardVoArrayList.size() > 0) {
            for (int i = 0; i < allCardVoArrayList.size(); i++)
                allCardVoArrayList.get(i).setSelected(checkIfCardSelected(allCardVoArrayList.get(i)));

            for (VocabGoalCardsVo cardVo : selectedCardVoArrayList)
                cardSysIdList.add(Long.valueOf(cardVo.getCardSysId()));

            allCardsAdapter.notifyDataSetChanged();
            selectedCardsAdapter.notifyDataSetChanged();

            tvSelectedCardCount.setText(" (" + selectedCardVoArrayList.size() + ")");
            tvNoCardSelected.setVisibility(View.GONE);
            tvDeleteAll.setVisibility(View.VISIBLE);
            tvDone.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            for (int i = 0; i < allCardVoArrayList.size(); i++)
                allCardVoArrayList.get(i).setSelected(false);
            allCardsAdapter.notifyDataSetChanged();
            selectedCardsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for the active set's chapters using paperSysId. The GET_CHAPTERS reply stores them and
     * calls setCategorySpinner.
     */
    private void getChapterList() {
        if (isNetworkAvailable(context))
            engine.getChapterTopicForCards(AddVocabGoalFragment.this, GET_CHAPTERS, true, paperSysId);
        else
            Util.showToast(context, "No Internet Connection");
    }

    /**
     * Called when a list reaches its end. Only the all-cards list loads more, and only while
     * cardCount is below totalCards, using the cursor from the last reply. At 40 of 55 another
     * page is requested; at 55 of 55 nothing happens.
     */
    @Override
    public void scrollEnd(int pos, int requestCode) {
        if (requestCode == REQ_CODE_ALL_CARDS && cardCount < totalCards) {
            if (isNetworkAvailable(context))
                engine.getChapterTopicCards(AddVocabGoalFragment.this, GET_CATEGORY_CARD_REMIANING, true,
                        cardSysId, seq, chapterId, 0, applyFilter, doneCard, bookMarkCard, applyDoneFilter, applyBookmarkFilter, setForGoalCard);
            else
                Util.showToast(context, "No Internet Connection");
        }
    }

    /**
     * Restores the no-filter state: All ticked and the other four boxes cleared.
     */
    private void unselectAllCheckBox() {
        cbAllCard.setChecked(true);
        cbDone.setChecked(false);
        cbNoneDone.setChecked(false);
        cbBookmark.setChecked(false);
        cbNoneBookmark.setChecked(false);
    }

    private void setCheckBoxListener() {
        // The initial states are set before any listener is attached, so these setChecked calls
        // trigger nothing.
        unselectAllCheckBox();
        // Ticking All clears the other four. Their listeners then see themselves unchecked and
        // change nothing further, so the calls do not cascade.
        cbAllCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAllCard.isChecked()) {
                    cbDone.setChecked(false);
                    cbNoneDone.setChecked(false);
                    cbBookmark.setChecked(false);
                    cbNoneBookmark.setChecked(false);
                }
            }
        });

        // Done and cbNoneDone exclude each other, as do Bookmark and cbNoneBookmark, and ticking
        // any of these four clears All. Unticking never changes another box, so all five can end
        // up clear, which doneFilter treats as no filter.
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
}
