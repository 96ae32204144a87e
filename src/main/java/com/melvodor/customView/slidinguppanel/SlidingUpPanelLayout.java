/*
 * Lays out two children. The first is content that ends a strip of panelHeight pixels above the
 * bottom. The second is a panel whose top sits either that strip above the bottom or its full
 * measured height above it, chosen by panelState. setPanelState switches this state without
 * animation and tells each listener a slide offset of 0 or 1 along with both states.
 * dispatchTouchEvent compares each ACTION_UP with its ACTION_DOWN to choose a state change, and
 * still passes every event on to the children.
 */
package com.melvodor.customView.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the main content as its first child and a panel as its second. The collapsed panel shows
 * its top 68dp at the bottom; a tap or an upward swipe there expands it over the content, and a
 * downward swipe on its top or a tap on the content above it collapses it again.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {EXPANDED, COLLAPSED}

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    /**
     * 68dp converted to pixels, for example 204 at density 3. It is both the visible height of the
     * collapsed panel and the height of the touch area treated as its header.
     */
    private final int panelHeight;
    /**
     * A gesture that moves less than this many pixels on both axes counts as a tap.
     */
    private final int touchSlop;
    private PanelState panelState = PanelState.COLLAPSED;
    private OnClickListener fadeOnClickListener;
    private float downX, downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = Math.round(68 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public void setPanelState(PanelState state) {
        if (state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        // Layout re-reads panelState in onLayout, so the panel jumps straight to its new position.
        requestLayout();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, state == PanelState.EXPANDED ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content gets the full height minus the strip, so it ends where the collapsed
            // panel begins; the panel may take the full height. For a 1920 px layout at density 3
            // the content gets 1716 px.
            int childHeight = i == 0 ? height - panelHeight : height;
            int lpHeight = child.getLayoutParams().height;
            // MATCH_PARENT becomes exactly the allowed height and WRAP_CONTENT at most that
            // height, while a fixed height is capped at it. A 3000 px panel in a 1920 px layout is
            // measured at 1920.
            int heightSpec = lpHeight == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                    : lpHeight == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(Math.min(lpHeight, childHeight), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        View main = getChildAt(0);
        if (main != null) {
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = getChildAt(1);
        if (panel != null) {
            // When expanded, the panel's bottom meets the layout's bottom. When collapsed, only
            // its top panelHeight pixels show and the rest lies below the bottom edge.
            int top = panelState == PanelState.EXPANDED ? height - panel.getMeasuredHeight() : height - panelHeight;
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View panel = getChildAt(1);
        if (panel != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (panel != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            boolean tap = Math.abs(dy) < touchSlop && Math.abs(ev.getX() - downX) < touchSlop;
            // The header test uses the DOWN point and the panel's current top, so a swipe counts
            // when it starts on the strip, wherever it ends.
            boolean onHeader = downY >= panel.getTop() && downY < panel.getTop() + panelHeight;
            // Y grows downward, so dy < -touchSlop is an upward drag; a tap or an upward drag that
            // starts on the collapsed header expands the panel.
            if (panelState == PanelState.COLLAPSED && onHeader && (tap || dy < -touchSlop)) {
                setPanelState(PanelState.EXPANDED);
            } else if (panelState == PanelState.EXPANDED && onHeader && dy > touchSlop) {
                setPanelState(PanelState.COLLAPSED);
            } else if (panelState == PanelState.EXPANDED && tap && downY < panel.getTop()
                    && fadeOnClickListener != null) {
                fadeOnClickListener.onClick(this);
            }
        }
        // Every event still reaches the children, so their own clicks fire alongside these state
        // changes.
        return super.dispatchTouchEvent(ev);
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }
}
