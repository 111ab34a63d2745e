/*
 * Runs each of the three paged category screens against the local server from ServerTest. Each run
 * has its category number, its details screen and the prefix its photo URLs get. A test queues
 * JSON pages with answer() under "Category/<n>/2/<page>", starts the screen, then runs the main
 * looper with waitUntil until the list shows the rows. hold() and release() keep a page's answer
 * back so that clicks pile up before it arrives. The requested list is filled by the server in
 * arrival order and shows which page paths the screen asked for.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import tech.drarivia.com.techcare.Activites.FAQDetails;
import tech.drarivia.com.techcare.Activites.FAQS;
import tech.drarivia.com.techcare.Activites.MedicalAdvice;
import tech.drarivia.com.techcare.Activites.MedicalAdviceDetails;
import tech.drarivia.com.techcare.Activites.OffersDetails;
import tech.drarivia.com.techcare.Activites.SpecialOffers;

/**
 * The paged category screens list their posts, a tap opens one, and "more"
 * appends the next page while is_more is "1".
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PostListsTest extends ServerTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row gives the screen class, its category number, the details activity a tap must
        // open and the expected photo URL prefix; the name pattern {0} labels each run by its
        // screen class.
        return Arrays.asList(new Object[][]{
                {FAQS.class, 3, FAQDetails.class, "https://www.vendor-site.example/uploads/"},
                {MedicalAdvice.class, 2, MedicalAdviceDetails.class, "https://www.media-host.example/uploads/"},
                {SpecialOffers.class, 1, OffersDetails.class, "https://www.health-device.example/uploads/"},
        });
    }

    private final Class<? extends Activity> screen, details;
    private final String category, photoPrefix;

    public PostListsTest(Class<? extends Activity> screen, int category, Class<? extends Activity> details, String photoPrefix) {
        this.screen = screen;
        // For FAQS this gives "Category/3/2/"; tests append the page number, so page 1 is
        // "Category/3/2/1", the exact key the server's answer map is looked up by.
        this.category = "Category/" + category + "/2/";
        this.details = details;
        this.photoPrefix = photoPrefix;
    }

    /**
     * Builds a page holding one post numbered n; isMore "1" says another page follows, "0" that
     * this is the last. For example, page("0", 2) gives title "Post 2", details "<p>Text 2</p>",
     * photo "p2.png" and postUrl ending "/post/2".
     */
    private static String page(String isMore, int n) {
        return "{\"is_more\":\"" + isMore + "\",\"data\":[{\"title\":\"Post " + n + "\",\"details\":\"<p>Text " + n
                + "</p>\",\"photoName\":\"p" + n + ".png\",\"postUrl\":\"http://localhost/post/" + n + "\"}]}";
    }

    @Test
    public void listsPostsAndOpensOne() throws Exception {
        answer(category + "1", page("1", 1));
        Activity activity = Robolectric.setupActivity(screen);
        ListView list = activity.findViewById(R.id.list);
        // waitUntil runs the main looper so the screen's result reaches the list; the more button
        // must then be visible because page 1 said is_more "1".
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more).getVisibility());

        // performItemClick needs a row view, so one is built from the adapter for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(details.getName(), intent.getComponent().getClassName());
        // The photo extra must be the screen's prefix joined to photoName, e.g. the MedicalAdvice
        // prefix followed by "p1.png".
        assertEquals(photoPrefix + "p1.png", intent.getStringExtra("photo"));

        // The details screen is built from the captured intent, so it reads the same extras the
        // list screen put in.
        Activity detail = Robolectric.buildActivity(details, intent).setup().get();
        assertEquals("Post 1", ((TextView) detail.findViewById(R.id.textView2)).getText().toString());
        ImageView photo = detail.findViewById(R.id.imageView7);
        waitUntil(() -> photo.getDrawable() != null);
        // The picture is fetched through the recording Picasso downloader, so images must hold the
        // full prefixed URL.
        assertTrue(images.contains(photoPrefix + "p1.png"));
        WebView web = detail.findViewById(R.id.web);
        // MedicalAdvice must load the post's postUrl into the web view; the other two must render
        // the details HTML as data.
        if (screen == MedicalAdvice.class) {
            assertEquals("http://localhost/post/1", shadowOf(web).getLastLoadedUrl());
        } else {
            assertNotNull(shadowOf(web).getLastLoadDataWithBaseURL());
            assertEquals("<p>Text 1</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        }
    }

    @Test
    public void moreAppendsTheNextPageUntilTheLast() throws Exception {
        answer(category + "1", page("1", 1));
        answer(category + "2", page("0", 2));
        Activity activity = Robolectric.setupActivity(screen);
        ListView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 1);

        activity.findViewById(R.id.more).performClick();
        // This lets page 2's background fetch finish without running the main looper. If the
        // screen changed its rows off the UI thread, the ListView's count would lag its adapter's,
        // and the assertion below catches that.
        awaitBackgroundWork();
        assertEquals("rows on show changed off the UI thread", list.getCount(), list.getAdapter().getCount());
        // Page 2 says is_more "0", so once it is shown the more button must be GONE, after exactly
        // two requests.
        waitUntil(() -> requested.size() == 2 && activity.findViewById(R.id.more).getVisibility() == View.GONE);
        assertEquals(2, list.getAdapter().getCount());
        // The adapter's items are the post titles, in page order.
        assertEquals("Post 1", list.getAdapter().getItem(0));
        assertEquals("Post 2", list.getAdapter().getItem(1));
    }

    @Test
    public void eachTapOnMoreAsksForItsOwnPage() throws Exception {
        answer(category + "1", page("1", 1));
        answer(category + "2", page("1", 2));
        answer(category + "3", page("1", 3));
        answer(category + "4", page("0", 4));
        // Holding page 2 makes all three clicks land while the first "more" request is still
        // waiting for its answer.
        hold(category + "2");
        Activity activity = Robolectric.setupActivity(screen);
        ListView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 1);

        View more = activity.findViewById(R.id.more);
        more.performClick();
        more.performClick();
        more.performClick();
        release();
        waitUntil(() -> requested.size() == 4 && more.getVisibility() == View.GONE);
        // One request per click, pages 1 to 4 in order, even though every click came before any
        // answer arrived: a page must be neither repeated nor skipped.
        assertEquals(Arrays.asList(category + "1", category + "2", category + "3", category + "4"), requested);
    }
}
