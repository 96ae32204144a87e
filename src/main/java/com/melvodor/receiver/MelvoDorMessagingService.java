/*
 * Turns each incoming data message into a stored NotificationVo row and a system notification that
 * opens HomeActivity with the message's ids. onMessageReceived reads the data keys and, for "Card"
 * messages, downloads a large-icon bitmap. It then hands everything to sendNotification, which
 * saves the row, informs the static listener and posts the notification. The listener is a single
 * static slot shared by every instance of the service and is set through setListener. A message
 * with an empty data map is ignored.
 */
package com.melvodor.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.database.NotificationVo;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MelvoDorMessagingService extends FirebaseMessagingService {
    private String TAG = "MelvoDor FCM";
    /**
     * Only "Card" messages assign this field, so a later non-Card message passes along the bitmap
     * from an earlier message; sendNotification ignores it then, because it sets the large icon
     * only for "Card".
     */
    Bitmap bitmap;
    /**
     * One static slot: a second setListener call replaces the first listener, and a null value
     * turns the callback off.
     */
    private static NotificationListener listener;

    public MelvoDorMessagingService() {
    }

    /*
    * Create notification to show
    * */

    private void sendNotification(String type, String cardSysId, String categoryId, String tipsSysId, String image, String title, String message, Bitmap image_bitmap) {

        // The row is saved before the pending intent is built, because the intent uses the id that
        // save() assigns.
        NotificationVo notificationVo = new NotificationVo();
        // The row is stored under the id of the first UserDataVo row, when one exists.
        UserDataVo userDataVo = UserDataVo.first(UserDataVo.class);
        if (userDataVo != null) {
            notificationVo.setUserId(userDataVo.getUserSysId());
        }
        notificationVo.setType(type);
        notificationVo.setTitle(title);
        notificationVo.setImageUrl(image);
        // The image flag is true whenever the CARD_FRONT_AVATAR value is non-null, even if that
        // value is empty.
        notificationVo.setImageAvailable(false);
        if (image != null) {
            notificationVo.setImageAvailable(true);
        }
        notificationVo.setMsg(message);
        notificationVo.setNotificationDate(Util.getCurrentdate());
        notificationVo.setRead("false");
        // The type is compared ignoring case. A "card" message with CARD_SYS_ID "12" and
        // CATEGORY_ID "3" stores 12 and 3 and sets tipsSysId to 0. Every other type stores 0 for
        // both ids and parses TIPS_SYS_ID instead.
        if (type.equalsIgnoreCase("Card")) {
            notificationVo.setCardSysId(Long.parseLong(cardSysId));
            notificationVo.setCategorySysId(Long.parseLong(categoryId));
        } else {
            notificationVo.setCardSysId(0L);
            notificationVo.setCategorySysId(0L);
        }
        notificationVo.setTipsSysId(type.equalsIgnoreCase("Card") ? 0L : Long.parseLong(tipsSysId));
        notificationVo.save();

        // The listener is called after the save, so it can already read the new row from the
        // table.
        if (listener != null) {
            listener.onNotificationGet();
        }
        Intent mainIntent = new Intent(this, HomeActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        mainIntent.putExtra("Type", type);
        mainIntent.putExtra("CARD_SYS_ID", cardSysId);
        mainIntent.putExtra("CATEGORY_ID", categoryId);
        mainIntent.putExtra("TIPS_SYS_ID", tipsSysId);
        // The stored row's id is the request code, so each push keeps its own extras; FLAG_ONE_SHOT:
        // the pending intent can be sent only once. The ids travel as the raw strings from the message.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationVo.getId().intValue(), mainIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder;
        // Only Card notifications get the large icon. Every other type shows just the small
        // launcher icon.
        if (type.equalsIgnoreCase("Card")) {
            notificationBuilder =
                    new NotificationCompat.Builder(this)
                            .setLargeIcon(image_bitmap);
        } else {
            notificationBuilder =
                    new NotificationCompat.Builder(this);
        }
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(contentIntent);
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification uses id 0, so a new push replaces the one currently shown instead of
        // stacking under it.
        notificationManager.notify(0 , notificationBuilder
                .build());
    }

    public static void setListener(NotificationListener listener) {
        MelvoDorMessagingService.listener = listener;
    }

    /**
     * Prepends a fixed base URL to the given name and decodes the response body on the calling
     * thread. It returns null if any step throws. It can also return null when the body cannot be
     * decoded. The stream is closed before the connection is disconnected.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL("http://files.example/Media/FlashCards/" + imageUrl);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } finally {
                connection.disconnect();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String msgBody = "";
        String msgImage = "";
        String title = "";
        String type = "";
        String cardSysId = "";
        String categoryId = "";
        String tipsSysId = "";

        // A message that carries only a notification payload has no data entries and skips this
        // whole block.
        if (remoteMessage.getData().size() > 0) {
            type = remoteMessage.getData().get("Type");
            cardSysId = remoteMessage.getData().get("CARD_SYS_ID");
            categoryId = remoteMessage.getData().get("CATEGORY_ID");
            tipsSysId = remoteMessage.getData().get("TIPS_SYS_ID");
            msgImage = remoteMessage.getData().get("CARD_FRONT_AVATAR");
            msgBody = remoteMessage.getData().get("Message");
            title = remoteMessage.getData().get("Title");

            if (type.equalsIgnoreCase("Card")) {
                bitmap = getBitmapfromUrl(msgImage);
            }
            sendNotification(type, cardSysId, categoryId, tipsSysId, msgImage, title, msgBody, bitmap);

        }


    }

    public interface NotificationListener {
        void onNotificationGet();
    }
}
