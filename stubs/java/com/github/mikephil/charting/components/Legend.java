// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls. The stand-in chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
    }
}
