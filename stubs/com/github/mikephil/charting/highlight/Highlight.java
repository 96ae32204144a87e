// Stand-in for an MPAndroidChart highlight (MPAndroidChart is not served here).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private Highlight() {
    }
}
