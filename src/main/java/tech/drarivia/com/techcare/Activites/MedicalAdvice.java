/*
 * Shows a paged list of medical advice entries fetched from the server, and opens one in a detail
 * screen when it is tapped. onCreate sets up the list, picks a language code from the device
 * locale and starts a background task for page 1. Each tap on the more image raises pageNo and
 * starts another task. Each task appends that page's rows to four parallel lists the list adapter
 * also holds. Back on the UI thread it rebinds the adapter and shows the more image only when the
 * server reported is_more as "1".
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
import tech.drarivia.com.techcare.adapter.MedicalAdviceListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MedicalAdvice extends AppCompatActivity {
    ImageView  imgMore;
    /**
     * localization is the language code sent in the request path. is_more is written by the
     * background task from each parsed response and read afterwards on the UI thread, so it keeps
     * the last parsed value when a later fetch parses nothing.
     */
    String localization,is_more;
    private static String TAG  = MedicalAdvice.class.getCanonicalName();
    /**
     * Raw body of the latest response, OK or error, kept only for the debug log in onPostExecute.
     */
    String respon ="";
    MedicalAdviceListAdapter adapter;
    private ListView adviceLv;
    private AVLoadingIndicatorView loadProgress;
    /**
     * Four parallel lists in which index i of each belongs to the same entry. They are only
     * appended to, so each page's rows land after those of earlier pages.
     */
    ArrayList<String> title_array = new ArrayList<>();
    ArrayList<String> details_array = new ArrayList<>();
    ArrayList<String> image_array = new ArrayList<>();
    ArrayList<String> link_array = new ArrayList<>();
    /**
     * Page to request next. It starts at 1, and each more tap raises it before a task is built.
     */
    int pageNo = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medical_advice);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initUI();


        // Any locale string containing "en", such as "en_US", gives code "2"; every other locale
        // gives "1".
        String locale = String.valueOf(getResources().getConfiguration().locale);
        if(locale.contains("en"))
        {

            localization = "2";
        }
        else {

            localization = "1";
        }

        // Runs after initUI, so the spinner and list the task touches already exist.
        new get_medical_advice().execute();
        adviceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The values are read back from the tapped row's TextViews, so the detail screen
                // gets whatever text the adapter put into those four views.
                String title = ((TextView)view.findViewById(R.id.textView2)).getText().toString();
                String descrip =((TextView) view.findViewById(R.id.textView3)).getText().toString();
                String photo =((TextView) view.findViewById(R.id.textView4)).getText().toString();
                String link =((TextView) view.findViewById(R.id.textView5)).getText().toString();


                // These extra keys must match the ones MedicalAdviceDetails reads.
                Intent intent = new Intent(MedicalAdvice.this,MedicalAdviceDetails.class);
                intent.putExtra("title",title);
                intent.putExtra("descrip",descrip);
                intent.putExtra("photo",photo);
                intent.putExtra("link",link);
                startActivity(intent);
            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raised before the task is built, so the task's page field captures the new
                // number; two quick taps give two tasks for two different pages.
                pageNo++;
                new get_medical_advice().execute();

            }
        });
    }

    private void initUI() {
        try {

            adviceLv = findViewById(R.id.list);
            // The adapter is given the same list objects the task appends to.
            adapter = new MedicalAdviceListAdapter(this, title_array, details_array, image_array, link_array);
            adviceLv.setAdapter(adapter);

            loadProgress = findViewById(R.id.avi);
            imgMore = findViewById(R.id.more);


            // Stays hidden until a response says more pages exist.
            imgMore.setVisibility(View.GONE);
        } catch (Exception e) {

            Log.e(TAG, "Error in initalize Ui " + e);

        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_medical_advice extends AsyncTask<Void, Void, Void> {

        // Taken when the task is made, on the UI thread, so each tap fetches the page it asked for.
        final int page = pageNo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadProgress.setVisibility(View.VISIBLE);


        }

        @Override
        protected Void doInBackground(Void... arg0) {

            try {

                String respone = "";


                // With localization "2" and page 3, the address is Constants.domain followed by
                // "Category/2/2/3".
                URL url = new URL(Constants.domain+"Category/"+"2/"+localization+"/"+page);
                HttpURLConnection conne = (HttpURLConnection) url.openConnection();
                // Both the connect wait and the read wait are capped at 30 seconds. A timeout
                // throws an IOException, caught below, leaving the lists unchanged.
                conne.setReadTimeout(30000);
                conne.setConnectTimeout(30000);

                conne.setRequestMethod("GET");
                conne.setDoInput(true);
                conne.setRequestProperty("Accept", "application/json");


                conne.connect();

                int responseCode = conne.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader readerFirst = new BufferedReader(new InputStreamReader(conne.getInputStream()));
                    String nextFirst;
                    while ((nextFirst = readerFirst.readLine()) != null) {
                        //this is where you will do something with the data it reads
                        respone = respone + nextFirst;
                        // Lines are joined without newlines, and a parse is tried after each one.
                        // A body split over three lines fails on the first two, printing the
                        // JSONException, and succeeds on the third.
                        try {
                            JSONObject response = new JSONObject(respone);

                            // getString and getJSONArray throw if is_more or data is absent; that
                            // is handled like an incomplete body, and reading moves on to the next
                            // line.
                            is_more = response.getString("is_more");
                            JSONArray details = response.getJSONArray("data");

                            for (int i=0 ; i <details.length();i++){

                                JSONObject object = details.getJSONObject(i);

                               String title_txt = object.getString("title");
                                String details_txt = object.getString("details");
                                String photos_txt = object.getString("photoName");
                                String link_txt = object.getString("postUrl");


                                title_array.add(title_txt);
                                details_array.add(details_txt);
                                // Only the file name comes from the server; the fixed host and
                                // folder are put in front of it to form a full image URL.
                                image_array.add("https://www.media-host.example/uploads/"+photos_txt);
                                link_array.add(link_txt);
                            }
                            // The body is complete: a later line would add every row again.
                            break;

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            e1.printStackTrace();
                        }
                    }
                    // Kept for the log only; the parsed rows already live in the lists.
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
            Log.d(TAG,respon);

            loadProgress.setVisibility(View.INVISIBLE);

            try {


                // A fresh adapter over the same lists is set, so the list redraws with every row
                // gathered so far.
                adapter = new MedicalAdviceListAdapter(MedicalAdvice.this,
                        title_array, details_array, image_array, link_array);
                adviceLv.setAdapter(adapter);
                // If no response was ever parsed, is_more is still null. equals then throws, the
                // empty catch swallows it, and the more image keeps its current visibility.
                if (is_more.equals("1")){

                    imgMore.setVisibility(View.VISIBLE);

                }
                else {

                    imgMore.setVisibility(View.GONE);
                }


            } catch (Exception e){

            }
        }
    }


}
