/*
 * Shows muscle and fat values for several body regions on one screen, and opens a separate screen
 * for a region when it is tapped. onCreate binds views, picks a language code, reads the saved
 * token, starts get_FatData and then attaches click handlers. The task fetches FatData with the
 * token header and stores ten string fields from the response object. onPostExecute writes them
 * into ten text views, each followed by the kgm unit string. Those fields are the only state
 * passed from the background step to the UI step.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class FatRatioBody extends AppCompatActivity {

    private static String TAG = FatRatioBody.class.getCanonicalName();
    /**
     * Only respon starts as ""; localization and token stay null until onCreate sets them.
     */
    String localization,token,respon = "";
    /**
     * Tappable region layouts; each opens a detail activity, and both middle layouts open the same
     * one.
     */
    LinearLayout btnTopLeft,btnTopRight,btnBottomLeft,btnBootomRight,btnmid,btnmid2;
    TextView txtleft_arm_muscle,txtleft_arm_body,txtright_arm_muscle,txtright_arm_body,txtleft_foot_muscle;
    TextView txtright_foot_msucle,txtright_foot_body,txtleft_foot_body,txt_body_muscle,txt_body_ratio;
    /**
     * Copied from the response keys of the same names; null until a parse succeeds, in which case
     * the views show "null" before the unit.
     */
    String ZuotuiMuscle,ZuobiMuscle,YoubiMuscle,YoutuiMuscle,ZuobiFat,ZuotuiFat,YoubiFat,YoutuiFat,QuganMuscle,QuganFat;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fat_ratio);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.fat_block));

        initUI();

        Locale current = getResources().getConfiguration().locale;
        boolean boolEnglish = String.valueOf(current).contains("en");
        if (boolEnglish) {
            localization = "2";
        }
        else {
            localization = "1";
        }
        // Read before the task starts, because the background step sends this value as its Token
        // header.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        token =  sp.getString("token", "");

        // Started before the click handlers are attached; the handlers do not use the fetched
        // values, so a region screen can open before the fetch finishes.
        new get_FatData().execute();


        // btnTopLeft, bound to lin_arm_left, starts FatRatioTopRight.
        btnTopLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioTopRight.class);
                startActivity(i);
            }
        });

        // btnTopRight, bound to lin_arm_right, starts FatRatioTopleft.
        btnTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioTopleft.class);
                startActivity(i);
            }
        });
        // btnBootomRight, bound to lin_foot_right, starts FatRatioBottomLeft.
        btnBootomRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioBottomLeft.class);
                startActivity(i);
            }
        });

        // btnBottomLeft, bound to lin_foot_left, starts FatRatioBottomRight.
        btnBottomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioBottomRight.class);
                startActivity(i);
            }
        });
        btnmid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioMid.class);
                startActivity(i);
            }
        });
        // The second body layout leads to the same FatRatioMid screen as lin_body.
        btnmid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(FatRatioBody.this,FatRatioMid.class);
                startActivity(i);
            }
        });
    }

    /**
     * Looks up the six region layouts and ten value views by id; the text ids are not in region
     * order (text7 is left foot fat, text8 right foot muscle). Exceptions are logged, not
     * rethrown.
     */
    private void initUI() {
        try {
            btnTopRight = findViewById(R.id.lin_arm_right);
            btnTopLeft = findViewById(R.id.lin_arm_left);

            btnBottomLeft = findViewById(R.id.lin_foot_left);
            btnBootomRight = findViewById(R.id.lin_foot_right);

            btnmid = findViewById(R.id.lin_body);
            btnmid2 = findViewById(R.id.lin_body_1);

            txtleft_arm_muscle = findViewById(R.id.text2);
            txtleft_arm_body = findViewById(R.id.text3);

            txtright_arm_muscle = findViewById(R.id.text4);
            txtright_arm_body = findViewById(R.id.text5);

            txtleft_foot_muscle = findViewById(R.id.text6);
            txtright_foot_msucle = findViewById(R.id.text8);


            txtright_foot_body = findViewById(R.id.text9);
            txtleft_foot_body = findViewById(R.id.text7);

            txt_body_muscle = findViewById(R.id.text11);
            txt_body_ratio = findViewById(R.id.text10);



        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    /**
     * Wraps the base context with Calligraphy so the views get that library's font handling.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }




    private class get_FatData extends AsyncTask<Void, Void, Void> {

        /**
         * No loading indicator is shown for this fetch, unlike the list screens.
         */
        protected void onPreExecute() {
            super.onPreExecute();



        }


        protected Void doInBackground(Void... arg0) {

            try {

                String responseBody = "";

                // Path is just domain + "FatData"; the user is identified only by the Token
                // header.
                String urlString = Constants.domain+"FatData"; // URL to call


                URL url = new URL(urlString);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setReadTimeout(30000);
                urlConnection.setConnectTimeout(30000);
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);

                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Token",token);


                urlConnection.connect();


                int responseCode = urlConnection.getResponseCode();

                // Only a 200 response fills the ten fields; otherwise they keep their earlier
                // values, null on a first run.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = in.readLine()) != null) {
                        responseBody = responseBody + line;


                        // the text read so far is parsed after every line
                        try {
                            // No break follows a successful parse, so remaining lines are still
                            // appended and parsed. Each later success overwrites the ten fields
                            // from the longer text; a body split over three lines fails twice,
                            // then succeeds on the third.
                            JSONObject obj = new JSONObject(responseBody);

                            // getString throws on a missing key, so fields assigned before it keep
                            // their new values and later ones keep their old ones.
                            ZuotuiMuscle = obj.getString("ZuotuiMuscle");
                            ZuobiMuscle = obj.getString("ZuobiMuscle");
                            YoubiMuscle = obj.getString("YoubiMuscle");
                            YoutuiMuscle = obj.getString("YoutuiMuscle");

                            ZuobiFat = obj.getString("ZuobiFat");
                            ZuotuiFat = obj.getString("ZuotuiFat");
                            YoubiFat = obj.getString("YoubiFat");
                            YoutuiFat = obj.getString("YoutuiFat");

                            QuganMuscle = obj.getString("QuganMuscle");
                            QuganFat = obj.getString("QuganFat");



                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();

                        }
                    }


                    respon = responseBody;

                } else if (urlConnection.getErrorStream() != null) {

                    // The error body is collected only for the log line in onPostExecute.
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
         * Each view gets value + " " + the kgm string; a value of "3.2" becomes "3.2 " followed by
         * that resource's text.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);


            Log.d(TAG, respon);

            // The left-arm views show the Youbi values and the right-arm views the Zuobi values.
            txtleft_arm_muscle.setText(YoubiMuscle+" "+getString(R.string.kgm));
            txtleft_arm_body.setText(YoubiFat+" "+getString(R.string.kgm));

            txtright_arm_muscle.setText(ZuobiMuscle+" "+getString(R.string.kgm));
            txtright_arm_body.setText(ZuobiFat+" "+getString(R.string.kgm));

            // Left foot muscle shows YoutuiMuscle, right foot muscle shows ZuotuiMuscle.
            txtleft_foot_muscle.setText(YoutuiMuscle+" "+getString(R.string.kgm));
            txtright_foot_msucle.setText(ZuotuiMuscle+" "+getString(R.string.kgm));

            // Right foot fat shows ZuotuiFat, left foot fat shows YoutuiFat.
            txtright_foot_body.setText(ZuotuiFat+" "+getString(R.string.kgm));
            txtleft_foot_body.setText(YoutuiFat+" "+getString(R.string.kgm));

            // txt_body_muscle shows QuganFat and txt_body_ratio shows QuganMuscle.
            txt_body_muscle.setText(QuganFat+" "+getString(R.string.kgm));
            txt_body_ratio.setText(QuganMuscle+" "+getString(R.string.kgm));

        }
    }
}
