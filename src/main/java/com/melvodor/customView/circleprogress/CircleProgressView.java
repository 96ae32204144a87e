/*
 * Draws a ring inside the square of side min(width, height) at the top-left of the view: a
 * light-gray full circle, a green arc from the top sweeping in proportion to the value, and
 * centered text. The setters store their input and redraw. The text mode picks either the set text
 * or the rounded value followed by a percent sign.
 */
package com.melvodor.customView.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a value from 0 to 100, with the value as percent or a set text in its middle.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float value;
    private String text = "";
    private TextMode textMode = TextMode.PERCENT;
    private boolean seekModeEnabled;

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        // Clamped to 0..100 so the sweep computed in onDraw stays within one full turn.
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public void setSeekModeEnabled(boolean seekModeEnabled) {
        this.seekModeEnabled = seekModeEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        // The stroke is centered on the oval's edge, so insetting by half the stroke keeps the
        // ring inside the view. For a size of 200 the stroke is 20 and the oval spans 10..190.
        rect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        // -90 degrees starts the arc at the top; a value of 25 sweeps 90 degrees clockwise.
        canvas.drawArc(rect, -90, 360 * value / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        String shown = textMode == TextMode.TEXT ? text : Math.round(value) + "%";
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centers the glyphs on the middle.
        canvas.drawText(shown, size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
