package com.evdabex.happy_apps.manager;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each string as one row.
 */
public class MyAdapter extends ArrayAdapter<String> {

    public MyAdapter(Context context, String[] items) {
        // Each row is the platform's single-TextView layout, so tests can cast a row's view to
        // TextView.
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
