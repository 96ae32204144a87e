/*
 * Robolectric tests cover how notifications reach the home screen: a card notification through the
 * launch intent's extras, and a tip through MelvoDorMessagingService. They check the notification
 * list, read flags and the unread count kept in NotificationVo rows, collecting a tip, and
 * deleting it. tipArrives and the small lookups screen and cardTitle are shared by the tests.
 */
package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvodor.R;
import com.melvodor.database.NotificationVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.receiver.MelvoDorMessagingService;
import com.melvodor.ui.CardNotificationFullImageFragment;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.NotificationFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NotificationTest extends HomeTestSupport {

    /** A tip arrives by push, as the messaging service gets it. */
    static void tipArrives(String tipSysId, String title, String message) {
        // Builds the data map of a tip message, with keys for type, tip id, title and message.
        Map<String, String> data = new HashMap<>();
        data.put("Type", "Tips");
        data.put("TIPS_SYS_ID", tipSysId);
        data.put("Title", title);
        data.put("Message", message);
        // The service is built and created by Robolectric, then handed the RemoteMessage made from
        // the map.
        FirebaseMessagingService.deliver(Robolectric.buildService(MelvoDorMessagingService.class).create().get(), new RemoteMessage(data));
        // Lets the work the service posted run before the test reads the screen.
        waitUntil(() -> true);
    }

    private static View screen(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer).getView();
    }

    private static String cardTitle(HomeActivity home) {
        return ((TextView) screen(home).findViewById(R.id.tvFullFrontTitle)).getText().toString();
    }

    @Test
    public void aCardNotificationOpensFullSizeAndStaysInTheReadList() throws Exception {
        storedUser();
        // Extras for a "Card" type make HomeActivity open the full-image card screen at start
        // instead of the dashboard.
        HomeActivity home = start(HomeActivity.class, launch(new Intent()
                .putExtra("Type", "Card").putExtra("Title", "Word of the day").putExtra("Message", "Learn a new word")
                .putExtra("CARD_SYS_ID", "40101").putExtra("CATEGORY_ID", "401")));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CardNotificationFullImageFragment);
        // The title fills in after the card is loaded, so it is awaited.
        waitUntil(() -> cardTitle(home).equals("Abundant"));

        // Closing the card goes to the notification list, not the dashboard.
        tap(screen(home).findViewById(R.id.ivCancelImage));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof NotificationFragment);
        RecyclerView list = screen(home).findViewById(R.id.recyclerView);
        View row = row(list, 0).itemView;
        assertTrue(texts(row).startsWith("Word of the day\nLearn a new word\n"));
        assertTrue(row.findViewById(R.id.animator).isShown());
        // Opening the notification marked it read; the flag is stored as the string "true".
        assertEquals("true", NotificationVo.first(NotificationVo.class).getRead());

        tap(row.findViewById(R.id.mainLayout));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CardNotificationFullImageFragment);
        waitUntil(() -> cardTitle(home).equals("Abundant"));
    }

    @Test
    public void unreadNotificationsAreCountedUntilTheListIsOpened() throws Exception {
        HomeActivity home = home();
        // With no notifications the bell layout is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.notificationLayout).getVisibility());

        tipArrives("1", "Read every day", "Ten minutes a day.");
        tipArrives("2", "Use new words", "Use each new word in a sentence.");
        TextView count = home.findViewById(R.id.tvNotificationCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        // Two tips give an unread count of "2".
        assertEquals("2", count.getText().toString());

        tap(home.findViewById(R.id.notificationLayout));
        assertEquals(2, screen(home).<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        // Opening the list marks every row read, so no row with read "false" is left.
        assertEquals(0, NotificationVo.count(NotificationVo.class, "read = ?", new String[]{"false"}));

        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.notificationLayout).getVisibility());
        // Back on the dashboard the bell stays visible while the count hides, as nothing is
        // unread.
        assertEquals(View.GONE, home.findViewById(R.id.tvNotificationCount).getVisibility());
    }

    @Test
    public void aTipNotificationIsCollectedOnceAndCanBeDeleted() throws Exception {
        HomeActivity home = home();
        tipArrives("2", "Use new words", "Use each new word in a sentence.");
        tap(home.findViewById(R.id.notificationLayout));
        RecyclerView list = screen(home).findViewById(R.id.recyclerView);

        tap(row(list, 0).itemView.findViewById(R.id.tvTitle));
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.fullDetailLayout).getVisibility());
        assertEquals("Use each new word in a sentence.", ((TextView) screen(home).findViewById(R.id.tvTipsDetail)).getText().toString());
        tap(screen(home).findViewById(R.id.btnMarkAsFav));
        // The first collect shows a dialog that closes; the test waits for that before trying
        // again.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(row(list, 0).itemView.findViewById(R.id.tvTitle));
        tap(screen(home).findViewById(R.id.btnMarkAsFav));
        // Collecting the same tip a second time gives the already-collected message.
        waitUntil(() -> dialogShowing("This tip is already in your collection.") != null);

        tap(row(list, 0).itemView.findViewById(R.id.ivDelete));
        AlertDialog confirm = (AlertDialog) dialogShowing(home.getString(R.string.delete_notification));
        // The confirm button is clicked directly, and the wait lets the delete and list refresh
        // run.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals(0, NotificationVo.count(NotificationVo.class));
        // With the only row gone, the empty-list text shows.
        assertEquals(View.VISIBLE, screen(home).findViewById(R.id.tvNoNotification).getVisibility());
    }
}
