/*
 * Drives the sign-up screen of the login activity: email registration with OTP verification, plus
 * sign-up through Facebook and Google. Email sign-up validates the form in attemptSignUp and sends
 * it through NetworkEngine. A successful reply swaps the register layout for the OTP layout, and
 * verifying the OTP stores the user through saveData. The Facebook and Google flows each gather a
 * profile into a SocialData, set authType, uuid and image, and call socialLogin, whose reply also
 * ends in saveData. Every server reply returns to onResponseSuccess, which picks its branch from
 * the request code the call was made with.
 */
package com.melvodor.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.CustomPopUpAdapter;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.PopUpVo;
import com.melvodor.vo.SocialData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for Google connection failures, popup item taps, the activity's
 * home-back action and NetworkEngine replies, so all these callbacks land on this instance and
 * share its fields.
 */
public class SignUpFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, CustomPopUpAdapter.OnItemClickListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = SignUpFragment.class.getSimpleName();
    /**
     * Request codes handed to NetworkEngine; onResponseSuccess switches on the same values, so
     * each must stay distinct.
     */
    private final int REQ_CODE_SIGNUP = 103;
    private final int REQ_CODE_SOCIAL_SIGNUP = 105;
    private final int REQ_CODE_VERIFY_EMAIL_ID = 104;
    private final int REQ_CODE_RESEND_OTP = 106;
    protected @BindView(R.id.cbAddAsAdmin)
    CheckBox cbAddAsAdmin;
    protected @BindView(R.id.etName)
    EditText etName;
    protected @BindView(R.id.etPassword)
    EditText tvPassword;
    protected @BindView(R.id.etOtp)
    EditText etOtp;
    protected @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    protected @BindView(R.id.tvLevel)
    TextView tvLevel;
    protected @BindView(R.id.tvOtpDetail)
    TextView tvOtpDetail;
    protected @BindView(R.id.otpLayout)
    RelativeLayout otpLayout;
    @BindView(R.id.registerLayout)
    protected RelativeLayout registerLayout;
    protected @BindView(R.id.etEmail)
    EditText etEmail;
    public @BindView(R.id.btnShowHidePwd) TextView btnShowHidePwd;
    public @BindView(R.id.btnShowHideConfirmPwd) TextView btnShowHideConfirmPwd;
    protected @BindView(R.id.etPhone)
    EditText etPhone;
    protected @BindView(R.id.tvAgeGroup)
    TextView tvAgeGroup;
    /**
     * Both are 1-based positions in the popup lists, set by onItemClick; 0 means nothing chosen,
     * which attemptSignUp treats as missing input.
     */
    private int level, ageGroup;
    /**
     * Filled from the sign-up reply and reused by OTP verify and resend; until sign-up succeeds
     * they hold 0 and null.
     */
    private long userSysId;
    private String emailId;
    private LoginActivity activity;
    private List<PopUpVo> listLevel, listAgeGroup;
    private CustomPopUpAdapter adapter;
    private Context context;
    private SocialData socialLogin;
    private NetworkEngine engine;
    /**
     * The list popup currently open; onItemClick dismisses it, so dialgueChangeOption must set it
     * before any item can be tapped.
     */
    private ProgressDialog popupProgressDailogue;
    /**
     * Shared by the sign-up flows: authType decides in saveData whether the login is marked as
     * social, image is stored as the social picture, and uuid is the provider's user id that
     * socialLogin sends.
     */
    private String authType, image, uuid;
    private FragmentManager fragmentManager;
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager callbackManager;
    private FirebaseAuth mAuth;
    /**
     * Request code for the Google sign-in activity; onActivityResult routes any other code to the
     * Facebook callback manager.
     */
    private final int RC_SIGN_IN = 9001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment tag is passed up to BaseFragment inside a fresh Bundle under "fragmentTag",
        // in place of the saved state.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup, container, false);
        try {
            closeKeyboard(context);
            // Views must be bound before anything below touches them; an exception anywhere in
            // this block is only logged and leaves the later setup steps undone.
            ButterKnife.bind(this, rootView);
            // context comes from onAttach, which runs before this; the cast requires the host to
            // be a LoginActivity, and registering as homeBackListener routes the activity's back
            // action to onHomeBackClick.
            activity = (LoginActivity) context;
            activity.homeBackListener = this;
            fragmentManager = activity.getSupportFragmentManager();
            // Created before callFacebookApi so the login callback has a manager to register on;
            // onActivityResult forwards non-Google results to it.
            callbackManager = CallbackManager.Factory.create();
            // The screen starts in the register step; the OTP step is shown only after a
            // successful sign-up reply.
            registerLayout.setVisibility(View.VISIBLE);
            otpLayout.setVisibility(View.GONE);
            callFacebookApi();
            callGoogleApi();
            setPopList();
            engine = new NetworkEngine(context);
            textWatcherListener();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @OnClick({R.id.tvResend, R.id.registerBtn, R.id.resetBtn, R.id.tvLevel, R.id.rl_facebook, R.id.rl_Google, R.id.tvAgeGroup, R.id.btnShowHidePwd, R.id.ivBackArrow, R.id.tvTermsConditions, R.id.btnLogin, R.id.btnShowHideConfirmPwd, R.id.btnVerifyEmail})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnShowHidePwd:
                    // Changing the transformation method resets the cursor, so the selection is
                    // captured first and restored after the switch.
                    int startSelection = tvPassword.getSelectionStart();
                    int endSelection = tvPassword.getSelectionEnd();
                    // The button text carries the state: "SHOW" means the text is masked, so a tap
                    // removes the mask and flips the label to "HIDE"; the next tap restores the
                    // mask and "SHOW".
                    if (btnShowHidePwd.getText().toString().equalsIgnoreCase("SHOW")) {
                        btnShowHidePwd.setText("HIDE");
                        tvPassword.setTransformationMethod(null);
                        tvPassword.setSelection(startSelection, endSelection);//put back the cursor position
                    } else {
                        btnShowHidePwd.setText("SHOW");
                        tvPassword.setTransformationMethod(new PasswordTransformationMethod());
                        tvPassword.setSelection(startSelection, endSelection);//put back the cursor position
                    }
                    break;
                case R.id.btnShowHideConfirmPwd:
                    int start2 = etConfirmPassword.getSelectionStart();
                    int end2 = etConfirmPassword.getSelectionEnd();
                    if (btnShowHideConfirmPwd.getText().toString().equalsIgnoreCase("SHOW")) {
                        btnShowHideConfirmPwd.setText("HIDE");
                        etConfirmPassword.setTransformationMethod(null);
                        etConfirmPassword.setSelection(start2, end2);//put back the cursor position
                    } else {
                        btnShowHideConfirmPwd.setText("SHOW");
                        etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                        etConfirmPassword.setSelection(start2, end2);//put back the cursor position
                    }
                    break;
                case R.id.tvTermsConditions:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studynest.example/Terms.html")));
                    break;
                case R.id.rl_facebook:
                    closeKeyboard(context);
                    if (isNetworkAvailable(context)) {
                        if (FacebookSdk.isInitialized()) {
                            // Ending any earlier Facebook session first makes each tap start a new
                            // login with the listed read permissions; the result arrives through
                            // onActivityResult and the callback registered in callFacebookApi.
                            // Offline, this branch does nothing visible.
                            LoginManager.getInstance().logOut();
                        }
                        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
                    }
                    break;
                case R.id.rl_Google:
                    closeKeyboard(context);
                    if (isNetworkAvailable(context)) {
                        signIn();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.tvLevel:
                    // 11 and 12 are the popup request codes that onItemClick matches to decide
                    // whether the chosen row sets level or age group.
                    dialgueChangeOption("Select Level", 11, listLevel, true);
                    break;
                case R.id.tvAgeGroup:
                    dialgueChangeOption("Select your age group", 12, listAgeGroup, true);
                    break;
                case R.id.registerBtn:
                    attemptSignUp();
                    break;
                case R.id.btnVerifyEmail:
                    verifyEmailId();
                    break;
                case R.id.tvResend:
                    if (isNetworkAvailable(context)) {
                        // Resend relies on userSysId and emailId captured from the sign-up reply;
                        // the result comes back under REQ_CODE_RESEND_OTP.
                        engine.resendOtp(this, REQ_CODE_RESEND_OTP, true, "", userSysId, emailId);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                    break;
                case R.id.resetBtn:
                    etName.setText("");
                    tvLevel.setText("Selcet level*");
                    // Zeroing level and ageGroup makes validation demand a new popup choice. Both
                    // password fields go back to masked with "SHOW" labels, so text and state
                    // agree.
                    level = 0;
                    tvAgeGroup.setText("Select age*");
                    ageGroup = 0;
                    etEmail.setText("");
                    tvPassword.setText("");
                    btnShowHidePwd.setText("SHOW");
                    tvPassword.setTransformationMethod(new PasswordTransformationMethod());
                    btnShowHidePwd.setText("SHOW");
                    etConfirmPassword.setText("");
                    etConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                    btnShowHideConfirmPwd.setText("SHOW");
                    etPhone.setText("");
                    break;
                case R.id.ivBackArrow:
                case R.id.btnLogin:
                    // Same navigation as onHomeBackClick and the SIGN IN choice in
                    // alreadyRegistered: a new LoginFragment replaces this fragment in the
                    // container.
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new LoginFragment()).commit();
                    break;
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int code, Object data) {
        // A null reply is ignored and no branch below runs.
        if (data == null) return;
        try {
            String responsetr = data.toString();
            JSONObject jsonObject = new JSONObject(responsetr);
            // The reply is parsed twice: as a JSONObject to reach the nested "response" object,
            // and with Gson into CommonResponseVo for the return code and message. Malformed JSON
            // lands in the catch below.
            CommonResponseVo commonResponseVo = new Gson().fromJson(jsonObject.toString(), CommonResponseVo.class);
            switch (code) {
                case REQ_CODE_SIGNUP:
                    if (commonResponseVo.getReturnCode() == 0) {
                        // On return code 0 the local user table is cleared and only the ids are
                        // kept in fields; nothing is saved until the OTP check succeeds, so
                        // leaving now stores no user.
                        UserDataVo.deleteAll(UserDataVo.class);
                        UserDataVo userDataVo = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                        userSysId = userDataVo.getUserSysId();
                        emailId = userDataVo.getEmailId();
                        tvOtpDetail.setText("We have sent OTP at your registred Email-Id '" + emailId + "'. Please enter your OTP for verification.");
                        // Swapping layouts moves the screen to the OTP step, where btnVerifyEmail
                        // and tvResend act on the ids just stored.
                        registerLayout.setVisibility(View.GONE);
                        otpLayout.setVisibility(View.VISIBLE);

                    } else if (commonResponseVo.getReturnCode() == -5) {
                        alreadyRegistered("You are already registered with StudyNest");
                    } else
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    break;
                case REQ_CODE_SOCIAL_SIGNUP:
                    // The social branch closes the progress dialog started in the Facebook
                    // callback or in onActivityResult before handling the result.
                    stopProgressDialog();
                    if (commonResponseVo.getReturnCode() == 0) {
                        UserDataVo.deleteAll(UserDataVo.class);
                        UserDataVo userDataVo = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                        saveData(userDataVo);
                    } else
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    break;
                // On success the verified user goes through saveData, which leaves this screen; on
                // failure the server's own message is shown.
                case REQ_CODE_VERIFY_EMAIL_ID:
                    if (commonResponseVo.getReturnCode() == 0) {
                        UserDataVo.deleteAll(UserDataVo.class);
                        UserDataVo userDataVo = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                        saveData(userDataVo);
                    } else dialgueWithButton(context, commonResponseVo.getMsg());
                    break;
                case REQ_CODE_RESEND_OTP:
                    if (commonResponseVo.getReturnCode() == 0) {
                        Util.showToast(context, "OTP resent at your registered Email-Id.");
                    } else if (commonResponseVo.getReturnCode() == -4) {
                        dialgueWithButton(context, "Invalid otp.");
                        etOtp.setText("");
                    } else
                        dialgueWithButton(context, "Otp not sent, Try again.");
                    break;
            }
        } catch (Exception e) {
            // Reached for parse errors and for a missing "response" object, so the progress dialog
            // is closed and the user sees the generic error.
            stopProgressDialog();
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
        }
    }

    @Override
    public void onConnectionTimeout(int code, String error) {
        stopProgressDialog();
        dialgueWithButton(context, "Please check your internet connection\nand try again!");
    }

    @Override
    public void onItemClick(int position, PopUpVo popVo, int code) {
        // The popup is closed before the choice is applied, whatever the code.
        popupProgressDailogue.dismiss();
        switch (code) {
            case 11:
                try {
                    // Positions are 0-based, while level stays 0 for "not chosen", hence the +1:
                    // tapping the first row stores 1 and the third stores 3.
                    level = position + 1;
                    tvLevel.setText(popVo.getItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    ageGroup = position + 1;
                    tvAgeGroup.setText(popVo.getItem());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Checks the form field by field and stops at the first failure; only when every check passes
     * does it hash the password and send the registration request under REQ_CODE_SIGNUP.
     */
    private void attemptSignUp() {
        try {
            // Reset errors.
            etName.setError(null);
            etEmail.setError(null);
            tvPassword.setError(null);

            // Store values at the time of the sign-up attempt.
            String name = etName.getText().toString().trim();
            // All values are trimmed, so surrounding spaces reach neither validation, the password
            // comparison nor the hash.
            String email = etEmail.getText().toString().trim();
            String password = tvPassword.getText().toString().trim();
            String confPassword = etConfirmPassword.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();

            boolean cancel = false;
            View focusView = null;
            // The else-if chain reports one problem per attempt: the first failing field gets the
            // error and focus, and later fields are not checked until it is fixed.
            if (TextUtils.isEmpty(name)) {
                etName.setError(getString(R.string.error_field_required));
                focusView = etName;
                cancel = true;
            } else if (TextUtils.isEmpty(email)) {
                etEmail.setError(getString(R.string.error_field_required));
                focusView = etEmail;
                cancel = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                etEmail.setError(getString(R.string.invalid_email));
                focusView = etEmail;
                cancel = true;
            } else if (TextUtils.isEmpty(password)) {
                tvPassword.setError(getString(R.string.error_field_required));
                focusView = tvPassword;
                cancel = true;
            } else if (!isValidPassword(password)) {
                tvPassword.setError(getString(R.string.password_pattern));
                focusView = tvPassword;
                cancel = true;
            } else if (password.length() < 6) {
                tvPassword.setError(getString(R.string.password_must_be));
                focusView = tvPassword;
                cancel = true;
            } else if (TextUtils.isEmpty(confPassword)) {
                etConfirmPassword.setError(getString(R.string.error_field_required));
                focusView = etConfirmPassword;
                cancel = true;
            } else if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confPassword)) {
                if (!password.equals(confPassword)) {
                    Util.showToast(context, "password not matched!");
                    focusView = etConfirmPassword;
                    cancel = true;
                } else {
                    if (level == 0) {
                        cancel = true;
                        Util.showToast(context, "Select your level");
                    } else if (ageGroup == 0) {
                        cancel = true;
                        Util.showToast(context, "Select your age group");
                    } else if (!cbAddAsAdmin.isChecked()) {
                        cancel = true;
                        Util.showToast(context, "Accept terms and conditions");
                    }
                }
            }

            if (cancel) {
                if (focusView != null) {
                    focusView.requestFocus();
                }
            } else {
                if (isNetworkAvailable(context)) {
                    // authType and image are set here so that saveData, after OTP verification,
                    // records a non-social login with an empty picture.
                    authType = "userEmail";
                    image = "";
                    // The name is title-cased. The raw password is not passed to the engine; only
                    // the MD5 digest of a fixed prefix followed by the password travels with the
                    // email, level, age group and phone.
                    engine.registerdUserByData(this, REQ_CODE_SIGNUP, true, Util.toTitleCase(name), "", email, Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password), level, ageGroup, phone);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Registers the Facebook login callback on each view creation; a successful login runs two
     * Graph requests in sequence before socialLogin is called.
     */
    private void callFacebookApi() {
        try {
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    if (isNetworkAvailable(context)) {
                        // The progress dialog stays up through both Graph requests and is closed
                        // by onResponseSuccess, by an error branch or by onConnectionTimeout.
                        startProgressDialog(context, false);
                        AccessToken accessToken = loginResult.getAccessToken();
                        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
                        GraphRequest request = GraphRequest.newMeRequest(
                                accessToken,
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        // A failed profile request gives no object.
                                        if (object == null) {
                                            stopProgressDialog();
                                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                            return;
                                        }
                                        CommonCustomLog.error("StudyNest App", object.toString());
                                        try {
                                            // The fields read here come from the "fields" list set
                                            // further below: reading id or name throws if either
                                            // is absent, while email is read only when present.
                                            JSONObject jsonObject = new JSONObject(object.toString());
                                            uuid = jsonObject.getString("id");
                                            socialLogin = getSocialData();
                                            socialLogin.setName(jsonObject.getString("name"));
                                            socialLogin.setUuid(uuid);
                                            socialLogin.setAuthType("fb");

                                            // The check looks for "email" anywhere in the text;
                                            // when the user shared no email, none is set here and
                                            // socialLogin sends an empty string.
                                            if (object.toString().contains("email")) {
                                                socialLogin.setEmail(jsonObject.getString("email"));
                                            }
                                            Uri imageUri = Uri.parse("https://graph.facebook.com/" + uuid + "/picture?type=large");
                                            socialLogin.setImage(imageUri);
                                            socialLogin.setAuthType("facebook");
                                        } catch (JSONException e) {
                                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                            CommonCustomLog.error(e);
                                        }
                                        // A second request for the user node checks the token
                                        // again; only on an error-free response are authType and
                                        // image set and the profile sent to the server.
                                        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), uuid, null, HttpMethod.GET, new GraphRequest.Callback() {
                                            @Override
                                            public void onCompleted(GraphResponse response) {
                                                if (response.getError() == null) {
                                                    authType = "facebook";
                                                    // The stored picture is the large Graph image URL
                                                    // built from the Facebook id, the same one set on
                                                    // SocialData above.
                                                    image = "https://graph.facebook.com/" + uuid + "/picture?type=large";
                                                    socialLogin();
                                                } else {
                                                    stopProgressDialog();
                                                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                                }
                                            }
                                        });
                                        request.executeAsync();
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Only these fields are requested; the parser above reads id, name and
                        // email.
                        parameters.putString("fields", "id,name,email,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    // Cancelling the Facebook dialog is silent; only an SDK error shows the
                    // generic message.
                    dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    CommonCustomLog.error("StudyNest App", "EXCEPTION", error);
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void callGoogleApi() {
        try {
            // The ID token requested with the web client id is what handleSignInResult turns into
            // a Firebase credential, so that step depends on requestIdToken.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build();

            // enableAutoManage ties the client's connection to the host activity and reports
            // failures to onConnectionFailed; onDestroy releases it.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .enableAutoManage(activity, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            mAuth = FirebaseAuth.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void signIn() {
        // authType is set before the sign-in screen opens, so it already reads "google" when
        // saveData runs after the server reply.
        authType = "google";
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The account picker's result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Trades the Google account's ID token for a Firebase sign-in, then builds the SocialData from
     * the Firebase user and the account email and hands it to socialLogin.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            final GoogleSignInAccount acct = result.getSignInAccount();
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                // On success the Firebase user supplies the name, photo and uid;
                                // the uid becomes uuid, the provider id sent to the server.
                                FirebaseUser user = mAuth.getCurrentUser();
                                String personName = user.getDisplayName();
                                String personEmail = acct.getEmail();
                                Uri personPhoto = user.getPhotoUrl();
                                uuid = user.getUid();

                                socialLogin = getSocialData();
                                socialLogin.setName(personName);
                                socialLogin.setUuid(uuid);
                                socialLogin.setEmail(personEmail);
                                socialLogin.setImage(personPhoto);
                                socialLogin.setAuthType("google");

                                CommonCustomLog.error("onComplete ", personName + " " + personEmail + " " + personPhoto);
                                // A missing photo becomes an empty string, so saveData stores a
                                // non-null image.
                                image = personPhoto == null ? "" : personPhoto.toString();
                                // The Firebase and Google sessions are signed out once the profile
                                // is copied into fields, before the server call is made.
                                logoutFromGoogle();
                                socialLogin();
                            } else {
                                // Closes the dialog opened in onActivityResult before showing the
                                // failure.
                                stopProgressDialog();
                                dialgueWithButton(context, "Something went wrong, try later.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Signs out of both Firebase and the Google client; the result callback is empty, so
     * completion is not awaited.
     */
    private void logoutFromGoogle() {
        try {
            mAuth.signOut();
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step of each successful path: clears stored notifications, writes the user id, token,
     * auth type and social image to preferences, saves the user record, then opens HomeActivity
     * and finishes the login activity.
     */
    private void saveData(UserDataVo userDataVo) {
        try {
            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            NotificationVo.deleteAll(NotificationVo.class);
            commonSharedPreference.setUserSysId(userDataVo.getUserSysId());
            commonSharedPreference.setIsSocialLogin(false);
            // The social flag is reset to false and set true only for "facebook" or "google";
            // "userEmail" from the email path keeps it false.
            if (authType.equalsIgnoreCase("facebook") || authType.equalsIgnoreCase("google")) {
                commonSharedPreference.setIsSocialLogin(true);
            }
            commonSharedPreference.setAuthToken(userDataVo.getAccessToken());
            commonSharedPreference.setAuthType(authType);
            commonSharedPreference.setSocialImage(image);
            userDataVo.save();
            startActivity(new Intent(context, HomeActivity.class));
            activity.finish();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds the two popup lists from string arrays, with each entry unselected; row order in the
     * array defines the number stored in level or ageGroup.
     */
    private void setPopList() {
        try {
            listLevel = new ArrayList<>();
            listAgeGroup = new ArrayList<>();
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.age_group));
            List<String> list1 = Arrays.asList(getResources().getStringArray(R.array.level_type));

            for (int i = 0; i < list1.size(); i++) {
                PopUpVo popUpVo = new PopUpVo();
                popUpVo.setItem(list1.get(i));
                popUpVo.setSelected(false);
                listLevel.add(popUpVo);
            }
            for (int i = 0; i < list.size(); i++) {
                PopUpVo popUpVo = new PopUpVo();
                popUpVo.setItem(list.get(i));
                popUpVo.setSelected(false);
                listAgeGroup.add(popUpVo);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setRecyclerView(RecyclerView recyclerView, List<PopUpVo> list, int requestCode) {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter receives the request code and this fragment as listener, so a tap
            // reports back through onItemClick with 11 or 12.
            adapter = new CustomPopUpAdapter(context, list, requestCode, this);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public void dialgueChangeOption(String message, int requestCode, List<PopUpVo> list, boolean canCancel) {
        try {
            // A ProgressDialog serves as a plain container: its background is made transparent and
            // its content is replaced by the list layout, whose title and RecyclerView are filled
            // below.
            popupProgressDailogue = ProgressDialog.show(context, "", "", true);
            popupProgressDailogue.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            popupProgressDailogue.setContentView(R.layout.dialogue_for_multi_option);
            popupProgressDailogue.setCancelable(canCancel);
            TextView textView = (TextView) popupProgressDailogue.findViewById(R.id.tv_loading);
            RecyclerView recyclerView = (RecyclerView) popupProgressDailogue.findViewById(R.id.recyclerView);
            textView.setText(message);
            setRecyclerView(recyclerView, list, requestCode);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public boolean isValidPassword(String password) {
        boolean check = false;
        try {
            // Requires at least one letter, one digit and one of the symbols #?!@$%^&*_-, in any
            // position, and four or more characters in total.
            String PASSWORD_PATTERN = "^(?=.*?[A-Za-z])(?=.*?[0-9])(?=.*?[#?!@$%^&*_-]).{4,}$";
            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            Matcher matcher = pattern.matcher(password);
            if (matcher.matches()) {
                check = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return check;
    }

    /**
     * Sends the entered OTP with the user id and email captured at sign-up; the only local check
     * is that the field is not empty.
     */
    private void verifyEmailId() {
        try {
            etOtp.setError(null);
            String otp = etOtp.getText().toString().trim();

            boolean cancel = false;
            View focusView = null;
            if (TextUtils.isEmpty(otp)) {
                etOtp.setError(getString(R.string.error_field_required));
                focusView = etOtp;
                cancel = true;
            }

            if (cancel) {
                if (focusView != null) {
                    focusView.requestFocus();
                }
            } else {
                closeKeyboard(context);
                if (isNetworkAvailable(context)) {
                    // The reply returns under REQ_CODE_VERIFY_EMAIL_ID, where success ends in
                    // saveData.
                    engine.verifyUserEmailId(this, REQ_CODE_VERIFY_EMAIL_ID, true, userSysId, emailId, otp);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for view setup, dialogs and network calls; this runs before onCreateView, so
        // context is set by the time the views are built.
        this.context = context;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        stopProgressDialog();
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onHomeBackClick() {
        fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new LoginFragment()).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonCustomLog.error("onActivityResult ", requestCode + " " + resultCode + " " + data);
        try {
            // Google results are unpacked here; any other request code, including Facebook's, goes
            // to the callback manager, which invokes the callback registered in callFacebookApi.
            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    if (isNetworkAvailable(context)) {
                        // The dialog opened here is closed by the failed-task branch in
                        // handleSignInResult or by the social reply in onResponseSuccess.
                        startProgressDialog(context, false);
                        handleSignInResult(result);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    Util.showToast(context, "Not able to login, Try again!");
                }
            } else {
                if (isNetworkAvailable(context)) {
                    // Offline, the Facebook result is not forwarded at all and only a toast
                    // appears.
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releasing the auto-managed client when the fragment goes away lets a later instance
            // enable auto-manage on the same activity again.
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a yes/no dialog with the given message: CANCEL just closes it, and SIGN IN closes it
     * and replaces this fragment with LoginFragment.
     */
    public void alreadyRegistered(String message) {
        try {
            ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            mProgressDialog.setContentView(R.layout.dialogue_with_yes_no_button);
            final TextView tvNo = (TextView) mProgressDialog.findViewById(R.id.tvNo);
            TextView tvYes = (TextView) mProgressDialog.findViewById(R.id.tvYes);
            TextView loadingTV = (TextView) mProgressDialog.findViewById(R.id.tv_loading);
            loadingTV.setText(message);
            tvNo.setText("CANCEL");
            tvYes.setText("SIGN IN");

            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new LoginFragment()).commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Sends the profile collected by the Facebook or Google flow under REQ_CODE_SOCIAL_SIGNUP; a
     * null email from the provider becomes an empty string.
     */
    private void socialLogin() {
        try {
            if (isNetworkAvailable(context)) {
                String email = "";
                if (socialLogin.getEmail() != null)
                    email = socialLogin.getEmail();
                engine.registerWithSocial(this, REQ_CODE_SOCIAL_SIGNUP, false, uuid, image, "", socialLogin.getName(), email, 0, authType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides both show/hide buttons at start and shows each only while its field holds text, so an
     * empty field shows no toggle.
     */
    private void textWatcherListener() {
        try {
            btnShowHidePwd.setVisibility(View.GONE);
            btnShowHideConfirmPwd.setVisibility(View.GONE);
            tvPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every edit, including setText("") from the reset button, so clearing
                    // a field also hides its toggle.
                    if(s.length() > 0) {
                        btnShowHidePwd.setVisibility(View.VISIBLE);
                    } else
                        btnShowHidePwd.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etConfirmPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(s.length() > 0) {
                        btnShowHideConfirmPwd.setVisibility(View.VISIBLE);
                    } else
                        btnShowHideConfirmPwd.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
