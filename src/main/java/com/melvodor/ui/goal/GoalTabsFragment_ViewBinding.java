/*
 * Connects GoalTabsFragment's indicator, pager and title fields to views found in source by ID,
 * and sends ivDrawer taps through a debouncing listener to the fragment's onClick. unbind() clears
 * those fields and the listener and may run only once.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;
import com.melvodor.customView.ExtensiblePageIndicator;

public class GoalTabsFragment_ViewBinding implements Unbinder {
    private GoalTabsFragment target;

    private View ivDrawerView;

    public GoalTabsFragment_ViewBinding(GoalTabsFragment target, View source) {
        this.target = target;

        target.extensiblePageIndicator = Utils.findRequiredViewAsType(source, R.id.flexibleIndicator, "field 'extensiblePageIndicator'", ExtensiblePageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.gaolContainer, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // ivDrawer has no fragment field; the view is kept in ivDrawerView only so unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
        ivDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls target first, so a repeated call throws IllegalStateException instead of touching
     * ivDrawerView, which is already null by then.
     */
    @Override
    public void unbind() {
        GoalTabsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.extensiblePageIndicator = null;
        target.mViewPager = null;
        target.tvTitle = null;

        ivDrawerView.setOnClickListener(null);
        ivDrawerView = null;
    }
}
