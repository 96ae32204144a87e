// Stand-in for an MPAndroidChart line data set: holds the points and styling it is given (MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store values as given, whereas the library converts several sizes from dp to pixels and
 * limits some.
 */
public class LineDataSet {
    private final String label;
    private List<Entry> values;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private Mode mode = Mode.LINEAR;
    private int color;
    private int circleColor;
    private float lineWidth;
    private float circleRadius;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int fillAlpha;
    private int fillColor;
    private Drawable fillDrawable;
    private int highLightColor;
    private float valueTextSize;
    private float formLineWidth;
    private DashPathEffect formLineDashEffect;
    private float formSize;
    private ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /**
     * Stored as given; the library clamps the width to between 0 and 10 and converts it from dp.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /**
     * Stored as given; the library ignores a radius below 1 and converts it from dp.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }
}
