/*
 * Checks each body-reading screen against the local server. Each parameter row names the screen,
 * the path it fetches (with "/2/1" appended), the JSON keys holding the device name and the value,
 * and whether its rows show a separate result. The test answers two readings only to the stored
 * token and holds that answer until the activity is set up. It then checks that the rows changed
 * on the UI thread and that the second row's views show the right fields.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import tech.drarivia.com.techcare.Activites.BasciMetabolisim;
import tech.drarivia.com.techcare.Activites.BloodPressure;
import tech.drarivia.com.techcare.Activites.BodyMass;
import tech.drarivia.com.techcare.Activites.FatRate;
import tech.drarivia.com.techcare.Activites.MuscleMass;
import tech.drarivia.com.techcare.Activites.Protein;
import tech.drarivia.com.techcare.Activites.Pulse;
import tech.drarivia.com.techcare.Activites.Temperature;
import tech.drarivia.com.techcare.Activites.WaterRate;

/** Each reading screen lists what its path answers for the stored token. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ReadingListsTest extends ServerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // withResult false (the first two rows) means the value goes in the result view and the
        // rate view is hidden; true means result shows the "result" field and rate shows the
        // value.
        return Arrays.asList(new Object[][]{
                {BasciMetabolisim.class, "Metabolism", "device_name", "Metabolism", false},
                {BloodPressure.class, "BloodPressure", "device_name", "Pressure", false},
                {BodyMass.class, "BMI", "device_name", "bmi", true},
                {FatRate.class, "FatRate", "unit_name", "FatRate", true},
                {MuscleMass.class, "MuscleMass", "unit_name", "Muscle", true},
                {Protein.class, "Protein", "unit_name", "Protein", true},
                {Pulse.class, "Pulse", "device_name", "Pulse", true},
                {Temperature.class, "Temperature", "device_name", "Temperature", true},
                {WaterRate.class, "WaterRate", "unit_name", "WaterRate", true},
        });
    }

    private final Class<? extends Activity> screen;
    private final String path, deviceKey, valueKey;
    private final boolean withResult;

    public ReadingListsTest(Class<? extends Activity> screen, String path, String deviceKey, String valueKey, boolean withResult) {
        this.screen = screen;
        this.path = path;
        this.deviceKey = deviceKey;
        this.valueKey = valueKey;
        this.withResult = withResult;
    }

    /**
     * For BMI, reading("Scale B", "2026-12-02", "42") gives {"device_name":"Scale
     * B","dateOnly":"2026-12-02","timeOnly":"08:30","bmi":"42","result":"Normal"}.
     */
    private String reading(String device, String date, String value) {
        return "{\"" + deviceKey + "\":\"" + device + "\",\"dateOnly\":\"" + date + "\",\"timeOnly\":\"08:30\",\""
                + valueKey + "\":\"" + value + "\",\"result\":\"Normal\"}";
    }

    @Test
    public void listsTheReadings() throws Exception {
        // answerWithToken makes the server answer 401 unless the Token header equals TOKEN, which
        // ServerTest stores before each test, so rows appear only if the screen sends the stored
        // token.
        answerWithToken(path + "/2/1", "[" + reading("Scale A", "2026-12-01", "41") + ","
                + reading("Scale B", "2026-12-02", "42") + "]");
        // Holding the answer until setup is done makes the fetch finish after onCreate, as it
        // would over a slow network.
        hold(path + "/2/1");
        ListView list = Robolectric.setupActivity(screen).findViewById(R.id.list);
        release();
        // The fetch is done but the main looper has not run; a screen that fills its adapter off
        // the UI thread leaves the ListView's count different from its adapter's.
        awaitBackgroundWork();
        assertEquals("rows on show changed off the UI thread", list.getCount(), list.getAdapter().getCount());
        waitUntil(() -> list.getAdapter().getCount() == 2);

        // Row 1 is the second reading, "Scale B", with value "42".
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Scale B", text(row, R.id.device));
        assertEquals("2026-12-02", text(row, R.id.date));
        assertEquals("08:30", text(row, R.id.time));
        if (withResult) {
            assertEquals("Normal", text(row, R.id.result));
            assertEquals("42", text(row, R.id.rate));
        } else {
            assertEquals("42", text(row, R.id.result));
            assertEquals(View.GONE, row.findViewById(R.id.rate).getVisibility());
        }
    }

    /**
     * Reads the text of the view with that id in the row; that view must be a TextView or the cast
     * fails.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
