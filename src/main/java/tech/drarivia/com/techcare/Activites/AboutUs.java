/*
 * Shows a localized page of HTML text fetched from a server. onCreate finds the views, picks a
 * language code from the device locale and starts get_about. That task shows the spinner on the UI
 * thread and runs a GET on a worker thread, which fills details and respon. It then hides the
 * spinner and renders details as HTML. The views and the language code must be set before the task
 * starts, because the task reads both.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AboutUs extends AppCompatActivity {

    TextView txtDetails;
    /**
     * Log tag taken from the class's canonical name, shared by every log call here.
     */
    private static String TAG = AboutUs.class.getCanonicalName();
    private AVLoadingIndicatorView loadProgress;
    String localization;
    /**
     * Written in doInBackground and read in onPostExecute. respon keeps the raw body of the last
     * response, success or error, for the debug log. details keeps the "details" string of a
     * successful JSON reply and is what gets rendered.
     */
    String respon = "", details = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initUI();
        // The locale's string form is searched for "en" anywhere. For example "en_US" gives "2",
        // while a locale string without "en" gives "1". The chosen value becomes the last path
        // segment of the request URL.
        if (String.valueOf(getResources().getConfiguration().locale).contains("en")) {
            localization = "2";
        } else {
            localization = "1";
        }
        // Must run after initUI and the language choice, since onPreExecute uses loadProgress and
        // doInBackground reads localization.
        new get_about().execute();
    }

    /**
     * An exception while finding views is logged instead of thrown, so onCreate carries on and
     * starts the task regardless.
     */
    private void initUI() {
        try {
            loadProgress = findViewById(R.id.avi);
            txtDetails = findViewById(R.id.textView10);
        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    /**
     * Wraps the base context so the Calligraphy library can apply its font settings to views this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_about extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);
        }

        /**
         * Runs on a worker thread. Only HTTP 200 reads the normal stream; any other code reads the
         * error stream when one exists. An IOException at any step is printed, and respon and
         * details keep whatever they already held.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                URL url = new URL(Constants.domain + "Page/about/" + localization);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(30000); // 30 sec
                conn.setConnectTimeout(30000); // 30 sec
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Accept", "application/json");
                conn.connect();
                int response = conn.getResponseCode();
                if (response == HttpURLConnection.HTTP_OK) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    String responseDetail = "";
                    // After each line the whole text read so far is parsed again. A parse failure
                    // only waits for more lines, so a body spread over several lines yields
                    // details once its last line has arrived.
                    while ((line = rd.readLine()) != null) {
                        responseDetail = responseDetail + line;
                        try {
                            JSONObject jsonObject = new JSONObject(responseDetail);
                            details = jsonObject.getString("details");
                        } catch (JSONException e) {
                            e.printStackTrace();

                            e.printStackTrace();
                        }
                    }
                    // readLine strips line breaks, so respon is the body with its lines joined end
                    // to end.
                    respon = responseDetail;

                } else if (conn.getErrorStream() != null) {
                    // For a non-200 reply the error body is gathered only so it can be logged
                    // through respon; details is left untouched.
                    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                    String line;
                    String responseDetail = "";

                    try {
                        while ((line = rd.readLine()) != null) {
                            responseDetail = responseDetail + line;
                            try {
                                JSONObject jsonObject = new JSONObject(responseDetail);

                            } catch (Exception e) {
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    respon = responseDetail;
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground returns, so the fields it wrote are visible
         * here.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                // Html.fromHtml turns markup in details into styled text. When the request failed,
                // details still holds its initial value.
                txtDetails.setText(Html.fromHtml(details));
            } catch (Exception e) {

            }
        }
    }
}
