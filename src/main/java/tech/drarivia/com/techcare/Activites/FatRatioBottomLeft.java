package tech.drarivia.com.techcare.Activites;

import tech.drarivia.com.techcare.R;

/**
 * The left leg of the FatRatioBody map: its muscle and fat values.
 */
public class FatRatioBottomLeft extends FatRatioArea {

    public FatRatioBottomLeft() {
        super("ZuotuiMuscle", "ZuotuiFat", R.string.left_leg);
    }
}
