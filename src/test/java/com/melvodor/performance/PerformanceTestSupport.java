package com.melvodor.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.HomeActivity;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Steps the performance and capsule tests share. */
abstract class PerformanceTestSupport extends AppTestBase {

    /** The row at the position of the list, laid out as on a tall screen. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 8000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The dashboard's card of the type (its slot), once it is there. */
    static View dashboardCard(HomeActivity home, int slot) {
        RecyclerView dashboard = home.findViewById(R.id.rvDashboard);
        waitUntil(() -> row(dashboard, slot) != null);
        return row(dashboard, slot);
    }

    /** Calls the backend as the signed-in app does (its user and session), without the app. */
    static JsonObject callBackend(String endpoint, JsonObject body) throws Exception {
        CommonSharedPreference preference = new CommonSharedPreference(RuntimeEnvironment.getApplication());
        body.addProperty("userSysId", preference.getUserSysId());
        body.addProperty("authToken", preference.getAuthToken());
        return post(endpoint, body);
    }

    private static JsonObject post(String endpoint, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("melvodor.server") + "/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
