/*
 * Robolectric tests of the point history screen opened from the dashboard points card. They check
 * the order of the list, how marking a vocabulary card done changes the total, the history and the
 * timeline card, and that rows loaded while online stay shown once there is no network. Every test
 * enters the screen through openPointHistory.
 */
package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.UserPointHistoryVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.UserPointHistoryFragment;

import org.junit.Test;

public class PointHistoryTest extends HomeTestSupport {

    /**
     * Passed as the first argument of dashboardCardShowing, together with a text the card must
     * show, to pick the points card and the timeline card.
     */
    private static final int POINTS = 6, TIMELINE = 7;

    /**
     * Goes back to the dashboard only when another fragment is shown, because the points card can
     * be tapped only there. It then opens the history and returns the list of the
     * UserPointHistoryFragment.
     */
    private static RecyclerView openPointHistory(HomeActivity home) {
        if (!(shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment)) {
            home.gotoDashboard();
            waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment);
        }
        tap(dashboardCardShowing(home, POINTS, "Point History").findViewById(R.id.tvPointHistory));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof UserPointHistoryFragment);
        return shownFragment(home, R.id.homeFragmentContainer).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void pointHistoryListsTheNewestPointsFirst() throws Exception {
        HomeActivity home = home();
        RecyclerView points = openPointHistory(home);
        // Rows arrive after the screen opens, so the test waits for the count before it reads any
        // row.
        waitUntil(() -> points.getAdapter().getItemCount() == 3);
        // Row 0 is the newest entry, and texts ends the title, the date and the points each with a
        // newline.
        assertEquals("Vocab Bravo test(Test)\n12 Feb 2024, 08:15 PM\n20 Learning Point Earned\n", texts(row(points, 0).itemView));
        assertTrue(texts(row(points, 2).itemView).endsWith("\n10 Learning Point Earned\n"));
        assertEquals(3, UserPointHistoryVo.count(UserPointHistoryVo.class));
    }

    @Test
    public void aCardMarkedDoneRaisesTheTotalAndShowsInTheHistoryAndTimeline() throws Exception {
        HomeActivity home = home();
        dashboardCardShowing(home, POINTS, "35");
        openMenu(home, 2);
        waitUntil(() -> texts(home.findViewById(R.id.homeFragmentContainer)).contains("Everyday Words"));
        tap(row(home.findViewById(R.id.rvChapter), 0).itemView.findViewById(R.id.mainLayout));
        waitUntil(() -> texts(home.findViewById(R.id.homeFragmentContainer)).contains("Abundant"));
        tap(row(home.findViewById(R.id.rvVertical), 0).itemView.findViewById(R.id.mainLayout));
        waitUntil(() -> home.findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.ivFullDone));
        // Waits for the dashboard refresh flag in shared preferences, so the done mark has been
        // handled before the dashboard is reopened.
        waitUntil(() -> new CommonSharedPreference(home).getDashboardOptionDataRefresh());

        home.gotoDashboard();
        // Worked numbers: the total was 35, the card earns 2, so the card must now show 37. The
        // history grows from 3 rows to 4, with the new entry on top.
        assertTrue(texts(dashboardCardShowing(home, POINTS, "37")).contains("Point History"));
        assertTrue(texts(dashboardCardShowing(home, TIMELINE, "Abundant")).contains("Vocabulary >> Everyday Words"));
        RecyclerView points = openPointHistory(home);
        waitUntil(() -> points.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(points, 0).itemView).startsWith("Vocabulary card done(Learning)\n"));
        assertTrue(texts(row(points, 0).itemView).endsWith("\n2 Learning Point Earned\n"));
    }

    @Test
    public void offlineTheLastLoadedPointsStayShown() throws Exception {
        HomeActivity home = home();
        RecyclerView online = openPointHistory(home);
        waitUntil(() -> online.getAdapter().getItemCount() == 3);

        // Clearing all networks on the shadow ConnectivityManager leaves the app with no
        // connection when the history is opened again.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        RecyclerView offline = openPointHistory(home);
        assertEquals(3, offline.getAdapter().getItemCount());
        assertEquals(View.GONE, shownFragment(home, R.id.homeFragmentContainer).getView().findViewById(R.id.tvNoGoal).getVisibility());
    }
}
