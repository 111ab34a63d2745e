/*
 * Loads the FatData object in the background and shows two of its values, muscle and fat, in
 * kilograms. Each subclass picks the two values and the screen title through its constructor.
 * onCreate sets the layout and title, reads the token from the "Tech_care" preferences, then
 * starts get_area. get_area sends the token in a "Token" header and stores the two strings in the
 * muscle and fat fields on its worker thread. onPostExecute reads those fields on the UI thread.
 * If the request fails, answers other than 200 or lacks either key, the text views keep their
 * layout text.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * One area of the FatRatioBody map: loads FatData with the stored token, as FatRatioBody does,
 * and shows that area's muscle and fat values under the area's title. Each area screen names its
 * two FatData keys and its title.
 */
public abstract class FatRatioArea extends AppCompatActivity {

    private static String TAG = FatRatioArea.class.getCanonicalName();
    /**
     * The two JSON keys read from the FatData answer and the string resource used as the title.
     * They are fixed once by the subclass constructor.
     */
    private final String muscleKey, fatKey;
    private final int titleId;
    /**
     * muscle and fat stay null until the background step parses both keys. onPostExecute uses null
     * to mean nothing arrived.
     */
    String token, muscle, fat;
    TextView txtMuscle, txtFat;

    /**
     * Package-private, so only the area subclasses call it. Their public no-argument constructors
     * are what Android uses to create the activity.
     */
    FatRatioArea(String muscleKey, String fatKey, int titleId) {
        this.muscleKey = muscleKey;
        this.fatKey = fatKey;
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fat_ratio_area);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(titleId));
        txtMuscle = findViewById(R.id.muscle);
        txtFat = findViewById(R.id.fat);
        // Same preferences file and key that Launch writes the token to. With no stored token, the
        // empty default is sent as the header value.
        token = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE).getString("token", "");
        // Started last, because the task reads token and its onPostExecute writes to txtMuscle and
        // txtFat, which are all set above.
        new get_area().execute();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private class get_area extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The address is the domain with "FatData" appended, so Constants.domain must end
                // with a slash: a domain ending "/api/" gives ".../api/FatData".
                HttpURLConnection conn = (HttpURLConnection) new URL(Constants.domain + "FatData").openConnection();
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Token", token);
                // Only a 200 answer is read. Any other code leaves both values null and the views
                // unchanged.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder body = new StringBuilder();
                    // Lines are joined without separators, which is enough for JSON.
                    for (String line; (line = reader.readLine()) != null; ) {
                        body.append(line);
                    }
                    JSONObject obj = new JSONObject(body.toString());
                    // getString throws JSONException when a key is missing. If the muscle key is
                    // present but the fat key is not, muscle is set while fat stays null, so
                    // nothing is shown.
                    muscle = obj.getString(muscleKey);
                    fat = obj.getString(fatKey);
                }
            } catch (IOException | JSONException e) {
                Log.e(TAG, "FatData " + e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Both values are required; one without the other shows neither.
            if (muscle != null && fat != null) {
                // With the strings FatRatioTest expects, a muscle value of "3" shows as "Muscle
                // mass: 3 kg".
                txtMuscle.setText(getString(R.string.muscle) + ": " + muscle + " " + getString(R.string.kgm));
                txtFat.setText(getString(R.string.fat) + ": " + fat + " " + getString(R.string.kgm));
            }
        }
    }
}
