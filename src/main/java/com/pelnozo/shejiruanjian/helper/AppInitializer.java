/*
 * Passes the server_url string to r.setBaseUrl and sets AppState.showAd to the opposite of the
 * saved user's VIP state.
 */
package com.pelnozo.shejiruanjian.helper;

import android.app.Application;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.config.AppState;
import com.pelnozo.shejiruanjian.util.UserSession;

import k.f.i.r;

public class AppInitializer {
    public static void init(Application app) {
        r.setBaseUrl(app.getString(R.string.server_url));
        AppState.showAd = !UserSession.getInstance().isVip();
    }
}
