/*
 * Lists the user's body mass index readings fetched from a server. onCreate titles the screen,
 * loads the saved token, binds an adapter over five parallel lists and picks a language code, then
 * starts get_bmi_details. The task fetches a JSON array on a worker thread and appends each
 * element's device name, date, time, result and bmi value at one shared index. It then hides the
 * spinner on the UI thread and sets a new adapter over the filled lists. The token, the views and
 * the language code must be in place before the task runs.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;
import tech.drarivia.com.techcare.adapter.waterListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BodyMass extends AppCompatActivity {
    /**
     * Log tag from the class's canonical name.
     */
    private static String TAG = BodyMass.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    waterListAdapter adapter;
    String respon = "";
    String localization;
    String token;
    /**
     * Five parallel lists where index i of each describes one reading. The "result" string goes to
     * result_array and the "bmi" string goes to rate_array.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();
    ArrayList<String> rate_array = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.body_masss));
        // The token from the private "Tech_care" preferences is sent as the Token header on the
        // request.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        initUI();
        // For example, "en_US" contains "en" and gives "2"; a locale string without "en" gives
        // "1". The value lands in the URL path.
        if (String.valueOf(getResources().getConfiguration().locale).contains("en")) {
            localization = "2";
        } else {
            localization = "1";
        }
        // Runs after every field the task reads has been set.
        new get_bmi_details().execute();

    }

    private void initUI() {
        try {
            readingsLv = findViewById(R.id.list);
            // The adapter takes all five lists; it starts with them empty and is replaced after
            // loading.
            adapter = new waterListAdapter(this, device_array, date_array, time_array, result_array, rate_array);
            readingsLv.setAdapter(adapter);
            loadProgress = findViewById(R.id.avi);
        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_bmi_details extends AsyncTask<Void, Void, Void> {

        /**
         * Shows the spinner on the UI thread before the worker step.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);
        }

        /**
         * Worker-thread step. Only a 200 reply parses rows; other codes just keep the error body.
         * An IOException is printed and leaves the lists untouched.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // For example, code "2" requests Constants.domain followed by "BMI/2/1".
                URL url = new URL(Constants.domain + "BMI/" + localization + "/1");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(30000); // 30 sec
                conn.setConnectTimeout(30000); // 30 sec
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Token", token);
                conn.connect();
                int response = conn.getResponseCode();
                if (response == HttpURLConnection.HTTP_OK) {
                    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    String responseDetail = "";
                    // The body is parsed again after every line. A JSONException on an incomplete
                    // body lets the loop read on.
                    while ((line = rd.readLine()) != null) {
                        responseDetail = responseDetail + line;
                        try {
                            JSONArray jsonArray = new JSONArray(responseDetail);
                            // All five keys are read before any add, so an element missing one
                            // throws before any list grows, and the five lists stay the same
                            // length. For example, an element with "bmi" "22" and "result" "A"
                            // puts "A" in result_array and "22" in rate_array at the same index.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String dateOnly, timeOnly, bmi, device_name, result;
                                dateOnly = jsonObject.getString("dateOnly");
                                timeOnly = jsonObject.getString("timeOnly");
                                device_name = jsonObject.getString("device_name");
                                bmi = jsonObject.getString("bmi");
                                result = jsonObject.getString("result");

                                device_array.add(device_name);
                                date_array.add(dateOnly);
                                time_array.add(timeOnly);
                                result_array.add(result);
                                rate_array.add(bmi);


                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();

                            e.printStackTrace();
                        }
                    }
                    // Whole body with lines joined, kept for the debug log.
                    respon = responseDetail;

                } else if (conn.getErrorStream() != null) {
                    // The error body of a non-200 reply is collected only for the log.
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
         * UI-thread step that runs once the worker has finished appending.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                // A new five-list adapter over the filled lists takes the place of the one from
                // initUI.
                adapter = new waterListAdapter(BodyMass.this, device_array, date_array, time_array, result_array, rate_array);
                readingsLv.setAdapter(adapter);
            } catch (Exception e) {

            }
        }
    }
}
