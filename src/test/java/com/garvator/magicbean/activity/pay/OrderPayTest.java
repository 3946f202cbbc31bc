/*
 * Exercises the recharge order flow against the backend. The static helpers walk the UI from the
 * recharge home to one game's form, fill it for 30 with the user's mobile as account, reach the
 * unpaid order detail and pick a way to pay in the dialog. submit, payFrom, info and status call
 * the pay API directly. The tests cover paying from the balance, Alipay, WeChat cancel, too little
 * balance, and a discount that changes between the form and the payment. texts gives one string of
 * a view tree's texts, which the tests search with contains and endsWith.
 */
package com.garvator.magicbean.activity.pay;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.Ui.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.GamePayActivity;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.PayActivity;
import com.garvator.magicbean.activity.UserEarnListActivity;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.fragment.BaseEarnFragment;
import com.garvator.magicbean.fragment.pay.BaseOrderListFragment;
import com.garvator.magicbean.model.BalanceOrder;
import com.garvator.magicbean.model.BiRecord;
import com.garvator.magicbean.model.Order;
import com.garvator.magicbean.model.StockOrder;
import com.garvator.magicbean.model.WechatPayParams;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.PayItemView;
import com.garvator.magicbean.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** A recharge order from the recharge home: the form, the order, the way to pay, the result. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    /** Taps 星海远征 among the recharge home's games: its recharge form. */
    public static GamePayActivity form(PayActivity pay) {
        // The game list fills after loading, so game is polled for up to 5 seconds before its
        // layout is tapped.
        assertTrue(Ui.until(() -> game(pay) != null, 5000));
        Ui.tap(game(pay).findViewById(R.id.layout));
        GamePayActivity form = open(GamePayActivity.class);
        assertTrue(Ui.until(() -> texts(form.getWindow().getDecorView()).contains("魔豆游戏"), 5000));
        return form;
    }

    static PayItemView game(PayActivity pay) {
        // Only items currently shown and named exactly as wanted count; null when none, which the
        // caller's wait handles.
        for (PayItemView item : views(pay.getWindow().getDecorView(), PayItemView.class)) {
            if (item.isShown() && ((TextView) item.findViewById(R.id.name)).getText().toString().equals("星海远征")) {
                return item;
            }
        }
        return null;
    }

    /** Fills the form with the user's 魔豆 account and 30元, then Next: the unpaid order's detail. */
    static OrderDetailActivity order(GamePayActivity form, UserInfo3 user) {
        TextView account = form.findViewById(R.id.game_pay_name);
        account.requestFocus();
        account.setText(user.getMobile());
        // Selects the second child of the platform group.
        Ui.tap(((ViewGroup) form.findViewById(R.id.game_pay_platform)).getChildAt(1));
        View nextButton = form.findViewById(R.id.game_pay_next);
        // Next is awaited until enabled, because it turns on only after the form has been filled.
        assertTrue(Ui.until(nextButton::isEnabled, 5000));
        Ui.tap(nextButton);
        Ui.pass(500);
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        // Worked example: 30 at discount 9 shows 27.00 on the detail.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("27.00"));
        return detail;
    }

    /** Submits the order, then picks a way to pay in the dialog. */
    static void pay(OrderDetailActivity detail, int way) {
        // Confirming submits the order; the choice of payment then shows in a dialog, awaited for
        // up to 10 seconds.
        Ui.tap(detail.findViewById(R.id.order_detail_confirm_pay));
        assertTrue(dialogTexts(), Ui.until(() -> dialogTexts().contains("选择支付方式"), 10000));
        // way is the view id of a payment cell inside that dialog.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(way));
        Ui.pass(1000);
    }

    static BalanceOrder info(String orderId) throws Throwable {
        // Fetches the order's current state from the pay API, blocking on the callback.
        return Calls.<BalanceOrder>await(cb -> NetworkAPIFactoryImpl.getPayAPI().orderInfo(orderId, cb));
    }

    @Test
    public void orderPaidFromTheBalanceIsDoneAndInTheWalletRecords() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // Credits the user before ordering, so the balance can cover 27.00.
        StandInBackend.credit(user.getId(), "2", "100");
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(1000);
        // Reaches the recharge home through the main screen's nav button, not by building
        // PayActivity.
        Ui.tap(main.findViewById(R.id.index_small_nav_pay));
        PayActivity home = open(PayActivity.class);
        OrderDetailActivity detail = order(form(home), user);
        pay(detail, R.id.common_dialog_paycellMoDou);

        PayResultActivity result = open(PayResultActivity.class);
        assertTrue(Ui.until(() -> result.findViewById(R.id.pay_result_ticket_first).isShown(), 5000));
        // The result screen's ticket prices and info line are checked as exact strings.
        assertEquals("6.00", ((TextView) result.findViewById(R.id.pay_result_ticket_first).findViewById(R.id.price)).getText().toString());
        assertEquals("5.40", ((TextView) result.findViewById(R.id.pay_result_ticket_award).findViewById(R.id.price)).getText().toString());
        assertEquals("首次充值成功，已支付充值金27.00元，下次充值还可享受20%返利", ((TextView) result.findViewById(R.id.pay_result_info)).getText().toString());
        // The order detail screen, still alive under the result, must switch its description to
        // the recharged text.
        assertTrue(Ui.until(() -> "充值成功".equals(((TextView) detail.findViewById(R.id.game_desc)).getText().toString()), 5000));
        Ui.tap(home.rightImage);
        OrderManagerActivity orders = open(OrderManagerActivity.class);
        // The fifth tab of the order manager must list exactly this one order.
        BaseOrderListFragment done = (BaseOrderListFragment) tab(orders, 4);
        assertTrue(Ui.until(() -> done.getRefreshController().getAdapter().getList().size() == 1, 5000));
        Order order = done.getRefreshController().getAdapter().getList().get(0);
        assertEquals(detail.payOrderItemEntity.orderId, order.id);

        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        Ui.tap(account.findViewById(R.id.modou_money));
        UserEarnListActivity wallet = open(UserEarnListActivity.class);
        BaseEarnFragment out = (BaseEarnFragment) tab(wallet, 1);
        assertTrue(Ui.until(() -> !out.getRefreshController().getAdapter().getList().isEmpty(), 5000));
        BiRecord paid = out.getRefreshController().getAdapter().getList().get(0);
        // The wallet's newest outgoing record is the 27.00 paid for the game.
        assertEquals("-27.00", paid.getBi());
        assertEquals("游戏充值 星海远征", paid.getSource());
    }

    /** The recharge form of 星海远征 with the user's account and 30元, submitted: the order's detail. */
    static OrderDetailActivity order(UserInfo3 user) {
        // Shortcut that builds PayActivity directly instead of going through the main screen.
        return order(form(Robolectric.buildActivity(PayActivity.class).setup().get()), user);
    }

    @Test
    public void orderPaidThroughAlipayStaysUnpaid() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        OrderDetailActivity detail = order(user);
        pay(detail, R.id.common_dialog_paycellAlipay);
        assertTrue(Ui.until(() -> "支付宝不可用".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The order stays unpaid, with status2 "0", and no screen is started.
        assertEquals("0", info(detail.payOrderItemEntity.orderId).status2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void notEnoughBalanceOffersTheOfficialRechargeAndKeepsTheOrderUnpaid() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // No credit is given here, so the balance cannot cover 27.00.
        OrderDetailActivity detail = order(user);
        pay(detail, R.id.common_dialog_paycellMoDou);
        assertTrue(dialogTexts(), Ui.until(() -> dialogTexts().contains("余额不足，是否采用官方充值？"), 10000));
        assertEquals("0", info(detail.payOrderItemEntity.orderId).status2);
    }

    /** An unpaid order of 魔豆游戏 account, sent as the order screen sends it: its id. */
    public static String submit(UserInfo3 user, String game, String money) throws Throwable {
        // The same fields the order screen sends; the id of the unpaid order comes back in the
        // StockOrder.
        HashMap<String, Object> args = new HashMap<>();
        args.put("gamePlatform", "5");
        args.put("account", user.getMobile());
        args.put("gameName", game);
        args.put("money", money);
        args.put("discount", "9");
        args.put("way", "1");
        return Calls.<StockOrder>await(cb -> NetworkAPIFactoryImpl.getPayAPI().orderSubmit(args, cb)).orderId;
    }

    /** Pays an order from the wallet ("user" the stock, "balance" the balance) as the order screen does. */
    public static void payFrom(String orderId, String payType) throws Throwable {
        HashMap<String, Object> args = new HashMap<>();
        args.put("id", orderId);
        args.put("payType", payType);
        args.put("discount", "9");
        // A successful payment answers status "1"; anything else fails the test.
        assertEquals("1", Calls.<WechatPayParams>await(cb -> NetworkAPIFactoryImpl.getPayAPI().orderPay(args, cb)).status);
    }

    @Test
    public void discountChangedSinceTheFormIsConfirmedThenTheOrderIsPaidAtTheNewOne() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        StandInBackend.credit(user.getId(), "2", "100");
        OrderDetailActivity detail = order(user);
        // meanwhile another order is paid: the user becomes a member, whose discount is 8
        payFrom(submit(user, "星海远征", "30.00"), "balance");
        Ui.tap(detail.findViewById(R.id.order_detail_confirm_pay));
        assertTrue(Ui.until(() -> dialogTexts().contains("折扣已变化，是否采用最新折扣支付？"), 5000));
        // The detail now shows the old discount 9 and the new 8.
        assertTrue(texts(detail.findViewById(R.id.order_sale)).endsWith("|9|8|"));
        // Worked example: 30 at 9 was 27.00; at 8 it becomes 24.00.
        assertTrue(texts(detail.findViewById(R.id.order_convert_layout)).endsWith("|27.00|24.00|"));
        // Accepting the new discount brings back the payment dialog.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(Ui.until(() -> dialogTexts().contains("魔豆券支付"), 5000));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_paycellMoDou));
        // the order detail's code of a recharged order
        assertTrue(Ui.until(() -> "4".equals(status(detail.payOrderItemEntity.orderId)), 5000));
        // The order was charged at the new discount, 24.00, not 27.00.
        assertEquals("24.00", info(detail.payOrderItemEntity.orderId).payMoney);
    }

    @Test
    public void weChatPayResultReachesTheOrderScreen() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        OrderDetailActivity detail = order(user);
        // The cell leads to the WeChat path, which answers with a toast since WeChat is not
        // installed here.
        pay(detail, R.id.common_dialog_paycellPropCard);
        assertTrue(Ui.until(() -> "请先安装最新版微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // what WeChat hands back when the user leaves its pay screen
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // BaseResp is abstract, so an empty anonymous subclass stands for the response WeChat
        // would return.
        BaseResp cancel = new BaseResp() {
        };
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly, as WeChat would call it when the user leaves its pay screen.
        entry.onResp(cancel);
        Ui.pass(200);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The cancelled payment leaves the order unpaid at status2 "0".
        assertEquals("0", info(detail.payOrderItemEntity.orderId).status2);
    }

    /** The texts of the dialog that shows last ("" while none shows). */
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed no longer counts, so waits on its text keep polling
        // until a showing dialog has it.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    static String status(String orderId) {
        try {
            // Returns the exception's text instead of throwing, so a wait comparing with "4" keeps
            // polling through failed calls.
            return info(orderId).status2;
        } catch (Throwable e) {
            return e.toString();
        }
    }

    /** Switches a pager screen to a tab: the tab's fragment. */
    public static Fragment tab(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pause lets the selected tab's fragment load before it is returned.
        pager.setCurrentItem(position);
        Ui.pass(500);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }
}
