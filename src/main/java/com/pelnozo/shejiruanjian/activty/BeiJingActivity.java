/*
 * Background picker screen with three tabbed pages, 装饰, 渐变 and 纯色, shown by
 * BeiJingZhuangShiFragment, BeiJingJianBianFragment and BeiJingChunSeFragment in that order.
 * onCreate sets the log_sucai layout before initViews, since every findViewById there needs it.
 * The titles array and the fragment list are matched by index, and two of the three registered
 * buttons finish the screen.
 */
package com.pelnozo.shejiruanjian.activty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.fragment.BeiJingChunSeFragment;
import com.pelnozo.shejiruanjian.fragment.BeiJingJianBianFragment;
import com.pelnozo.shejiruanjian.fragment.BeiJingZhuangShiFragment;

import java.util.ArrayList;

public class BeiJingActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Read by TitledPagerAdapter through the outer instance; it must be filled before the adapter
     * is set.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles = new String[]{"装饰", "渐变", "纯色",};

    private void initViews() {
        TabLayout tabLayout = findViewById(R.id.tl_my_order);
        ViewPager vpMyOrder = findViewById(R.id.vp_my_order);
        fragments = new ArrayList<>();
        fragments.add(new BeiJingZhuangShiFragment());
        fragments.add(new BeiJingJianBianFragment());
        fragments.add(new BeiJingChunSeFragment());
        FragmentManager fm = getSupportFragmentManager();
        vpMyOrder.setAdapter(new TitledPagerAdapter(fm));
        //关联TabLayout
        tabLayout.setupWithViewPager(vpMyOrder);

        findViewById(R.id.log_sucai_close).setOnClickListener(this);
        findViewById(R.id.log_xc).setOnClickListener(this);
        findViewById(R.id.log_sucai_btn).setOnClickListener(this);
    }

    public class TitledPagerAdapter extends FragmentPagerAdapter {

        public TitledPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so position must be below 3, which getCount's list size
            // keeps true.
            return titles[position];
        }

        /**
         * Skipping the superclass call means pages leaving the pager's window are not detached, so
         * each fragment stays attached once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void onClick(View v) {
        // log_xc also routes here but matches no case, so clicks on it do nothing.
        switch (v.getId()) {
            case R.id.log_sucai_close:
            case R.id.log_sucai_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_sucai);
        initViews();
    }
}
