/*
 * Shows one payment order and drives it through submit, pay and cancel. The order comes either
 * from a serialized PaymentOrder in the intent, which is rendered directly when no order id is
 * passed, or from an orderInfo request keyed by that id. doSuccess renders header, body and footer
 * from the shared payOrderItemEntity, which toggleEntity can rebuild from a BalanceOrder. Pressing
 * pay first submits a new order when there is no id, then opens a pay-method dialog. doOrderPay's
 * reply branches on payType into direct success or the Alipay and WeChat SDK flows, whose results
 * return through the PayListener methods or a PayEvent. Failed replies with status "0", "2" or "3"
 * lead to a toast or a confirm dialog.
 */
package com.garvator.magicbean.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.BalanceOrder;
import com.garvator.magicbean.model.PayOrderResult;
import com.garvator.magicbean.model.PaymentOrder;
import com.garvator.magicbean.model.StockOrder;
import com.garvator.magicbean.model.WechatPayParams;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.pay.AccountType;
import com.garvator.magicbean.pay.BasePayImpl;
import com.garvator.magicbean.pay.PayEvent;
import com.garvator.magicbean.pay.PayFactory;
import com.garvator.magicbean.pay.PayUtils;
import com.garvator.magicbean.pay.Platform;
import com.garvator.magicbean.pay.alipay.AliPay;
import com.garvator.magicbean.pay.weixinpay.WXPay;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.OrderDetailItemView;
import com.garvator.magicbean.view.OrderDetailUnUseItemView;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements BasePayImpl.PayListener {

    @ViewInject(R.id.icon)
    private ImageView icon;

    @ViewInject(R.id.game_desc)
    private TextView content;

    @ViewInject(R.id.order_detail_body)
    private View bodyLayout;

    /**
     * 订单编号
     */
    @ViewInject(R.id.order_num)
    private OrderDetailItemView number;
    /**
     * 订单时间
     */
    @ViewInject(R.id.order_time)
    private OrderDetailItemView time;
    /**
     * 订单类型
     */
    @ViewInject(R.id.order_type)
    private OrderDetailItemView type;
    /**
     * 平台
     */
    @ViewInject(R.id.order_platform)
    private OrderDetailItemView platform;
    /**
     * 账号
     */
    @ViewInject(R.id.order_account)
    private OrderDetailItemView account;

    /**
     * Pay-amount row; its update takes either one amount or an old and a new amount side by side.
     */
    @ViewInject(R.id.order_convert_layout)
    private OrderDetailUnUseItemView money;
    /**
     * 价格
     */
    @ViewInject(R.id.order_price)
    private OrderDetailItemView price;

    @ViewInject(R.id.order_tips)
    private View tips_layout;

    @ViewInject(R.id.order_detail_confirm_layout)
    private View confirmLayout;

    @ViewInject(R.id.order_detail_confirm_save)
    private TextView confirmSave;

    @ViewInject(R.id.order_detail_confirm_sale)
    private TextView confirmSum;

    @ViewInject(R.id.order_detail_confirm_pay)
    private TextView confirm_pay;

    @ViewInject(R.id.order_tip_content)
    private TextView tipsContent;

    /**
     * Discount row, updated with one discount or an old and a new discount in the same way as the
     * amount row.
     */
    @ViewInject(R.id.order_sale)
    private OrderDetailUnUseItemView sale;

    /**
     * Empty until the order exists on the server. doOrderSubmitSuccess sets it, so later pay
     * presses skip the submit and go straight to the method dialog.
     */
    private String orderId;

    /**
     * Shared order state: every render, request, dialog and tracking call reads or writes this one
     * object.
     */
    PaymentOrder payOrderItemEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so PayEvents stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before re-running init, because initView reads the id and entity
        // extras from getIntent(); without it the old order would be shown again.
        setIntent(intent);
        initView();
        initListener();
        initData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        orderId = getIntent().getStringExtra("PAY_ORDER_DETAIL_ID");
        payOrderItemEntity = (PaymentOrder) getIntent().getSerializableExtra("PAY_ORDER_EDIT_INFO_ENTITY");
    }

    @Event(R.id.order_detail_confirm_pay)
    private void click(View view) {
        doSubmit();
    }

    @Override
    protected void initData() {
        super.initData();
        // A null or empty id means a not-yet-submitted order, rendered straight from the intent
        // entity with no network call.
        if (TextUtils.isEmpty(orderId)) {
            doSuccess(payOrderItemEntity);
        } else {
            doRefresh();
        }
    }

    private void doRefresh() {
        showLoader();
        // Fetches the order by id; OrderDetailCallback receives the reply with this activity as
        // target.
        NetworkAPIFactoryImpl.getPayAPI().orderInfo(orderId, new OrderDetailCallback(this));
    }

    final void doSuccess(PaymentOrder payOrderItemEntity) {
        // A null entity hides the whole body and skips all three render steps.
        bodyLayout.setVisibility(payOrderItemEntity != null ? View.VISIBLE : View.GONE);
        if (payOrderItemEntity != null) {
            checkHead(payOrderItemEntity);
            checkBody(payOrderItemEntity);
            checkFoot(payOrderItemEntity);
        }
    }

    private void doSubmit() {
        if (UserManager.getInstance().isLoggedIn()) {
            // An existing order id goes straight to choosing a pay method; otherwise the order is
            // submitted first.
            if (!TextUtils.isEmpty(orderId)) {
                showPayDialog();
            } else {
                doOrderSubmit();
            }
        } else {
            ActivityNavigator.openLogin(this);
        }
    }

    /**
     * Needs a non-null entity, since every field is read directly. The server receives price as
     * money, along with the account password, discount and way.
     */
    final void doOrderSubmit() {
        showLoader();
        HashMap<String, Object> args = new HashMap<>();
        args.put("gamePlatform", payOrderItemEntity.gamePlatform);
        args.put("accountType", payOrderItemEntity.accountType);
        args.put("account", payOrderItemEntity.account);
        args.put("password", payOrderItemEntity.password);
        args.put("gameId", payOrderItemEntity.gameId);
        args.put("gameName", payOrderItemEntity.gameName);
        args.put("money", payOrderItemEntity.price);
        args.put("discount", payOrderItemEntity.discount);

        args.put("way", payOrderItemEntity.way);

        EventTracker.trackEventWithArgs(context, "", true, EventTracker.orderDetailSource, Platform.getName(payOrderItemEntity.gamePlatform), AccountType.getName(payOrderItemEntity.accountType), payOrderItemEntity != null ? payOrderItemEntity.message : "", payOrderItemEntity.price, payOrderItemEntity.gameName, payOrderItemEntity.remark);

        NetworkAPIFactoryImpl.getPayAPI().orderSubmit(args, new OrderSubmitCallback(this));
    }

    /**
     * Copies the server-assigned ids and extras onto the shared entity and keeps the new order id,
     * so a retry will not submit the order a second time.
     */
    public void doOrderSubmitSuccess(StockOrder result) {
        payOrderItemEntity.orderId = result.orderId;
        payOrderItemEntity.message = result.message;
        payOrderItemEntity.orderNo = result.orderNo;
        payOrderItemEntity.extraInfo = result.extraInfo;
        payOrderItemEntity.extraData = result.extraData;

        orderId = result.orderId;

        if ("1".equals(result.status)) { // 下单成功, 选择支付方式
            showPayDialog();
        } else {
            // false marks the failure as coming from submit, not from pay; the confirm dialog
            // passes this on to its listener.
            doSubmitOrPayFaild(result, false);
        }
    }

    /**
     * payType and way must already be set on the entity, since both are sent here and payType also
     * picks the branch in doOrderPaySuccess.
     */
    final void doOrderPay() {
        showLoader();
        HashMap<String, Object> args = new HashMap<>();
        args.put("id", payOrderItemEntity.orderId);
        args.put("payType", payOrderItemEntity.payType);
        args.put("way", payOrderItemEntity.way);
        args.put("discount", payOrderItemEntity.discount);
        NetworkAPIFactoryImpl.getPayAPI().orderPay(args, new OrderPayCallback(this));

        EventTracker.trackEventWithArgs(context, "", true, payOrderItemEntity.payType, EventTracker.orderDetailSource, Platform.getName(payOrderItemEntity.gamePlatform), AccountType.getName(payOrderItemEntity.accountType), payOrderItemEntity != null ? payOrderItemEntity.message : "", payOrderItemEntity.price, payOrderItemEntity.gameName, payOrderItemEntity.remark);
    }

    final void doOrderPaySuccess(WechatPayParams result) {
        if ("1".equals(result.status)) { // 支付成功
            HashMap<String, String> params = new HashMap<>();
            // user and balance pay types need no external SDK and go straight to success handling;
            // an unrecognised payType does nothing at all.
            if ("user".equals(payOrderItemEntity.payType)) {
                doPaySuccessCallback();
            } else if ("alipay".equals(payOrderItemEntity.payType)) {
                params.put("subject", payOrderItemEntity.gameName);
                params.put("body", payOrderItemEntity.account);
                params.put("money", payOrderItemEntity.payMoney);
                params.put("tradeNo", payOrderItemEntity.orderNo); // 返回的订单号
                // Alipay gets game name, account, pay money and the server's order number, plus
                // the html value from alipayResult().
                params.put("html", NetworkAPIFactoryImpl.getPayAPI().alipayResult());
                PayFactory.getInstance().pay(AliPay.class.getName(), this, params, this);
            } else if ("wechat".equals(payOrderItemEntity.payType)) {
                params.put("body", payOrderItemEntity.gameName);
                // WeChat's prepay id, nonce, timestamp, package and sign all come from the server
                // reply, not from the entity.
                params.put("prepayid", result.prepayId);
                params.put("noncestr", result.nonceStr);
                params.put("timestamp", result.timestamp);
                params.put("package", result.packageValue);
                params.put("sign", result.sign);
                PayFactory.getInstance().pay(WXPay.class.getName(), this, params, this);
            } else if ("balance".equals(payOrderItemEntity.payType)) {
                doPaySuccessCallback();
            }
        } else {
            doSubmitOrPayFaild(result, true);
        }
    }

    /**
     * Any status other than 0, 2 or 3 is ignored without feedback. For example, status "2" with
     * isOrderPay true opens the official-top-up dialog for a pay attempt.
     */
    private void doSubmitOrPayFaild(PayOrderResult result, boolean isOrderPay) {
        if ("0".equals(result.status)) {
            doPayFailedCallback(result.message);
        } else if ("2".equals(result.status)) { // 余额不足
            showNotEnoughDialog(result, isOrderPay);
        } else if ("3".equals(result.status)) { // 折扣变化确认框
            showDiscountChangeDialog(result, isOrderPay);
        }
    }

    /**
     * Needs an entity that already has an order id from the server.
     */
    protected void doOrderCancel() {
        showLoader();
        NetworkAPIFactoryImpl.getPayAPI().orderCancel(payOrderItemEntity.orderId, new OrderCancelCallback(this));
    }

    final void doOrderCancelSuccess(Boolean result) {
        if (result) {
            // true clears the stack back to the main screen; false shows a toast and keeps this
            // page open.
            ActivityNavigator.finishAllExceptMain();
        } else {
            ToastUtil.show(this, "");
        }
    }

    private void doPaySuccessCallback() {
        // Reloads this page by orderId and then opens the result screen with the current entity.
        doRefresh();
        ActivityNavigator.openPayResult(this, payOrderItemEntity);
    }

    final void doPayFailedCallback(String msg) {
        showToast(msg);
    }

    private void checkHead(PaymentOrder payOrderItemEntity) {
        // A platform value of "4" overrides the status text with a fixed highlighted message.
        // Otherwise status2 must parse as an integer, or parseInt throws; 5 and any unlisted value
        // leave the text unchanged.
        if("4".equals(Platform.getValue(payOrderItemEntity.gamePlatform))){
            content.setTextColor(0xFFFF4200);
            content.setText(R.string.order_detail_po_change2);
        }else{
            switch (Integer.parseInt(payOrderItemEntity.status2)) {
                case 0:
                    content.setText(R.string.order_detail_po_unpay);
                    break;
                case 1:
                    content.setText(R.string.order_detail_po_paying);
                    break;
                case 2:
                    // Works on the field, not the parameter. A matching insufficient-balance
                    // message is blanked for good, so the failure line shows no reason, and later
                    // reads of message see the empty value.
                    if(this.payOrderItemEntity != null && "酷点余额不足".equals(this.payOrderItemEntity.message)){
                        this.payOrderItemEntity.message = "";
                    }
                    content.setText(String.format(getResources().getString(R.string.order_detail_po_pay_failed), this.payOrderItemEntity.message));
                    break;
                case 3:
                    content.setText(R.string.order_detail_po_cancel);
                    break;
                case 4:
                    content.setText(R.string.order_detail_po_change1);
                    break;
                case 5:
                    break;
            }
        }
    }

    private void checkBody(PaymentOrder payOrderItemEntity) {
        // Only status2 "0" hides the order number and time rows; any other status shows and fills
        // them.
        boolean isUnPay = "0".equals(payOrderItemEntity.status2); // 未支付
        number.setVisibility(isUnPay ? View.GONE : View.VISIBLE);
        time.setVisibility(isUnPay ? View.GONE : View.VISIBLE);

        if (!isUnPay) {
            number.update(payOrderItemEntity.orderNo);
            time.update(payOrderItemEntity.orderTime);
        }
        // The account-type row is shown only when the platform value is "1".
        boolean isIOS = "1".equals(Platform.getValue(payOrderItemEntity.gamePlatform));
        type.setVisibility(isIOS ? View.VISIBLE : View.GONE);
        if(isIOS){
            type.update(AccountType.getName(payOrderItemEntity.accountType));
        }
        platform.update(Platform.getName(payOrderItemEntity.gamePlatform));
        account.update(payOrderItemEntity.account);
        price.update(payOrderItemEntity.price);
        // A non-empty newDiscount shows old and new side by side; the pay amount below follows the
        // same rule with newPayMoney.
        if (TextUtils.isEmpty(payOrderItemEntity.newDiscount)) {
            sale.update(payOrderItemEntity.discount+"");
        } else {
            sale.update(payOrderItemEntity.discount+"", payOrderItemEntity.newDiscount+"");
        }

        if (TextUtils.isEmpty(payOrderItemEntity.newPayMoney)) {
            money.update(payOrderItemEntity.payMoney);
        } else {
            money.update(payOrderItemEntity.payMoney, payOrderItemEntity.newPayMoney);
        }

        // Tips are hidden only for platform value "4"; the text is still set either way.
        tips_layout.setVisibility(!"4".equals(Platform.getValue(payOrderItemEntity.gamePlatform))? View.VISIBLE : View.GONE);
        tipsContent.setText(getTip(payOrderItemEntity));
    }

    private void checkFoot(PaymentOrder payOrderItemEntity) {
        boolean isUnPay = "0".equals(payOrderItemEntity.status2);
        // The confirm bar appears only for unpaid orders (status2 "0").
        confirmLayout.setVisibility(isUnPay ? View.VISIBLE : View.GONE);
        String str = getString(R.string.order_detail_pay_total);
        if (TextUtils.isEmpty(payOrderItemEntity.newPayMoney)) {
            // The total prefers newPayMoney when present. Only the amount after the label is
            // enlarged to 17dp, because the span runs from the label's length to the end.
            SpannableString spanStr = new SpannableString(str + payOrderItemEntity.payMoney);
            spanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(17.0F, context)), str.length(), spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            confirmSum.setText(spanStr);
            // price and payMoney must both parse as floats, or parseFloat throws before any text
            // is set.
            confirmSave.setText(String.format(getString(R.string.order_detail_pay_discount), String.format("", ((Float.parseFloat(payOrderItemEntity.price) - Float.parseFloat(payOrderItemEntity.payMoney))))));
        } else {
            SpannableString spanStr = new SpannableString(str + payOrderItemEntity.newPayMoney);
            spanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(17.0F, context)), str.length(), spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            confirmSum.setText(spanStr);
            confirmSave.setText(String.format(getString(R.string.order_detail_pay_discount), String.format("", ((Float.parseFloat(payOrderItemEntity.price) - Float.parseFloat(payOrderItemEntity.newPayMoney))))));
        }
        // Paying is disabled for platform value "4", the same case that gets the special header
        // and no tips.
        confirm_pay.setEnabled(!"4".equals(Platform.getValue(payOrderItemEntity.gamePlatform)));
    }

    /**
     * 选择支付方式
     */
    private void showPayDialog() {
        NormalDialogImpl payDialog = new NormalDialogImpl(this);
        // PayMethodSelectListener gets both this activity and the dialog, so it can act on the
        // chosen method and close the dialog.
        payDialog.setOnPayItemClickListener(new PayMethodSelectListener(this, payDialog));
        payDialog.showPayDialog(this, payOrderItemEntity);
    }

    /**
     * 折扣变化显示dialog
     */
    private void showDiscountChangeDialog(PayOrderResult result, boolean isPay) {
        // With a new discount, the rows first show old against new. Then the entity takes the new
        // values, so the next pay sends them, and the footer total is rebuilt from them.
        if (result.discount != null) {
            sale.update(payOrderItemEntity.discount + "", result.discount +"");
            money.update(payOrderItemEntity.payMoney, result.payMoney);
            payOrderItemEntity.discount = result.discount;
            payOrderItemEntity.payMoney = result.payMoney;
            checkFoot(payOrderItemEntity);
        }
        // Keeps the entity's current way; only the not-enough dialog proposes a different one.
        showWayChangeDialog(result.message + "是否采用最新折扣支付？\n", payOrderItemEntity.way, isPay);
    }

    /**
     * 余额不足显示dialog
     */
    private void showNotEnoughDialog(PayOrderResult result, boolean isPay) {
        // Here the entity is updated before the rows, so they show only the new single values, not
        // an old-and-new pair.
        if (result.discount != null) {
            payOrderItemEntity.discount = result.discount;
            payOrderItemEntity.payMoney = result.payMoney;
            sale.update(payOrderItemEntity.discount + "");
            money.update(payOrderItemEntity.payMoney);
            checkFoot(payOrderItemEntity);
        }
        // Proposes way "2" in place of the entity's current way.
        showWayChangeDialog(result.message + "是否采用官方充值？\n", "2", isPay);
    }

    private void showWayChangeDialog(String msg, String newWay, boolean isPay) {
        NormalDialogImpl wayChangeDialog = new NormalDialogImpl(context);
        // The body joins the server message, the formatted current discount and the current pay
        // money, so it reflects any update just applied.
        wayChangeDialog.init("", msg + "" + PayUtils.formatDiscountToShow(payOrderItemEntity.discount) + "" + payOrderItemEntity.payMoney, isPay ? "" : "", "");
        // The listener gets isPay and the proposed way, so it can go back to the step that failed
        // with the confirmed settings.
        wayChangeDialog.setOnTwoButtonClickListener(new PayConfirmDialogListener(this, isPay, newWay));
        wayChangeDialog.showTwoDialog(context, true, 0.5f);
    }

    /**
     * Replaces the shared entity with a fresh one built from a BalanceOrder. It neither renders
     * nor updates orderId, so doSuccess must be called afterwards to show it. Fields the
     * BalanceOrder does not carry here, such as password and payType, are not set.
     */
    public void toggleEntity(BalanceOrder result) {
        payOrderItemEntity = new PaymentOrder();
        payOrderItemEntity.orderId = result.id;
        payOrderItemEntity.orderNo = result.orderNo;
        payOrderItemEntity.gameName = result.name;
        payOrderItemEntity.gameKey = result.gameKey;
        payOrderItemEntity.gamePlatform = result.gamePlatform;
        payOrderItemEntity.accountType = result.accountType;
        payOrderItemEntity.account = result.account;
        payOrderItemEntity.price = result.money;
        payOrderItemEntity.payMoney = result.payMoney;
        payOrderItemEntity.orderTime = result.createTime;
        payOrderItemEntity.status2 = result.status2;
        payOrderItemEntity.discount = result.discount;

        payOrderItemEntity.way = result.way;
        payOrderItemEntity.extraInfo = result.extraInfo;
        payOrderItemEntity.message = result.message;
        payOrderItemEntity.newPayMoney = result.newPayMoney;
        payOrderItemEntity.newDiscount = result.newDiscount;
        payOrderItemEntity.platformTip = result.platformTip;
        payOrderItemEntity.extraData = result.extraData;
        payOrderItemEntity.remark = result.remark;
    }

    private String getTip(PaymentOrder payOrderItemEntity) {
        String tip;
        // The platform value must parse as an integer. Value 1 and any unlisted value show tip 1
        // with platformTip filled in; 4 and 5 share one tip.
        switch (Integer.parseInt(Platform.getValue(payOrderItemEntity.gamePlatform))) {
            case 1:
                tip = String.format(getString(R.string.order_detail_pay_tip1), payOrderItemEntity.platformTip);
                break;
            case 2:
                tip = getString(R.string.order_detail_pay_tip2);
                break;
            case 3:
                tip = getString(R.string.order_detail_pay_tip3);
                break;
            case 4:
            case 5:
                tip = getString(R.string.order_detail_pay_tip5);
                break;
            default:
                tip = String.format(getString(R.string.order_detail_pay_tip1), payOrderItemEntity.platformTip);
                break;
        }
        return tip;
    }

    @Override
    public void onChecking() {

    }

    @Override
    public void onSuccess() {
        // Called by the SDK-based pay flows started in doOrderPaySuccess, which pass this activity
        // as their listener.
        doPaySuccessCallback();
    }

    @Override
    public void onFailed(String msg) {
        doPayFailedCallback(msg);
    }

    @Subscribe
    public void onEventMainThread(PayEvent event) {
        if (event != null) {
            if (event.getResult()) {
                Logger.debug("wxpay success");
                doPaySuccessCallback();
            } else {
                doPayFailedCallback(event.getMsg());
            }
        }
    }
}
