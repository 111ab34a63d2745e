/*
 * Lists the user's pulse readings fetched from the server, reusing the water screen layout and
 * adapter with a pulse title. onCreate loads the saved token, sets up the views, derives a
 * language code from the locale and starts get_Pulse_details. That task shows the spinner and
 * requests Pulse data with the token header on a background thread. It fills five index-aligned
 * lists from the JSON array, and back on the UI thread hides the spinner and rebinds the list.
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

public class Pulse extends AppCompatActivity{
    private static String TAG = Pulse.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    String localization;
    /**
     * Holds the last response body for the log line in onPostExecute; "" until a request finishes.
     */
    String respon = "";
    String token;

    /**
     * Index-aligned lists: position i in each is one reading's device name, date, time, result and
     * pulse value.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();
    ArrayList<String> rate_array = new ArrayList<>();

    waterListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.pulse));

        // A missing token gives "", which is still sent.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);

        token = sharedPreferences.getString("token", "");

        // Needed before execute(), since execute runs onPreExecute right away on the UI thread and
        // it uses loadProgress.
        initUI();

        // If the locale's string form contains "en" (for instance "en_US") the code is 2,
        // otherwise 1, as in "fr_FR"; it fills the middle of the request path.
        if(String.valueOf(getResources().getConfiguration().locale).contains("en"))
        {
            localization = "2";
        }else
        {
            localization = "1";
        }

        new get_Pulse_details().execute();


    }


    private void initUI() {
        try {

            readingsLv = findViewById(R.id.list);
            // Starts on empty lists, so the screen shows an empty list until the task rebinds it.
            adapter = new waterListAdapter(Pulse.this, device_array, date_array, time_array, result_array, rate_array);
            readingsLv.setAdapter(adapter);


            loadProgress = findViewById(R.id.avi);

        } catch (Exception exp) {
            Log.e(TAG, "Error in initalize Ui " + exp);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_Pulse_details extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Shadows the field; copied into it once a branch finishes.
                String respon = "";
                URL url = new URL(Constants.domain+"Pulse/" + localization + "/1");

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Each timeout is 30000 ms, that is 30 seconds.
                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Token", token);

                urlConnection.connect();

                // Only status 200 is parsed into rows. Other codes read the error stream, if any, for
                // the log.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line = "";
                    // Each line is appended without a break and the whole text reparsed. Partial
                    // text throws a JSONException that is caught, so reading goes on until the
                    // array parses or the stream ends; if the stream ends first, no rows are
                    // added.
                    while ((line = reader.readLine()) != null) {
                        respon = respon + line;
                        try {

                            JSONArray obj = new JSONArray(respon);


                            for (int i = 0; i < obj.length(); i++) {

                                JSONObject jsonObject = obj.getJSONObject(i);


                                // All five values are read before the first add; a missing key
                                // such as device_name throws before the lists change, so they keep
                                // equal lengths, while readings already added stay.
                                String date_only = jsonObject.getString("dateOnly");
                                String _time = jsonObject.getString("timeOnly");
                                String device_name = jsonObject.getString("device_name");
                                String value = jsonObject.getString("Pulse");
                                String result = jsonObject.getString("result");


                                device_array.add(device_name);
                                date_array.add(date_only);
                                time_array.add(_time);
                                result_array.add(result);
                                // rate_array carries the Pulse value into the adapter's last list.
                                rate_array.add(value);
                            }
                            // The body is complete: a later line would add every row again.
                            break;


                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    Pulse.this.respon = respon;
                } else if (urlConnection.getErrorStream() != null) {
                    // The error body is read only to be logged.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    String line = "";
                    try {
                        while ((line = reader.readLine()) != null) {
                            respon = respon + line;
                            try {
                                JSONObject obj = new JSONObject(respon);


                            } catch (Exception exp) {
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Pulse.this.respon = respon;
                }
            } catch (IOException e) {
                // Any IO failure leaves the lists untouched; onPostExecute still runs and hides
                // the spinner.
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, respon);

            loadProgress.setVisibility(View.INVISIBLE);

            try{
                // Rebuilding the adapter over the same lists shows the rows added in the
                // background; exceptions here are dropped.
                adapter = new waterListAdapter(Pulse.this, device_array, date_array, time_array, result_array, rate_array);
                readingsLv.setAdapter(adapter);
            }catch (Exception e)
            {

            }

        }
    }
}
