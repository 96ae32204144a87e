/*
 * Shows, creates, edits and deletes the user's note for one card. onCreateView reads CARD_SYS_ID
 * and CardType and fetches the note with REQ_GET_NOTE; the reply either fills the read-only panel
 * noteContetLayout through setCardNoteData or, when the server sends no note, shows the editor
 * panel createEditNote. Save sends the title, description and current noteSysId with
 * REQ_CREATE_NOTE and refetches after success, while delete asks for confirmation and then sends
 * noteSysId with REQ_DELETE_NOTE. Every reply passes through onResponseSuccess: return code -6
 * calls loginAgain, other non-zero codes show the server message in a dialog, and zero applies the
 * change. The two panels are toggled so that only one is visible at a time.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CardMyNoteVo;
import com.melvodor.vo.CommonResponseVo;

import org.json.JSONObject;

public class CardMyNoteFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    @BindView(R.id.etNoteTitle)
    EditText etNoteTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.noteContetLayout)
    RelativeLayout noteContetLayout;
    @BindView(R.id.createEditNote)
    RelativeLayout createEditNote;
    @BindView(R.id.tvNoteTitle)
    TextView tvNoteTitle;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private final String TAG = CardMyNoteFragment.class.getSimpleName();
    /**
     * Request ids sent with each NetworkEngine call and handed back as the id argument of
     * onResponseSuccess, where they select the branch.
     */
    private final static int REQ_CREATE_NOTE = 105, REQ_GET_NOTE = 106, REQ_DELETE_NOTE = 107;
    private Context context;
    private HomeActivity activity;
    private NetworkEngine networkEngine;
    /**
     * noteSysId stays 0 until a fetched note sets it, and it is reset to 0 when the server returns
     * no note or the note is deleted. It is sent with every save and is the id used for delete.
     */
    private long cardSysId, noteSysId, chapterId, topicId;
    private View view;
    /**
     * The note from the last successful fetch; it is null before that fetch and after a delete,
     * and the edit button copies its title and detail into the editors.
     */
    private CardMyNoteVo cardMyNoteVo;
    private FragmentManager fragmentManager;
    private int cardType;
    private String topicName;

    public CardMyNoteFragment() {
    }

    /**
     * Sends the request only when both cardSysId and cardType are positive, so arguments that are
     * missing (read as 0) quietly skip the fetch; isProgress is passed through unchanged to
     * getCardMyNote.
     */
    private void getCardNote(boolean isProgress) {
        if (cardSysId > 0 && cardType > 0) {
            if (isNetworkAvailable(context)) {
                closeKeyboard(context);
                networkEngine.getCardMyNote(this, REQ_GET_NOTE, isProgress, 0, cardSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }

    }

    /**
     * With a note present it shows the read panel, copies the note's id into noteSysId and fills
     * both texts; with null it shows the editor instead.
     */
    private void setCardNoteData() {
        if (cardMyNoteVo != null) {
            noteContetLayout.setVisibility(View.VISIBLE);
            createEditNote.setVisibility(View.GONE);
            noteSysId = cardMyNoteVo.getNoteSysId();
            tvNoteTitle.setText(cardMyNoteVo.getNoteTitle());
            tvNote.setText(cardMyNoteVo.getNoteDetail());
        } else {
            noteContetLayout.setVisibility(View.GONE);
            createEditNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @OnClick({R.id.tvCancel, R.id.tvSave, R.id.ivDrawer, R.id.tvDelete, R.id.tvEdit})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvCancel:
                    // Cancel leaves the screen without sending anything, discarding whatever was
                    // typed.
                    fragmentManager.popBackStack();
                    break;
                case R.id.tvSave:
                    String noteTitle = etNoteTitle.getText().toString().trim();
                    String noteDesc = etDescription.getText().toString().trim();
                    // The read-only texts take the typed values before validation, so they change
                    // even when the save is then refused.
                    tvNote.setText(noteDesc);
                    tvNoteTitle.setText(noteTitle);
                    // The title is checked before the description, so when both are empty only the
                    // title message appears.
                    if (noteTitle.trim().isEmpty()) {

                        Util.showToast(context, context.getString(R.string.note_title));
                    } else if (noteDesc.trim().isEmpty()) {

                        Util.showToast(context, context.getString(R.string.note_desc));
                    } else {
                        if (isNetworkAvailable(context)) {
                            closeKeyboard(context);
                            // noteSysId is 0 when no note has been fetched or the last one was
                            // deleted, and otherwise holds the fetched note's id.
                            networkEngine.createAndUpdateCardMynote(CardMyNoteFragment.this, REQ_CREATE_NOTE, true,
                                    cardSysId, noteSysId, noteTitle, noteDesc);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }

                    break;
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.tvDelete:
                    // The ProgressDialog serves only as a window for the yes/no layout: its
                    // background is made transparent and its content replaced, and
                    // setCancelable(true) lets the back key close it without deleting.
                    final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
                    mProgressDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
                    mProgressDialog.setCancelable(true);
                    TextView tv_lDiloag = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
                    tv_lDiloag.setText("Are you sure you want to delete this note ?");

                    TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
                    TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
                    tvNo.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mProgressDialog.dismiss();
                        }
                    });

                    tvYes.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The dialog is closed before the network check, so it disappears
                            // whether or not the delete request is sent.
                            mProgressDialog.dismiss();

                            if (isNetworkAvailable(context)) {
                                if (isNetworkAvailable(context)) {
                                    closeKeyboard(context);
                                    networkEngine.deleteCardMynote(CardMyNoteFragment.this, REQ_DELETE_NOTE,
                                            true, noteSysId);
                                    return;
                                }
                            }
                            Util.showToast(context, "No Internet Connection");
                        }
                    });
                    break;
                case R.id.tvEdit:
                    // Edit swaps to the editor and fills it from the cached note, not from the
                    // read-only texts.
                    noteContetLayout.setVisibility(View.GONE);
                    createEditNote.setVisibility(View.VISIBLE);
                    etNoteTitle.setText(cardMyNoteVo.getNoteTitle());
                    etDescription.setText(cardMyNoteVo.getNoteDetail());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onConnectionTimeout(int id, String error) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment receives a new Bundle holding only this fragment's tag, in place of
        // savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_card_mynote, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);

            fragmentManager = activity.getSupportFragmentManager();
            // Registers this fragment in the activity's homeBackListener field; onHomeBackClick is
            // the method it implements.
            activity.homeBackListener = this;
            networkEngine = new NetworkEngine(context);
            activity.sendEvent("Card_Note");
            // With no arguments, bundle is null: the title is still set, but the getLong call
            // throws, the catch logs it, and no fetch happens.
            Bundle bundle = getArguments();
            tvTitle.setText(getString(R.string.note));
            cardSysId = bundle.getLong("CARD_SYS_ID");
            cardType = bundle.getInt("CardType");
            // The read panel is shown first, and the fetch reply decides which panel stays
            // visible.
            noteContetLayout.setVisibility(View.VISIBLE);
            createEditNote.setVisibility(View.GONE);
            getCardNote(true);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onHomeBackClick() {
        fragmentManager.popBackStack();
    }

    @Override
    public void onResponseSuccess(int id, Object object) {
        try {
            if (null != object) {
                Gson gson = new Gson();
                // The reply's text is parsed once; the same JSONObject later provides the
                // "response" value for the note.
                JSONObject jsonObject = new JSONObject(object.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                String errorMsg;
                switch (id) {
                    case REQ_DELETE_NOTE:
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if (commonResponseVo.getReturnCode() != 0) {
                            errorMsg = commonResponseVo.getMsg();
                            dialgueWithButton(context, errorMsg);
                        } else if (commonResponseVo.getReturnCode() == 0) {
                            // After a successful delete the texts, noteSysId and cached note are
                            // all cleared, so the next save sends noteSysId 0 and the editor opens
                            // empty.
                            tvNote.setText("");
                            tvNoteTitle.setText("");
                            etNoteTitle.setText("");
                            etDescription.setText("");
                            noteSysId = 0;
                            cardMyNoteVo = null;
                            noteContetLayout.setVisibility(View.GONE);
                            createEditNote.setVisibility(View.VISIBLE);
                        }
                        break;
                    case REQ_CREATE_NOTE:
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if (commonResponseVo.getReturnCode() != 0) {
                            errorMsg = commonResponseVo.getMsg();
                            dialgueWithButton(context, errorMsg);
                        } else if (commonResponseVo.getReturnCode() == 0) {
                            // After a successful save the read panel is shown and the note is
                            // fetched again with no progress indicator, so setCardNoteData fills
                            // it and stores noteSysId from the server's copy.
                            noteContetLayout.setVisibility(View.VISIBLE);
                            createEditNote.setVisibility(View.GONE);
                            getCardNote(false);
                        }
                        break;
                    case REQ_GET_NOTE:
                        if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else if ((commonResponseVo.getReturnCode() != 0)) {
                            errorMsg = commonResponseVo.getMsg();
                            dialgueWithButton(context, errorMsg);
                        } else if (commonResponseVo.getReturnCode() == 0) {
                            // A JSON null in "response" compares equal to null through
                            // JSONObject.NULL, and the second test covers the string "null";
                            // either case counts as having no note, and a missing key makes get
                            // throw into the catch.
                            if (jsonObject.get("response").equals(null) || jsonObject.get("response").equals("null")) {
                                noteSysId = 0;
                                noteContetLayout.setVisibility(View.GONE);
                                createEditNote.setVisibility(View.VISIBLE);
                            } else {

                                // Any other "response" value is read as a JSON object and mapped
                                // to CardMyNoteVo before the panels are updated.
                                cardMyNoteVo = gson.fromJson(jsonObject.getJSONObject("response").toString(), CardMyNoteVo.class);
                                noteContetLayout.setVisibility(View.VISIBLE);
                                createEditNote.setVisibility(View.GONE);
                                setCardNoteData();
                            }
                        }
                        break;
                }
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

}
