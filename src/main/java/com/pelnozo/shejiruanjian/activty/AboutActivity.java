/*
 * About screen filled in once by initData: a titled top bar with a back button that finishes the
 * activity, a fixed version label, the support QQ number from AppConfig, and static support-hours
 * text.
 */
package com.pelnozo.shejiruanjian.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.config.AppConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.tvKefu)
    TextView tvKefu;
    @BindView(R.id.tvDesc)
    TextView tvDesc;


    /**
     * Ignores the clicked view; back always just finishes.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.login_backicon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        tvVersion.setText("V1.1");
        // %s is replaced by AppConfig.serviceQq as it stands when initData runs.
        tvKefu.setText(String.format("客服QQ：%s", AppConfig.serviceQq));
        tvDesc.setText("客服工作时间：工作日9:00-12:00,14:00-18:00。\n非工作日或者节假日时间可以qq留言，客服小姐姐看到消息后会第一时间为您解决处理哦！");
    }
}
