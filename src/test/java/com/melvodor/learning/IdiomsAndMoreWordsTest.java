/*
 * Drives the idioms screen (menu position 4) and the more-words screen (menu position 5) of the
 * home activity by tapping list rows found by their text. After each step it checks which fragment
 * the home container shows, what the local chapter and card tables hold, and which dialogs appear.
 * openAndFlip is the shared last step: it opens a card's full view and turns the card to its
 * example. The locked-chapter test checks two things: declining the subscribe prompt leaves the
 * chapter list in place, and accepting it opens the subscription screen with no cards stored.
 */
package com.melvodor.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvodor.R;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.database.IdiomsChapterVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.ChapterTopicCardFragment;
import com.melvodor.ui.IdiomsChapterFragment;
import com.melvodor.ui.MoreWordsChapterFragment;
import com.melvodor.ui.SubscriptionFragment;

import org.junit.Test;

public class IdiomsAndMoreWordsTest extends LearningTestSupport {

    /** Opens the card's full view and flips it to its example. */
    private static void openAndFlip(HomeActivity home, String card, String example) {
        // The tap goes to the row's mainLayout, not the row itself. row searches only the children
        // of rvVertical that are laid out at the moment, and fails with the list's texts if none
        // holds the card.
        tap(row(home.findViewById(R.id.rvVertical), card).findViewById(R.id.mainLayout));
        // The full view can appear after the tap returns, so its visibility is polled before any
        // text is read from it.
        waitUntil(() -> home.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        assertTrue(texts(home.findViewById(R.id.fullImageLayout)).contains(card));
        tap(home.findViewById(R.id.tvFlip));
        // After the flip only the example is asserted; whether the front text stays visible is not
        // checked here.
        assertTrue(texts(home.findViewById(R.id.fullImageLayout)).contains(example));
    }

    @Test
    public void anIdiomsChaptersCardsOpenAndFlip() throws Exception {
        HomeActivity home = home();
        openMenu(home, 4);
        waitForText(home, "Common Idioms");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof IdiomsChapterFragment);
        // Two idiom chapters are expected in the local table: Common Idioms, which opens, and
        // Business Idioms, which prompts to subscribe in the last test.
        assertEquals(2, IdiomsChapterVo.count(IdiomsChapterVo.class));

        tap(row(home.findViewById(R.id.rvChapter), "Common Idioms").findViewById(R.id.mainLayout));
        waitForText(home, "Piece of cake");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicCardFragment);
        // Opening Common Idioms leaves two cards in the local table, among them Piece of cake and
        // Break the ice.
        assertEquals(2, CommonFlashCardVo.count(CommonFlashCardVo.class));
        openAndFlip(home, "Break the ice", "He told a joke to break the ice.");
    }

    @Test
    public void aMoreWordsChapterShowsItsIntroAndCards() throws Exception {
        HomeActivity home = home();
        openMenu(home, 5);
        waitForText(home, "Rare Words");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof MoreWordsChapterFragment);

        // ivDetail opens the chapter's intro dialog instead of the chapter. The dialog is answered
        // with btnPositive before the mainLayout tap that opens the chapter.
        tap(row(home.findViewById(R.id.rvChapter), "More Words").findViewById(R.id.ivDetail));
        assertNotNull(dialogShowing("Less common but useful words."));
        tap(dialogShowing("Less common but useful words.").findViewById(R.id.btnPositive));

        tap(row(home.findViewById(R.id.rvChapter), "More Words").findViewById(R.id.mainLayout));
        waitForText(home, "Ephemeral");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof ChapterTopicCardFragment);
        openAndFlip(home, "Ephemeral", "Fame can be ephemeral.");
    }

    @Test
    public void lockedIdiomsAndMoreWordsChaptersPromptToSubscribe() throws Exception {
        HomeActivity home = home();
        openMenu(home, 4);
        waitForText(home, "Business Idioms");
        tap(row(home.findViewById(R.id.rvChapter), "Business Idioms").findViewById(R.id.mainLayout));
        // Declining with tvNo must leave the idioms chapter list showing.
        tap(dialogShowing("Subscribe").findViewById(R.id.tvNo));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof IdiomsChapterFragment);

        openMenu(home, 5);
        waitForText(home, "Rare Words");
        tap(row(home.findViewById(R.id.rvChapter), "Rare Words").findViewById(R.id.mainLayout));
        tap(dialogShowing("Subscribe").findViewById(R.id.tvYes));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SubscriptionFragment);
        // Accepting the prompt opens the subscription screen. The zero count shows that neither
        // locked chapter stored any cards locally.
        assertEquals(0, CommonFlashCardVo.count(CommonFlashCardVo.class));
    }
}
