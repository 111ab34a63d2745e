/*
 * Fills a title text view, an image and a web view from the extras of the intent that started it.
 * FAQDetails reuses it unchanged for FAQs. initUI must run before the extras are applied, because
 * the three fields are null until then.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import tech.drarivia.com.techcare.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows one offer, whose title, details HTML and photo URL arrive as the extras "title",
 * "descrip" and "photo" from SpecialOffers.
 */
public class OffersDetails extends AppCompatActivity {

    TextView txtTitle;
    ImageView imgPhoto;
    WebView webDetais;
    private static String TAG = OffersDetails.class.getCanonicalName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Looks up the views first; the three lines below write into them.
        initUI();

        Intent intent = getIntent();
        txtTitle.setText(intent.getStringExtra("title"));
        // Picasso fetches the photo URL off the UI thread and sets the image when it arrives, so
        // onCreate does not wait for it.
        Picasso.with(this).load(intent.getStringExtra("photo")).into(imgPhoto);
        // The "descrip" extra is an HTML string, not an address. With a null base URL and no
        // history URL, the web view renders that markup directly.
        webDetais.loadDataWithBaseURL(null, intent.getStringExtra("descrip"), "text/html", "UTF-8", null);
    }

    private void initUI() {
        try {
            // The ids come from the offers_details layout set in onCreate; findViewById searches
            // that content.
            txtTitle = findViewById(R.id.textView2);
            imgPhoto = findViewById(R.id.imageView7);
            webDetais = findViewById(R.id.web);
        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
