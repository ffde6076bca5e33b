/*
 * Everything is read once in initViews, so the labels do not change while the screen is open, and
 * getUser must find a saved user.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.loginAndVip.model.User;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.pelnozo.shejiruanjian.util.VipTypes;

/**
 * Shows the logged-in user and VIP state; logging out clears the session.
 */
public class UserActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.user_ui;
    }

    @Override
    protected void initViews() {
        User user = UserSession.getInstance().getUser();
        String name = user.getNickName();
        ((TextView) findViewById(R.id.name)).setText(TextUtils.isEmpty(name) ? user.getUsername() : name);
        // A non-VIP keeps the plain label. A VIP starts with the generic member label and takes
        // the name of whichever of the three types VipTypes maps to their vipType, so an unknown
        // vipType keeps the generic label.
        String state = "普通用户";
        if (UserSession.getInstance().isVip()) {
            state = "会员";
            for (String vip : new String[]{"永久会员", "年度会员", "月度会员"}) {
                if (VipTypes.getVipCode(vip).equals(user.getVipType())) {
                    state = vip;
                }
            }
        }
        ((TextView) findViewById(R.id.vip)).setText(state);
        findViewById(R.id.logout).setOnClickListener(v -> {
            UserSession.getInstance().logout();
            finish();
        });
    }
}
