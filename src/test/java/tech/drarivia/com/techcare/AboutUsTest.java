/*
 * Serves a stubbed about page and checks that AboutUs shows its HTML as plain text. The page is
 * loaded off the UI thread, so the test waits for text before asserting.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.drarivia.com.techcare.Activites.AboutUs;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest extends ServerTest {

    @Test
    public void showsTheAboutPage() throws Exception {
        answer("Page/about/2", "{\"details\":\"<b>We</b> care\"}");
        AboutUs activity = Robolectric.setupActivity(AboutUs.class);
        TextView details = activity.findViewById(R.id.textView10);
        waitUntil(() -> details.getText().length() > 0);
        // The markup "<b>We</b> care" must appear with its tags removed, as "We care".
        assertEquals("We care", details.getText().toString());
    }
}
