/*
 * Picasso transformation that paints the source through a clamped bitmap shader into a new
 * transparent bitmap of the same size, so only a rounded rectangle inset by margin keeps pixels.
 */
package com.melvodor.customView;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that draws the image with rounded corners of the given radius, inset by
 * the given margin.
 */
public class CircleTransform implements Transformation {

    private final int radius;
    private final int margin;

    public CircleTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x100 source with margin 5, the shape spans 5 to 95 on both axes and the outer
        // strip stays transparent.
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                source.getHeight() - margin), radius, radius, paint);
        if (output != source) {
            // Picasso expects a transformation that returns a new bitmap to free its input.
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so both parameters are in it to keep differently
        // rounded results apart.
        return "CircleTransform(radius=" + radius + ", margin=" + margin + ")";
    }
}
