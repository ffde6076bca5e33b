// Stand-in for Banner's Transformer (a: plain slide).
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> a = Plain.class;

    public static class Plain implements ViewPager.PageTransformer {
        @Override
        public void transformPage(android.view.View page, float position) {
        }
    }
}
