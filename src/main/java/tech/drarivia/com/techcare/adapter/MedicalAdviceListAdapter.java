package tech.drarivia.com.techcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import tech.drarivia.com.techcare.R;

/**
 * One row per item, from parallel lists. The title, details, image URL and link stand in
 * textView2 to textView5, where the screens read them back on a tap; the picture is loaded by
 * Picasso. The lists are copied, as heightListAdapter does.
 */
public class MedicalAdviceListAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> title_array, details_array, image_array, link_array;

    public MedicalAdviceListAdapter(Context context, ArrayList<String> title_array, ArrayList<String> details_array,
                                    ArrayList<String> image_array, ArrayList<String> link_array) {
        this.context = context;
        this.title_array = new ArrayList<>(title_array);
        this.details_array = new ArrayList<>(details_array);
        this.image_array = new ArrayList<>(image_array);
        this.link_array = link_array == null ? null : new ArrayList<>(link_array);
    }

    @Override
    public int getCount() {
        return title_array.size();
    }

    @Override
    public Object getItem(int position) {
        return title_array.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.post_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textView2)).setText(title_array.get(position));
        ((TextView) convertView.findViewById(R.id.textView3)).setText(details_array.get(position));
        ((TextView) convertView.findViewById(R.id.textView4)).setText(image_array.get(position));
        // FAQs and offers have no link.
        ((TextView) convertView.findViewById(R.id.textView5)).setText(link_array == null ? "" : link_array.get(position));
        Picasso.with(context).load(image_array.get(position)).into((ImageView) convertView.findViewById(R.id.photo));
        return convertView;
    }
}
