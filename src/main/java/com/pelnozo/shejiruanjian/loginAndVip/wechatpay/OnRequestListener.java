package com.pelnozo.shejiruanjian.loginAndVip.wechatpay;

/** Payment result: code 0 means paid. */
public interface OnRequestListener {
    /**
     * Any code other than 0 means not paid, and msg gives the reason.
     */
    void onCallback(int code, String msg);
}
