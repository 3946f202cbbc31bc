/*
 * One test follows a recharge from an invited user to the inviter's profit page. It registers the
 * invited user with the inviter's id as the invite code, then pays an order as that user. It then
 * logs back in as the inviter and opens the profit page from the account screen. UserManager's
 * login switches the session between the two users, so the calls must run in this order.
 */
package com.garvator.magicbean.fragment;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.activity.pay.OrderPayTest.payFrom;
import static com.garvator.magicbean.activity.pay.OrderPayTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.user.UserAccountActivity;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My profit: what the users one invited recharge earns one. */
@RunWith(RobolectricTestRunner.class)
public class MyProfitActivityTest {

    @Test
    public void rechargeOfAnInvitedUserIsListedAsProfit() throws Throwable {
        StandInBackend.start();
        UserInfo3 inviter = TestUsers.register();
        String mobile = TestUsers.newMobile();
        // The backend keeps the SMS code it issued, and lastCode reads it back for the
        // registration.
        Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMessageCode(mobile, 0, cb));
        String code = StandInBackend.lastCode(mobile);
        UserInfo3 invited = Calls.<UserInfo3>await(cb -> NetworkAPIFactoryImpl.getUserAPI()
                .doRegister(mobile, "secret", code, String.valueOf(inviter.getId()), cb));
        UserManager.getInstance().login(invited);
        // credit runs before the order is paid with payFrom, so that the invited user can pay the
        // 100.00 order.
        StandInBackend.credit(invited.getId(), "1", "100");
        payFrom(submit(invited, "星海远征", "100.00"), "user");

        // The profit belongs to the inviter, so the session switches back before the account
        // screen is built.
        UserManager.getInstance().login(inviter);
        UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        Ui.tap(account.findViewById(R.id.profit_notice));
        MyProfitActivity profit = open(MyProfitActivity.class);
        // This waits up to 10 s for the invited user's recharge line, since the profit list loads
        // asynchronously.
        assertTrue(Ui.until(() -> texts(profit.getWindow().getDecorView()).contains("邀请用户充值"), 10000));
        // The header's money field shows the total profit earned from that one recharge.
        assertEquals("1.80", ((TextView) profit.headerView.findViewById(R.id.money)).getText().toString());
        assertTrue(texts(profit.getWindow().getDecorView()).contains("我的收益"));
    }
}
