/*
 * Lists the screen names from R.array.screens and, on a tap, starts the activity at the same index
 * in SCREENS. The two arrays are matched only by position. Adding, removing or reordering a screen
 * means changing both together. Launch and MainActivityTest also find screens through SCREENS.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import tech.drarivia.com.techcare.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The start: lists the screens by the names in R.array.screens; a tap opens that screen.
 */
public class MainActivity extends AppCompatActivity {

    /** In the order of R.array.screens. */
    static final Class<?>[] SCREENS = {
            AboutUs.class, BasciMetabolisim.class, BloodPressure.class, BodyMass.class, FatRate.class,
            MuscleMass.class, Protein.class, Pulse.class, Temperature.class, WaterRate.class, Weight.class,
            FatRatioBody.class, FAQS.class, MedicalAdvice.class, SpecialOffers.class, Partners.class};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        ListView list = findViewById(R.id.list);
        // simple_list_item_1 shows each string in a single text view. The string array fixes both
        // the row count and the order.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.screens)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes SCREENS directly. Position 11 starts FatRatioBody,
                // whose row MainActivityTest expects to read "Body fat map".
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
