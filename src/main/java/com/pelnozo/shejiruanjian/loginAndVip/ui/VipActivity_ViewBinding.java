/*
 * Connects VipActivity's fields and click handler to the inflated layout. Each annotated field is
 * looked up by id and assigned directly into the activity, which is why those fields must not be
 * private. The three cards and the submit button all send their clicks to viewClick, which tells
 * them apart by view id.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnozo.shejiruanjian.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VipActivity_ViewBinding implements Unbinder {
    public VipActivity_ViewBinding(final VipActivity target, View view) {
        // findRequiredView throws an exception that quotes the description string when an id is
        // missing from the layout, so a layout change shows up at bind time.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.vip1 = Utils.findRequiredView(view, R.id.vipLayout1, "field 'vip1' and method 'viewClick'");
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking after the previous one, which keeps a double tap from running viewClick twice.
        target.vip1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.name1 = Utils.findRequiredViewAsType(view, R.id.name1, "field 'name1'", TextView.class);
        target.price1 = Utils.findRequiredViewAsType(view, R.id.price1, "field 'price1'", TextView.class);
        target.originalPrice1 = Utils.findRequiredViewAsType(view, R.id.originalPrice1, "field 'originalPrice1'", TextView.class);
        target.vip2 = Utils.findRequiredView(view, R.id.vipLayout2, "field 'vip2' and method 'viewClick'");
        target.vip2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.name2 = Utils.findRequiredViewAsType(view, R.id.name2, "field 'name2'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType(view, R.id.price2, "field 'price2'", TextView.class);
        target.originalPrice2 = Utils.findRequiredViewAsType(view, R.id.originalPrice2, "field 'originalPrice2'", TextView.class);
        target.vip3 = Utils.findRequiredView(view, R.id.vipLayout3, "field 'vip3' and method 'viewClick'");
        target.vip3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.name3 = Utils.findRequiredViewAsType(view, R.id.name3, "field 'name3'", TextView.class);
        target.price3 = Utils.findRequiredViewAsType(view, R.id.price3, "field 'price3'", TextView.class);
        target.originalPrice3 = Utils.findRequiredViewAsType(view, R.id.originalPrice3, "field 'originalPrice3'", TextView.class);
        target.payPrice = Utils.findRequiredViewAsType(view, R.id.payPrice, "field 'payPrice'", TextView.class);
        target.vipDes = Utils.findRequiredViewAsType(view, R.id.vipDes, "field 'vipDes'", TextView.class);
        target.username = Utils.findRequiredViewAsType(view, R.id.username, "field 'username'", TextView.class);
        // The submit button gets no field and is looked up only to attach the listener.
        Utils.findRequiredView(view, R.id.submit, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    /**
     * Unbinding does nothing here, so the fields and listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
