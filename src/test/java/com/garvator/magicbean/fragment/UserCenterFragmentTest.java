/*
 * Three tests cover the user tab of MainFragmentActivity1, at bottom-bar index 3, and the beans
 * page reached from its menu. signOnThePage performs the sign-in the web page's link would make,
 * with a plain GET, and the tab or page is then refreshed to read the result. The bean counts
 * follow from one another across the steps, so the order of signing, refreshing and claiming
 * matters. A guest's tap is checked to start the login and leave the tab selection unchanged.
 */
package com.garvator.magicbean.fragment;

import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.SettingActivity;
import com.garvator.magicbean.activity.SignWebActivity;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.activity.user.NeedDouActivity;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

/** The user tab of the main screen: the logged-in user's header, signing in for the day, its menu, the beans page; a guest goes to login. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    /**
     * This assumes the view under id is a TextView and returns its current text.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the sign-in page's link does in the web view: GET the page with do=1. */
    private static void signOnThePage(String url) throws Exception {
        // The "&do=1" suffix assumes the URL already carries a query string. Reading the stream to
        // its end makes sure the whole request completes.
        try (InputStream in = new URL(url + "&do=1").openStream()) {
            while (in.read() != -1) {
                // the page, read to its end
            }
        }
    }

    @Test
    public void userTabShowsTheUserAndSignsInOnceADay() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        // Child 3 of the bottom bar is the user tab, which matches fragments index 3 below.
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        UserCenterFragment tab = (UserCenterFragment) main.fragments.get(3);
        View header = tab.userCenterHeaderView;
        until(() -> text(header, R.id.name).equals(user.getNickname()));
        // A new user starts with 100 beans, nothing kept, no fans and one task left for the day.
        assertEquals("： 100颗", text(header, R.id.content));
        assertEquals("0", text(header, R.id.keep_count));
        assertEquals("0", text(header, R.id.fans_count));
        assertTrue(text(tab.getView(), R.id.tip_detail).contains("今天有 1个任务可完成"));

        Ui.tap(header.findViewById(R.id.imv_sign));
        String url = started(SignWebActivity.class).getStringExtra("SIGN_URL");
        // Signing twice on the same day must count once, and the check below shows this.
        signOnThePage(url);
        signOnThePage(url);
        tab.getRefreshController().refresh();
        // 110 after two signs means a sign adds 10 beans, once a day.
        until(() -> text(header, R.id.content).equals("： 110颗"));
        assertTrue(text(tab.getView(), R.id.tip_detail).contains("今天有 0个任务可完成"));

        // the title bar's 设置 drops the user's menu; its last row opens the settings
        assertEquals(View.VISIBLE, main.findViewById(R.id.container).getVisibility());
        // The title bar's right text drops a popup menu, and the latest popup window is read
        // through the application's shadow.
        Ui.tap(main.findViewById(R.id.right_text));
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(5, rows.getChildCount());
        Ui.tap(rows.getChildAt(4));
        started(SettingActivity.class);
    }

    @Test
    public void beansPageListsTheTasksAndGivesADayTasksBeansOnceWhenItIsDone() throws Throwable {
        TestUsers.loggedIn();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        Ui.pass(500);
        Ui.tap(main.findViewById(R.id.right_text));
        // Row 3 of that menu opens the beans page.
        Ui.tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(3));
        NeedDouActivity beans = Ui.open(NeedDouActivity.class);
        View day = beans.findViewById(R.id.day_progress);
        until(() -> text(day, R.id.task_name).equals("每日签到"));
        // The day task starts at 0 of 1 done.
        assertEquals("0/1", text(day, R.id.status_text));
        assertEquals("100颗", text(beans.findViewById(R.id.header_layout), R.id.dou_count));

        // signed in today: the day task is done, its beans are claimed once
        Ui.tap(beans.findViewById(R.id.button));
        signOnThePage(started(SignWebActivity.class).getStringExtra("SIGN_URL"));
        beans.getRefreshController().refresh();
        // After the sign and a refresh, the status turns to the claim label.
        until(() -> text(day, R.id.status_text).equals("领取"));
        Ui.tap(day.findViewById(R.id.status_text));
        until(() -> text(day, R.id.status_text).equals("已领取"));
        // 120 is 100, plus the 10 beans from the sign, plus the 10 beans the claim adds.
        assertEquals("120颗", text(beans.findViewById(R.id.header_layout), R.id.dou_count));
        // The claimed status no longer takes taps, so the beans cannot be claimed twice.
        assertTrue(!day.findViewById(R.id.status_text).isClickable());
    }

    @Test
    public void aGuestTappingTheUserTabIsSentToLogin() throws Exception {
        StandInBackend.start();
        // Logging out makes this a guest, whatever an earlier test left behind.
        UserManager.getInstance().logout();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        started(LoginActivity.class);
        // selectIndex stays at 0, the home tab, because the guest's tap only starts the login.
        assertEquals(0, main.selectIndex);
    }
}
