// Stand-in for youth Banner: ImageLoader pages, auto-play, taps reported.
package com.youth.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.h.b;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager = new ViewPager(getContext());
    private final Runnable next = this::next;
    private List<?> images;
    private ImageLoader loader;
    private int delay = 2000;
    private boolean autoPlay = true;
    private b listener;

    public Banner(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        addView(pager);
    }

    public void B(List<?> images) {
        this.images = images;
    }

    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    // style 0 (v): no titles (x), no indicator (C)
    public void x(List<String> titles) {
    }

    public void C(int gravity) {
    }

    public void v(int style) {
    }

    public void z(int delay) {
        this.delay = delay;
    }

    public void t(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> type) {
        try {
            pager.setPageTransformer(true, type.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void D(b listener) {
        this.listener = listener;
    }

    public void G() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loader.displayImage(getContext(), images.get(position), image);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.a(position);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (autoPlay && images.size() > 1) {
            postDelayed(next, delay);
        }
    }

    private void next() {
        pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
        postDelayed(next, delay);
    }
}
