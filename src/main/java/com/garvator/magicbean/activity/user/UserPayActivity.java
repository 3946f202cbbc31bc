/*
 * Top-up payment screen. The amount arrives in the "PAY_MONEY" extra and is shown in the header.
 * Tapping Alipay shows the loader and submits an order for that amount, and UserPayCallback
 * handles the reply. The WeChat and card options only show a "not supported" toast. makeParams
 * turns a returned order into the payment parameter map.
 */
package com.garvator.magicbean.activity.user;

import android.support.annotation.NonNull;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.model.OrderInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.PayHeaderView;

import java.util.HashMap;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UserPayActivity extends BaseActivity {

    /**
     * The amount is kept as the raw intent string, both shown with the 元 suffix and sent as the
     * order and payment amount. If the extra is missing it stays null and the header reads
     * "null元".
     */
    private String money;
    /**
     * A single callback instance is created with the activity and reused for every order
     * submission.
     */
    private ResultCallback<OrderInfo> payAPIListener = new UserPayCallback(this);

    @ViewInject(R.id.payHeaderView)
    private PayHeaderView payHeaderView;

    @Override
    protected int getContentView() {
        return 2130968680;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("充值");
    }

    @Override
    protected void initData() {
        super.initData();
        money = getIntent().getStringExtra("PAY_MONEY");
        payHeaderView.setTitle(getString(2131230961));
        payHeaderView.setContent(getString(2131230960));
        payHeaderView.setMoney(money + "元");
    }

    @Event({R.id.aliPay, R.id.weixinPay, R.id.cardPay})
    private void onClick(View view){
        switch (view.getId()){
            case R.id.aliPay:
                showLoader();
                NetworkAPIFactoryImpl.getUserAPI().submitOrder(money, "alipay", payAPIListener);
                break;
            case R.id.weixinPay:
                showToast("暂不支持此项充值");
                break;
            case R.id.cardPay:
                showToast("暂不支持此项充值");
                break;
        }
    }

    @NonNull
    final HashMap<String, String> makeParams(OrderInfo orderInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("subject", UserManager.getInstance().getUserEntity().getNickName());
        params.put("body", UserManager.getInstance().getUserEntity().getNickName());
        params.put("money", money);
        params.put("tradeNo", orderInfo.getOrderNo());
        params.put("html", UserUrls.notifyAlipay);
        return params;
    }
}
