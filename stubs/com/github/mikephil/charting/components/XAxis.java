// Stand-in for MPAndroidChart's x axis (MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
