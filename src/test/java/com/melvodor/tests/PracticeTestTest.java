/*
 * Tests for the practice tests opened from menu entry 6. They cover vocabulary and grammar runs
 * from start to result, how unanswered and timed-out questions are scored, the lock on higher
 * levels for an unpaid user, the appreciation list on the user's own badge post, and the forced
 * new login. Helpers from TestJobBase tap views, read the screen and start the questions. The
 * checks compare the screen with the performance, points and timeline the backend keeps.
 */
package com.melvodor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.EntaQuestionVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.GrammarTestFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.VocabBravoFragment;
import com.melvodor.ui.result.ResultReviewCommentFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PracticeTestTest extends TestJobBase {

    /**
     * Reads the text of the TextView with the given id on the home screen.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void vocabTestFromThePracticeList() throws Exception {
        HomeActivity home = home();
        openMenu(home, 6);
        assertTrue(shown(home) instanceof PracticeTestFragment);
        // The practice list opens on this test type.
        assertEquals("Listen and Catch", text(home, R.id.tvTestTitle));

        tap(home, R.id.btnVocab);
        // Switching type loads the new test's title after the tap, hence the wait.
        waitUntil(() -> text(home, R.id.tvTestTitle).equals("Vocab Bravo"));
        tap(home, R.id.tvTakeTest);
        assertTrue(shown(home) instanceof VocabBravoFragment);
        waitUntil(() -> visible(home, R.id.btnStart));
        // The start screen states the test number, the total marks and the time allowed.
        assertTrue(screen(home).contains("Test   #9001"));
        assertTrue(screen(home).contains("The total marks of this test are 20."));
        assertTrue(screen(home).contains("You have 40 seconds."));
        // Untaken tests remain, so the all-done layout stays hidden.
        assertFalse(visible(home, R.id.layoutCompleteAllTest));

        startQuestions(home);
        assertTrue(screen(home).contains("Question 1\nAbundant\n"));
        // B for the first question and A for the second are both correct, as the 100% result
        // shows.
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.nextBtn);
        assertTrue(screen(home).contains("Question 2\nCandid\n"));
        tap(home, R.id.optionLayoutA);
        tap(home, R.id.submitBtn);

        waitUntil(() -> shown(home) instanceof ResultReviewCommentFragment && visible(home, R.id.tvAccuracy));
        assertEquals("100%", text(home, R.id.tvAccuracy));
        assertEquals("Well done! You won a gold badge.", text(home, R.id.tvResultPerformanceMsg));
        // The backend's performance record read with performance(9) now shows a full index and one
        // gold badge.
        assertEquals(100, performance(9).get("OverallPerfIndex").getAsInt());
        assertEquals(1, performance(9).get("Badges_G").getAsInt());

        // the result's 20 marks join home.json's 35 points, and the test goes first on the timeline
        openMenu(home, 0);
        // laidOut creates the dashboard rows so their texts can be read while waiting.
        waitUntil(() -> texts(laidOut(home.findViewById(R.id.rvDashboard))).contains("55"));
        // The newest entry in the backend's point list comes first.
        JsonObject newest = callBackend("getUserPointList", new JsonObject()).getAsJsonObject("response").getAsJsonArray("Points").get(0).getAsJsonObject();
        assertEquals("Vocab Bravo test", newest.get("PointSubType").getAsString());
        assertEquals(20, newest.get("EarnPoint").getAsInt());
        openMenu(home, 9);
        RecyclerView timeline = home.findViewById(R.id.rcTimeline);
        // The first timeline row is the test just taken.
        waitUntil(() -> texts(laidOut(timeline)).startsWith("Vocab Bravo\n"));
        assertTrue(texts(timeline.getChildAt(0)).contains("\n2\n2\n"));
    }

    @Test
    public void grammarTestGoesOnUntilAllAreDoneThenResets() throws Exception {
        // openTest opens the practice list and goes into the test behind the given button.
        HomeActivity home = openTest(R.id.btnGrammar);
        assertTrue(shown(home) instanceof GrammarTestFragment);
        assertTrue(screen(home).contains("Test   #10001"));
        // The average score is hidden before any attempt.
        assertFalse(visible(home, R.id.avgScore));
        startQuestions(home);
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.submitBtn);
        waitUntil(() -> visible(home, R.id.nextTestBtn));

        // No more grammar tests are left, so the all-done layout replaces the start button.
        tap(home, R.id.nextTestBtn);
        waitUntil(() -> visible(home, R.id.layoutCompleteAllTest));
        assertFalse(visible(home, R.id.btnStart));

        // Replay resets the list so the start button returns, and the header now shows the average
        // score and the views.
        tap(home, R.id.btnReplay);
        waitUntil(() -> visible(home, R.id.btnStart));
        assertFalse(visible(home, R.id.layoutCompleteAllTest));
        assertEquals("50 average score", text(home, R.id.avgScore));
        assertEquals("2 views", text(home, R.id.totalViews));
    }

    @Test
    public void unansweredQuestionCountsAsWrongAndTimeUpSubmits() throws Exception {
        HomeActivity home = openTest(R.id.btnVocab);
        startQuestions(home);
        // A second tap on the chosen option clears it, as the counts of 1 below show. Question 1
        // ends with B chosen, and question 2 ends blank after its D is tapped twice.
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.nextBtn);
        tap(home, R.id.optionLayoutD);
        tap(home, R.id.previousBtn);
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.nextBtn);
        tap(home, R.id.optionLayoutD);
        tap(home, R.id.submitBtn);

        waitUntil(() -> visible(home, R.id.tvAccuracy));
        assertEquals("1", text(home, R.id.tvCorrectAns));
        assertEquals("1", text(home, R.id.tvTotalAns));
        // One correct answer out of two questions gives 50%, so the blank question counts as
        // wrong.
        assertEquals("50%", text(home, R.id.tvAccuracy));
        assertEquals("No", text(home, R.id.tvWin100));
        assertEquals(50, performance(9).get("OverallPerfIndex").getAsInt());

        tap(home, R.id.nextTestBtn);
        waitUntil(() -> visible(home, R.id.layoutCompleteAllTest));
        tap(home, R.id.btnReplay);
        waitUntil(() -> visible(home, R.id.btnStart));
        startQuestions(home);
        // Moving the clock 41 seconds passes the 40 seconds allowed, so the test submits itself
        // with no answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        waitUntil(() -> visible(home, R.id.tvAccuracy));
        assertEquals("None", text(home, R.id.tvCorrectAns));
        assertEquals("None", text(home, R.id.tvTotalAns));
        // The second attempt scores 0, and the average of 50 and 0 over the two tests is 25.
        assertEquals(25, performance(9).get("OverallPerfIndex").getAsInt());
        assertEquals(2, performance(9).get("TotalTestsIn90Days").getAsInt());
    }

    @Test
    public void higherLevelStaysLockedForAnUnpaidUser() throws Exception {
        HomeActivity home = home();
        openMenu(home, 6);
        tap(home, R.id.tvLevel);
        // The level dialog's list is laid out by hand so its rows exist before the tap.
        RecyclerView levels = dialog().findViewById(R.id.recyclerView);
        levels.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        levels.layout(0, 0, 800, 2000);
        tap(levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvItem));
        // Position 1 in the level list is Standard.
        assertEquals("Standard", text(home, R.id.tvLevel));

        tap(home, R.id.btnVocab);
        tap(home, R.id.tvTakeTest);
        // The lock shows a subscribe dialog in place of the test.
        waitUntil(() -> dialogText().contains("Subscribe"));
        assertTrue(dialogText().contains("Only Basic level tests are free."));
        assertFalse(visible(home, R.id.btnStart));
        // No questions were fetched or stored locally for the locked test.
        assertEquals(0, EntaQuestionVo.count(EntaQuestionVo.class));

        // Answering yes opens the subscription screen.
        tap(dialog().findViewById(R.id.tvYes));
        assertTrue(shown(home) instanceof SubscriptionFragment);
    }

    @Test
    public void ownBadgePostListsWhoAppreciatedIt() throws Exception {
        HomeActivity home = home();
        JsonObject friend = new JsonObject();
        friend.addProperty("name", "Farah Khan");
        friend.addProperty("emailId", "farah@melvodor.example");
        friend.addProperty("uuid", "farah-google");
        friend.addProperty("authType", "google");
        // A second user is made through the social sign-up, which returns a session directly.
        JsonObject friendUser = post("registerWithSocial", friend).getAsJsonObject("response");
        JsonObject didWell = new JsonObject();
        didWell.add("userSysId", friendUser.get("UserSysId"));
        didWell.add("authToken", friendUser.get("AccessToken"));
        didWell.addProperty("feedType", 3);
        didWell.addProperty("feedSysId", "9003");
        didWell.addProperty("acoloType", "1");
        // That user gives feed 9003 an appreciation of type 1, and a returncode of 0 means it was
        // saved.
        assertEquals(0, post("callUpdateAcoloApi", didWell).get("returncode").getAsInt());

        openMenu(home, 6);
        tap(home, R.id.btnVocab);
        RecyclerView feeds = home.findViewById(R.id.rvFeeds);
        // The demo user's own badge post is first in the feed.
        waitUntil(() -> texts(laidOut(feeds)).startsWith("Demo Learner\n26 Feb 2024, 10:40 AM\nVocab Test (#503)\n"));
        // The post counts one Did Well and no Wow.
        assertTrue(texts(feeds.getChildAt(0)).contains("Did Well\n(1)\nWow\n(0)\n"));
        tap(feeds.getChildAt(0).findViewById(R.id.btnDidWell));
        assertTrue(dialogText(), dialogText().startsWith("'Did Well' \n"));
        // The dialog lists the user who gave the appreciation.
        assertTrue(texts(laidOut(dialog().findViewById(R.id.recyclerView))).startsWith("Farah Khan\n"));

        tap(dialog().findViewById(R.id.ivCancel));
        tap(feeds.getChildAt(0).findViewById(R.id.btnWow));
        // Wow has no entries, so a toast appears in place of a list.
        assertEquals("No acolo found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionEndedElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        openMenu(home, 6);
        // The token is swapped before the test is opened, so opening it sends a token that no
        // longer counts.
        storedUserSignsInElsewhere();
        tap(home, R.id.btnGrammar);
        tap(home, R.id.tvTakeTest);
        waitUntil(() -> dialogText().contains("logged in on another device"));
        // The refused request leaves the test unstarted.
        assertFalse(visible(home, R.id.btnStart));

        tap(dialog().findViewById(R.id.tv_ok));
        // Confirming the dialog deletes the local user and starts the login screen.
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A new sign-in of the demo user gives a new token, so the one the app holds no longer counts. */
    private static void storedUserSignsInElsewhere() throws Exception {
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        // The token is read before the stored user is deleted and written back afterwards, so the
        // app keeps sending that same token.
        String appToken = preference.getAuthToken();
        storedUser().delete();
        preference.setAuthToken(appToken);
    }
}
