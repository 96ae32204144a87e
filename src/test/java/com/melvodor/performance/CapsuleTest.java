/*
 * Tests the capsule screens reached from the dashboard's knowledge centre. It covers the capsule
 * list with its likes; a capsule's detail with topics, cards, tests and video; and a capsule's
 * comments with posting, likes, dislikes and the refusals shown as toasts. Each test starts at
 * home(), and capsuleList and commentsOf carry the walk there, waiting for adapter counts before
 * any row is read. texts() joins a row's texts with newlines, so each expected string fixes both
 * the texts and their order. Backend state is read back through callBackend after each change.
 */
package com.melvodor.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.capsule.CapsuleCommentFragment;
import com.melvodor.ui.capsule.CapsuleDetailFragment;
import com.melvodor.ui.capsule.CapsuleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Capsules of performance.json: 1 "Tenses in a Week" (2 topics, 2 cards, 1 test, 1 video, liked by 3 users including the
 * demo user, comments 1 liked by the demo user and 2), 2 "Words for Work" (2 cards, 1 test), 3 "Articles" (2 topics,
 * comments 3 and 4, the demo user's own).
 */
public class CapsuleTest extends PerformanceTestSupport {

    /** From the start: the dashboard's knowledge centre option "Lesson Study" opens the capsule list. */
    static RecyclerView capsuleList(HomeActivity home) {
        // The knowledge centre is the dashboard card in slot 2. The wait needs all five options,
        // because row can only lay out positions the adapter already holds.
        RecyclerView options = dashboardCard(home, 2).findViewById(R.id.rvKnowledgeCenter);
        waitUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 5);
        // Position 4 is Lesson Study, and its row shows the capsule count 3.
        View lessonStudy = row(options, 4);
        assertEquals("Lesson Study\n3\nCapsule Courses\n", texts(lessonStudy));
        tap(lessonStudy);
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CapsuleFragment);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // All three capsules must be loaded before callers pick rows by position.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    /**
     * Reads a capsule's comments straight from the backend. It returns the response object, which
     * holds TotalComment and the Comment array.
     */
    static JsonObject comments(long capsuleSysId) throws Exception {
        JsonObject request = new JsonObject();
        request.addProperty("capsuleSysId", capsuleSysId);
        return callBackend("getCapsuleAllComment", request).getAsJsonObject("response");
    }

    static RecyclerView commentsOf(HomeActivity home, int capsule) {
        // btnComment opens the capsule's comments rather than its detail. Capsules 1 and 3, at
        // positions 0 and 2, have two comments each, which matches the wait for two items.
        tap(row(capsuleList(home), capsule).findViewById(R.id.btnComment));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CapsuleCommentFragment);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void capsuleListLikeAndDetail() throws Exception {
        HomeActivity home = home();
        RecyclerView list = capsuleList(home);
        // Rows read top to bottom: title, study time, content counts, then the like count and the
        // comment count. Words for Work has no topics or video, so those lines are absent.
        assertEquals("Tenses in a Week\n1 hr 15 min\n2 Topics\n2 Cards\n1 Test\n1 Video\n3\n2\n", texts(row(list, 0)));
        assertEquals("Words for Work\n40 min\n2 Cards\n1 Test\n0\n0\n", texts(row(list, 1)));

        tap(row(list, 1).findViewById(R.id.btnLike));
        // Liking the second capsule moves its like count from 0 to 1 on screen. The backend is
        // then asked whether that capsule's LikeStatus is true.
        waitUntil(() -> "1".equals(((TextView) row(list, 1).findViewById(R.id.tvLikeCount)).getText().toString()));
        JsonObject request = new JsonObject();
        // The empty request lists all capsules, and index 1 is the one liked above.
        JsonObject second = callBackend("getAllCapsules", request).getAsJsonObject("response").getAsJsonArray("Capsule").get(1).getAsJsonObject();
        assertTrue(second.get("LikeStatus").getAsBoolean());

        tap(row(list, 0).findViewById(R.id.mainLayout));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CapsuleDetailFragment);
        waitUntil(() -> home.findViewById(R.id.capsuleDetailLayout).getVisibility() == View.VISIBLE);
        assertEquals("Tenses in a Week", ((TextView) home.findViewById(R.id.tvCapsuleTitle)).getText().toString());
        assertEquals("1 hr 15 min", ((TextView) home.findViewById(R.id.tvStudyTime)).getText().toString());
        RecyclerView topics = home.findViewById(R.id.rvTopics);
        RecyclerView cards = home.findViewById(R.id.rvCard);
        // A topic row shows its title, its time and a progress of 0%.
        assertEquals("Simple Present\n10 min\n0%\n", texts(row(topics, 0)));
        assertEquals(2, topics.getAdapter().getItemCount());
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvTest)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.VideoLayout).getVisibility());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvVideo)).getAdapter().getItemCount());

        // The second card opens in the full view with Simple Past on its front.
        tap(row(cards, 1).findViewById(R.id.mainLayout));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fullImageLayout).getVisibility());
        assertEquals("Simple Past", ((TextView) home.findViewById(R.id.tvFullFrontTitle)).getText().toString());
    }

    @Test
    public void aCapsuleOfVocabCardsOpens() throws Exception {
        HomeActivity home = home();
        // Position 1 is Words for Work, which has cards and a test but no topics. Its first card
        // is Deadline.
        tap(row(capsuleList(home), 1).findViewById(R.id.mainLayout));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CapsuleDetailFragment);
        waitUntil(() -> home.findViewById(R.id.capsuleDetailLayout).getVisibility() == View.VISIBLE);
        assertEquals("Words for Work", ((TextView) home.findViewById(R.id.tvCapsuleTitle)).getText().toString());
        RecyclerView cards = home.findViewById(R.id.rvCard);
        assertEquals(2, cards.getAdapter().getItemCount());
        tap(row(cards, 0).findViewById(R.id.mainLayout));
        assertEquals("Deadline", ((TextView) home.findViewById(R.id.tvFullFrontTitle)).getText().toString());
    }

    @Test
    public void addACommentAndLikeOne() throws Exception {
        HomeActivity home = home();
        RecyclerView list = commentsOf(home, 0);
        assertTrue(texts(row(list, 0)).startsWith("Comment By Ravi Kumar on 03 Jan 2020, 06:05 PM\nCould use more examples"));

        ((EditText) home.findViewById(R.id.etComment)).setText("  Clear and short, thanks. ");
        // The text is sent with spaces around it. The shown comment lacks them, and the input is
        // emptied after sending.
        tap(home.findViewById(R.id.tvSend));
        // The new comment appears at row 0 with 0 likes and 0 dislikes, so Ravi Kumar's comment
        // moves to row 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 0)).contains("Comment By Demo Learner on "));
        assertTrue(texts(row(list, 0)).contains("\nClear and short, thanks.\n0\n0\n"));
        assertEquals("", ((EditText) home.findViewById(R.id.etComment)).getText().toString());
        // TotalComment of capsule 1, at list position 0, goes from 2 to 3.
        assertEquals(3, comments(1).get("TotalComment").getAsInt());

        tap(row(list, 1).findViewById(R.id.btnLike));
        waitUntil(() -> texts(row(list, 1)).endsWith("\n1\n1\n"));
        // The backend's second comment records the like as AcoloStatus 1.
        assertEquals(1, comments(1).getAsJsonArray("Comment").get(1).getAsJsonObject().get("AcoloStatus").getAsInt());
    }

    @Test
    public void blankCommentsAndVotesTheCodeRefusesAreNotSentAndAnEndedSessionAsksForLogin() throws Exception {
        HomeActivity home = home();
        RecyclerView list = commentsOf(home, 2);
        EditText input = home.findViewById(R.id.etComment);
        // A text of only spaces is expected not to be sent. No dialog and no new stored comment
        // result, and both are checked after the vote steps.
        input.setText("   ");
        tap(home.findViewById(R.id.tvSend));
        // Row 0 of capsule 3's comments is the demo user's own, so the like is refused with a
        // toast.
        tap(row(list, 0).findViewById(R.id.btnLike));
        assertEquals("You can't give acolo to your own comment!", ShadowToast.getTextOfLatestToast());
        // The first dislike raises the other comment's dislike count to 1. The second is refused,
        // and the backend still holds DislikeCount 1.
        tap(row(list, 1).findViewById(R.id.btnDislike));
        waitUntil(() -> texts(row(list, 1)).endsWith("\n0\n1\n"));
        tap(row(list, 1).findViewById(R.id.btnDislike));
        assertEquals("Acolo already updated!", ShadowToast.getTextOfLatestToast());
        assertNull(dialogShowing("Please write a comment."));
        JsonObject stored = comments(3);
        assertEquals(2, stored.get("TotalComment").getAsInt());
        assertEquals(1, stored.getAsJsonArray("Comment").get(1).getAsJsonObject().get("DislikeCount").getAsInt());

        // With the session ended elsewhere, the next send brings up the login-again dialog, and
        // its tv_ok leads to LoginActivity.
        signInElsewhere();
        input.setText("Thanks");
        tap(home.findViewById(R.id.tvSend));
        waitUntil(() -> dialogShowing("You have logged in on another device. Please log in again.") != null);
        tap(dialogShowing("You have logged in on another device.").findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
