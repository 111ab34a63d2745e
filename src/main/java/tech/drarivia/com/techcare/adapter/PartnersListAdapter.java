/*
 * Builds partner rows from three parallel lists, where index i in each belongs to the same
 * partner. getCount follows the title list, so the picture and website lists must be at least as
 * long. Otherwise getView throws for the missing index. The website shown in text2 is what the
 * Partners screen reads when a row is tapped.
 */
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
 * One row per partner, from parallel lists: its name, its picture loaded by Picasso, and its
 * website in text2, where Partners reads it on a tap. The lists are copied, as heightListAdapter
 * does.
 */
public class PartnersListAdapter extends BaseAdapter {

    Context context;
    ArrayList<String> title_array, img_array, website_array;

    public PartnersListAdapter(Context context, ArrayList<String> title_array, ArrayList<String> img_array,
                               ArrayList<String> website_array) {
        this.context = context;
        // Copies are taken so a background fill of the caller's lists does not change rows on
        // show. PartnersTest checks this.
        this.title_array = new ArrayList<>(title_array);
        this.img_array = new ArrayList<>(img_array);
        this.website_array = new ArrayList<>(website_array);
    }

    @Override
    public int getCount() {
        // An empty title list gives zero rows, and getView is then never called.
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
        // A recycled row is reused, so every view in it is overwritten on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.partner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(title_array.get(position));
        ((TextView) convertView.findViewById(R.id.text2)).setText(website_array.get(position));
        // Picasso loads asynchronously into the row's photo. PartnersTest waits for this request.
        Picasso.with(context).load(img_array.get(position)).into((ImageView) convertView.findViewById(R.id.photo));
        return convertView;
    }
}
