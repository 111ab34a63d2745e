// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls. The stand-in chart handles no touch, so it makes no gesture.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE
    }
}
