/*
 * Offers three sign-in routes that end in the same place. Email login sends the hashed password
 * through NetworkEngine. Facebook login reads the profile through Graph requests, and Google
 * sign-in turns the account's id token into a Firebase user; both social routes then call
 * registerWithSocial. Both kinds of server reply arrive in onResponseSuccess, where return code 0
 * replaces any stored user with the returned one, and saveData writes the preferences and opens
 * HomeActivity. The fields authType, image, uuid and socialLogin carry data between these steps
 * and must be set before socialLogin or saveData reads them. Activity results go either to
 * Google's result parsing or to Facebook's callback manager.
 */
package com.melvodor.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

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
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.vo.CommonResponseVo;
import com.melvodor.vo.SocialData;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First screen of LoginActivity: e-mail and password log-in, Facebook and Google sign-in, and the
 * way to SignUpFragment.
 */
public class LoginFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, OnHomeBackListener, ParserCallbackInterface {
    private final String TAG = LoginFragment.class.getSimpleName();
    /**
     * 101 and 105 tag NetworkEngine replies and are switched on in onResponseSuccess; RC_SIGN_IN
     * marks the Google sign-in activity result in onActivityResult.
     */
    private final int REQ_CODE_LOGIN = 101;
    private final int REQ_CODE_SOCIAL_SIGNUP = 105;
    private final int RC_SIGN_IN = 9001;
    @BindView(R.id.etEmail)
    protected EditText etEmail;
    @BindView(R.id.etPassword)
    protected EditText etPassword;
    private LoginActivity activity;
    private Context context;
    private SocialData socialLogin;
    private NetworkEngine engine;
    /**
     * authType and image are set before each server call and read back in saveData. uuid is set by
     * either social route and sent with registerWithSocial.
     */
    private String authType, image, uuid;
    private FragmentManager fragmentManager;
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager callbackManager;
    private FirebaseAuth mAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate receives a fresh bundle holding only this fragment's tag, not the
        // state passed in.
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        try {
            // Uses the context stored in onAttach, which runs before onCreateView.
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            // The host is expected to be LoginActivity; a failed cast here is caught and logged
            // like any other setup error.
            activity = (LoginActivity) context;
            activity.homeBackListener = this;
            activity.resultfragment = this;
            fragmentManager = activity.getSupportFragmentManager();
            // The callback manager has to exist before callFacebookApi registers against it.
            // onActivityResult later hands Facebook results to it.
            callbackManager = CallbackManager.Factory.create();
            callFacebookApi();
            // callGoogleApi passes the activity to enableAutoManage, so it runs after the activity
            // field is set.
            callGoogleApi();
            engine = new NetworkEngine(context);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.btnLogin, R.id.tvSignUp, R.id.rl_facebook, R.id.rl_Google})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btnLogin:
                    attemptLogin();
                    break;
                case R.id.tvSignUp:
                    // Swaps the login screen for sign-up in the same container without adding a
                    // back-stack entry.
                    fragmentManager.beginTransaction().replace(R.id.loginFragmentContainer, new SignUpFragment()).commit();
                    break;
                case R.id.rl_facebook:
                    closeKeyboard(context);
                    if (isNetworkAvailable(context)) {
                        if (FacebookSdk.isInitialized()) {
                            // Logging out of any existing Facebook session first makes each tap
                            // run a new login with the listed read permissions.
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
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void attemptLogin() {
        try {
            etEmail.setError(null);
            etPassword.setError(null);

            String email = etEmail.getText().toString().trim();
            String password = etPassword.getText().toString().trim();

            boolean cancel = false;
            View focusView = null;
            // Checks run in order: empty email, badly formed email, empty password. Only the first
            // failure is shown.
            if (TextUtils.isEmpty(email)) {
                etEmail.setError(getString(R.string.error_field_required));
                focusView = etEmail;
                cancel = true;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                etEmail.setError(getString(R.string.invalid_email));
                focusView = etEmail;
                cancel = true;
            } else if (TextUtils.isEmpty(password)) {
                etPassword.setError(getString(R.string.error_field_required));
                focusView = etPassword;
                cancel = true;
            }

            if (cancel) {
                // Every branch that sets cancel also sets focusView, so it is not null here.
                focusView.requestFocus();
            } else {
                closeKeyboard(context);
                if (isNetworkAvailable(context)) {
                    // "userEmail" leaves the social flag false in saveData. Emptying image keeps a
                    // photo from an earlier social attempt from being saved for this user.
                    authType = "userEmail";
                    image = "";
                    // The password gets the same fixed prefix before hashing as
                    // ChangePasswordFragment uses, so both screens send it in the same form.
                    engine.loginUser(this, REQ_CODE_LOGIN, true, email, Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password));
                } else {
                    Util.showToast(context, "No Internet Connection");
                }
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public void onResponseSuccess(int code, Object data) {
        // A null reply is ignored.
        if (data == null) return;
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            // Every reply is first read as a CommonResponseVo for its return code and message; the
            // user record is parsed from the nested "response" object only on success.
            CommonResponseVo commonResponseVo = new Gson().fromJson(jsonObject.toString(), CommonResponseVo.class);
            switch (code) {
                case REQ_CODE_LOGIN:
                    if (commonResponseVo.getReturnCode() == 0) {
                        // Deleting all stored users first leaves a single row, which
                        // ChangePasswordFragment reads with UserDataVo.first.
                        UserDataVo.deleteAll(UserDataVo.class);
                        UserDataVo userDataVo = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                        saveData(userDataVo);
                    } else
                        dialgueWithButton(context, commonResponseVo.getMsg());
                    break;
                case REQ_CODE_SOCIAL_SIGNUP:
                    // Closes the progress dialog opened when the social route began, on success
                    // and failure alike.
                    stopProgressDialog();
                    if (commonResponseVo.getReturnCode() == 0) {
                        UserDataVo.deleteAll(UserDataVo.class);
                        UserDataVo userDataVo = new Gson().fromJson(jsonObject.getJSONObject("response").toString(), UserDataVo.class);
                        saveData(userDataVo);
                    } else
                        dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                    break;
            }
        } catch (Exception e) {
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

    private void saveData(UserDataVo userDataVo) {
        try {
            CommonSharedPreference commonSharedPreference = new CommonSharedPreference(context);
            // Stored notifications are cleared on every successful login.
            NotificationVo.deleteAll(NotificationVo.class);
            commonSharedPreference.setUserSysId(userDataVo.getUserSysId());
            // The flag is reset to false first and set to true only when authType is "facebook" or
            // "google", compared ignoring case, so "userEmail" stays false.
            commonSharedPreference.setIsSocialLogin(false);
            if (authType.equalsIgnoreCase("facebook") || authType.equalsIgnoreCase("google")) {
                commonSharedPreference.setIsSocialLogin(true);
            }
            commonSharedPreference.setAuthToken(userDataVo.getAccessToken());
            commonSharedPreference.setAuthType(authType);
            commonSharedPreference.setSocialImage(image);
            // The user row is saved after the preferences. Finishing the activity removes the
            // login screen, so Back from HomeActivity does not return to it.
            userDataVo.save();
            startActivity(new Intent(context, HomeActivity.class));
            activity.finish();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    private void callFacebookApi() {
        try {
            // The callback runs when onActivityResult passes the Facebook result to
            // callbackManager.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    if (isNetworkAvailable(context)) {
                        // The dialog stays up through both Graph requests and the server call. It
                        // is closed in onResponseSuccess, onConnectionTimeout, or the failure
                        // branches below.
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
                                            JSONObject jsonObject = new JSONObject(object.toString());
                                            uuid = jsonObject.getString("id");
                                            socialLogin = getSocialData();
                                            socialLogin.setName(jsonObject.getString("name"));
                                            socialLogin.setUuid(uuid);
                                            socialLogin.setAuthType("fb");

                                            // The email is read only when the profile text
                                            // contains "email", since getString throws for a
                                            // missing key.
                                            if (object.toString().contains("email")) {
                                                socialLogin.setEmail(jsonObject.getString("email"));
                                            }
                                            Uri imageUri = Uri.parse("https://graph.facebook.com/" + uuid + "/picture?type=large");
                                            socialLogin.setImage(imageUri);
                                            // Replaces the "fb" set above, so SocialData ends up
                                            // with "facebook", the same string the authType field
                                            // gets below.
                                            socialLogin.setAuthType("facebook");
                                        } catch (JSONException e) {
                                            dialgueWithButton(context, "Not able to commmunicate with server,\ntry later!");
                                            CommonCustomLog.error(e);
                                        }
                                        // A second Graph request on the user's id. Only its error
                                        // state is checked: success sets authType and image and
                                        // starts the server sign-up with the uuid read above.
                                        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), uuid, null, HttpMethod.GET, new GraphRequest.Callback() {
                                            @Override
                                            public void onCompleted(GraphResponse response) {
                                                if (response.getError() == null) {
                                                    authType = "facebook";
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
                        // Asks for these profile fields; only id, name and email are read in the
                        // callback.
                        parameters.putString("fields", "id,name,email,gender,birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                }

                // Cancelling the Facebook screen leaves this screen unchanged, with no message.
                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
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
            // The id token is requested for the web client id so handleSignInResult can turn it
            // into a Firebase credential; email and profile are requested too.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build();

            // enableAutoManage ties the client's connection to the activity's lifecycle and
            // reports connection failures to onConnectionFailed on this fragment.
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
        // Set before the sign-in screen opens so saveData later marks this as a social login.
        authType = "google";
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The result comes back through onActivityResult under RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(GoogleSignInResult result) {
        try {
            final GoogleSignInAccount acct = result.getSignInAccount();
            // The Google id token becomes a Firebase credential. The Firebase user supplies name,
            // photo and uid, while the email comes from the Google account.
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential)
                    .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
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
                                // A missing photo is sent as an empty string.
                                image = personPhoto == null ? "" : personPhoto.toString();
                                // Signs out of Firebase and Google right after the profile is
                                // read, so the next Google tap starts a new sign-in.
                                logoutFromGoogle();
                                socialLogin();
                            } else {
                                // Closes the dialog opened in onActivityResult before the Firebase
                                // exchange.
                                stopProgressDialog();
                                dialgueWithButton(context, "Something went wrong, try later.");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logoutFromGoogle() {
        try {
            mAuth.signOut();
            // The sign-out result is not used.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void socialLogin() {
        try {
            if (isNetworkAvailable(context)) {
                // The email defaults to an empty string when the social profile gave none.
                String email = "";
                if (socialLogin.getEmail() != null)
                    email = socialLogin.getEmail();
                // Sends the social uuid, image, name, email and authType. The reply arrives in
                // onResponseSuccess under REQ_CODE_SOCIAL_SIGNUP.
                engine.registerWithSocial(this, REQ_CODE_SOCIAL_SIGNUP, false, uuid, image, "", socialLogin.getName(), email, 0, authType);
            } else {
                Util.showToast(context, "No Internet Connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Any open progress dialog is closed and the failure is only logged; the screen shows no
        // message.
        stopProgressDialog();
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onHomeBackClick() {
        // Home-back on this first screen closes LoginActivity.
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonCustomLog.error("onActivityResult ", requestCode + " " + resultCode + " " + data);
        try {
            // Google sign-in results are parsed here; every other request code goes to Facebook's
            // callback manager.
            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                // A failed or cancelled Google sign-in only shows a toast.
                if (result.isSuccess()) {
                    if (isNetworkAvailable(context)) {
                        // Opened before the Firebase exchange and closed by onResponseSuccess,
                        // onConnectionTimeout or the Firebase failure branch.
                        startProgressDialog(context, false);
                        handleSignInResult(result);
                    } else {
                        Util.showToast(context, "No Internet Connection");
                    }
                } else {
                    Util.showToast(context, "Not able to login, Try again!");
                }
            } else {
                // Without a network the Facebook result is not passed on, so the registered
                // Facebook callback does not run.
                if (isNetworkAvailable(context)) {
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
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the auto-managed client from the activity before disconnecting. Any
            // exception here, including a client that setup never built, is only printed.
            mGoogleApiClient.stopAutoManage(activity);
            mGoogleApiClient.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
