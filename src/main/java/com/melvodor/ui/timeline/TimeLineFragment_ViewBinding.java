/*
 * Connects TimeLineFragment's list, no-data text, swipe layout and title fields, plus its drawer
 * click, to the inflated layout. The constructor finds each required view by id and writes it
 * straight into the fragment's fields, so those fields must stay non-private. The drawer icon
 * forwards its clicks through a DebouncingOnClickListener to the fragment's onClick. unbind nulls
 * every bound field and removes that listener. Calling unbind a second time throws
 * IllegalStateException, because target has already been cleared.
 */
package com.melvodor.ui.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class TimeLineFragment_ViewBinding implements Unbinder {
    private TimeLineFragment target;

    /**
     * Held only so that unbind can detach its click listener.
     */
    private View ivDrawerView;

    public TimeLineFragment_ViewBinding(TimeLineFragment target, View source) {
        this.target = target;

        target.rcTimeline = Utils.findRequiredViewAsType(source, R.id.rcTimeline, "field 'rcTimeline'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        ivDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeLineFragment target = this.target;
        // target is cleared first, so any later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcTimeline = null;
        target.tvNoData = null;
        target.swipeRefreshLayout = null;
        target.tvTitle = null;

        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
