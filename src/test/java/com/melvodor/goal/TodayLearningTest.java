/*
 * Robolectric tests drive the today's-learning screens inside HomeActivity and check two stores
 * after each step: the app's local TodayLearningCardVo and UserDataVo rows, and the backend's JSON
 * content read through stored(...). Each test starts from home(), opens today's learning through
 * todaysCards, taps views with tap and waits with waitUntil, because requests and screen reloads
 * finish after the tap returns. Screens replace one another in the home container, so views are
 * looked up again through screen(home) after every move instead of being kept. waitForMarksOnBrief
 * polls the backend's card marks for the Brief card.
 */
package com.melvodor.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.TodayLearningCardVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;
import com.melvodor.ui.today_learning.TodayLearningDetailFragment;
import com.melvodor.ui.today_learning.TodayLearningQuizFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

public class TodayLearningTest extends GoalTestSupport {

    /**
     * Card sys ids: BRIEF is the card at position 0, whose front shows "Brief", and QUIZ is the
     * quiz at position 5 of today's list.
     */
    private static final long BRIEF = 40102, QUIZ = 90001;

    /** Opens today's learning from the side menu and waits for today's cards. */
    private static RecyclerView todaysCards(HomeActivity home) {
        // Menu entry 1 opens today's learning; the wait needs both conditions because the fragment
        // can be shown before the cards from the reply are bound.
        openMenu(home, 1);
        waitUntil(() -> shown(home) instanceof TodayLearningCardFragment && texts(screen(home)).contains("Brief"));
        return screen(home).findViewById(R.id.rvCardsHorizental);
    }

    /**
     * Linear scan of every local card row; returns null when no row has the id, so callers that
     * chain a getter rely on the card having been saved.
     */
    private static TodayLearningCardVo storedCard(long cardSysId) {
        for (TodayLearningCardVo card : TodayLearningCardVo.listAll(TodayLearningCardVo.class)) {
            if (card.getCardSysId() == cardSysId) {
                return card;
            }
        }
        return null;
    }

    @Test
    public void todaysCardsOpenAndTheQuizIsAnswered() throws Exception {
        HomeActivity home = home();
        RecyclerView cards = todaysCards(home);

        // two vocab cards not given on an earlier day, one grammar, one idiom, one more word and a quiz
        assertEquals(6, cards.getAdapter().getItemCount());
        // The local row count equals the adapter count, which shows that each shown card was also
        // saved as a TodayLearningCardVo row.
        assertEquals(6, TodayLearningCardVo.count(TodayLearningCardVo.class));
        // Tapping a row's mainLayout on an ordinary card opens the full-image layout inside the
        // same fragment rather than a new screen.
        tap(row(cards, 0).findViewById(R.id.mainLayout));
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.fullImageLayout).getVisibility());
        assertTrue(texts(screen(home)).contains("Brief\nadjective\nshort, quick"));

        // Marking done sends a request, so the backend is polled; stored throws a checked
        // Exception, which the lambda rethrows as AssertionError to fail the test.
        tap(screen(home).findViewById(R.id.ivFullDone));
        waitUntil(() -> {
            try {
                JsonObject marks = stored("cardMarks", "CardSysId", BRIEF);
                return marks != null && marks.get("DoneStatus").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Checked only after the backend wait, since the local row is updated when the reply
        // arrives.
        assertEquals(1, storedCard(BRIEF).getDoneStatus());

        // The full view is closed first so the list row at position 5 can be tapped.
        tap(screen(home).findViewById(R.id.ivCancelImage));
        tap(row(cards, 5).findViewById(R.id.mainLayout));
        // An unanswered quiz card opens the quiz screen, unlike the full view it opens once
        // answered.
        assertTrue(shown(home) instanceof TodayLearningQuizFragment);
        ((EditText) screen(home).findViewById(R.id.etAnswer)).setText("Walks");
        tap(screen(home).findViewById(R.id.sendAnswer));

        // Waits for the return to the card list and for QUIZ's local access status, which the
        // answer's reply sets.
        waitUntil(() -> shown(home) instanceof TodayLearningCardFragment && storedCard(QUIZ).getAccessStatus());
        JsonObject learning = stored("todayLearnings").get(1).getAsJsonObject();
        assertEquals("Walks", learning.get("QuizAnswer").getAsString());
        assertTrue(learning.get("QuizCorrect").getAsBoolean());
        assertEquals(1, storedCard(QUIZ).getDoneStatus());
        // The quiz's gained points match the EarnPoint of the quiz entry checked below.
        assertEquals(5, storedCard(QUIZ).getGainPoint());
        // home.json's three entries, then the card done and the quiz answered right
        JsonArray points = stored("points");
        // Three starting entries plus one for the done card and one for the quiz give 5, at
        // indices 3 and 4.
        assertEquals(5, points.size());
        assertEquals("Vocabulary card done", points.get(3).getAsJsonObject().get("PointSubType").getAsString());
        assertEquals(2, points.get(3).getAsJsonObject().get("EarnPoint").getAsInt());
        assertEquals("Today's quiz answered", points.get(4).getAsJsonObject().get("PointSubType").getAsString());
        assertEquals(5, points.get(4).getAsJsonObject().get("EarnPoint").getAsInt());

        // the answered quiz's comments (card type 62) are read and one is added
        tap(row(screen(home).findViewById(R.id.rvCardsHorizental), 5).findViewById(R.id.mainLayout));
        // Once answered, the same row opens the full view instead of the quiz screen.
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.fullImageLayout).getVisibility());
        tap(screen(home).findViewById(R.id.ivFullComment));
        assertTrue(shown(home) instanceof CardCommentFragment);
        ((EditText) screen(home).findViewById(R.id.etComment)).setText("Walks takes an s with she.");
        tap(screen(home).findViewById(R.id.sendComment));
        // The comment list refreshes only after the backend replies, hence the wait.
        waitUntil(() -> texts(screen(home).findViewById(R.id.commentList)).contains("Walks takes an s with she."));
        assertTrue(texts(screen(home).findViewById(R.id.commentList)).contains("Demo Learner"));
        // The backend stores the comment under QUIZ's id with the quiz's card type.
        assertEquals(62, stored("cardComments", "CardSysId", QUIZ).get("CardType").getAsInt());

        // and a note of the user's own on the quiz is saved
        back(home);
        // back returned from the comment screen to the card list, so the list is looked up again
        // before row 5 is tapped.
        tap(row(screen(home).findViewById(R.id.rvCardsHorizental), 5).findViewById(R.id.mainLayout));
        tap(screen(home).findViewById(R.id.ivFullNote));
        // Waits both for the note fragment and for its create/edit form to be shown before typing.
        waitUntil(() -> shown(home) instanceof CardMyNoteFragment && home.findViewById(R.id.createEditNote).isShown());
        ((EditText) screen(home).findViewById(R.id.etNoteTitle)).setText("Walks");
        ((EditText) screen(home).findViewById(R.id.etDescription)).setText("She walks: an s with she.");
        tap(screen(home).findViewById(R.id.tvSave));
        // After saving, the form gives way to the note content layout.
        waitUntil(() -> home.findViewById(R.id.noteContetLayout).isShown());
        assertEquals("Walks", stored("cardNotes", "CardSysId", QUIZ).get("NoteTitle").getAsString());
    }

    @Test
    public void historyOpensTheCardsOfAnEarlierDay() throws Exception {
        HomeActivity home = home();
        todaysCards(home);
        // History rows come from the same reply as today's cards, so this waits for an earlier
        // day's text.
        waitUntil(() -> texts(screen(home)).contains("02 Jan 2020\nAbundant\nSimple Present"));
        assertEquals(View.GONE, screen(home).findViewById(R.id.tvNoHistory).getVisibility());

        RecyclerView days = screen(home).findViewById(R.id.rvHistory);
        // Each day row holds its own card list, which reuses the rvHistory id inside the row.
        RecyclerView dayCards = row(days, 0).findViewById(R.id.rvHistory);
        tap(row(dayCards, 0).findViewById(R.id.mainLayout));
        assertTrue(shown(home) instanceof TodayLearningDetailFragment);
        RecyclerView cards = screen(home).findViewById(R.id.rvCardsHorizental);
        // The earlier day opens with its own 3 cards, not today's 6.
        assertEquals(3, cards.getAdapter().getItemCount());

        tap(row(cards, 0).findViewById(R.id.mainLayout));
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.fullImageLayout).getVisibility());
        assertTrue(texts(screen(home)).contains("Abundant\nadjective\nplentiful, ample"));
    }

    /** Waits until the backend has stored marks on Brief that meet the condition. */
    private static void waitForMarksOnBrief(Predicate<JsonObject> condition) {
        waitUntil(() -> {
            try {
                JsonObject marks = stored("cardMarks", "CardSysId", BRIEF);
                return marks != null && condition.test(marks);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void bookmarkingACardLeavesItNotDone() throws Exception {
        HomeActivity home = home();
        todaysCards(home);

        tap(screen(home).findViewById(R.id.cardBookmarkLayout));
        // Any stored marks on Brief will do; the asserts below check which fields are set.
        waitForMarksOnBrief(marks -> true);
        JsonObject marks = stored("cardMarks", "CardSysId", BRIEF);
        assertEquals(1, marks.get("BookmarkeStatus").getAsInt());
        // The bookmark request writes no DoneStatus, and the local row keeps done at 0.
        assertFalse(marks.has("DoneStatus"));
        assertEquals(1, storedCard(BRIEF).getBookmarkeStatus());
        assertEquals(0, storedCard(BRIEF).getDoneStatus());
    }

    @Test
    public void aLikedCardStaysLikedInTheStoredCards() throws Exception {
        HomeActivity home = home();
        todaysCards(home);

        tap(screen(home).findViewById(R.id.cardLikeLayout));
        // The like must reach the backend before the local row is checked.
        waitForMarksOnBrief(marks -> marks.get("CardLikeStatus").getAsInt() == 1);
        settle();
        // the screen reloads today's cards from the stored rows
        assertEquals(1, storedCard(BRIEF).getLikeStatus());
    }

    @Test
    public void aQuizLeftUnansweredIsNotOfferedAgain() throws Exception {
        HomeActivity home = home();
        RecyclerView cards = todaysCards(home);
        // Row 5 is the quiz, opened here without answering.
        tap(row(cards, 5).findViewById(R.id.mainLayout));
        assertTrue(shown(home) instanceof TodayLearningQuizFragment);

        back(home);
        // Back on the quiz screen shows a confirm dialog, and its positive button leaves.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(leave.getButton(DialogInterface.BUTTON_POSITIVE));
        // Leaving unanswered still marks the quiz accessed locally, as answering does.
        waitUntil(() -> shown(home) instanceof TodayLearningCardFragment && storedCard(QUIZ).getAccessStatus());

        tap(row(screen(home).findViewById(R.id.rvCardsHorizental), 5).findViewById(R.id.mainLayout));
        // A second tap now opens the full view, not the quiz, while done stays 0 and no answer is
        // stored.
        assertTrue(shown(home) instanceof TodayLearningCardFragment);
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.fullImageLayout).getVisibility());
        assertEquals(0, storedCard(QUIZ).getDoneStatus());
        assertFalse(stored("todayLearnings").get(1).getAsJsonObject().has("QuizAnswer"));
    }

    @Test
    public void aSessionEndedElsewhereAsksToLogInAgain() throws Exception {
        HomeActivity home = home();
        // After signInElsewhere, the next request made by opening the menu gets the other-device
        // reply.
        signInElsewhere();

        openMenu(home, 1);
        tap(dialogShowing("You have logged in on another device. Please log in again.").findViewById(R.id.tv_ok));

        // Confirming the dialog starts LoginActivity and clears the stored user rows.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
