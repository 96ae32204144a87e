// Stand-in for MPAndroidChart's line chart data: holds its data sets (MPAndroidChart is not served here).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Holds its data sets; notifyDataChanged does nothing, where the library recalculates value
 * ranges.
 */
public class LineData {
    private final List<LineDataSet> dataSets;
    private int valueTextColor;
    private float valueTextSize;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public void notifyDataChanged() {
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
