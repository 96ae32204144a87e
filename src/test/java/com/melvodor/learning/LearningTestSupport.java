package com.melvodor.learning;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.backend.BackendServer;
import com.melvodor.main.HomeActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Steps the learning tests share: tapping, typing, finding rows and dialogs, asking the backend. */
abstract class LearningTestSupport extends AppTestBase {

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static View screen(HomeActivity home) {
        return home.findViewById(R.id.homeFragmentContainer);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(HomeActivity home, String text) {
        waitUntil(() -> texts(screen(home)).contains(text));
    }

    /** The shown row of the list that holds the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }

    /** Asks the backend as the signed-in app user does; returns the whole reply. */
    static JsonObject backend(String endpoint, Object... namesAndValues) {
        return backendWith(new CommonSharedPreference(RuntimeEnvironment.getApplication()).getAuthToken(), endpoint, namesAndValues);
    }

    /** Asks the backend as the demo user signed in with the token. */
    static JsonObject backendWith(String authToken, String endpoint, Object... namesAndValues) {
        JsonObject body = new JsonObject();
        body.addProperty("userSysId", 1);
        body.addProperty("authToken", authToken);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.add((String) namesAndValues[i], new Gson().toJsonTree(namesAndValues[i + 1]));
        }
        return post(endpoint, body);
    }

    /** Test-only: the backend's stored demo user gets a subscription (the billing stand-in never sells one). */
    @SuppressWarnings("unchecked")
    static void subscribeAtBackend() throws Exception {
        Field users = BackendServer.class.getDeclaredField("users");
        users.setAccessible(true);
        ((List<JsonObject>) users.get(null)).get(0).addProperty("IsSubscribed", true);
    }
}
