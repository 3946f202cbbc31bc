/*
 * Credits a user's stock, pays an order from it, and checks that the records screen lists both
 * movements and that the server's balance matches. Helpers from OrderPayTest submit and pay the
 * order, and account() from UserPayActivityTest provides the loaded account screen, whose
 * check_more_notice entry opens the records.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.activity.pay.OrderPayTest.payFrom;
import static com.garvator.magicbean.activity.pay.OrderPayTest.submit;
import static com.garvator.magicbean.activity.user.UserPayActivityTest.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The records of the wallet's stock (魔豆币). */
@RunWith(RobolectricTestRunner.class)
public class UserRecodeListActivityTest {

    @Test
    public void stockRecordsListTopUpsAndTheOrdersPaidFromTheStock() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // Starts the stock at 50, which the records list as +50.00.
        StandInBackend.credit(user.getId(), "1", "50");
        // The order is priced at 30.00, yet the records and balance below show 27.00 taken from
        // stock: 50 - 27 = 23.00.
        String orderId = submit(user, "萌宠消消乐", "30.00");
        payFrom(orderId, "user");
        Ui.tap(account().findViewById(R.id.check_more_notice));
        UserRecodeListActivity records = open(UserRecodeListActivity.class);
        assertTrue(Ui.until(() -> texts(records.getWindow().getDecorView()).contains("游戏充值 萌宠消消乐|"), 10000));
        String shown = texts(records.getWindow().getDecorView());
        // The payment's line comes before the top-up's in the shown text, and the full text serves
        // as the failure message.
        assertTrue(shown, shown.indexOf("-27.00") < shown.indexOf("+50.00"));
        assertEquals("23.00", Calls.<UserInfo3>await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyAccount(cb)).getStock());
    }
}
