/*
 * Immutable holder read by WechatPayTools, which puts each package-private field into the order
 * map: price as total_fee, packageName as attach, orderNo as out_trade_no.
 */
package com.pelnozo.shejiruanjian.loginAndVip.wechatpay;

/** An order to pay: price in fen. */
public class WechatModel {
    final String orderNo;
    final String price;
    final String body;
    final String packageName;
    final String notifyUrl;

    public WechatModel(String orderNo, String price, String body, String packageName, String notifyUrl) {
        this.orderNo = orderNo;
        this.price = price;
        this.body = body;
        this.packageName = packageName;
        this.notifyUrl = notifyUrl;
    }
}
