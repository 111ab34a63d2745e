package tech.drarivia.com.techcare.Activites;

import tech.drarivia.com.techcare.R;

/**
 * The right leg of the FatRatioBody map: its muscle and fat values.
 */
public class FatRatioBottomRight extends FatRatioArea {

    public FatRatioBottomRight() {
        super("YoutuiMuscle", "YoutuiFat", R.string.right_leg);
    }
}
