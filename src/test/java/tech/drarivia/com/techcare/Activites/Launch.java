/*
 * Drives a full run of the app under Robolectric. It sets the domain and token, opens MainActivity
 * and taps the entry whose SCREENS class has the requested simple name. open starts the activity
 * the tap asked for. settle then waits for background requests and main-thread work to finish, and
 * print dumps the text, web, chart and list contents. The optional row tap reuses tap, or open
 * after a click, so the second screen is printed the same way.
 */
package tech.drarivia.com.techcare.Activites;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.drarivia.com.techcare.Utils.Constants;

/**
 * The README's run, not part of the test run: starts the app under Robolectric against a running
 * server, taps a screen on the start list and prints what it shows; with -Drow=N it then taps row
 * N (or, on a screen without a list, its N-th tappable area) and prints the screen that opens.
 * -Ddomain (default http://localhost:8080/api/), -Dtoken (stored as the sign-in would), -Dscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        // Set before any activity starts, because the screens build their request addresses from
        // this static field.
        Constants.domain = System.getProperty("domain", "http://localhost:8080/api/");
        // commit writes synchronously, so the token is stored before the screens read it in
        // onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("Tech_care", Context.MODE_PRIVATE)
                .edit().putString("token", System.getProperty("token", "")).commit();
        String screen = System.getProperty("screen", "AboutUs");

        Activity main = Robolectric.setupActivity(MainActivity.class);
        ListView entries = main.findViewById(tech.drarivia.com.techcare.R.id.list);
        int entry = 0;
        // Searches SCREENS by simple name; "FatRatioBody" stops at 11. A name not in SCREENS runs
        // past the end and throws ArrayIndexOutOfBoundsException.
        while (!MainActivity.SCREENS[entry].getSimpleName().equals(screen)) {
            entry++;
        }
        Activity shown = tap(main, entries, entry);
        String row = System.getProperty("row", "");
        if (!row.isEmpty()) {
            int n = Integer.parseInt(row);
            // List screens use the id R.id.list. Any other screen falls through to its tappable
            // areas.
            ListView list = shown.findViewById(tech.drarivia.com.techcare.R.id.list);
            if (list != null) {
                tap(shown, list, n);
            } else {
                List<View> areas = new ArrayList<>();
                // Areas are gathered depth-first in view-tree order, so N counts in that order.
                collectTappable(shown.findViewById(android.R.id.content), areas);
                areas.get(n).performClick();
                open(shown);
            }
        }
    }

    private static Activity tap(Activity activity, ListView list, int position) throws InterruptedException {
        // A fresh row view built by the adapter is passed as the clicked view, so a listener that
        // reads the tapped row's text views finds that row's values. The position doubles as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return open(activity);
    }

    /** Starts the activity that the last tap asked for, or prints the link it opens elsewhere. */
    private static Activity open(Activity from) throws InterruptedException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // An intent with no component, such as the ACTION_VIEW for a partner website, names no
        // activity to build. Its data URI is printed and the current screen is kept.
        if (intent.getComponent() == null) {
            System.out.println("opens " + intent.getDataString());
            return from;
        }
        Activity next;
        try {
            // Built from the same intent so its extras reach the new screen; setup runs create,
            // start and resume.
            next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        print(next);
        return next;
    }

    /** Runs the main looper until no request is loading and nothing is left to run. */
    private static void settle() throws InterruptedException {
        // AsyncTask's shared pool is a ThreadPoolExecutor, so its active count shows whether a
        // request is still running.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // A 60-second cap keeps a request that never finishes from blocking the run.
        long deadline = System.currentTimeMillis() + 60000;
        do {
            // idle runs queued main-thread work such as onPostExecute; the sleep gives worker
            // threads time. The loop ends once no worker is active and the looper is idle, or at
            // the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while ((pool.getActiveCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < deadline);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // Assumes every printed screen is an AppCompatActivity with an action bar.
        CharSequence title = ((AppCompatActivity) activity).getSupportActionBar().getTitle();
        System.out.println("title: " + title);
        printViews(activity.findViewById(android.R.id.content));
    }

    private static void printViews(View view) {
        // Checks run in order. A non-empty TextView prints its text. An empty one prints nothing,
        // since TextView is not a ViewGroup.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            // Prefers the last loaded URL. Otherwise it prints the data of the last
            // loadDataWithBaseURL call, which is how OffersDetails fills its page.
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            System.out.println("web: " + (url != null ? url : shadowOf((WebView) view).getLastLoadDataWithBaseURL().data));
        } else if (view instanceof LineChart && ((LineChart) view).getData() != null) {
            // Each entry's x index picks its label from the x values. An entry at index 2 with
            // value 70 prints the third date and 70.
            List<String> dates = ((LineChart) view).getData().getXVals();
            for (ILineDataSet set : ((LineChart) view).getData().getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    System.out.println("point: " + dates.get(set.getEntryForIndex(i).getXIndex()) + " = " + set.getEntryForIndex(i).getVal());
                }
            }
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            // Asks the adapter for every row, so all rows print whether or not the list has laid
            // them out.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                List<String> texts = new ArrayList<>();
                collectTexts(list.getAdapter().getView(i, null, list), texts);
                System.out.println("row " + i + ": " + String.join(" | ", texts));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Hidden views are skipped, such as the rate view that heightListAdapter sets to GONE.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collectTappable(View view, List<View> tappable) {
        // A view with a click listener is taken whole; its children are not searched.
        if (view.hasOnClickListeners()) {
            tappable.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTappable(((ViewGroup) view).getChildAt(i), tappable);
            }
        }
    }
}
