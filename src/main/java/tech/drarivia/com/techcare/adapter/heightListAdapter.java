package tech.drarivia.com.techcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tech.drarivia.com.techcare.R;

/**
 * One row per reading, from parallel lists: index i in each list belongs to the same reading.
 * The row shows its result, device, date and time. The lists are copied, so the worker thread that
 * fills the screen's lists never changes the rows on show; a new adapter shows the new rows.
 */
public class heightListAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> device_array, date_array, time_array, result_array;

    public heightListAdapter(Context context, ArrayList<String> device_array, ArrayList<String> date_array,
                             ArrayList<String> time_array, ArrayList<String> result_array) {
        this.context = context;
        this.device_array = new ArrayList<>(device_array);
        this.date_array = new ArrayList<>(date_array);
        this.time_array = new ArrayList<>(time_array);
        this.result_array = new ArrayList<>(result_array);
    }

    @Override
    public int getCount() {
        return device_array.size();
    }

    @Override
    public Object getItem(int position) {
        return result_array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reading_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.device)).setText(device_array.get(position));
        ((TextView) convertView.findViewById(R.id.date)).setText(date_array.get(position));
        ((TextView) convertView.findViewById(R.id.time)).setText(time_array.get(position));
        ((TextView) convertView.findViewById(R.id.result)).setText(result_array.get(position));
        convertView.findViewById(R.id.rate).setVisibility(View.GONE);
        return convertView;
    }
}
