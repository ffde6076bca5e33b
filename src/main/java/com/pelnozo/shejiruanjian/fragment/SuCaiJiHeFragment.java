/*
 * Shows twenty local images in a grid and, on a tap, broadcasts the chosen image's resource id
 * before closing the host activity. It uses the same layout and message shape as
 * SuCaiDongWuFragment.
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

public class SuCaiJiHeFragment extends BaseFragment {
    @BindView(R.id.log_gridview)
    GridView log_gridview;
    @Override
    protected int getLayoutId() {
        return R.layout.log_sucai2_gridview;
    }

    @Override
    protected void initView() {
        // Here insertion order matches the numbering, so position p selects jihe(p + 1): position
        // 0 is jihe1 and position 19 is jihe20.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.jihe1);
        images.add(R.mipmap.jihe2);
        images.add(R.mipmap.jihe3);
        images.add(R.mipmap.jihe4);
        images.add(R.mipmap.jihe5);
        images.add(R.mipmap.jihe6);
        images.add(R.mipmap.jihe7);
        images.add(R.mipmap.jihe8);
        images.add(R.mipmap.jihe9);
        images.add(R.mipmap.jihe10);
        images.add(R.mipmap.jihe11);
        images.add(R.mipmap.jihe12);
        images.add(R.mipmap.jihe13);
        images.add(R.mipmap.jihe14);
        images.add(R.mipmap.jihe15);
        images.add(R.mipmap.jihe16);
        images.add(R.mipmap.jihe17);
        images.add(R.mipmap.jihe18);
        images.add(R.mipmap.jihe19);
        images.add(R.mipmap.jihe20);

        ImageGridAdapter2 imageGridAdapter = new ImageGridAdapter2(getActivity(), images);
        log_gridview.setAdapter(imageGridAdapter);
        log_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Receivers get the chosen drawable id as the int extra "obj", with "type" set to
                // "int". The host activity finishes right after sending, so nothing here uses the
                // pick once it is broadcast.
                Intent intent = new Intent("com.cb.log_sheji");
                intent.putExtra("obj", images.get(position));
                intent.putExtra("type", "int");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }
}
