/*
 * Covers the account screens against a backend started once per class. The session is logged out
 * before each test, so every test begins as a guest. The main flow registers a new number with its
 * SMS code, checks that the session and the API config hold the same token, logs out from the
 * settings screen and logs back in with the same password. The other tests check the refusal
 * toasts, the three third-party buttons and the password reset by SMS code. Screens are reached by
 * tapping and then taken up with Ui.open, or built from the next started intent.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.ResetPasswordActivity;
import com.garvator.magicbean.activity.SettingActivity;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.LoaderLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens: register with the SMS code, log out, log in again; refusals; third-party login; reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    @Before
    public void loggedOut() {
        UserManager.getInstance().logout();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The guest's tap on the user tab opens the login screen. */
    private static LoginActivity loginFromMain(MainFragmentActivity1 main) {
        // Child index 3 is the fourth tab of the bottom bar.
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        return Ui.open(LoginActivity.class);
    }

    /**
     * Walks the view tree depth first and returns at the first TextView whose text equals the
     * string exactly and that isShown, meaning it and every ancestor are visible. A hidden match
     * is skipped and the walk goes on; a tree with no match returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void registerWithTheSmsCodeLogOutAndLogInAgain() throws Exception {
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
        LoginActivity login = loginFromMain(main);

        Ui.tap(login.findViewById(R.id.regist_account));
        RegisterActivity register = Ui.open(RegisterActivity.class);
        String mobile = TestUsers.newMobile();
        type(register, R.id.phoneNumber, mobile);
        type(register, R.id.password, "secret9");
        Ui.tap(register.findViewById(R.id.codeButton));
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the backend only after the success toast, so a code has already
        // been sent to this number.
        type(register, R.id.code, StandInBackend.lastCode(mobile));
        Ui.tap(register.findViewById(R.id.okButton));
        until(register::isFinishing);

        // The register screen ends with result code 9999. That result is handed to the login
        // screen by hand, with no data intent, and the login screen must finish on it.
        assertEquals(9999, shadowOf(register).getResultCode());
        shadowOf(login).receiveResult(register.getIntent(), 9999, null);
        assertTrue(login.isFinishing());
        assertTrue(UserManager.getInstance().isLoggedIn());
        // The token must be non-empty and equal to the one the API config now sends, so the
        // session and the network layer agree after registering.
        String token = UserManager.getInstance().getUserEntity().getToken();
        assertFalse(token.isEmpty());
        assertEquals(token, NetworkAPIFactoryImpl.getConfig().getUserToken());

        main.next(SettingActivity.class);
        SettingActivity setting = Ui.open(SettingActivity.class);
        Ui.tap(setting.findViewById(R.id.logout));
        // Tapping btn_cancel in the latest dialog is what logs out here. The settings screen
        // finishes, the session ends and the config token becomes null.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Ui.tap(confirm.findViewById(R.id.btn_cancel));
        until(setting::isFinishing);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(null, NetworkAPIFactoryImpl.getConfig().getUserToken());

        // As a guest again, the user tab leads back to the login screen.
        login = loginFromMain(main);
        type(login, R.id.phoneNumber, mobile);
        type(login, R.id.password, "secret9");
        Ui.tap(login.findViewById(R.id.okButton));
        until(login::isFinishing);
        assertEquals(mobile, UserManager.getInstance().getUserEntity().getMobile());
        assertNotNull(NetworkAPIFactoryImpl.getConfig().getUserToken());

        // the user tab shows the user now
        String nickname = UserManager.getInstance().getUserEntity().getNickname();
        // With a user logged in, the same tab now shows the user's page; the wait scans the whole
        // window for a visible label equal to the nickname.
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        until(() -> shows(main.getWindow().getDecorView(), nickname));
    }

    @Test
    public void anEmptyFieldAndAWrongSmsCodeAreRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The operation view leads to RegisterActivity, as regist_account does in the main flow.
        Ui.tap(login.findViewById(R.id.operation));
        RegisterActivity register = Ui.open(RegisterActivity.class);

        // With the phone field empty the code button refuses at once, so the toast is checked
        // without waiting; the empty code field below is refused the same way.
        Ui.tap(register.findViewById(R.id.codeButton));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        String mobile = TestUsers.newMobile();
        type(register, R.id.phoneNumber, mobile);
        type(register, R.id.password, "secret9");
        Ui.tap(register.findViewById(R.id.okButton));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        Ui.tap(register.findViewById(R.id.codeButton));
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = StandInBackend.lastCode(mobile);
        // The wrong code is chosen against the real one: 111111 if the sent code is 000000,
        // otherwise 000000, so the entry can never match.
        type(register, R.id.code, code.equals("000000") ? "111111" : "000000");
        Ui.tap(register.findViewById(R.id.okButton));
        until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the register screen stays open and the session stays a guest.
        assertFalse(register.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void thirdPartyLoginsSayThatTheStandInsCancelled() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.tap(login.findViewById(R.id.weibo));
        // Each third-party button is expected to end without a login: weibo with a cancel toast,
        // weixin with a failure toast, and qq with no LoaderLayout still shown after a short
        // pause.
        assertEquals("已取消登录", ShadowToast.getTextOfLatestToast());
        Ui.tap(login.findViewById(R.id.weixin));
        assertEquals("微信分享失败", ShadowToast.getTextOfLatestToast());
        Ui.tap(login.findViewById(R.id.qq));
        Ui.pass(300);
        assertFalse(Ui.views(login.getWindow().getDecorView(), LoaderLayout.class).stream().anyMatch(View::isShown));
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Throwable {
        String mobile = TestUsers.register().getMobile();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.tap(login.findViewById(R.id.forget));
        // The forget link starts ResetPasswordActivity, which is built here from that intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        type(reset, R.id.phoneNumber, mobile);
        Ui.tap(reset.findViewById(R.id.codeButton));
        until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.code, StandInBackend.lastCode(mobile));
        type(reset, R.id.edit_resetPwd_pwd, "newsecret");
        type(reset, R.id.edit_resetPwd_repwd, "newsecret");
        Ui.tap(reset.findViewById(R.id.okButton));
        until(reset::isFinishing);
        // A finished reset leaves the user logged in. A separate doLogin call with the new
        // password then shows that the password itself changed on the backend.
        assertTrue(UserManager.getInstance().isLoggedIn());
        UserInfo3 again = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().doLogin(mobile, "newsecret", cb));
        assertEquals(mobile, again.getMobile());
    }
}
