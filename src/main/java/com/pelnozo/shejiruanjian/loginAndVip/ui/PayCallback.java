/*
 * Carries one order number from the start of payment to its result, and passes the result code and
 * message on to PayResultTask.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import com.pelnozo.shejiruanjian.loginAndVip.wechatpay.OnRequestListener;

class PayCallback implements OnRequestListener {
    final VipActivity activity;
    final String orderNo;

    PayCallback(VipActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onCallback(int code, String msg) {
        // runOnUiThread runs the task on the UI thread, which is where the views it touches must
        // be changed.
        activity.runOnUiThread(new PayResultTask(this, code, msg));
    }
}
