/*
 * Covers how screens react to answers other than 200, and which language segment they put in the
 * path. The first two tests check that a refused or bodiless answer ends the load and adds
 * nothing. The screens show the end of a load in different ways, so loadEnded checks the right
 * sign for each. The last test runs under the "ar" qualifier and expects "1" in the path where
 * other tests use "2".
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tech.drarivia.com.techcare.Activites.AboutUs;
import tech.drarivia.com.techcare.Activites.BasciMetabolisim;
import tech.drarivia.com.techcare.Activites.BloodPressure;
import tech.drarivia.com.techcare.Activites.BodyMass;
import tech.drarivia.com.techcare.Activites.FAQS;
import tech.drarivia.com.techcare.Activites.FatRate;
import tech.drarivia.com.techcare.Activites.FatRatioBody;
import tech.drarivia.com.techcare.Activites.MedicalAdvice;
import tech.drarivia.com.techcare.Activites.MuscleMass;
import tech.drarivia.com.techcare.Activites.Partners;
import tech.drarivia.com.techcare.Activites.Protein;
import tech.drarivia.com.techcare.Activites.Pulse;
import tech.drarivia.com.techcare.Activites.SpecialOffers;
import tech.drarivia.com.techcare.Activites.Temperature;
import tech.drarivia.com.techcare.Activites.WaterRate;
import tech.drarivia.com.techcare.Activites.Weight;

/** The rules every screen's request rests on: the answer's status and the language segment. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest extends ServerTest {

    @Test
    public void anAnswerOtherThan200AddsNoRows() throws Exception {
        // The answer is tied to TOKEN, and then storeToken replaces the stored token, so the
        // screen's request gets the 401 JSON body instead of the reading.
        answerWithToken("BMI/2/1", "[{\"device_name\":\"Scale\",\"dateOnly\":\"2026-12-01\",\"timeOnly\":\"08:30\",\"bmi\":\"22\",\"result\":\"Normal\"}]");
        storeToken("someone-else");
        Activity activity = Robolectric.setupActivity(BodyMass.class);
        waitUntil(() -> activity.findViewById(R.id.avi).getVisibility() == View.INVISIBLE);
        // Exactly one request: the screen must not retry after the refusal.
        assertEquals("[BMI/2/1]", requested.toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void anAnswerOtherThan200WithoutABodyEndsTheLoad() throws Exception {
        // screens and paths are parallel arrays: paths[i] is what screens[i] asks for, e.g. FAQS
        // with "Category/3/2/1", so both must keep the same length and order.
        Class<?>[] screens = {AboutUs.class, BasciMetabolisim.class, BloodPressure.class, BodyMass.class, FatRate.class,
                MuscleMass.class, Protein.class, Pulse.class, Temperature.class, WaterRate.class, Weight.class,
                FatRatioBody.class, FAQS.class, MedicalAdvice.class, SpecialOffers.class, Partners.class};
        String[] paths = {"Page/about/2", "Metabolism/2/1", "BloodPressure/2/1", "BMI/2/1", "FatRate/2/1", "MuscleMass/2/1",
                "Protein/2/1", "Pulse/2/1", "Temperature/2/1", "WaterRate/2/1", "Weight/2/1", "FatData", "Category/3/2/1",
                "Category/2/2/1", "Category/1/2/1", "partner/2"};
        for (int i = 0; i < screens.length; i++) {
            // answerStatus makes the server send 401 with a length of -1, i.e. no body at all.
            answerStatus(paths[i], 401);
            Activity activity = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            // Each screen must reach its end-of-load state instead of hanging while it reads the
            // missing body.
            waitUntil(() -> loadEnded(activity));
        }
    }

    /** What each screen's onPostExecute shows: its indicator hidden, or its chart or body map filled. */
    private static boolean loadEnded(Activity activity) {
        // Weight is judged by its chart, which must receive data even when nothing was read.
        if (activity instanceof Weight) {
            return ((LineChart) activity.findViewById(R.id.linechart)).getData() != null;
        }
        // FatRatioBody is judged by text2 getting any text.
        if (activity instanceof FatRatioBody) {
            return ((TextView) activity.findViewById(R.id.text2)).length() > 0;
        }
        return activity.findViewById(R.id.avi).getVisibility() == View.INVISIBLE;
    }

    @Test
    @Config(qualifiers = "ar")
    public void aLocaleWithoutEnglishAsksForLanguage1() throws Exception {
        // Only the "1" path is answered, so a screen that kept "2" under this locale would get a
        // 404 and leave the text empty until the wait times out.
        answer("Page/about/1", "{\"details\":\"about\"}");
        TextView details = Robolectric.setupActivity(AboutUs.class).findViewById(R.id.textView10);
        waitUntil(() -> details.getText().length() > 0);
        assertEquals("[Page/about/1]", requested.toString());
    }
}
