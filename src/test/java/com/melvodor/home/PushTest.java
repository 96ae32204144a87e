/*
 * Tests of push handling. A tip message must be stored as a NotificationVo, posted as a system
 * notification and counted in the home badge, and its tap intent must open HomeActivity on
 * NotificationFragment. Messages go straight to MelvoDorMessagingService through
 * FirebaseMessagingService.deliver, with a RemoteMessage built from a data map. A further test
 * checks that a token refresh reaches the backend's record for the stored user.
 */
package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvodor.R;
import com.melvodor.backend.HomeEndpoints;
import com.melvodor.database.NotificationVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.receiver.MelvoDorInstanceIDService;
import com.melvodor.receiver.MelvoDorMessagingService;
import com.melvodor.ui.NotificationFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends HomeTestSupport {

    /**
     * Gets the application's NotificationManager so that its shadow can list what was posted.
     */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushIsStoredPostedAndCountedAndItsNotificationOpensTheList() throws Exception {
        HomeActivity home = home();
        NotificationTest.tipArrives("2", "Use new words", "Use each new word in a sentence.");

        NotificationVo stored = NotificationVo.first(NotificationVo.class);
        assertEquals("Use new words", stored.getTitle());
        assertEquals("Tips", stored.getType());
        assertEquals(2L, stored.getTipsSysId());
        // The read flag is kept as the string "false", not as a boolean, and the badge shows 1 for
        // the single stored tip.
        assertEquals("false", stored.getRead());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvNotificationCount)).getText().toString());

        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Use new words", shadowOf(posted).getContentTitle().toString());
        // A tap on the notification would send this saved intent, and starting HomeActivity with
        // it must land on NotificationFragment.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        HomeActivity fromNotification = start(HomeActivity.class, opened);
        assertTrue(shownFragment(fromNotification, R.id.homeFragmentContainer) instanceof NotificationFragment);
    }

    @Test
    public void aTipNotificationAfterACardPushOpensTheTip() throws Exception {
        home();
        Map<String, String> card = new HashMap<>();
        card.put("Type", "Card");
        card.put("CARD_SYS_ID", "40101");
        card.put("CATEGORY_ID", "401");
        card.put("Title", "Word of the day");
        card.put("Message", "Learn a new word");
        // A card push with its own data keys comes first. The tip that follows must still carry
        // its own Type and TIPS_SYS_ID extras in the intent it posts, not those of the card.
        FirebaseMessagingService.deliver(Robolectric.buildService(MelvoDorMessagingService.class).create().get(), new RemoteMessage(card));
        NotificationTest.tipArrives("2", "Use new words", "Use each new word in a sentence.");

        Notification posted = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Use new words", shadowOf(posted).getContentTitle().toString());
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("Tips", opened.getStringExtra("Type"));
        assertEquals("2", opened.getStringExtra("TIPS_SYS_ID"));
        HomeActivity fromNotification = start(HomeActivity.class, opened);
        assertTrue(shownFragment(fromNotification, R.id.homeFragmentContainer) instanceof NotificationFragment);
    }

    @Test
    public void aPushWithoutDataStoresAndPostsNothing() throws Exception {
        storedUser();
        // An empty data map must leave nothing stored and nothing posted.
        FirebaseMessagingService.deliver(Robolectric.buildService(MelvoDorMessagingService.class).create().get(),
                new RemoteMessage(Collections.emptyMap()));
        assertEquals(0, NotificationVo.count(NotificationVo.class));
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void aRefreshedTokenIsSentToTheServer() throws Exception {
        long userSysId = storedUser().getUserSysId();
        // No token is known for the user before the refresh. After onTokenRefresh the test waits
        // for the backend value instead of checking it at once.
        assertNull(HomeEndpoints.fcmToken(userSysId));

        Robolectric.buildService(MelvoDorInstanceIDService.class).create().get().onTokenRefresh();
        waitUntil(() -> "local-fcm-token".equals(HomeEndpoints.fcmToken(userSysId)));
    }
}
