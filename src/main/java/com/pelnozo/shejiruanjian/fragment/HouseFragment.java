/*
 * Shows two image banners and two horizontal course rows, and turns a tap on the second banner or
 * on a row item into a pending video. initView fills both banners from drawable ids, then asks
 * VideoManager for the course list; once it arrives, courses 0 to 4 and 5 to 9 become two rows of
 * five with fixed artwork. Each tap only records a url and title in videoUrl and videoTitle and
 * calls requestPlayback. playPendingVideo starts SimplePlayer with that pair when both are set and
 * then clears them.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.activty.SimplePlayer;
import com.pelnozo.shejiruanjian.adapter.HorizontalCourseAdapter;
import com.pelnozo.shejiruanjian.common.BaseVideoFragment;
import com.pelnozo.shejiruanjian.data.video.CourseItem;
import com.pelnozo.shejiruanjian.data.video.DataCallback;
import com.pelnozo.shejiruanjian.data.video.VideoManager;
import com.pelnozo.shejiruanjian.entity.HouseEntity;
import com.pelnozo.shejiruanjian.view.HorizontalListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HouseFragment extends BaseVideoFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.horlistview_one)
    HorizontalListView horlistview_one;
    /**
     * Set together with videoTitle by each tap handler and cleared by playPendingVideo once the
     * player starts; null means no video is waiting.
     */
    private String videoUrl;
    private String videoTitle;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.horlistview_two)
    HorizontalListView horlistview_two;

    /**
     * Stays null until loadCourseList returns data. The banner2 click handler checks that it holds
     * the clicked index before indexing into it.
     */
    List<CourseItem> courseList;

    @Override
    protected int getLayoutId() {
        return R.layout.house_activity;
    }

    @Override
    protected void initView() {
        // The first banner gets two local images, and titles holds one empty entry per image so
        // both lists have the same length.
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(R.mipmap.banner);
        ids.add(R.mipmap.banner1);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("");
        titles.add("");

        banner.B(ids);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new BannerImageLoader());
        banner.x(titles);
        banner.z(5000);
        banner.t(true);
        banner.C(6);
        banner.setBannerAnimation(Transformer.a);

        banner.v(0);
        banner.G();

        // The second banner shows a single image, again with one empty title.
        ArrayList<Integer> ids2 = new ArrayList<>();
        ids2.add(R.mipmap.banner_two);
        ArrayList<String> titles2 = new ArrayList<>();
        titles2.add("");
        banner2.B(ids2);
        //设置图片加载器，图片加载器在下方
        banner2.setImageLoader(new BannerImageLoader());
        banner2.x(titles2);
        banner2.z(5000);
        banner2.t(true);
        banner2.C(6);
        banner2.setBannerAnimation(Transformer.a);

        banner2.v(0);
        banner2.G();
        // The handler treats i as a course position, so i = 0 records courseList.get(0). A tap
        // before loadCourseList has delivered data, or with i past the end of the list, records
        // nothing and skips requestPlayback.
        banner2.D(new com.youth.banner.h.b() {
            @Override
            public void a(int i) {
                    if (courseList != null && i < courseList.size()) {
                        videoUrl = VideoManager.getInstance().getVideoUrl(courseList.get(i).getId());
                        videoTitle = courseList.get(i).getTitle();

                    requestPlayback();
                }
            }
        });

        // 加载课程列表
        loadCourseList();
    }

    /**
     * banner的图片加载器，想要加载怎样的图片，就在这个加载器内实现即可
     */
    class BannerImageLoader extends ImageLoader {
        /**
         * path is one of the Integer resource ids from ids or ids2, so its string form parses back
         * to the same id; a non-numeric path would throw NumberFormatException.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setImageResource(Integer.parseInt(path.toString()));
        }
    }

    private void loadCourseList() {
        // The folder string goes to loadCourses unchanged, and the result comes back as a plain
        // Object that onDataLoaded must cast.
        VideoManager.getInstance().loadCourses("video/logo设计教程", new DataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                // The callback may arrive off the main thread, so adapter work is posted to the UI
                // thread, unless the fragment is detached by then.
                android.app.Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            // Stored before the emptiness check, so even an empty list replaces
                            // the null; banner2 taps then fail the size test instead of the null
                            // test.
                            courseList = (List<CourseItem>) data;
                            if (courseList != null && courseList.size() != 0) {
                                try {
                                    List<HouseEntity> list = new ArrayList<>();
                                    // Courses 0 to 4 fill the first row, each with a logo chosen
                                    // by its index. With fewer than five courses, get(i) throws,
                                    // the catch prints it, and horlistview_one gets no adapter.
                                    for (int i = 0; i < 5; i++) {
                                        HouseEntity entity = new HouseEntity();
                                        if (i == 0) {
                                            entity.logo = R.mipmap.house_item_1;
                                        } else if (i == 1) {
                                            entity.logo = R.mipmap.house_item_2;
                                        } else if (i == 2) {
                                            entity.logo = R.mipmap.house_item_3;
                                        } else if (i == 3) {
                                            entity.logo = R.mipmap.banner4;
                                        } else if (i == 4) {
                                            entity.logo = R.mipmap.house_item_5;
                                        }
                                        entity.title = courseList.get(i).getTitle();
                                        entity.content = "基础教程";
                                        entity.id = courseList.get(i).getId();
                                        list.add(entity);
                                    }
                                    // The click listener reads the same local list handed to the
                                    // adapter, so position maps straight to an entity: position 2
                                    // records the course at index 2, which carries the
                                    // house_item_3 logo.
                                    HorizontalCourseAdapter adapter = new HorizontalCourseAdapter(getActivity(), list);
                                    horlistview_one.setAdapter(adapter);
                                    horlistview_one.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                                        // The url is looked up by the entity's course id rather
                                        // than by position.
                                        videoUrl = VideoManager.getInstance().getVideoUrl(list.get(position).getId());
                                        videoTitle = list.get(position).getTitle();
                                        requestPlayback();
                                    }
                                });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The second row takes courses 5 to 9 labelled 进阶教程, in its own
                                // try so a failure here leaves the first row in place. With six
                                // courses, for instance, the first row fills, get(6) throws here,
                                // and horlistview_two stays empty.
                                try {
                                    List<HouseEntity> list = new ArrayList<>();
                                    for (int i = 5; i < 10; i++) {
                                        HouseEntity entity = new HouseEntity();
                                        if (i == 5) {
                                            entity.logo = R.mipmap.house_item_6;
                                        } else if (i == 6) {
                                            entity.logo = R.mipmap.house_item_7;
                                        } else if (i == 7) {
                                            entity.logo = R.mipmap.house_item_8;
                                        } else if (i == 8) {
                                            entity.logo = R.mipmap.house_item_9;
                                        } else if (i == 9) {
                                            entity.logo = R.mipmap.house_item_1;
                                        }
                                        entity.title = courseList.get(i).getTitle();
                                        entity.content = "进阶教程";
                                        entity.id = courseList.get(i).getId();
                                        list.add(entity);
                                    }
                                    HorizontalCourseAdapter adapter1 = new HorizontalCourseAdapter(getActivity(), list);
                                    horlistview_two.setAdapter(adapter1);
                                    horlistview_two.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                                        // Position p in this row is course 5 + p, so position 0
                                        // records the course at index 5.
                                        videoUrl = VideoManager.getInstance().getVideoUrl(list.get(position).getId());
                                        videoTitle = list.get(position).getTitle();
                                        requestPlayback();
                                    }
                                });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onFragmentPaused() {

    }

    @Override
    protected void playPendingVideo() {
        // Acts only when both values are set, then clears them, so one tap starts the player at
        // most once.
        if (videoTitle != null && videoUrl != null) {
            SimplePlayer.start(getActivity(), videoTitle, videoUrl);
            videoUrl = null;
            videoTitle = null;
        }
    }


}
