package com.melvodor.goal;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.backend.BackendServer;
import com.melvodor.listener.ParserCallbackInterface;
import com.melvodor.main.HomeActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/** Steps the goal and today's learning tests share: the shown screen, the goal pages, dialogs, the backend's store. */
abstract class GoalTestSupport extends AppTestBase {

    /** The screen shown in the home container, laid out as on a phone. */
    static View screen(HomeActivity home) {
        View view = shownFragment(home, R.id.homeFragmentContainer).getView();
        layOut(view);
        return view;
    }

    static Fragment shown(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer);
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 3000);
    }

    /** The row at the position of a list, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        waitUntil(() -> true);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Swipes the goal tabs to the page (0 vocab, 1 grammar, 2 assessment) and returns it. */
    static View goalPage(HomeActivity home, int page) {
        ViewPager pager = screen(home).findViewById(R.id.gaolContainer);
        pager.setCurrentItem(page);
        waitUntil(() -> true);
        layOut(screen(home));
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        layOut(view);
        return view;
    }

    /** Taps the view and lets the click and the replies it brings settle (ButterKnife lets one click through per frame). */
    protected static void tap(View view) {
        repliesArrived();
        view.performClick();
        settle();
    }

    static void settle() {
        repliesArrived();
    }

    static void back(HomeActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Waits for a shown dialog that holds the text, and returns it. */
    protected static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Sets the goal the system picks on the vocab page: Setup Goal, Select By Melvodor, Done, then OK. */
    static void setVocabGoalBySystem(HomeActivity home) {
        tap(goalPage(home, 0).findViewById(R.id.tvSetupGoal));
        tap(screen(home).findViewById(R.id.tvSelectByMelvodor));
        waitUntil(() -> texts(screen(home)).contains(" (5)"));
        tap(screen(home).findViewById(R.id.tvDone));
        tap(dialogShowing("Your goal is set.").findViewById(R.id.tv_ok));
        waitUntil(() -> texts(goalPage(home, 0)).contains("5  cards"));
    }

    /** Test code only: the stored demo user becomes a subscriber, as after a purchase. */
    @SuppressWarnings("unchecked")
    static void subscribe() throws Exception {
        Field users = BackendServer.class.getDeclaredField("users");
        users.setAccessible(true);
        synchronized (BackendServer.class) {
            ((List<JsonObject>) users.get(null)).get(0).addProperty("IsSubscribed", true);
        }
    }

    /** The backend's content array of the name (goals, todayLearnings, cardMarks ...), read under its lock. */
    static JsonArray stored(String name) throws Exception {
        Field content = BackendServer.class.getDeclaredField("content");
        content.setAccessible(true);
        synchronized (BackendServer.class) {
            JsonArray items = ((JsonObject) content.get(null)).getAsJsonArray(name);
            return items.deepCopy();
        }
    }

    /** The stored item of the array whose key has the value, or null. */
    static JsonObject stored(String name, String key, long value) throws Exception {
        for (JsonElement item : stored(name)) {
            if (item.getAsJsonObject().get(key).getAsLong() == value) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Test code only: moves every stored goal's start the days back, as if they had passed. */
    static void daysPass(int days) throws Exception {
        Field content = BackendServer.class.getDeclaredField("content");
        content.setAccessible(true);
        synchronized (BackendServer.class) {
            for (JsonElement goal : ((JsonObject) content.get(null)).getAsJsonArray("goals")) {
                JsonObject stored = goal.getAsJsonObject();
                stored.addProperty("StartMillis", stored.get("StartMillis").getAsLong() - days * 24L * 3600 * 1000);
            }
        }
    }

    /** Keeps the replies of the app's NetworkEngine calls made by a test. */
    static class Replies implements ParserCallbackInterface {
        final JSONObject[] byRequest = new JSONObject[10];

        @Override
        public void onResponseSuccess(int reqCode, Object response) {
            try {
                byRequest[reqCode] = new JSONObject(response.toString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void onConnectionTimeout(int reqCode, String message) {
            throw new AssertionError(message);
        }

        /** Waits for the reply to the request and returns it. */
        JSONObject of(int reqCode) {
            waitUntil(() -> byRequest[reqCode] != null);
            return byRequest[reqCode];
        }
    }
}
