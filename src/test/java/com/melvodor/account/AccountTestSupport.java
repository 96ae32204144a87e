package com.melvodor.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.main.LoginActivity;
import com.melvodor.ui.intro.IntroActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps the account tests share: the way to the log-in screen, typing, and what dialogs show. */
abstract class AccountTestSupport extends AppTestBase {

    static final String DEMO_EMAIL = "demo@melvodor.example";
    static final String DEMO_PASSWORD = "Demo@1234";

    /** From the start to the log-in screen: splash, on the first run the intro (skipped), then log-in. */
    static LoginActivity loginScreen() {
        Intent next = launch(new Intent());
        if (IntroActivity.class.getName().equals(next.getComponent().getClassName())) {
            IntroActivity intro = start(IntroActivity.class, next);
            intro.findViewById(R.id.tvSkip).performClick();
            next = shadowOf(intro).getNextStartedActivity();
        }
        return start(LoginActivity.class, next);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Signs a user in at the backend as the app does, e.g. the same user on another device. */
    static JsonObject loginAtBackend(String email, String password) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("emailId", email);
        body.addProperty("password", Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("melvodor.server") + "/loginUser").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
