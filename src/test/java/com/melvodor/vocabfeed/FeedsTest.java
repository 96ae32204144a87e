/*
 * Tests the feeds section (menu 10) with its tabs: top rankers, weekly rankers with last week's
 * list, newcomers and badge winners, plus the two likes "Did Well" and "Wow" and a session ended
 * on another device. Rows are read through rows and row and compared as newline-joined text. The
 * outcome of each tap is checked both in the local RankersFeedsVo table and in what the backend
 * returns through rankerEntry. acolo builds the body of the like call, which tests send directly
 * to set up or provoke repeat cases.
 */
package com.melvodor.vocabfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.RankersFeedsVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.feed.FeedsTabsFragment;
import com.melvodor.ui.feed.RankersFeedsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedsTest extends VocabFeedScreens {

    /**
     * The tabs show their lists inside a nested feeds container, so lookups go through that
     * fragment's view.
     */
    private static View feeds(HomeActivity home) {
        return shownFragment(home, R.id.feedsContainer).getView();
    }

    /** The top rankers entry of the user as the backend now gives it to the signed-in user. */
    private static JsonObject rankerEntry(String userName) throws Exception {
        // Scans the backend's top-rankers feed by user name; a missing user fails the test instead
        // of returning null.
        for (JsonElement feed : callBackend("getRankersFeeds", new JsonObject()).getAsJsonObject("response").getAsJsonArray("Feeds")) {
            if (feed.getAsJsonObject().get("UserName").getAsString().equals(userName)) {
                return feed.getAsJsonObject();
            }
        }
        throw new AssertionError(userName + " is no ranker");
    }

    /**
     * acoloType and feedSysId are sent as strings and feedType as a number.
     */
    private static JsonObject acolo(int acoloType, long feedSysId, int feedType) {
        JsonObject body = new JsonObject();
        body.addProperty("acoloType", String.valueOf(acoloType));
        body.addProperty("feedSysId", String.valueOf(feedSysId));
        body.addProperty("feedType", feedType);
        return body;
    }

    @Test
    public void topRankersByPointsAndLikingAnEntry() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof FeedsTabsFragment);
        assertTrue(shownFragment(home, R.id.feedsContainer) instanceof RankersFeedsFragment);
        RecyclerView list = feeds(home).findViewById(R.id.verticalRc);
        // Each row reads rank, name, an optional number line, then both buttons with their counts;
        // Chen Li, Divya Nair and Elif Demir have no number line.
        assertEquals("1st\nAsha Rao\n2\nDid Well\n(0)\nWow\n(1)\n2nd\nBen Carter\n1\nDid Well\n(0)\nWow\n(0)\n"
                + "3rd\nChen Li\nDid Well\n(0)\nWow\n(0)\n4th\nDivya Nair\nDid Well\n(0)\nWow\n(0)\n"
                + "5th\nDemo Learner\n1\nDid Well\n(1)\nWow\n(0)\n6th\nElif Demir\nDid Well\n(0)\nWow\n(0)\n", rows(list, "Asha Rao"));

        // Liking Ben Carter's entry must show in the row, the cached row (AcoloType1 "1") and the
        // backend entry, which also has IsAcoloType1Enable set.
        tap(row(list, "Ben Carter").findViewById(R.id.btnDidWell));
        waitUntil(() -> texts(row(list, "Ben Carter")).contains("Did Well\n(1)"));
        assertEquals("1", RankersFeedsVo.find(RankersFeedsVo.class, "user_name = ?", "Ben Carter").get(0).getAcoloType1());
        assertEquals("1", rankerEntry("Ben Carter").get("AcoloType1").getAsString());
        assertTrue(rankerEntry("Ben Carter").get("IsAcoloType1Enable").getAsBoolean());
    }

    @Test
    public void weeklyAndPreviousWeeklyRankers() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        tap(home.findViewById(R.id.weeklyRankerLayout));
        // This week's order differs from the overall one; it is checked by its start and end, with
        // the whole list as the failure message.
        String thisWeek = rows(feeds(home).findViewById(R.id.thisWeekRankerRv), "Asha Rao");
        assertTrue(thisWeek.startsWith("1st\nAsha Rao\n2\nDid Well\n(0)\nWow\n(0)\n2nd\nDivya Nair\nDid Well\n(0)\nWow\n(0)\n3rd\nChen Li\n"));
        assertTrue(thisWeek, thisWeek.endsWith("4th\nBen Carter\n1\nDid Well\n(0)\nWow\n(0)\n5th\nElif Demir\nDid Well\n(0)\nWow\n(0)\n"));

        // Tapping last week's rank shows the previous week's list.
        tap(feeds(home).findViewById(R.id.tvLastWeekRank));
        RecyclerView lastWeek = feeds(home).findViewById(R.id.prvWeekRankerRv);
        assertEquals(View.VISIBLE, lastWeek.getVisibility());
        assertEquals("1st\nBen Carter\n1\nDid Well\n(0)\nWow\n(0)\n2nd\nAsha Rao\n2\nDid Well\n(0)\nWow\n(0)\n"
                + "3rd\nChen Li\nDid Well\n(0)\nWow\n(0)\n", rows(lastWeek, "Ben Carter"));

        // Likes work on last week's list as well.
        tap(row(lastWeek, "Chen Li").findViewById(R.id.btnWow));
        waitUntil(() -> texts(row(lastWeek, "Chen Li")).contains("Wow\n(1)"));
    }

    @Test
    public void pointsTheUserEarnsShowInTheOverallAndThisWeeksRankers() throws Exception {
        HomeActivity home = home();
        openMenu(home, 2);
        waitUntil(() -> texts(home.findViewById(R.id.homeFragmentContainer)).contains("Everyday Words"));
        // Opening the chapter Everyday Words and then the word Abundant and closing its full image
        // earns the user points.
        tap(row(home.findViewById(R.id.rvChapter), "Everyday Words").findViewById(R.id.mainLayout));
        tap(row(home.findViewById(R.id.rvVertical), "Abundant").findViewById(R.id.mainLayout));
        waitUntil(() -> home.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.ivFullDone));

        openMenu(home, 10);
        rows(feeds(home).findViewById(R.id.verticalRc), "Asha Rao");
        // The cached overall score of the user after learning the word.
        assertEquals("37", RankersFeedsVo.find(RankersFeedsVo.class, "user_name = ?", "Demo Learner").get(0).getScore());
        tap(home.findViewById(R.id.weeklyRankerLayout));
        String thisWeek = rows(feeds(home).findViewById(R.id.thisWeekRankerRv), "Asha Rao");
        // With those points the user enters this week's list, as 6th.
        assertTrue(thisWeek, thisWeek.endsWith("5th\nElif Demir\nDid Well\n(0)\nWow\n(0)\n6th\nDemo Learner\n1\nDid Well\n(0)\nWow\n(0)\n"));
    }

    @Test
    public void newcomersNewestFirstAndWelcomingOne() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        tap(home.findViewById(R.id.newJoinerLayout));
        RecyclerView list = feeds(home).findViewById(R.id.verticalRc);
        // Newest first by join date: Elif Demir (04 Mar) before Divya Nair (01 Mar).
        assertTrue(rows(list, "Elif Demir").startsWith("Elif Demir\n04 Mar 2024, 08:10 AM\n(1)\nWelcome\n"
                + "Divya Nair\n01 Mar 2024, 04:20 PM\n(0)\nWelcome\nChen Li\n"));

        // Welcoming Divya Nair raises her count to 1.
        tap(row(list, "Divya Nair").findViewById(R.id.btnSayHi));
        waitUntil(() -> texts(row(list, "Divya Nair")).contains("(1)\nWelcome\n"));
        JsonObject again = callBackend("callUpdateAcoloApi", acolo(1, 104, 1));
        // Sending the same welcome again straight to the backend is refused with return code -5.
        assertEquals(-5, again.get("returncode").getAsInt());
    }

    @Test
    public void badgeWinnersNewestFirst() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        tap(home.findViewById(R.id.badgeWinnerLayout));
        RecyclerView list = feeds(home).findViewById(R.id.verticalRc);
        String winners = rows(list, "Speed Reading");
        assertTrue(winners, winners.startsWith("Asha Rao\n02 Mar 2024, 05:25 PM\nSpeed Reading (#504)\n100%\nOn Time\nYou won a gold badge!\n2\nDid Well\n(0)\nWow\n(0)\n"));
        assertTrue(winners, winners.contains("Demo Learner\n26 Feb 2024, 10:40 AM\nVocab Test (#503)\n90%\nOk Speed\nYou won a silver badge!\n"));
        assertTrue(winners, winners.contains("Ben Carter\n18 Feb 2024, 09:15 PM\nGrammar Test (#502)\n90%\nGood Speed\nYou won a silver badge!\n1\n"));
        assertTrue(winners, winners.contains("Asha Rao\n12 Feb 2024, 07:00 PM\nVocab Test (#501)\n100%\nOn Time\nYou won a gold badge!\n2\nDid Well\n(1)\nWow\n(0)\n"));
    }

    @Test
    public void aLikeIsCountedOnceAndOneTypeAtATime() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        RecyclerView list = feeds(home).findViewById(R.id.verticalRc);
        rows(list, "Asha Rao");
        // Chen Li's Did Well is sent straight to the backend, so the row on screen still shows the
        // old count.
        callBackend("callUpdateAcoloApi", acolo(1, 103, 2));

        tap(row(list, "Chen Li").findViewById(R.id.btnDidWell));
        waitUntil(() -> dialog() != null && dialog().isShowing());
        // The app's own tap is then refused with a dialog, and the backend count stays 1, so the
        // like is not doubled.
        assertEquals("This entry is already there.", ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        assertEquals("1", rankerEntry("Chen Li").get("AcoloType1").getAsString());

        tap(row(list, "Asha Rao").findViewById(R.id.btnDidWell));
        // Asha's row had Did Well 0 and Wow 1; the tap makes Did Well 1.
        waitUntil(() -> texts(row(list, "Asha Rao")).contains("Did Well\n(1)\nWow\n(1)"));
        tap(row(list, "Asha Rao").findViewById(R.id.btnDidWell));
        // A second Did Well tap is refused at once with a toast.
        assertEquals("You have already appreciated this.", ShadowToast.getTextOfLatestToast());
        tap(row(list, "Asha Rao").findViewById(R.id.btnWow));
        // Tapping Wow moves the user's like over: Did Well 1 to 0 and Wow 1 to 2, as the backend
        // entry confirms.
        waitUntil(() -> texts(row(list, "Asha Rao")).contains("Did Well\n(0)\nWow\n(2)"));
        JsonObject asha = rankerEntry("Asha Rao");
        assertEquals("0", asha.get("AcoloType1").getAsString());
        assertEquals("2", asha.get("AcoloType3").getAsString());
        assertEquals(-1, callBackend("callUpdateAcoloApi", acolo(1, 1, 2)).get("returncode").getAsInt());
    }

    @Test
    public void ownEntryShowsWhoLikedIt() throws Exception {
        HomeActivity home = home();
        openMenu(home, 10);
        RecyclerView list = feeds(home).findViewById(R.id.verticalRc);
        // On the user's own entry the button opens the list of who liked it instead of liking.
        tap(row(list, "Demo Learner").findViewById(R.id.btnDidWell));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.ivCancel) != null);
        assertEquals("'Did Well' ", ((TextView) dialog().findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(rows(dialog().findViewById(R.id.recyclerView), "Asha Rao").startsWith("Asha Rao\n03 Mar 2024, 11:00 AM\n"));
    }

    @Test
    public void aSessionEndedElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        // After signInElsewhere, opening the feeds must show the logged-out dialog.
        signInElsewhere();
        openMenu(home, 10);
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_ok) != null);
        assertEquals("You have logged in on another device. Please log in again.",
                ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        // Confirming leads to the login screen and leaves the cached rankers empty.
        tap(dialog().findViewById(R.id.tv_ok));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, RankersFeedsVo.count(RankersFeedsVo.class));
    }
}
