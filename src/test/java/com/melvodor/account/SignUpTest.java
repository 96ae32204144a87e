/*
 * Covers sign-up from the login screen: switching to the sign-up fragment, filling the
 * registration form, choosing a level and an age group from list dialogs, and confirming the email
 * with an OTP. signUpScreen, fillIn, pick and register build on one another, and register is the
 * full valid path that the second test runs twice to reach the already-registered case. Results
 * are checked in the views, toasts and dialogs, in the stored UserDataVo row, and against
 * BackendServer, whose getOtp returns the code held for an email or null when there is none.
 */
package com.melvodor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.backend.BackendServer;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.LoginFragment;
import com.melvodor.ui.SignUpFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AccountTestSupport {

    private static final String EMAIL = "asha@melvodor.example";
    private static final String PASSWORD = "Asha#2024";

    /**
     * Asserts that the container now holds SignUpFragment before returning the form layout, so
     * every later lookup by id is made inside the registration form.
     */
    private static View signUpScreen(LoginActivity login) {
        tap(login.findViewById(R.id.tvSignUp));
        assertTrue(shownFragment(login, R.id.loginFragmentContainer) instanceof SignUpFragment);
        return login.findViewById(R.id.registerLayout);
    }

    /** Taps the chooser (level or age group) and picks the item at the position. */
    private static void pick(View chooser, int position) {
        tap(chooser);
        // The chooser's list has no size of its own in this test setup; measuring it at exactly
        // 800 by 2000 pixels and laying it out creates the row view holders, and without them
        // findViewHolderForAdapterPosition would return null and the tap below would throw.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 2000);
        // Taps the tvItem text of the row at that adapter position, so the position must be one
        // whose row fits in the 2000-pixel height laid out above.
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvItem));
    }

    /**
     * Writes every text field of the form; the password and confirmation are parameters so the
     * validation test can feed weak or mismatched values while the other fields stay valid.
     */
    private static void fillIn(View form, String password, String confirmation) {
        type(form, R.id.etName, "asha verma");
        type(form, R.id.etEmail, EMAIL);
        type(form, R.id.etPassword, password);
        type(form, R.id.etConfirmPassword, confirmation);
        type(form, R.id.etPhone, "5550100");
    }

    /**
     * Fills a valid form, takes the first entry of both choosers and ticks cbAddAsAdmin before
     * submitting; theFormIsCheckedBeforeItIsSent shows that leaving out any of these steps stops
     * the form with a toast.
     */
    private static void register(View form) {
        fillIn(form, PASSWORD, PASSWORD);
        pick(form.findViewById(R.id.tvLevel), 0);
        pick(form.findViewById(R.id.tvAgeGroup), 0);
        ((CheckBox) form.findViewById(R.id.cbAddAsAdmin)).setChecked(true);
        tap(form.findViewById(R.id.registerBtn));
    }

    @Test
    public void signUpThenVerifyTheEmailWithTheResentOtp() throws Exception {
        LoginActivity login = loginScreen();
        View form = signUpScreen(login);
        fillIn(form, PASSWORD, PASSWORD);
        // Position 1 of the level list shows as Standard and position 2 of the age groups as 26 to
        // 35; further down they are stored as "2" and "3", one above each position.
        pick(form.findViewById(R.id.tvLevel), 1);
        pick(form.findViewById(R.id.tvAgeGroup), 2);
        assertEquals("Standard", ((TextView) form.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("26 to 35", ((TextView) form.findViewById(R.id.tvAgeGroup)).getText().toString());
        ((CheckBox) form.findViewById(R.id.cbAddAsAdmin)).setChecked(true);

        tap(form.findViewById(R.id.registerBtn));
        View otpLayout = login.findViewById(R.id.otpLayout);
        waitUntil(() -> otpLayout.getVisibility() == View.VISIBLE);
        // Once the server accepts the form, the registration layout is gone and the OTP layout is
        // shown, with the email in single quotes in its detail text.
        assertEquals(View.GONE, form.getVisibility());
        assertTrue(((TextView) login.findViewById(R.id.tvOtpDetail)).getText().toString().contains("'" + EMAIL + "'"));
        // The code held before resending; the resend must replace it, so this first code no longer
        // matches the one the server holds.
        String firstOtp = BackendServer.getOtp(EMAIL);

        tap(login.findViewById(R.id.tvResend));
        waitUntil(() -> "OTP resent at your registered Email-Id.".equals(ShadowToast.getTextOfLatestToast()));
        String otp = BackendServer.getOtp(EMAIL);
        assertNotEquals(firstOtp, otp);

        type(otpLayout, R.id.etOtp, otp);
        tap(login.findViewById(R.id.btnVerifyEmail));
        waitUntil(login::isFinishing);

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserDataVo user = UserDataVo.first(UserDataVo.class);
        // The name was typed in lower case and is stored with each word capitalized.
        assertEquals("Asha Verma", user.getName());
        assertEquals(EMAIL, user.getEmailId());
        assertEquals("2", user.getLevel());
        assertEquals("3", user.getAgeGroup());
        assertTrue(user.isEmailVerified());
        // A return code of 0 from a direct backend login shows the password was registered with
        // the account on the server, not only in the local row.
        assertEquals(0, loginAtBackend(EMAIL, PASSWORD).get("returncode").getAsInt());
    }

    @Test
    public void aWrongOtpIsRefusedAndATakenEmailLeadsBackToLogin() {
        LoginActivity login = loginScreen();
        register(signUpScreen(login));
        waitUntil(() -> login.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);

        String otp = BackendServer.getOtp(EMAIL);
        // Chooses a six-digit code that differs from the real one whichever of the two fixed
        // values the server issued.
        type(login.findViewById(R.id.otpLayout), R.id.etOtp, otp.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btnVerifyEmail));
        waitUntil(() -> dialogShowing("Invalid OTP.") != null);
        assertFalse(login.isFinishing());
        // A refused code leaves the server's code unchanged, so the right one can still be entered
        // afterwards.
        assertEquals(otp, BackendServer.getOtp(EMAIL));

        // A second login screen registers the same email again; the server finds it taken, and the
        // dialog's SIGN IN button takes that screen back to the login fragment.
        LoginActivity again = loginScreen();
        register(signUpScreen(again));
        waitUntil(() -> dialogShowing("You are already registered") != null);
        Dialog taken = dialogShowing("You are already registered");
        assertEquals("SIGN IN", ((TextView) taken.findViewById(R.id.tvYes)).getText().toString());
        tap(taken.findViewById(R.id.tvYes));
        assertTrue(shownFragment(again, R.id.loginFragmentContainer) instanceof LoginFragment);
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        LoginActivity login = loginScreen();
        View form = signUpScreen(login);
        EditText password = form.findViewById(R.id.etPassword);

        // abcdefg gets the password_pattern error and the shorter a1@b gets password_must_be, so
        // these two inputs tell the two password checks apart.
        fillIn(form, "abcdefg", "abcdefg");
        tap(form.findViewById(R.id.registerBtn));
        assertEquals(login.getString(R.string.password_pattern), String.valueOf(password.getError()));

        fillIn(form, "a1@b", "a1@b");
        tap(form.findViewById(R.id.registerBtn));
        assertEquals(login.getString(R.string.password_must_be), String.valueOf(password.getError()));

        // A mismatched confirmation clears the field error and is reported through a toast
        // instead.
        fillIn(form, PASSWORD, PASSWORD + "x");
        tap(form.findViewById(R.id.registerBtn));
        assertNull(password.getError());
        assertEquals("password not matched!", ShadowToast.getTextOfLatestToast());

        // With the text fields valid, the remaining checks come in a fixed order: level, then age
        // group, then the check box, and each tap stops at the first one that is unmet.
        fillIn(form, PASSWORD, PASSWORD);
        tap(form.findViewById(R.id.registerBtn));
        assertEquals("Select your level", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.tvLevel), 0);
        tap(form.findViewById(R.id.registerBtn));
        assertEquals("Select your age group", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.tvAgeGroup), 0);
        tap(form.findViewById(R.id.registerBtn));
        assertEquals("Accept terms and conditions", ShadowToast.getTextOfLatestToast());

        waitUntil(() -> true);
        // No OTP exists for the email, so none of these taps reached the server.
        assertNull(BackendServer.getOtp(EMAIL));
    }
}
