/*
 * Walks two users through following and following back on the friends screen, switching the
 * logged-in account in between. openFriends reaches UserFriendActivity through the main screen's
 * bottom bar and a header counter, and tab finds a tab fragment by its class. listOf blocks until
 * a tab's adapter holds an exact row count. The first half follows the other user from their card
 * and refreshes the follows tab. The second half logs in as the other user, follows back from the
 * fans tab and expects the contacts tab to list the first user.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.sociaty.UserDetailActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.fragment.ContactFragment;
import com.garvator.magicbean.fragment.FansKeepFragment;
import com.garvator.magicbean.fragment.UserFansFragment;
import com.garvator.magicbean.fragment.UserKeepFragment;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Following from a user's card; the follows and fans tabs; following back makes both friends. */
@RunWith(RobolectricTestRunner.class)
public class UserFriendActivityTest {

    /** The friends screen at a tab, from the user tab's header: its follows or its fans. */
    private static UserFriendActivity openFriends(int numbers) {
        // Builds a new main screen on each call, so the second call opens the friends screen for
        // whoever UserManager holds as logged in at that moment.
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        // Child 3 of the bottom bar is the user tab, so this index depends on the bar's tab order.
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(3));
        // numbers is a view id in that header, keep_layout or fansLayout, and it chooses which tab
        // the friends screen opens on.
        Ui.tap(main.findViewById(numbers));
        return Ui.open(UserFriendActivity.class);
    }

    /**
     * Searches the screen's attached fragments in order and returns the first instance of type;
     * when none matches, it throws AssertionError naming the missing tab.
     */
    private static <F> F tab(UserFriendActivity screen, Class<F> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static ListView listOf(FansKeepFragment fragment, int rows) {
        // A null list means the first load has not come back yet, so both conditions must hold;
        // rows 0 expects a loaded, empty list, not a missing one.
        until(() -> fragment.getRefreshController().getAdapter().getList() != null
                && fragment.getRefreshController().getAdapter().getList().size() == rows);
        // Gives the list view time to lay out the adapter's rows before callers look up a row by
        // nickname.
        Ui.pass(300);
        return fragment.getRefreshController().getListView();
    }

    @Test
    public void followingAUserListsThemUnderFollowsAndMeInTheirFans() throws Throwable {
        StandInBackend.start();
        UserInfo3 other = TestUsers.register();
        UserInfo3 me = TestUsers.loggedIn();

        UserFriendActivity mine = openFriends(R.id.keep_layout);
        UserKeepFragment follows = tab(mine, UserKeepFragment.class);
        // Waits for the first, empty load, so the later refresh is compared against a settled
        // list.
        listOf(follows, 0);
        // a user's card, opened as the lists' rows open it
        ActivityNavigator.openUserDetail(mine, String.valueOf(other.getId()));
        UserDetailActivity card = Ui.open(UserDetailActivity.class);
        Button keep = card.findViewById(R.id.keep);
        // Waits for the card to load the relation and show the unfollowed label before tapping,
        // then waits for the label to change.
        until(() -> keep.getText().toString().equals("加关注"));
        Ui.tap(keep);
        until(() -> keep.getText().toString().equals("已关注"));

        // A refresh reloads the follows list so that the new follow appears in it.
        follows.getRefreshController().refresh();
        row(listOf(follows, 1), other.getNickname());

        // the other user sees me among their fans, follows back, and we are friends
        UserManager.getInstance().login(other);
        UserFriendActivity theirs = openFriends(R.id.fansLayout);
        UserFansFragment fans = tab(theirs, UserFansFragment.class);
        // row finds the row by nickname, and its add button follows back.
        Ui.tap(row(listOf(fans, 1), me.getNickname()).findViewById(R.id.add));
        // The row is looked up again on each poll, because the list may rebind its rows after the
        // follow-back.
        until(() -> "互关注".equals(((TextView) row(listOf(fans, 1), me.getNickname())
                .findViewById(R.id.relationText)).getText().toString()));
        ContactFragment contacts = tab(theirs, ContactFragment.class);
        // The contacts tab is reloaded after the mutual follow and must then hold exactly one
        // contact, the first user.
        contacts.getRefreshController().refresh();
        until(() -> contacts.getRefreshController().getAdapter().getList().size() == 1);
        assertEquals(me.getId(), contacts.getRefreshController().getAdapter().getList().get(0).getId());
    }
}
