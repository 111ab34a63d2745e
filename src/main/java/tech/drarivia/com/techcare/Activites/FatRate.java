/*
 * Lists the user's fat-rate readings, fetched once from the server when the screen opens. onCreate
 * reads the saved token from the "Tech_care" preferences, picks a language code from the locale
 * and starts get_FatRate_details. The task's background step sends the token as a header, parses
 * the response as a JSON array and appends each element's device name, date, time, result and rate
 * to five parallel lists. onPostExecute then binds a new waterListAdapter over those lists and
 * hides the loading indicator.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;
import tech.drarivia.com.techcare.adapter.waterListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FatRate extends AppCompatActivity {


    private static String TAG = FatRate.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    waterListAdapter adapter;
    String respon ="";
    /**
     * Empty string when no token was saved; sent as-is in the Token header.
     */
    String token;
    String localization ;
    /**
     * Five parallel lists, index i in each describing the same reading; the adapter receives them
     * in the order device, date, time, result, rate.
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
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Read before the task starts, because doInBackground builds its Token header from this
        // field.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        token =  sp.getString("token", "");

        initUI();

        // A locale string containing "en" gives "2", anything else "1"; used as a segment of the
        // request path.
        Locale current = getResources().getConfiguration().locale;
        boolean boolEnglish = String.valueOf(current).contains("en");
        if (boolEnglish) {
            localization = "2";
        }
        else {
            localization = "1";
        }

        // Started once per activity creation; there is no paging or refresh, so the lists fill
        // from this single request.
        new get_FatRate_details().execute();


    }

    private void initUI() {
        try {
            readingsLv = findViewById(R.id.list);
            // Initial binding over the still-empty lists, so the list is valid before data
            // arrives.
            adapter = new waterListAdapter(this, device_array,date_array,time_array,result_array,rate_array);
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


    /**
     * Runs the request off the UI thread and hands results back through the shared lists.
     */
    private class get_FatRate_details extends AsyncTask<Void, Void, Void> {

        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }


        protected Void doInBackground(Void... arg0) {

            try {

                String responseBody = "";

                // Request path is domain + "FatRate/<language>/1", e.g. FatRate/2/1 under an
                // English locale; the last segment is fixed.
                String urlString = Constants.domain+"FatRate/"+localization+"/1"; // URL to call


                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);

                urlConnection.setRequestProperty("Accept", "application/json");
                // Identifies the user to the server; without a saved token this sends an empty
                // value.
                urlConnection.setRequestProperty("Token",token);


                urlConnection.connect();


                int responseCode = urlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        responseBody = responseBody + line;


                        // the text read so far is parsed after every line
                        try {
                            // Here the body is a top-level array, not an object with a data key as
                            // in the FAQ screen.
                            JSONArray resp_order = new JSONArray(responseBody);


                            for (int i = 0; i < resp_order.length(); i++) {


                               // getString throws JSONException on any missing key; rows added
                               // before that element stay in the lists and the catch lets the loop
                               // read the next line.
                               JSONObject  first_details = resp_order.getJSONObject(i);

                                String date = first_details.getString("dateOnly");
                                String deviceName = first_details.getString("unit_name");
                                String rate = first_details.getString("FatRate");
                                String time = first_details.getString("timeOnly");
                                String result = first_details.getString("result");



                                // All five lists grow together, one entry per element.
                                device_array.add(deviceName);
                                date_array.add(date);
                                result_array.add(result);
                                time_array.add(time);
                                rate_array.add(rate);



                            }
                            // The body is complete: a later line would add every row again.
                            break;


                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();

                        }
                    }


                    respon = responseBody;

                } else if (urlConnection.getErrorStream() != null) {

                    // A non-200 response with an error body is only collected for logging; the
                    // lists stay empty.
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getErrorStream()));
                    String line;


                    try {
                        while ((line = in.readLine()) != null) {
                            responseBody = responseBody + line;

                            try {
                                JSONObject obj = new JSONObject(responseBody);


                            } catch (Exception e) {


                            }


                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    respon = responseBody;
                }

            } catch (IOException e) {
                e.printStackTrace();

            }
            return null;
        }

        /**
         * Runs on the UI thread; when the request failed or returned no rows, the list is bound to
         * an adapter over empty lists and only the indicator is hidden.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                adapter = new waterListAdapter(FatRate.this, device_array,date_array,time_array,result_array,rate_array);
                readingsLv.setAdapter(adapter);

            }
            catch (Exception e)
            {
            }

        }
    }


}
