/*
 * Checks the recharge form, GamePayActivity, and two game lists that open it. The form is reached
 * either through OrderPayTest.form from the pay home screen, or by tapping a game in a list via
 * openFirstGame, which also checks the form shows that game's name. Waits use Ui.until with a time
 * limit inside assertTrue, so a wait that returns false fails the test right there. The cases
 * cover the next button staying disabled without a known account, and the chosen platform and
 * account type reaching the order detail.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.open;
import static com.garvator.magicbean.Ui.texts;
import static com.garvator.magicbean.Ui.views;
import static com.garvator.magicbean.activity.pay.OrderPayTest.form;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.pay.OrderDetailActivity;
import com.garvator.magicbean.adapter.GameListAdapter;
import com.garvator.magicbean.controller.helper.SkipHelper;
import com.garvator.magicbean.fragment.pay.BaseGameListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The recharge form and the game lists that lead to it. */
@RunWith(RobolectricTestRunner.class)
public class GamePayActivityTest {

    @Test
    public void nextStaysOffWithoutAnAccountOrWithOneTheModouPlatformDoesNotKnow() throws Throwable {
        TestUsers.loggedIn();
        GamePayActivity form = form(Robolectric.buildActivity(PayActivity.class).setup().get());
        // a game that pays cash back shows the rebate line
        assertTrue(Ui.until(() -> form.findViewById(R.id.game_promotion).isShown(), 5000));
        View next = form.findViewById(R.id.game_pay_next);
        ViewGroup amounts = form.findViewById(R.id.game_pay_platform);
        // Picking an amount with no account typed leaves next disabled.
        Ui.tap(amounts.getChildAt(0));
        Ui.pass(500);
        assertFalse(next.isEnabled());

        TextView account = form.findViewById(R.id.game_pay_name);
        account.requestFocus();
        // A name made unique by nanoTime, so no account can already exist under it.
        account.setText("nobody-" + System.nanoTime());
        // With the unknown name typed, picking the second amount must bring up the register hint
        // and keep next disabled.
        Ui.tap(amounts.getChildAt(1));
        TextView warning = form.findViewById(R.id.game_pay_vip_description);
        assertTrue(Ui.until(warning::isShown, 5000));
        assertEquals("还没有魔豆账号？点此注册魔豆账号吧", warning.getText().toString());
        assertFalse(next.isEnabled());
    }

    @Test
    public void baiduPlatformTakesTheAccountTypeChosenIntoTheOrder() throws Throwable {
        TestUsers.loggedIn();
        GamePayActivity form = form(Robolectric.buildActivity(PayActivity.class).setup().get());
        // Tapping the root layout opens the platform dialog; the wait covers the dialog appearing
        // and showing.
        Ui.tap(form.findViewById(R.id.root_layout));
        assertTrue(Ui.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        ListView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        // The dialog's first item is the platform under test. Picking it shows the account-type
        // choice with baiduAccount checked.
        assertEquals("百度", platforms.getAdapter().getItem(0));
        Ui.tapItem(platforms, platforms.getAdapter().getView(0, null, platforms), 0);
        assertTrue(form.findViewById(R.id.game_account_layout).isShown());
        assertTrue(((RadioButton) form.findViewById(R.id.baiduAccount)).isChecked());

        TextView account = form.findViewById(R.id.game_pay_name);
        account.requestFocus();
        account.setText("baidu_player");
        // Switching to the other account type and choosing the second amount must enable next
        // within 10000.
        Ui.tap(form.findViewById(R.id.duokuAccount));
        Ui.tap(((ViewGroup) form.findViewById(R.id.game_pay_platform)).getChildAt(1));
        View next = form.findViewById(R.id.game_pay_next);
        assertTrue(Ui.until(next::isEnabled, 10000));
        Ui.tap(next);
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        String shown = texts(detail.getWindow().getDecorView());
        // Labels and values on the order detail, joined by Ui.texts with bars, must show the
        // chosen account type, platform and account in that order.
        assertTrue(shown, shown.contains("账号类型|多酷|游戏平台|百度|游戏账号|baidu_player|"));
    }

    @Test
    public void aGameOfTheModouGameListOpensItsRechargeForm() {
        PayActivity home = Robolectric.buildActivity(PayActivity.class).setup().get();
        // The PayGameList skip type opens the game list screen.
        new SkipHelper(home).nextWithType(SkipHelper.SkipType.PayGameList, "", "", "");
        MoDouGameActivity list = open(MoDouGameActivity.class);
        assertTrue(Ui.until(() -> list.adapter.getList() != null && !list.adapter.getList().isEmpty(), 5000));
        // The list's header must be shown once its games have loaded.
        assertTrue(list.headerView.getLayout().isShown());
        openFirstGame(list.getWindow().getDecorView(), list.adapter);
    }

    @Test
    public void aGameOfThePayGameListOpensItsRechargeForm() {
        PayActivity home = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertTrue(Ui.until(() -> home.headView.findViewById(R.id.tv_rightText).isShown(), 5000));
        Ui.tap(home.headView.findViewById(R.id.tv_rightText));
        com.garvator.magicbean.activity.pay.PayGameListActivity games = open(com.garvator.magicbean.activity.pay.PayGameListActivity.class);
        // The first fragment of the list screen is taken as the game list to use.
        BaseGameListFragment modou = (BaseGameListFragment) games.getSupportFragmentManager().getFragments().get(0);
        GameListAdapter adapter = (GameListAdapter) modou.getRefreshController().getAdapter();
        assertTrue(Ui.until(() -> adapter.getList() != null && !adapter.getList().isEmpty(), 5000));
        openFirstGame(modou.getView(), adapter);
    }

    /** Taps the first game of a list: the recharge form of that game. */
    static void openFirstGame(View list, GameListAdapter adapter) {
        // The name of the adapter's first game is read before the tap, to compare with the form's
        // title.
        String name = adapter.getList().get(0).name;
        // Waits until the tree holds a ViewGroup with the item_layout id. The first such view in
        // tree order is tapped and must belong to the adapter's first game.
        assertTrue(Ui.until(() -> !views(list, ViewGroup.class).stream().noneMatch(v -> v.getId() == R.id.item_layout), 5000));
        Ui.tap(views(list, ViewGroup.class).stream().filter(v -> v.getId() == R.id.item_layout).findFirst().get());
        GamePayActivity form = open(GamePayActivity.class);
        assertEquals(name, ((TextView) form.findViewById(R.id.game_name)).getText().toString());
        // The form fills in after opening; both the content and the amount picker must come into
        // view within 5000.
        assertTrue(Ui.until(() -> form.findViewById(R.id.content_view).isShown() && form.findViewById(R.id.game_pay_platform).isShown(), 5000));
    }
}
