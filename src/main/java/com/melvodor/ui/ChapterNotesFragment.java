/*
 * Shows a single note for a chapter or topic and lets the user create, edit or delete it through
 * the network engine. onCreateView reads the chapter, topic and paper ids from the arguments and
 * requests the notes. Every reply comes back through onResponseSuccess, which tells the requests
 * apart by their request code. The first parsed note becomes chapterNotesVo, and setNoteData
 * renders it, or renders the empty panel when it is null. Click handling switches between the
 * reading panel and the editor, and Save and Delete send requests whose replies update
 * chapterNotesVo. onAttach and onCreateView must run first, because clicks and callbacks use the
 * context, activity, engine and bound views they set.
 */
package com.melvodor.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melvodor.vo.ChapterNotesVo;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterNotesFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = ChapterNotesFragment.class.getSimpleName();
    /**
     * When true, the connection-timeout dialog is suppressed; onConnectionTimeout is the only
     * place that reads it.
     */
    boolean backgroundProcess = false;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine networkEngine;
    /**
     * Ids read from the arguments default to 0 when absent; noteSysId is 0 for a note that does
     * not exist yet.
     */
    private long paperSysId, chapterSysId, topicId, noteSysId;
    /**
     * Receives every note parsed from the last non-empty Notes array, but only element 0 is ever
     * displayed.
     */
    private List<ChapterNotesVo> myNotesVoList;
    /**
     * These request codes route replies in onResponseSuccess; create/update replies are parsed
     * exactly like the initial notes list.
     */
    private static final int REQ_CODE_NOTES = 103;
    private static final int REQ_CREATE_UPDATE_NOTE = 104;
    private static final int REQ_DELETE_NOTE = 105;
    /**
     * The displayed note; null means no note, which setNoteData renders as the empty panel and
     * Save treats as a create.
     */
    private ChapterNotesVo chapterNotesVo;
    @BindView(R.id.noteContetLayout)
    protected RelativeLayout noteContetLayout;
    @BindView(R.id.noteLayout)
    protected RelativeLayout noteLayout;
    @BindView(R.id.noNoteLayout)
    protected RelativeLayout noNoteLayout;
    @BindView(R.id.createEditNote)
    protected RelativeLayout createEditNote;
    @BindView(R.id.tvNoteTitle)
    protected TextView tvNoteTitle;
    @BindView(R.id.tvSave)
    protected TextView tvSave;
    @BindView(R.id.tvNoteDesc)
    protected TextView tvNoteDesc;
    @BindView(R.id.etNoteTitle)
    protected EditText etNoteTitle;
    @BindView(R.id.etDescription)
    protected EditText etDescription;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    /**
     * Both branches show the outer content panel and hide the editor, so calling this after a save
     * or delete also leaves edit mode.
     */
    private void setNoteData() {
        if (chapterNotesVo != null) {
            noteContetLayout.setVisibility(View.VISIBLE);
            noNoteLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.VISIBLE);
            createEditNote.setVisibility(View.GONE);
            tvNoteTitle.setText(chapterNotesVo.getNoteTitle());
            tvNoteDesc.setText(chapterNotesVo.getWriteUpHTML());
        } else {
            noteContetLayout.setVisibility(View.VISIBLE);
            noNoteLayout.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
            createEditNote.setVisibility(View.GONE);
        }
    }

    /**
     * The confirmation dialog sends the delete for the current note's id under REQ_DELETE_NOTE;
     * "No" only dismisses it, and errors while building the dialog are logged.
     */
    public void deleteNote() {
        try {
            new androidx.appcompat.app.AlertDialog.Builder(context).setTitle("Delete").setMessage("Are you sure you want to delete this note?").setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Connectivity is checked when the user confirms, not when the dialog opens.
                    if (isNetworkAvailable(context)) {
                        networkEngine.deleteChapterNote(ChapterNotesFragment.this, REQ_DELETE_NOTE, true, chapterNotesVo.getNoteSysId());
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }
            }).create().show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Dispatches all six bound clicks by view id; any exception is logged and swallowed, so a
     * click never propagates an error.
     */
    @OnClick({R.id.tvDeleteNote, R.id.tvEditNote, R.id.tvCreateNote, R.id.tvSave, R.id.tvCancel, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDeleteNote:
                    // Only ids above 0 are sent for deletion; a note with id 0 gets a "Try later!"
                    // toast instead.
                    if (chapterNotesVo.getNoteSysId() > 0) {
                        deleteNote();
                    } else {
                        Util.showToast(context, "Try later!");
                    }
                    break;
                case R.id.tvEditNote:
                    // Edit fills the editor from the displayed note and relabels the button
                    // "Update"; the label is cosmetic and does not decide create versus update.
                    noteContetLayout.setVisibility(View.GONE);
                    createEditNote.setVisibility(View.VISIBLE);
                    etNoteTitle.setText(chapterNotesVo.getNoteTitle());
                    etDescription.setText(chapterNotesVo.getWriteUpHTML());
                    tvSave.setText("Update");
                    break;
                case R.id.tvCreateNote:
                    noteContetLayout.setVisibility(View.GONE);
                    createEditNote.setVisibility(View.VISIBLE);
                    etNoteTitle.setText("");
                    etDescription.setText("");
                    tvSave.setText("Save");
                    break;
                case R.id.tvSave:
                    String title = etNoteTitle.getText().toString();
                    String desc = etDescription.getText().toString();
                    // The id comes from chapterNotesVo, not from which button opened the editor,
                    // so Save sends the displayed note's id whenever a note is shown and 0
                    // otherwise.
                    noteSysId = 0;
                    if (chapterNotesVo != null) {
                        noteSysId = chapterNotesVo.getNoteSysId();
                    }
                    // The title is checked first, so only the first missing field is reported;
                    // whitespace-only text counts as non-empty.
                    if (title.isEmpty()) {
                        Util.showToast(context, "Enter note title");
                    } else if (desc.isEmpty()) {
                        Util.showToast(context, "Enter note description");
                    } else {
                        closeKeyboard(context);
                        if (isNetworkAvailable(context)) {
                            // The reply arrives as REQ_CREATE_UPDATE_NOTE and is handled like the
                            // initial list, so the view refreshes from whatever Notes array comes
                            // back.
                            networkEngine.createUpdateChapterNote(ChapterNotesFragment.this, REQ_CREATE_UPDATE_NOTE, true, noteSysId, chapterSysId,
                                    topicId, title, desc);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }

                    break;
                case R.id.tvCancel:
                    // Cancel leaves chapterNotesVo and the inner panels untouched, so whichever of
                    // the note or empty panel was showing before reappears.
                    noteContetLayout.setVisibility(View.VISIBLE);
                    createEditNote.setVisibility(View.GONE);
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
    public void onConnectionTimeout(int reqCode, String message) {
        if (!backgroundProcess) {
            dialgueWithButton(context, "Please check your internet connection\nand try again!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_notes, container, false);
        try {
            closeKeyboard(context);
            // Binding must precede the visibility calls below, since the view fields are null
            // until ButterKnife assigns them.
            ButterKnife.bind(this, view);
            // Registering as homeBackListener lets the activity's back handling reach
            // onHomeBackClick.
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            networkEngine = new NetworkEngine(context);
            myNotesVoList = new ArrayList<>();
            noteSysId = 0;
            Bundle bundle = getArguments();
            activity.sendEvent("Chapter_Note");
            // The screen starts on the empty panel until the notes reply arrives.
            createEditNote.setVisibility(View.GONE);
            noteContetLayout.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.GONE);
            noNoteLayout.setVisibility(View.VISIBLE);
            tvTitle.setText("Notes");
            chapterSysId = bundle.getLong("chapterSysId", 0);
            topicId = bundle.getLong("topicSysId", 0);
            paperSysId = bundle.getLong("paperSysId", 0);
            if (isNetworkAvailable(context)) {
                // The first request passes noteSysId 0, since no note is known yet.
                networkEngine.getChapterTopicNotes(ChapterNotesFragment.this, REQ_CODE_NOTES, true, paperSysId, chapterSysId, topicId, noteSysId);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        // Back pops the activity's fragment back stack rather than finishing the activity.
        fragmentManager.popBackStack();
    }

    @Override
    public void onResponseSuccess(int reqCode, Object response) {

        if (response != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response.toString());
                CommonResponseVo commonResponseVo = gson.fromJson(jsonObject.toString(), CommonResponseVo.class);
                switch (reqCode) {
                    case REQ_CREATE_UPDATE_NOTE:
                    case REQ_CODE_NOTES:
                        // A return code of 0 is success, -6 asks the activity to log in again, and
                        // any other value shows the server message and clears the list.
                        if (commonResponseVo.getReturnCode() == 0) {
                            JSONObject res = jsonObject.getJSONObject("response");
                            if (res != null) {
                                // If "Notes" is absent, res.get throws a JSONException; it is
                                // caught and logged, and the panels stay as they were.
                                if (res.get("Notes") instanceof JSONArray) {
                                    JSONArray userInfo = res.getJSONArray("Notes");
                                    // An empty array changes nothing: the previous list and
                                    // display remain, for example after saving when the reply
                                    // holds [].
                                    if (userInfo.length() > 0) {
                                        myNotesVoList.clear();
                                        noteLayout.setVisibility(View.VISIBLE);
                                        noNoteLayout.setVisibility(View.GONE);
                                        for (int i = 0; i < userInfo.length(); i++) {
                                            ChapterNotesVo chapterNotesVo = gson.fromJson(userInfo.get(i).toString(), ChapterNotesVo.class);
                                            myNotesVoList.add(chapterNotesVo);
                                        }
                                        // Only the first note is shown; with three notes returned,
                                        // note 0 becomes chapterNotesVo.
                                        chapterNotesVo = myNotesVoList.get(0);
                                        setNoteData();
                                    }

                                } else {
                                    noteLayout.setVisibility(View.GONE);
                                    noNoteLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noteLayout.setVisibility(View.GONE);
                                noNoteLayout.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            noteLayout.setVisibility(View.GONE);
                            noNoteLayout.setVisibility(View.VISIBLE);
                            myNotesVoList.clear();
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        }
                        break;
                    case REQ_DELETE_NOTE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Clearing the note makes setNoteData show the empty panel; a non-zero
                            // return code leaves the note displayed without any message.
                            chapterNotesVo = null;
                            setNoteData();
                        }
                        break;
                }

            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }
}
