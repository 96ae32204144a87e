/*
 * Checks the vocab test's result screen and what follows it: the review of each answer with its
 * marks and explanation, reporting an issue on a question, and posting a comment that the backend
 * then holds. vocabTestHalfRight answers the test's two questions, one right and one wrong, and
 * waits for the result; mark reads which drawable resource an answer marker shows, or 0 when it
 * has none.
 */
package com.melvodor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.result.ResultReviewCommentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ResultsTest extends TestJobBase {

    /** The vocab test with the first word right (Plentiful) and the second wrong (Hidden for Frank). */
    private static HomeActivity vocabTestHalfRight() throws Exception {
        HomeActivity home = openTest(R.id.btnVocab);
        startQuestions(home);
        // Option B is the right one for the first question.
        tap(home, R.id.optionLayoutB);
        tap(home, R.id.nextBtn);
        // Option C is a wrong pick for the second question.
        tap(home, R.id.optionLayoutC);
        tap(home, R.id.submitBtn);
        // The result fragment may be shown before its accuracy is set, so both are awaited.
        waitUntil(() -> shown(home) instanceof ResultReviewCommentFragment && visible(home, R.id.tvAccuracy));
        return home;
    }

    private static int mark(HomeActivity home, int id) {
        ImageView view = home.findViewById(id);
        // 0 stands for no drawable; no resource id is 0, so it cannot be mistaken for one.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void resultThenReviewOfEachAnswer() throws Exception {
        HomeActivity home = vocabTestHalfRight();
        assertEquals("#9001", ((TextView) home.findViewById(R.id.tvTestSysId)).getText().toString());
        // One of two right gives a count of 1 and 50%.
        assertEquals("1", ((TextView) home.findViewById(R.id.tvCorrectAns)).getText().toString());
        assertEquals("50%", ((TextView) home.findViewById(R.id.tvAccuracy)).getText().toString());
        // 50% is below the 80% the message asks for, so the badge line stays hidden.
        assertEquals("Score 80% or more to win a badge.", ((TextView) home.findViewById(R.id.tvResultPerformanceMsg)).getText().toString());
        assertFalse(visible(home, R.id.tvBadgeMsg));

        tap(home, R.id.reviewLayout);
        assertTrue(screen(home).contains("Question 1\nAbundant\n"));
        // On a right answer the chosen option 2 bears your_ans and other options bear no mark.
        assertEquals(R.drawable.your_ans, mark(home, R.id.ansCorrectOrNot2));
        assertEquals(0, mark(home, R.id.ansCorrectOrNot1));
        tap(home, R.id.btnAnsExplnation);
        assertTrue(dialogText().contains("Abundant means plentiful."));
        tap(dialog().findViewById(R.id.btnPositive));

        tap(home, R.id.nextBtn);
        assertTrue(screen(home).contains("Question 2\nCandid\n"));
        // On the wrong answer the chosen option 3 bears wrong_ans and the right option 1 bears
        // right_ans.
        assertEquals(R.drawable.wrong_ans, mark(home, R.id.ansCorrectOrNot3));
        assertEquals(R.drawable.right_ans, mark(home, R.id.ansCorrectOrNot1));

        tap(home, R.id.btnReportIsssue);
        ((EditText) dialog().findViewById(R.id.tvDescription)).setText("Two options look right.");
        tap(dialog().findViewById(R.id.btnOk));
        // The reply is awaited in a dialog naming the reported question's id.
        waitUntil(() -> dialogText().contains("Thank you! Your issue with question #90012 is reported."));
    }

    @Test
    public void commentsOnTheTest() throws Exception {
        HomeActivity home = vocabTestHalfRight();
        tap(home, R.id.commentLayout);
        waitUntil(() -> visible(home, R.id.layoutComments));
        assertTrue(screen(home).contains("Asha Learner\nNice words in this test.\n"));

        tap(home, R.id.btnSubmit);
        // An empty comment is refused with a toast.
        assertEquals("comment can't be empty", ShadowToast.getTextOfLatestToast());

        // The comment box is looked up in the view of the result container's fragment.
        EditText comment = shownFragment(home, R.id.resultContainer).getView().findViewById(R.id.tvComment);
        comment.setText("Good test");
        tap(home, R.id.btnSubmit);
        waitUntil(() -> dialogText().contains("Your comment is saved successfully."));
        waitUntil(() -> screen(home).contains("Demo Learner\nGood test\n"));
        // After saving, the box is cleared for a new comment.
        assertEquals("", comment.getText().toString());

        JsonObject body = new JsonObject();
        body.addProperty("entaSysId", 9001);
        body.addProperty("entaType", 9);
        // Asks the backend directly for the comments on test 9001, the number shown as #9001.
        JsonArray comments = callBackend("getCommentsApi", body).getAsJsonArray("response");
        // The existing comment plus the new one, which comes last.
        assertEquals(2, comments.size());
        assertEquals("Good test", comments.get(1).getAsJsonObject().get("UserComment").getAsString());
    }
}
