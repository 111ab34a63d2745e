/*
 * Lists the user's muscle-mass readings, fetched once from the server. onCreate reads the saved
 * token, picks a language code from the locale and starts a background task that sends both in a
 * GET request. The task parses the JSON array body into five parallel lists that the list adapter
 * also holds. Back on the UI thread it sets a new adapter over those lists so the rows appear.
 * Only page 1 is ever requested.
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

public class MuscleMass extends AppCompatActivity {

    private static String TAG = MuscleMass.class.getCanonicalName();
    /**
     * token authenticates the request through the Token header; respon keeps the last raw body for
     * the debug log.
     */
    String respon = "", token;
    String localization;
    private ListView readingsLv;
    waterListAdapter adapter;

    /**
     * Five parallel lists, one entry per reading at the same index, declared in the order the
     * adapter constructor takes them.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();
    ArrayList<String> rate_array = new ArrayList<>();
    private AVLoadingIndicatorView loadProgress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.muscle));

        SharedPreferences prefs;
        // Read from the app's private "Tech_care" preferences; without a saved token the header is
        // sent as an empty string.
        prefs = getApplicationContext().getSharedPreferences("Tech_care", MODE_PRIVATE);
        token = prefs.getString("token", "");


        initUI();
        // A locale string containing "en", such as "en_US", gives code "2"; all others give "1".
        String locale = String.valueOf(getResources().getConfiguration().locale);
        if (locale.contains("en")) {

            localization = "2";
        } else {

            localization = "1";
        }

        // Started after initUI and after token and localization are set, since the task reads all
        // of them.
        new get_MuscleMass_details().execute();

    }


    private void initUI() {
        try {

            readingsLv = findViewById(R.id.list);
            // The adapter starts over the empty lists the task later fills.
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

    private class get_MuscleMass_details extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                String respone = "";


                // With localization "1", the address is Constants.domain followed by
                // "MuscleMass/1/1"; the last segment is always 1.
                URL url = new URL(Constants.domain + "MuscleMass/" + localization + "/1");
                HttpURLConnection conne = (HttpURLConnection) url.openConnection();
                conne.setReadTimeout(30000);
                conne.setConnectTimeout(30000);

                conne.setRequestMethod("GET");
                conne.setDoInput(true);
                conne.setRequestProperty("Accept", "application/json");
                // The token from preferences goes in a custom Token header.
                conne.setRequestProperty("Token", token);

                conne.connect();

                int responseCode = conne.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader readerFirst = new BufferedReader(new InputStreamReader(conne.getInputStream()));
                    String nextFirst;
                    while ((nextFirst = readerFirst.readLine()) != null) {
                        //this is where you will do something with the data it reads
                        respone = respone + nextFirst;
                        // The body is parsed again as a JSON array after every appended line.
                        // Until the body is complete, the JSONException is printed and reading
                        // goes on.
                        try {
                            JSONArray threshold_arr = new JSONArray(respone);

                            for (int i = 0; i < threshold_arr.length(); i++) {

                                JSONObject object = threshold_arr.getJSONObject(i);

                                // Each reading must carry all five keys, or getString throws
                                // JSONException.
                                String date_on = object.getString("dateOnly");
                                String device_txt = object.getString("unit_name");
                                String result_txt = object.getString("Muscle");
                                String time_txt = object.getString("timeOnly");
                                String rate_txt = object.getString("result");


                                device_array.add(device_txt);
                                date_array.add(date_on);
                                // Go by the keys: result_array takes each reading's "result" value
                                // and rate_array takes its "Muscle" value. The adapter receives
                                // them in its result and rate positions.
                                result_array.add(rate_txt);
                                time_array.add(time_txt);
                                rate_array.add(result_txt);
                            }
                            // The body is complete: a later line would add every row again.
                            break;

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            e1.printStackTrace();
                        }
                    }
                    respon = respone;

                } else if (conne.getErrorStream() != null) {
                    BufferedReader readerFirst = new BufferedReader(new InputStreamReader(conne.getErrorStream()));
                    String nextFirst;
                    try {
                        while ((nextFirst = readerFirst.readLine()) != null) {

                            // this is where you will do something with the data it reads
                            respone = respone + nextFirst;
                            try {
                                JSONObject response = new JSONObject(respone);

                            } catch (Exception e) {


                            }


                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    respon = respone;
                }


            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d(TAG, respon);

            loadProgress.setVisibility(View.INVISIBLE);

            try {


                // Setting a new adapter over the filled lists makes the list show the parsed
                // readings; with no readings the list stays empty.
                adapter = new waterListAdapter(MuscleMass.this, device_array, date_array, time_array, result_array, rate_array);
                readingsLv.setAdapter(adapter);


            } catch (Exception e) {

            }
        }
    }

}
