/*
 * Shows the user's own referral code and the referrals tied to it, lets the user apply another
 * person's code, and shares their own code through a system chooser. When the view is built, the
 * list is filled first from locally stored ReferalCodeListVo rows and then refreshed through
 * NetworkEngine: with the flag false when cached rows exist, and with it true when none do.
 * Replies come back in onResponseSuccess, routed by request code. A good list reply replaces the
 * stored UserReferalCodeVo and ReferalCodeListVo rows and reloads the list the adapter reads.
 * onAttach must run before onCreateView, because view setup uses the activity and context it
 * stores.
 */
package com.melvodor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.UserReferalCodeAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.ReferalCodeListVo;
import com.melvodor.database.UserReferalCodeVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferFriendFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {

    @BindView(R.id.etReferalCode)
    protected EditText etReferalCode;
    @BindView(R.id.rvReferalList)
    protected RecyclerView rvReferalList;
    @BindView(R.id.tvNoData)
    protected TextView tvNoData;
    @BindView(R.id.tvReferalCode)
    protected TextView tvReferalCode;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Set in onAttach by casting the attached context, so this fragment can only attach to a
     * HomeActivity.
     */
    private HomeActivity activity;

    private Context context;
    private final String TAG = ReferFriendFragment.class.getSimpleName();
    private FragmentManager fragmentManager;

    /**
     * Shared by reference with the adapter. It is only ever changed in place with clear and
     * addAll, so notifyDataSetChanged shows the new contents.
     */
    private List<ReferalCodeListVo> referalCodeListVoList;
    private UserReferalCodeAdapter adapter;
    /**
     * Stays null until a stored row or a list reply supplies one. The share action checks it
     * before building its message.
     */
    private UserReferalCodeVo userReferalCodeVo;

    private NetworkEngine engine;
    /**
     * Request codes passed to NetworkEngine and matched again in onResponseSuccess to tell the two
     * reply types apart.
     */
    private static final int REQ_CODE_GET_REFERAL_LIST = 103;
    private static final int REQ_CODE_APPLY_REFERAL_CODE = 104;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The incoming savedInstanceState is discarded. The parent receives a fresh bundle that
        // holds only this fragment's tag.
        Bundle intent = new Bundle();
        intent.putString("fragmentTag", TAG);
        super.onCreate(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer_friend, container, false);
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, view);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.homeBackListener = this;
            activity.sendEvent("Refer_Friend");
            tvTitle.setText("Refer/Invite");
            fragmentManager = activity.getSupportFragmentManager();
            activity.resultfragment = this;
            activity.selectMenuItem(13);
            // Must come before setRecyclerView, which hands this same list instance to the
            // adapter.
            referalCodeListVoList = new ArrayList<>();
            setRecyclerView();

            // Reads the first stored user row. The null check covers an empty table, and the code
            // label then keeps its layout text.
            userReferalCodeVo = UserReferalCodeVo.first(UserReferalCodeVo.class);
            if (userReferalCodeVo != null) {
                tvReferalCode.setText(userReferalCodeVo.getReferalCode());
            }

            engine = new NetworkEngine(context);
            // Cached rows appear at once, before any network reply arrives.
            referalCodeListVoList.addAll(ReferalCodeListVo.listAll(ReferalCodeListVo.class));
            if (referalCodeListVoList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();

                // Cached list is shown; refresh it quietly in the background
                if (isNetworkAvailable(context)) {
                    engine.getAllReferalUserList(this, REQ_CODE_GET_REFERAL_LIST, false);
                }
            } else {
                // Nothing is cached, so a fetch is made with the flag true. When offline, only a
                // toast is shown and the list stays empty.
                if (isNetworkAvailable(context)) {
                    engine.getAllReferalUserList(this, REQ_CODE_GET_REFERAL_LIST, true);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }

        } catch (Exception ex) {
            // Any setup failure is logged and the view is still returned, so the screen may be
            // only partly set up.
            CommonCustomLog.error(ex);
        }
        return view;
    }

    /**
     * Gives the list a vertical linear layout and an adapter over the shared
     * referalCodeListVoList.
     */
    private void setRecyclerView() {
        try {
            rvReferalList.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvReferalList.setLayoutManager(mLayoutManager);
            adapter = new UserReferalCodeAdapter(context, referalCodeListVoList);
            rvReferalList.setAdapter(adapter);
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (HomeActivity) this.context;
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }

    @Override
    public void onConnectionTimeout(int requestCode, String result) {
        // The same dialog is shown for both request codes.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onResponseSuccess(int requestCode, Object result) {
        // A null result is ignored, so no dialog or list change follows.
        if (result != null) {
            try {
                Gson gson = new Gson();
                JSONObject parentObject = new JSONObject(result.toString());
                // Every reply is first read as CommonResponseVo to get its return code. Code 0
                // means success and -6 sends the user to log in again. For an apply reply, code 1
                // shows the server's own message, and every other code shows the generic dialog.
                CommonResponseVo commonResponseVo = gson.fromJson(parentObject.toString(), CommonResponseVo.class);
                switch (requestCode) {
                    case REQ_CODE_APPLY_REFERAL_CODE:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // The input is cleared only when the server accepts the code.
                            etReferalCode.setText("");
                            dialgueWithButton(context, context.getResources().getString(R.string.referal_code_applied));
                        } else if (commonResponseVo.getReturnCode() == 1) {
                            dialgueWithButton(context, commonResponseVo.getMsg());
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                    case REQ_CODE_GET_REFERAL_LIST:
                        if (commonResponseVo.getReturnCode() == 0) {
                            // Deleting before saving leaves just the newly parsed row, so the
                            // first call below returns that row.
                            UserReferalCodeVo.deleteAll(UserReferalCodeVo.class);
                            gson.fromJson(parentObject.getJSONObject("response").toString(), UserReferalCodeVo.class).save();
                            userReferalCodeVo = UserReferalCodeVo.first(UserReferalCodeVo.class);
                            tvReferalCode.setText(userReferalCodeVo.getReferalCode());

                            // Stored referral rows are replaced only when the reply marks a list
                            // as available. Otherwise the cached rows and the in-memory list stay
                            // as they were. For example, with three cached rows and the flag
                            // false, those three remain visible.
                            if (userReferalCodeVo.isReferalListAvailable()) {
                                ReferalCodeListVo.deleteAll(ReferalCodeListVo.class);
                                JSONArray jsonArray = parentObject.getJSONObject("response").getJSONArray("ReferalList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    gson.fromJson(jsonArray.getJSONObject(i).toString(), ReferalCodeListVo.class).save();
                                }

                                // The list is refilled from storage, not from the parsed objects,
                                // so the screen matches exactly what was saved.
                                referalCodeListVoList.clear();
                                referalCodeListVoList.addAll(ReferalCodeListVo.listAll(ReferalCodeListVo.class));
                                adapter.notifyDataSetChanged();
                            }
                            // Visibility depends on the in-memory list count, which also covers
                            // the case where the reply held no list.
                            if (referalCodeListVoList.size() > 0) {
                                rvReferalList.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                            } else {
                                rvReferalList.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (commonResponseVo.getReturnCode() == -6) {
                            activity.loginAgain();
                        } else {
                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                        }
                        break;
                }
            } catch (Exception ex) {
                // A malformed reply is logged and followed by the generic server dialog. This
                // includes a missing "response" object or "ReferalList" array.
                CommonCustomLog.error(ex);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    /**
     * Handles the apply, share and drawer views.
     */
    @OnClick({R.id.tvApply, R.id.tvShare, R.id.ivDrawer})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvApply:
                    closeKeyboard(context);
                    EditText mFocusView = null;
                    boolean mCancel = false;
                    // Clears any error left from an earlier attempt before the input is checked
                    // again.
                    etReferalCode.setError(null);
                    String code = etReferalCode.getText().toString().trim();

                    // The code is trimmed before it is checked. An empty code gets the
                    // required-field error, and fewer than six characters gets the invalid-code
                    // error. For example, " ab12 " trims to four characters and is rejected, while
                    // "ab1234" is sent.
                    if (TextUtils.isEmpty(code)) {
                        etReferalCode.setError(getString(R.string.error_field_required));
                        mFocusView = etReferalCode;
                        mCancel = true;
                    } else if (code.length() < 6) {
                        etReferalCode.setError(getString(R.string.invalid_referal_code));
                        mFocusView = etReferalCode;
                        mCancel = true;
                    }

                    if (mCancel) {
                        // mFocusView is always set whenever mCancel is true, so the error field
                        // gets focus.
                        mFocusView.requestFocus();
                    } else {
                        if (isNetworkAvailable(context)) {
                            engine.applyReferalCode(this, REQ_CODE_APPLY_REFERAL_CODE, true, code);
                        } else {
                            Util.showToast(context, "No Internet Connection");
                        }
                    }
                    break;
                case R.id.tvShare:
                    // Sharing is blocked until a referral code has been loaded from storage or
                    // from a list reply.
                    if (userReferalCodeVo == null) {
                        Util.showToast(context, "Referral code not available yet, please try again later");
                        break;
                    }
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "MelvoDor");
                    // The message holds the trimmed code followed by the store listing link, and
                    // it is sent as plain text.
                    String shareMessage = "\nTry this amazing app 'MelvoDor' for easy english learning, use my referral code: " + userReferalCodeVo.getReferalCode().trim() + "\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.melvodor\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                    break;
                case R.id.ivDrawer:
                    // Opens the activity's navigation drawer from its start edge.
                    activity.drawer.openDrawer(GravityCompat.START);
                    break;
            }
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
    }
}
