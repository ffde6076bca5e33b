/*
 * Reuses the parent fragment's grid and tap broadcast, and supplies its own four image resources
 * through images.
 */
package com.pelnozo.shejiruanjian.fragment;

import com.pelnozo.shejiruanjian.R;

import java.util.Arrays;
import java.util.List;

/**
 * Solid colour backgrounds.
 */
public class BeiJingChunSeFragment extends BeiJingZhuangShiFragment {
    @Override
    protected List<Integer> images() {
        return Arrays.asList(R.mipmap.bj_cs_1, R.mipmap.bj_cs_2, R.mipmap.bj_cs_3, R.mipmap.bj_cs_4);
    }
}
