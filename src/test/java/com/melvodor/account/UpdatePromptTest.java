/*
 * Checks the update prompt driven by Firebase Remote Config values for the minimum and maximum
 * Android version codes and the prompt text. remoteConfig installs these values as defaults before
 * a screen starts, and clearRemoteConfig resets the defaults to an empty map after each test. A
 * minimum of 50 blocks the login screen with an update dialog that cannot be cancelled. A maximum
 * of 50 with a minimum of 49 only offers the update at home, where Next time records today's date.
 */
package com.melvodor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class UpdatePromptTest extends AccountTestSupport {

    private static final String TEXT = "Version 50 brings new word games.";

    /**
     * Puts the three keys in as defaults; both version codes go in as longs.
     */
    private static void remoteConfig(long minVersion, long maxVersion) {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("app_update_text", TEXT);
        defaults.put("android_min_ver_code", minVersion);
        defaults.put("android_max_ver_code", maxVersion);
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
    }

    @After
    public void clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.emptyMap());
    }

    @Test
    public void aMinimumAboveThisVersionForcesTheUpdateAtLogin() {
        // Minimum 49 forces nothing, but minimum 50 does, so the forced prompt appears only once
        // the minimum is above the running version code.
        remoteConfig(49, 49);
        loginScreen();
        assertNull(dialogShowing(TEXT));

        remoteConfig(50, 50);
        LoginActivity login = loginScreen();
        Dialog prompt = dialogShowing(TEXT);
        assertNotNull(prompt);
        assertFalse(shadowOf(prompt).isCancelable());
        TextView update = prompt.findViewById(R.id.btnPositive);
        assertEquals("Update", update.getText().toString());

        tap(update);

        // Update closes the login screen and opens the store page for the package through a market
        // URI.
        assertTrue(login.isFinishing());
        Intent store = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.melvodor", store.getDataString());
    }

    @Test
    public void aMaximumAboveThisVersionOffersTheUpdateAtHomeAndNextTimeDefersItForTheDay() throws Exception {
        remoteConfig(49, 50);
        HomeActivity home = home();
        Dialog prompt = dialogShowing(TEXT);
        assertTrue(shadowOf(prompt).isCancelable());
        // In the optional prompt, Update sits on btnNagative and Next time on btnPositive.
        assertEquals("Update", ((TextView) prompt.findViewById(R.id.btnNagative)).getText().toString());
        TextView nextTime = prompt.findViewById(R.id.btnPositive);
        assertEquals("Next time", nextTime.getText().toString());

        tap(nextTime);

        assertFalse(prompt.isShowing());
        assertFalse(home.isFinishing());
        // Next time stores today's date as dd-MMM-yyyy in English, and the preference must equal
        // that string exactly.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()),
                new CommonSharedPreference(home).getRemoteConfigDate());

        // A second home launch on the same day shows no prompt, since that date is already stored.
        start(HomeActivity.class, launch(new Intent()));
        assertNull(dialogShowing(TEXT));
    }
}
