/*
 * Opens SettingActivity as the main screen's menu does and drives its entries against the backend
 * that is started once for the class. The push switch is checked through UserPrefs, the cache
 * through a toast, and the update through its two dialogs and the install intent it ends in.
 * Feedback is checked through FeedbackActivity's validation toasts, and the web pages through the
 * URL each WebView last loaded. Each test sets the login state it needs before opening the
 * settings.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SigningInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareDialog;
import com.garvator.magicbean.util.UserPrefs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

/** The settings screen from the main screen: push, cache, the update, feedback, and the web pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    /** The settings, as the main screen's menu opens them (MainChildClickListener, action 4). */
    private static SettingActivity settings() {
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        // onChildViewClick is called directly with no view, so only the action number decides what
        // opens; 4 starts the settings, which Ui.open then returns.
        new MainChildClickListener(main).onChildViewClick(null, 4, null);
        return Ui.open(SettingActivity.class);
    }

    @Test
    public void pushIsSwitchedAndTheCacheCleared() throws Throwable {
        TestUsers.loggedIn();
        SettingActivity setting = settings();
        CheckBox push = setting.findViewById(R.id.togglePush);
        // The state before the tap is kept so the test holds whichever way the switch starts; the
        // wait ends once the stored PUSH_SIGH flag differs from it, with the old state as the
        // default while nothing is stored.
        boolean before = push.isChecked();
        Ui.tap(push);
        until(() -> UserPrefs.getBoolean2("PUSH_SIGH", before) != before);
        // Clearing the cache reports only through a toast, so the latest toast is the check.
        Ui.tap(setting.findViewById(R.id.clean_cache_video));
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateDialogDownloadsThePackage() throws Exception {
        // this install is older than the version that the backend's catalogue offers
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        SettingActivity setting = settings();
        // The version check answers in the background, so the test waits for the offer dialog to
        // be showing before reading it.
        Ui.tap(setting.findViewById(R.id.check_version));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：1.0", ((TextView) offer.findViewById(R.id.version_code)).getText().toString());

        // Accepting the offer closes it and opens a progress dialog, a ShareDialog, whose bar is
        // shown while the package downloads.
        Ui.tap(offer.findViewById(R.id.update_layout));
        assertFalse(offer.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ShareDialog);
        assertTrue(progress.findViewById(R.id.update_progress_bar).isShown());

        // The download counts as done once an activity start is recorded; peek leaves that start
        // queued for the get on the next line.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // By then the progress dialog is closed, and the file the intent points to opens as a zip
        // with a version.txt entry, so a complete archive was written.
        assertFalse(progress.isShowing());
        try (ZipFile apk = new ZipFile(new File(install.getData().getPath()))) {
            assertTrue(apk.getEntry("version.txt") != null);
        }
    }

    @Test
    public void feedbackIsSentWithItsType() throws Exception {
        // Logged out first, so the feedback is submitted with no user.
        UserManager.getInstance().logout();
        SettingActivity setting = settings();
        Ui.tap(setting.findViewById(R.id.layoutFeedback));
        FeedbackActivity feedback = Ui.open(FeedbackActivity.class);

        // An empty submit is refused with one toast, content with no type with another; only
        // content and a type let the submit go through.
        Ui.tap(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("搜索很好用");
        Ui.tap(feedback.findViewById(R.id.feedback_submit));
        assertEquals("请选择您的意见类型", ShadowToast.getTextOfLatestToast());

        Ui.tap(feedback.findViewById(R.id.feedback_type).findViewById(R.id.root_layout));
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        // Tapping the third row of the type dialog's list stores 6 in typePosition, so the row's
        // position and the stored type differ.
        Ui.tapItem(types, null, 2);
        assertEquals(6, feedback.typePosition);
        Ui.tap(feedback.findViewById(R.id.feedback_submit));
        // The wait ends when the screen finishes; the thank-you toast is checked only after that.
        until(feedback::isFinishing);
        assertEquals("感谢您，提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWebPagesLoadWhatTheirCallersHandOn() throws Throwable {
        SettingActivity setting = settings();
        Ui.tap(setting.findViewById(R.id.layoutAbout));
        AboutActivity about = Ui.open(AboutActivity.class);
        Ui.tap(about.findViewById(R.id.protocol_layout));
        WebActivity terms = Ui.open(WebActivity.class);
        assertEquals("用户条款", terms.titleText.getText().toString());
        // The terms page loads a fixed address, not one that the backend serves.
        assertEquals("http://www.company.example/agreement.html", shadowOf(terms.webview).getLastLoadedUrl());

        // the page that a shared link opens, and the sign-in page: both served by the backend
        String shared = ShareContentBuilder.getInstance().buildDefaultShare(setting).getUrl();
        // openBrowser is handed the share URL, and BrowserActivity must load exactly that URL.
        ActivityNavigator.openBrowser(setting, shared);
        BrowserActivity browser = Ui.open(BrowserActivity.class);
        assertEquals(shared, shadowOf(browser.webview).getLastLoadedUrl());
        // start() is used here for the address it returns: the shared link must begin with it
        // followed by the share page's path.
        assertTrue(shared.startsWith(StandInBackend.start() + "/mobile/settings/share.html"));

        TestUsers.loggedIn();
        // Signing needs a logged-in user, so the login comes first; the sign page must load the
        // URL that the user API returned, unchanged.
        SigningInfo signing = Calls.await(NetworkAPIFactoryImpl.getUserAPI()::userSigning);
        ActivityNavigator.openSignWeb(setting, signing.getSigningUrl());
        SignWebActivity sign = Ui.open(SignWebActivity.class);
        View page = sign.findViewById(R.id.webview);
        // The page must be shown, not only loaded.
        assertTrue(page.isShown());
        assertEquals(signing.getSigningUrl(), shadowOf((android.webkit.WebView) page).getLastLoadedUrl());
    }
}
