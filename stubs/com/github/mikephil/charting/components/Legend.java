// Stand-in for MPAndroidChart's chart legend (MPAndroidChart is not served here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
