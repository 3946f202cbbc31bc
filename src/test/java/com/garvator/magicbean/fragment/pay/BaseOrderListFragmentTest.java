/*
 * One test walks an unpaid order from the pay home screen to the order manager, cancels it and
 * finds it under another status. OrderPayTest.submit creates the order, and tab picks a status tab
 * of OrderManagerActivity by position. Each list loads asynchronously, so every check polls for up
 * to 10 s.
 */
package com.garvator.magicbean.fragment.pay;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.Ui.views;
import static com.garvator.magicbean.activity.pay.OrderPayTest.submit;
import static com.garvator.magicbean.activity.pay.OrderPayTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.PayActivity;
import com.garvator.magicbean.activity.pay.OrderManagerActivity;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order manager's tabs, each the orders of one status. */
@RunWith(RobolectricTestRunner.class)
public class BaseOrderListFragmentTest {

    @Test
    public void cancellingAnUnpaidOrderMovesItToTheCancelledTab() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // submit returns the new order's id, which both tabs' first items are compared against.
        String orderId = submit(user, "萌宠消消乐", "6.00");
        PayActivity home = Robolectric.buildActivity(PayActivity.class).setup().get();
        // the recharge home shows the game among the user's recent ones
        Ui.until(() -> home.findViewById(R.id.myView).isShown() && texts(home.findViewById(R.id.myView)).contains("萌宠消消乐"));
        // The right image of the recharge home opens the order manager.
        Ui.tap(home.rightImage);
        OrderManagerActivity orders = open(OrderManagerActivity.class);
        // Tab position 1 holds unpaid orders, and position 5 below holds cancelled ones.
        BaseOrderListFragment unpaid = (BaseOrderListFragment) tab(orders, 1);
        assertTrue(Ui.until(() -> texts(unpaid.getView()).contains("待支付"), 10000));
        assertEquals(orderId, unpaid.adapter.getItem(0).id);
        View cancel = null;
        // With a single order there is one cancel button. The loop keeps the last match, and
        // cancel stays null if none is shown.
        for (TextView t : views(unpaid.getView(), TextView.class)) {
            if (t.getId() == R.id.cancel_text) {
                cancel = t;
            }
        }
        Ui.tap(cancel);
        // The unpaid list must become empty once the cancel call returns.
        assertTrue(Ui.until(() -> unpaid.adapter.getList().isEmpty(), 10000));

        BaseOrderListFragment cancelled = (BaseOrderListFragment) tab(orders, 5);
        assertTrue(Ui.until(() -> texts(cancelled.getView()).contains("已取消"), 10000));
        assertEquals(orderId, cancelled.adapter.getItem(0).id);
    }
}
