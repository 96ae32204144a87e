/*
 * Hosts the login fragment and, at start-up, checks remote configuration to decide whether to
 * block the app behind a required-update prompt or to offer an optional one. onCreate must create
 * the shared preference helper and today's date string before setupRemoteConfig, because the
 * asynchronous fetch callback reads both. The optional prompt's Next time button stores that date,
 * and the callback compares against it, so that prompt is skipped for the rest of the day.
 * Back-key presses go to homeBackListener and activity results go to resultfragment, and other
 * code must assign both.
 */
package com.melvodor.main;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.ui.LoginFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LoginActivity extends MelvodorActivity {

    /**
     * Must be set before the back key is pressed; onKeyDown calls it without a null check.
     */
    public OnHomeBackListener homeBackListener;
    public String fragmentName;
    /**
     * Receives every onActivityResult; when it is unset, the call fails and the exception is
     * caught and logged.
     */
    public Fragment resultfragment;
    private CommonSharedPreference mSharedPreference;
    /**
     * Today's date as day, short English month and four-digit year, compared with the stored date
     * to limit the optional prompt to once a day.
     */
    private String currentDate;

   private FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Shows the required-update dialog, whose only button closes this activity and opens the app's
     * store page.
     */
    private void forcelyUpdateVersion(String versionText) {
        try {
            // The four-argument show creates the dialog without cancel support, so back and
            // outside taps do nothing; the custom layout is swapped in afterwards.
            final ProgressDialog mProgressDialog =  ProgressDialog.show(LoginActivity.this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialog_with_title_ok);
            TextView tvHeader = (TextView) mProgressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText(getString(R.string.update_available));
            TextView tvContent = (TextView) mProgressDialog.findViewById(R.id.tvContent1);
            tvContent.setText(versionText);
            TextView tvContent1 = (TextView) mProgressDialog.findViewById(R.id.tvContent2);
            tvContent1.setText(getString(R.string.update_available));
            // The second content line is hidden, so only the header and the remote text appear.
            tvContent1.setVisibility(View.GONE);
            TextView btnPositive = (TextView) mProgressDialog.findViewById(R.id.btnPositive);
            btnPositive.setText(getString(R.string.update));

            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    // Finishing before launching the store leaves no login screen behind to return
                    // to.
                    finish();
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        // The market: scheme opens an installed store app; if nothing handles it,
                        // the same page is opened over HTTPS instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    /**
     * Fetches remote values, activates them, and chooses a prompt by comparing the fetched version
     * numbers with 49.
     */
    private void setupRemoteConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Cached values younger than 60 seconds are reused instead of fetching again; binding the
        // listener to this activity removes it when the activity stops.
        mFirebaseRemoteConfig.fetch(60L)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // On a failed fetch nothing is shown and login continues normally.
                        if (task.isSuccessful()) {
                            // Activation must come before the reads below, or they would return
                            // the previously active values.
                            mFirebaseRemoteConfig.activateFetched();
                            long androidMinVersion;
                            long androidMaxVersion;

                            String appUpdateText = mFirebaseRemoteConfig.getString("app_update_text");
                            if ("release".equalsIgnoreCase("debug")) {
                                androidMinVersion = mFirebaseRemoteConfig.getLong("android_min_ver_code_dev");
                                androidMaxVersion = mFirebaseRemoteConfig.getLong("android_max_ver_code_dev");
                            } else {
                                androidMinVersion = mFirebaseRemoteConfig.getLong("android_min_ver_code");
                                androidMaxVersion = mFirebaseRemoteConfig.getLong("android_max_ver_code");
                            }

                            // A minimum above 49 shows the non-cancelable prompt. Only otherwise
                            // does a maximum above 49 show the optional one, unless "Next time"
                            // was tapped today.
                            if (49L < androidMinVersion)//no one can access app
                            {
                                // For example, a minimum of 50 reaches here whatever the maximum
                                // is, while a minimum of 49 with a maximum of 50 falls through to
                                // the optional check.
                                forcelyUpdateVersion(appUpdateText);

                            } else if (49L < androidMaxVersion && !currentDate.equals(mSharedPreference.getRemoteConfigDate())) {
                                // When the stored date equals currentDate the optional prompt is
                                // skipped; any other stored value lets it show.
                                updateVersionDailogue(appUpdateText);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the optional-update dialog, which can be cancelled; Next time records today's date,
     * and Update opens the store page without closing this activity.
     */
    private void updateVersionDailogue(String versionText) {
        try {
            final ProgressDialog mProgressDialog =  ProgressDialog.show(LoginActivity.this, "", "", true);
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mProgressDialog.setContentView(R.layout.dialogue_with_title);
            mProgressDialog.setCancelable(true);
            TextView tvHeader = (TextView) mProgressDialog.findViewById(R.id.tvHeader);
            tvHeader.setText(getString(R.string.update_available));
            TextView tvContent = (TextView) mProgressDialog.findViewById(R.id.tvContent1);
            tvContent.setText(versionText);
            TextView tvContent1 = (TextView) mProgressDialog.findViewById(R.id.tvContent2);
            tvContent1.setText(getString(R.string.update_available));
            tvContent1.setVisibility(View.GONE);
            TextView btnPositive = (TextView) mProgressDialog.findViewById(R.id.btnPositive);
            // The positive button is labelled Next time and the negative one Update, so each
            // handler matches its label, not its view id.
            btnPositive.setText(getString(R.string.next_time));
            TextView btnNagative = (TextView) mProgressDialog.findViewById(R.id.btnNagative);
            btnNagative.setText(getString(R.string.update));

            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving the date before dismissing is what suppresses this prompt until the
                    // date string changes.
                    mSharedPreference.setRemoteConfigDate(currentDate);
                    mProgressDialog.dismiss();
                }
            });
            btnNagative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressDialog.dismiss();
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            });
            mProgressDialog.show();
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                result = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                homeBackListener.onHomeBackClick();
                result = true;
                break;
        }
        return result;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Passes results straight to resultfragment as well as through the superclass's own
            // dispatch.
            resultfragment.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call runs MelvodorActivity's Firebase, ORM and ViewServer setup before
        // this layout is inflated.
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_login);
            mSharedPreference = new CommonSharedPreference(this);
            // replace puts a fresh LoginFragment in the container each time onCreate runs,
            // including after the activity is recreated.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.loginFragmentContainer, new LoginFragment())
                    .commit();
            Calendar c = Calendar.getInstance();
            // Locale.ENGLISH keeps month abbreviations the same whatever the device language, so
            // stored and current dates stay comparable.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            currentDate = df.format(c.getTime());

            //---RemoteConfig
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Called last so that mSharedPreference and currentDate are ready for its callback.
            setupRemoteConfig();

        }catch (Exception e){
            // Any failure here is only logged; the activity stays open with whatever setup
            // completed.
            CommonCustomLog.error(e);
        }
    }

}
