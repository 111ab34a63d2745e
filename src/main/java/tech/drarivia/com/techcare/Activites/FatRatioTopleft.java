package tech.drarivia.com.techcare.Activites;

import tech.drarivia.com.techcare.R;

/**
 * The left arm of the FatRatioBody map: its muscle and fat values.
 */
public class FatRatioTopleft extends FatRatioArea {

    public FatRatioTopleft() {
        super("ZuobiMuscle", "ZuobiFat", R.string.left_arm);
    }
}
