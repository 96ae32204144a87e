/*
 * Connects a FeedsTabsFragment to its inflated layout: the constructor finds the eight icon and
 * label views by id and writes them into the fragment's fields, then wires four tab layouts so a
 * click calls the fragment's onClick. All lookups are required, so a missing id or wrong view type
 * makes construction throw instead of leaving a null field. unbind undoes this by nulling the
 * fragment fields, removing the click listeners and dropping its own references, and it can run
 * only once.
 */
package com.melvodor.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvodor.R;

public class FeedsTabsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private FeedsTabsFragment target;
    /**
     * The four tab layouts are kept so unbind can remove the click listeners attached to them.
     */
    private View view7f0a03ac;
    private View view7f0a0565;
    private View view7f0a007a;
    private View view7f0a0281;

    public FeedsTabsFragment_ViewBinding(final FeedsTabsFragment target, View source) {
        this.target = target;


        // The description string is used in the error message when the view is missing or has
        // another type.
        target.tvTop50 = Utils.findRequiredViewAsType(source, R.id.tvTop50, "field 'tvTop50'", TextView.class);
        target.tvWeekly = Utils.findRequiredViewAsType(source, R.id.tvWeekly, "field 'tvWeekly'", TextView.class);
        target.tvBadgeWinner = Utils.findRequiredViewAsType(source, R.id.tvBadgeWinner, "field 'tvBadgeWinner'", TextView.class);
        target.tvNewJoiner = Utils.findRequiredViewAsType(source, R.id.tvNewJoiner, "field 'tvNewJoiner'", TextView.class);
        target.ivTopRankers = Utils.findRequiredViewAsType(source, R.id.ivTopRankers,
                "field 'ivTopRankers'", ImageView.class);
        target.ivWeeklyRankers = Utils.findRequiredViewAsType(source, R.id.ivWeeklyRankers,
                "field 'ivWeeklyRankers'", ImageView.class);
        target.ivBadgeWinner = Utils.findRequiredViewAsType(source, R.id.ivBadgeWinner,
                "field 'ivBadgeWinner'", ImageView.class);
        target.ivNewJoiner = Utils.findRequiredViewAsType(source, R.id.ivNewJoiner,
                "field 'ivNewJoiner'", ImageView.class);

        view7f0a03ac = Utils.findRequiredView(source, R.id.topRankerLayout, "method 'onClick'");
        // The debouncing listener ignores a click that arrives too soon after one it already
        // passed on, so a quick double tap does not start two fragment transactions.
        view7f0a03ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked layout so the fragment's switch on its id picks the matching
                // tab.
                target.onClick(p0);
            }
        });
        view7f0a0565 = Utils.findRequiredView(source, R.id.weeklyRankerLayout, "method 'onClick'");
        view7f0a0565.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0a007a = Utils.findRequiredView(source, R.id.badgeWinnerLayout, "method 'onClick'");
        view7f0a007a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0a0281 = Utils.findRequiredView(source, R.id.newJoinerLayout, "method 'onClick'");
        view7f0a0281.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        // Reads the field into a local before nulling it, so the remaining steps can still reach
        // the fragment.
        FeedsTabsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop50 = null;
        target.tvWeekly = null;
        target.tvBadgeWinner = null;
        target.tvNewJoiner = null;

        target.ivTopRankers = null;
        target.ivWeeklyRankers = null;
        target.ivBadgeWinner = null;
        target.ivNewJoiner = null;

        // Each listener holds the fragment through the captured target, so removing it keeps the
        // views from holding the fragment after unbinding.
        view7f0a03ac.setOnClickListener(null);
        view7f0a03ac = null;
        view7f0a0565.setOnClickListener(null);
        view7f0a0565 = null;
        view7f0a007a.setOnClickListener(null);
        view7f0a007a = null;
        view7f0a0281.setOnClickListener(null);
        view7f0a0281 = null;
    }
}
