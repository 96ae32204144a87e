// Stand-in for MPAndroidChart's axis base: holds the axis settings it is given (MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Setters only store; the library's setAxisMaximum and setAxisMinimum also fix custom axis limits.
 */
public abstract class AxisBase extends ComponentBase {
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;
    private boolean drawGridLines = true;
    private boolean granularityEnabled;
    private ValueFormatter valueFormatter;

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
