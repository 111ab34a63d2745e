package tech.drarivia.com.techcare.Activites;

import tech.drarivia.com.techcare.R;

/**
 * The trunk of the FatRatioBody map: its muscle and fat values.
 */
public class FatRatioMid extends FatRatioArea {

    public FatRatioMid() {
        super("QuganMuscle", "QuganFat", R.string.trunk);
    }
}
