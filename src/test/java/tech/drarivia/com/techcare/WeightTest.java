/*
 * Feeds the Weight screen two readings under the stored token, one whole ("80") and one with a
 * decimal ("78.5"), and checks the chart the screen builds from them. The x labels must be the
 * dates in order. Each reading must become one entry whose x index is its position among them.
 */
package tech.drarivia.com.techcare;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.drarivia.com.techcare.Activites.Weight;

/** The weight readings, whole or not, become the chart's points, one per date. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest extends ServerTest {

    @Test
    public void chartsTheWeights() throws Exception {
        answerWithToken("Weight/2/1", "[{\"dateOnly\":\"2026-12-01\",\"timeOnly\":\"08:00\",\"device_name\":\"Scale\",\"weight\":\"80\"},"
                + "{\"dateOnly\":\"2026-12-08\",\"timeOnly\":\"08:00\",\"device_name\":\"Scale\",\"weight\":\"78.5\"}]");
        LineChart chart = Robolectric.setupActivity(Weight.class).findViewById(R.id.linechart);
        waitUntil(() -> chart.getData() != null);

        assertEquals(Arrays.asList("2026-12-01", "2026-12-08"), chart.getData().getXVals());
        ILineDataSet set = chart.getData().getDataSets().get(0);
        assertEquals(2, set.getEntryCount());
        // The second reading must parse to exactly 78.5 and sit at x index 1, under its date's
        // label "2026-12-08".
        assertEquals(78.5f, set.getEntryForIndex(1).getVal(), 0f);
        assertEquals(1, set.getEntryForIndex(1).getXIndex());
    }
}
