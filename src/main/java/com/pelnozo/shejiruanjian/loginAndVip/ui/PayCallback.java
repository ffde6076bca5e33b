package com.pelnozo.shejiruanjian.loginAndVip.ui;

import com.pelnozo.shejiruanjian.loginAndVip.wechatpay.OnRequestListener;

class PayCallback implements OnRequestListener {
    final VipActivity activity;
    final String orderNo;

    PayCallback(VipActivity wechatActivity, String oNo) {
        activity = wechatActivity;
        orderNo = oNo;
    }

    @Override
    public void onCallback(int code, String msg) {
        activity.runOnUiThread(new PayResultTask(this, code, msg));
    }
}
