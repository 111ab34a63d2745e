/*
 * Shows one advice entry handed over in the launching Intent. Its title goes into a text view, and
 * its photo URL is loaded into an image view through Picasso. Its link is opened in a WebView with
 * JavaScript and built-in zoom controls turned on.
 */
package tech.drarivia.com.techcare.Activites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import tech.drarivia.com.techcare.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MedicalAdviceDetails extends AppCompatActivity {

    TextView txtTitle;
    ImageView imgPhoto;
    WebView webDetais;
    String localization;
    private static String TAG = MedicalAdviceDetails.class.getCanonicalName();

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offers_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initUI();

        String locale = String.valueOf(getResources().getConfiguration().locale);
        if (locale.contains("en")) {

            localization = "2";
        } else {

            localization = "1";
        }


        // Extras are read by the same keys MedicalAdvice writes; a missing one comes back as null.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String descrip = intent.getStringExtra("descrip");
        String photo = intent.getStringExtra("photo");
        String link = intent.getStringExtra("link");

        txtTitle.setText(title);

        // Picasso fetches and decodes the image off the UI thread and sets it into imgPhoto when
        // it is ready.
        Picasso.with(this).load(photo).into(imgPhoto);

        WebSettings webSettings = webDetais.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);

        webDetais.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webDetais.loadUrl(link);

    }

    /**
     * Looks up the three views in the offers_details layout, so it must run after setContentView;
     * a failure is only logged.
     */
    private void initUI(){
        try {

            txtTitle = findViewById(R.id.textView2);
                        webDetais = findViewById(R.id.web);

            imgPhoto = findViewById(R.id.imageView7);


        } catch (Exception e){
            Log.e(TAG,"Error in initalize Ui "+e);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    class LoadListener {
        public void processHTML(String html) {

            Log.e("result",html);
        }
    }
}
