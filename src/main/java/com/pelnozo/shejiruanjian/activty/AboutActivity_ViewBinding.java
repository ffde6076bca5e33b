package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.pelnozo.shejiruanjian.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds AboutActivity's four view fields by id with type checks.
 */
public class AboutActivity_ViewBinding implements Unbinder {

    /**
     * 初始化视图绑定
     */
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvVersion = c.c(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.tvKefu = c.c(source, R.id.tvKefu, "field 'tvKefu'", TextView.class);
        target.tvDesc = c.c(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
