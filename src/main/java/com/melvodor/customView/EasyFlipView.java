/*
 * Frame layout that keeps a front or back state and makes only the matching child visible, with
 * child 0 as the back and child 1 as the front. flipTheView toggles the state and animates the
 * newly shown child in. With fewer than two children, the state is never changed.
 */
package com.melvodor.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds two children, the back side first and the front side second, and shows one of them.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState {FRONT_SIDE, BACK_SIDE}

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private boolean flipEnabled = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applies the starting front state once the XML children exist, which hides the back.
        showSide();
    }

    public void flipTheView() {
        if (!flipEnabled || getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        View shown = showSide();
        // The new side starts edge-on at -90 degrees and rotates to 0 over flipDuration
        // milliseconds, so it turns into view while the old side is hidden at once.
        shown.setRotationY(-90f);
        shown.animate().rotationY(0f).setDuration(flipDuration).start();
    }

    private View showSide() {
        View back = getChildAt(0);
        View front = getChildAt(1);
        if (back == null || front == null) {
            // Returning the layout itself gives callers a non-null view when a side is missing.
            return this;
        }
        boolean isFront = flipState == FlipState.FRONT_SIDE;
        front.setVisibility(isFront ? VISIBLE : GONE);
        back.setVisibility(isFront ? GONE : VISIBLE);
        return isFront ? front : back;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public void setFlipEnabled(boolean flipEnabled) {
        this.flipEnabled = flipEnabled;
    }
}
