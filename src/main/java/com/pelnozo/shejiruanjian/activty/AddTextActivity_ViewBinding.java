/*
 * Binder for AddTextActivity: assigns the top bar, the text field et and the plain colorView from
 * source, throwing with the field name if any of these ids is absent; unbind does nothing.
 */
package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddTextActivity_ViewBinding implements Unbinder {

    /**
     * 初始化视图绑定
     */
    public AddTextActivity_ViewBinding(AddTextActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
        target.colorView = Utils.findRequiredView(source, R.id.colorView, "field 'colorView'");
    }

    @Override
    public void unbind() {
    }
}
