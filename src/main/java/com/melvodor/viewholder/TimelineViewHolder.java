/*
 * Shows the dashboard timeline card. It either lists timeline entries in a nested RecyclerView or
 * shows an empty-state image. setTimelineData casts the row object, builds a new layout manager
 * and adapter for the nested list, and toggles the two states by list size. setClickListener sends
 * taps on the empty image, the title and the view-more text to the shared dashboard callback, each
 * tap tagged with that view's id.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.adapter.DashboardTimeLineAdapter;
import com.melvodor.database.UserTimeLineVo;
import com.melvodor.vo.DashbaordTimelineModel;
import com.melvodor.vo.DashboardItemObjModel;

import java.util.List;

public class TimelineViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.timelineAvailableLayout)
    protected LinearLayout timelineAvailableLayout;

    @BindView(R.id.ivNoTimeline)
    protected ImageView ivNoTimeline;

    @BindView(R.id.rvTimeline)
    protected RecyclerView rvTimeline;

    @BindView(R.id.tvViewMoreTimeline)
    protected  TextView tvViewMoreTimeline;

    @BindView(R.id.tvTimelineTitle)
    protected  TextView tvTimelineTitle;

    public TimelineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(TimelineViewHolder.this, itemView);
    }

    /**
     * Each bind replaces the earlier listeners and captures the current pos and model. The view id
     * passed along tells the callback which of the three views was tapped.
     */
    public void setClickListener(final DashboardItemObjModel dashboardItemObjModel, final DashboardMainItemAdapter.DashboardItemClickListener listener, final int pos) {
        ivNoTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivNoTimeline);
            }
        });

        tvTimelineTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.tvTimelineTitle);
            }
        });

        tvViewMoreTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.tvViewMoreTimeline);
            }
        });
    }

    /**
     * A null object leaves the previous row's content in place. Any other type than
     * DashbaordTimelineModel throws ClassCastException on the cast below.
     */
    public void setTimelineData(Object object, Context context, DashboardTimeLineAdapter.OnTimelineItemClickListener listener) {
        if (object != null) {
            DashbaordTimelineModel timelineModel = (DashbaordTimelineModel) object;
            List<UserTimeLineVo> timelineVoList = timelineModel.getTimelineVoList();
            // Declares that the nested list's own size does not depend on its adapter's contents,
            // which saves layout passes when items change.
            rvTimeline.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            rvTimeline.setLayoutManager(layoutManager);
            // A new adapter is created for every bind, so the nested list always shows this row's
            // entries and never stale data.
            DashboardTimeLineAdapter dashboardTimeLineAdapter = new DashboardTimeLineAdapter(context, timelineVoList, listener);
            rvTimeline.setAdapter(dashboardTimeLineAdapter);

            // An empty list shows only the empty-state image. One or more entries show only the
            // list layout.
            if (timelineVoList.size() > 0) {
                ivNoTimeline.setVisibility(View.GONE);
                timelineAvailableLayout.setVisibility(View.VISIBLE);
            } else {
                ivNoTimeline.setVisibility(View.VISIBLE);
                timelineAvailableLayout.setVisibility(View.GONE);
            }
        }

    }
}
