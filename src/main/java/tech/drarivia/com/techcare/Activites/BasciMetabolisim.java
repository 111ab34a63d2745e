/*
 * Lists the user's metabolism readings fetched from a server. onCreate reads the saved token,
 * builds a ListView adapter over four parallel lists, picks a language code from the locale and
 * starts get_Metabolism_details. That task fetches a JSON array on a worker thread and appends
 * each element's device name, date, time and metabolism value to the lists at the same index. Back
 * on the UI thread it hides the spinner and sets a new adapter built from the filled lists. The
 * token, the views and the language code must be ready before the task starts, since it reads all
 * three.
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
import tech.drarivia.com.techcare.adapter.heightListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BasciMetabolisim extends AppCompatActivity {
    /**
     * Log tag from the class's canonical name.
     */
    private static String TAG = BasciMetabolisim.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    heightListAdapter adapter;
    String respon = "";
    String localization;
    String token;
    /**
     * Parallel lists: index i of each one belongs to the same reading. Only the task appends to
     * them, and nothing here clears them.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.height_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.basic_meto));

        // The token comes from the private preferences file "Tech_care" and is sent as the Token
        // request header.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        initUI();
        // Any locale whose string form contains "en" picks "2", for example "en_GB"; all others
        // pick "1". The value is placed in the URL path.
        if (String.valueOf(getResources().getConfiguration().locale).contains("en")) {
            localization = "2";
        } else {
            localization = "1";
        }
        // Must come after initUI, the token read and the language choice.
        new get_Metabolism_details().execute();

    }

    private void initUI() {
        try {
            readingsLv = findViewById(R.id.list);
            // The first adapter is built while the lists are still empty; onPostExecute replaces
            // it once rows arrive.
            adapter = new heightListAdapter(this, device_array, date_array, time_array, result_array);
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

    private class get_Metabolism_details extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before the request starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);
        }

        /**
         * Runs on a worker thread. Only HTTP 200 fills the lists, and any other code leaves them
         * empty. An IOException at any step is printed and leaves the lists as they were.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // For example, code "2" requests Constants.domain followed by "Metabolism/2/1".
                URL url = new URL(Constants.domain + "Metabolism/" + localization + "/1");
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
                    // The joined text is parsed again after each line. A JSONException for a
                    // partial body just waits for the next line.
                    while ((line = rd.readLine()) != null) {
                        responseDetail = responseDetail + line;
                        try {
                            JSONArray jsonArray = new JSONArray(responseDetail);
                            // All four keys are read before any add, so an element missing one
                            // throws before touching the lists, and they stay the same length. For
                            // example, a two-element array adds one entry to each list per
                            // element, leaving each with two.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String dateOnly, timeOnly, Metabolism, device_name;
                                dateOnly = jsonObject.getString("dateOnly");
                                timeOnly = jsonObject.getString("timeOnly");
                                device_name = jsonObject.getString("device_name");
                                Metabolism = jsonObject.getString("Metabolism");
                                device_array.add(device_name);
                                date_array.add(dateOnly);
                                time_array.add(timeOnly);
                                result_array.add(Metabolism);

                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();

                            e.printStackTrace();
                        }
                    }
                    // Raw body, with its line breaks removed by readLine, kept for the debug log.
                    respon = responseDetail;

                } else if (conn.getErrorStream() != null) {
                    // The error body of a non-200 reply only feeds the log line in onPostExecute.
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
         * Runs on the UI thread after the worker finishes, so the appended rows are visible here.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                // A new adapter built from the filled lists replaces the one set in initUI.
                adapter = new heightListAdapter(BasciMetabolisim.this, device_array, date_array, time_array, result_array);
                readingsLv.setAdapter(adapter);            } catch (Exception e) {

            }
        }
    }
}
