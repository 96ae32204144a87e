/*
 * Lets the user enter a word with its meaning, example and notes, and saves it to their vocabulary
 * on the server. onCreateView binds the views and reads optional arguments that prefill the form
 * for editing; with no arguments, both ids are set to "0" for a new entry. It also starts
 * text-to-speech. onClick starts NetworkEngine calls tagged with request codes, and the replies
 * come back through onResponseSuccess, which fills the fields or shows a two-button result dialog.
 * Typing in the word field wipes the other three fields and switches the get-meaning button
 * between its grey and coloured looks.
 */
package com.melvodor.ui.my_vocab;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.MyVocabVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;
import com.melvodor.vo.CommonResponseVo;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Registers itself as the activity's home-back listener and as the callback for the network
 * requests it starts.
 */
public class AddYourVocabFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    @BindView(R.id.etWord)
    protected EditText etWord;
    @BindView(R.id.etMeaning)
    protected EditText etMeaning;
    @BindView(R.id.etExample)
    protected EditText etExample;
    @BindView(R.id.etNotes)
    protected EditText etNotes;
    @BindView(R.id.ivSpeaker)
    protected ImageView ivSpeaker;
    @BindView(R.id.btnGetmeaning)
    protected TextView btnGetmeaning;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Request codes handed to NetworkEngine and passed back to onResponseSuccess, which switches
     * on them to decide how to read the reply.
     */
    private final static int REQ_CODE_VOCAB_DETAILS = 102;
    private final static int REQ_CODE_VOCAB_MEANING = 103;
    private final static int REQ_CODE_UPDATE_VOCAB = 104;
    private Context context;
    private FragmentManager fragmentManager;
    private final String TAG = AddYourVocabFragment.class.getSimpleName().toString();
    private HomeActivity activity;
    private TextToSpeech t1;
    private NetworkEngine engine;
    /**
     * Server ids of the entry being edited. For a user entry vocabSysId is set and
     * systemVocabSysId becomes "0"; for a system entry it is the reverse; for a new word both are
     * "0". vocabSysId "0" also picks the saved rather than updated message.
     */
    private String vocabSysId, systemVocabSysId;
    /**
     * Padding in pixels for the get-meaning button, 16 and 6 scaled by scaledDensity in
     * onCreateView; at scaledDensity 2.0 they become 32 and 12.
     */
    private int px_16, px_6;
    private MyVocabVo myVocabVo;
    private CommonSharedPreference mSharedPreference;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException
        // here.
        activity = (HomeActivity) this.context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new bundle holding only the fragment tag, not
        // savedInstanceState.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_your_vocab, container, false);
        // Any exception during setup is logged, and the partly prepared view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's home-back action to onHomeBackClick.
            activity.homeBackListener = this;
            activity.mFirebaseAnalytics.logEvent("Add_Vocab", null);
            fragmentManager = activity.getSupportFragmentManager();
            engine = new NetworkEngine(context);
            activity.sendEvent("Add_Vocab");
            mSharedPreference = new CommonSharedPreference(context);
            tvTitle.setText("Add Vocab");
            Bundle bundle = getArguments();
            px_16 = (int) (16 * getResources().getDisplayMetrics().scaledDensity);
            px_6 = (int) (6 * getResources().getDisplayMetrics().scaledDensity);
            ivSpeaker.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_7), android.graphics.PorterDuff.Mode.MULTIPLY);
            if (bundle != null) {
                vocabSysId = bundle.getString("vocabSysId");
                systemVocabSysId = bundle.getString("SystemVocabSysId");
                // A non-empty vocabSysId marks an edit of a user entry and zeroes the system id.
                // An empty one with a non-empty system id marks a system entry and zeroes
                // vocabSysId. If the arguments lack vocabSysId, nothing is prefilled and the
                // button style is left untouched.
                if (vocabSysId != null) {
                    if (!vocabSysId.equalsIgnoreCase("")) {
                        systemVocabSysId = "0";
                    } else {
                        if (!systemVocabSysId.equalsIgnoreCase("")) {
                            vocabSysId = "0";
                        }
                    }
                    enableGetMeaningBtn();
                    String meaning = bundle.getString("meaning");
                    String exampleOne = bundle.getString("exampleOne");
                    String userWriteUp = bundle.getString("userWriteUp");
                    // The TextWatcher is attached only further down, so this setText does not
                    // clear the meaning, example and notes filled in just after it.
                    etWord.setText(bundle.getString("vocab"));

                    // Stored texts are HTML and are rendered through Html.fromHtml; a missing key
                    // leaves its field empty.
                    if (meaning != null)
                        etMeaning.setText(Html.fromHtml(meaning));
                    if (exampleOne != null)
                        etExample.setText(Html.fromHtml(exampleOne));
                    if (userWriteUp != null)
                        etNotes.setText(Html.fromHtml(userWriteUp));

                }
            } else {
                vocabSysId = "0";
                systemVocabSysId = "0";
                disableGetMeaningBtn();
            }
            // Initialisation finishes asynchronously in onInit, which sets UK English unless the
            // status is ERROR.
            t1 = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status != TextToSpeech.ERROR)
                        t1.setLanguage(Locale.UK);
                }
            });
            etWord.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change to the word wipes meaning, example and notes, including changes
                    // made by setText. The speaker tint and button are first reset to the grey
                    // look, then switched to the active look when the trimmed text is non-empty.
                    clearAllFields();
                    ivSpeaker.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_7), android.graphics.PorterDuff.Mode.MULTIPLY);
                    disableGetMeaningBtn();
                    if (s.toString().trim().length() > 0) {
                        ivSpeaker.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_13), android.graphics.PorterDuff.Mode.MULTIPLY);
                        enableGetMeaningBtn();
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;


    }

    /**
     * Leaves the word itself untouched; also used after a failed meaning lookup.
     */
    private void clearAllFields() {
        try {
            etMeaning.setText("");
            etExample.setText("");
            etNotes.setText("");
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @OnClick({R.id.btnGetmeaning, R.id.btnSave, R.id.ivSpeaker, R.id.myVocabLayout, R.id.reviseLayout, R.id.ivDrawer})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnGetmeaning:
                    // A blank or whitespace-only word does nothing; the reply arrives in
                    // onResponseSuccess under REQ_CODE_VOCAB_MEANING.
                    if (etWord.getText().toString().trim().length() > 0) {
                        closeKeyboard(context);
                        if (isNetworkAvailable(context))
                            engine.callGetMeaningOfVocabApi(this, REQ_CODE_VOCAB_MEANING, true, etWord.getText().toString().trim());
                        else
                            Util.showToast(context, "No Internet Connection");
                    }
                    break;

                case R.id.btnSave:

                    // Removes earlier error markers so that only this validation's result shows.
                    etWord.setError(null);
                    etMeaning.setError(null);
                    String word = etWord.getText().toString().trim();
                    String meaning = etMeaning.getText().toString().trim();
                    boolean cancel = false;
                    View focusView = null;

                    // Only the first empty required field is flagged. Word is checked before
                    // meaning, so with both empty just the word gets the error and focus.
                    if (TextUtils.isEmpty(word)) {
                        etWord.setError(getString(R.string.error_field_required));
                        focusView = etWord;
                        cancel = true;
                    } else if (TextUtils.isEmpty(meaning)) {
                        etMeaning.setError(getString(R.string.error_field_required));
                        focusView = etMeaning;
                        cancel = true;
                    }
                    if (cancel) {
                        // There was an error; don't attempt saving and focus the first
                        // form field with an error.
                        if (focusView != null) {
                            focusView.requestFocus();
                        }
                    } else {
                        if (isNetworkAvailable(context)) {
                            // Capitalises the first letter and lowercases the rest, so "  hELLo "
                            // becomes "Hello". The word is non-empty here because validation
                            // passed.
                            String capitalizeWord = etWord.getText().toString().trim().substring(0, 1).toUpperCase() + etWord.getText().toString().trim().substring(1).toLowerCase();
                            // vocabSysId is parsed as an int, so it has to hold digits, with "0"
                            // for a new entry. The reply is handled under REQ_CODE_UPDATE_VOCAB.
                            engine.callUpdateVocabApi(this, REQ_CODE_UPDATE_VOCAB, true, Integer.parseInt(vocabSysId), capitalizeWord, etMeaning.getText().toString().trim(), "", etExample.getText().toString().trim(), "", "", etNotes.getText().toString().trim(), "", "", false, true, systemVocabSysId);
                        } else
                            Util.showToast(context, "No Internet Connection");
                    }


                    break;
                case R.id.ivSpeaker:
                    if (etWord.getText().toString().trim().length() > 0)
                        t1.speak(etWord.getText().toString().trim(), TextToSpeech.QUEUE_FLUSH, null);
                    break;
                case R.id.myVocabLayout:
                    // Replaces this fragment in the home container with the vocab list.
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new MyVocabFragment()).commit();
                    break;

                case R.id.reviseLayout:
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new ReviseVocabFragment()).commit();
                    break;
                case R.id.ivDrawer:
                    // Last case, so it needs no break.
                    activity.drawer.openDrawer(Gravity.START);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object response) {
        if (response != null) {
            try {
                Gson gson = new Gson();
                // The raw reply is parsed once as JSON. Gson maps it to CommonResponseVo to read
                // the return code, and the nested "response" object is read from the JSONObject.
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_VOCAB_DETAILS:
                        // Return code 0 means success; -6 sends the user to log in again; anything
                        // else shows a generic server message.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject responseObj = jsonObject.getJSONObject("response");
                            if (responseObj != null) {
                                myVocabVo = gson.fromJson(responseObj.toString(), MyVocabVo.class);
                                setVocabDetails();
                            } else
                                dialgueWithButton(context.getResources().getString(R.string.no_detail_found));

                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else
                                dialgueWithButton("Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case REQ_CODE_VOCAB_MEANING:
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject response_object = jsonObject.getJSONObject("response");
                            myVocabVo = gson.fromJson(response_object.toString(), MyVocabVo.class);
                            // A success reply with an empty vocab is treated like a miss: it shows
                            // the no-word dialog and clears the fields.
                            if (myVocabVo.getVocab() != null && myVocabVo.getVocab().length() > 0)
                                setVocabDetails();
                            else {
                                dialgueWithButton(context.getResources().getString(R.string.no_word_found));
                                clearAllFields();
                            }
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else {
                                dialgueWithButton(context.getResources().getString(R.string.no_word_found));
                                clearAllFields();
                            }
                        }
                        break;
                    case REQ_CODE_UPDATE_VOCAB:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // vocabSysId "0" means a new entry, so the dialog says saved;
                            // otherwise it says updated. Either way the update-my-vocab flag is
                            // set in shared preferences.
                            if (vocabSysId.equalsIgnoreCase("0"))
                                dialgueWithButton(context.getResources().getString(R.string.vocab_saved));
                            else
                                dialgueWithButton(context.getResources().getString(R.string.vocab_updated));
                            mSharedPreference.setUpdateMyVocab(true);
                        } else {
                            if (commonResponseVo.getReturnCode() == -6) {
                                activity.loginAgain();
                            } else if (commonResponseVo.getReturnCode() == -5)
                                dialgueWithButton(context.getResources().getString(R.string.vocab_already_available));
                            else
                                dialgueWithButton("Not able to commmunicate with server,\ntry later!");
                        }

                        break;
                }
            } catch (Exception e) {
                // A parse or mapping failure is logged and shown as a server error.
                CommonCustomLog.error(e);
                dialgueWithButton("Not able to commmunicate with server,\ntry later!");
            }
        }

    }

    /**
     * Copies myVocabVo into the form. etWord is set first because its TextWatcher clears the other
     * three fields; setting them afterwards keeps the fetched values. ExampleTwo goes into the
     * notes field.
     */
    private void setVocabDetails() {
        try {
            etWord.setText(myVocabVo.getVocab());
            if (myVocabVo.getMeanings() != null)
                etMeaning.setText(Html.fromHtml(myVocabVo.getMeanings()));
            if (myVocabVo.getExampleOne() != null)
                etExample.setText(Html.fromHtml(myVocabVo.getExampleOne()));
            if (myVocabVo.getExampleTwo() != null)
                etNotes.setText(Html.fromHtml(myVocabVo.getExampleTwo()));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String message) {
        // A timeout on any request shows the same connection message.
        dialgueWithButton("Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    @Override
    public void onDetach() {
        // Stops and releases the speech engine; t1 stays null if onCreateView threw before
        // creating it.
        super.onDetach();
        if (t1 != null) {
            t1.stop();
            t1.shutdown();
        }
    }

    /**
     * Every result message uses this two-button dialog. The negative button opens the vocab list,
     * and the positive button clears the form for a new entry. It is a ProgressDialog given a
     * transparent background and a custom layout.
     */
    private void dialgueWithButton(String message) {
        try {
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            TextView tv_loading = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            tv_loading.setText(message);
            TextView tvNegative = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            tvNegative.setText(context.getResources().getString(R.string.view_list));
            TextView tvPositive = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            tvPositive.setText(context.getResources().getString(R.string.add_new));
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.homeFragmentContainer, new MyVocabFragment()).commit();
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    etMeaning.setText("");
                    // Clearing etWord also fires the TextWatcher, which sets the get-meaning
                    // button back to its grey look.
                    etWord.setText("");
                    etExample.setText("");
                    etNotes.setText("");
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Only the look changes and the button stays clickable; onClick itself ignores a blank word.
     */
    private void disableGetMeaningBtn() {
        btnGetmeaning.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_boundry_round_corner_22));
        btnGetmeaning.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        btnGetmeaning.setPadding(px_16, px_6, px_16, px_6);
    }

    /**
     * Same padding as the grey look, so switching styles does not shift the button's size.
     */
    private void enableGetMeaningBtn() {
        btnGetmeaning.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_rectangle_round_corner_22));
        btnGetmeaning.setTextColor(context.getResources().getColor(R.color.white));
        btnGetmeaning.setPadding(px_16, px_6, px_16, px_6);
    }


}
