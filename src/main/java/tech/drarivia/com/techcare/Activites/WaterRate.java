/*
 * Shows a list of water-rate readings fetched from the server, using the same flow as the
 * temperature screen. onCreate loads the saved token, binds a list view to an adapter over five
 * parallel string lists, chooses a language code from the locale, then runs get_WaterRate_details.
 * The task's background step issues a GET with the Token header and fills every list from the JSON
 * array, one entry per element. The UI-thread step then hides the spinner and rebinds the list.
 * initUI has to come first, because onPreExecute relies on the loading view it finds.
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
import java.io.InputStream;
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

public class WaterRate extends AppCompatActivity {

    private static String TAG = WaterRate.class.getCanonicalName();
    /**
     * Both are assigned in onCreate before the task is run, and doInBackground reads them to build
     * the request URL and header.
     */
    String token,localization;

    waterListAdapter adapter;

    /**
     * Keeps the last full body read, from either stream, for the debug log in onPostExecute. It
     * stays empty if no body was read.
     */
    String respon = "";

    /**
     * These are parallel lists: row i of the displayed list is element i of each one. They must
     * therefore always be appended together.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();
    ArrayList<String> rate_array = new ArrayList<>();

    private AVLoadingIndicatorView loadProgress;

    private ListView readingsLv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.water_ratio));

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        // A missing token yields an empty string, which is still sent as the Token header.
        token = sharedPreferences.getString("token","");
        initUI();
        // For a locale string like "en_GB", contains("en") is true and the code is "2". Any other
        // locale string without "en" gives "1".
        String staticLocale = String.valueOf(getResources().getConfiguration().locale);
        if (staticLocale.contains("en")){
            localization = "2";
        }else {
            localization = "1";
        }
        // Started last, after loadProgress has been found and localization has been set, since the
        // task uses both.
        new get_WaterRate_details().execute();
    }



    private void initUI() {
        try {
            readingsLv = findViewById(R.id.list);
            // Bound while the lists are still empty, so the list starts with no rows.
            adapter = new waterListAdapter(this, device_array,date_array,time_array,result_array,rate_array);
            readingsLv.setAdapter(adapter);
            loadProgress = findViewById(R.id.avi);
        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets the Calligraphy library apply its font settings to the views inflated here.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_WaterRate_details extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
                // onPreExecute runs on the UI thread, so the spinner appears before the request
                // starts.
                loadProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // With localization "1", the path is Constants.domain followed by "WaterRate/1/1".
                URL url = new URL(Constants.domain + "WaterRate/"+localization+"/1");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Each timeout is 30000 ms, which is 30 seconds. Exceeding it throws an
                // IOException, which the outer catch handles.
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Token", token);
                conn.connect();

                String respo = "";


                int response_code = conn.getResponseCode();

                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));

                    String line;

                    // The text so far is parsed again after every line. A partial array throws
                    // JSONException, which is skipped, and reading goes on until the text parses
                    // as a complete array.
                    while ((line = reader.readLine()) != null) {
                        respo += line;
                        try {
                            JSONArray jsonArray = new JSONArray(respo);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String date_txt = jsonObject.getString("dateOnly");
                                // The unit_name field fills the list that the adapter receives as
                                // its device column.
                                String device_name = jsonObject.getString("unit_name");
                                String WaterRate_txt = jsonObject.getString("WaterRate");
                                String time_txt = jsonObject.getString("timeOnly");
                                String result_txt = jsonObject.getString("result");

                                device_array.add(device_name);

                                date_array.add(date_txt);
                                result_array.add(result_txt);
                                time_array.add(time_txt);
                                // The WaterRate value is stored in rate_array, the adapter's last
                                // list.
                                rate_array.add(WaterRate_txt);
                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    respon = respo;

                } else if (conn.getErrorStream() != null) {
                    InputStream input = conn.getErrorStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));

                    String line;

                    try {
                        // Collects the error body line by line so that it appears in the log.
                        while ((line = reader.readLine()) != null) {
                            respo += line;
                            try {
                                JSONObject jsonObject = new JSONObject(respo);

                            } catch (Exception e) {

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    respon = respo;
                }
            } catch (IOException e) {
                // On any network or read failure, the lists keep whatever they held, and the
                // screen shows no new rows.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG,respon);
            // INVISIBLE hides the spinner while keeping its layout space.
            loadProgress.setVisibility(View.INVISIBLE);
            try{
                // A new adapter over the filled lists, once set, makes the ListView draw the
                // fetched readings.
                adapter = new waterListAdapter(WaterRate.this,device_array,date_array,time_array,result_array,rate_array);
                readingsLv.setAdapter(adapter);
            }catch (Exception e){

            }
        }
    }

}
