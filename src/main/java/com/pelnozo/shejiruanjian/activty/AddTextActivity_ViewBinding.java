package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.pelnozo.shejiruanjian.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds AddTextActivity's views; colorView is bound without a type check.
 */
public class AddTextActivity_ViewBinding implements Unbinder {

    /**
     * 初始化视图绑定
     */
    public AddTextActivity_ViewBinding(AddTextActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.et = c.c(source, R.id.et, "field 'et'", TextView.class);
        target.colorView = c.b(source, R.id.colorView, "field 'colorView'");
    }

    @Override
    public void unbind() {
    }
}
