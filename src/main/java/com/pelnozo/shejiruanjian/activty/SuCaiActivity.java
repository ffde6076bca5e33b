/*
 * A ViewPager holds two fixed fragment pages, and a TabLayout takes its labels from the adapter's
 * page titles. Both close controls just finish the activity, and choosing an item is left to the
 * page fragments.
 */
package com.pelnozo.shejiruanjian.activty;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.fragment.SuCaiDongWuFragment;
import com.pelnozo.shejiruanjian.fragment.SuCaiJiHeFragment;

/**
 * Sticker picker with two tabs, animals and geometry, laid out like BeiJingActivity.
 */
public class SuCaiActivity extends FragmentActivity {
    /**
     * The fragments are made once with the activity and getItem returns them as they are, so pages
     * and titles must keep the same length and order.
     */
    private final Fragment[] pages = {new SuCaiDongWuFragment(), new SuCaiJiHeFragment()};
    private final String[] titles = {"动物", "几何"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_sucai);
        ViewPager pager = findViewById(R.id.vp_my_order);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tl_my_order)).setupWithViewPager(pager);
        View.OnClickListener close = v -> finish();
        findViewById(R.id.log_sucai_close).setOnClickListener(close);
        findViewById(R.id.log_sucai_btn).setOnClickListener(close);
    }
}
