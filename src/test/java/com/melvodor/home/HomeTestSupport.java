package com.melvodor.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.main.HomeActivity;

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

    /** Types the text into the field and presses Enter on the keyboard. */
    static void typeAndEnter(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> true);
    }

}
