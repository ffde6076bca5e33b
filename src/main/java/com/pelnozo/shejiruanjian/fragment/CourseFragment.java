/*
 * initView starts the course list load, and the callback stores the result in courseList on the
 * loader's thread, hence volatile. A tap on one of the seven views, matched by its position in
 * IMAGES, sets pending and asks for playback. playPendingVideo then opens SimplePlayer with that
 * course's title and URL and clears pending.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.view.View;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.activty.SimplePlayer;
import com.pelnozo.shejiruanjian.common.BaseVideoFragment;
import com.pelnozo.shejiruanjian.data.video.CourseItem;
import com.pelnozo.shejiruanjian.data.video.VideoManager;

import java.util.List;

/**
 * Course tab: seven images, each playing its course of the server's list (iv1–iv4 courses 0–3,
 * banner2–banner4 courses 4–6).
 */
public class CourseFragment extends BaseVideoFragment {
    private static final int[] IMAGES = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.banner2, R.id.banner3, R.id.banner4};
    private volatile List<CourseItem> courseList;
    private CourseItem pending;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {
        VideoManager.getInstance().loadCourses("video/logo设计教程", data -> courseList = (List<CourseItem>) data);
    }

    void onViewClick(View view) {
        for (int i = 0; i < IMAGES.length; i++) {
            // A tap does nothing if it comes before the list arrives, after a failed load that
            // left it null, or on a view whose index is not below the list's size.
            if (IMAGES[i] == view.getId() && courseList != null && i < courseList.size()) {
                pending = courseList.get(i);
                requestPlayback();
            }
        }
    }

    @Override
    protected void onFragmentPaused() {
    }

    @Override
    protected void playPendingVideo() {
        if (pending != null) {
            SimplePlayer.start(getActivity(), pending.getTitle(), VideoManager.getInstance().getVideoUrl(pending.getId()));
            pending = null;
        }
    }
}
