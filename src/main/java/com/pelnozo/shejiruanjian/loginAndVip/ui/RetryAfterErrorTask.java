/*
 * Calls the membership update again for the same order after the update request ended in onError.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

class RetryAfterErrorTask implements Runnable {
    final UpdateVipCallback callback;

    RetryAfterErrorTask(UpdateVipCallback updateVipCallback) {
        callback = updateVipCallback;
    }

    @Override
    public void run() {
        callback.activity.updateVip(callback.orderNo);
    }
}
