// Stand-in for MPAndroidChart's value formatter base: plain number text unless a subclass says otherwise (MPAndroidChart is not served here).
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
