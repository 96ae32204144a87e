/*
 * Clips the image to a rectangle with 10dp rounded corners before ImageView draws it. The clip
 * path is rebuilt from the view's current size on every draw.
 */
package com.melvodor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 10 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip has to be set before super.onDraw, so the image pixels outside the rounded
        // corners are never painted.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
