/*
 * Adapts a list of HouseEntity to course card views: count and items come straight from the list,
 * each item's id is its position, and getView fills one card's logo, title and content.
 */
package com.pelnozo.shejiruanjian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.entity.HouseEntity;

import java.util.List;

/**
 * Course cards (thumbnail, title, subtitle) for a HorizontalListView.
 */
public class HorizontalCourseAdapter extends BaseAdapter {
    private final Context context;
    private final List<HouseEntity> list;

    public HorizontalCourseAdapter(Context context, List<HouseEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused as is, and all three of its fields are set again below, so no
        // data from an earlier card lingers.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
        }
        // The list is held by reference, not copied, so later changes to it show only after the
        // host calls notifyDataSetChanged.
        HouseEntity entity = list.get(position);
        ((ImageView) view.findViewById(R.id.logo)).setImageResource(entity.logo);
        ((TextView) view.findViewById(R.id.title)).setText(entity.title);
        ((TextView) view.findViewById(R.id.content)).setText(entity.content);
        return view;
    }
}
