// Stand-in for QMUI's QMUITabSegment: a row of tabs that switches and follows a pager.
package com.qmuiteam.qmui.widget.tab;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {
    private final List<a> tabs = new ArrayList<>();
    private ViewPager pager;

    public QMUITabSegment(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public c G() {
        return new c();
    }

    public void p(a tab) {
        tabs.add(tab);
    }

    public void A() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            int index = i;
            TextView item = new TextView(getContext());
            item.setText(tabs.get(i).text);
            item.setGravity(android.view.Gravity.CENTER);
            item.setOnClickListener(v -> {
                if (pager != null) {
                    pager.setCurrentItem(index, false);
                }
                show(index);
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show(pager == null ? 0 : pager.getCurrentItem());
    }

    // adapter titles not used
    public void M(ViewPager viewPager, boolean useAdapterTitles) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        show(viewPager.getCurrentItem());
    }

    private void show(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            a tab = tabs.get(i);
            boolean on = i == selected;
            TextView item = (TextView) getChildAt(i);
            item.setSelected(on);
            item.setCompoundDrawablesWithIntrinsicBounds(null, on ? tab.selIcon : tab.icon, null, null);
            item.setTextColor(on ? tab.selColor : tab.color);
            item.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, on ? tab.selSize : tab.size);
            item.setTypeface(on ? tab.selFace : tab.face);
        }
    }
}
