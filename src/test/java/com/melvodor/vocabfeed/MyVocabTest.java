/*
 * Tests the user's own vocab screens (menu 8): the list with its sort dialog and delete, adding a
 * word with a looked-up meaning and editing its notes, revising words with speech and
 * keep-screen-on, refusing empty, duplicate and unknown words, paging after a delete, a refresh
 * with the server down, and a session ended elsewhere. storedWords and storedNotes read what the
 * backend holds through callGetUserVocabApi with sort 53, the code the app saves when A to Z is
 * picked, so checks do not rely on the screen. addVocab opens the add screen from the list.
 */
package com.melvodor.vocabfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.backend.BackendServer;
import com.melvodor.database.MyVocabVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.my_vocab.AddYourVocabFragment;
import com.melvodor.ui.my_vocab.MyVocabFragment;
import com.melvodor.ui.my_vocab.ReviseVocabFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class MyVocabTest extends VocabFeedScreens {

    /**
     * Returns the shown fragment itself, so tests can check its class and reach its view.
     */
    private static Fragment screen(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer);
    }

    /** The words the backend holds for the user, A to Z. */
    private static List<String> storedWords() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("vocabSysId", 0);
        // 53 is the code the app saves for A to Z, as the sort test checks.
        body.addProperty("sortBy", 53);
        List<String> words = new ArrayList<>();
        // Only each entry's Vocab field is collected.
        for (JsonElement word : callBackend("callGetUserVocabApi", body).getAsJsonObject("response").getAsJsonArray("Vocab")) {
            words.add(word.getAsJsonObject().get("Vocab").getAsString());
        }
        return words;
    }

    private static AddYourVocabFragment addVocab(HomeActivity home) {
        openMenu(home, 8);
        tap(screen(home).getView().findViewById(R.id.addVocabLayout));
        // The cast fails the test if the tap did not open the add screen.
        return (AddYourVocabFragment) screen(home);
    }

    @Test
    public void myVocabListsTheWordsNewestFirstSortsAndDeletes() throws Exception {
        HomeActivity home = home();
        openMenu(home, 8);
        View view = screen(home).getView();
        RecyclerView list = view.findViewById(R.id.recyclerView);
        assertTrue(screen(home) instanceof MyVocabFragment);
        // Newest first is the starting order, so Cordial leads; each row reads word, meaning and
        // Remember.
        assertTrue(rows(list, "Cordial").startsWith("Cordial\nWarm and friendly.\nRemember\nTenacious\n"));

        tap(view.findViewById(R.id.ivOption1));
        Dialog sortBy = dialog();
        assertEquals("Sort By", ((TextView) sortBy.findViewById(R.id.tv_loading)).getText().toString());
        RecyclerView options = sortBy.findViewById(R.id.recyclerView);
        // The dialog offers four orders in this order.
        assertEquals("Newest first\nOldest first\nA to Z\nZ to A\n", rows(options, "Newest first"));
        tap(row(options, "A to Z").findViewById(R.id.tvItem));
        // After A to Z, Ardent leads, and the choice is saved in preferences as 53.
        assertTrue(rows(list, "Ardent").startsWith("Ardent\nFull of strong feeling.\nRemember\nBenevolent\n"));
        assertEquals(53, new CommonSharedPreference(home).getSortBy());

        tap(row(list, "Cordial").findViewById(R.id.ivDelete));
        // Deleting asks for confirmation first.
        assertEquals("Do you want to delete this word?", ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        tap(dialog().findViewById(R.id.tvYes));
        // After yes, the word must leave the list, the backend and the MyVocabVo table.
        waitUntil(() -> !texts(list).contains("Cordial"));
        assertFalse(storedWords().contains("Cordial"));
        assertEquals(0, MyVocabVo.find(MyVocabVo.class, "vocab = ?", "Cordial").size());
    }

    /** The user's notes the backend holds on the word. */
    private static String storedNotes(String vocab) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("vocabSysId", 0);
        body.addProperty("sortBy", 53);
        for (JsonElement word : callBackend("callGetUserVocabApi", body).getAsJsonObject("response").getAsJsonArray("Vocab")) {
            if (vocab.equals(word.getAsJsonObject().get("Vocab").getAsString())) {
                return word.getAsJsonObject().get("UserWriteUp").getAsString();
            }
        }
        // null when the backend holds no such word.
        return null;
    }

    @Test
    public void addYourOwnWordWithItsMeaningLookedUp() throws Exception {
        HomeActivity home = home();
        AddYourVocabFragment add = addVocab(home);
        View view = add.getView();
        ((EditText) view.findViewById(R.id.etWord)).setText("serendipity");
        tap(view.findViewById(R.id.btnGetmeaning));
        EditText meaning = view.findViewById(R.id.etMeaning);
        // The meaning comes from the backend lookup, so it is awaited until the field is filled.
        waitUntil(() -> meaning.getText().length() > 0);
        assertEquals("Finding something good without looking for it.", meaning.getText().toString());
        ((EditText) view.findViewById(R.id.etNotes)).setText("Met it in a novel.");

        tap(view.findViewById(R.id.btnSave));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_loading) != null);
        assertEquals("Word saved.", ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        // The word typed in lower case is stored capitalised, with the notes.
        assertTrue(storedWords().contains("Serendipity"));
        assertEquals("Met it in a novel.", storedNotes("Serendipity"));

        // Declining the dialog returns to the list, which shows the new word.
        tap(dialog().findViewById(R.id.tvNo));
        assertTrue(screen(home) instanceof MyVocabFragment);
        RecyclerView list = screen(home).getView().findViewById(R.id.recyclerView);
        assertTrue(rows(list, "Serendipity").contains("Finding something good"));

        // Tapping the word opens it for editing with the saved notes.
        tap(row(list, "Serendipity").findViewById(R.id.tvVocabWord));
        View edit = screen(home).getView();
        assertEquals("Met it in a novel.", ((EditText) edit.findViewById(R.id.etNotes)).getText().toString());
        tap(edit.findViewById(R.id.btnSave));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_loading) != null
                && "Word updated.".equals(((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString()));
        // Saving again reports an update and keeps the notes.
        assertEquals("Met it in a novel.", storedNotes("Serendipity"));
    }

    @Test
    public void reviseTheWords() throws Exception {
        HomeActivity home = home();
        openMenu(home, 8);
        tap(screen(home).getView().findViewById(R.id.reviseLayout));
        assertTrue(screen(home) instanceof ReviseVocabFragment);
        // Captured now because the revise screen creates the speech engine; it is checked for
        // shutdown after leaving.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The revise screen keeps the screen on.
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        RecyclerView list = screen(home).getView().findViewById(R.id.recyclerView);
        // Each word starts with its meaning hidden.
        assertTrue(rows(list, "Benevolent").startsWith("Benevolent\nSHOW MEANING\n"));

        tap(row(list, "Benevolent").findViewById(R.id.tvShowMeaning));
        assertTrue(texts(row(list, "Benevolent")).startsWith("Benevolent\nHIDE MEANING\nKind and generous.\n"));

        // Marking Benevolent takes it out of the backend's next revision set of 20, while Lucid
        // stays in.
        tap(row(list, "Benevolent").findViewById(R.id.tvYes));
        waitUntil(() -> "Your revision list is updated for next time.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject body = new JsonObject();
        body.addProperty("count", 20);
        String revision = callBackend("callGetUserVocabListForRevisionApi", body).get("response").toString();
        assertFalse(revision.contains("Benevolent"));
        assertTrue(revision.contains("Lucid"));

        // Leaving for menu 1 clears the keep-screen-on flag and shuts down the speech engine.
        openMenu(home, 1);
        assertTrue(screen(home) instanceof TodayLearningCardFragment);
        assertEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(shadowOf(speech).isShutdown());
    }

    /** A pull-to-refresh that cannot reach the server stops its spinner and says so. */
    @Test
    public void aRefreshThatCannotReachTheServerStopsAndSaysSo() throws Exception {
        HomeActivity home = home();
        openMenu(home, 8);
        MyVocabFragment myVocab = (MyVocabFragment) screen(home);
        // Reading the rows up to Cordial first lets the first load finish while the server is
        // still up.
        rows(myVocab.getView().findViewById(R.id.recyclerView), "Cordial");
        SwipeRefreshLayout swipe = myVocab.getView().findViewById(R.id.swipe_refresh_layout);
        BackendServer.stop();
        myVocab.onRefresh();
        // The spinner runs while the refresh is pending.
        assertTrue(swipe.isRefreshing());
        repliesArrived();
        // Once the failed reply is handled, the spinner stops and the connection dialog shows.
        assertFalse(swipe.isRefreshing());
        assertNotNull(dialogShowing("Please check your internet connection\nand try again!"));
    }

    /** A word of a later page, deleted, leaves the list as a word of the first page does. */
    @Test
    public void aDeletedWordOfALaterPageLeavesTheList() throws Exception {
        HomeActivity home = home();
        // Sixteen more words, added straight through the backend, push the list past its first
        // page.
        for (String vocab : "Abate Brevity Candid Diligent Eloquent Fervent Gregarious Humble Intrepid Jovial Keen Laconic Meticulous Nimble Obscure Placid".split(" ")) {
            JsonObject word = new JsonObject();
            word.addProperty("vocabSysId", 0);
            word.addProperty("vocab", vocab);
            word.addProperty("meanings", "A word to learn.");
            callBackend("callUpdateVocabApi", word);
        }
        openMenu(home, 8);
        RecyclerView list = screen(home).getView().findViewById(R.id.recyclerView);
        rows(list, "Placid");
        // Scrolling to the end brings in the rows of the later page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View benevolent = row(list, "Benevolent");
        // Benevolent is shown though the MyVocabVo table lacks it, so it is a later-page row.
        assertEquals(0, MyVocabVo.find(MyVocabVo.class, "vocab = ?", "Benevolent").size());
        tap(benevolent.findViewById(R.id.ivDelete));
        tap(dialog().findViewById(R.id.tvYes));
        // The tap on yes deletes the word in the backend.
        assertFalse(storedWords().contains("Benevolent"));
        // Scrolling to the end again must bring Lucid and not bring Benevolent back.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        row(list, "Lucid");
        assertFalse(texts(list).contains("Benevolent"));
    }

    @Test
    public void anEmptyWordOrMeaningIsRefusedBeforeSending() throws Exception {
        HomeActivity home = home();
        View view = addVocab(home).getView();
        EditText word = view.findViewById(R.id.etWord);
        EditText meaning = view.findViewById(R.id.etMeaning);

        tap(view.findViewById(R.id.btnSave));
        // With nothing typed, the word field is flagged first.
        assertEquals("This field is required.", word.getError().toString());

        word.setText("Quixotic");
        tap(view.findViewById(R.id.btnSave));
        // Once the word is filled its error clears and the meaning is flagged; the backend still
        // holds its 6 words.
        assertEquals(null, word.getError());
        assertEquals("This field is required.", meaning.getError().toString());
        assertEquals(6, storedWords().size());
    }

    @Test
    public void aWordAlreadyInTheListOrUnknownIsRefused() throws Exception {
        HomeActivity home = home();
        View view = addVocab(home).getView();
        ((EditText) view.findViewById(R.id.etWord)).setText("cordial");
        ((EditText) view.findViewById(R.id.etMeaning)).setText("Friendly.");
        tap(view.findViewById(R.id.btnSave));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_loading) != null);
        assertEquals("This word is already in your vocab.", ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        // The refused word is not stored: still 6 words.
        assertEquals(6, storedWords().size());
        // dialog() returns the latest dialog while it shows, so this one must close or the next
        // wait would end on it at once.
        dialog().dismiss();

        ((EditText) view.findViewById(R.id.etWord)).setText("blorptastic");
        tap(view.findViewById(R.id.btnGetmeaning));
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_loading) != null);
        // An unknown word's lookup ends with a dialog instead of a meaning.
        assertEquals("No word found.", ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
    }

    @Test
    public void revisionAsksForMoreWordsBelowFive() throws Exception {
        HomeActivity home = home();
        openMenu(home, 8);
        // Deleting words 701 and 702 straight through the backend leaves four, below the five the
        // revision asks for.
        for (int vocabSysId : new int[]{701, 702}) {
            JsonObject body = new JsonObject();
            body.addProperty("vocabSysId", vocabSysId);
            callBackend("deleteUserVocabApi", body);
        }
        tap(screen(home).getView().findViewById(R.id.reviseLayout));
        View notEnough = screen(home).getView().findViewById(R.id.layoutVocabNotEnough);
        // The not-enough layout appears once the revise screen has its reply.
        waitUntil(() -> notEnough.getVisibility() == View.VISIBLE);
        assertTrue(texts(notEnough).contains("Add More Vocab"));
    }

    @Test
    public void aSessionEndedElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        // After signInElsewhere, opening My Vocab must show the logged-out dialog.
        signInElsewhere();
        openMenu(home, 8);
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_ok) != null);
        assertEquals("You have logged in on another device. Please log in again.",
                ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        // Confirming leads to the login screen and leaves the UserDataVo table empty.
        tap(dialog().findViewById(R.id.tv_ok));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
