// Stand-in for MPAndroidChart's y axis (MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        axisDependency = position;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
