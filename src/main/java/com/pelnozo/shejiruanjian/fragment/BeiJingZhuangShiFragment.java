/*
 * images is the only hook: subclasses swap the list, while inflation, the grid adapter and the
 * click handling all stay here. Whatever listens for com.cb.log_sheji receives the broadcast, and
 * this fragment never learns whether it was handled.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.adapter.ImageGridAdapter2;

import java.util.Arrays;
import java.util.List;

/**
 * Decoration backgrounds; the other background tabs list their own images. A tap broadcasts the
 * image's resource id as type "int2" and closes the picker.
 */
public class BeiJingZhuangShiFragment extends Fragment {

    protected List<Integer> images() {
        return Arrays.asList(R.mipmap.bj_zs_1, R.mipmap.bj_zs_2, R.mipmap.bj_zs_3, R.mipmap.bj_zs_4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.log_sucai2_gridview, container, false);
        GridView grid = view.findViewById(R.id.log_gridview);
        // The list is read once and kept, so the adapter and the click handler index the same
        // entries.
        List<Integer> images = images();
        grid.setAdapter(new ImageGridAdapter2(getActivity(), images));
        grid.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent("com.cb.log_sheji");
            intent.putExtra("type", "int2");
            // The cast unboxes the Integer, so obj is stored as an int extra that a receiver must
            // read with getIntExtra.
            intent.putExtra("obj", (int) images.get(position));
            getActivity().sendBroadcast(intent);
            getActivity().finish();
        });
        return view;
    }
}
