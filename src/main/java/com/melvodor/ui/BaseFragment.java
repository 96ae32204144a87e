/*
 * Base class for the app's fragments, supplying message dialogs, permission checks, keyboard
 * hiding, a connectivity check, duration formatting and a loader dialog. Each dialog is a
 * ProgressDialog whose content is replaced by a custom layout on a transparent background. There
 * are two dialog slots: a static one shared by all fragments for dialgueWithButton, and a
 * per-instance one that startProgressDialog fills and stopProgressDialog dismisses. Most helpers
 * catch exceptions and log them through CommonCustomLog instead of passing them on.
 */
package com.melvodor.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.vo.SocialData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {
    /**
     * Shared by every fragment and every call, so only one message dialog from dialgueWithButton
     * is tracked at a time.
     */
    static ProgressDialog mProgressDialog;
    private ProgressDialog progressDialog;


    public static void dialgueWithButton(Context context, String message) {

        try {
            // A dialog still showing is dismissed first, so a new message replaces the old one
            // instead of stacking on top of it.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // The indeterminate ProgressDialog is only a window; the next lines swap its content
            // for the message layout with an OK button.
            mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tvMessage = mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText(message);
            TextView tvOk = mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, or when context or permissions is null, no check is made and the result is
        // true. Otherwise the method returns false at the first permission that is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.app.ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public SocialData socialData;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Pads values 0 to 9 with a leading zero: 5 gives "05", 0 gives "00" and 42 gives "42".
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /*
    * To check device version RunTime files access permission
    * @param context
    * @param activity
    * @param continueReq
    * */

    public boolean checkAndRequestPermissions(final Context context, Activity activity, int continueReq) {
        // Returns true only when nothing is missing. Otherwise it asks for the missing permissions
        // and returns false, and the answer reaches the activity's onRequestPermissionsResult with
        // continueReq as the request code.
        int ExtstorePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (ExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    continueReq);
            return false;
        }

        return true;
    }

    /*
       * To check device version RunTime files access permission
       * @param context
       * @param activity
       * @param continueReq
       * */

    public boolean checkAndRequestPermissionsStorage(final Context context, Activity activity, int continueReq) {
        int ExtstorePermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (ExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    continueReq);
            return false;
        }

        return true;
    }

    /*
    * To close Keyboard
    * @param context
    * */

    public void closeKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The context must be an Activity; any other context makes the cast throw, and the
            // exception is caught and logged. With no focused view there is nothing to hide.
            View view = ((Activity) context).getCurrentFocus();

            if (view == null) {
                return;
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /*
    * To show Dialogue to verify email
    * @param fragmentManager
    * @param context
    * */

    public void emailVerifyDialogue(final FragmentManager fragmentManager, Context context) {
        try {
            // This dialog is local to the call, not the static slot, so dialgueWithButton cannot
            // dismiss it.
            final ProgressDialog mProgressDialog = ProgressDialog.show(context, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_message_with_ok);
            TextView tvMessage = mProgressDialog.findViewById(R.id.tv_loading);
            tvMessage.setText("Your email id not verified.\nPlease verify your email id for uninterrupted service.");
            TextView tvOk = mProgressDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // OK replaces the home container with SettingFragment, passing Value
                    // "VerifyEmailId". The transaction is not added to the back stack.
                    SettingFragment fragment = new SettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Value", "VerifyEmailId");
                    fragment.setArguments(bundle);
                    fragmentManager
                            .beginTransaction()
                            .replace(R.id.homeFragmentContainer, fragment)
                            .commit();
                }
            });
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    void enabledInternerSetting(boolean setCancelable, Context context) {
        try {
            androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setMessage("No Internet Connection")
                    .setCancelable(setCancelable)
                    .setPositiveButton(context.getString(R.string.enable), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Opens the system settings screen. Because the fragment starts it,
                            // the result comes back to this fragment's onActivityResult with
                            // request code 20.
                            startActivityForResult(new
                                    Intent(Settings.ACTION_SETTINGS), 20);

                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    /**
     * Takes whole seconds as text and leaves out leading zero units. For example, "3725" gives 1
     * h, 2 min and 5 s, so "01 h 02 min 05 sec". "65" gives "01 min 05 sec" and "45" gives "45
     * sec". Text that is not an integer makes parseInt throw, and the caller gets the exception.
     */
    public String getDurationString(String totalSeconds) {
        int seconds = Integer.parseInt(totalSeconds);
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        String timeStamp = twoDigitString(hours) + " h " + twoDigitString(minutes) + " min " + twoDigitString(seconds) + " sec";
        if (twoDigitString(hours).equalsIgnoreCase("00") && twoDigitString(minutes).equalsIgnoreCase("00")) {
            timeStamp = twoDigitString(seconds) + " sec";
        } else if (twoDigitString(hours).equalsIgnoreCase("00") && !twoDigitString(minutes).equalsIgnoreCase("00")) {
            timeStamp = twoDigitString(minutes) + " min " + twoDigitString(seconds) + " sec";
        }

        return timeStamp;

    }

    /**
     * Created lazily on first access and then kept for the life of the fragment.
     */
    public SocialData getSocialData() {

        if (socialData == null) {
            socialData = new SocialData();
        }
        return socialData;
    }

    /*
    * To Check Internet Connectivity
    * @param context
    * */
    public boolean isNetworkAvailable(Context context) {
        // Returns true if any network reports CONNECTED. It returns false when none does, when the
        // service is missing or when an exception is logged.
        boolean connected = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {

                NetworkInfo[] info = connectivity.getAllNetworkInfo();

                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                        }
                    }
                }
            }
        } catch (Exception exe) {
            CommonCustomLog.error(exe);
        }
        return connected;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void startProgressDialog(Context mContext, boolean setCancel) {
        try {
            // The field keeps only the dialog started last, and that is the one stopProgressDialog
            // dismisses.
            progressDialog = ProgressDialog.show(mContext, "", "", true);

            progressDialog.setCancelable(setCancel);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            progressDialog.setContentView(R.layout.simple_loader);

            ProgressBar progressBar = progressDialog.findViewById(R.id.loading);
            // Tints the spinner with the app's primary color.
            progressBar.getIndeterminateDrawable().setColorFilter(mContext.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            if (setCancel) {
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*
    * To build the user properties for an analytics event
    * @param mContext,eventName
    * */
    public void trackEvent(Context mContext, String eventName) {
        try {
            // Reads the first stored UserDataVo row and the host activity; only a JSONException is
            // caught here.
            UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
            HomeActivity activity = ((HomeActivity) mContext);
            JSONObject properties = new JSONObject();
            properties.put("User Id", userDataVo.getUserSysId());
            properties.put("User name", userDataVo.getName());
        } catch (JSONException e) {
            CommonCustomLog.error(e);
        }

    }
}
