/*
 * Shows a revision list of the user's saved vocabulary inside HomeActivity. onCreateView checks
 * the local MyVocabVo table and asks NetworkEngine for up to 20 entries, and onResponseSuccess
 * fills vocabVoList and builds the RecyclerView adapter over it. Each row reports taps to
 * onItemClick, which toggles the meaning, sends a yes/no revision update, or speaks the word
 * through the single TextToSpeech instance. Two request codes route server replies to the matching
 * branch, and the bound click handlers swap other fragments into the home container.
 */
package com.melvodor.ui.my_vocab;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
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
import com.melvodor.Utils.Util;
import com.melvodor.adapter.ReviseVocabAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.MyVocabVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviseVocabFragment extends BaseFragment implements ReviseVocabAdapter.OnItemClickListener, OnHomeBackListener, ParserCallbackInterface{

    /**
     * Passed to BaseFragment under the "fragmentTag" key in onCreate.
     */
    private final String TAG = ReviseVocabFragment.class.getSimpleName();
    /**
     * Handed to NetworkEngine and echoed back in onResponseSuccess, which uses them to tell a
     * vocabulary fetch apart from a revision update.
     */
    private static final int REQ_CODE_VOCAB = 102, REQ_CODE_UPDATE_VOCAB = 103;
    private Context context;
    private View view;
    private HomeActivity activity;
    private NetworkEngine engine;
    private FragmentManager fragmentManager;
    private TextToSpeech textToSpeech;

    /**
     * Filled only in onResponseSuccess, and the adapter is built over this same list instance.
     */
    private List<MyVocabVo> vocabVoList;
    private ReviseVocabAdapter adapter;

    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.layoutNoVocab)
    protected RelativeLayout layoutNoVocab;
    @BindView(R.id.layoutVocabNotEnough)
    protected RelativeLayout layoutVocabNotEnough;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Runs only after the list has been filled, so the adapter starts with its rows in place; each
     * successful fetch creates a new adapter.
     */
    private void setRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ReviseVocabAdapter(context, vocabVoList, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * same is true for a row's Yes button and false for No; with no connection only a toast is
     * shown and the answer is not kept for a later retry.
     */
    private void updateRevision(String vocabId, boolean same){
        if(isNetworkAvailable(context)){
            engine.updateRevisionApi(this, REQ_CODE_UPDATE_VOCAB, true, vocabId, same);
        } else {
            Util.showToast(context, "No Internet Connection");
        }
    }

    @OnClick({R.id.myVocabLayout, R.id.addVocabLayout, R.id.tvAddNewVocab, R.id.tvAddMoreVocab, R.id.ivDrawer
    })
    public void onClick(View v) {
        // Stays null only on paths that return early, so the transaction below always receives a
        // fragment.
        BaseFragment fragment = null;
        switch (v.getId()){
            case R.id.myVocabLayout:
                fragment = new MyVocabFragment();
                break;
            case R.id.addVocabLayout:
            case R.id.tvAddNewVocab:
            case R.id.tvAddMoreVocab:
                fragment = new AddYourVocabFragment();
                break;
            case R.id.ivDrawer:
                activity.drawer.openDrawer(GravityCompat.START);
                return;
            default:
                return;
        }
        // replace removes this fragment from the container, which runs onDestroyView and its
        // cleanup; nothing is added to the back stack.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.homeFragmentContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String tag) {dialgueWithButton(context, "Please check your internet connection\nand try again!");}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host is HomeActivity; any other host throws ClassCastException
        // here.
        activity=(HomeActivity)this.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is not forwarded; BaseFragment receives a new bundle
        // holding only the tag.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_revise_vocab, container, false);
        try{
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            // Keeps the screen awake while revising; onDestroyView clears this flag.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Makes the activity's home back action call onHomeBackClick, which goes to the
            // dashboard.
            activity.homeBackListener = this;
            activity.sendEvent("Revise_My_Vocab");
            fragmentManager = activity.getSupportFragmentManager();
            // A new list on every view creation keeps a recreated view from appending to rows from
            // an earlier fetch.
            vocabVoList = new ArrayList<>();
            tvTitle.setText("Revise Vocab");
            engine = new NetworkEngine(context);
            layoutNoVocab.setVisibility(View.GONE);
            layoutVocabNotEnough.setVisibility(View.GONE);
            // The local count only decides whether to ask the server; the rows shown come from the
            // server. With an empty table, layoutNoVocab is shown and no request is made.
            if(MyVocabVo.listAll(MyVocabVo.class).size() > 0){
                if(isNetworkAvailable(context)){
                    engine.callGetUserVocabListForRevisionApi(this, REQ_CODE_VOCAB, true, 20);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            } else {
                layoutNoVocab.setVisibility(View.VISIBLE);
            }
            // onInit runs after the engine finishes starting; the UK locale is set only when
            // startup did not report ERROR.
            textToSpeech=new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if(status != TextToSpeech.ERROR) {
                        textToSpeech.setLanguage(Locale.UK);
                    }
                }
            });
        } catch (Exception e){
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The screen-on flag and the speech engine belong to this screen only.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // shutdown releases the speech engine created in onCreateView.
        if (textToSpeech != null)
            textToSpeech.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    /**
     * type is the id of the tapped child view inside the row, and position is the row index passed
     * to the adapter.
     */
    @Override
    public void onItemClick(int position, MyVocabVo vocabVo, int type, ReviseVocabAdapter.Holder holder) {
        switch (type){
            case R.id.tvShowMeaning:
                // The current visibility of the row's meaning view decides whether the adapter
                // shows or hides it.
                if(holder.tvVocabMeaning.getVisibility() == View.GONE){
                    adapter.showMeaning(position);
                } else {
                    adapter.hideMeaning(position);
                }
                break;
            case R.id.tvYes:
                updateRevision(vocabVo.getVocabSysId(), true);
                break;
            case R.id.tvNo:
                updateRevision(vocabVo.getVocabSysId(), false);
                break;
            case R.id.ivSpeaker:
                // The background is reset on every tap so the getBackground cast below gets an
                // AnimationDrawable.
                holder.ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
                final AnimationDrawable frameAnimation = (AnimationDrawable) holder.ivSpeaker.getBackground();
                HashMap<String, String> myHashAlarm = new HashMap<>();
                // An utterance id must be given for the progress listener's callbacks to fire.
                myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
                // QUEUE_FLUSH drops any word still being spoken, so after rapid taps only the last
                // word is heard.
                textToSpeech.speak(vocabVo.getVocab(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);

                // The listener is replaced on each tap, so its callbacks animate the speaker of
                // the row tapped most recently.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        CommonCustomLog.error("onStart ", "calling");
                        frameAnimation.start();
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        CommonCustomLog.error("onDone ", "calling");
                        frameAnimation.stop();
                        // Returning to frame 0 puts the speaker icon back in its resting image.
                        frameAnimation.selectDrawable(0);
                    }

                    @Override
                    public void onError(String utteranceId) {

                    }
                });
                break;
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        // A null response is dropped with no message to the user.
        if(response != null){
            try {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(response.toString());
                // The reply is read in two ways: Gson for the return code and JSONObject for the
                // "response" array.
                CommonResponseVo commonResponseVo = gson.fromJson(object.toString(), CommonResponseVo.class);
                switch(requestCode){
                    case REQ_CODE_VOCAB:
                        if(commonResponseVo.getReturnCode() == 0){
                            JSONArray jResponse = object.getJSONArray("response");
                            // For example, three entries add three rows with their meanings hidden
                            // and then build the adapter, while an empty array shows the
                            // not-enough layout instead.
                            if(jResponse != null && jResponse.length()>0){
                                for(int i=0; i<jResponse.length(); i++){
                                    MyVocabVo vo = gson.fromJson(jResponse.getJSONObject(i).toString(), MyVocabVo.class);
                                    // Rows start with the meaning hidden, so the first tap on
                                    // tvShowMeaning reveals it.
                                    vo.setIsVisisble(false);
                                    vocabVoList.add(vo);
                                }
                                setRecyclerView();
                            } else {
                                layoutVocabNotEnough.setVisibility(View.VISIBLE);
                            }
                        } else if(commonResponseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        } else if(commonResponseVo.getReturnCode() == -4){
                            layoutVocabNotEnough.setVisibility(View.VISIBLE);
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case REQ_CODE_UPDATE_VOCAB:
                        if(commonResponseVo.getReturnCode() == 0){
                            Util.showToast(context, "Your revision list is updated for next time.");
                        } else if(commonResponseVo.getReturnCode() == -6){
                            activity.loginAgain();
                        }
                    default:
                        break;
                }
            } catch (Exception e){
                // Parse errors, including a missing "response" key, are logged and reported with
                // the same server error dialog.
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }
}
