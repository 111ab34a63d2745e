/*
 * Stubs one partner, then holds that answer until the activity and its list exist. After
 * background work ends, the test checks that the adapter's count still matches the list's count.
 * The row must show the title, a tap must send ACTION_VIEW with the website, and the picture must
 * be requested under the uploads address.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.drarivia.com.techcare.Activites.Partners;

/** The partners are listed, and a tap opens the partner's website. */
@RunWith(RobolectricTestRunner.class)
public class PartnersTest extends ServerTest {

    @Test
    public void listsPartnersAndOpensTheWebsite() throws Exception {
        answer("partner/2", "[{\"title\":\"Clinic\",\"photoName\":\"clinic.png\",\"website\":\"https://clinic.example/\"}]");
        hold("partner/2");
        Activity activity = Robolectric.setupActivity(Partners.class);
        ListView list = activity.findViewById(R.id.list);
        release();
        awaitBackgroundWork();
        // The list's count and its adapter's count are compared after background work. If they
        // differ, the rows on show were changed from a worker thread.
        assertEquals("rows on show changed off the UI thread", list.getCount(), list.getAdapter().getCount());
        waitUntil(() -> list.getAdapter().getCount() == 1);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Clinic", ReadingListsTest.text(row, R.id.text1));
        list.performItemClick(row, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://clinic.example/", intent.getDataString());
        // The partner's photoName is loaded through a longer address ending in "uploads/" plus
        // that name.
        waitUntil(() -> images.contains("https://www.health-device.example/uploads/clinic.png"));
    }
}
