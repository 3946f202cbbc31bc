/*
 * Drives the game detail that ActivityNavigator.openGameDetail starts from a main screen built,
 * for a logged-in user, before every test. detail opens a game by id and returns the started
 * BaseDetailDownloadActivity after fixed waits. The tests then book and cancel game 4, fetch game
 * 1's share link over the network, and download, install and open game 1's package through
 * DownloadManager and the package-added broadcast.
 */
package com.garvator.magicbean.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.user.UserGameActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.download.DownloadStatus;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.dialog.ShareHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/** The game detail that ActivityNavigator.openGameDetail opens: booking and downloading a game. */
@RunWith(RobolectricTestRunner.class)
public class BaseDetailDownloadActivityTest {

    /**
     * Rebuilt by logIn before each test; it is the context that openGameDetail starts from.
     */
    private MainFragmentActivity1 main;

    @Before
    public void logIn() throws Throwable {
        TestUsers.loggedIn();
        main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
    }

    /**
     * Like Ui.open, with a further second for the new screen to load before it is used.
     */
    private <T extends Activity> T open(Class<T> type) {
        T activity = Ui.open(type);
        Ui.pass(1000);
        return activity;
    }

    private BaseDetailDownloadActivity detail(String gameId) {
        // The 1.5 s pass comes before the started detail is taken up, so that the screen has had
        // time to load before its views are tapped.
        ActivityNavigator.openGameDetail(main, gameId, false, "");
        Ui.pass(1500);
        return open(BaseDetailDownloadActivity.class);
    }

    @Test
    public void aBookedGameIsListedUnderMyBookingsUntilItIsCancelled() throws Throwable {
        BaseDetailDownloadActivity detail = detail("4");
        Ui.tap(detail.findViewById(R.id.btn_collect));
        Ui.pass(500);
        // the booking costs beans: the app asks first
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_classification));
        // The booking is done when the detail's book state turns to "1".
        Ui.until(() -> "1".equals(detail.newDetailEntity.getBookState()));

        ActivityNavigator.openUserGame(detail);
        UserGameActivity games = open(UserGameActivity.class);
        ListView bookings = null;
        // The bookings list lives in a UserBookFragment among the activity's fragments; the loop
        // keeps the last one it finds.
        for (android.support.v4.app.Fragment f : games.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.garvator.magicbean.fragment.UserBookFragment) {
                bookings = (ListView) f.getView().findViewById(R.id.lv_content);
            }
        }
        // Rows follow the headers, so the first booked game is at index first, both in the adapter
        // and among the children.
        int first = bookings.getHeaderViewsCount();
        ListView list = bookings;
        Ui.until(() -> list.getChildCount() > first);
        assertEquals("4", ((TestGameInfo) bookings.getAdapter().getItem(first)).getId());
        // the day the booking closes
        assertEquals("2027-03-01截止", ((TextView) bookings.getChildAt(first).findViewById(R.id.size_text)).getText().toString());
        // The row's action button opens a dialog whose cancel choice cancels the booking; success
        // is checked through getBookGames for page 1 coming back empty, not through the screen.
        Ui.tap(bookings.getChildAt(first).findViewById(R.id.action_btn));
        Ui.pass(500);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_book));
        Ui.until(() -> Calls.<List<TestGameInfo>>get(cb -> NetworkAPIFactoryImpl.getNewGameAPI().getBookGames(1, cb)).isEmpty());
    }

    @Test
    public void aGamesShareLinksToThatGamesPage() throws Exception {
        BaseDetailDownloadActivity detail = detail("1");
        Ui.tap(detail.findViewById(R.id.imv_right));
        // as a browser asks for it
        URL link = new URL(URI.create(ShareHelper.getInstance().getShareInfo().getUrl()).toASCIIString());
        // The \A delimiter makes next() return the whole page at once.
        try (Scanner in = new Scanner(link.openStream(), "UTF-8")) {
            String page = in.useDelimiter("\\A").next();
            assertTrue(page, page.contains("<h3 id=\"game\">星海远征</h3>"));
        }
    }

    @Test
    public void aDownloadFetchesTheGamesPackageToDone() {
        BaseDetailDownloadActivity detail = detail("1");
        Ui.tap(detail.findViewById(R.id.btn_download));
        // The download runs in the background, and findByPackage can return null until it is
        // registered, hence the null check before the state is read.
        Ui.until(() -> DownloadManager.getInstance().findByPackage("com.example.starsea") != null
                && DownloadManager.getInstance().findByPackage("com.example.starsea").getState() == DownloadStatus.FINISHED);
        DownloadInfo info = DownloadManager.getInstance().findByPackage("com.example.starsea");
        // A finished download leaves a nonempty file and turns the button to the install label.
        assertTrue(new File(info.getFileSavePath()).length() > 0);
        assertEquals("安装", ((TextView) detail.findViewById(R.id.btn_download)).getText().toString());

        // the finished package goes to the installer; once it is installed, the detail opens the game
        Ui.tap(detail.findViewById(R.id.btn_download));
        // The second tap starts the installer with the package archive type; the package is then
        // installed by hand, since the shadow package manager does not install it on its own.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.starsea";
        installed.versionName = "2.3.1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // as the system hands it to the receivers that the manifest declares
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.starsea"));
        // Each receiver the manifest declares for ACTION_PACKAGE_ADDED is called directly, with a
        // package: URI naming the game.
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added)) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), added);
        }
        Ui.pass(500);
        // After the install the downloaded file is gone and the button offers to open the game.
        assertFalse(new File(info.getFileSavePath()).exists());
        assertEquals("打开", ((TextView) detail.findViewById(R.id.btn_download)).getText().toString());
    }
}
