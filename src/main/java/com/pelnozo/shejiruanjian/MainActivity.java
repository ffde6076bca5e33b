/*
 * Home screen that hosts three pages behind a bottom tab bar. initData runs its steps in a fixed
 * order: StickerHelper.init, the fade transition, tab construction, pager wiring, then ads. The
 * tabs are added before setupWithViewPager links the pager, so tab positions 0 to 2 map to
 * HouseFragment, CourseFragment and MeFragment. Swiping is disabled, so pages change only through
 * the tabs, and openDesignPage is overridden to launch DesignActivity.
 */
package com.pelnozo.shejiruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.pelnozo.shejiruanjian.activty.DesignActivity;
import com.pelnozo.shejiruanjian.ad.AdManager;
import com.pelnozo.shejiruanjian.config.AppState;
import com.pelnozo.shejiruanjian.ad.BaseActivity;
import com.pelnozo.shejiruanjian.base.BaseFragment;
import com.pelnozo.shejiruanjian.fragment.HouseFragment;
import com.pelnozo.shejiruanjian.fragment.MeFragment;
import com.pelnozo.shejiruanjian.fragment.CourseFragment;
import com.pelnozo.shejiruanjian.view.sticker.StickerHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
   
    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.main_xx)
    View main_xx;


    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Built once in initPages and shared by reference with HomePagerAdapter; its order must match
     * the tab order from initTabs.
     */
    private ArrayList<BaseFragment> fragments;


    private void initPages() {
        fragments = new ArrayList<>();
        fragments.add(new HouseFragment());
        fragments.add(new CourseFragment());
        fragments.add(new MeFragment());

        viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), fragments));
        // false keeps the tabs added in initTabs instead of deriving them from adapter page
        // titles, which HomePagerAdapter does not provide.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    // 底部菜单
    private void initTabs() {
        viewPager.setSwipeable(false);
        // One builder makes all three tabs and its settings persist between build calls, so
        // typeface, text size and icon scale set here apply to every tab, while drawables, text
        // and colors are set again before each build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu3));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu4));
        tabBuilder.setText("首页");
        tabBuilder.setColor(Color.parseColor("#9D9D9D"), Color.parseColor("#FACE0A"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu6));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu5));
        // The middle tab gets an empty label, so only its drawables identify it.
        tabBuilder.setText("");
        tabBuilder.setColor(Color.parseColor("#9D9D9D"), Color.parseColor("#FACE0A"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu0));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tabmenu7));
        tabBuilder.setText("我的");
        tabBuilder.setColor(Color.parseColor("#9D9D9D"), Color.parseColor("#FACE0A"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.notifyDataChanged();

        // Clicks on main_xx go to onActionClick inherited from BaseActivity.
        main_xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
    }

    private void initAds() {
        // When ads are switched off in AppState, no AdManager call happens and loadAd is not
        // reached.
        if (!AppState.showAd) return;

        // 初始化广告管理器
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        adManager.setEnabled(false);
        // 初始化横幅
        adManager.init(this);
        adManager.showBanner(bannerView);

        loadAd();
    }

    @Override
    protected void initData() {
        StickerHelper.init(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initPages();
        initAds();
    }

    /**
     * Pager adapter over a fixed fragment list: getItem returns the existing instances from the
     * list rather than creating new ones, and getCount is the list size, three here.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public HomePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Hook from the base activity; here it only opens DesignActivity with no path extra, so
     * DesignActivity skips its initial background decode.
     */
    @Override
    protected void openDesignPage() {
        Intent intent = new Intent(this, DesignActivity.class);
        startActivity(intent);
    }
}
