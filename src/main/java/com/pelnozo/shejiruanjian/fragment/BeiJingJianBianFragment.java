/*
 * Inherits the whole background grid and tap broadcast; only the four image resource ids returned
 * by images differ.
 */
package com.pelnozo.shejiruanjian.fragment;

import com.pelnozo.shejiruanjian.R;

import java.util.Arrays;
import java.util.List;

/**
 * Gradient backgrounds.
 */
public class BeiJingJianBianFragment extends BeiJingZhuangShiFragment {
    @Override
    protected List<Integer> images() {
        return Arrays.asList(R.mipmap.bj_jb_1, R.mipmap.bj_jb_2, R.mipmap.bj_jb_3, R.mipmap.bj_jb_4);
    }
}
