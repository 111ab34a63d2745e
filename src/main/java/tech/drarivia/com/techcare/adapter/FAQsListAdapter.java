package tech.drarivia.com.techcare.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * FAQ rows: as MedicalAdviceListAdapter shows them, without a link.
 */
public class FAQsListAdapter extends MedicalAdviceListAdapter {

    public FAQsListAdapter(Context context, ArrayList<String> title_array, ArrayList<String> details_array,
                           ArrayList<String> image_array) {
        super(context, title_array, details_array, image_array, null);
    }
}
