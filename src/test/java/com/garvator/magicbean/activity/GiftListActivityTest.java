/*
 * Drives the gift centre through its screens against the backend that is started once for the
 * class. openGiftCentre builds the main screen, taps the home tab's gift entry, takes the
 * GiftListActivity that tap started, and waits for its adapter to fill; both tests start from it.
 * The first test installs a game package before opening, so that the header's list of installed
 * games has a row to find. The second follows a game row to GiftListGameActivity, then a gift row
 * to GiftDetailActivity1, checking the extra each screen is handed.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gift centre that the home tab opens: its paged list, its header, a game's gifts and a gift's detail. */
@RunWith(RobolectricTestRunner.class)
public class GiftListActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once, before any screen is built, so the first page request made while the centre
        // opens has a server to answer it.
        StandInBackend.start();
    }

    /** The gift centre, opened from the home tab's gift entry, its first page shown. */
    static GiftListActivity openGiftCentre() {
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        View entry = main.findViewById(R.id.index_small_nav_gift);
        // The tap is held back until the entry is laid out with a nonzero height, so it lands on a
        // real area of the home tab.
        until(() -> entry.isShown() && entry.getHeight() > 0);
        Ui.tap(entry);
        GiftListActivity centre = Ui.open(GiftListActivity.class);
        // A nonempty adapter means the first page has arrived; Ui.pass then gives the screen a
        // further 300 ms before rows are searched by their text.
        until(() -> centre.adapter.getCount() > 0);
        Ui.pass(300);
        return centre;
    }

    @Test
    public void homeEntryOpensTheGiftCentreWhichPagesThroughGamesWithGiftsAndHeadsThemWithTheInstalledOnes() {
        // a game of the catalogue is installed on the device
        PackageInfo game = new PackageInfo();
        // The package is installed before the centre opens, because the header's installed list is
        // checked right after opening; the label is the text that row() looks for.
        game.packageName = "com.example.petmatch";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        game.applicationInfo.nonLocalizedLabel = "萌宠消消乐";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);

        GiftListActivity centre = openGiftCentre();
        assertEquals("礼包中心", centre.titleText.getText().toString());
        // Three rows is the whole first page, and a visible header layout shows that the installed
        // game was among the catalogue's games.
        assertEquals(3, centre.adapter.getCount());
        assertEquals(View.VISIBLE, centre.header.findViewById(R.id.layout).getVisibility());
        assertNotNull(row((ListView) centre.header.findViewById(R.id.list), "萌宠消消乐"));

        // Asks for the next page as scrolling to the end would; page 2 comes back empty, so a
        // count still at 3 shows that an empty page neither clears nor repeats the rows.
        centre.getRefreshController().loadMore();
        Ui.pass(1500);
        // page 2 is empty: the rows stay those of page 1
        assertEquals(3, centre.adapter.getCount());
    }

    @Test
    public void aGameWithSeveralGiftsOpensItsGiftsAndAGiftOpensItsDetail() {
        GiftListActivity centre = openGiftCentre();
        // A game with several gifts opens that game's gift list rather than a detail, and the game
        // id travels as the string "1".
        Ui.tap(row(centre.getRefreshController().getListView(), "星海远征"));
        Intent intent = started(GiftListGameActivity.class);
        assertEquals("1", intent.getStringExtra("GAME_GIFT_ID"));

        // The started intent is only recorded, so the activity is built from it here; the list
        // must end with exactly that game's two gifts.
        GiftListGameActivity gifts = Robolectric.buildActivity(GiftListGameActivity.class, intent).setup().get();
        until(() -> gifts.adapter.getCount() == 2);
        Ui.pass(300);
        Ui.tap(row(gifts.getRefreshController().getListView(), "星海远征公测福利"));
        GiftDetailActivity1 detail = Ui.open(GiftDetailActivity1.class);
        // entity is set once the gift's detail has been loaded, so the header is only read after
        // this wait.
        until(() -> detail.entity != null);
        assertEquals("104", detail.getIntent().getStringExtra("GIFT_ID"));
        assertEquals("星海远征公测福利", ((TextView) detail.header.findViewById(R.id.name)).getText().toString());
        assertTrue(Ui.texts(detail.header).contains("钻石x100，高级舰船图纸|"));
    }
}
