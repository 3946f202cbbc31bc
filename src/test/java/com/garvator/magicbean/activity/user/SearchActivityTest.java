/*
 * Drives the search screens against names the backend holds. The search helper types a text,
 * checks that the popup offers four kinds with the text in each row, taps one kind and waits until
 * the first result has the expected model class. The shown helper builds a row view to read one of
 * its labels. The tests cover each kind and the empty case, a sociaty search started from the hot
 * sociaties page, and a user search from the user tab that ends in a follow.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.fragment.sociaty.SociatyFragment;
import com.garvator.magicbean.fragment.sociaty.SociatyFragmentTest;
import com.garvator.magicbean.fragment.sociaty.SociatyHotFragment;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GameCard;
import com.garvator.magicbean.model.GameItem;
import com.garvator.magicbean.model.SurplusInfo;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

/** Search: each kind finds what the backend holds, or recommendations; the user tab's search follows a user. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Types the text, then picks the kind of search (1 game, 2 sociaty, 3 gift, 4 user) in the popup list. */
    private static void search(SearchActivity screen, String text, int kind, Class<?> found) {
        screen.search.setText(text);
        ListView kinds = screen.popListView;
        assertEquals(View.VISIBLE, kinds.getVisibility());
        assertEquals(4, kinds.getAdapter().getCount());
        // Rows are built straight from the popup adapter at position kind minus 1, so kind 1 is
        // row 0 and kind 4 is row 3. The tap on the row's root starts the search.
        View row = kinds.getAdapter().getView(kind - 1, null, kinds);
        assertTrue(((TextView) row.findViewById(R.id.content)).getText().toString().contains(text));
        Ui.tap(row.findViewById(R.id.root));
        // Waiting on the first item's class, not just on a count, keeps results left from the
        // previous kind from passing. Afterwards the popup must be gone and the results frame
        // visible.
        until(() -> screen.adapter.getCount() > 0 && found.isInstance(screen.adapter.getItem(0)));
        assertEquals(View.GONE, kinds.getVisibility());
        assertEquals(View.VISIBLE, screen.refreshFrameLayout.getVisibility());
    }

    /** The text that the list's row for the item shows under the id. */
    private static String shown(SearchActivity screen, int position, int id) {
        ListView results = screen.listView;
        // getView with a null convert view builds a fresh row for that position, so the label can
        // be read without laying out the list.
        View row = screen.adapter.getView(position, null, results);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachKindOfSearchFindsWhatTheBackendHolds() throws Throwable {
        StandInBackend.start();
        UserInfo3 player = TestUsers.register();

        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        // The search intent is only recorded by Robolectric, and the screen is built from it by
        // hand.
        ActivityNavigator.openSearch(main, 0);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.pass(300);

        search(screen, "星海", 1, GameItem.class);
        assertEquals("星海远征", ((GameItem) screen.adapter.getItem(0)).name);
        assertEquals("星海远征", shown(screen, 0, R.id.name));
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());

        search(screen, "银河", 2, GameCard.class);
        assertEquals("银河舰队", ((GameCard) screen.adapter.getItem(0)).getName());
        assertEquals("银河舰队", shown(screen, 0, R.id.name));

        search(screen, "星海", 3, SurplusInfo.class);
        assertEquals("星海远征新手礼包", ((SurplusInfo) screen.adapter.getItem(0)).getName());
        assertEquals("100%", shown(screen, 0, R.id.item_view_percent_text));

        search(screen, player.getNickname(), 4, ChatUser.class);
        assertEquals(player.getId(), ((ChatUser) screen.adapter.getItem(0)).getId());
        // For users, the content label is the fixed prefix followed by the numeric id.
        assertEquals("豆号：" + player.getId(), shown(screen, 0, R.id.content));

        // nothing found: the header says so and the list recommends games instead
        search(screen, "没有这款游戏", 1, GameItem.class);
        // With no match the adapter is still not empty. Its first item is a GameItem, so the
        // helper's wait passes, and emptyLayout turns visible with its message.
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
        assertEquals("没有找到相关的游戏", ((TextView) screen.emptyLayout.findViewById(R.id.content)).getText().toString());
        assertTrue(screen.adapter.getItem(0) instanceof GameItem);
    }

    @Test
    public void theSociatySearchOfTheHotSociatiesOpensTheSociatyFound() throws Exception {
        SociatyFragment tab = SociatyFragmentTest.openTab();
        // Tab position 2 brings up the hot sociaties page, and the pause lets it load before its
        // search view is tapped.
        tab.setTabPosition(2);
        Ui.pass(500);
        Ui.tap(SociatyFragmentTest.page(tab, SociatyHotFragment.class).getView().findViewById(R.id.search_view));
        SearchActivity screen = Ui.open(SearchActivity.class);
        screen.search.setText("银河");
        // No popup kind is picked here; the done action on the field starts the search, and the
        // results are awaited as GameCard items.
        screen.search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        until(() -> screen.adapter.getCount() > 0 && screen.adapter.getItem(0) instanceof GameCard);
        Ui.pass(300);
        Ui.tap(Ui.row(screen.listView, "银河舰队"));
        // Tapping that row must start SociatyMasterActivity with SOCIATY_ID "1".
        assertEquals("1", Ui.started(SociatyMasterActivity.class).getStringExtra("SOCIATY_ID"));
    }

    @Test
    public void theUserTabsSearchFindsAUserToFollow() throws Throwable {
        StandInBackend.start();
        UserInfo3 other = TestUsers.register();
        // The other user is registered first and a second user is then logged in, so the search
        // targets someone other than the session user.
        TestUsers.loggedIn();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        Ui.pass(500);
        // tv_my_follow on the user tab starts UserSearchActivity, which is built here from that
        // intent.
        Ui.tap(main.findViewById(R.id.tv_my_follow));
        UserSearchActivity screen = Robolectric.buildActivity(UserSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.pass(300);

        screen.search.setText(String.valueOf(other.getId()));
        screen.search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ListView results = screen.listView;
        // The list has header views, so a result exists only once the count exceeds the header
        // count. The first result then sits at the index equal to that count: with one header,
        // index 1.
        until(() -> results.getAdapter().getCount() > results.getHeaderViewsCount());
        int row = results.getHeaderViewsCount();
        ChatUser found = (ChatUser) results.getAdapter().getItem(row);
        assertEquals(other.getId(), found.getId());
        assertEquals(other.getNickname(), found.getName());

        // follow the user from the row; the list reloads and shows the new relation
        Ui.tap(results.getAdapter().getView(row, null, results).findViewById(R.id.add));
        // Each check rebuilds the row view from the adapter, so the wait sees the relation text
        // after the list reloads rather than a stale view.
        until(() -> "已关注".equals(((TextView) results.getAdapter().getView(row, null, results)
                .findViewById(R.id.relationText)).getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }
}
