/*
 * Shows the personal page and routes seven tappable rows to other screens. initView only sets the
 * top bar title. All navigation goes through onViewClick, which picks an action by view id and
 * either builds an Intent that is started at the end or opens a screen itself.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.activty.AboutActivity;
import com.pelnozo.shejiruanjian.activty.FeedbackActivity;
import com.pelnozo.shejiruanjian.activty.MyZhiZuoActivity;
import com.pelnozo.shejiruanjian.activty.PrivacyActivity;
import com.pelnozo.shejiruanjian.base.BaseFragment;
import com.pelnozo.shejiruanjian.loginAndVip.ui.LoginMiddleActivity;
import com.pelnozo.shejiruanjian.loginAndVip.ui.UserActivity;
import com.pelnozo.shejiruanjian.loginAndVip.ui.VipActivity;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.vipState)
    TextView vipState;
    @BindView(R.id.loginicon)
    ImageView loginicon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The login and VIP rows depend on UserSession: a logged-in user goes to UserActivity or
     * VipActivity. Anyone else goes to LoginMiddleActivity, with false from the login row and true
     * from the VIP row, and the early return skips the final startActivity.
     */
    @OnClick({R.id.loginLayout, R.id.vipLayout, R.id.about, R.id.feedback, R.id.privateRule, R.id.userRule, R.id.myproduct})
    void onViewClick(View view) {

        Intent intent = null;

        switch (view.getId()) {
            case R.id.loginLayout:
                if (UserSession.getInstance().isLoggedIn()) {
                    intent = new Intent(getActivity(), UserActivity.class);
                }else {
                    LoginMiddleActivity.start(getActivity(), false);
                    return;
                }
                break;
            case R.id.vipLayout:
                if (UserSession.getInstance().isLoggedIn()) {
                    intent = new Intent(getActivity(), VipActivity.class);
                }else {
                    LoginMiddleActivity.start(getActivity(), true);
                    return;
                }
                break;
            case R.id.about:
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            case R.id.myproduct:
                intent = new Intent(getActivity(), MyZhiZuoActivity.class);
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            // The two rule rows call PrivacyActivity.show with 0 or 1 and leave intent null, so
            // nothing else is started; an id outside the listed cases also leaves intent null.
            case R.id.privateRule:
                PrivacyActivity.show(getActivity(), 0);
                break;
            case R.id.userRule:
                PrivacyActivity.show(getActivity(), 1);

                break;
        }

        if (intent != null) {
            this.startActivity(intent);
        }
    }
}
