/*
 * Shows the user's protein readings from the server in a list, reusing the water layout and its
 * adapter under a protein title. onCreate reads the saved token, builds the views, picks a
 * language code from the locale and starts get_Protein_details. The task shows the spinner and
 * sends a GET with the token header off the UI thread. It fills five parallel lists from a JSON
 * array, then hides the spinner and rebinds the list on the UI thread. The lists, token, locale
 * code and respon field are shared by the activity and the task.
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

public class Protein extends AppCompatActivity{
    private static String TAG = Protein.class.getCanonicalName();
    private ListView readingsLv;
    private AVLoadingIndicatorView loadProgress;
    String localization;
    /**
     * Last response body, set by the task so onPostExecute can log it; the "" start means the log
     * never gets null.
     */
    String respon = "";
    String token;

    /**
     * Parallel lists: index i of each holds one reading's device, date, time, result and protein
     * value, in the order waterListAdapter takes them.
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
        getSupportActionBar().setTitle(getString(R.string.protein_ratio));

        // If no token has been saved, "" is used and is still sent in the Token header.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);

        token = sharedPreferences.getString("token", "");

        // Runs before execute(), whose onPreExecute runs at once on this thread and uses
        // loadProgress.
        initUI();

        // Locale strings containing "en", like "en_GB", give code 2 and all others give 1; the
        // code is the middle segment of the request path.
        if(String.valueOf(getResources().getConfiguration().locale).contains("en"))
        {
            localization = "2";
        }else
        {
            localization = "1";
        }

        new get_Protein_details().execute();


    }


    private void initUI() {
        try {

            readingsLv = findViewById(R.id.list);
            // Attached over the empty lists first, so the list exists before data arrives.
            adapter = new waterListAdapter(Protein.this, device_array, date_array, time_array, result_array, rate_array);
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

    private class get_Protein_details extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Local buffer that hides the field; each branch copies it to the field when done.
                String respon = "";
                URL url = new URL(Constants.domain+"Protein/" + localization + "/1");

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Token", token);

                urlConnection.connect();

                // Only status 200 is read as a reading list. Other statuses fall through to the
                // error stream, when there is one.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line = "";
                    // Lines are joined without breaks and the whole text is parsed after each one,
                    // so a body over several lines is only read once its last part arrives; the
                    // JSONException from each partial parse is caught.
                    while ((line = reader.readLine()) != null) {
                        respon = respon + line;
                        try {

                            JSONArray obj = new JSONArray(respon);


                            for (int i = 0; i < obj.length(); i++) {

                                JSONObject jsonObject = obj.getJSONObject(i);


                                // Every field is read before any add, so a missing key throws
                                // before this reading touches the lists, keeping them the same
                                // length; readings before it stay.
                                String date_only = jsonObject.getString("dateOnly");
                                String device_name = jsonObject.getString("unit_name");
                                String value = jsonObject.getString("Protein");
                                String _time = jsonObject.getString("timeOnly");
                                String result = jsonObject.getString("result");


                                // The device comes from unit_name, and rate_array gets the Protein
                                // value, which the shared adapter receives in its last slot.
                                device_array.add(device_name);
                                date_array.add(date_only);
                                result_array.add(result);
                                time_array.add(_time);
                                rate_array.add(value);
                            }
                            // The body is complete: a later line would add every row again.
                            break;


                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    Protein.this.respon = respon;
                } else if (urlConnection.getErrorStream() != null) {
                    // The error body is gathered only so it can be logged.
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
                    Protein.this.respon = respon;
                }
            } catch (IOException e) {
                // A failed connection or read leaves the lists unchanged; onPostExecute still
                // hides the spinner.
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
                // A new adapter over the same lists makes the list show the rows added in the
                // background; any exception here is swallowed.
                adapter = new waterListAdapter(Protein.this, device_array, date_array, time_array, result_array, rate_array);
                readingsLv.setAdapter(adapter);
            }catch (Exception e)
            {

            }


        }
    }


}
