package com.melvodor.vocabfeed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.AppTestBase;

import org.robolectric.shadows.ShadowDialog;

/** Steps on the lists and dialogs of my vocab, timeline and feeds. */
abstract class VocabFeedScreens extends AppTestBase {

    /** The row of the list that shows the text, once the list (laid out as on a tall screen) shows it. */
    static View row(RecyclerView list, String text) {
        waitUntil(() -> find(list, text) != null);
        settle(list);
        return find(list, text);
    }

    /** Lets the rows' late parts arrive (the feed adapters fill medals and likes from a posted task). */
    private static void settle(RecyclerView list) {
        String before;
        do {
            before = texts(list);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            waitUntil(() -> true);
            find(list, "");
        } while (!before.equals(texts(list)));
    }

    private static View find(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the list's rows, top down, once the first row shows the text. */
    static String rows(RecyclerView list, String first) {
        waitUntil(() -> find(list, first) != null && list.getChildCount() > 0 && texts(list.getChildAt(0)).contains(first));
        settle(list);
        return texts(list);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
