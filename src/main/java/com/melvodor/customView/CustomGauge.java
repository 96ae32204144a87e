/*
 * Arc gauge that draws a grey 270-degree track and then a colored arc over the share given by the
 * clamped value; setValue stores the value and requests a redraw.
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
 * Half-ring gauge for a value from 0 to 100.
 */
public class CustomGauge extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int value;

    public CustomGauge(Context context) {
        super(context);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        // Clamps to 0..100, so 150 is stored as 100 and -5 as 0.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The bounds are inset by a full stroke so the centered stroke and its round caps stay
        // inside the view.
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        // Starting at 135 degrees, measured clockwise from the right, and sweeping 270 leaves the
        // gap centered at the bottom.
        canvas.drawArc(rect, 135, 270, false, paint);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        // Value 50 sweeps 135 degrees, half of the track.
        canvas.drawArc(rect, 135, 270 * value / 100f, false, paint);
    }
}
