package com.pelnozo.shejiruanjian.data.video;

import com.google.gson.Gson;
import com.pelnozo.shejiruanjian.App;
import com.pelnozo.shejiruanjian.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Course lists and video URLs from the app's server.
 */
public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    private static String baseUrl() {
        return App.getContext().getString(R.string.server_url);
    }

    public String getVideoUrl(String id) {
        return baseUrl() + "video/" + id;
    }

    /** Posts folder to api/courses on a new thread; calls back there with the list or null. */
    public void loadCourses(String folder, DataCallback callback) {
        new Thread(() -> {
            List<CourseItem> list = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + "api/courses").openConnection();
                conn.setDoOutput(true);
                conn.getOutputStream().write(("folder=" + URLEncoder.encode(folder, "UTF-8")).getBytes());
                list = new Gson().fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"), Reply.class).obj;
            } catch (IOException e) {
                e.printStackTrace();
            }
            callback.onDataLoaded(list);
        }).start();
    }

    private static class Reply {
        List<CourseItem> obj;
    }
}
