/*
 * Three tests cover the new-games tab of MainFragmentActivity1 and share the field tab. The
 * @Before method fills that field by building the main screen and switching it to the tab. The
 * helpers firstRow, votes and voteImage read back, in turn, the first laid-out game row, a versus
 * side's count from the backend and the resource behind a vote icon. The vote tests compare what
 * the header shows against what getVoteNumber returns.
 */
package com.garvator.magicbean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.base.BaseDetailDownloadActivity;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.model.GameVote;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The new-games tab of the main screen: its list opens a game's detail, its versus takes votes. */
@RunWith(RobolectricTestRunner.class)
public class NewGameFragmentTest {

    /**
     * This is set by showTab and replaced each time showTab runs again.
     */
    private NewGameFragment tab;

    @Before
    public void openTheTab() throws Throwable {
        TestUsers.loggedIn();
        showTab();
    }

    /** The main screen, switched to the new-games tab once its list has loaded. */
    private void showTab() {
        // The main screen is set up, then the broadcast is sent, and the tab is looked up only
        // afterwards among the activity's fragments.
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
        main.sendBroadcast(new Intent("NewGameIndex"));
        Ui.pass(3000);
        // If several NewGameFragment instances exist, the last one wins. If none is found, tab
        // keeps its previous value.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewGameFragment) {
                tab = (NewGameFragment) fragment;
            }
        }
        // Tests start only once the adapter holds at least one game, waiting up to 10 s.
        Ui.until(() -> tab.adapter.getCount() > 0, 10000);
    }

    /** The first game row that the list shows. */
    private static View firstRow(ListView list) {
        // Header views lack item_layout, so the first child that has one is the first game row.
        // The method returns null when no game row is laid out yet.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.item_layout) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aGameOfTheListOpensItsDetail() {
        ListView list = (ListView) tab.getView().findViewById(R.id.contentView);
        View[] row = new View[1];
        // Each poll scrolls to the first non-header position, and the array holds the row because
        // a lambda can only capture effectively final locals.
        assertTrue(Ui.until(() -> {
            list.setSelection(list.getHeaderViewsCount());
            return (row[0] = firstRow(list)) != null;
        }, 10000));
        // Adapter positions exclude the headers. For example, with two headers, the row at list
        // position 2 is adapter item 0.
        GameDisplayInfo game = tab.adapter.getItem(list.getPositionForView(row[0]) - list.getHeaderViewsCount());
        Ui.tap(row[0].findViewById(R.id.item_layout));
        Intent next = Ui.started(BaseDetailDownloadActivity.class);
        assertEquals(game.getGameId(), ((GameDetail) next.getSerializableExtra("NEW_DETAIL_ENTITY")).getGameId());
        // The detail screen is built from the very intent the tap started, so it gets the same
        // GameDetail.
        BaseDetailDownloadActivity detail = Robolectric.buildActivity(BaseDetailDownloadActivity.class, next).setup().get();
        Ui.pass(1000);
        assertEquals(game.getGameName(), ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(detail.findViewById(R.id.view_detail_header).isShown());
    }

    @Test
    public void aVoteForAVersusSideIsCountedOnceShownAndASecondIsRefused() throws Throwable {
        String side = tab.controller.getEntity().getGameVersus().get(0).getId();
        // The count is read from the backend before the tap, and the vote then must raise it by
        // exactly one.
        int before = votes(side).getVotes();
        TextView shown = (TextView) tab.getView().findViewById(R.id.tv_vote1);
        assertEquals(before + "票", shown.getText().toString());
        Ui.tap(tab.getView().findViewById(R.id.view_pk1).findViewById(R.id.imv_vote));
        // This polls the backend rather than the view, because the vote call is asynchronous.
        Ui.until(() -> votes(side).getVotes() != before);
        GameVote votes = votes(side);
        assertEquals(before + 1, votes.getVotes());
        assertEquals("3", votes.getVoteStatus());
        Ui.until(() -> (before + 1 + "票").equals(shown.getText().toString()));

        // Tapping the other side after a vote must be refused with a toast, not counted.
        Ui.tap(tab.getView().findViewById(R.id.view_pk2).findViewById(R.id.imv_vote));
        Ui.until(() -> "已经投过票了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVoteMadeEarlierShowsOnItsSideWhenTheTabOpens() throws Throwable {
        GameVote second = tab.controller.getEntity().getGameVersus().get(1);
        // The vote on the second side is cast through the API, so the tab can only learn of it on
        // its next load.
        Calls.<SignResult>await(cb -> NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(second.getId(), "", cb));
        // Rebuilding the main screen makes the header load the versus again with that vote.
        showTab();
        View header = tab.getView();
        Ui.until(() -> header.findViewById(R.id.view_pk2).isShown());
        // the side voted for shows praised, the other side disabled, each on its own side
        assertEquals(R.drawable.ic_game_support_left_disabled, voteImage(header, R.id.view_pk1));
        assertEquals(R.drawable.ic_game_support_right, voteImage(header, R.id.view_pk2));
    }

    /**
     * The shadow reports the resource the drawable was created from, which lets the test compare
     * it against drawable ids.
     */
    private static int voteImage(View header, int side) {
        ImageView vote = (ImageView) header.findViewById(side).findViewById(R.id.imv_vote);
        return shadowOf(vote.getDrawable()).getCreatedFromResId();
    }

    /** The votes of a versus side, as the backend counts them. */
    private static GameVote votes(String side) {
        // The first entry of getVoteNumber's list is taken as that side's count.
        return Calls.<List<GameVote>>get(cb -> NetworkAPIFactoryImpl.getNewGameAPI().getVoteNumber(side, cb)).get(0);
    }
}
