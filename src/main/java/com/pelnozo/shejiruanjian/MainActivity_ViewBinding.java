package com.pelnozo.shejiruanjian;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Binds MainActivity's view fields by id; each lookup expects the view to exist in the layout with
 * the given type.
 */
public class MainActivity_ViewBinding implements Unbinder {

    /**
     * 初始化视图绑定
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.viewPager = c.c(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = c.c(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.main_xx = c.b(source, R.id.main_xx, "field 'main_xx'");
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
