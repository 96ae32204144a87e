/*
 * Runs the speed-reading and listen-and-catch practice tests through their screens: each opens its
 * test type with openTest, starts it, answers a question and submits through submitAndSeeResult,
 * which waits for the result screen and compares the accuracy text. Timers are driven by idling
 * the main looper for a set time, so reading and listening phases end without real waiting. The
 * listen test registers the audio's length with ShadowMediaPlayer before the screen opens, since
 * Robolectric's player needs media info for a data source.
 */
package com.melvodor.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.melvodor.R;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.TestQuestionFragment;
import com.melvodor.ui.listen.ListenTestFragment;
import com.melvodor.ui.listen.ListenTestInnerFragment;
import com.melvodor.ui.reading.ReadingContentFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;
import com.melvodor.ui.result.ResultReviewCommentFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class ReadingListenTest extends TestJobBase {

    /** The audio of the listen test as the backend names it ("../Media/Audio/listen-catch-1.mp3"). */
    private static final String AUDIO = "http://media.example/Media/Audio/listen-catch-1.mp3";

    private static void submitAndSeeResult(HomeActivity home, String accuracy) {
        tap(home, R.id.submitBtn);
        // The result fragment can be shown before its accuracy is filled, so both conditions are
        // awaited.
        waitUntil(() -> shown(home) instanceof ResultReviewCommentFragment && visible(home, R.id.tvAccuracy));
        assertEquals(accuracy, ((TextView) home.findViewById(R.id.tvAccuracy)).getText().toString());
    }

    @Test
    public void speedReadingShowsThePassageThenItsQuestions() throws Exception {
        HomeActivity home = openTest(R.id.btnSpeedReading);
        assertTrue(shown(home) instanceof SpeedReadingTestFragment);
        // The spacing in "Test   #8001" is matched exactly as the screen renders it.
        assertTrue(screen(home).contains("Test   #8001"));

        tap(home, R.id.btnStart);
        assertTrue(shown(home) instanceof ReadingContentFragment);
        assertEquals("Read the passage and answer.", ((TextView) home.findViewById(R.id.tvInfo)).getText().toString().trim());

        // The question button leaves the passage before its reading time ends.
        tap(home, R.id.questionBtn);
        assertTrue(shown(home) instanceof TestQuestionFragment);
        // screen joins all texts with newlines: number, question, then the first option.
        assertTrue(screen(home).contains("Question 1\nThe passage is mainly about...\nRivers\n"));
        tap(home, R.id.optionLayoutA);
        // Option A is the right answer, so accuracy reads 100%.
        submitAndSeeResult(home, "100%");
    }

    @Test
    public void readingTimeUpOpensTheQuestions() throws Exception {
        HomeActivity home = openTest(R.id.btnSpeedReading);
        tap(home, R.id.btnStart);
        assertTrue(shown(home) instanceof ReadingContentFragment);
        // five words at fourteen words per five seconds (the demo user's level 2): one second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(shown(home) instanceof TestQuestionFragment);
    }

    @Test
    public void listenAndCatchPlaysTheAudioThenAsks() throws Exception {
        // MediaInfo takes the duration (3000 ms) and a preparation delay (0), so the clip is ready
        // at once and ends after three seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(3000, 0));
        HomeActivity home = openTest(R.id.btnListenCatch);
        assertTrue(shown(home) instanceof ListenTestFragment);
        assertTrue(screen(home).contains("You have 20 seconds to answer the questions."));

        tap(home, R.id.btnStart);
        assertTrue(shown(home) instanceof ListenTestInnerFragment);
        assertTrue(screen(home).contains("Listen and Catch 1"));
        // While the audio plays, the question button is hidden and play/pause is shown.
        assertFalse(visible(home, R.id.questionBtn));
        assertTrue(visible(home, R.id.btnPlayPause));

        // 3100 ms runs past the 3000 ms clip, so its completion shows the question button and
        // hides the audio controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(visible(home, R.id.questionBtn));
        assertFalse(visible(home, R.id.llAudio));

        // A replay: listen again and press play, then idle past the clip once more.
        tap(home, R.id.listenBtn);
        tap(home, R.id.btnPlayPause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(visible(home, R.id.questionBtn));
        // After this replay the listen button is gone.
        assertFalse(visible(home, R.id.listenBtn));

        tap(home, R.id.questionBtn);
        assertTrue(screen(home).contains("Question 1\nWhat did the speaker buy?\n"));
        tap(home, R.id.optionLayoutC);
        // Option C is wrong, so accuracy reads "None" rather than 0%.
        submitAndSeeResult(home, "None");
    }
}
