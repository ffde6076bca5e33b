/*
 * The TreeMap keeps the keys in ascending order. The signed text is every key=value pair in that
 * order, each followed by &, then key= and the partner key, hashed with MD5.
 */
package com.pelnozo.shejiruanjian.loginAndVip.wechatpay;

import android.app.Activity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import wechat.WechatPay;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WechatPayTools {
    /** Builds the signed unified order (APP trade) and hands it to WeChat Pay. */
    public static void wechatPayUnifyOrder(Activity activity, String appId, String partnerId, String partnerKey,
                                           WechatModel model, OnRequestListener listener) {
        Map<String, String> order = new TreeMap<>();
        order.put("appid", appId);
        order.put("mch_id", partnerId);
        // A random UUID with its dashes removed gives a fresh 32-character nonce for each order.
        order.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        order.put("body", model.body);
        order.put("out_trade_no", model.orderNo);
        order.put("total_fee", model.price);
        order.put("notify_url", model.notifyUrl);
        order.put("attach", model.packageName);
        order.put("trade_type", "APP");
        StringBuilder text = new StringBuilder();
        order.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=" + partnerKey).getBytes(UTF_8));
            // %032X writes the digest as 32 upper-case hex digits and pads leading zeros that
            // BigInteger would drop. sign is put after hashing, so it is not part of the signed
            // text.
            order.put("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        WechatPay.pay(order, listener::onCallback);
    }
}
