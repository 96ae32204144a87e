package com.melvodor.customView;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Shows a test point value as a whole number.
 */
public class PieChartValueFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
