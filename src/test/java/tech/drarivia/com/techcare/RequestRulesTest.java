package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tech.drarivia.com.techcare.Activites.AboutUs;
import tech.drarivia.com.techcare.Activites.BodyMass;

/** The rules every screen's request rests on: the answer's status and the language segment. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest extends ServerTest {

    @Test
    public void anAnswerOtherThan200AddsNoRows() throws Exception {
        answerWithToken("BMI/2/1", "[{\"device_name\":\"Scale\",\"dateOnly\":\"2026-12-01\",\"timeOnly\":\"08:30\",\"bmi\":\"22\",\"result\":\"Normal\"}]");
        storeToken("someone-else");
        Activity activity = Robolectric.setupActivity(BodyMass.class);
        waitUntil(() -> activity.findViewById(R.id.avi).getVisibility() == View.INVISIBLE);
        assertEquals("[BMI/2/1]", requested.toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "ar")
    public void aLocaleWithoutEnglishAsksForLanguage1() throws Exception {
        answer("Page/about/1", "{\"details\":\"about\"}");
        TextView details = Robolectric.setupActivity(AboutUs.class).findViewById(R.id.textView10);
        waitUntil(() -> details.getText().length() > 0);
        assertEquals("[Page/about/1]", requested.toString());
    }
}
