package com.melvodor.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.main.HomeActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowDialog;

/** Steps the home-area tests share: the dashboard's cards, lists, typing, dialogs. */
abstract class HomeTestSupport extends AppTestBase {

    /** Lays the list out tall enough to hold the row at the position, as a person scrolls to it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The dashboard card at the position (0 quiz ... 10 quotes) once its posted binding ran. */
    static View dashboardCard(HomeActivity home, int position) {
        RecyclerView dashboard = home.findViewById(R.id.rvDashboard);
        row(dashboard, position);
        waitUntil(() -> true);
        return row(dashboard, position).itemView;
    }

    /** Waits until the dashboard card shows the text, and returns the card. */
    static View dashboardCardShowing(HomeActivity home, int position, String text) {
        waitUntil(() -> texts(dashboardCard(home, position)).contains(text));
        return dashboardCard(home, position);
    }

    /** Taps the view and lets the click settle (ButterKnife lets one click through per frame). */
    static void tap(View view) {
        view.performClick();
        waitUntil(() -> true);
    }

    /** Types the text into the field and presses Enter on the keyboard. */
    static void typeAndEnter(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> true);
    }

    /** The shown dialog that holds the text, or null. */
    static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** The demo user signs in on another device, so the session this app holds ends. */
    static void signInElsewhere() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("emailId", "demo@melvodor.example");
        body.addProperty("password", Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + "Demo@1234"));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("melvodor.server") + "/loginUser").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8).read();
    }
}
