/*
 * Credits a logged-in user's balance, pays a 10.00 order from it, opens the wallet from the
 * account screen, and reads the text of its two tabs.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.activity.pay.OrderPayTest.payFrom;
import static com.garvator.magicbean.activity.pay.OrderPayTest.submit;
import static com.garvator.magicbean.activity.pay.OrderPayTest.tab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's balance (魔豆券): what came in and what went out. */
@RunWith(RobolectricTestRunner.class)
public class UserEarnListActivityTest {

    @Test
    public void incomeTabListsTopUpsAndRedPacketsAndExpenseTabThePayments() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        StandInBackend.credit(user.getId(), "2", "50");
        payFrom(submit(user, "萌宠消消乐", "10.00"), "balance");
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        Ui.tap(account.findViewById(R.id.modou_money));
        UserEarnListActivity wallet = open(UserEarnListActivity.class);

        Fragment income = tab(wallet, 0);
        // Each tab loads its rows from the backend, so it is waited on for up to 10000 ms until
        // the credit of +50.00 appears.
        assertTrue(Ui.until(() -> texts(income.getView()).contains("+50.00"), 10000));
        String in = texts(income.getView());
        // Besides the credit, income holds two red-packet entries, +6.00 and +1.80, and must not
        // hold the -9.00 payment.
        assertTrue(in, in.contains("首充红包|") && in.contains("+6.00") && in.contains("充值返利红包|") && in.contains("+1.80"));
        assertFalse(in, in.contains("-9.00"));

        Fragment out = tab(wallet, 1);
        // The expense tab shows -9.00 for the 10.00 order, and no "+" at all, so no income entry
        // appears in it.
        assertTrue(Ui.until(() -> texts(out.getView()).contains("-9.00"), 10000));
        assertFalse(texts(out.getView()).contains("+"));
    }
}
