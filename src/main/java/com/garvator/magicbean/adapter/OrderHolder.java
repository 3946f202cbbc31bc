/*
 * Row for one payment Order that shows its icon, name, order number, amount, platform, optional
 * account type, creation time and a status with its buttons. bindData fills the fixed fields
 * first. It then shows the account line only for platforms whose Platform value is "1". Finally it
 * styles the status text and buttons from the numeric status2. The cancel and operate buttons
 * report events 98 and 99 through the holder's dispatch.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.Order;
import com.garvator.magicbean.pay.AccountType;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.util.ImageOptionsProvider;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

class OrderHolder extends ItemClickView<Order> {

    @ViewInject(R.id.order_no_text)
    private TextView orderNoText;

    @ViewInject(R.id.amount_text)
    private TextView amountText;

    @ViewInject(R.id.icon_view)
    private RoundImageView gameIcon;

    @ViewInject(R.id.item_name)
    private TextView gameNameText;

    @ViewInject(R.id.platform_text)
    private TextView platformText;

    @ViewInject(R.id.account_text)
    private TextView accountText;

    @ViewInject(R.id.time_text)
    private TextView timeText;

    @ViewInject(R.id.status_text)
    private TextView statusText;

    @ViewInject(R.id.cancel_text)
    private TextView cancelText;

    @ViewInject(R.id.operate_text)
    private TextView actionText;

    final OrderListAdapter owner;

    public OrderHolder(OrderListAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * Cancel maps to 98 and operate to 99, so the listener can tell them apart by code as well as
     * by view.
     */
    @Event({R.id.operate_text, R.id.cancel_text})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                dispatchEvent(view, 98);
                break;
            case R.id.operate_text:
                dispatchEvent(view, 99);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_order_item;
    }

    @Override
    protected void bindData(Order data) {
        // The icon goes through the xUtils image loader with options from ImageOptionsProvider.
        x.image().bind(gameIcon, data.icon, ImageOptionsProvider.getInstance().createImageOptions());
        gameNameText.setText(data.name);
        orderNoText.setText("订单编号：" + data.orderNo);
        amountText.setText("￥" + data.money);
        platformText.setText("游戏平台：" + data.gamePlatform);
        // Platform.getValue maps the platform name. "1" is the only value that shows the account
        // type line, and the account text is set only in that case.
        boolean isOnline = "1".equals(Platform.getValue(data.gamePlatform));
        accountText.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        if (isOnline) {
            accountText.setText("帐号类型：" + AccountType.getName(data.accountType));
        }
        timeText.setText(data.createTime);

        // status2 must be a decimal integer; a null or non-numeric value makes parseInt throw
        // NumberFormatException. 0 (awaiting payment) is the only state with a visible cancel
        // button and a pay action. 1, 2, 3 and 4 show a details action, and 2 gets its own status
        // color. Any other number changes none of these views.
        switch (Integer.parseInt(data.status2)) {
            case 0:
                statusText.setText("待支付");
                statusText.setTextColor(0xFF474749);
                cancelText.setVisibility(View.VISIBLE);
                actionText.setText("立即支付");
                cancelText.setText("取消订单");
                break;
            case 3:
                statusText.setText("已完成");
                actionText.setText("查看详情");
                statusText.setTextColor(0xFF9E9E9E);
                cancelText.setVisibility(View.GONE);
                break;
            case 1:
                statusText.setText("已支付");
                actionText.setText("查看详情");
                statusText.setTextColor(0xFF9E9E9E);
                cancelText.setVisibility(View.GONE);
                break;
            case 2:
                statusText.setText("异常");
                actionText.setText("查看详情");
                statusText.setTextColor(0xFFFA5436);
                cancelText.setVisibility(View.GONE);
                break;
            case 4:
                statusText.setText("已取消");
                actionText.setText("查看详情");
                statusText.setTextColor(0xFF9E9E9E);
                cancelText.setVisibility(View.GONE);
                break;
        }
    }

}
