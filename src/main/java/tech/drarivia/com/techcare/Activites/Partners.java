/*
 * Fetches a list of partners from the server and opens a partner's website when its row is tapped.
 * onCreate builds the views, picks a language code from the locale and starts get_partners. That
 * task shows the spinner and downloads a JSON array off the UI thread into three parallel lists.
 * It then hides the spinner and rebinds the list. The activity and the task share those lists, the
 * locale code and the respon field.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import tech.drarivia.com.techcare.adapter.PartnersListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Partners extends AppCompatActivity{
    private static String TAG = Partners.class.getCanonicalName();
    private ListView partnersLv;
    private AVLoadingIndicatorView loadProgress;
    String localization;
    /**
     * Last response body, copied in by the task only for the log in onPostExecute; starting at ""
     * keeps that call from getting null.
     */
    String respon = "";

    /**
     * Parallel lists: index i of each holds one partner's title, image URL and website.
     */
    ArrayList<String> title_array = new ArrayList<>();
    ArrayList<String> img_array = new ArrayList<>();
    ArrayList<String> website_array = new ArrayList<>();

    PartnersListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partners_layout);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must come before execute(), which runs onPreExecute at once on this thread, and that
        // uses loadProgress found here.
        initUI();

        // A locale whose string form contains "en", such as "en_US", gives code 2; any other, such
        // as "ar_EG", gives 1. The code ends the request path.
        if(String.valueOf(getResources().getConfiguration().locale).contains("en"))
        {
            localization = "2";
        }else
        {
            localization = "1";
        }

        new get_partners().execute();

        partnersLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Whatever the row's text2 view shows is parsed as the URI and handed to any app
                // that handles ACTION_VIEW for it.
                String url = ((TextView) view.findViewById(R.id.text2)).getText().toString();

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });


    }

    private void initUI() {
        try {

            partnersLv = findViewById(R.id.list);
            // Bound to the empty lists so the list is attached before data arrives.
            adapter = new PartnersListAdapter(Partners.this, title_array, img_array, website_array);
            partnersLv.setAdapter(adapter);


            loadProgress = findViewById(R.id.avi);

        } catch (Exception exp) {
            Log.e(TAG, "Error in initalize Ui " + exp);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_partners extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                String respon = "";
                URL url = new URL(Constants.domain + "partner/" + localization);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // 30000 ms, so 30 seconds each for connecting and for each read.
                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.connect();

                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line = "";
                    // readLine drops line breaks, so lines are joined with none, and the text so
                    // far is parsed after each one: a body split over three lines fails twice with
                    // a caught JSONException and parses on the third.
                    while ((line = reader.readLine()) != null) {
                        respon = respon + line;
                        try {

                            JSONArray obj = new JSONArray(respon);


                            for (int i = 0; i < obj.length(); i++) {

                                JSONObject jsonObject = obj.getJSONObject(i);


                                // All fields are read before any add, so a missing key throws
                                // before this element reaches the lists and they stay aligned;
                                // earlier elements stay added.
                                String title = jsonObject.getString("title");
                                String img = jsonObject.getString("photoName");
                                String website = jsonObject.getString("website");

                                title_array.add(title);
                                website_array.add(website);
                                img_array.add("https://www.health-device.example/uploads/" + img);
                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    Partners.this.respon = respon;
                } else if (urlConnection.getErrorStream() != null) {
                    // For any status but 200, the error body, if present, is only gathered for the
                    // log.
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
                    Partners.this.respon = respon;
                }
            } catch (IOException e) {
                // On a network failure the lists stay as they were, and onPostExecute still hides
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
                // A new adapter over the same lists makes the rows added in the background show.
                adapter = new PartnersListAdapter(Partners.this, title_array, img_array, website_array);
                partnersLv.setAdapter(adapter);
            }catch (Exception e)
            {

            }


        }
    }





}
