package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.database.UserPointHistoryVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.UserPointHistoryFragment;

import org.junit.Test;

public class PointHistoryTest extends HomeTestSupport {

    private static final int POINTS = 6;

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
        waitUntil(() -> points.getAdapter().getItemCount() == 3);
        assertEquals("Vocab Bravo test(Test)\n12 Feb 2024, 08:15 PM\n20 Learning Point Earned\n", texts(row(points, 0).itemView));
        assertTrue(texts(row(points, 2).itemView).endsWith("\n10 Learning Point Earned\n"));
        assertEquals(3, UserPointHistoryVo.count(UserPointHistoryVo.class));
    }

    @Test
    public void offlineTheLastLoadedPointsStayShown() throws Exception {
        HomeActivity home = home();
        RecyclerView online = openPointHistory(home);
        waitUntil(() -> online.getAdapter().getItemCount() == 3);

        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        RecyclerView offline = openPointHistory(home);
        assertEquals(3, offline.getAdapter().getItemCount());
        assertEquals(View.GONE, shownFragment(home, R.id.homeFragmentContainer).getView().findViewById(R.id.tvNoGoal).getVisibility());
    }
}
