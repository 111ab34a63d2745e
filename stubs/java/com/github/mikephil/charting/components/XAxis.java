// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls. The stand-in chart draws no x labels, so their settings change nothing.
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setSpaceBetweenLabels(int characters) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
