/*
 * Checks the timeline screen through the list and dialog helpers of VocabFeedScreens. Both tests
 * start from the home screen and open menu item 9. The first test reads the timeline rows, then
 * switches tabs to the empty goal history. The second test ends the session on another device
 * before opening the menu, and expects a dialog and then the login screen.
 */
package com.melvodor.vocabfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.database.UserTimeLineVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.timeline.GoalHistoryFragment;
import com.melvodor.ui.timeline.TimeLineFragment;
import com.melvodor.ui.timeline.TimelineTabsFragment;

import org.junit.Test;

public class TimelineTest extends VocabFeedScreens {

    @Test
    public void timelineShowsTheEntriesNewestFirstThenTheGoalHistory() throws Exception {
        HomeActivity home = home();
        openMenu(home, 9);
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof TimelineTabsFragment);
        assertTrue(shownFragment(home, R.id.timelineContainer) instanceof TimeLineFragment);
        // rows waits until the top row holds Idioms and the row texts stop changing, so startsWith
        // pins the newest entry as the first row.
        String entries = rows(home.findViewById(R.id.rcTimeline), "Idioms");
        assertTrue(entries.startsWith("Idioms\n03 Mar 2024, 08:20 PM\nIdioms >> Common Idioms\nBreak the ice\n"));
        assertTrue(entries.contains("Vocab Goal\n01 Mar 2024, 08:00 AM\n10 Mar 2024, 11:59 PM\nTotal Vocab Cards: \n10\nDone Vocab Cards: \n7\n"));
        assertTrue(entries.contains("Vocab Test\n26 Feb 2024, 10:40 AM\n9\n10\n200 Sec\n"));
        // Five timeline records are stored, while only three of the rows are checked by text.
        assertEquals(5, UserTimeLineVo.count(UserTimeLineVo.class));

        // The tap swaps the fragment in timelineContainer from TimeLineFragment to
        // GoalHistoryFragment.
        tap(home.findViewById(R.id.goalLayout));
        assertTrue(shownFragment(home, R.id.timelineContainer) instanceof GoalHistoryFragment);
        // the goal history lists the goals set on the goal screens (GoalTest): the demo user has set none
        View history = shownFragment(home, R.id.timelineContainer).getView();
        // Waits for the empty message to become visible before the adapter count and the message
        // text are read.
        waitUntil(() -> history.findViewById(R.id.tvNoGoal).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("No goal history yet.", ((TextView) history.findViewById(R.id.tvNoGoal)).getText().toString());
    }

    @Test
    public void aSessionEndedElsewhereForcesANewLogin() throws Exception {
        HomeActivity home = home();
        // This runs before openMenu, so the menu step meets a session that has already ended.
        signInElsewhere();
        openMenu(home, 9);
        // dialog() returns Robolectric's latest dialog, which is null until one is shown, so the
        // wait also needs it showing and its OK button present.
        waitUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_ok) != null);
        assertEquals("You have logged in on another device. Please log in again.",
                ((TextView) dialog().findViewById(R.id.tv_loading)).getText().toString());
        tap(dialog().findViewById(R.id.tv_ok));
        // Robolectric records started intents instead of launching them, so the intent queued by
        // the OK tap can be read here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
