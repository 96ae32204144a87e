/*
 * Drives the goals area of HomeActivity end to end: setting, showing, editing and completing
 * vocab, grammar and assessment goals, and the rules the server applies to them. goals opens menu
 * entry 7 and waits for GoalTabsFragment. Its pages 0, 1 and 2 hold the vocab, grammar and
 * assessment goals used below. Nearly every test calls subscribe first, because without it the
 * goal is refused. Results are checked in the page texts, in the server records read through
 * stored, in the local goal tables and, in the later tests, in the replies of NetworkEngine calls
 * collected by Replies.
 */
package com.melvodor.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.async.NetworkEngine;
import com.melvodor.database.SelectedGoalTopicsVo;
import com.melvodor.database.UserGoalDetailVo;
import com.melvodor.database.VocabGoalCardsVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.GrammarTestFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.goal.AddVocabGoalFragment;
import com.melvodor.ui.goal.EditAssesmentGoalFragment;
import com.melvodor.ui.goal.EditGrammarGoalFragment;
import com.melvodor.ui.goal.EditVocabGoalFragment;
import com.melvodor.ui.goal.GoalAllSelectedCardsFragment;
import com.melvodor.ui.goal.GoalCardDetailFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.goal.GoalTopicsContentFragment;
import com.melvodor.ui.timeline.GoalHistoryFragment;

import org.json.JSONObject;
import org.junit.Test;

public class GoalTest extends GoalTestSupport {

    /**
     * Returns only once the goal tabs are shown, so callers can look up goal pages straight away.
     */
    private static HomeActivity goals() throws Exception {
        HomeActivity home = home();
        openMenu(home, 7);
        waitUntil(() -> shown(home) instanceof GoalTabsFragment);
        return home;
    }

    @Test
    public void aVocabGoalPickedByTheSystemIsSetAndShown() throws Exception {
        subscribe();
        HomeActivity home = goals();
        // Before any goal is set, the vocab page shows the no-goal layout.
        assertEquals(View.VISIBLE, goalPage(home, 0).findViewById(R.id.noGoalAvailableLayout).getVisibility());

        tap(goalPage(home, 0).findViewById(R.id.tvSetupGoal));
        assertTrue(shown(home) instanceof AddVocabGoalFragment);
        tap(screen(home).findViewById(R.id.tvSelectByMelvodor));
        // The count reads (5) once the five cards chosen by the system have loaded.
        waitUntil(() -> texts(screen(home)).contains(" (5)"));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is set.").findViewById(R.id.tv_ok));

        assertTrue(shown(home) instanceof GoalTabsFragment);
        // The page text lists done count, goal name, card count and days left, here 0 done, 5
        // cards and 5 days, and the no-subscription layout is gone.
        waitUntil(() -> texts(goalPage(home, 0)).contains("0\nVocab and idioms\n5  cards\n5  days left"));
        assertEquals(View.GONE, goalPage(home, 0).findViewById(R.id.noSubscriptionLayout).getVisibility());
        JsonObject goal = stored("goals").get(0).getAsJsonObject();
        // On the server the goal has type 22 and CardSelectedBy 1 for a system pick, and it lists
        // the five card ids in order; locally there is one goal row with five card rows.
        assertEquals(22, goal.get("GoalType").getAsInt());
        assertEquals(5, goal.get("GoalDays").getAsInt());
        assertEquals(1, goal.get("CardSelectedBy").getAsInt());
        assertEquals("[40101,40102,40103,40201,40202]", goal.get("Ids").toString());
        assertEquals(1, UserGoalDetailVo.count(UserGoalDetailVo.class));
        assertEquals(5, VocabGoalCardsVo.count(VocabGoalCardsVo.class));

        // Menu entry 9 is the timeline, whose first row sums up the new goal with 5 cards in total
        // and 0 done.
        openMenu(home, 9);
        RecyclerView timeline = home.findViewById(R.id.rcTimeline);
        waitUntil(() -> timeline.getAdapter().getItemCount() > 0 && texts(row(timeline, 0)).startsWith("Vocab Goal\n"));
        assertTrue(texts(row(timeline, 0)).contains("Total Vocab Cards: \n5\nDone Vocab Cards: \n0\n"));
        // The goal layout opens the goal history in the timeline container, with one Active entry
        // at 0% and 0 of 5 cards completed.
        tap(home.findViewById(R.id.goalLayout));
        assertTrue(shownFragment(home, R.id.timelineContainer) instanceof GoalHistoryFragment);
        RecyclerView history = shownFragment(home, R.id.timelineContainer).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> history.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(history, 0)).startsWith("Vocab\nActive\n0%\nStart: "));
        assertTrue(texts(row(history, 0)).endsWith("\n0/5 Cards completed.\n"));
    }

    @Test
    public void goalCardsOpenAndACardMarkedDoneCounts() throws Exception {
        subscribe();
        HomeActivity home = goals();
        setVocabGoalBySystem(home);

        // Row 0 of the goal's cards is Abundant, and its detail shows the word, its part of speech
        // and its meaning on separate lines.
        tap(row(goalPage(home, 0).findViewById(R.id.recyclerViewCards), 0));
        assertTrue(shown(home) instanceof GoalCardDetailFragment);
        waitUntil(() -> texts(screen(home)).contains("Abundant\nadjective\nplentiful, ample"));
        back(home);

        tap(goalPage(home, 0).findViewById(R.id.tvSeeAllCards));
        assertTrue(shown(home) instanceof GoalAllSelectedCardsFragment);
        RecyclerView cards = screen(home).findViewById(R.id.rvCards);
        assertEquals(5, cards.getAdapter().getItemCount());
        // Row 1 is Brief, card 40102; marking it done in the full-size view must reach the server
        // as DoneStatus 1 for that card.
        tap(row(cards, 1));
        waitUntil(() -> screen(home).findViewById(R.id.fullImageLayout).getVisibility() == View.VISIBLE);
        assertTrue(texts(screen(home)).contains("Brief\nadjective\nshort, quick"));
        tap(screen(home).findViewById(R.id.ivFullDone));
        waitUntil(() -> {
            try {
                JsonObject marks = stored("cardMarks", "CardSysId", 40102);
                return marks != null && marks.get("DoneStatus").getAsInt() == 1;
            } catch (Exception e) {
                // Any failure of stored is rethrown as an AssertionError, so it fails the test
                // with its cause.
                throw new AssertionError(e);
            }
        });

        back(home);
        back(home);
        assertTrue(shown(home) instanceof GoalTabsFragment);
        // Two steps back on the tabs, the page's done count has gone from 0 to 1.
        waitUntil(() -> texts(goalPage(home, 0)).contains("1\nVocab and idioms\n5  cards"));
    }

    @Test
    public void cardsPickedByTheUserMakeAGoalThatCanBeEdited() throws Exception {
        subscribe();
        HomeActivity home = goals();
        tap(goalPage(home, 0).findViewById(R.id.tvSetupGoal));
        tap(screen(home).findViewById(R.id.tvSelectByUser));
        // The header shows a group of three cards; the third row, card 40103, is the only one
        // picked.
        waitUntil(() -> texts(screen(home)).contains("Everyday Words\n (3/3)"));
        tap(row(screen(home).findViewById(R.id.rvAllCards), 2).findViewById(R.id.ivSelectCard));
        assertTrue(texts(screen(home)).contains(" (1)"));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is set.").findViewById(R.id.tv_ok));
        waitUntil(() -> texts(goalPage(home, 0)).contains("0\nVocab and idioms\n1  cards\n5  days left"));
        // Kept to prove that the edit changes this goal rather than adding a second one.
        long goalSysId = stored("goals").get(0).getAsJsonObject().get("GoalSysId").getAsLong();
        assertEquals("[40103]", stored("goals").get(0).getAsJsonObject().get("Ids").toString());

        tap(goalPage(home, 0).findViewById(R.id.fabOptions));
        tap(goalPage(home, 0).findViewById(R.id.fabEdit));
        assertTrue(shown(home) instanceof EditVocabGoalFragment);
        // Row 6 of the days list gives 7 days, one more than the position.
        tap(row(screen(home).findViewById(R.id.rvDays), 6).findViewById(R.id.mainLayout));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is updated.").findViewById(R.id.tv_ok));

        waitUntil(() -> texts(goalPage(home, 0)).contains("1  cards\n7  days left"));
        assertEquals(1, stored("goals").size());
        JsonObject goal = stored("goals").get(0).getAsJsonObject();
        assertEquals(goalSysId, goal.get("GoalSysId").getAsLong());
        assertEquals(7, goal.get("GoalDays").getAsInt());
        // The edit keeps CardSelectedBy at 0 for a user pick and changes only the days.
        assertEquals(0, goal.get("CardSelectedBy").getAsInt());
    }

    @Test
    public void aGrammarGoalsTopicsOpenTheirContent() throws Exception {
        subscribe();
        HomeActivity home = goals();
        tap(goalPage(home, 1).findViewById(R.id.tvSetupGoal));
        tap(screen(home).findViewById(R.id.tvSelectByMelvodor));
        waitUntil(() -> texts(screen(home)).contains(" (3)"));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is set.").findViewById(R.id.tv_ok));

        waitUntil(() -> texts(goalPage(home, 1)).contains("0\nGrammar\n3  topics\n5  days left"));
        // A system-picked grammar goal stores three topic rows locally.
        assertEquals(3, SelectedGoalTopicsVo.count(SelectedGoalTopicsVo.class));
        tap(row(goalPage(home, 1).findViewById(R.id.recyclerViewCards), 0));
        assertTrue(shown(home) instanceof GoalTopicsContentFragment);
        waitUntil(() -> texts(screen(home)).contains("Simple Present\nForm\nI work, you work, she works."));
        back(home);

        tap(goalPage(home, 1).findViewById(R.id.fabOptions));
        tap(goalPage(home, 1).findViewById(R.id.fabEdit));
        assertTrue(shown(home) instanceof EditGrammarGoalFragment);
        waitUntil(() -> texts(screen(home)).contains(" (3)"));
        // Deselecting row 1 of the three selected topics leaves two, stored as 3011 and 3021.
        tap(row(screen(home).findViewById(R.id.rvSelectedCards), 1).findViewById(R.id.ivSelectCard));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is updated.").findViewById(R.id.tv_ok));
        waitUntil(() -> texts(goalPage(home, 1)).contains("2  topics"));
        assertEquals("[3011,3021]", stored("goals").get(0).getAsJsonObject().get("Ids").toString());
    }

    @Test
    public void aCardDeselectedInTheSelectedStripLeavesTheOthersSelected() throws Exception {
        subscribe();
        HomeActivity home = goals();
        setVocabGoalBySystem(home);
        tap(goalPage(home, 0).findViewById(R.id.fabOptions));
        tap(goalPage(home, 0).findViewById(R.id.fabEdit));
        // Both the five selected cards and the full 3/3 group must be loaded before any tap.
        waitUntil(() -> texts(screen(home)).contains(" (5)") && texts(screen(home)).contains(" (3/3)"));
        RecyclerView selected = screen(home).findViewById(R.id.rvSelectedCards);
        // Two deselect taps in the strip take the count from 5 to 3, and one more tap in the full
        // list takes it to 2, so each tap removes exactly one card.
        tap(row(selected, 0).findViewById(R.id.ivSelectCard));
        tap(row(selected, 1).findViewById(R.id.ivSelectCard));
        assertTrue(texts(screen(home)).contains(" (3)"));

        tap(row(screen(home).findViewById(R.id.rvAllCards), 1).findViewById(R.id.ivSelectCard));
        assertTrue(texts(screen(home)).contains(" (2)"));
    }

    @Test
    public void aTestCountPickedInOneRowLeavesTheOtherRows() throws Exception {
        subscribe();
        HomeActivity home = goals();
        tap(goalPage(home, 2).findViewById(R.id.tvSetupGoal));
        // Picking row 3 of rvSr must leave row 3 of each other list in the unselected grey, so
        // each list keeps its own choice.
        tap(row(screen(home).findViewById(R.id.rvSr), 3).findViewById(R.id.mainLayout));
        int grey = home.getResources().getColor(R.color.grey_level_13);
        for (int list : new int[]{R.id.rvLc, R.id.rvGr, R.id.rvVb}) {
            TextView count = row(screen(home).findViewById(list), 3).findViewById(R.id.tvCount);
            assertEquals(grey, count.getCurrentTextColor());
        }
    }

    @Test
    public void anAssesmentGoalSetsItsTests() throws Exception {
        subscribe();
        HomeActivity home = goals();
        tap(goalPage(home, 2).findViewById(R.id.tvSetupGoal));
        // Set with its defaults, the assessment goal has type 23 and four tests.
        tap(screen(home).findViewById(R.id.tvSetGoal));
        tap(dialogShowing("Your goal is set.").findViewById(R.id.tv_ok));

        waitUntil(() -> texts(goalPage(home, 2)).contains("0\nAssessment\n4  tests\n5  days left"));
        JsonObject goal = stored("goals").get(0).getAsJsonObject();
        assertEquals(23, goal.get("GoalType").getAsInt());
        assertEquals(4, goal.getAsJsonArray("Ids").size());

        tap(goalPage(home, 2).findViewById(R.id.fabOptions));
        tap(goalPage(home, 2).findViewById(R.id.fabEdit));
        assertTrue(shown(home) instanceof EditAssesmentGoalFragment);
        // Picking row 3 in rvGr during the edit raises the goal from 4 to 6 tests.
        tap(row(screen(home).findViewById(R.id.rvGr), 3).findViewById(R.id.mainLayout));
        tap(screen(home).findViewById(R.id.tvSetGoal));
        tap(dialogShowing("Your goal is updated.").findViewById(R.id.tv_ok));
        waitUntil(() -> texts(goalPage(home, 2)).contains("6  tests"));

        // The first test of the goal opens in GrammarTestFragment.
        tap(row(goalPage(home, 2).findViewById(R.id.recyclerViewCards), 0));
        assertTrue(shown(home) instanceof GrammarTestFragment);
    }

    @Test
    public void withoutASubscriptionGoalsAreLocked() throws Exception {
        HomeActivity home = goals();
        View vocab = goalPage(home, 0);
        // Without subscribe, the vocab page offers the setup and a subscription link.
        waitUntil(() -> texts(goalPage(home, 0)).contains("Setup Goal\nSubscription"));

        tap(vocab.findViewById(R.id.tvSetupGoal));
        tap(screen(home).findViewById(R.id.tvSelectByMelvodor));
        waitUntil(() -> texts(screen(home)).contains(" (5)"));
        tap(screen(home).findViewById(R.id.tvDone));
        // The missing subscription is refused only at Done; the dialog leaves the add screen
        // showing and nothing is stored.
        tap(dialogShowing("Goals are for subscribed users. Subscribe to set your goals.").findViewById(R.id.tv_ok));
        assertTrue(shown(home) instanceof AddVocabGoalFragment);
        assertEquals(0, stored("goals").size());

        back(home);
        back(home);
        assertTrue(shown(home) instanceof GoalTabsFragment);
        tap(goalPage(home, 0).findViewById(R.id.tvSubscription));
        assertTrue(shown(home) instanceof SubscriptionFragment);
    }

    @Test
    public void aGoalNeedsDaysAndCardsOrTests() throws Exception {
        subscribe();
        HomeActivity home = goals();
        tap(goalPage(home, 0).findViewById(R.id.tvSetupGoal));
        tap(screen(home).findViewById(R.id.tvSelectByUser));
        // Done with no cards picked sets nothing, and the assessment setup with row 0 in each of
        // the four lists stores nothing either.
        tap(screen(home).findViewById(R.id.tvDone));
        back(home);
        back(home);
        tap(goalPage(home, 2).findViewById(R.id.tvSetupGoal));
        for (int list : new int[]{R.id.rvSr, R.id.rvLc, R.id.rvGr, R.id.rvVb}) {
            tap(row(screen(home).findViewById(list), 0).findViewById(R.id.mainLayout));
        }
        tap(screen(home).findViewById(R.id.tvSetGoal));
        assertEquals(0, stored("goals").size());

        Replies replies = new Replies();
        NetworkEngine engine = new NetworkEngine(home);
        // The same rules are checked on the server; each call breaks one of them, with ids sent as
        // a string led by a comma, and each reply must be a refusal carrying its own message.
        engine.updateUserVocabGoal(replies, 1, false, 22, "", 0, 0, 0, 5, true, true);
        engine.updateUserVocabGoal(replies, 2, false, 22, ",40101", 0, 1, 0, 0, true, true);
        engine.updateUserVocabGoal(replies, 3, false, 22, ",99999", 0, 1, 0, 5, true, true);
        engine.updateUserGrammarGoal(replies, 4, false, 21, "", 0, 0, 0, 5, true, true);
        engine.updateUserGoalAssesment(replies, 5, false, 23, 0, 5, 0, 0, 0, 0);
        assertEquals("Please select at least one card.", refused(replies.of(1)));
        assertEquals("Please select the days.", refused(replies.of(2)));
        assertEquals("Unknown id: 99999", refused(replies.of(3)));
        assertEquals("Please select at least one topic.", refused(replies.of(4)));
        assertEquals("Please select at least one test.", refused(replies.of(5)));
        assertEquals(0, stored("goals").size());
    }

    /**
     * Asserts that the reply is a refusal with return code -3 and returns its message for the
     * caller to compare.
     */
    private static String refused(JSONObject reply) throws Exception {
        assertEquals(-3, reply.getInt("returncode"));
        return reply.getString("msg");
    }

    @Test
    public void goalStatusFollowsDoneCardsAndPassingDays() throws Exception {
        subscribe();
        HomeActivity home = goals();
        setVocabGoalBySystem(home);
        long goalSysId = stored("goals").get(0).getAsJsonObject().get("GoalSysId").getAsLong();

        Replies replies = new Replies();
        NetworkEngine engine = new NetworkEngine(home);
        // Each card marked done raises GoalDoneCards by one, from 1 to 2, while card 50101 is not
        // in the goal and is refused.
        engine.updateUserGoalCardStatus(replies, 1, false, goalSysId, 40101, 50, 1);
        assertEquals(1, replies.of(1).getJSONObject("response").getInt("GoalDoneCards"));
        engine.updateUserGoalCardStatus(replies, 2, false, goalSysId, 40202, 50, 1);
        assertEquals(2, replies.of(2).getJSONObject("response").getInt("GoalDoneCards"));
        engine.updateUserGoalCardStatus(replies, 3, false, goalSysId, 50101, 50, 1);
        assertEquals("This card is not in the goal.", refused(replies.of(3)));
        // Two days later, the 5-day goal shows 2 cards done and 3 days left on the goal page and
        // on dashboard row 5.
        daysPass(2);

        openMenu(home, 7);
        waitUntil(() -> texts(goalPage(home, 0)).contains("2\nVocab and idioms\n5  cards\n3  days left\ncards done"));
        openMenu(home, 0);
        RecyclerView dashboard = home.findViewById(R.id.rvDashboard);
        waitUntil(() -> texts(row(dashboard, 5)).contains("Vocab goal\n5 Vocab Cards\n2 Done\n3 Days"));
        openMenu(home, 9);
        RecyclerView timeline = home.findViewById(R.id.rcTimeline);
        // The timeline now has 8 rows: the two done cards come first, then the goal summary with 2
        // cards done.
        waitUntil(() -> timeline.getAdapter().getItemCount() == 8 && texts(row(timeline, 0)).contains("Diligent"));
        assertTrue(texts(row(timeline, 1)).contains("Abundant"));
        assertTrue(texts(row(timeline, 2)).contains("Vocab Goal\n"));
        assertTrue(texts(row(timeline, 2)).contains("Total Vocab Cards: \n5\nDone Vocab Cards: \n2\n"));

        // Four more days, six in all, take the 5-day goal past its end: 0 days remain and
        // GoalStatus is 1, while the second status entry has GoalSysId 0.
        daysPass(4);
        engine.getUserGoalStatus(replies, 4, false);
        JSONObject vocab = replies.of(4).getJSONArray("response").getJSONObject(0);
        assertEquals(0, vocab.getInt("RemianingDays"));
        assertEquals(1, vocab.getInt("GoalStatus"));
        assertEquals(0, replies.of(4).getJSONArray("response").getJSONObject(1).getInt("GoalSysId"));
    }
}
