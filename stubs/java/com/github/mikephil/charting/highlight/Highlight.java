// Stand-in for MPAndroidChart 2.x, which no reachable registry serves: only the members that
// the app calls. The stand-in chart selects nothing, so it makes none.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
