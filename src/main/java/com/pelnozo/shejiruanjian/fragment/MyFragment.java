/*
 * Lists six menu rows and opens the matching screen when one is tapped. initView makes the
 * fragment itself the click listener of all six bound views, and onClick chooses by the tapped
 * view's id. Three rows start an activity with a plain Intent, and two open PrivacyActivity with 0
 * or 1.
 */
package com.pelnozo.shejiruanjian.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.pelnozo.shejiruanjian.R;
import com.pelnozo.shejiruanjian.activty.AboutActivity;
import com.pelnozo.shejiruanjian.activty.FeedbackActivity;
import com.pelnozo.shejiruanjian.activty.MyZhiZuoActivity;
import com.pelnozo.shejiruanjian.activty.PrivacyActivity;
import com.pelnozo.shejiruanjian.base.BaseFragment;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.my_zhizuo)
    View my_zhizuo;
    @BindView(R.id.my_sc)
    View my_sc;
    @BindView(R.id.my_jy)
    View my_jy;
    @BindView(R.id.my_ys)
    View my_ys;
    @BindView(R.id.my_gy)
    View my_gy;
    @BindView(R.id.my_xy)
    View my_xy;
    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    /**
     * Listeners are attached here because the views are bound by then. A single shared listener is
     * enough since onClick tells the rows apart by id, and an id outside the switch does nothing.
     */
    @Override
    protected void initView() {
        //我的制作
        my_zhizuo.setOnClickListener(this);
        //我的收藏
        my_sc.setOnClickListener(this);
        //意见反馈
        my_jy.setOnClickListener(this);
        //隐私协议
        my_ys.setOnClickListener(this);
        //关于我们
        my_gy.setOnClickListener(this);
        //用户协议
        my_xy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_zhizuo:
                //我的制作
                startActivity(new Intent(getActivity(),MyZhiZuoActivity.class));
                break;
            case R.id.my_sc:
                //我的收藏

                break;
            case R.id.my_jy:
                //意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.my_ys:
                //隐私协议
                PrivacyActivity.show(getActivity(), 0);
                break;
            case R.id.my_gy:
                //关于我们
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.my_xy:
                //用户协议
                PrivacyActivity.show(getActivity(), 1);
                break;
        }
    }
}
