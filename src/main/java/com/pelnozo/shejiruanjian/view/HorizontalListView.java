/*
 * Lays out one view per adapter item side by side in a LinearLayout inside a horizontal scroller.
 * A tap on an item goes to the click listener with that item's position and id. Each setAdapter
 * call rebuilds the whole row.
 */
package com.pelnozo.shejiruanjian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of an adapter's item views; a tap reports the item's position.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private AdapterView.OnItemClickListener listener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            // Every item is built at once with no view recycling, so the row holds exactly
            // getCount() children.
            View item = adapter.getView(i, null, row);
            // The listener is read at tap time, so it may be set after setAdapter. The AdapterView
            // argument passed on is null.
            item.setOnClickListener(v -> listener.onItemClick(null, v, position, adapter.getItemId(position)));
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }
}
