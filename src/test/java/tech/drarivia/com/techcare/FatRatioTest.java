/*
 * Stubs the FatData answer for requests carrying the token, then checks two things. First, that
 * the body map fills its ten text views and that each of its six areas starts the expected screen.
 * Second, that each area screen shows its own title and its own pair of values.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.drarivia.com.techcare.Activites.FatRatioBody;
import tech.drarivia.com.techcare.Activites.FatRatioBottomLeft;
import tech.drarivia.com.techcare.Activites.FatRatioBottomRight;
import tech.drarivia.com.techcare.Activites.FatRatioMid;
import tech.drarivia.com.techcare.Activites.FatRatioTopRight;
import tech.drarivia.com.techcare.Activites.FatRatioTopleft;

/** The body map shows the FatData values, and each area opens its own screen. */
@RunWith(RobolectricTestRunner.class)
public class FatRatioTest extends ServerTest {

    /**
     * Each key gets a distinct number from 1 to 10, so a value read under the wrong key shows up
     * as the wrong number.
     */
    private static final String FAT_DATA = "{\"ZuotuiMuscle\":\"1\",\"ZuobiMuscle\":\"2\",\"YoubiMuscle\":\"3\",\"YoutuiMuscle\":\"4\","
            + "\"ZuobiFat\":\"5\",\"ZuotuiFat\":\"6\",\"YoubiFat\":\"7\",\"YoutuiFat\":\"8\",\"QuganMuscle\":\"9\",\"QuganFat\":\"10\"}";

    @Test
    public void bodyMapShowsEachAreaAndOpensIt() throws Exception {
        answerWithToken("FatData", FAT_DATA);
        Activity body = Robolectric.setupActivity(FatRatioBody.class);
        // text2 holds the YoubiMuscle value 3, so its arrival shows that the answer has been
        // applied.
        waitUntil(() -> text(body, R.id.text2).startsWith("3"));

        int[] views = {R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7, R.id.text8, R.id.text9,
                R.id.text10, R.id.text11};
        String[] shown = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            shown[i] = text(body, views[i]);
        }
        // The order fixes the map's layout. text2 and text3 hold the Youbi pair (3, 7), text4 and
        // text5 the Zuobi pair (2, 5), text6 and text7 the Youtui pair (4, 8), text8 and text9 the
        // Zuotui pair (1, 6), and text10 and text11 the Qugan pair (9, 10).
        assertEquals("3 kg,7 kg,2 kg,5 kg,4 kg,8 kg,1 kg,6 kg,9 kg,10 kg", String.join(",", shown));

        int[] areas = {R.id.lin_arm_left, R.id.lin_arm_right, R.id.lin_foot_left, R.id.lin_foot_right, R.id.lin_body, R.id.lin_body_1};
        // Matched to areas by index; lin_body and lin_body_1 both start FatRatioMid.
        Class<?>[] opened = {FatRatioTopRight.class, FatRatioTopleft.class, FatRatioBottomRight.class, FatRatioBottomLeft.class,
                FatRatioMid.class, FatRatioMid.class};
        for (int i = 0; i < areas.length; i++) {
            body.findViewById(areas[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked
            // against its own intent.
            assertEquals(opened[i].getName(), shadowOf(body).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void areaScreensShowTheirOwnValues() throws Exception {
        answerWithToken("FatData", FAT_DATA);
        Class<?>[] screens = {FatRatioTopRight.class, FatRatioTopleft.class, FatRatioBottomLeft.class, FatRatioBottomRight.class, FatRatioMid.class};
        String[] titles = {"Right arm", "Left arm", "Left leg", "Right leg", "Trunk"};
        // Follows from each screen's keys: FatRatioTopRight reads the Youbi pair, so it shows 3
        // and 7.
        String[] values = {"3 kg/7 kg", "2 kg/5 kg", "1 kg/6 kg", "4 kg/8 kg", "9 kg/10 kg"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            AppCompatActivity area = Robolectric.setupActivity((Class<AppCompatActivity>) screens[i]);
            // The fat text is set together with the muscle text in onPostExecute, so a non-empty
            // fat text means both have been written.
            waitUntil(() -> !text(area, R.id.fat).isEmpty());
            assertEquals(titles[i], area.getSupportActionBar().getTitle());
            // Removing the two labels turns "Muscle mass: 3 kg" and "Fat: 7 kg" into "3 kg/7 kg".
            assertEquals(values[i], text(area, R.id.muscle).replace("Muscle mass: ", "") + "/" + text(area, R.id.fat).replace("Fat: ", ""));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
