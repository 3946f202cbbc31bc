/*
 * Account screen showing three balances. The refresh view starts hidden, and data is loaded
 * through UserAccountRefreshListener, which is set in initData. A ReceiveUpdateController
 * listening for UPDATE_ACCOUNT marks the screen stale, so onResume runs one refresh and clears the
 * flag. Taps open the bean task list, the earnings list, the payment list, the profit notice or
 * the record list.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.UserEarnListActivity;
import com.garvator.magicbean.common.base.activity.BaseRefreshActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.ReceiveUpdateController;
import com.garvator.magicbean.fragment.MyProfitActivity;
import com.garvator.magicbean.model.UserInfo3;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class UserAccountActivity extends BaseRefreshActivity {

    @ViewInject(R.id.doubi_text)
    TextView doubi;

    @ViewInject(R.id.modou_money_text)
    TextView modouMoney;

    @ViewInject(R.id.money_text)
    TextView moneyText;

    /**
     * Account data read by the exchange tap. It is not assigned in this class, so it must be set
     * before the doubi_money cell is tapped.
     */
    UserInfo3 entity;

    protected ReceiveUpdateController controller;
    @Override
    protected int getContentView() {
        return R.layout.activity_user_account;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的账户");
        // The refresh view starts invisible, and this class does not make it visible again.
        getRefreshController().getRefreshView().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onRegisterController() {
        super.onRegisterController();
        controller = new ReceiveUpdateController(context);
        controller.addAction("UPDATE_ACCOUNT");
        registerController(UserAccountActivity.class.getSimpleName(), controller, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the refresh when no controller has been created. Clearing the flag
        // first means several broadcasts cause one refresh.
        if (controller != null && controller.isUpdate()) {
            controller.setUpdateReceiver(false);
            getRefreshController().refresh();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setOnRefreshListener(new UserAccountRefreshListener(this));
    }

    @Event({R.id.doubi, R.id.modou_money, R.id.doubi_money, R.id.profit_notice, R.id.check_more_notice})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.doubi://豆币
                next(NeedDouActivity.class);
                break;
            case R.id.modou_money://魔豆币
                next(UserEarnListActivity.class);
                break;
            case R.id.doubi_money://魔豆币兑换
                // Passes the stock and minimum amount from entity to the payment list screen.
                ActivityNavigator.openUserPayList(context,entity.getStock(),entity.getMinMoney());
                break;
            case R.id.profit_notice://收益公式
                next(MyProfitActivity.class);
                break;
            case R.id.check_more_notice:
                next(UserRecodeListActivity.class);
                break;
        }
    }
}
