/*
 * Shows a paged list of special offers and opens OffersDetails for a tapped offer. onCreate builds
 * the views, picks a language code from the locale and starts get_offers for page 1; each tap on
 * the more button bumps pageNo and starts another get_offers. Each task downloads a JSON object
 * off the UI thread, appends its data rows to three parallel lists and stores its is_more flag.
 * Then, on the UI thread, it hides the spinner, rebinds the list over all rows so far and shows
 * the more button only when is_more is "1".
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import tech.drarivia.com.techcare.adapter.SpecialOffersListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SpecialOffers extends AppCompatActivity{
    private static String TAG = SpecialOffers.class.getCanonicalName();
    private ListView offersLv;
    private AVLoadingIndicatorView loadProgress;
    String localization;
    /**
     * Last response body, set by the task for the log in onPostExecute; "" until then.
     */
    String respon = "";
    /**
     * Set from each parsed page; stays null until a page parses.
     */
    String is_more;

    /**
     * Parallel lists: index i holds one offer's title, details and image URL; pages append, so
     * they hold every row loaded so far.
     */
    ArrayList<String> title_array = new ArrayList<>();
    ArrayList<String> details_array = new ArrayList<>();
    ArrayList<String> image_array = new ArrayList<>();
    ImageView imgMore;

    SpecialOffersListAdapter adapter;
    /**
     * Next page to request; starts at 1 and grows by one per tap on the more button.
     */
    int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_advice);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Before execute(), because onPreExecute runs at once and uses loadProgress, and before
        // the listeners below, which use offersLv and imgMore.
        initUI();

        // Locales whose string form contains "en", such as "en_US", give code 2; others give 1.
        // The code is the third path segment of the request.
        if(String.valueOf(getResources().getConfiguration().locale).contains("en"))
        {
            localization = "2";
        }else
        {
            localization = "1";
        }

        new get_offers().execute();

        offersLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Passes the text shown in the row's textView2, textView3 and textView4 under the
                // keys title, descrip and photo.
                String title = ((TextView) view.findViewById(R.id.textView2)).getText().toString();
                String dtails = ((TextView) view.findViewById(R.id.textView3)).getText().toString();
                String photo = ((TextView) view.findViewById(R.id.textView4)).getText().toString();

                Intent intent = new Intent(SpecialOffers.this,OffersDetails.class);
                intent.putExtra("title",title);
                intent.putExtra("descrip",dtails);
                intent.putExtra("photo",photo);

                startActivity(intent);

            }
        });

        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after the first load, a tap asks for page 2 and its rows are appended
                // after page 1's.
                pageNo = pageNo +1;
                new get_offers().execute();
            }
        });

    }

    private void initUI() {
        try {

            offersLv = findViewById(R.id.list);
            adapter = new SpecialOffersListAdapter(SpecialOffers.this, title_array, details_array, image_array);
            offersLv.setAdapter(adapter);


            loadProgress = findViewById(R.id.avi);

            imgMore = findViewById(R.id.more);
            // Hidden until a page reports is_more as "1".
            imgMore.setVisibility(View.GONE);


        } catch (Exception exp) {
            Log.e(TAG, "Error in initalize Ui " + exp);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_offers extends AsyncTask<Void, Void, Void> {

        // Taken when the task is made, on the UI thread, so each tap fetches the page it asked for.
        final int page = pageNo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                String respon = "";
                // Built from the captured page, so with code 2 and page 3 the path after the
                // domain is Category/1/2/3.
                URL url = new URL(Constants.domain+"Category/1/" + localization + "/"+page);


                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setRequestProperty("Accept", "application/json");

                urlConnection.connect();

                // Only status 200 is parsed. Any other status reads the error stream, if any, for the
                // log.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line = "";
                    // Lines are joined without breaks and the whole text parsed after each, so an
                    // object split over lines parses only once complete; partial parses throw a
                    // caught JSONException.
                    while ((line = reader.readLine()) != null) {
                        respon = respon + line;
                        try {

                            JSONObject obj = new JSONObject(respon);

                            // Read before the data array, so a page whose rows fail to parse still
                            // updates is_more.
                            is_more = obj.getString("is_more");

                            JSONArray jsonArray = obj.getJSONArray("data");



                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);


                                // All fields are read before any add, so a missing key throws
                                // before the lists change and they stay aligned; rows of this page
                                // added before it remain.
                                String title = jsonObject.getString("title");
                                String detail = jsonObject.getString("details");
                                String photoName = jsonObject.getString("photoName");


                                title_array.add(title);
                                details_array.add(detail);
                                image_array.add("https://www.health-device.example/uploads/" + photoName);
                            }
                            // The body is complete: a later line would add every row again.
                            break;


                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    SpecialOffers.this.respon = respon;
                } else if (urlConnection.getErrorStream() != null) {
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
                    SpecialOffers.this.respon = respon;
                }
            } catch (IOException e) {
                // An IO failure leaves the lists and is_more as they were; onPostExecute still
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
                adapter = new SpecialOffersListAdapter(SpecialOffers.this, title_array, details_array, image_array);
                offersLv.setAdapter(adapter);

                // Only the exact string "1" shows the button. While is_more is null, equals throws
                // inside the try after the adapter is set, so the button keeps its current
                // visibility.
                if(is_more.equals("1"))
                {
                    imgMore.setVisibility(View.VISIBLE);
                }else
                {
                    imgMore.setVisibility(View.GONE);
                }
            }catch (Exception e)
            {

            }


        }
    }
}
