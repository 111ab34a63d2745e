/*
 * Lists the user's blood pressure readings fetched from a server. onCreate loads the saved token,
 * finds the views, attaches an adapter over four parallel lists and picks a language code before
 * starting get_BloodPressure_details. On a worker thread that task GETs a JSON array and appends,
 * per element, the device name, date, time and pressure value to the lists at one shared index. On
 * the UI thread it then hides the spinner and sets a fresh adapter over the filled lists. The
 * action bar keeps its default title, since no title is set here.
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

public class BloodPressure extends AppCompatActivity {
    /**
     * Log tag from the class's canonical name.
     */
    private static String TAG = BloodPressure.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    heightListAdapter adapter;
    String respon = "";
    String localization;
    String token;
    /**
     * Parallel lists in which position i of each describes one reading. They are only ever
     * appended to.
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

        // Reads the token saved in the private "Tech_care" preferences; it travels as the Token
        // header.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        initUI();
        // The locale's string form is checked for "en" anywhere: "en_US" gives "2", and any locale
        // without it gives "1".
        if (String.valueOf(getResources().getConfiguration().locale).contains("en")) {
            localization = "2";
        } else {
            localization = "1";
        }
        // Started last, because onPreExecute needs loadProgress and doInBackground needs token and
        // localization.
        new get_BloodPressure_details().execute();

    }

    private void initUI() {
        try {
            readingsLv = findViewById(R.id.list);

            // Bound while the lists are empty; onPostExecute swaps in a new adapter after loading.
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

    private class get_BloodPressure_details extends AsyncTask<Void, Void, Void> {

        /**
         * UI-thread step that shows the spinner before the request.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);
        }

        /**
         * Worker-thread step. A 200 reply fills the lists; other codes only capture the error
         * body. An IOException is printed and ends the attempt with the lists unchanged.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // For example, code "1" produces Constants.domain followed by "BloodPressure/1/1".
                URL url = new URL(Constants.domain + "BloodPressure/" + localization + "/1");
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
                    // Each new line is appended and the joined text is parsed again. A partial
                    // body throws JSONException and reading continues.
                    while ((line = rd.readLine()) != null) {
                        responseDetail = responseDetail + line;
                        try {
                            JSONArray jsonArray = new JSONArray(responseDetail);
                            // The four values are all read before the first add, so an element
                            // lacking a key throws before any list grows, and the lists stay
                            // aligned. The key read order differs from the add order, which only
                            // matters for which missing key is reported.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String dateOnly, timeOnly, Pressure, device_name;
                                dateOnly = jsonObject.getString("dateOnly");
                                device_name = jsonObject.getString("device_name");
                                Pressure = jsonObject.getString("Pressure");
                                timeOnly = jsonObject.getString("timeOnly");
                                device_array.add(device_name);
                                date_array.add(dateOnly);
                                time_array.add(timeOnly);
                                result_array.add(Pressure);

                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();

                            e.printStackTrace();
                        }
                    }
                    // Joined body without line breaks, stored for the debug log.
                    respon = responseDetail;

                } else if (conn.getErrorStream() != null) {
                    // A non-200 reply's error body goes only into respon for logging.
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
         * On the UI thread, after the background step has finished writing the lists.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                // Builds a new adapter from the filled lists and puts it on the ListView in place
                // of the initUI one.
                adapter = new heightListAdapter(BloodPressure.this, device_array, date_array, time_array, result_array);
                readingsLv.setAdapter(adapter);
            } catch (Exception e) {

            }
        }
    }
}
