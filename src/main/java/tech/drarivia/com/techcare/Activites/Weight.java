/*
 * Draws a line chart of weight readings fetched from the server. onCreate loads the saved token,
 * builds a list adapter over four parallel lists, picks a language code from the locale, and
 * configures the chart with an empty label list and an empty entry list. It then starts
 * get_weight_details. That task issues an authenticated GET on a worker thread and, for each JSON
 * array element, adds the row fields to the four lists, a date label to xVals and a weight entry
 * to yVals, at matching positions. onPostExecute then rebuilds the adapter and calls setData,
 * which turns xVals and yVals into the chart's single data set and redraws it.
 */
package tech.drarivia.com.techcare.Activites;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.drarivia.com.techcare.R;
import tech.drarivia.com.techcare.Utils.Constants;
import tech.drarivia.com.techcare.adapter.heightListAdapter;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The activity itself is the chart's gesture and value-selection listener. Both are registered in
 * onCreate.
 */
public class Weight extends AppCompatActivity implements OnChartGestureListener, OnChartValueSelectedListener {

    private static String TAG = Weight.class.getCanonicalName();
    int x = 0;
    /**
     * Both are set in onCreate before the task starts, and doInBackground reads them for the URL
     * and the Token header.
     */
    String token,localization;

    heightListAdapter adapter;

    /**
     * Holds the last full response body, so that onPostExecute can log it. It stays empty when
     * nothing was read.
     */
    String respon = "";

    /**
     * These are created in onCreate before the task runs, filled in doInBackground, and read by
     * setData. Label j in xVals belongs to the entry whose x index is j.
     */
    ArrayList<String> xVals;
    ArrayList<Entry> yVals;
    /**
     * Parallel row lists: each reading adds exactly one element to each list, so the lists stay
     * the same length.
     */
    ArrayList<String> device_array = new ArrayList<>();
    ArrayList<String> date_array = new ArrayList<>();
    ArrayList<String> time_array = new ArrayList<>();
    ArrayList<String> result_array = new ArrayList<>();

    private LineChart mChart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.weight));

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Tech_care", Context.MODE_PRIVATE);
        // An empty string is used when no token is stored, and it is still sent as the header
        // value.
        token = sharedPreferences.getString("token","");
        initUI();
        String staticLocale = String.valueOf(getResources().getConfiguration().locale);
        // A locale string such as "en_US" contains "en" and selects "2". Otherwise the code is
        // "1".
        if (staticLocale.contains("en")){
            localization = "2";
        }else {
            localization = "1";
        }

        mChart = findViewById(R.id.linechart);
        mChart.setOnChartGestureListener(Weight.this);
        mChart.setOnChartValueSelectedListener(Weight.this);
        mChart.setDrawGridBackground(false);

        xVals = new ArrayList<>();
        yVals = new ArrayList<>();

        mChart.getLegend().setForm(Legend.LegendForm.LINE);
        mChart.setDescription("Weight Chart");
        mChart.setNoDataTextDescription("Your weight data chart.");

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // The left axis is fixed to the range 0 to 150, so the scale does not change with the
        // data.
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.removeAllLimitLines();
        yAxis.setAxisMaxValue(150f);
        yAxis.setAxisMinValue(0);

        yAxis.enableGridDashedLine(10f, 10f, 0f);

        yAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        yAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis shows values. The right axis is switched off.
        mChart.getAxisRight().setEnabled(false);

        //Animation at start
        mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);

        XAxis xAxis = mChart.getXAxis();
        // setSpaceBetweenLabels(1) sets the spacing value the chart uses to decide how many x
        // labels it skips.
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // A 270-degree rotation turns each date label upright along the bottom axis.
        xAxis.setLabelRotationAngle(270);




        // This first draw happens before any data is set, so the chart shows its no-data text
        // until setData runs.
        mChart.invalidate();

        // Started only after xVals and yVals exist and the chart is configured, since
        // doInBackground adds to those lists.
        new get_weight_details().execute();
    }



    private void initUI() {
        try {
            // Builds the list adapter over the four lists while they are still empty.
            adapter = new heightListAdapter(this,device_array,date_array,time_array,result_array);

        } catch (Exception e) {
            Log.e(TAG, "Error in initalize Ui " + e);
        }
    }

    /**
     * This must run on the UI thread after doInBackground has filled xVals and yVals.
     * onPostExecute calls it there.
     */
    private void setData() {

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals, "Date");
        // Fill alpha uses the 0 to 255 range, so 110 makes the area under the line
        // semi-transparent.
        set1.setFillAlpha(110);

        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        // The chart holds a single data set, labelled "Date" in the line-form legend.
        dataSets.add(set1); // add the datasets


        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);


        // set data
        mChart.setData(data);

        //  dont forget to refresh the drawing
        mChart.invalidate();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * The chart gesture callbacks are required by OnChartGestureListener but do nothing, so
     * gestures only drag or scale the chart.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Tapping a value selects it but triggers no further action.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    private class get_weight_details extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            // There is no loading indicator here. The chart's no-data text stands in until the
            // data arrives.
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // With localization "2", the path is Constants.domain followed by "Weight/2/1".
                URL url = new URL(Constants.domain + "Weight/"+localization+"/1");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Each timeout is 30000 ms, which is 30 seconds. A timeout throws an IOException,
                // which the outer catch handles.
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Token", token);
                conn.connect();

                String respo = "";


                int response_code = conn.getResponseCode();

                // Check if successful connection made
                if (response_code == HttpURLConnection.HTTP_OK) {

                    // Read data sent from server
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));

                    String line;

                    // The collected text is parsed after every line. A partial array fails with
                    // JSONException, which is caught, and reading continues until the full array
                    // parses.
                    while ((line = reader.readLine()) != null) {
                        respo += line;
                        try {
                            JSONArray jsonArray = new JSONArray(respo);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String date_txt = jsonObject.getString("dateOnly");
                                String time_txt = jsonObject.getString("timeOnly");
                                String device_name = jsonObject.getString("device_name");
                                // The weight must be number text, such as "72" or "72.5", for
                                // Float.parseFloat below.
                                String weight_txt = jsonObject.getString("weight");


                                device_array.add(device_name);
                                date_array.add(date_txt);
                                time_array.add(time_txt);
                                // The raw weight text is the fourth column of the list rows.
                                result_array.add(weight_txt);

                                float weight = Float.parseFloat(weight_txt);
                                x++;
                                Log.d("wet",""+weight);
                                // xVals and yVals both start empty and grow once per element, so
                                // position i holds this element's date label and weight.
                                xVals.add(date_txt);
                                // This chart version's Entry takes the value and the x index. If
                                // the weights are 70, 71.5 and 72, the entries are (70,0),
                                // (71.5,1) and (72,2), drawn under dates 0, 1 and 2.
                                yVals.add(new Entry(weight, i));

                            }
                            // The body is complete: a later line would add every row again.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.printStackTrace();
                        }
                    }
                    respon = respo;

                } else if (conn.getErrorStream() != null) {
                    InputStream input = conn.getErrorStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));

                    String line;

                    try {
                        // Reads the error body line by line so that it can be logged.
                        while ((line = reader.readLine()) != null) {
                            respo += line;
                            try {
                                JSONObject jsonObject = new JSONObject(respo);

                            } catch (Exception e) {

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    respon = respo;
                }
            } catch (IOException e) {
                // A network or read failure leaves the lists and the chart data empty.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG,respon);
            try{
                adapter = new heightListAdapter(Weight.this,device_array,date_array,time_array,result_array);
                // setData runs only if building the adapter did not throw. Any exception from
                // either step is caught and dropped.
                setData();
            }catch (Exception e){

            }
        }
    }

}
