/*
 * A login tap checks both fields, shows a loading dialog and builds an api/login request with
 * username and psw. Any reply code but 200 shows msg. A 200 reply stores the returned user with
 * the typed password through UserSession, opens VipActivity if the start extra asked for it, and
 * finishes. The reply path and onError both hide the dialog first.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.loginAndVip.model.ApiModel;
import com.pelnozo.shejiruanjian.loginAndVip.model.User;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import k.f.i.r;
import k.f.i.t;

/**
 * Logs in at the server and keeps the user; goes on to the VIP centre when started for it.
 */
public class LoginMiddleActivity extends BaseActivity {

    /**
     * toVip is read back only after a successful login, and false or a missing extra just closes
     * the screen.
     */
    public static void start(Activity activity, boolean toVip) {
        activity.startActivity(new Intent(activity, LoginMiddleActivity.class).putExtra("toVip", toVip));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_middle;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.btnLogin).setOnClickListener(this::login);
    }

    private void login(View view) {
        String username = ((TextView) findViewById(R.id.etUser)).getText().toString().trim();
        // Unlike the username, the password is not trimmed, so leading or trailing spaces count as
        // part of it.
        String psw = ((TextView) findViewById(R.id.etPsw)).getText().toString();
        if (username.isEmpty() || psw.isEmpty()) {
            showTip(view, "请输入用户名和密码");
            return;
        }
        showLoading("正在登录...");
        r request = r.p("api/login");
        request.f("username", username);
        request.f("psw", psw);
        ((f_2) ((t) request).b(ApiModel.class).g(h_2.c(this))).c(new g.a.a.g.a<ApiModel>() {
            @Override
            public void a() {
            }

            @Override
            public void h(ApiModel apiModel) {
                hideLoading();
                if (apiModel.getCode() != 200) {
                    showErrorTip(view, apiModel.getMsg());
                    return;
                }
                User user = apiModel.getObj();
                // The password is put on the returned user before saveUser, so it is saved in the
                // session JSON along with the server's fields.
                user.setPassword(psw);
                UserSession.getInstance().saveUser(user);
                if (getIntent().getBooleanExtra("toVip", false)) {
                    startActivity(new Intent(LoginMiddleActivity.this, VipActivity.class));
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showErrorTip(view, "登录失败，请检查网络");
            }
        });
    }
}
