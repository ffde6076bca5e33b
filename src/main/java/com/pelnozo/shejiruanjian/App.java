/*
 * Process-wide application class: attachBaseContext installs MultiDex before any other code runs,
 * and onCreate publishes a static context, then initializes the listed libraries, LitePal, the
 * DbManager singleton and Umeng pre-initialization with the channel string resource.
 */
package com.pelnozo.shejiruanjian;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.pelnozo.shejiruanjian.helper.AppInitializer;
import com.pelnozo.shejiruanjian.util.db.DbManager;
import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import f.b.a.k_2;

import org.litepal.LitePal;

public class App extends Application {
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer runs; getContext returns null until this line has
        // executed.
        appContext = this;
        k_2.g(true);
        g_2.d(this);
        AppInitializer.init(this);
        LitePal.initialize(this);
        DbManager.getInstance().init(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel));
    }

}
