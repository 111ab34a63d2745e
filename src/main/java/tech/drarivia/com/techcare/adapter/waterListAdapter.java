/*
 * Extends the reading rows with a rate value. The parent always hides the rate view; this subclass
 * fills it and shows it again. rate_array is copied like the parent's lists, and it must be as
 * long as the device list the count follows.
 */
package tech.drarivia.com.techcare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import tech.drarivia.com.techcare.R;

/**
 * A reading row as heightListAdapter shows it, plus the rate list: the measured value, shown
 * under the result.
 */
public class waterListAdapter extends heightListAdapter {

    ArrayList<String> rate_array;

    public waterListAdapter(Context context, ArrayList<String> device_array, ArrayList<String> date_array,
                            ArrayList<String> time_array, ArrayList<String> result_array, ArrayList<String> rate_array) {
        super(context, device_array, date_array, time_array, result_array);
        this.rate_array = new ArrayList<>(rate_array);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent builds or reuses the row and sets its four texts. It also sets rate to GONE,
        // so VISIBLE has to be set again after it on every call, recycled rows included.
        View row = super.getView(position, convertView, parent);
        TextView rate = row.findViewById(R.id.rate);
        rate.setText(rate_array.get(position));
        rate.setVisibility(View.VISIBLE);
        return row;
    }
}
