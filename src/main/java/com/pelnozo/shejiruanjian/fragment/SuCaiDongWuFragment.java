/*
 * Shows a grid of sixteen local images. On a tap, it broadcasts the chosen image's resource id and
 * closes the host activity.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.adapter.ImageGridAdapter2;
import com.pelnozo.shejiruanjian.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SuCaiDongWuFragment extends BaseFragment {

    @BindView(R.id.log_gridview)
    GridView log_gridview;

    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initView() {
        // Grid position follows insertion order, not the number in the name: dongwu_10 is added
        // last, so position 15 selects it and position 9 selects dongwu_11.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.dongwu_1);
        images.add(R.mipmap.dongwu_2);
        images.add(R.mipmap.dongwu_3);
        images.add(R.mipmap.dongwu_4);
        images.add(R.mipmap.dongwu_5);
        images.add(R.mipmap.dongwu_6);
        images.add(R.mipmap.dongwu_7);
        images.add(R.mipmap.dongwu_8);
        images.add(R.mipmap.dongwu_9);
        images.add(R.mipmap.dongwu_11);
        images.add(R.mipmap.dongwu_12);
        images.add(R.mipmap.dongwu_13);
        images.add(R.mipmap.dongwu_14);
        images.add(R.mipmap.dongwu_15);
        images.add(R.mipmap.dongwu_16);
        images.add(R.mipmap.dongwu_10);

        ImageGridAdapter2 imageGridAdapter = new ImageGridAdapter2(getActivity(), images);
        log_gridview.setAdapter(imageGridAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The broadcast carries the resource id under "obj" and the string "int" under
                // "type". finish() runs right after sending, so the grid screen closes as soon as
                // a pick is made.
                Intent intent = new Intent("com.cb.log_sheji");
                intent.putExtra("obj", images.get(position));
                intent.putExtra("type", "int");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }
}
