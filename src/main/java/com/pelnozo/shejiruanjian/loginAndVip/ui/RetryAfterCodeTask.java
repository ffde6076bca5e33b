/*
 * Calls the membership update again for the same order after the server answered with a non-200
 * code.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

class RetryAfterCodeTask implements Runnable {
    final UpdateVipCallback callback;

    RetryAfterCodeTask(UpdateVipCallback updateVipCallback) {
        callback = updateVipCallback;
    }

    @Override
    public void run() {
        callback.activity.updateVip(callback.orderNo);
    }
}
