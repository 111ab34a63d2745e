// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls. The chart places its points between the axis minimum and maximum; it draws no axis, grid,
// zero line or limit lines, so their settings change nothing.
package com.github.mikephil.charting.components;

public class YAxis {

    private float axisMinimum = 0f;
    private float axisMaximum = 100f;

    public void removeAllLimitLines() {
    }

    public void setAxisMaxValue(float max) {
        axisMaximum = max;
    }

    public void setAxisMinValue(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawZeroLine(boolean draw) {
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
    }

    public void setEnabled(boolean enabled) {
    }
}
