/*
 * Checks the account screen's 豆币 label and an Alipay top-up that cannot be paid, both starting
 * from account(), which UserRecodeListActivityTest also reuses. The top-up test goes from the
 * account screen to the amount list, the pay screen and the result screen, finding each started
 * activity with Ui.open. It then asks the user API for the account to confirm the stock was not
 * credited.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.Ui.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The account screen's 豆币, and the top-up of the wallet's stock (魔豆币) through Alipay. */
@RunWith(RobolectricTestRunner.class)
public class UserPayActivityTest {

    /** The user's account screen, loaded (the wallet screens open from it). */
    static UserAccountActivity account() {
        // Builds and resumes the screen; entity is filled when the account request returns, so
        // callers receive a screen with its data bound.
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        // Waits up to 10000 ms; assertTrue fails the test if the account never arrives.
        assertTrue(Ui.until(() -> account.entity != null, 10000));
        return account;
    }

    @Test
    public void accountShowsTheUsersBeansAsDoubi() throws Throwable {
        TestUsers.loggedIn();
        // the beans that registering gives
        assertEquals("100", account().doubi.getText().toString());
    }

    @Test
    public void topUpThroughAlipayStaysUnpaid() throws Throwable {
        TestUsers.loggedIn();
        Ui.tap(account().findViewById(R.id.doubi_money));
        UserPayListActivity amounts = open(UserPayListActivity.class);
        assertTrue(texts(amounts.getWindow().getDecorView()).contains("30元"));
        List<View> rows = views(amounts.getWindow().getDecorView(), View.class);
        // Keeps only the views with id item_view_cancel_iv, so index 1 picks the second matching
        // row; the pay screen's text then confirms that it is the 30元 amount.
        rows.removeIf(v -> v.getId() != R.id.item_view_cancel_iv);
        Ui.tap(rows.get(1));
        UserPayActivity pay = open(UserPayActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("30元"));
        Ui.tap(pay.findViewById(R.id.aliPay));
        UserResultPayActivity result = open(UserResultPayActivity.class);
        // The screen's full text is the failure message, so a miss shows what the result screen
        // did say.
        assertTrue(texts(result.getWindow().getDecorView()), texts(result.getWindow().getDecorView()).contains("失败原因：支付宝不可用"));
        // The stock read back from the server is still 0.00, so the failed payment credited
        // nothing.
        assertEquals("0.00", Calls.<UserInfo3>await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyAccount(cb)).getStock());
    }
}
