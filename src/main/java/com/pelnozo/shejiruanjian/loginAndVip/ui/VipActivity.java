/*
 * Sells three membership tiers and activates the one bought. On start it loads the tier list,
 * accepts exactly three goods and binds their names and prices to the three cards. A card click
 * sets selectedVip, which the price lookup, the payment and the activation all read. Submit looks
 * up the selected price, builds a payment order with a fresh order number and starts WeChat
 * payment. PayCallback and PayResultTask bring the result back to the UI thread, updateVip reports
 * the order to the server, and UpdateVipCallback retries using retryCount before ending in
 * onVipActivated, which saves the user and closes the screen.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnozo.shejiruanjian.App;
import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.activty.PrivacyActivity;
import com.pelnozo.shejiruanjian.base.BaseActivity;
import com.pelnozo.shejiruanjian.config.AppState;
import com.pelnozo.shejiruanjian.util.UserSession;
import com.pelnozo.shejiruanjian.util.VipTypes;
import com.pelnozo.shejiruanjian.loginAndVip.model.ApiModel;
import com.pelnozo.shejiruanjian.loginAndVip.model.User;
import com.pelnozo.shejiruanjian.loginAndVip.model.VipConfigModel;
import com.pelnozo.shejiruanjian.loginAndVip.model.VipGoodsModel;
import com.pelnozo.shejiruanjian.loginAndVip.wechatpay.WechatModel;
import com.pelnozo.shejiruanjian.loginAndVip.wechatpay.WechatPayTools;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rxjava.rxlife.h_2;

import java.util.ArrayList;
import java.util.List;

import k.f.i.r;

public class VipActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.vipLayout1)
    View vip1;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.originalPrice1)
    TextView originalPrice1;
    @BindView(R.id.vipLayout2)
    View vip2;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.originalPrice2)
    TextView originalPrice2;
    @BindView(R.id.vipLayout3)
    View vip3;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.originalPrice3)
    TextView originalPrice3;
    @BindView(R.id.payPrice)
    TextView payPrice;
    @BindView(R.id.vipDes)
    TextView vipDes;
    @BindView(R.id.username)
    TextView username;

    /**
     * Tier name chosen on screen and matched against the product names from the server; it is
     * package-private because UpdateVipCallback reads it for the vip code.
     */
    String selectedVip;
    /**
     * Goods filled by loadVipConfig and read by findSelectedPrice and bindVipPrices; the list
     * stays empty until a load succeeds.
     */
    private ArrayList<VipGoodsModel> vipGoods = new ArrayList<>();

    /**
     * 微信支付商户号
     */
    private static final String PARTNER_ID = "YOUR_WECHAT_MCH_ID";
    /**
     * 商户号 API密钥
     */
    private static final String PARTNER_KEY = "YOUR_WECHAT_API_KEY";
    /**
     * 微信支付应用ID
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.login_vipactivity;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("会员中心");
        vipDes.setText(getString(R.string.app_name) + "会员");
        // The title text is reached as the first child of the top bar's title container, cast to
        // QMUIQQFaceView, so that it can be recolored white.
        QMUIQQFaceView textView = (QMUIQQFaceView) topBar.getTopBar().getTitleContainerView().getChildAt(0);
        textView.setTextColor(getResources().getColor(R.color.white));
        //设置左边返回键
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加右侧文字按钮
        Button rightTextButton = topBar.addRightTextButton("购买须知", R.id.topbar_right_btn);
        rightTextButton.setTextColor(Color.parseColor("#FF8D1D"));
        rightTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.show(VipActivity.this, 2);
            }
        });

        // Shows the nickname when it is non-empty and falls back to the account username
        // otherwise.
        String nickName = UserSession.getInstance().getUser().getNickName();
        if(nickName != null && !nickName.isEmpty()) {
            username.setText(nickName);
        } else {
            username.setText(UserSession.getInstance().getUser().getUsername());
        }
        // The permanent tier is preselected to match the first card, so pressing submit without
        // clicking a card buys that tier.
        selectedVip = "永久会员";
        vip1.setSelected(true);
        //添加删除线
        originalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Prices arrive asynchronously, and until they do, findSelectedPrice returns null and
        // submit reports a load failure.
        loadVipConfig();
    }

    /*
     * 生成订单号
     */
    private String createOrderNo() {
        // The order number is the current milliseconds, a four-digit random number and the channel
        // string, joined by underscores.
        String no = System.currentTimeMillis() + "";
        // Math.random() in [0,1) maps to [1,10) and then to [1000,10000), so the cast yields 1000
        // to 9999; for example, 0.5 gives 5.5, then 5500.0, then 5500.
        double random = Math.random() * 9.0D + 1.0D;
        random = random * 1000.0D;
        no = no + "_" + (int)random + "_" + getString(R.string.channel);
        return no;
    }

    /**
     * Reads the package name back through PackageManager from the application context, and returns
     * null if the lookup throws.
     */
    private String queryAppPackageName() {
        String pkName = null;
        try {
            Context context = App.getContext();
            pkName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkName;
    }

    /**
     * Scans for the good whose product name equals selectedVip and returns null when none matches,
     * for example before the goods have loaded.
     */
    private String findSelectedPrice() {
        for(int i = 0; i < vipGoods.size(); i++) {
            VipGoodsModel item = vipGoods.get(i);
            if(selectedVip.equals(item.getProductName())) {
                return item.getProductPrice();
            }
        }
        return null;
    }

    private void loadVipConfig() {
        showLoading("请稍后...");
        r request = r.p("api/queryVipPriceByKey");
        request.f("key", APP_ID);
        request.b(VipConfigModel.class).g(h_2.c(this)).c(new g.a.a.g.a<VipConfigModel>() {
            @Override
            public void a() {
            }

            @Override
            public void h(VipConfigModel apiModel) {
                if(apiModel.getCode() == 200) {
                    List<VipGoodsModel> list = apiModel.getObj();
                    // Only a list of exactly three goods, one per card, is accepted; an empty list
                    // or one of any other size shows the retry dialog.
                    if(!list.isEmpty()) {
                        vipGoods.addAll(list);
                        if(vipGoods.size() == 3) {
                            bindVipPrices();
                        } else {
                            showLoadError();
                        }
                    } else {
                        showLoadError();
                    }
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed load shows the same retry dialog as a bad list.
                showLoadError();
            }
        });
    }

    /**
     * Each good is placed on the card whose tier name it carries; a name that matches none of the
     * three is skipped and leaves the cards unchanged.
     */
    private void bindVipPrices() {
        for(int i = 0; i < vipGoods.size(); i++) {
            VipGoodsModel item = vipGoods.get(i);
            if(item.getProductName().equals("永久会员")) {
                name1.setText(item.getProductName());
                price1.setText("¥" + item.getProductPrice());
                originalPrice1.setText("¥" + item.getProductOriginalPrice());
            } else if(item.getProductName().equals("年度会员")) {
                name2.setText(item.getProductName());
                price2.setText("¥" + item.getProductPrice());
                originalPrice2.setText("¥" + item.getProductOriginalPrice());
            } else if(item.getProductName().equals("月度会员")) {
                name3.setText(item.getProductName());
                price3.setText("¥" + item.getProductPrice());
                originalPrice3.setText("¥" + item.getProductOriginalPrice());
            }
        }
        // Refreshes the pay text from the card just filled; for example, price1 "¥98" gives
        // "支付¥98开通永久会员".
        if(selectedVip.equals("永久会员")) {
            payPrice.setText("支付" + price1.getText() + "开通永久会员");
        } else if(selectedVip.equals("年度会员")) {
            payPrice.setText("支付" + price2.getText() + "开通年度会员");
        } else if(selectedVip.equals("月度会员")) {
            payPrice.setText("支付" + price3.getText() + "开通月度会员");
        }
    }

    /**
     * The annotation lists no ids here; VipActivity_ViewBinding wires this method to the three
     * cards and the submit button, and the method tells them apart by view id.
     */
    @OnClick
    public void viewClick(View view) {
        switch(view.getId()) {
            case R.id.submit:
                // Existing members are stopped before any order is made.
                if(UserSession.getInstance().isVip()) {
                    showNormalTip(topBar, "您已经是会员了");
                    return;
                }
                String price = findSelectedPrice();
                if(TextUtils.isEmpty(price)) {
                    showErrorTip(topBar, "会员数据加载失败");
                    return;
                } else {
                    // The price string is scaled by 100 for the payment amount, so "98" becomes
                    // 9800.
                    int p = Integer.parseInt(price) * 100;
                    startWechatPay(p);
                }
                break;
            // Each card click updates selectedVip, the pay text, and the selected state and
            // background of all three cards, so exactly one card shows as chosen.
            case R.id.vipLayout1:
                selectedVip = "永久会员";
                payPrice.setText("支付" + price1.getText() + "开通永久会员");

                vip1.setSelected(true);
                vip2.setSelected(false);
                vip3.setSelected(false);

                vip1.setBackgroundResource(R.mipmap.login_vip_price_check);
                vip2.setBackgroundResource(R.mipmap.login_vip_price_normal);
                vip3.setBackgroundResource(R.mipmap.login_vip_price_normal);
                break;
            case R.id.vipLayout2:
                selectedVip = "年度会员";
                payPrice.setText("支付" + price2.getText() + "开通年度会员");

                vip1.setSelected(false);
                vip2.setSelected(true);
                vip3.setSelected(false);

                vip1.setBackgroundResource(R.mipmap.login_vip_price_normal);
                vip2.setBackgroundResource(R.mipmap.login_vip_price_check1);
                vip3.setBackgroundResource(R.mipmap.login_vip_price_normal);
                break;
            case R.id.vipLayout3:
                selectedVip = "月度会员";
                payPrice.setText("支付" + price3.getText() + "开通月度会员");

                vip1.setSelected(false);
                vip2.setSelected(false);
                vip3.setSelected(true);

                vip1.setBackgroundResource(R.mipmap.login_vip_price_normal);
                vip2.setBackgroundResource(R.mipmap.login_vip_price_normal);
                vip3.setBackgroundResource(R.mipmap.login_vip_price_check1);
                break;
        }
    }

    /**
     * Retries left for the server activation of the current order; UpdateVipCallback decrements it
     * and retries while it is above zero.
     */
    int retryCount = 3;
    private void startWechatPay(int price) {
        String orderNo = createOrderNo();
        if(TextUtils.isEmpty(orderNo)) { //请重新登陆
            finish();
            Toast.makeText(this, "请重新登录", Toast.LENGTH_SHORT).show();
            return;
        }

        WechatModel model = null;
        // The order description is the card's shown name plus the app name, and the package name
        // comes from queryAppPackageName.
        if(selectedVip.equals("永久会员")) {
            model = new WechatModel(orderNo, String.valueOf(price), name1.getText().toString() + "-" + getString(R.string.app_name), queryAppPackageName(), "https://www.baidu.com/");
        } else if(selectedVip.equals("年度会员")) {
            model = new WechatModel(orderNo, String.valueOf(price), name2.getText().toString() + "-" + getString(R.string.app_name), queryAppPackageName(), "https://www.baidu.com/");
        } else if(selectedVip.equals("月度会员")) {
            model = new WechatModel(orderNo, String.valueOf(price), name3.getText().toString() + "-" + getString(R.string.app_name), queryAppPackageName(), "https://www.baidu.com/");
        }
        if(model != null) {
            showLoading("正在支付，请稍后...");
            // The count is reset before every payment, so a new order gets the full three retries
            // no matter how many the last order used.
            retryCount = 3;
            // PayCallback carries this orderNo, so the result path activates the same order that
            // was paid.
            WechatPayTools.wechatPayUnifyOrder(this, APP_ID, PARTNER_ID, PARTNER_KEY, model, new PayCallback(this, orderNo));
        } else {
            finish();
            Toast.makeText(this, "会员信息获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * 更新会员
     */
    final void updateVip(String orderNo) {
        // Sends the stored username and password, the vip code of selectedVip as it is at call
        // time, and the order number; each call gets its own UpdateVipCallback bound to this
        // order.
        r request = r.p("api/updateVip");
        request.f("appid", "YOUR_SERVER_APP_ID");
        request.f("username", UserSession.getInstance().getUser().getUsername());
        request.f("psw", UserSession.getInstance().getUser().getPassword());
        request.f("vipType", VipTypes.getVipCode(selectedVip));
        request.f("orderNo", orderNo);
        request.b(ApiModel.class).g(h_2.c(this)).c(new UpdateVipCallback(this, orderNo));
    }

    /**
     * Final step of both activation outcomes: it saves the user to the session, turns off ads
     * through AppState, reports RESULT_OK to the caller and closes the screen.
     */
    final void onVipActivated(User user) {
        Toast.makeText(this, "会员开通成功", Toast.LENGTH_SHORT).show();
        UserSession.getInstance().saveUser(user);
        AppState.showAd = false;
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The dialog cannot be cancelled, so the user must either leave the screen or reload the
     * goods.
     */
    private void showLoadError() {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("会员数据加载失败")
                .setCancelable(false)
                .addAction("退出", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .addAction(0, "重试", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        loadVipConfig();
                    }
                })
                .create(R.style.QMUI_Dialog);
        dialog.show();
    }
}
