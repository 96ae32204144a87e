/*
 * Uses a horizontal LinearLayoutManager with a PagerSnapHelper, so each scroll settles with one
 * child at the snap position. After every layout and scroll, each visible child's offset from the
 * center is passed to the item transformer. After a layout, or when scrolling goes idle, the
 * snapped child is looked up, and every listener is told if its adapter position differs from the
 * last one reported.
 */
package com.melvodor.customView.discrete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that snaps one item to its center and reports the item that settles there.
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer itemTransformer;
    /**
     * Last adapter position sent to the listeners. It starts as NO_POSITION, so the first item
     * that settles is always reported.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(com.melvodor.customView.discrete.Orientation orientation) {
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        // PagerSnapHelper keeps its own snap speed.
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
        // Posted to run after this layout pass returns, once the children have their positions for
        // the snap lookup.
        post(this::notifyIfChanged);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            notifyIfChanged();
        }
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // The position is the distance from the child's center to the view's center, measured
            // in child widths. With a view 1000 wide and a 400-wide child centered at 900,
            // position is (900 - 500) / 400 = 1. Math.max(1, ...) avoids dividing by zero for a
            // child of width 0.
            itemTransformer.transformItem(child, (childCenter - center) / Math.max(1, child.getWidth()));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyIfChanged() {
        View snapView = snapHelper.findSnapView(layoutManager);
        int position = snapView == null ? NO_POSITION : getChildAdapterPosition(snapView);
        // Returns early when nothing is snapped or the same item is still centered, so repeated
        // layouts and idle states report no duplicates.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(snapView);
        for (OnItemChangedListener listener : listeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
