/*
 * Connects VocabGoalFragment's annotated view fields and its onClick method to the views of an
 * inflated layout, and later disconnects them. The constructor finds each required view by id and
 * casts it to the field's type, and every view named in the fragment's @OnClick gets a debouncing
 * listener that forwards to onClick. Those views are kept in fields so unbind can remove their
 * listeners. unbind clears the fragment's view fields and may run only once.
 */
package com.melvodor.ui.goal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvodor.R;
import com.melvodor.customView.CustomGauge;

public class VocabGoalFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private VocabGoalFragment target;

    /**
     * Each of these holds a view given a click listener, so unbind can detach it; tvSetupGoal and
     * tvSubscription are kept only here, as the fragment has no field for them.
     */
    private View view7f0a0179;
    private View view7f0a0161;
    private View view7f0a015f;
    private View view7f0a04c5;
    private View view7f0a04e3;
    private View view7f0a0160;
    private View view7f0a04bd;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the
     * view has another type, so the layout must contain every id below.
     */
    public VocabGoalFragment_ViewBinding(final VocabGoalFragment target, View source) {
        this.target = target;

        View view;
        target.gauge = Utils.findRequiredViewAsType(source, R.id.gauge, "field 'gauge'", CustomGauge.class);
        target.tvGoalCompletion = Utils.findRequiredViewAsType(source, R.id.tvGoalCompletion, "field 'tvGoalCompletion'", TextView.class);
        target.tvGoalFor = Utils.findRequiredViewAsType(source, R.id.tvGoalFor, "field 'tvGoalFor'", TextView.class);
        target.tvTargetValue = Utils.findRequiredViewAsType(source, R.id.tvTargetValue, "field 'tvTargetValue'", TextView.class);
        target.tvLeftDays = Utils.findRequiredViewAsType(source, R.id.tvLeftDays, "field 'tvLeftDays'", TextView.class);
        target.tvDoneCard = Utils.findRequiredViewAsType(source, R.id.tvDoneCard, "field 'tvDoneCard'", TextView.class);
        target.recyclerViewCards = Utils.findRequiredViewAsType(source, R.id.recyclerViewCards, "field 'recyclerViewCards'", RecyclerView.class);
        target.noGoalAvailableLayout = Utils.findRequiredViewAsType(source, R.id.noGoalAvailableLayout, "field 'noGoalAvailableLayout'", RelativeLayout.class);
        // The goal area is both a field and a click source, so it is looked up once and then cast,
        // and that same view gets the listener.
        view = Utils.findRequiredView(source, R.id.goalAvailableLayout, "field 'goalAvailableLayout' and method 'onClick'");
        target.goalAvailableLayout = Utils.castView(view, R.id.goalAvailableLayout, "field 'goalAvailableLayout'", RelativeLayout.class);
        view7f0a0179 = view;
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // double tap on one view reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabOptions, "field 'fabOptions' and method 'onClick'");
        target.fabOptions = Utils.castView(view, R.id.fabOptions, "field 'fabOptions'", FloatingActionButton.class);
        view7f0a0161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onClick'");
        target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        view7f0a015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fabEdit, "field 'fabEdit' and method 'onClick'");
        target.fabEdit = Utils.castView(view, R.id.fabEdit, "field 'fabEdit'", FloatingActionButton.class);
        view7f0a0160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSeeAllCards, "field 'tvSeeAllCards' and method 'onClick'");
        target.tvSeeAllCards = Utils.castView(view, R.id.tvSeeAllCards, "field 'tvSeeAllCards'", TextView.class);
        view7f0a04bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.noSubscriptionLayout, "field 'noSubscriptionLayout'", LinearLayout.class);
        // Only a listener is attached here, because no field in the fragment holds this view.
        view = Utils.findRequiredView(source, R.id.tvSetupGoal, "method 'onClick'");
        view7f0a04c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubscription, "method 'onClick'");
        view7f0a04e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Fails on a second call because target is already null. The fragment's fields are nulled
     * first, then each listener is removed so the views no longer reference this fragment.
     */
    @Override
    public void unbind() {
        VocabGoalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gauge = null;
        target.tvGoalCompletion = null;
        target.tvGoalFor = null;
        target.tvTargetValue = null;
        target.tvLeftDays = null;
        target.tvDoneCard = null;
        target.recyclerViewCards = null;
        target.noGoalAvailableLayout = null;
        target.goalAvailableLayout = null;
        target.fabOptions = null;
        target.fabAdd = null;
        target.fabEdit = null;
        target.tvSeeAllCards = null;
        target.noSubscriptionLayout = null;

        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
        view7f0a0161.setOnClickListener(null);
        view7f0a0161 = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
        view7f0a0160.setOnClickListener(null);
        view7f0a0160 = null;
        view7f0a04bd.setOnClickListener(null);
        view7f0a04bd = null;
        view7f0a04c5.setOnClickListener(null);
        view7f0a04c5 = null;
        view7f0a04e3.setOnClickListener(null);
        view7f0a04e3 = null;
    }
}
