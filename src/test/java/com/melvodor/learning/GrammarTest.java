/*
 * Tests of the grammar section opened through menu item 3. They cover reading a topic's write-ups
 * and marking one done, the topic's own cards and videos, notes on a chapter topic, bookmarks for
 * a subscriber, and the subscribe prompt on a locked chapter. Most tests start from
 * grammarChapters and go into Simple Present under Tenses with tapSimplePresent, where the view id
 * picks which part of the topic row opens: content, cards, videos or notes. Results are checked on
 * screen, in the local tables read through the Vo classes, and at the backend through backend
 * calls.
 */
package com.melvodor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.customView.circleprogress.CircleProgressView;
import com.melvodor.database.BookmarkTopicsVo;
import com.melvodor.database.GrammarChapterTopicsVo;
import com.melvodor.database.GrammarChapterVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BookmarkedTopicsFragment;
import com.melvodor.ui.ChapterNotesFragment;
import com.melvodor.ui.ChapterTopicCardFragment;
import com.melvodor.ui.ChapterTopicVideoFragment;
import com.melvodor.ui.ChapterTopicsContentFragment;
import com.melvodor.ui.SubscriptionFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GrammarTest extends LearningTestSupport {

    /**
     * Waits for the Tenses text so the list has loaded before any row is looked up.
     */
    private static HomeActivity grammarChapters() throws Exception {
        HomeActivity home = home();
        openMenu(home, 3);
        waitForText(home, "Tenses");
        return home;
    }

    /** Expands the Tenses chapter and taps the part of its Simple Present row. */
    private static void tapSimplePresent(HomeActivity home, int viewId) {
        tap(row(home.findViewById(R.id.rvChapter), "Tenses").findViewById(R.id.chapterLayout));
        // The Tenses row is looked up again after the tap, so the topic list is searched on the
        // row as it is once expanded.
        View tenses = row(home.findViewById(R.id.rvChapter), "Tenses");
        tap(row(tenses.findViewById(R.id.rvTopic), "Simple Present").findViewById(viewId));
    }

    @Test
    public void aTopicsContentIsReadAndMarkedDone() throws Exception {
        HomeActivity home = grammarChapters();
        // ivOption1 stays gone for a learner without a subscription; the subscriber test expects
        // it to show.
        assertEquals(View.GONE, home.findViewById(R.id.ivOption1).getVisibility());
        tapSimplePresent(home, R.id.mainLayout);
        waitForText(home, "I work, you work, she works.");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicsContentFragment);
        assertTrue(texts(screen(home)).contains("Habits: I walk to school."));

        // After the Form write-up is marked done, the test expects the done circle to reach 50 and
        // the backend to count 1 done write-up for this topic.
        tap(row(home.findViewById(R.id.verticalRc), "Form").findViewById(R.id.ivDone));
        CircleProgressView done = home.findViewById(R.id.donePerProgressBar);
        waitUntil(() -> done.getValue() == 50);
        JsonObject writeUps = backend("getChapterTopicWriteup", "chapterSysId", 301, "topicSysId", 3011).getAsJsonObject("response");
        assertEquals(1, writeUps.get("DoneWriteup").getAsInt());

        home.onBackPressed();
        // Back on the chapter list, the local topic row must hold 50 as its completion before the
        // chapter is expanded again, and its progress bar must read the same value.
        waitUntil(() -> GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "TITLE = ? AND COMPLETION_PERCENTAGE = 50", "Simple Present").size() == 1);
        tap(row(home.findViewById(R.id.rvChapter), "Tenses").findViewById(R.id.chapterLayout));
        View simplePresent = row(row(home.findViewById(R.id.rvChapter), "Tenses").findViewById(R.id.rvTopic), "Simple Present");
        assertEquals(50, (int) ((RoundCornerProgressBar) simplePresent.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void aTopicsCardsAreItsOwn() throws Exception {
        HomeActivity home = grammarChapters();
        tapSimplePresent(home, R.id.ivTopicCards);
        RecyclerView cards = home.findViewById(R.id.rvVertical);
        waitUntil(() -> cards.getChildCount() > 0);
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicCardFragment);
        // Exactly one card must show and it belongs to Simple Present, so cards of other topics
        // are left out.
        assertEquals(1, cards.getChildCount());
        assertTrue(texts(cards).contains("Simple Present"));
    }

    @Test
    public void aTopicsVideosPlayInThePlayer() throws Exception {
        HomeActivity home = grammarChapters();
        tapSimplePresent(home, R.id.ivTopicVideo);
        waitForText(home, "Simple Present: questions");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicVideoFragment);
        // Only this topic's videos are listed. The first one is loaded into the player without a
        // tap, and tapping the second row starts that one.
        assertFalse(texts(screen(home)).contains("Simple Past"));
        waitUntil(() -> texts(home.findViewById(R.id.youtube_fragment)).contains("Video spres0001"));

        tap(row(home.findViewById(R.id.rvVideo), "Simple Present: questions").findViewById(R.id.llMain));
        waitUntil(() -> texts(home.findViewById(R.id.youtube_fragment)).contains("Playing video spres0002"));
    }

    @Test
    public void aChapterNoteIsAddedEditedAndDeleted() throws Exception {
        HomeActivity home = grammarChapters();
        tapSimplePresent(home, R.id.ivTopicNotes);
        waitUntil(() -> home.findViewById(R.id.noNoteLayout) != null && home.findViewById(R.id.noNoteLayout).isShown());
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterNotesFragment);

        tap(home.findViewById(R.id.tvCreateNote));
        // The form fields are looked up inside createEditNote, the panel that holds the title and
        // the description.
        type(home.findViewById(R.id.createEditNote), R.id.etNoteTitle, "Third person");
        type(home.findViewById(R.id.createEditNote), R.id.etDescription, "Add -s after he, she, it.");
        tap(home.findViewById(R.id.tvSave));
        waitUntil(() -> texts(home.findViewById(R.id.noteLayout)).contains("Add -s after he, she, it."));
        assertFalse(home.findViewById(R.id.createEditNote).isShown());

        // Editing keeps a single note: after the changed text is saved, the backend list still has
        // one entry, holding the new WriteUpHTML.
        tap(home.findViewById(R.id.tvEditNote));
        type(home.findViewById(R.id.createEditNote), R.id.etDescription, "Add -s or -es after he, she, it.");
        tap(home.findViewById(R.id.tvSave));
        waitUntil(() -> texts(home.findViewById(R.id.noteLayout)).contains("Add -s or -es after he, she, it."));
        JsonObject notes = backend("getChapterTopicNotes", "chapterSysId", 301, "topicSysId", 3011).getAsJsonObject("response");
        assertEquals(1, notes.getAsJsonArray("Notes").size());
        assertEquals("Add -s or -es after he, she, it.", notes.getAsJsonArray("Notes").get(0).getAsJsonObject().get("WriteUpHTML").getAsString());

        tap(home.findViewById(R.id.tvDeleteNote));
        // The delete confirmation is an AppCompat AlertDialog, so the latest dialog is cast and
        // its positive button tapped. After that the no-note layout shows and the backend list is
        // empty.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> home.findViewById(R.id.noNoteLayout).isShown());
        assertEquals(0, backend("getChapterTopicNotes", "chapterSysId", 301, "topicSysId", 3011)
                .getAsJsonObject("response").getAsJsonArray("Notes").size());
    }

    @Test
    public void aNoteWithoutTitleOrDescriptionIsNotSent() throws Exception {
        HomeActivity home = grammarChapters();
        tapSimplePresent(home, R.id.ivTopicNotes);
        waitUntil(() -> home.findViewById(R.id.noNoteLayout) != null && home.findViewById(R.id.noNoteLayout).isShown());
        tap(home.findViewById(R.id.tvCreateNote));

        // The title is checked before the description: with only a description the title toast
        // shows, and then with an empty description the description toast shows. The form stays
        // open and no note is stored.
        type(home.findViewById(R.id.createEditNote), R.id.etDescription, "Some text");
        tap(home.findViewById(R.id.tvSave));
        assertEquals("Enter note title", ShadowToast.getTextOfLatestToast());
        type(home.findViewById(R.id.createEditNote), R.id.etNoteTitle, "A title");
        type(home.findViewById(R.id.createEditNote), R.id.etDescription, "");
        tap(home.findViewById(R.id.tvSave));
        assertEquals("Enter note description", ShadowToast.getTextOfLatestToast());

        assertTrue(home.findViewById(R.id.createEditNote).isShown());
        assertEquals(0, backend("getChapterTopicNotes", "chapterSysId", 301, "topicSysId", 3011)
                .getAsJsonObject("response").getAsJsonArray("Notes").size());
    }

    @Test
    public void aSubscriberSeesBookmarkedTopicsAndOpensOne() throws Exception {
        HomeActivity home = home();
        // The subscription is set at the backend before the grammar menu opens, and the test
        // expects the chapter list to show ivOption1 for a subscriber.
        subscribeAtBackend();
        openMenu(home, 3);
        waitUntil(() -> home.findViewById(R.id.ivOption1).getVisibility() == View.VISIBLE);
        tapSimplePresent(home, R.id.mainLayout);
        waitForText(home, "I work, you work, she works.");
        // The test waits at the backend for the Use write-up's bookmark, where BookMarkedWriteup
        // must reach 1.
        tap(row(home.findViewById(R.id.verticalRc), "Use").findViewById(R.id.ivBookmark));
        waitUntil(() -> backend("getChapterTopicWriteup", "chapterSysId", 301, "topicSysId", 3011)
                .getAsJsonObject("response").get("BookMarkedWriteup").getAsInt() == 1);
        home.onBackPressed();
        waitForText(home, "Conditionals");

        // ivOption1 opens BookmarkedTopicsFragment, which must list the bookmark under Tenses >
        // Simple Present and leave one row in the local bookmark table.
        tap(home.findViewById(R.id.ivOption1));
        waitForText(home, "Tenses > Simple Present");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof BookmarkedTopicsFragment);
        assertEquals(1, BookmarkTopicsVo.count(BookmarkTopicsVo.class));
        assertTrue(texts(screen(home)).contains("Use"));

        tap(row(home.findViewById(R.id.rvBookmark), "Tenses > Simple Present").findViewById(R.id.mainLayout));
        waitForText(home, "I work, you work, she works.");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicsContentFragment);
    }

    @Test
    public void aLockedChapterPromptsToSubscribe() throws Exception {
        HomeActivity home = grammarChapters();
        // Conditionals shows a lock for a learner without a subscription.
        View conditionals = row(home.findViewById(R.id.rvChapter), "Conditionals");
        assertEquals(View.VISIBLE, conditionals.findViewById(R.id.ivLocked).getVisibility());

        tap(conditionals.findViewById(R.id.chapterLayout));
        assertNotNull(dialogShowing("Your subscription is over"));
        tap(dialogShowing("Your subscription is over").findViewById(R.id.tvYes));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SubscriptionFragment);
        // The locked chapter is stored locally with ChaptSysId 0, and none of its topics, such as
        // First Conditional, is stored.
        assertEquals(0, GrammarChapterVo.find(GrammarChapterVo.class, "TITLE = ?", "Conditionals").get(0).getChaptSysId());
        assertEquals(0, GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "TITLE = ?", "First Conditional").size());
    }
}
