/*
 * Exercises the 我的 tab through real clicks: login and logout, the VIP centre's prices and payment,
 * a server failure while a purchase is recorded, a retry after a failed price load, and the about,
 * policy and feedback pages. UserSession, AppState.showAd and the test pay flag are static, so
 * reset() puts them back before every test. Each test builds MainActivity once through row().
 * click() and started() then follow each tap to the activity it opens.
 */
package com.pelnozo.shejiruanjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnozo.shejiruanjian.config.AppConfig;
import com.pelnozo.shejiruanjian.config.AppState;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import wechat.WechatPay;

/** The 我的 tab's jobs, started from MainActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends ServerTest {
    /**
     * The shared session singleton that the tests both change and inspect.
     */
    private static final UserSession SESSION = UserSession.getInstance();
    private MainActivity main;

    @Before
    public void reset() {
        SESSION.logout();
        AppState.showAd = true;
        // Payment reports unpaid unless a test turns it on.
        WechatPay.setPaidForTest(false);
    }

    /** Clicks a row of MainActivity's 我的 tab and returns the activity it starts. */
    private Activity row(int id) throws Exception {
        // Built on first use in each test. Later row clicks reuse the same main screen with tab 2
        // already shown.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2));
        }
        return click(main, id);
    }

    private static Activity click(Activity activity, int id) throws Exception {
        // Idling first lets earlier posted work finish, so the view is ready to be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return started(activity);
    }

    private static Activity started(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Creates the activity by reflection from the intent's class name, and returns null when
        // the tap started nothing.
        return intent == null ? null : Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String tip() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void login(Activity login, String user, String psw) {
        ((TextView) login.findViewById(R.id.etUser)).setText(user);
        ((TextView) login.findViewById(R.id.etPsw)).setText(psw);
        // Fills both fields and taps login; each caller checks the outcome.
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Logs in from the VIP row and waits for the VIP centre's prices. */
    private Activity vipCentre(String user, String psw) throws Exception {
        // With no one logged in, the VIP row opens the login screen. Once login finishes, that
        // screen starts the VIP centre.
        Activity login = row(R.id.vipLayout);
        login(login, user, psw);
        until(login::isFinishing);
        Activity vip = started(login);
        // A non-empty first price means the prices have arrived.
        until(() -> text(vip, R.id.price1).length() > 0);
        return vip;
    }

    private static View find(View view, String text) {
        // Matches by exact text, depth first, and returns null when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void loginUserPageAndLogout() throws Exception {
        Activity login = row(R.id.loginLayout);
        // An empty password is rejected at once. A wrong one needs the server, so its tip is
        // waited for.
        login(login, "test", "");
        assertEquals("请输入用户名和密码", tip());
        login(login, "test", "wrong");
        until(() -> "用户名或密码错误".equals(tip()));
        assertFalse(SESSION.isLoggedIn());
        // The right password closes the login screen and keeps the password in the session. Opened
        // from this row, login starts nothing further.
        login(login, "test", "123456");
        until(login::isFinishing);
        assertEquals("123456", SESSION.getUser().getPassword());
        assertEquals(null, started(login));

        // Once logged in, the same row opens the user page with the account name and "普通用户".
        // Logout closes that page and clears the session.
        Activity user = row(R.id.loginLayout);
        assertEquals("测试用户", text(user, R.id.name));
        assertEquals("普通用户", text(user, R.id.vip));
        click(user, R.id.logout);
        assertTrue(user.isFinishing());
        assertFalse(SESSION.isLoggedIn());
    }

    @Test
    public void vipCentrePricesUnpaidPaidAndVipSubmit() throws Exception {
        Activity vip = vipCentre("alice", "alice2024");
        // The prices read as current and original price for plan 1, then plans 2 and 3. The pay
        // text starts on plan 1.
        assertEquals("¥98 ¥198 ¥58 ¥18", text(vip, R.id.price1) + " " + text(vip, R.id.originalPrice1) + " "
                + text(vip, R.id.price2) + " " + text(vip, R.id.price3));
        assertEquals("支付¥98开通永久会员", text(vip, R.id.payPrice));
        // Selecting plan 3 updates the pay text and marks that layout selected. The right topbar
        // button opens the "购买须知" page.
        click(vip, R.id.vipLayout3);
        assertEquals("支付¥18开通月度会员", text(vip, R.id.payPrice));
        assertTrue(vip.findViewById(R.id.vipLayout3).isSelected());
        assertEquals("购买须知", text(click(vip, R.id.topbar_right_btn), R.id.title));

        // Unpaid, submit ends in "支付未完成" and leaves the user non-VIP with the centre still open.
        click(vip, R.id.submit);
        until(() -> "支付未完成".equals(tip()));
        assertFalse(SESSION.isVip());
        assertFalse(vip.isFinishing());

        WechatPay.setPaidForTest(true);
        // Paid, the centre finishes with RESULT_OK and ads are switched off. The session becomes
        // VIP with type "3", the code VipTypes gives the third name in its list.
        click(vip, R.id.submit);
        until(vip::isFinishing);
        assertEquals("会员开通成功", tip());
        assertTrue(SESSION.isVip());
        assertEquals("3", SESSION.getUser().getVipType());
        assertFalse(AppState.showAd);
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());

        SESSION.logout();
        // After logging out and back in, the VIP state comes back with the login. Another submit
        // is refused with "您已经是会员了".
        Activity again = vipCentre("alice", "alice2024");
        assertTrue(SESSION.isVip());
        click(again, R.id.submit);
        assertEquals("您已经是会员了", tip());
    }

    @Test
    public void serverFailingOnUpdateVipKeepsOrderLocally() throws Exception {
        Activity vip = vipCentre("bob", "bob123");
        WechatPay.setPaidForTest(true);
        // The server is down when the paid submit goes to record the VIP status.
        stopServer();
        try {
            click(vip, R.id.submit);
            // Runs up to 50 rounds of a 50ms real sleep plus one second of looper time, so delayed
            // posts and retries get to run.
            for (int i = 0; i < 50 && !vip.isFinishing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        } finally {
            startServer();
        }
        // The purchase still counts locally, with type "1" for the default first plan.
        assertEquals("会员开通成功", tip());
        assertTrue(SESSION.isVip());
        String saved = new Gson().toJson(SESSION.getUser());
        // Gson writes fields in declaration order, so the regex needs vipType, orderNo and
        // openVipFaild next to each other. orderNo must be two digit runs and "default" joined by
        // underscores. openVipFaild true marks the failed server update.
        assertTrue(saved, saved.matches(".*\"vipType\":\"1\",\"orderNo\":\"\\d+_\\d+_default\",\"openVipFaild\":true.*"));
    }

    @Test
    public void priceLoadFailsThenRetry() throws Exception {
        // Logging in from the login row first means the VIP row later opens the VIP centre
        // directly.
        login(row(R.id.loginLayout), "test", "123456");
        until(SESSION::isLoggedIn);
        stopServer();
        Activity vip = row(R.id.vipLayout);
        try {
            // With the server down, the price load must end in a QMUIDialog. The server is
            // restarted before the retry.
            until(() -> ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        } finally {
            startServer();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(find(dialog.getWindow().getDecorView(), "会员数据加载失败") != null);
        // The dialog must show "会员数据加载失败". Tapping "重试" has to load the prices and close the
        // dialog.
        find(dialog.getWindow().getDecorView(), "重试").performClick();
        until(() -> text(vip, R.id.price1).length() > 0);
        assertEquals("¥98", text(vip, R.id.price1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutPagesAndFeedback() throws Exception {
        Activity about = row(R.id.about);
        // The about page shows the service contact built from AppConfig.serviceQq, and its right
        // topbar button closes the page.
        assertEquals("客服QQ：" + AppConfig.serviceQq, text(about, R.id.tvKefu));
        click(about, R.id.topbar_right_btn);
        assertTrue(about.isFinishing());
        // The privacy and agreement rows open pages titled "隐私政策" and "用户协议".
        assertEquals("隐私政策", text(row(R.id.privateRule), R.id.title));
        assertEquals("用户协议", text(row(R.id.userRule), R.id.title));

        Activity feedback = row(R.id.feedback);
        // Sending empty feedback only shows a tip.
        click(feedback, R.id.send);
        assertEquals("请输入反馈内容", tip());
        ((TextView) feedback.findViewById(R.id.content)).setText("希望多些模板");
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is captured as UTF-8 while sending, because the test expects the submitted
        // text after ": " in this JVM's output. The finally block restores it.
        System.setOut(new PrintStream(server, true, "UTF-8"));
        try {
            click(feedback, R.id.send);
            until(feedback::isFinishing);
        } finally {
            System.setOut(out);
        }
        assertEquals("感谢您的反馈", tip());
        assertTrue(server.toString("UTF-8").contains(": 希望多些模板"));
    }
}
