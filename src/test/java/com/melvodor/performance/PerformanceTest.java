/*
 * Tests the performance screens against the demo user's results listed in the class comment. It
 * covers the dashboard's overall performance card, the performance dashboard, the overall figures,
 * each test type's figures, the speed reading type with no results yet, and the ended session.
 * Charts are read through points. The stored rows of DashboardPerfDataVo and OverAllPerfDataVo are
 * waited for as signs that a screen has loaded its figures. callBackend changes backend state
 * directly, to set the user's level or to save a result.
 */
package com.melvodor.performance;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.DashboardPerfDataVo;
import com.melvodor.database.OverAllPerfDataVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.performance.PerformanceDashboardFragment;
import com.melvodor.ui.performance.SpeedReadingPerformanceFragment;
import com.melvodor.ui.performance.UserPerformanceFragment;
import com.melvodor.ui.reading.SpeedReadingTestFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The demo user's results (performance.json): vocab 60% (8 of 10 attempted, 300 of 600 s) and 100% (all, 240 s, gold),
 * grammar 50% (all, 450 of 600 s), listen 80% (all, 30 of 60 s, silver), no speed reading.
 */
public class PerformanceTest extends PerformanceTestSupport {

    /**
     * Only data set 0 is read. A chart without data gives an empty list, so a wait can keep
     * comparing until the chart is filled.
     */
    static List<Float> points(LineChart chart) {
        List<Float> points = new ArrayList<>();
        if (chart.getData() != null) {
            for (Entry entry : chart.getData().getDataSetByIndex(0).getValues()) {
                points.add(entry.getY());
            }
        }
        return points;
    }

    /** The dashboard's overall performance graph, once the user's points are there. */
    static View overallPerformanceGraph(HomeActivity home) {
        // Slot 6 of the dashboard is the overall performance card. The graph is returned only once
        // the layout for available figures is visible, so a tap reaches a filled graph.
        View card = dashboardCard(home, 6);
        waitUntil(() -> card.findViewById(R.id.overallPerfAvailableLayout).getVisibility() == View.VISIBLE);
        return card.findViewById(R.id.graphLayout);
    }

    /** From the start: the dashboard's overall performance graph opens the performance dashboard. */
    static HomeActivity performanceDashboard() throws Exception {
        HomeActivity home = home();
        tap(overallPerformanceGraph(home));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof PerformanceDashboardFragment);
        // One stored row of dashboard figures marks the performance dashboard as loaded.
        waitUntil(() -> DashboardPerfDataVo.count(DashboardPerfDataVo.class) == 1);
        return home;
    }

    static void back(HomeActivity home) {
        // A back key-down is sent to onKeyDown instead of calling onBackPressed.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> true);
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void overallPerformanceFromTheDashboardGraph() throws Exception {
        HomeActivity home = performanceDashboard();
        // each test's overall (marks + attempted share + time saved) / 3, in the order taken
        assertEquals(asList(63f, 86f, 58f, 76f), points(home.findViewById(R.id.sinceratyLineChart)));
        DashboardPerfDataVo stored = DashboardPerfDataVo.first(DashboardPerfDataVo.class);
        // 71 is the mean of the uncut overalls: (63.3+86.7+58.3+76.7)/4 = 71.25. The vocab index
        // 75 is (63.3+86.7)/2. With no speed reading results the stored index is -2.
        assertEquals(71, stored.getOverAllPerfIndex());
        assertEquals(75, stored.getOverAllIndexVB());
        assertEquals(-2, stored.getOverAllIndexSR());

        tap(home.findViewById(R.id.graphLaout));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof UserPerformanceFragment);
        waitUntil(() -> OverAllPerfDataVo.count(OverAllPerfDataVo.class) == 1);
        assertEquals("2", text(home, R.id.tvBasicTestCount));
        assertEquals("2", text(home, R.id.tvIntermediateCount));
        assertEquals("0", text(home, R.id.tvAdvancedCount));
        assertEquals("1", text(home, R.id.tvTotalGoldCount));
        assertEquals("1", text(home, R.id.tvTotalSilverCount));
        assertEquals("INTERMEDIATE", text(home, R.id.tvCurrentLevelValue));
        // 72 is the mean marks (60+100+50+80)/4 = 72.5, cut to a whole number.
        assertEquals("Average marks 72%", text(home, R.id.tvmarksRemarksTop));
        assertEquals(asList(60f, 100f, 50f, 80f), points(home.findViewById(R.id.marksLineChart)));
        // The sinceraty chart holds each test's attempted share (8 of 10 = 80, and 100 for the
        // rest). The speed chart holds each test's saved-time share: vocab 300 of 600 gives 50,
        // the second vocab test gives 60, grammar 150 of 600 gives 25, and listen 30 of 60 gives
        // 50.
        assertEquals(asList(80f, 100f, 100f, 100f), points(home.findViewById(R.id.sinceratyLineChart)));
        assertEquals(asList(50f, 60f, 25f, 50f), points(home.findViewById(R.id.speedLineChart)));
    }

    @Test
    public void eachTestTypeOpensItsOwnFigures() throws Exception {
        HomeActivity home = performanceDashboard();
        // the user's own level (advanced) differs from the level the tests show (each overall 58 to 76: intermediate)
        JsonObject level = new JsonObject();
        // Level 3 makes the user's own level read ADVANCED below, while the level the tests show
        // stays INTERMEDIATE.
        level.addProperty("level", 3);
        assertEquals(0, callBackend("callUpdateUserApi", level).get("returncode").getAsInt());
        int[] sections = {R.id.vocabPerformance, R.id.grammarPerformance, R.id.audioPerformance};
        String[] titles = {"Vocab Bravo", "Grammar", "Listen and catch"};
        // Expected marks per section: two vocab tests, one grammar test and one listen test.
        List<?>[] marks = {asList(60f, 100f), asList(50f), asList(80f)};
        for (int i = 0; i < sections.length; i++) {
            tap(home.findViewById(sections[i]));
            // The lambda below needs an effectively final copy of the loop index.
            int section = i;
            // The wait ends only when the marks chart holds this section's values, so the title
            // and levels are read afterwards.
            waitUntil(() -> marks[section].equals(points(home.findViewById(R.id.marksLineChart))));
            assertEquals(titles[i], text(home, R.id.tvTitle));
            assertEquals("ADVANCED", text(home, R.id.tvCurrentLevelValue));
            assertEquals("INTERMEDIATE", text(home, R.id.tvSystemLevelValue));
            back(home);
            assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof PerformanceDashboardFragment);
        }
        // The overall figures also show the set level after the loop.
        tap(home.findViewById(R.id.graphLaout));
        waitUntil(() -> OverAllPerfDataVo.count(OverAllPerfDataVo.class) == 1);
        assertEquals("ADVANCED", text(home, R.id.tvCurrentLevelValue));
        assertEquals("INTERMEDIATE", text(home, R.id.tvSystemLevelValue));
    }

    @Test
    public void aTypeWithoutTestsOffersTheFirstTestUntilAResultIsSaved() throws Exception {
        HomeActivity home = performanceDashboard();
        tap(home.findViewById(R.id.readingPerformance));
        // With no speed reading results the section shows this dialog instead of its figures, and
        // its positive button opens the speed reading test.
        Dialog dialog = dialogShowing("You have not taken a speed reading test yet.");
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.btnPositive));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SpeedReadingTestFragment);

        // the speed reading test's result as its screen submits it: the one answer right in 30 of 60 s
        JsonObject result = new JsonObject();
        // One answer right out of one, with 30 of 60 s taken, gives marks 100, attempted 100 and
        // time saved 50. The overall is (100+100+50)/3 = 83.3, which the wait below expects stored
        // as 83.
        result.addProperty("answers", "1");
        result.addProperty("entaSysId", 8001);
        result.addProperty("testType", 8);
        result.addProperty("timeTaken", 30);
        result.addProperty("timeout", 60);
        assertEquals(0, callBackend("callUpdateAndSaveResultApi", result).get("returncode").getAsInt());

        // Menu position 0 returns to the dashboard, so the overall card loads the figures again.
        openMenu(home, 0);
        tap(overallPerformanceGraph(home));
        waitUntil(() -> DashboardPerfDataVo.first(DashboardPerfDataVo.class).getOverAllIndexSR() == 83);
        tap(home.findViewById(R.id.readingPerformance));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SpeedReadingPerformanceFragment);
        waitUntil(() -> asList(100f).equals(points(home.findViewById(R.id.marksLineChart))));
        assertEquals(asList(50f), points(home.findViewById(R.id.speedLineChart)));
        assertEquals("1", text(home, R.id.tvBasicTestCount));
        assertEquals("1", text(home, R.id.tvTotalGoldCount));
        // The levels are the other way round here: the user's own level is INTERMEDIATE, and the
        // speed reading section's level reads ADVANCED from its single result of 83.
        assertEquals("INTERMEDIATE", text(home, R.id.tvCurrentLevelValue));
        assertEquals("ADVANCED", text(home, R.id.tvSystemLevelValue));
    }

    @Test
    public void aSessionEndedElsewhereAsksForANewLogin() throws Exception {
        HomeActivity home = home();
        View graph = overallPerformanceGraph(home);
        // The card is found before the session ends, so the tap itself is what meets the ended
        // session.
        signInElsewhere();
        tap(graph);
        Dialog dialog = dialogShowing("You have logged in on another device. Please log in again.");
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.tv_ok));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserDataVo.count(UserDataVo.class));
    }
}
