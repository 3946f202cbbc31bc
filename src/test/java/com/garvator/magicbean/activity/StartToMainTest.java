/*
 * Covers the launch path and the main screen against the backend that is started once for the
 * class. afterStart builds StartActivity, lets two seconds pass, and returns the next activity it
 * started. A first run goes to SplashActivity, whose enter button leads to MainFragmentActivity1,
 * and a later start goes straight to the main screen. The other tests build the main screen and
 * check the section icons, tab switching by broadcast, the first-recharge offer until a paid order
 * exists, opening a game after logout, and the update dialog for an older install.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.base.BaseDetailDownloadActivity;
import com.garvator.magicbean.activity.pay.OrderPayTest;
import com.garvator.magicbean.fragment.IndexFragment2;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.FirstPayView;
import com.garvator.magicbean.view.index.IndexDayView;
import com.garvator.magicbean.view.index.IndexTitleView2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The launcher screen leads to the guide on the first run of a version, then straight to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartToMainTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    private static Intent afterStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Two seconds is the time given for the launcher to finish and start the next screen,
        // which is then read from the application's record of started activities.
        Ui.pass(2000);
        assertTrue(start.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesThroughTheGuideThenStraightToMain() {
        Intent next = afterStart();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        Ui.tap(splash.findViewById(R.id.enter_button));
        assertEquals(MainFragmentActivity1.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The second start, coming after the guide has been gone through, skips it.
        assertEquals(MainFragmentActivity1.class.getName(), afterStart().getComponent().getClassName());
    }

    @Test
    public void mainScreenOpensOnHomeAndSwitchesTabsOnTheBroadcasts() {
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
        // selectIndex 0, with IndexFragment2 as the first fragment, means home is the opening tab.
        assertEquals(0, main.selectIndex);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof IndexFragment2);
        // the home tab's section titles show the icons that each section gives them, once the sections have loaded
        List<ImageView> icons = new ArrayList<>();
        for (IndexTitleView2 title : Ui.views(main.getWindow().getDecorView(), IndexTitleView2.class)) {
            icons.add((ImageView) title.findViewById(R.id.title_icon));
        }
        assertFalse(icons.isEmpty());
        // Icons appear only after the sections have loaded, so the test waits until every
        // collected icon has a drawable; the emptiness check above keeps allMatch from passing on
        // an empty list.
        Ui.until(() -> icons.stream().allMatch(icon -> icon.getDrawable() != null));

        // Each broadcast name selects one tab, NewGameIndex index 1 and DynamicIndex index 2, and
        // the bottom bar marks only the selected child.
        main.sendBroadcast(new Intent("NewGameIndex"));
        Ui.pass(500);
        assertEquals(1, main.selectIndex);
        main.sendBroadcast(new Intent("DynamicIndex"));
        Ui.pass(500);
        assertEquals(2, main.selectIndex);
        assertTrue(main.bottombar.getChildAt(2).isSelected());
        assertFalse(main.bottombar.getChildAt(1).isSelected());
    }

    /** The first-recharge offer that shows last (null while none shows). */
    private static FirstPayView firstPay() {
        // Only the latest dialog is considered, and only while it shows; a dialog with no
        // FirstPayView counts as no offer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        List<FirstPayView> offer = Ui.views(dialog.getWindow().getDecorView(), FirstPayView.class);
        return offer.isEmpty() ? null : offer.get(0);
    }

    @Test
    public void aNewUsersHomeTabOffersTheFirstRechargeUntilAnOrderIsPaid() throws Throwable {
        // A freshly logged-in user has paid nothing, so the main screen brings up the offer with
        // the amount 6.
        UserInfo3 user = TestUsers.loggedIn();
        Robolectric.buildActivity(MainFragmentActivity1.class).setup();
        Ui.until(() -> firstPay() != null);
        assertEquals("6", ((TextView) firstPay().findViewById(R.id.moneyText)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // an unpaid order leaves the offer
        String orderId = OrderPayTest.submit(user, "星海远征", "30.00");
        // Submitting an order without paying it is not enough: the offer shows again on the next
        // main screen.
        Robolectric.buildActivity(MainFragmentActivity1.class).setup();
        Ui.until(() -> firstPay() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // The balance is credited first so that payFrom can pay the order from it.
        StandInBackend.credit(user.getId(), "2", "100");
        OrderPayTest.payFrom(orderId, "balance");
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        IndexFragment2 home = (IndexFragment2) main.fragments.get(0);
        // the offer would show with the home tab's list, from the same reply
        Ui.until(() -> !home.getRefreshController().getAdapter().getList().isEmpty());
        // Once the home list has filled, a null here means no offer was shown.
        assertNull(firstPay());
    }

    @Test
    public void aUserWhoLoggedOutOpensAGameOfTheHomeTab() throws Throwable {
        TestUsers.loggedIn();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        // The logout comes after the screen is built, so the home tab was opened for a user who
        // has since left.
        UserManager.getInstance().logout();
        IndexFragment2 home = (IndexFragment2) main.fragments.get(0);
        ListView list = (ListView) home.getView().findViewById(R.id.contentView);
        // Each round selects the first item past the headers, which scrolls the day section into
        // view until an IndexDayView is attached.
        Ui.until(() -> {
            list.setSelection(list.getHeaderViewsCount());
            return !Ui.views(list, IndexDayView.class).isEmpty();
        });
        IndexDayView day = Ui.views(list, IndexDayView.class).get(0);
        String name = ((TextView) day.findViewById(R.id.name)).getText().toString();
        // The tap on the row's size area opens the game detail, whose title must match the row's
        // name.
        Ui.tap(day.findViewById(R.id.sizeLayout));
        BaseDetailDownloadActivity detail = Ui.open(BaseDetailDownloadActivity.class);
        assertEquals(name, ((TextView) detail.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void versionCheckShowsTheUpdateDialogWhenTheBackendOffersANewerVersion() throws Exception {
        // this install is older than the version that the backend's catalogue offers
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(MainFragmentActivity1.class).setup();
        // Only that some dialog shows is checked; the version check runs by itself when the main
        // screen starts.
        Ui.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
