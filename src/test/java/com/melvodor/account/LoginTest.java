/*
 * Drives the login screen under Robolectric through three cases: the demo account signing in, a
 * wrong password, and fields that fail local checks. Each test opens a fresh login screen and
 * submits through logIn. The first case checks the next started activity, the first stored
 * UserDataVo row and the values kept in CommonSharedPreference. The other two check that the
 * screen stays open, that no user is stored, and what the screen shows instead.
 */
package com.melvodor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AccountTestSupport {

    /**
     * Fills both fields in the activity's decor view and only then taps the login button, so the
     * tap submits the values just typed; a test may call it several times, typing into the same
     * two fields each time.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        type(login.getWindow().getDecorView(), R.id.etEmail, email);
        type(login.getWindow().getDecorView(), R.id.etPassword, password);
        tap(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void theDemoUserLogsInAndGoesHome() {
        LoginActivity login = loginScreen();
        assertTrue(shownFragment(login, R.id.loginFragmentContainer) instanceof LoginFragment);

        logIn(login, DEMO_EMAIL, DEMO_PASSWORD);
        // The login screen finishing marks the end of a successful login, and the checks below
        // need the user row and preferences written by then.
        waitUntil(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        assertEquals(DEMO_EMAIL, user.getEmailId());
        CommonSharedPreference preference = new CommonSharedPreference(login);
        // The preferences must hold the same system id and access token as the stored user row,
        // and an email login records its auth type as the literal userEmail.
        assertEquals(user.getUserSysId(), preference.getUserSysId());
        assertEquals(user.getAccessToken(), preference.getAuthToken());
        assertEquals("userEmail", preference.getAuthType());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheScreenSaysSo() {
        LoginActivity login = loginScreen();

        logIn(login, DEMO_EMAIL, "Wrong@1234");
        // A refused login shows a dialog with the server's message instead of finishing, and
        // nothing is stored: the user table stays empty and the auth token reads back as the empty
        // string.
        waitUntil(() -> dialogShowing("Invalid email id or password.") != null);

        assertFalse(login.isFinishing());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertEquals("", new CommonSharedPreference(login).getAuthToken());
    }

    @Test
    public void emptyOrMalformedFieldsAreMarkedAndNothingIsSent() {
        LoginActivity login = loginScreen();
        EditText email = login.findViewById(R.id.etEmail);
        EditText password = login.findViewById(R.id.etPassword);

        // An empty email gets the required-field error, while demo@ is non-empty but malformed and
        // so gets invalid_email instead.
        logIn(login, "", DEMO_PASSWORD);
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(email.getError()));

        logIn(login, "demo@", DEMO_PASSWORD);
        assertEquals(login.getString(R.string.invalid_email), String.valueOf(email.getError()));

        // A single space counts as an empty password, and with a valid email the email error is
        // back to null, so the checks run again on every tap.
        logIn(login, DEMO_EMAIL, " ");
        assertNull(email.getError());
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(password.getError()));

        // The condition holds at once, so this call adds no wait of its own; the checks after it
        // expect no dialog at all, so none of the three attempts reached the server.
        waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }
}
