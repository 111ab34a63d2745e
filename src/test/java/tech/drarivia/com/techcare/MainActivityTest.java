/*
 * Checks that the start list has one row per expected screen, in order. Row 11 must read "Body fat
 * map", and tapping each row must start the class of the same name. The name list has to change
 * whenever SCREENS or R.array.screens does.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.drarivia.com.techcare.Activites.MainActivity;

/** The start lists the screens, and a tap opens the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aTapOpensThatScreen() {
        String[] screens = {"AboutUs", "BasciMetabolisim", "BloodPressure", "BodyMass", "FatRate", "MuscleMass", "Protein",
                "Pulse", "Temperature", "WaterRate", "Weight", "FatRatioBody", "FAQS", "MedicalAdvice", "SpecialOffers", "Partners"};
        Activity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.list);
        assertEquals(screens.length, list.getAdapter().getCount());
        // Pins the string array's entry at index 11 to the FatRatioBody screen, which sits at the
        // same index in SCREENS.
        assertEquals("Body fat map", list.getAdapter().getItem(11));
        for (int i = 0; i < screens.length; i++) {
            // Each tap's intent is taken off the queue by the next line, so every row is checked
            // alone.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            assertEquals("tech.drarivia.com.techcare.Activites." + screens[i],
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
