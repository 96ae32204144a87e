/*
 * Tests for the refer-a-friend screen, opened from menu entry 13 of the home screen. The tests
 * drive the screen through its views. They also call the backend directly with post() to act as a
 * second signed-up user, then check what the screen shows and what the backend or local database
 * stored. openReferFriend has to run before anything reads the user's own code, because it waits
 * until that code has loaded.
 */
package com.melvodor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.ReferalCodeListVo;
import com.melvodor.main.HomeActivity;

import org.junit.Test;

public class ReferFriendTest extends SettingsAppTest {

    /**
     * Waits until the code text is filled, because the code arrives from the backend after the
     * screen opens and callers read tvReferalCode straight away.
     */
    private static HomeActivity openReferFriend() throws Exception {
        HomeActivity home = home();
        openMenu(home, 13);
        waitUntil(() -> ((TextView) home.findViewById(R.id.tvReferalCode)).getText().length() > 0);
        return home;
    }

    /**
     * deepCopy leaves the caller's session untouched, so the same session object can be sent again
     * without the added referalCode.
     */
    private static JsonObject apply(JsonObject session, String code) throws Exception {
        JsonObject body = session.deepCopy();
        body.addProperty("referalCode", code);
        return post("applyReferalCode", body);
    }

    /**
     * Reads the code owned by the given session's user from the backend's referral list response;
     * it is used to check the screen and to get a friend's code.
     */
    private static String codeOf(JsonObject session) throws Exception {
        return post("getAllReferalUserList", session).getAsJsonObject("response").get("ReferalCode").getAsString();
    }

    /**
     * Returns right after the tap without waiting, so callers wait for the resulting message or
     * field error themselves.
     */
    private static void applyInApp(HomeActivity home, String code) {
        ((EditText) home.findViewById(R.id.etReferalCode)).setText(code);
        tap(home.findViewById(R.id.tvApply));
    }

    @Test
    public void referFriendShowsTheCodeSharesItAndListsTheFriendsWhoUsedIt() throws Exception {
        HomeActivity home = openReferFriend();
        String demoCode = ((TextView) home.findViewById(R.id.tvReferalCode)).getText().toString();
        // The screen must show the same code that the backend returns for the app's stored
        // session.
        assertEquals(codeOf(appSession()), demoCode);
        // Nobody has used the code yet, so the empty-list text is shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());

        tap(home.findViewById(R.id.tvShare));
        // Share starts a chooser, and the actual send intent travels inside its EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("use my referral code: " + demoCode));

        // A second user applies the demo user's code straight through the backend; a returncode of
        // 0 means it was accepted.
        assertEquals(0, apply(signedUpFriend("Riya Sen", "riya@mail.example"), demoCode).get("returncode").getAsInt());
        // Opening the entry again reloads the list from the backend, which is how the new referral
        // reaches the screen.
        openMenu(home, 13);
        RecyclerView referred = home.findViewById(R.id.rvReferalList);
        waitUntil(() -> referred.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
        // row() lays the list out so the first row's views exist before their texts are read.
        assertTrue(texts(row(referred, 0)).startsWith("Riya Sen\n"));
        assertEquals("Riya Sen", ReferalCodeListVo.first(ReferalCodeListVo.class).getName());
    }

    @Test
    public void applyingAFriendsCode() throws Exception {
        JsonObject friend = signedUpFriend("Riya Sen", "riya@mail.example");
        HomeActivity home = openReferFriend();
        applyInApp(home, codeOf(friend));
        waitUntil(() -> home.getString(R.string.referal_code_applied).equals(shownMessage()));

        assertEquals("", ((EditText) home.findViewById(R.id.etReferalCode)).getText().toString());
        // Only one referral exists, so index 0 is the one just made.
        JsonObject referral = backendContent("referrals").get(0).getAsJsonObject();
        assertEquals(appSession().get("userSysId").getAsLong(), referral.get("UserSysId").getAsLong());
        // The app user who applied the code is stored as UserSysId, and the code's owner is stored
        // as ReferredBy.
        assertEquals(friend.get("userSysId").getAsLong(), referral.get("ReferredBy").getAsLong());
    }

    @Test
    public void invalidReferralCodesAreRefused() throws Exception {
        HomeActivity home = openReferFriend();
        EditText code = home.findViewById(R.id.etReferalCode);
        // A short code like this is refused by the screen itself: the field error is set at once,
        // with no wait for a backend reply.
        applyInApp(home, "AB12");
        assertEquals(home.getString(R.string.invalid_referal_code), code.getError().toString());

        // This code passes the screen's own check and is refused by the backend; the text stays in
        // the field.
        applyInApp(home, "NOPE999");
        waitUntil(() -> "This referral code is not valid.".equals(shownMessage()));
        assertEquals("NOPE999", code.getText().toString());

        // Applies the user's own code, read back from the screen.
        applyInApp(home, ((TextView) home.findViewById(R.id.tvReferalCode)).getText().toString());
        waitUntil(() -> "You cannot apply your own referral code.".equals(shownMessage()));
        // None of the three refused attempts left a referral in the backend.
        assertEquals(0, backendContent("referrals").size());
    }
}
