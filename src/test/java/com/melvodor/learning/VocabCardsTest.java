/*
 * Tests the vocab chapters screen at menu position 2. It covers opening a chapter; viewing,
 * flipping, bookmarking and marking a card done; the subscribe prompt of a locked chapter; and the
 * forced login when the session was ended on another device. Each outcome is checked in the shown
 * views, in the backend's stored card state read through backend(), and in the local tables.
 * vocabChapters is the common start and waits until the chapter list shows Everyday Words.
 */
package com.melvodor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.database.VocabChapterVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.ChapterTopicCardFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.VocabChapterFragment;

import org.junit.Test;

public class VocabCardsTest extends LearningTestSupport {

    private static HomeActivity vocabChapters() throws Exception {
        HomeActivity home = home();
        openMenu(home, 2);
        waitForText(home, "Everyday Words");
        return home;
    }

    @Test
    public void aChaptersCardFlipsAndIsBookmarkedAndMarkedDone() throws Exception {
        HomeActivity home = vocabChapters();
        tap(row(home.findViewById(R.id.rvChapter), "Everyday Words").findViewById(R.id.mainLayout));
        waitForText(home, "Candid");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicCardFragment);

        // Candid was waited for first, so the chapter's card list is filled before row searches
        // its shown children for Abundant.
        tap(row(home.findViewById(R.id.rvVertical), "Abundant").findViewById(R.id.mainLayout));
        waitUntil(() -> home.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        View card = home.findViewById(R.id.fullImageLayout);
        assertTrue(texts(card).contains("Abundant"));
        // The front shows the word with its synonyms. After the flip the synonyms must be gone and
        // the example shown instead.
        assertTrue(texts(card).contains("plentiful, ample"));

        tap(home.findViewById(R.id.tvFlip));
        assertTrue(texts(card).contains("Fresh water is abundant here."));
        assertTrue(!texts(card).contains("plentiful, ample"));

        tap(home.findViewById(R.id.ivFullBookmark));
        tap(home.findViewById(R.id.ivFullDone));
        // Bookmark and done each reach the backend. getCardDetail for card 40101 is polled until
        // both flags are 1, because the replies can arrive after the taps. BookmarkeStatus is
        // spelled as the reply spells it.
        waitUntil(() -> {
            JsonObject stored = backend("getCardDetail", "cardSysId", 40101).getAsJsonObject("response");
            return stored.get("BookmarkeStatus").getAsInt() == 1 && stored.get("DoneStatus").getAsInt() == 1;
        });
        // The local card row is read only after the vocab refresh flag in shared preferences is
        // set.
        waitUntil(() -> new CommonSharedPreference(home).getVocabDataRefresh());
        assertTrue(CommonFlashCardVo.find(CommonFlashCardVo.class, "M_CARD_SYS_ID = ? AND M_BOOKMARKE_STATUS = 1 AND M_DONE_STATUS = 1", "40101").size() > 0);

        // The first back press leaves the full view and the second leaves the chapter's card
        // screen. The chapter list must then count 1 Done and 1 Bookmark for Everyday Words.
        home.onBackPressed();
        home.onBackPressed();
        waitForText(home, "1 Done");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof VocabChapterFragment);
        assertTrue(texts(row(home.findViewById(R.id.rvChapter), "Everyday Words")).contains("1 Bookmark"));
    }

    @Test
    public void aLockedChapterStaysLockedAndPromptsToSubscribe() throws Exception {
        HomeActivity home = vocabChapters();
        waitForText(home, "Academic Words");
        // The locked chapter is expected to be stored locally with chaptSysId 0.
        assertEquals(0, VocabChapterVo.find(VocabChapterVo.class, "TITLE = ?", "Academic Words").get(0).getChaptSysId());

        tap(row(home.findViewById(R.id.rvChapter), "Academic Words").findViewById(R.id.mainLayout));
        Dialog prompt = dialogShowing("Subscribe");
        assertNotNull(prompt);
        // The prompt appears while the chapter list stays shown.
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof VocabChapterFragment);

        tap(prompt.findViewById(R.id.tvYes));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SubscriptionFragment);
        // Accepting leads to the subscription screen, and no cards of the locked chapter are
        // stored locally.
        assertEquals(0, CommonFlashCardVo.count(CommonFlashCardVo.class));
    }

    @Test
    public void aSessionEndedElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        // The session is ended at the backend before the menu opens, so the vocab request is the
        // one that meets the ended session. No vocab chapter may be stored as a result.
        signInElsewhere();
        openMenu(home, 2);
        waitUntil(() -> dialogShowing(home.getString(R.string.login_other_device)) != null);
        assertEquals(0, VocabChapterVo.count(VocabChapterVo.class));

        tap(dialogShowing(home.getString(R.string.login_other_device)).findViewById(R.id.tv_ok));
        // Confirming the dialog starts LoginActivity, and the stored user row is removed.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
