/*
 * Shows the user's saved vocabulary in a RecyclerView, backed by a local MyVocabVo table that
 * caches the first page fetched from the server. onCreateView loads the cached rows, builds the
 * list and the sort popup, and asks the server for the first page when the cache is empty or an
 * update flag is set. Further pages are requested when scrolling ends and are kept in memory only.
 * Every network reply returns through onResponseSuccess or onConnectionTimeout, keyed by request
 * code, and updates the paging fields vocabSysId, vocabCount and totalVocabs that scrollEnd reads.
 */
package com.melvodor.ui.my_vocab;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CustomPopUpAdapter;
import com.melvodor.adapter.MyVocabAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.MyVocabVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.PopUpVo;
import com.melvodor.vo.VocabCommonResponseVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the listener for every callback it registers: pull-to-refresh, sort popup picks, row
 * clicks, the host's home/back button, network replies and the list's scroll-end signal. All of
 * them work on the same fields, so paging state written by one callback is read by another.
 */
public class MyVocabFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        CustomPopUpAdapter.OnItemClickListener,
        MyVocabAdapter.OnItemClickListener,
        OnHomeBackListener,
        ParserCallbackInterface,
        ScrollEndListener {

    /**
     * Handed to BaseFragment in onCreate under the key fragmentTag.
     */
    private final String TAG = MyVocabFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @BindView(R.id.layoutNoVocab)
    protected RelativeLayout layoutNoVocab;

    @BindView(R.id.btnSortBy)
    protected ImageView btnSortBy;

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivOption1)
    ImageView ivOption1;

    /**
     * Request codes passed to NetworkEngine and handed back with each reply, so onResponseSuccess
     * can tell first-page, next-page, delete and revision-update replies apart.
     */
    private static final int REQ_CODE_VOCAB = 102;
    private static final int REQ_CODE_VOCAB_DELETE = 103;
    private static final int REQ_CODE_VOCAB_NEXT = 104;
    private static final int REQ_CODE_UPDATE_VOCAB = 105;

    private View view;
    private HomeActivity activity;
    private Context context;
    private CommonSharedPreference mSharedPreference;
    private ProgressDialog popupProgressDailogue;
    private FragmentManager fragmentManager;
    /**
     * Created in onCreateView and stopped and shut down in onDetach.
     */
    private TextToSpeech textToSpeech;

    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged for the list to redraw.
     */
    private List<MyVocabVo> allVocabVoList;
    private MyVocabAdapter adapter;
    private CustomPopUpAdapter customPopUpAdapter;
    private List<PopUpVo> listSortBy;
    /**
     * Server id of the row chosen for deletion, kept between the delete click, the Yes button and
     * the delete reply.
     */
    private String deletedItem;

    /**
     * While true, exceptions while handling a reply and connection timeouts are only logged.
     * onRefresh sets it false so that a user-started refresh reports them in a dialog. Non-zero
     * return codes show their dialog either way.
     */
    private boolean isBackgrounProcess = true;

    private NetworkEngine engine;
    /**
     * Replaced in onCreateView by the stored sort choice and sent with every list request.
     */
    private int appliedFilterType = 51;

    /**
     * Paging cursor: the id the server returned for the last loaded page, sent as the start point
     * of the next-page request.
     */
    private long vocabSysId;
    /**
     * Total reported by the server; scrollEnd compares it with vocabCount to decide whether more
     * pages remain.
     */
    private long totalVocabs;
    private long vocabCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on onAttach having already set context and activity. Views are bound before any
        // of them is touched. If any step throws, the catch logs it and the partly set-up view is
        // still returned.
        view = inflater.inflate(R.layout.fragment_my_vocab, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            activity.sendEvent("My_Vocab");

            //get fragment manager for fragment transactions
            fragmentManager = activity.getSupportFragmentManager();

            // hide No VocabularyList
            layoutNoVocab.setVisibility(View.GONE);

            //initializing network engine
            engine = new NetworkEngine(context);

            //set callback to hadle home/back navigation
            activity.homeBackListener = this;

            //set view title
            tvTitle.setText("My Vocab");

            //select matching menu item
            activity.selectMenuItem(8);

            //set right side option icon
            ivOption1.setVisibility(View.VISIBLE);
            ivOption1.setImageDrawable(context.getDrawable(R.drawable.sort_by));

            // object of CommonSharedPreference
            mSharedPreference = new CommonSharedPreference(context);

            // get user selected value for sort by
            appliedFilterType = mSharedPreference.getSortBy();

            //create arraylist object of class MyVocabVo
            allVocabVoList = new ArrayList<>();

            // add all records from myvocab table to "allVocabVoList"
            allVocabVoList.addAll(MyVocabVo.listAll(MyVocabVo.class));

            // Paging fields are seeded from the cache only when it has rows; otherwise they stay 0
            // until the first reply arrives.
            if (allVocabVoList.size() > 0) {
                // remember last stored vocab system id and vocab count for paging
                vocabSysId = Long.parseLong(MyVocabVo.last(MyVocabVo.class).getVocabSysId());
                vocabCount = allVocabVoList.size();
                // With totalVocabs one above the cached count, scrollEnd's check can pass. For
                // example, 25 cached rows give vocabCount 25 and totalVocabs 26; since 25 < 26 and
                // 26 > 20, a next-page request starting from vocabSysId is allowed.
                totalVocabs = allVocabVoList.size() + 1;
            }

            // set my vocablist in recyclerview
            setRecyclerView();

            // set sort by array list with list
            listSortBy = new ArrayList<>();
            // setPopList clears listSortBy first, so the list must already exist.
            setPopList();

            //check and refresh updated vocablist from service if needed
            checkMyVocabsData();

            // initi the textotspeech object
            textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The UK locale is set only when initialisation did not fail.
                    if (status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                    }
                }
            });

            //set swipre view layout
            swipeRefreshLayout.setOnRefreshListener(this);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onItemClick(int itemClickedId, PopUpVo itemVo, int position) {
        // The popup is dismissed on every pick; picking the sort already applied does nothing
        // more.
        popupProgressDailogue.dismiss();
        if (itemVo.getItemId() != appliedFilterType) {
            appliedFilterType = itemVo.getItemId();
            // The preference must be saved before setPopList runs, because setPopList reads the
            // selection back from it to mark the checked item. The list then reloads from the
            // start with a progress dialog.
            mSharedPreference.setSortBy(appliedFilterType);
            setPopList();
            refreshVocabList(true, 0);
        }
    }

    @Override
    public void onItemClick(int position, MyVocabVo myVocabVo, int clickedViewId, MyVocabAdapter.Holder holder) {
        switch (clickedViewId) {
            case R.id.ivSpeaker:
                try {
                    // The animation drawable is set as the speaker icon's background so that the
                    // utterance callbacks below can start and stop it.
                    holder.ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
                    final AnimationDrawable frameAnimation = (AnimationDrawable) holder.ivSpeaker.getBackground();

                    HashMap<String, String> myHashAlarm = new HashMap();
                    // The utterance id in the params makes the engine report progress to the
                    // listener. QUEUE_FLUSH drops any word still being spoken.
                    myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
                    textToSpeech.speak(myVocabVo.getVocab(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);

                    // The listener is replaced on each tap, so these callbacks drive the animation
                    // of the row tapped last.
                    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(final String utteranceId) {
                            frameAnimation.start();
                        }

                        @Override
                        public void onDone(String s) {
                            frameAnimation.stop();
                            frameAnimation.selectDrawable(0); // to set inital state
                        }

                        @Override
                        public void onError(String s) {

                        }
                    });

                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
            case R.id.tvVocabWord:
            case R.id.tvVocabMeaning:
                // handle click on vocab/Meaning
                try {
                    // Fills the fields the edit screen is opened with; SystemVocabSysId is passed
                    // empty. The transaction joins the back stack, so Back returns to this list.
                    Bundle bundle = new Bundle();
                    bundle.putString("vocabSysId", myVocabVo.getVocabSysId());
                    bundle.putString("SystemVocabSysId", "");
                    bundle.putString("vocab", myVocabVo.getVocab());
                    bundle.putString("meaning", myVocabVo.getMeanings());
                    bundle.putString("exampleOne", myVocabVo.getExampleOne());
                    bundle.putString("userWriteUp", myVocabVo.getUserWriteUp());

                    AddYourVocabFragment addYourVocabFragment = new AddYourVocabFragment();
                    addYourVocabFragment.setArguments(bundle);
                    fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, addYourVocabFragment)
                            .addToBackStack(null)
                            .commit();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
            case R.id.ivDelete:
                try {
                    // Stored for deleteVocab's Yes handler and for the delete reply, both of which
                    // read deletedItem.
                    deletedItem = myVocabVo.getVocabSysId();
                    deleteVocab();
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
            case R.id.tvRemember:
                try {
                    // The id is sent as a string. The reply to REQ_CODE_UPDATE_VOCAB is consumed
                    // in onResponseSuccess without any further action.
                    if (isNetworkAvailable(context))
                        engine.updateRevisionApi(this, REQ_CODE_UPDATE_VOCAB, true, myVocabVo.getVocabSysId() + "", true);
                    else
                        Util.showToast(context, "No Internet Connection");
                } catch (Exception e) {
                    CommonCustomLog.error(e);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Marks this as a user-started refresh, so failures now show dialogs. The paging fields
        // are reset here and refilled by the first-page reply.
        isBackgrounProcess = false;
        swipeRefreshLayout.setRefreshing(true);
        vocabSysId = 0;
        vocabCount = 0;
        refreshVocabList(false, 0);
    }

    @Override
    public void scrollEnd(int page, int type) {
        // Pages only when fewer rows are loaded than the server total and that total exceeds 20.
        // For example, totalVocabs 45 with vocabCount 20 requests the page after vocabSysId, while
        // a totalVocabs of 18 never pages.
        if (vocabCount < totalVocabs && totalVocabs > 20) {
            if (isNetworkAvailable(context))
                engine.callGetUserVocabApi(this, REQ_CODE_VOCAB_NEXT, true, vocabSysId, appliedFilterType);
            else
                Util.showToast(context, "No Internet Connection");
        }
    }

    @Override
    public void onHomeBackClick() {
        // Reached through activity.homeBackListener, which onCreateView sets.
        activity.gotoDashboard();
    }

    @Override
    public void onResponseSuccess(int mRequestCode, Object mResponse) {
        // The spinner is stopped before anything else, so it also stops when the response is null.
        swipeRefreshLayout.setRefreshing(false);

        if (mResponse != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(mResponse.toString());
                // The whole reply is first read as a CommonResponseVo for its return code. A code
                // of 0 means success, -6 calls activity.loginAgain, and any other code shows an
                // error.
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (mRequestCode) {
                    case REQ_CODE_VOCAB:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jsonObject.getJSONObject("response");
                            if (object != null) {
                                VocabCommonResponseVo vocabCommonResponseVo = gson.fromJson(object.toString(), VocabCommonResponseVo.class);
                                // refresh layout stops loading|refreshing
                                swipeRefreshLayout.setRefreshing(false);

                                // The first-page reply sets the paging fields from the server's
                                // values. It also clears the update flag, so checkMyVocabsData
                                // will not reload the cached rows again until the flag is set
                                // elsewhere.
                                vocabCount = vocabCommonResponseVo.getVocabCount();
                                totalVocabs = vocabCommonResponseVo.getTotalVocabs();
                                vocabSysId = vocabCommonResponseVo.getVocabSysId();

                                mSharedPreference.setUserMyVocabCount(vocabCommonResponseVo.getTotalVocabs());
                                mSharedPreference.setUpdateMyVocab(false);

                                JSONArray array = object.getJSONArray("Vocab");
                                if (array.length() > 0) {
                                    // The cached table is replaced by this first page only when
                                    // the page has rows. The in-memory list is then reloaded from
                                    // the table.
                                    MyVocabVo.deleteAll(MyVocabVo.class);
                                    for (int i = 0; i < array.length(); i++) {
                                        MyVocabVo tempObj = gson.fromJson(array.get(i).toString(), MyVocabVo.class);
                                        tempObj.save();
                                    }
                                    allVocabVoList.clear();
                                    allVocabVoList.addAll(MyVocabVo.listAll(MyVocabVo.class));
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // hide My VocabularyList
                                    swipeRefreshLayout.setVisibility(View.GONE);
                                    layoutNoVocab.setVisibility(View.VISIBLE);
                                }
                            } else {
                                dialgueWithButton(context, "No detail found.");
                            }
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                            }
                        }
                        break;
                    case REQ_CODE_VOCAB_NEXT:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject object = jsonObject.getJSONObject("response");
                            if (object != null) {
                                VocabCommonResponseVo vocabCommonResponseVo = gson.fromJson(object.toString(), VocabCommonResponseVo.class);
                                // refresh layout stops loading|refreshing
                                swipeRefreshLayout.setRefreshing(false);

                                // Next pages add their count to vocabCount and are appended in
                                // memory only, never saved to the table. For example, 20 loaded
                                // rows plus a page of 20 give 40, and vocabSysId moves to this
                                // page's cursor.
                                vocabCount += +vocabCommonResponseVo.getVocabCount();
                                totalVocabs = vocabCommonResponseVo.getTotalVocabs();
                                vocabSysId = vocabCommonResponseVo.getVocabSysId();
                                JSONArray array = object.getJSONArray("Vocab");
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        MyVocabVo tempObj = gson.fromJson(array.get(i).toString(), MyVocabVo.class);
                                        allVocabVoList.add(tempObj);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                            }
                        }
                        break;
                    case REQ_CODE_VOCAB_DELETE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // The row is removed from the table when its id is found there (rows of
                            // later pages are kept only in memory), and the first page is reloaded.
                            List<MyVocabVo> listItems = MyVocabVo.find(MyVocabVo.class, "Vocab_Sys_Id=?", deletedItem);
                            if (listItems.size() > 0) {
                                MyVocabVo.delete(listItems.get(0));
                            }
                            refreshVocabList(false, 0);
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                // A failed delete shows the server's message as a toast.
                                Util.showToast(context, commonResponseVo.getMsg());
                            }
                        }
                        break;
                    case REQ_CODE_UPDATE_VOCAB:
                        break;
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                // Handling errors reach the user only after a pull-to-refresh; before that they
                // are just logged.
                if (!isBackgrounProcess) {
                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                }
            }
        }
    }

    @Override
    public void onConnectionTimeout(int mReqCode, String error_msg) {
        swipeRefreshLayout.setRefreshing(false);
        // The spinner is stopped either way; a dialog appears only once a pull-to-refresh has
        // cleared isBackgrounProcess.
        if (!isBackgrounProcess) {
            dialgueWithButton(context, "Please check your internet connection\nand try again!");
        }
    }

    @OnClick({R.id.ivOption1, R.id.addVocabLayout, R.id.reviseLayout, R.id.tvAddNewVocab, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            FragmentTransaction transaction;
            switch (view.getId()) {
                case R.id.addVocabLayout:
                case R.id.tvAddNewVocab:
                    // Unlike editing an existing word, these replacements are not added to the
                    // back stack.
                    transaction = fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new AddYourVocabFragment());
                    transaction.commit();
                    break;
                case R.id.reviseLayout:
                    transaction = fragmentManager.beginTransaction()
                            .replace(R.id.homeFragmentContainer, new ReviseVocabFragment());
                    transaction.commit();
                    break;
                case R.id.ivOption1:
                    // The popup is built on listSortBy, which setPopList keeps in step with the
                    // stored sort choice.
                    dialgueChangeOption("Sort By", 10, listSortBy);
                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; any other host makes this cast throw.
        this.activity = (HomeActivity) this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // pass this fragment's tag on to the base fragment
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // textToSpeech can still be null if onCreateView failed before creating it. shutdown
        // releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    private void checkMyVocabsData() {
        try {
            // When cached rows exist, a silent reload runs only if the stored update flag is set.
            // When the cache is empty, the first page is fetched with a progress dialog.
            boolean flag = mSharedPreference.getUpdateMyVocab();
            // get data for 1st page click on my vocab
            if (allVocabVoList.size() > 0) {
                if (flag)
                    refreshVocabList(false, 0);
            } else {
                refreshVocabList(true, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Every caller passes start 0, so this always requests the first page. When offline, the
     * spinner is stopped and a toast is shown.
     */
    private void refreshVocabList(boolean showDilogue, long start) {
        if (isNetworkAvailable(context))
            engine.callGetUserVocabApi(this, REQ_CODE_VOCAB, showDilogue, start, appliedFilterType);
        else {
            swipeRefreshLayout.setRefreshing(false);
            Util.showToast(context, "No Internet Connection");
        }
    }

    public void dialgueChangeOption(String title, int viewType, List<PopUpVo> list) {
        try {
            // A ProgressDialog hosts a custom layout on a transparent window. It is kept in
            // popupProgressDailogue so that the item click can dismiss it.
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            popupProgressDailogue.setCancelable(true);

            // The layout's tv_loading view holds the popup title.
            TextView tvTitle = popupProgressDailogue.findViewById(R.id.tv_loading);
            tvTitle.setText(title);

            RecyclerView recyclerViewPopup = popupProgressDailogue.findViewById(R.id.recyclerView);
            setRecyclerView(recyclerViewPopup, list, viewType);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setPopList() {
        listSortBy.clear();
        CommonSharedPreference sharedPreference = new CommonSharedPreference(context);
        int selectedItem = sharedPreference.getSortBy();
        Resources res = getResources();
        // Labels and ids come from two parallel resource arrays paired by index, so the id array
        // needs at least as many entries as the label array. The item whose id matches the stored
        // sort is marked selected.
        List<String> popUpList = Arrays.asList(res.getStringArray(R.array.sort_by));
        int[] ids = getResources().getIntArray(R.array.sort_by_key_id);
        for (int i = 0; i < popUpList.size(); i++) {
            PopUpVo tempObj = new PopUpVo();
            tempObj.setItem(popUpList.get(i));
            tempObj.setItemId(ids[i]);
            tempObj.setSelected(selectedItem == ids[i]);
            listSortBy.add(tempObj);
        }
    }

    private void deleteVocab() {
        try {
            // A yes/no confirmation dialog: No only dismisses it, while Yes dismisses it and sends
            // the delete request, with deletedItem converted to an int.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            mProgressDialog.setCancelable(true);
            TextView tvLoading = mProgressDialog.findViewById(R.id.tv_loading);
            tvLoading.setText(context.getString(R.string.delete_vocab));

            TextView tvNo = mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = mProgressDialog.findViewById(R.id.tvYes);

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressDialog.dismiss();
                    if (isNetworkAvailable(context))
                        engine.deleteUserVocabApi(MyVocabFragment.this, REQ_CODE_VOCAB_DELETE, true, Integer.parseInt(deletedItem));
                    else
                        Util.showToast(context, "No Internet Connection");
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(mLayoutManager);
            // The adapter receives allVocabVoList itself, which is why later clear, add and addAll
            // calls appear after notifyDataSetChanged.
            adapter = new MyVocabAdapter(context, allVocabVoList, this, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * The same setup for the popup's list, using CustomPopUpAdapter with the given view type and
     * this fragment as its item listener.
     */
    private void setRecyclerView(RecyclerView mRecyclerView, List<PopUpVo> listItems, int viewType) {
        try {
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            customPopUpAdapter = new CustomPopUpAdapter(context, listItems, viewType, this);
            mRecyclerView.setAdapter(customPopUpAdapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
