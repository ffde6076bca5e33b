/*
 * A send tap reads the trimmed text and stops with a prompt when it is empty. Otherwise it builds
 * an api/feedback request carrying username and content, and the code in the ApiModel reply
 * chooses between an error tip and a thank-you that closes the screen.
 */
package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.TextView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.loginAndVip.model.ApiModel;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import k.f.i.r;
import k.f.i.t;

/**
 * Sends the typed feedback to the server.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_ui;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.send).setOnClickListener(this::send);
    }

    private void send(View view) {
        String content = ((TextView) findViewById(R.id.content)).getText().toString().trim();
        if (content.isEmpty()) {
            showTip(view, "请输入反馈内容");
            return;
        }
        UserSession session = UserSession.getInstance();
        r request = r.p("api/feedback");
        // Guests get an empty string in place of a username, and getUser is read only after
        // isLoggedIn has found a saved user.
        request.f("username", session.isLoggedIn() ? session.getUser().getUsername() : "");
        request.f("content", content);
        ((f_2) ((t) request).b(ApiModel.class).g(h_2.c(this))).c(new g.a.a.g.a<ApiModel>() {
            @Override
            public void a() {
            }

            @Override
            public void h(ApiModel apiModel) {
                // Any code but 200 shows the server's msg and leaves the typed text in place for
                // another try; onError shows a fixed failure tip instead.
                if (apiModel.getCode() != 200) {
                    showErrorTip(view, apiModel.getMsg());
                    return;
                }
                showNormalTip(view, "感谢您的反馈");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showErrorTip(view, "发送失败，请稍后重试");
            }
        });
    }
}
