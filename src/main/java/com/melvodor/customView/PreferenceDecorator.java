package com.melvodor.customView;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a list; orientation is a LinearLayoutManager orientation.
 */
public class PreferenceDecorator extends DividerItemDecoration {

    public PreferenceDecorator(Context context, int orientation) {
        super(context, orientation);
    }
}
