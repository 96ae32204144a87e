/*
 * Connects GoalHistoryFragment's annotated view fields and its drawer click to the inflated
 * layout, and undoes this on unbind. The constructor looks up each required view by id and assigns
 * it straight into the fragment's fields, so those fields cannot be private. Clicks on the drawer
 * icon pass through a DebouncingOnClickListener to the fragment's onClick. unbind nulls the fields
 * and removes the listener; a second call throws IllegalStateException because target is already
 * null.
 */
package com.melvodor.ui.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class GoalHistoryFragment_ViewBinding implements Unbinder {
    private GoalHistoryFragment target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View ivDrawerView;

    public GoalHistoryFragment_ViewBinding(GoalHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoGoal = Utils.findRequiredViewAsType(source, R.id.tvNoGoal, "field 'tvNoGoal'", TextView.class);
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
        GoalHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvNoGoal = null;
        target.tvTitle = null;

        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
