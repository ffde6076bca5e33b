/*
 * Feeds a grid from a mixed list: an Integer entry is shown as a drawable resource, and any other
 * entry is treated as an ImageRecord and decoded from its file path. Each item's id is its
 * position.
 */
package com.pelnozo.shejiruanjian.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.util.db.ImageRecord;

import java.util.List;

/**
 * Grid of images: resource ids, or saved images by their record.
 */
public class ImageGridAdapter2 extends BaseAdapter {
    private final Context context;
    private final List<?> images;

    public ImageGridAdapter2(Context context, List<?> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_grid_image must itself be an ImageView, since the inflated or recycled
        // view is cast and used whole.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
        Object image = images.get(position);
        if (image instanceof Integer) {
            view.setImageResource((Integer) image);
        } else {
            // decodeFile returns null for a missing or unreadable file, which leaves the cell
            // blank; an entry that is neither Integer nor ImageRecord fails the cast.
            view.setImageBitmap(BitmapFactory.decodeFile(((ImageRecord) image).getPath()));
        }
        return view;
    }
}
