package com.pelnozo.shejiruanjian.data.video;

import com.google.gson.Gson;
import com.pelnozo.shejiruanjian.App;
import com.pelnozo.shejiruanjian.R;

import java.io.IOException;
import java.util.List;

import k.f.i.r;

/**
 * Course lists and video URLs from the app's server.
 */
public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public String getVideoUrl(String id) {
        // server_url is used as a plain prefix and must end with "/". For example, id "12" gives
        // server_url + "video/12".
        return App.getContext().getString(R.string.server_url) + "video/" + id;
    }

    /** Posts folder to api/courses on a new thread; calls back there with the list or null. */
    public void loadCourses(String folder, DataCallback callback) {
        new Thread(() -> {
            List<CourseItem> list = null;
            try {
                // Only an IOException is caught here. A reply with no obj leaves the list null.
                list = new Gson().fromJson(r.p("api/courses").f("folder", folder).post(), Reply.class).obj;
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs on the worker thread every time, passing null after a failure.
            callback.onDataLoaded(list);
        }).start();
    }

    /**
     * Mirrors the reply JSON; only obj is read.
     */
    private static class Reply {
        List<CourseItem> obj;
    }
}
