/*
 * Tests of a card's comments and of the learner's own note on it, both reached from the full view
 * of the vocabulary card Abundant that abundantCard opens through menu item 2. Each test checks
 * the screen and then reads the backend directly through backend or backendWith, so a result
 * counts only once it has reached the server. The comment tests cover reading, adding, refusing a
 * blank comment and the reply when the session was ended by a sign-in elsewhere. The note tests
 * cover create, edit, delete and the checks on empty fields.
 */
package com.melvodor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CardCommentsAndNotesTest extends LearningTestSupport {

    /** From the start to the full view of the vocab card Abundant. */
    private static HomeActivity abundantCard() throws Exception {
        HomeActivity home = home();
        openMenu(home, 2);
        waitForText(home, "Everyday Words");
        tap(row(home.findViewById(R.id.rvChapter), "Everyday Words").findViewById(R.id.mainLayout));
        waitForText(home, "Abundant");
        tap(row(home.findViewById(R.id.rvVertical), "Abundant").findViewById(R.id.mainLayout));
        waitUntil(() -> home.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Asks the backend for the card's TotalComment with a given token, so the count can be read
     * with the app's token or with one from another sign-in.
     */
    private static int comments(String authToken) {
        return backendWith(authToken, "getCardComment", "cardSysId", 40101, "cardType", 61).getAsJsonObject("response").get("TotalComment").getAsInt();
    }

    /**
     * Types into etComment on the shown fragment and taps send; the caller waits for whatever
     * result it expects.
     */
    private static void comment(HomeActivity home, String text) {
        type(screen(home), R.id.etComment, text);
        tap(home.findViewById(R.id.sendComment));
    }

    @Test
    public void aCardsCommentsAreReadAndOneIsAdded() throws Exception {
        HomeActivity home = abundantCard();
        tap(home.findViewById(R.id.ivFullComment));
        waitForText(home, "I use abundant in my essays.");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CardCommentFragment);
        assertTrue(texts(screen(home)).contains("Asha Rao"));

        // Worked count: one comment was there (Asha Rao's) and this adds one, so the backend must
        // report 2, and the field is emptied after sending.
        comment(home, "Fresh fruit is abundant in summer.");
        waitUntil(() -> texts(home.findViewById(R.id.commentList)).contains("Fresh fruit is abundant in summer."));
        assertTrue(texts(home.findViewById(R.id.commentList)).contains("Demo Learner"));
        assertEquals("", ((EditText) home.findViewById(R.id.etComment)).getText().toString());
        assertEquals(2, comments(new CommonSharedPreference(home).getAuthToken()));
    }

    @Test
    public void anEmptyCommentIsNotSentAndAnEndedSessionForcesANewLogin() throws Exception {
        HomeActivity home = abundantCard();
        tap(home.findViewById(R.id.ivFullComment));
        waitForText(home, "I use abundant in my essays.");

        // Three spaces count as empty: a toast shows and the backend total stays at 1.
        comment(home, "   ");
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments(new CommonSharedPreference(home).getAuthToken()));

        // Signing in elsewhere gives a new AccessToken while the app still holds the old one. The
        // app's next send must therefore bring the other-device login dialog, and the count read
        // with the new token must still be 1.
        String otherDevice = signInElsewhere().getAsJsonObject("response").get("AccessToken").getAsString();
        comment(home, "Too late.");
        waitUntil(() -> dialogShowing(home.getString(R.string.login_other_device)) != null);
        assertEquals(1, comments(otherDevice));
    }

    /** Opens the note screen from the Abundant card, writes a note and saves it. */
    private static HomeActivity noteSavedOnAbundant() throws Exception {
        HomeActivity home = abundantCard();
        tap(home.findViewById(R.id.ivFullNote));
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof CardMyNoteFragment
                && home.findViewById(R.id.createEditNote).isShown());

        type(screen(home), R.id.etNoteTitle, "Abundant");
        type(screen(home), R.id.etDescription, "Plenty of something.");
        tap(home.findViewById(R.id.tvSave));
        return home;
    }

    @Test
    public void myNoteOnACardIsWrittenThenEditedAndSaved() throws Exception {
        HomeActivity home = noteSavedOnAbundant();
        waitUntil(() -> home.findViewById(R.id.noteContetLayout).isShown());
        assertTrue(texts(screen(home)).contains("Plenty of something."));

        // Going back to the card and reopening the note checks that the saved note is loaded when
        // the note screen opens again.
        home.onBackPressed();
        waitUntil(() -> home.findViewById(R.id.ivFullNote) != null);
        tap(home.findViewById(R.id.ivFullNote));
        waitUntil(() -> texts(screen(home)).contains("Plenty of something.") && home.findViewById(R.id.noteContetLayout).isShown());
        // Edit must fill the form with the saved title; only the description is typed again.
        tap(home.findViewById(R.id.tvEdit));
        assertEquals("Abundant", ((EditText) home.findViewById(R.id.etNoteTitle)).getText().toString());
        type(screen(home), R.id.etDescription, "More than enough of something.");
        tap(home.findViewById(R.id.tvSave));
        waitUntil(() -> home.findViewById(R.id.noteContetLayout).isShown());
        assertTrue(texts(screen(home)).contains("More than enough of something."));

        JsonObject note = backend("getCardMyNote", "cardSysId", 40101).getAsJsonObject("response");
        assertEquals("Abundant", note.get("NoteTitle").getAsString());
        assertEquals("More than enough of something.", note.get("NoteDetail").getAsString());
    }

    @Test
    public void aNewlySavedNoteIsEditedThenDeleted() throws Exception {
        HomeActivity home = noteSavedOnAbundant();
        tap(home.findViewById(R.id.tvEdit));
        type(screen(home), R.id.etDescription, "More than enough of something.");
        tap(home.findViewById(R.id.tvSave));
        assertTrue(home.findViewById(R.id.noteContetLayout).isShown());
        assertEquals("More than enough of something.",
                backend("getCardMyNote", "cardSysId", 40101).getAsJsonObject("response").get("NoteDetail").getAsString());

        tap(home.findViewById(R.id.tvDelete));
        tap(dialogShowing("delete this note").findViewById(R.id.tvYes));
        // After the delete the backend returns a JSON null response, and the screen goes back to
        // the empty create form.
        assertTrue(backend("getCardMyNote", "cardSysId", 40101).get("response").isJsonNull());
        assertTrue(home.findViewById(R.id.createEditNote).isShown());
    }

    @Test
    public void aNoteWithoutTitleOrDescriptionIsNotSaved() throws Exception {
        HomeActivity home = abundantCard();
        tap(home.findViewById(R.id.ivFullNote));
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof CardMyNoteFragment
                && home.findViewById(R.id.createEditNote).isShown());

        // The title is checked first: with only a description the title toast shows. With a title
        // and a blank description the note_desc string shows. Nothing reaches the backend in
        // either case.
        type(screen(home), R.id.etDescription, "Plenty of something.");
        tap(home.findViewById(R.id.tvSave));
        assertEquals("Give your note a title.", ShadowToast.getTextOfLatestToast());
        type(screen(home), R.id.etNoteTitle, "Abundant");
        type(screen(home), R.id.etDescription, " ");
        tap(home.findViewById(R.id.tvSave));
        assertEquals(home.getString(R.string.note_desc), ShadowToast.getTextOfLatestToast());

        assertTrue(home.findViewById(R.id.createEditNote).isShown());
        assertTrue(backend("getCardMyNote", "cardSysId", 40101).get("response").isJsonNull());
    }
}
