package com.melvodor.performance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.AppTestBase;
import com.melvodor.R;
import com.melvodor.main.HomeActivity;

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
}
