/*
 * Robolectric tests drive HomeActivity's dashboard RecyclerView through HomeTestSupport: cards are
 * found by their adapter positions, texts are awaited until the home reply binds them, and local
 * rows saved from that reply are counted. Taps on each card's views are checked by the class of
 * the fragment put into the home container, or by the browser intent for the advert. tapOnCard
 * returns to the dashboard first, so taps can be chained.
 */
package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.database.AdvertisementVo;
import com.melvodor.database.DashboardCommonDataVo;
import com.melvodor.database.TodayQuotesVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.GrammerCardFragment;
import com.melvodor.ui.IdiomsChapterFragment;
import com.melvodor.ui.MoreWordsChapterFragment;
import com.melvodor.ui.QuizFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.UserPointHistoryFragment;
import com.melvodor.ui.VocabChapterFragment;
import com.melvodor.ui.capsule.CapsuleFragment;
import com.melvodor.ui.goal.AddAssesmentGoalFragment;
import com.melvodor.ui.goal.AddGrammarGoalFragment;
import com.melvodor.ui.goal.AddVocabGoalFragment;
import com.melvodor.ui.my_vocab.MyVocabFragment;
import com.melvodor.ui.timeline.TimeLineFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;

import org.junit.Test;

public class DashboardTest extends HomeTestSupport {

    /**
     * Adapter positions of the dashboard cards; position 0 is the quiz card, tapped below by
     * number.
     */
    private static final int TODAY_LEARNING = 1, OPTIONS = 2, MY_VOCAB = 4, GOALS = 5, POINTS = 6, TIMELINE = 7, SUBSCRIBE = 8, ADVERT = 9,
            QUOTES = 10;

    /**
     * Looked up on every call, since each tap replaces the fragment in the container.
     */
    private static Fragment shown(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer);
    }

    /** Back on the dashboard, taps the view with the id on the card, and returns the screen it opened. */
    private static Fragment tapOnCard(HomeActivity home, int position, int viewId) {
        // Only navigates when another screen is shown; the wait makes sure the dashboard's list
        // exists before dashboardCard searches for it.
        if (!(shown(home) instanceof DashboardFragment)) {
            home.gotoDashboard();
            waitUntil(() -> shown(home) instanceof DashboardFragment);
        }
        tap(dashboardCard(home, position).findViewById(viewId));
        return shown(home);
    }

    @Test
    public void dashboardShowsTheUsersLearningFromTheServer() throws Exception {
        HomeActivity home = home();

        // The options card binds after the reply, so its first title is awaited before anything is
        // read.
        View options = dashboardCardShowing(home, OPTIONS, "Vocabulary Building");
        assertTrue(texts(options).startsWith("Vocabulary Building\n5\nCards"));
        assertEquals(5, DashboardCommonDataVo.count(DashboardCommonDataVo.class));
        // The points card shows 35 as the total, next to its Point History link.
        assertTrue(texts(dashboardCardShowing(home, POINTS, "35")).contains("Point History"));
        assertEquals(View.VISIBLE, dashboardCard(home, TODAY_LEARNING).findViewById(R.id.vocabCardLayout).getVisibility());
        // No goal is set, so each goal slot shows its not-available view and hides the available
        // one.
        assertEquals(View.VISIBLE, dashboardCard(home, GOALS).findViewById(R.id.goalNotAvailable1).getVisibility());
        assertEquals(View.GONE, dashboardCard(home, GOALS).findViewById(R.id.goalAvailable1).getVisibility());
        assertEquals(3, TodayQuotesVo.count(TodayQuotesVo.class));
        assertTrue(texts(dashboardCard(home, QUOTES)).length() > 0);
        assertEquals("https://melvodor.example/offers/spring", AdvertisementVo.first(AdvertisementVo.class).getDeepLink());

        RecyclerView optionRow = options.findViewById(R.id.rvKnowledgeCenter);
        // This row helper returns a ViewHolder, hence itemView.
        tap(row(optionRow, 0).itemView.findViewById(R.id.mainLayout));
        assertTrue(shown(home) instanceof VocabChapterFragment);
    }

    @Test
    public void eachPartOfTheDashboardOpensItsScreen() throws Exception {
        HomeActivity home = home();
        dashboardCardShowing(home, OPTIONS, "Vocabulary Building");
        // optionScreens and optionTitles are parallel: index i is the option at list position i.
        Class<?>[] optionScreens = {VocabChapterFragment.class, GrammerCardFragment.class, MoreWordsChapterFragment.class, IdiomsChapterFragment.class,
                CapsuleFragment.class};
        String[] optionTitles = {"Vocabulary Building", "Grammar Learning", "More Words", "Idioms", "Lesson Study"};
        for (int option = 0; option < optionScreens.length; option++) {
            home.gotoDashboard();
            waitUntil(() -> shown(home) instanceof DashboardFragment);
            // once the row shows its options (a whole row each), it shows the one tapped last
            View options = dashboardCardShowing(home, OPTIONS, "\n");
            // The card starts with the first option, then with the option tapped last; for option
            // 2 it must start with "Grammar Learning", tapped at option 1.
            assertTrue(texts(options), texts(options).startsWith(optionTitles[Math.max(0, option - 1)] + "\n"));
            tap(row(options.findViewById(R.id.rvKnowledgeCenter), option).itemView.findViewById(R.id.mainLayout));
            assertEquals(optionScreens[option], shown(home).getClass());
        }
        home.gotoDashboard();
        waitUntil(() -> shown(home) instanceof DashboardFragment);
        // After the loop the last option tapped was Lesson Study, at index 4.
        assertTrue(texts(dashboardCardShowing(home, OPTIONS, "\n")).startsWith("Lesson Study\n"));
        // Each of the three goal placeholders opens its own add-goal screen.
        assertEquals(AddVocabGoalFragment.class, tapOnCard(home, GOALS, R.id.goalNotAvailable1).getClass());
        assertEquals(AddGrammarGoalFragment.class, tapOnCard(home, GOALS, R.id.goalNotAvailable2).getClass());
        assertEquals(AddAssesmentGoalFragment.class, tapOnCard(home, GOALS, R.id.goalNotAvailable3).getClass());
        assertEquals(TodayLearningCardFragment.class, tapOnCard(home, TODAY_LEARNING, R.id.vocabCardLayout).getClass());
        assertEquals(MyVocabFragment.class, tapOnCard(home, MY_VOCAB, R.id.tvSeeAllVocab).getClass());
        assertEquals(UserPointHistoryFragment.class, tapOnCard(home, POINTS, R.id.tvPointHistory).getClass());
        assertEquals(TimeLineFragment.class, tapOnCard(home, TIMELINE, R.id.tvTimelineTitle).getClass());
        assertEquals(SubscriptionFragment.class, tapOnCard(home, SUBSCRIBE, R.id.cardSubscibe).getClass());
        assertEquals(QuizFragment.class, tapOnCard(home, 0, R.id.quizLayout).getClass());

        // The advert banner opens no fragment; it starts an ACTION_VIEW intent on the stored deep
        // link.
        tapOnCard(home, ADVERT, R.id.cardAdvBanner);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://melvodor.example/offers/spring", browser.getDataString());
    }

    @Test
    public void aSessionEndedElsewhereSendsTheUserToLogInAgain() throws Exception {
        // The user is stored before start so HomeActivity opens signed in, and signInElsewhere
        // makes its first request get the other-device reply.
        storedUser();
        signInElsewhere();
        HomeActivity home = start(HomeActivity.class, launch(new Intent()));
        // dialogShowing already waits; this outer wait only wraps that call.
        waitUntil(() -> dialogShowing(home.getString(R.string.login_other_device)) != null);

        tap(dialogShowing(home.getString(R.string.login_other_device)).findViewById(R.id.tv_ok));
        assertEquals(0, UserDataVo.count(UserDataVo.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
