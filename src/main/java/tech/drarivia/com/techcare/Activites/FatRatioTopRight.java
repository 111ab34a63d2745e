package tech.drarivia.com.techcare.Activites;

import tech.drarivia.com.techcare.R;

/**
 * The right arm of the FatRatioBody map: its muscle and fat values.
 */
public class FatRatioTopRight extends FatRatioArea {

    public FatRatioTopRight() {
        super("YoubiMuscle", "YoubiFat", R.string.right_arm);
    }
}
