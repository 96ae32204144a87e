/*
 * Reads three fields and checks them in a fixed order, stopping at the first failure, which it
 * shows as a field error or toast and moves focus to. Valid input is sent with the stored user's
 * id through NetworkEngine. The reply arrives in onResponseSuccess: return code 0 pops the back
 * stack, -6 calls the activity's loginAgain, and any other code shows the server's message.
 * onCreateView wires the drawer icon and the activity's home-back hook, and that hook also pops
 * the back stack.
 */
package com.melvodor.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.CommonResponseVo;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Opened from SettingFragment on the back stack. Sends the old and the new password, both hashed
 * the way SignUpFragment hashes them, and goes back to settings once the server accepts.
 */
public class ChangePasswordFragment extends BaseFragment implements OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = ChangePasswordFragment.class.getSimpleName();
    /**
     * Sent with the request and checked in onResponseSuccess, so only this request's reply is
     * acted on.
     */
    private static final int REQ_CODE_CHANGE_PASSWORD = 103;
    @BindView(R.id.etOldPassword)
    protected EditText etOldPassword;
    @BindView(R.id.etNewPassword)
    protected EditText etNewPassword;
    @BindView(R.id.etConfirmPassword)
    protected EditText etConfirmPassword;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private Context context;
    private HomeActivity activity;
    private FragmentManager fragmentManager;
    private NetworkEngine engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a fresh bundle holding only this fragment's tag, not the
        // state passed in.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a HomeActivity; onAttach is not wrapped in a try, so any other host
        // makes this cast throw.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Any setup failure in this block is logged, and the inflated view is still returned.
        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Routes the activity's home-back action to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Change_Password");
            fragmentManager = activity.getSupportFragmentManager();
            tvTitle.setText("Change Password");
            // The engine is created here and used by attemptChangePassword, so a request can only
            // be sent after the view exists.
            engine = new NetworkEngine(context);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @OnClick({R.id.ivDrawer, R.id.btnChangePassword})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivDrawer:
                    activity.drawer.openDrawer(Gravity.START);
                    break;
                case R.id.btnChangePassword:
                    attemptChangePassword();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void attemptChangePassword() {
        etOldPassword.setError(null);
        etNewPassword.setError(null);
        etConfirmPassword.setError(null);

        String oldPassword = etOldPassword.getText().toString().trim();
        String password = etNewPassword.getText().toString().trim();
        String confPassword = etConfirmPassword.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;
        // Checks run in this order: old password present, new password present, pattern, length,
        // confirmation present, match. Only the first failure is shown.
        if (TextUtils.isEmpty(oldPassword)) {
            etOldPassword.setError(getString(R.string.error_field_required));
            focusView = etOldPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            etNewPassword.setError(getString(R.string.error_field_required));
            focusView = etNewPassword;
            cancel = true;
        } else if (!Pattern.compile("^(?=.*?[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*_-]).{4,}$").matcher(password).matches()) {
            etNewPassword.setError(getString(R.string.password_pattern));
            focusView = etNewPassword;
            cancel = true;
        } else if (password.length() < 6) {
            etNewPassword.setError(getString(R.string.password_must_be));
            focusView = etNewPassword;
            cancel = true;
        } else if (TextUtils.isEmpty(confPassword)) {
            etConfirmPassword.setError(getString(R.string.error_field_required));
            focusView = etConfirmPassword;
            cancel = true;
        } else if (!password.equals(confPassword)) {
            // A mismatch shows a toast instead of a field error, but focus still moves to the
            // confirmation field.
            Util.showToast(context, "password not matched!");
            focusView = etConfirmPassword;
            cancel = true;
        }

        if (cancel) {
            // Every branch that sets cancel also sets focusView, so it is not null here.
            focusView.requestFocus();
        } else {
            closeKeyboard(context);
            if (isNetworkAvailable(context)) {
                // The user id comes from the first stored UserDataVo row; LoginFragment deletes
                // all rows before saving a user, so one row is expected.
                long userSysId = UserDataVo.first(UserDataVo.class).getUserSysId();
                // Both passwords get the same fixed prefix before hashing as LoginFragment uses at
                // login, so the server receives the old password in the same form login sends it.
                engine.changePassword(this, REQ_CODE_CHANGE_PASSWORD, true, userSysId,
                        Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + oldPassword),
                        Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password));
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        }
    }

    @Override
    public void onResponseSuccess(int requestCode, Object responseObject) {
        if (responseObject != null) {
            try {
                // Parsing as JSON first means malformed text throws into the catch below, which
                // shows the communication error dialog.
                JSONObject jResponseObj = new JSONObject(responseObject.toString());
                CommonResponseVo responseVo = new Gson().fromJson(jResponseObj.toString(), CommonResponseVo.class);
                if (requestCode == REQ_CODE_CHANGE_PASSWORD) {
                    if (responseVo.getReturnCode() == 0) {
                        Util.showToast(context, "Password changed succesfully.");
                        // Success returns to the screen below on the back stack.
                        fragmentManager.popBackStack();
                    } else if (responseVo.getReturnCode() == -6) {
                        activity.loginAgain();
                    } else {
                        dialgueWithButton(context, responseVo.getMsg());
                    }
                }
            } catch (Exception e) {
                CommonCustomLog.error(e);
                dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
            }
        }
    }

    @Override
    public void onConnectionTimeout(int requestCode, String msg) {
        // A timeout shows the same dialog whatever the request code.
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onHomeBackClick() {
        // Home-back leaves this screen the same way a successful change does.
        fragmentManager.popBackStack();
    }
}
