/*
 * Tests what launching the app with a given intent leads to. launch() returns the intent of the
 * next activity: with no stored user that is the intro, and with one it is the home activity,
 * whose container first shows the dashboard. Push extras become an unread notification and
 * CARD_SYS_ID is passed on to the next intent. A Title holding the text "null" stores nothing.
 */
package com.melvodor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.database.NotificationVo;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.intro.IntroActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstRunShowsTheIntro() {
        Intent next = launch(new Intent());
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedUserGoesHomeToTheDashboard() throws Exception {
        storedUser();
        Intent next = launch(new Intent());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = start(HomeActivity.class, next);
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment);
    }

    @Test
    public void pushExtrasAreStoredAsANotification() throws Exception {
        storedUser();
        Intent push = new Intent()
                .putExtra("Type", "Card")
                .putExtra("Title", "Word of the day")
                .putExtra("Message", "Serendipity")
                .putExtra("CARD_SYS_ID", "7")
                .putExtra("CATEGORY_ID", "2");
        Intent next = launch(push);

        NotificationVo stored = NotificationVo.first(NotificationVo.class);
        assertEquals("Word of the day", stored.getTitle());
        // CARD_SYS_ID arrives as the string "7" but is stored as a number. The read flag is stored
        // as the string "false".
        assertEquals(7L, (long) stored.getCardSysId());
        assertEquals("false", stored.getRead());
        assertEquals("7", next.getStringExtra("CARD_SYS_ID"));
    }

    @Test
    public void pushWithoutATitleStoresNothing() throws Exception {
        storedUser();
        // Here the title is the four-letter text null, not a missing extra, and that text is
        // expected to count as no title.
        launch(new Intent().putExtra("Type", "Card").putExtra("Title", "null"));
        assertEquals(0, NotificationVo.count(NotificationVo.class));
    }
}
