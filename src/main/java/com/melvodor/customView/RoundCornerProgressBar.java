/*
 * Draws a light-gray rounded track across the whole view, then a green rounded bar over it from
 * the left edge. The bar's width is the stored progress taken as a share of the view's width, and
 * setProgress stores the value and asks for a redraw.
 */
package com.melvodor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar with rounded ends showing a progress from 0 to 100.
 */
public class RoundCornerProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public RoundCornerProgressBar(Context context) {
        super(context);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Clamps to 0..100, so 130 is stored as 100 and -5 as 0, which keeps the green bar inside
        // the track drawn in onDraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // With a width of 300 and progress 40 the bar ends at 120; it reuses the track's height
        // and corner radius, so both shapes have the same rounded ends.
        rect.right = getWidth() * progress / 100f;
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
