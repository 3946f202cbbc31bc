/*
 * Drives another user's detail screen. The first test reaches the screen from the fans tab of the
 * friends screen, checks its labels and buttons, and follows its links to chat and to the user's
 * home. The second test checks that a destroyed detail screen stops reacting to later logins. The
 * relation between the two users has to be set on the backend before the friends screen is built,
 * because the fans list loads as soon as the screen starts.
 */
package com.garvator.magicbean.activity.sociaty;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.chat.PrivateChatActivity;
import com.garvator.magicbean.activity.user.TaHomeActivity;
import com.garvator.magicbean.activity.user.UserFriendActivity;
import com.garvator.magicbean.fragment.UserFansFragment;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Another user's card, opened from my fans: their name and id, follow, message, and their home page. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void aFansRowOpensTheirCardWhichLeadsToChatAndTheirHome() throws Throwable {
        // Started before the account calls that follow, which go through NetworkAPIFactoryImpl.
        StandInBackend.start();
        UserInfo3 me = TestUsers.register();
        UserInfo3 fan = TestUsers.loggedIn();
        // The doKeep call runs while the fan is the session user, with my id and 1. Only after it
        // returns does the session switch back to me, so the fans list loads as me and is expected
        // to hold exactly this one fan.
        Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getUserAPI().doKeep(String.valueOf(me.getId()), 1, cb));
        UserManager.getInstance().login(me);

        // With USER_FRIEND_PAGE set to 2, the test expects a UserFansFragment among the attached
        // fragments. The loop keeps the last match if there are several, and leaves null if there
        // is none.
        UserFriendActivity friends = Robolectric.buildActivity(UserFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserFriendActivity.class).putExtra("USER_FRIEND_PAGE", 2)).setup().get();
        UserFansFragment fans = null;
        for (Fragment f : friends.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFansFragment) {
                fans = (UserFansFragment) f;
            }
        }
        // Copied into a local that is never reassigned, so the lambdas below can capture it; fans
        // itself is reassigned inside the loop.
        UserFansFragment tab = fans;
        // Waits for the list to load with exactly one entry. The pause that follows comes before
        // the row is looked up by the fan's nickname and its root is tapped.
        until(() -> tab.getRefreshController().getAdapter().getList() != null && tab.getRefreshController().getAdapter().getList().size() == 1);
        Ui.pass(300);
        Ui.tap(row(tab.getRefreshController().getListView(), fan.getNickname()).findViewById(R.id.root));

        UserDetailActivity card = Ui.open(UserDetailActivity.class);
        // The labels are read only once userDetailEntity is set. The id label is expected as the
        // prefix plus the numeric id, so a fan with id 42 gives "ID: 42".
        until(() -> card.userDetailEntity != null);
        assertEquals(fan.getNickname(), ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("ID: " + fan.getId(), ((TextView) card.findViewById(R.id.id)).getText().toString());
        // No follow call was made by me toward the fan, so the follow button still shows its
        // add-follow text.
        assertEquals("加关注", card.keep.getText().toString());
        assertEquals(View.VISIBLE, card.bottomLayout.getVisibility());

        Ui.tap(card.message);
        started(PrivateChatActivity.class);

        // The row inside dynamicView opens TaHomeActivity, which passes once its name label shows
        // the fan's nickname.
        Ui.tap(card.findViewById(R.id.dynamicView).findViewById(R.id.rootLayout));
        TaHomeActivity home = Ui.open(TaHomeActivity.class);
        until(() -> fan.getNickname().equals(((TextView) home.findViewById(R.id.txv_name)).getText().toString()));
    }

    @Test
    public void aClosedCardNoLongerReloadsOnLogins() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        // Built straight from an intent carrying USER_ID as a string, without going through the
        // fans list.
        ActivityController<UserDetailActivity> card = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("USER_ID", String.valueOf(user.getId()))).setup();
        until(() -> card.get().userDetailEntity != null);
        card.pause().stop().destroy();
        // The entity is cleared after destroy, so only a reload triggered by the login below could
        // set it again. One second later it must still be null.
        card.get().userDetailEntity = null;
        UserManager.getInstance().login(user);
        Ui.pass(1000);
        assertNull(card.get().userDetailEntity);
    }
}
