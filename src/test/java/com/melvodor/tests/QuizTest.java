/*
 * Drives the quiz screen of the home activity through Robolectric and checks both its views and
 * what the backend then stores. Each test enters through quizFromTheDashboard, which waits for a
 * cached quiz row and for the dashboard to show the question before tapping the quiz card. The
 * daily-quiz test answers, likes and opens everyone's answers, then asks the backend for quiz 42
 * and the point total. The other two tests share previousQuizAnsweredWithOptionThree, which opens
 * a row of the previous-quiz list, ticks option 3 and sends it. mark reads which drawable resource
 * an option's status icon was created from.
 */
package com.melvodor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.CurrentQuizVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.QuizFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends TestJobBase {

    /**
     * The cast means the id must name a TextView, or the test ends with a ClassCastException.
     */
    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The dashboard shows the latest quiz; tapping it opens the quiz screen. */
    private static HomeActivity quizFromTheDashboard() throws Exception {
        HomeActivity home = home();
        // The dashboard shows the quiz only after it is cached locally, so this waits until at
        // least one CurrentQuizVo row exists.
        waitUntil(() -> CurrentQuizVo.count(CurrentQuizVo.class) > 0);
        RecyclerView dashboard = home.findViewById(R.id.rvDashboard);
        // laidOut measures the list on a tall screen so its rows exist as views; only then can the
        // question appear among their texts.
        waitUntil(() -> texts(laidOut(dashboard)).contains("Which word means the same as brave?"));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // wait above must come first; row 0 is the quiz card.
        tap(dashboard.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quizLayout));
        assertTrue(shown(home) instanceof QuizFragment);
        return home;
    }

    @Test
    public void dailyQuizAnswerThenEveryonesAnswers() throws Exception {
        HomeActivity home = quizFromTheDashboard();
        assertEquals("Which word means the same as brave?", text(home, R.id.tvQuiz));
        assertEquals("Courageous", text(home, R.id.tvQuizOption2));
        // The correct-answer line stays hidden until an answer is sent.
        assertFalse(visible(home, R.id.tvCorrectAns));

        // Option 1 is ticked while option 2 holds "Courageous", so the sent answer is wrong; the
        // backend check below expects UserAns 1 and IsUserAnsCorrect false.
        tap(home, R.id.quizOptionLayout1);
        tap(home, R.id.sendOptionAnswer);
        // Sending goes to the backend, so the result is awaited rather than asserted at once.
        waitUntil(() -> visible(home, R.id.tvCorrectAns));
        assertEquals("Correct answer: \"Courageous\"", text(home, R.id.tvCorrectAns));
        assertTrue(text(home, R.id.tvAnsExplanation).contains("Brave and courageous both mean ready to face danger."));
        // Once answered, the send button is hidden.
        assertFalse(visible(home, R.id.sendOptionAnswer));
        // The count is 2, matching the two answers the answers dialog lists below.
        assertEquals("2", text(home, R.id.tvCommentCount));

        tap(home, R.id.quizLikeLayout);
        // The like goes through the backend, so the new count is awaited.
        waitUntil(() -> text(home, R.id.tvLikeCount).equals("1"));

        tap(home, R.id.quizCommentLayout);
        waitUntil(() -> dialogText().startsWith("Quiz's Answers"));
        // Each answer row reads name, chosen option and like count; both rows start with Timid and
        // zero likes.
        assertTrue(dialogText().contains("Demo Learner: \nTimid\n0\nAsha Learner: \nTimid\n0\n"));
        RecyclerView answers = laidOut(dialog().findViewById(R.id.recyclerView));
        // Row 1 is Asha Learner's answer; liking it raises that row's count to 1.
        tap(answers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.likeLayout));
        waitUntil(() -> dialogText().contains("Asha Learner: \nTimid\n1\n"));
        // Row 0 is the user's own answer: the tap yields a toast instead of a new count.
        tap(answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.likeLayout));
        waitUntil(() -> "No acolo found.".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject body = new JsonObject();
        body.addProperty("quizSysId", 42);
        // Reads the stored quiz straight from the backend, independent of what the screen shows.
        JsonObject quiz = callBackend("getDynamicPanelQuiz", body).getAsJsonObject("response");
        assertEquals(1, quiz.get("UserAns").getAsInt());
        assertFalse(quiz.get("IsUserAnsCorrect").getAsBoolean());
        assertEquals(1, quiz.get("ViewCount").getAsInt());
        // a wrong answer earns no points: home.json's three entries only
        assertEquals(3, pointHistory().get("TotalPoint").getAsInt());
    }

    private static JsonObject pointHistory() throws Exception {
        return callBackend("getUserPointList", new JsonObject()).getAsJsonObject("response");
    }

    /**
     * From the dashboard's quiz, opens the previous quiz at the position once the list reads
     * listed, ticks option 3 and sends it.
     */
    private static HomeActivity previousQuizAnsweredWithOptionThree(String listed, int position, String question) throws Exception {
        HomeActivity home = quizFromTheDashboard();
        RecyclerView previous = home.findViewById(R.id.rvPreviousQuiz);
        // In both callers the listed text names the row just before position and then the row at
        // position, e.g. quiz 42 then quiz 41 for position 1.
        waitUntil(() -> texts(laidOut(previous)).contains(listed));

        tap(previous.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.mainLayout));
        // Loading the chosen quiz goes through the backend, so the question text is awaited.
        waitUntil(() -> text(home, R.id.tvQuiz).equals(question));
        tap(home, R.id.quizOptionLayout3);
        tap(home, R.id.sendOptionAnswer);
        // The explanation appearing marks that the answer's reply has arrived; the correct-answer
        // line may stay hidden.
        waitUntil(() -> visible(home, R.id.tvAnsExplanation));
        return home;
    }

    @Test
    public void previousQuizIsOpenedAndAnswered() throws Exception {
        HomeActivity home = previousQuizAnsweredWithOptionThree("42\n13 Jul\n41\n12 Jul\n", 1, "He is good ___ maths.");
        // The correct-answer line stays hidden here, and the newest point entry below is the 5
        // points for an answered quiz.
        assertFalse(visible(home, R.id.tvCorrectAns));
        assertEquals("1", text(home, R.id.tvCommentCount));
        // Answering an older quiz leaves quiz 42 as the cached current quiz.
        assertEquals(42L, CurrentQuizVo.first(CurrentQuizVo.class).getQuizSysId());
        // Points[0] is read as the newest entry.
        JsonObject newest = pointHistory().getAsJsonArray("Points").get(0).getAsJsonObject();
        assertEquals("Daily quiz answered", newest.get("PointSubType").getAsString());
        assertEquals(5, newest.get("EarnPoint").getAsInt());
    }

    /** The drawable marking an option once the quiz is answered. */
    private static int mark(HomeActivity home, int id) {
        // A Drawable carries no resource id of its own, so the shadow's record of the creating
        // resource is what identifies the mark.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void multiChoiceAnswerMarksEachCorrectOption() throws Exception {
        // options 1 and 3 are correct; the user ticks only option 3
        HomeActivity home = previousQuizAnsweredWithOptionThree("41\n12 Jul\n40\n11 Jul\n", 2, "Which words are verbs?");
        // The ticked correct option shows quiz_right and the unticked correct option
        // quiz_right_ans; options 2 and 4 show no status icon.
        assertEquals(R.drawable.quiz_right, mark(home, R.id.ivQuizOptionStatus3));
        assertEquals(R.drawable.quiz_right_ans, mark(home, R.id.ivQuizOptionStatus1));
        assertFalse(visible(home, R.id.ivQuizOptionStatus2));
        assertFalse(visible(home, R.id.ivQuizOptionStatus4));
    }
}
