package com.melvodor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.async.NetworkEngine;
import com.melvodor.backend.BackendServer;
import com.melvodor.database.UserDataVo;
import com.melvodor.main.HomeActivity;
import com.melvodor.main.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each test against a fresh backend stand-in on this machine, with the app's server setting
 * pointed at it, and gives the steps a person takes from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        BackendServer.start(port);
        System.setProperty("melvodor.server", "http://localhost:" + port + "/api");
        // Android creates the manifest's content providers before the app runs; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melvodor.com.squareup.picasso");
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Runs the main looper until the condition holds, letting replies from the backend arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher activity with the given intent and returns the intent it goes on to. */
    protected static Intent launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Signs the demo user in at the backend, then stores the user and its session the way the
     * log-in screen does, as if the app had been used before.
     */
    protected static UserDataVo storedUser() throws Exception {
        JsonObject reply = signInElsewhere();
        UserDataVo user = new Gson().fromJson(reply.get("response"), UserDataVo.class);
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        preference.setUserSysId(user.getUserSysId());
        preference.setAuthToken(user.getAccessToken());
        preference.setAuthType("userEmail");
        user.save();
        return user;
    }

    /** The demo user signs in at the backend, as on another device; returns the server's reply. */
    protected static JsonObject signInElsewhere() throws Exception {
        return loginAtBackend("demo@melvodor.example", "Demo@1234");
    }

    /** Signs a user in at the backend as the app does, e.g. the same user on another device. */
    protected static JsonObject loginAtBackend(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("emailId", email);
        body.addProperty("password", Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password));
        return post("loginUser", body);
    }

    /** Calls the backend with the app's stored user and session, as another screen of the same user would. */
    protected static JsonObject callBackend(String endpoint, JsonObject body) {
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        body.addProperty("userSysId", preference.getUserSysId());
        body.addProperty("authToken", preference.getAuthToken());
        return post(endpoint, body);
    }

    /** Posts to the backend as another device would; returns the whole reply. */
    protected static JsonObject post(String endpoint, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("melvodor.server") + "/" + endpoint).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until every reply the app asked the backend for has reached its screen: no request of
     * NetworkEngine's is running, before and after the main looper has run what arrived.
     */
    protected static void repliesArrived() {
        ThreadPoolExecutor requests;
        try {
            Field executor = NetworkEngine.class.getDeclaredField("EXECUTOR");
            executor.setAccessible(true);
            requests = (ThreadPoolExecutor) executor.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        boolean[] quietBefore = {false};
        waitUntil(() -> {
            boolean quiet = requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
            shadowOf(Looper.getMainLooper()).idle();
            quiet &= requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
            boolean settled = quiet && quietBefore[0];
            quietBefore[0] = quiet;
            return settled;
        });
    }

    /** Once the screen has its replies, taps the view, as a person does, and lets the screen settle. */
    protected static void tap(View view) {
        repliesArrived();
        view.performClick();
        repliesArrived();
    }

    /** The showing dialog whose texts contain the text, or null. */
    protected static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    /** A user who signed in before starts the app: splash, then the home screen. */
    protected static HomeActivity home() throws Exception {
        storedUser();
        HomeActivity home = start(HomeActivity.class, launch(new Intent()));
        repliesArrived();
        return home;
    }

    /** Taps the side menu's entry at the position, as a person does. */
    protected static void openMenu(HomeActivity home, int position) {
        RecyclerView menu = home.findViewById(R.id.recyclerviewMenu);
        menu.scrollToPosition(position);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        repliesArrived();
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        repliesArrived();
    }

    protected static Fragment shownFragment(FragmentActivity activity, int containerId) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(containerId);
        if (shown == null) {
            // a tab container inside a screen: the screen's own fragment manager holds the tab
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.homeFragmentContainer);
            shown = screen == null ? null : screen.getChildFragmentManager().findFragmentById(containerId);
        }
        return shown;
    }

    /** All visible texts under the view, one per line: what the screen shows. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
