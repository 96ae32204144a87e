/*
 * Drives the home screen's side menu as a signed-in user, starting each test from home(). Each
 * entry must show its screen, and the entry after the last screen asks before logging out. A
 * session replaced at the backend must force a new log-in, and the rating prompt must appear only
 * under its launch conditions. Logging out and a lost session are held to the same end state by
 * one helper.
 */
package com.melvodor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.ContactUsFragment;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.GrammerCardFragment;
import com.melvodor.ui.IdiomsChapterFragment;
import com.melvodor.ui.MoreWordsChapterFragment;
import com.melvodor.ui.PracticeTestFragment;
import com.melvodor.ui.ReferFriendFragment;
import com.melvodor.ui.SettingFragment;
import com.melvodor.ui.SubscriptionFragment;
import com.melvodor.ui.VocabChapterFragment;
import com.melvodor.ui.feed.FeedsTabsFragment;
import com.melvodor.ui.goal.GoalTabsFragment;
import com.melvodor.ui.my_vocab.MyVocabFragment;
import com.melvodor.ui.timeline.TimelineTabsFragment;
import com.melvodor.ui.today_learning.TodayLearningCardFragment;
import com.orm.SugarRecord;
import com.orm.util.ReflectionUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeMenuTest extends AccountTestSupport {

    /**
     * The index is the menu position, so entries 0 to 13 map to these fragments in order; position
     * 14 is log-out.
     */
    private static final Class<?>[] SCREENS = {DashboardFragment.class, TodayLearningCardFragment.class, VocabChapterFragment.class,
            GrammerCardFragment.class, IdiomsChapterFragment.class, MoreWordsChapterFragment.class, PracticeTestFragment.class,
            GoalTabsFragment.class, MyVocabFragment.class, TimelineTabsFragment.class, FeedsTabsFragment.class, SubscriptionFragment.class,
            ContactUsFragment.class, ReferFriendFragment.class};

    /**
     * Checks that every domain class Sugar finds has zero rows, the stored user id is 0 and the
     * token is empty, and home is finishing with LoginActivity started next.
     */
    private static void assertAllTablesEmptyAndBackAtLogin(HomeActivity home) {
        for (Class<?> table : ReflectionUtil.getDomainClasses(home)) {
            // The table's simple name is the failure message, so a failure names the table that
            // kept rows.
            assertEquals(table.getSimpleName(), 0, SugarRecord.count(table));
        }
        assertEquals(0, new CommonSharedPreference(home).getUserSysId());
        assertEquals("", new CommonSharedPreference(home).getAuthToken());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMenuEntryOpensItsScreenAndTheProfileHeaderOpensSettings() throws Exception {
        HomeActivity home = home();
        for (int position = SCREENS.length - 1; position >= 0; position--) {
            openMenu(home, position);
            assertEquals("menu " + position, SCREENS[position], shownFragment(home, R.id.homeFragmentContainer).getClass());
        }
        // One past the last screen, this entry only shows the log-out prompt.
        openMenu(home, 14);
        assertNotNull(dialogShowing(home.getString(R.string.logout_from_melvodor)));

        tap(home.findViewById(R.id.userName));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof SettingFragment);
    }

    @Test
    public void logoutAsksFirstThenEmptiesEveryTableAndReturnsToLogin() throws Exception {
        HomeActivity home = home();
        // A row in a second table, so the end check proves that more than the user table is
        // emptied.
        NotificationVo notification = new NotificationVo();
        notification.setMsg("Serendipity");
        notification.save();

        openMenu(home, 14);
        Dialog prompt = dialogShowing(home.getString(R.string.logout_from_melvodor));
        // btnPositive is labelled No and btnNagative Yes; the label assertions tie each id to its
        // effect.
        TextView no = prompt.findViewById(R.id.btnPositive);
        assertEquals("No", no.getText().toString());
        tap(no);
        assertFalse(prompt.isShowing());
        assertEquals(1, UserDataVo.count(UserDataVo.class));
        assertFalse(home.isFinishing());

        openMenu(home, 14);
        prompt = dialogShowing(home.getString(R.string.logout_from_melvodor));
        TextView yes = prompt.findViewById(R.id.btnNagative);
        assertEquals("Yes", yes.getText().toString());
        tap(yes);

        assertAllTablesEmptyAndBackAtLogin(home);
    }

    @Test
    public void aLoginOnAnotherDeviceMakesTheNextRequestAskForANewLogin() throws Exception {
        HomeActivity home = home();
        // The demo user signs in again as on another device, so the token stored by home() is no
        // longer the current one.
        assertEquals(0, loginAtBackend(DEMO_EMAIL, DEMO_PASSWORD).get("returncode").getAsInt());

        // Position 11 opens subscriptions, whose request meets the replaced session; the prompt
        // comes only after the reply, hence the polling.
        openMenu(home, 11);
        waitUntil(() -> dialogShowing(home.getString(R.string.login_other_device)) != null);
        Dialog prompt = dialogShowing(home.getString(R.string.login_other_device));
        // The prompt cannot be dismissed, so Okay is the only way on.
        assertFalse(shadowOf(prompt).isCancelable());
        TextView ok = prompt.findViewById(R.id.tv_ok);
        assertEquals("Okay", ok.getText().toString());
        tap(ok);

        assertAllTablesEmptyAndBackAtLogin(home);
    }

    @Test
    public void theRatingPromptComesOnTheThirdLaunchAfterThreeDaysAndRateNowOpensTheStore() throws Exception {
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        // With the launch count at 1 and the last launch four days back, home()'s launch brings no
        // prompt, and the next launch, the third, does.
        preference.setLaunchCount(1);
        preference.setLastLaunchDate(System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000);
        home();
        assertNull(dialogShowing("Rate MelvoDor"));

        HomeActivity home = start(HomeActivity.class, launch(new Intent()));
        Dialog prompt = dialogShowing("Rate MelvoDor");
        TextView rateNow = prompt.findViewById(R.id.btn1);
        assertEquals("Rate now", rateNow.getText().toString());
        tap(rateNow);

        // Polls until Rate now has set the stored user's rating flag, then expects the store's
        // market link for this package.
        waitUntil(() -> UserDataVo.first(UserDataVo.class).isAndroidRatingStatus());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.melvodor", store.getDataString());
    }
}
