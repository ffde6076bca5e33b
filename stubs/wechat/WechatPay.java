// Stand-in for the WeChat Pay SDK and service: answers every order unpaid, unless a test set it to pay.
package wechat;

import java.util.Map;
import java.util.function.BiConsumer;

public final class WechatPay {
    private static volatile boolean paid;

    private WechatPay() {
    }

    public static void setPaidForTest(boolean pay) {
        paid = pay;
    }

    public static void pay(Map<String, String> order, BiConsumer<Integer, String> listener) {
        // Ignores the order, unlike the real service, which pays per order.
        boolean ok = paid;
        new Thread(() -> listener.accept(ok ? 0 : -2, ok ? "支付成功" : "支付未完成")).start();
    }
}
