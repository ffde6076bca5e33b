/*
 * Binder for MainActivity: the constructor looks up each bound view in source and assigns it to
 * the matching field; a missing id makes the lookup throw, naming the field in the message.
 */
package com.pelnozo.shejiruanjian;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * 初始化视图绑定
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.main_xx = Utils.findRequiredView(source, R.id.main_xx, "field 'main_xx'");
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * unbind is empty, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
