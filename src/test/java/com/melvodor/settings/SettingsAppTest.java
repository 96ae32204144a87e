package com.melvodor.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.Utils.Util;
import com.melvodor.backend.BackendServer;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps and look-ups shared by the settings, subscription, contact us and refer a friend tests. */
abstract class SettingsAppTest extends AppTestBase {

    static String md5(String password) {
        return Util.encodeIntoMd5("P*9A(9A!9S@1s#5w$2O%1R^9d&6L-1+=?" + password);
    }

    /** The stored session of the app's user, as the app sends it. */
    static JsonObject appSession() {
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        JsonObject body = new JsonObject();
        body.addProperty("userSysId", preference.getUserSysId());
        body.addProperty("authToken", preference.getAuthToken());
        return body;
    }

    /** A friend signs up and verifies the e-mail on another phone; returns the friend's session. */
    static JsonObject signedUpFriend(String name, String emailId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("emailId", emailId);
        body.addProperty("password", md5("Friend@123"));
        body.addProperty("level", 1);
        body.addProperty("ageGroup", 2);
        JsonObject user = post("registerdUserByData", body).getAsJsonObject("response");
        JsonObject verify = new JsonObject();
        verify.add("userSysId", user.get("UserSysId"));
        verify.addProperty("emailId", emailId);
        verify.addProperty("otp", BackendServer.getOtp(emailId));
        JsonObject signedIn = post("verifyUserEmailId", verify).getAsJsonObject("response");
        JsonObject session = new JsonObject();
        session.add("userSysId", signedIn.get("UserSysId"));
        session.add("authToken", signedIn.get("AccessToken"));
        return session;
    }

    /** The demo user as the backend stores it. */
    @SuppressWarnings("unchecked")
    static JsonObject backendDemoUser() throws Exception {
        Field users = BackendServer.class.getDeclaredField("users");
        users.setAccessible(true);
        for (JsonObject user : (List<JsonObject>) users.get(null)) {
            if ("demo@melvodor.example".equals(user.get("EmailId").getAsString())) {
                return user;
            }
        }
        return null;
    }

    /** A content array the backend keeps (e.g. the queries it received). */
    static JsonArray backendContent(String name) throws Exception {
        Field content = BackendServer.class.getDeclaredField("content");
        content.setAccessible(true);
        return ((JsonObject) content.get(null)).getAsJsonArray(name);
    }

    /** The text of the message dialog on screen, or null. */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_loading);
        return message == null ? null : message.getText().toString();
    }

    /** Lays the list out so its rows exist, and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
