package com.melvodor.tests;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.TestQuestionFragment;

import org.robolectric.shadows.ShadowDialog;

/** Steps the test jobs share: tapping, the shown screen, dialogs, and the performance the backend keeps. */
abstract class TestJobBase extends AppTestBase {

    static void tap(HomeActivity home, int id) {
        tap(home.findViewById(id));
    }

    static Fragment shown(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer);
    }

    static String screen(HomeActivity home) {
        return texts(home.findViewById(R.id.homeFragmentContainer));
    }

    static boolean visible(HomeActivity home, int id) {
        View view = home.findViewById(id);
        return view != null && view.isShown();
    }

    /** The list laid out as on a tall screen, so its rows are there. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list;
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static String dialogText() {
        return dialog() == null ? "" : texts(dialog().getWindow().getDecorView());
    }

    /** From the app's start, the practice tests (menu 6), the test type and its take-test button. */
    static HomeActivity openTest(int typeButton) throws Exception {
        HomeActivity home = home();
        openMenu(home, 6);
        tap(home, typeButton);
        tap(home, R.id.tvTakeTest);
        waitUntil(() -> visible(home, R.id.btnStart) || dialog() != null);
        return home;
    }

    /** Starts the loaded test and waits for its first question. */
    static void startQuestions(HomeActivity home) {
        tap(home, R.id.btnStart);
        waitUntil(() -> shown(home) instanceof TestQuestionFragment);
    }

    static JsonObject performance(int testType) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("testType", testType);
        return callBackend("getUserTestPerformance", body).getAsJsonObject("response");
    }
}
