/*
 * Checks social sign-in from the login and sign-up screens. A Facebook tap completes with no
 * further input, while a Google tap starts a sign-in activity whose result the test hands back
 * itself. assertSignedInHome holds the checks shared by every successful sign-in. Tests set two
 * system properties, and clearTestAccount removes both after each test so that a value set in one
 * test does not carry into the next.
 */
package com.melvodor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SocialSignInTest extends AccountTestSupport {

    /**
     * Expects HomeActivity next and a stored user with the fixed Test User name and address and
     * the given auth type. The preferences must mark a social login and hold the same auth type
     * and token.
     */
    private static void assertSignedInHome(LoginActivity login, String authType) {
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        assertEquals("Test User", user.getName());
        assertEquals("test@example.com", user.getEmailId());
        assertEquals(authType, user.getAuthType());
        CommonSharedPreference preference = new CommonSharedPreference(login);
        assertTrue(preference.getIsSocialLogin());
        assertEquals(authType, preference.getAuthType());
        assertEquals(user.getAccessToken(), preference.getAuthToken());
    }

    @After
    public void clearTestAccount() {
        System.clearProperty("melvodor.test.graph.failing");
        System.clearProperty("melvodor.test.account.photo");
    }

    /**
     * Looks through every dialog shown so far, not only the latest, and counts only those still
     * showing that contain the loading view, so a progress dialog that was dismissed does not
     * count.
     */
    private static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.loading) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void facebookSignInOnTheLoginScreenRegistersTheUser() {
        LoginActivity login = loginScreen();

        tap(login.findViewById(R.id.rl_facebook));

        assertSignedInHome(login, "facebook");
        // The stored image is the Graph picture URL built from the account's id, the same id the
        // failure test uses to name the picture request.
        assertEquals("https://graph.facebook.com/100000000000000000001/picture?type=large",
                new CommonSharedPreference(login).getSocialImage());
    }

    @Test
    public void googleSignInOnTheSignUpScreenRegistersTheUser() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.tvSignUp));

        tap(login.findViewById(R.id.rl_Google));
        // The tap must start an activity for result with the Google sign-in action; handing back
        // RESULT_OK with an empty intent completes the flow.
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.intent.getAction());
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());

        assertSignedInHome(login, "google");
        assertEquals("https://example.com/test-user.png", new CommonSharedPreference(login).getSocialImage());
    }

    @Test
    public void aFailedFacebookProfileOrPictureRequestStopsAndSaysSo() {
        LoginActivity login = loginScreen();
        // Runs both failures on the login screen and then on the sign-up screen, four attempts in
        // all; the sign-up link is tapped once, before the two inner runs.
        for (boolean onSignUp : new boolean[]{false, true}) {
            if (onSignUp) {
                tap(login.findViewById(R.id.tvSignUp));
            }
            // The two values name the profile request and the picture request; whichever one
            // fails, the error dialog must appear and no progress dialog may still be showing.
            for (String failingRequest : new String[]{"me", "100000000000000000001"}) {
                System.setProperty("melvodor.test.graph.failing", failingRequest);
                tap(login.findViewById(R.id.rl_facebook));

                waitUntil(() -> dialogShowing("Not able to commmunicate with server") != null);
                assertFalse(progressShowing());
                // Dismissed so that the next pass waits on a newly shown dialog and not on this
                // one.
                dialogShowing("Not able to commmunicate with server").dismiss();
            }
        }
        // After all four failures, nothing was stored and the screen never finished.
        assertFalse(login.isFinishing());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }

    @Test
    public void aGoogleAccountWithoutAPhotoSignsIn() {
        // Set before the screen starts; with an empty photo value, sign-in still succeeds and the
        // stored image is the empty string.
        System.setProperty("melvodor.test.account.photo", "");
        LoginActivity login = loginScreen();

        tap(login.findViewById(R.id.rl_Google));
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        assertSignedInHome(login, "google");
        assertEquals("", new CommonSharedPreference(login).getSocialImage());
    }

    @Test
    public void aCancelledGoogleSignInSignsNobodyIn() {
        LoginActivity login = loginScreen();

        tap(login.findViewById(R.id.rl_Google));
        // A cancelled result with no data keeps the user on the screen, shows a toast and stores
        // nothing.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        waitUntil(() -> true);

        assertEquals("Not able to login, Try again!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
