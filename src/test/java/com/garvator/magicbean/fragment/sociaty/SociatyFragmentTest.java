/*
 * Two tests cover the sociaty tab of MainFragmentActivity, opened as the drawer's item 1 shows it.
 * openTab and page are public and static, so other tests can reuse them to reach the tab and its
 * child pages by type. One test follows a game to its sociaties and a hot sociaty to its home page
 * through the ids in the started intents. The other checks the empty page shown when no user is
 * logged in.
 */
package com.garvator.magicbean.fragment.sociaty;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity;
import com.garvator.magicbean.activity.sociaty.SociatyByGameActivity;
import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sociaty tab of the drawer main screen: sociaties by game and hot ones, and the page of a user without one. */
@RunWith(RobolectricTestRunner.class)
public class SociatyFragmentTest {

    /** The drawer main screen's sociaty tab, shown as its drawer's item 1 shows it. */
    public static SociatyFragment openTab() throws Exception {
        // The backend is started here, so any caller of openTab gets it running first.
        StandInBackend.start();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        Ui.pass(500);
        main.doLeftList(1);
        Ui.pass(500);
        SociatyFragment tab = (SociatyFragment) main.fragments.get(1);
        // The tab counts as ready once it is visible and hosts its three child pages.
        until(() -> tab.isVisible() && tab.getChildFragmentManager().getFragments().size() == 3);
        return tab;
    }

    /**
     * This returns the first child page of the given type and throws an AssertionError when there
     * is none, so a missing page fails the test.
     */
    public static <T extends Fragment> T page(SociatyFragment tab, Class<T> type) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void gamesListTheirSociatiesAndHotOnesOpenTheirHomePage() throws Exception {
        SociatyFragment tab = openTab();
        SociatyGameFragment games = page(tab, SociatyGameFragment.class);
        until(() -> games.adapter.getList() != null && !games.adapter.getList().isEmpty());
        // the games without sociaties are left out: 萌宠消消乐 (2), 星海远征 (1), 剑影江湖 (1)
        assertEquals(3, games.adapter.getList().size());
        Ui.pass(300);
        Ui.tap(row((RecyclerView) games.getView().findViewById(R.id.content_view), "萌宠消消乐"));
        Intent intent = started(SociatyByGameActivity.class);
        // The tapped game's id reaches SociatyByGameActivity as a string extra.
        assertEquals("3", intent.getStringExtra("SOCIATY_BY_GAME_ID"));

        SociatyByGameActivity byGame = Robolectric.buildActivity(SociatyByGameActivity.class, intent).setup().get();
        assertEquals("萌宠消消乐", byGame.titleText.getText().toString());
        RecyclerView grid = (RecyclerView) byGame.findViewById(R.id.content_view);
        // The grid lists at least two sociaties of that game before a row is tapped.
        until(() -> grid.getAdapter().getItemCount() >= 2);
        Ui.pass(300);
        Ui.tap(row(grid, "萌宠乐园"));
        assertEquals("3", started(SociatyMasterActivity.class).getStringExtra("SOCIATY_ID"));

        // Position 2 is the hot page, which loads its list once shown.
        tab.setTabPosition(2);
        SociatyHotFragment hot = page(tab, SociatyHotFragment.class);
        until(() -> hot.adapter.getList() != null && hot.adapter.getList().size() >= 3);
        Ui.pass(300);
        Ui.tap(row((RecyclerView) hot.getView().findViewById(R.id.content_view), "江湖客栈"));
        assertEquals("2", started(SociatyMasterActivity.class).getStringExtra("SOCIATY_ID"));
    }

    @Test
    public void withoutLoginMySociatyIsTheEmptyPageWhoseCreateOpensTheLogin() throws Exception {
        SociatyFragment tab = openTab();
        View page = page(tab, MySociatyFragment.class).getView();
        // the backend answers 1001 to "my sociaty" without a token: the empty page shows
        until(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The list's refresh layout is hidden while the empty page shows.
        assertEquals(View.GONE, page.findViewById(R.id.refresh_layout).getVisibility());
        Ui.tap(page.findViewById(R.id.create));
        started(LoginActivity.class);
    }
}
