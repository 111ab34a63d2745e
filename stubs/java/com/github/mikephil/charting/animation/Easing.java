// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuart
    }
}
