package com.pelnozo.shejiruanjian.util.db;

import android.content.Context;

/**
 * Holds the app's database; init opens it for the given application.
 */
public class DbManager {
    /**
     * One shared instance; init must run before getDao returns anything but null.
     */
    private static final DbManager INSTANCE = new DbManager();
    private ImageDao dao;

    public static DbManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so passing an activity does not tie the helper to that
        // activity.
        dao = new ImageDao(context.getApplicationContext());
    }

    public ImageDao getDao() {
        return dao;
    }
}
