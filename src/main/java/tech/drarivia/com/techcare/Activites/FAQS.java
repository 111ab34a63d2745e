/*
 * Shows a paged list of FAQ entries fetched from the server and opens a detail screen for a tapped
 * entry. onCreate picks a language code from the device locale and starts a get_faqs task. Its
 * background step fetches the page in pageNo, appends each row's title, details and image address
 * to three parallel lists, and records is_more. onPostExecute then rebinds a new adapter over
 * those same lists and shows the more button only when is_more is "1". Each tap on that button
 * raises pageNo and starts another task, so later pages are added after earlier rows instead of
 * replacing them.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;
import tech.drarivia.com.techcare.adapter.FAQsListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FAQS extends AppCompatActivity {


    private static String TAG = FAQS.class.getCanonicalName();
    private ListView faqsLv;
    private AVLoadingIndicatorView loadProgress;
    FAQsListAdapter adapter;
    /**
     * Raw text of the last response, kept so onPostExecute can log it.
     */
    String respon ="";
    String localization ;
    /**
     * Three parallel lists: index i in each belongs to the same FAQ row. They are only appended
     * to, so they hold every page loaded so far, e.g. 10 rows from page 1 plus 10 from page 2
     * gives 20.
     */
    ArrayList<String> title_array = new ArrayList<>();
    ArrayList<String> details_array = new ArrayList<>();
    ArrayList<String> image_array = new ArrayList<>();
    /**
     * Written on the background thread from the last parsed response and read in onPostExecute;
     * null until a response parses.
     */
    String is_more ;
    ImageView imgMore;
    /**
     * Next page to request, starting at 1.
     */
    int pageNo = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_advice);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        initUI();

        // A locale whose string form contains "en", e.g. "en_US", selects "2"; any other selects
        // "1". The value becomes a path segment of the request URL.
        Locale current = getResources().getConfiguration().locale;
        boolean boolEnglish = String.valueOf(current).contains("en");
        if (boolEnglish) {
            localization = "2";
        }
        else {
            localization = "1";
        }

        new get_faqs().execute();
        // Detail data is read from the tapped row's own text views, not from the lists, so this
        // relies on the adapter writing title, details and image address into textView2, textView3
        // and textView4.
        faqsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {


                String title = ((TextView) view.findViewById(R.id.textView2)).getText().toString();
                String descrip = ((TextView) view.findViewById(R.id.textView3)).getText().toString();
                String photo = ((TextView) view.findViewById(R.id.textView4)).getText().toString();

                Intent i = new Intent(FAQS.this,FAQDetails.class);
                i.putExtra("title",title);
                i.putExtra("descrip",descrip);
                i.putExtra("photo",photo);
                startActivity(i);
            }
        });


        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incremented before the task is built, because the task copies pageNo into its
                // page field when constructed; the first tap requests page 2.
                pageNo++;
                new get_faqs().execute();
            }
        });

    }

    /**
     * Binds the list to an adapter over the shared lists and hides the more button until a
     * response reports more pages; any exception here is only logged.
     */
    private void initUI() {
        try {
            faqsLv = findViewById(R.id.list);
            adapter = new FAQsListAdapter(this, title_array,details_array,image_array);
            faqsLv.setAdapter(adapter);
            loadProgress = findViewById(R.id.avi);
            imgMore = findViewById(R.id.more);
            imgMore.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    /**
     * Wraps the base context with Calligraphy so the activity's views get that library's font
     * handling.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }





    /**
     * An AsyncTask instance can execute only once, so every page request creates a new instance.
     */
    private class get_faqs extends AsyncTask<Void, Void, Void> {

        // Taken when the task is made, on the UI thread, so each tap fetches the page it asked for.
        final int page = pageNo;

        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);

        }


        protected Void doInBackground(Void... arg0) {

            try {

                String responseBody = "";

                // Path is domain + "Category/3/<language>/<page>", e.g. Category/3/2/1 for the
                // first page under an English locale.
                String urlString = Constants.domain+"Category/"+ 3+"/"+localization+"/"+page; // URL to call


                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                // Connect and read each give up after 30 seconds; the IOException lands in the
                // outer catch and the task ends without adding rows.
                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);

                urlConnection.setRequestProperty("Accept", "application/json");


                urlConnection.connect();


                int responseCode = urlConnection.getResponseCode();

                // Only a 200 response is parsed into rows; any other code just collects the error
                // body for logging.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        responseBody = responseBody + line;


                        // the text read so far is parsed after every line
                        try {
                            JSONObject obj = new JSONObject(responseBody);

                            is_more = obj.getString("is_more");


                            JSONArray resp_order = obj.getJSONArray("data");

                            JSONObject first_details;
                            // Each element of data adds exactly one entry to each list, keeping
                            // the three lists the same length.
                            for (int i = 0; i < resp_order.length(); i++) {


                                first_details = resp_order.getJSONObject(i);

                                String title = first_details.getString("title");
                                String details = first_details.getString("details");
                                String photoName = first_details.getString("photoName");

                                title_array.add(title);
                                details_array.add(details);

                                // The stored image value is a fixed upload address followed by
                                // photoName.
                                String str = "https://www.vendor-site.example/uploads/"+photoName;

                                image_array.add(str);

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

                    // The error body is joined into one string; the parse result below is
                    // discarded, so it never touches the lists or is_more.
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
         * Runs on the UI thread; a fresh adapter over the same lists shows every row collected so
         * far. If is_more was never set, equals throws and the empty catch leaves the button's
         * visibility as it was.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            Log.d(TAG, respon);
            loadProgress.setVisibility(View.INVISIBLE);
            try {
                adapter = new FAQsListAdapter(FAQS.this, title_array,details_array,image_array);
                faqsLv.setAdapter(adapter);

                // Only the exact string "1" shows the more button; any other value hides it.
                if (is_more.equals("1"))
                {
                    imgMore.setVisibility(View.VISIBLE);
                }
                else
                {
                    imgMore.setVisibility(View.GONE);
                }
            }
            catch (Exception e)
            {
            }

        }
    }


}
