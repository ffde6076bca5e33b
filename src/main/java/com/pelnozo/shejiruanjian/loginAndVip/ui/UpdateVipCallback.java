/*
 * Handles the answer to one updateVip call for one order. A 200 response uses the returned user.
 * Any other code, or an error, calls updateVip again after one second while the activity's
 * retryCount is above zero. Once that count is spent, the session user is marked VIP locally with
 * the order number and a failed-activation flag. Both final paths end in onVipActivated.
 */
package com.pelnozo.shejiruanjian.loginAndVip.ui;

import com.pelnozo.shejiruanjian.util.UserSession;
import com.pelnozo.shejiruanjian.util.VipTypes;
import com.pelnozo.shejiruanjian.loginAndVip.model.ApiModel;
import com.pelnozo.shejiruanjian.loginAndVip.model.User;

import g.a.a.g.a;

class UpdateVipCallback extends a<ApiModel> {
    final VipActivity activity;
    final String orderNo;

    UpdateVipCallback(VipActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void a() {
    }

    @Override
    public void h(ApiModel apiModel) {
        activity.hideLoading();
        User user;
        if(apiModel.getCode() == 200) {
            user = apiModel.getObj();
            // The session password is copied onto the returned user before that user replaces the
            // saved one.
            user.setPassword(UserSession.getInstance().getUser().getPassword());
        } else {
            // retryCount starts at 3 for each payment, so a failing order gets three delayed
            // retries, which makes four updateVip calls in all, before the local fallback.
            if(activity.retryCount > 0) {
                activity.retryCount--;
                activity.topBar.postDelayed(new RetryAfterCodeTask(this), 1000);
                return;
            }
            activity.hideLoading();
            user = UserSession.getInstance().getUser();
            user.setIsVip(1);
            //服务器开通失败时在本地记录订单
            user.setVipType(VipTypes.getVipCode(activity.selectedVip));
            user.setOrderNo(orderNo);
            user.setOpenVipFaild(true);
        }
        activity.onVipActivated(user);
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoading();
        if(activity.retryCount > 0) {
            activity.retryCount--;
            activity.topBar.postDelayed(new RetryAfterErrorTask(this), 1000);
        } else {
            activity.hideLoading();
            User user = UserSession.getInstance().getUser();
            user.setIsVip(1);
            //服务器开通失败时在本地记录订单
            user.setVipType(VipTypes.getVipCode(activity.selectedVip));
            user.setOrderNo(orderNo);
            user.setOpenVipFaild(true);
            activity.onVipActivated(user);
        }
    }
}
