/*
 * Acts on one payment result on the UI thread. Code 0 goes on to server activation of the same
 * order, where the loading spinner stays up until updateVip's callback hides it. Any other code
 * hides the spinner and shows the message.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

class PayResultTask implements Runnable {
    final PayCallback callback;
    final int code;
    final String message;

    PayResultTask(PayCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        message = msg;
    }

    @Override
    public void run() {
        // 支付成功后通知服务器开通会员，否则提示错误信息
        if (code == 0) {
            callback.activity.updateVip(callback.orderNo);
        } else {
            callback.activity.hideLoading();
            callback.activity.showErrorTip(callback.activity.topBar, message);
        }
    }
}
