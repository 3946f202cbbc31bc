/*
 * Checks that once the current user has been removed from a group, opening the group's settings
 * shows a toast and deletes the group's local session. A second registered user owns a group made
 * with the current user and sends into it, so a session row is created. The owner then removes the
 * current user through the chat API before the settings screen is opened.
 */
package com.garvator.magicbean.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatRoom;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** A group the user was put out of answers -100 to its settings: the app says so and drops the group's session. */
@RunWith(RobolectricTestRunner.class)
public class GroupGoneTest {

    @Test
    public void aGroupThatIsGoneDropsItsSession() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        ChatServer.Device owner = new ChatServer.Device(TestUsers.register());
        // ChatServer.as runs the API call as the owner, not as the logged-in user.
        ChatRoom room = ChatServer.as(owner.user, cb -> NetworkAPIFactoryImpl.getChatAPI()
                .doChatCreate("two of us", Collections.singletonList(String.valueOf(me.getId())), cb));
        owner.send(room.getImRoomId(), 2, 1, "welcome", room.getName());
        ChatSeesionDBHelper sessions = new ChatSeesionDBHelper(RuntimeEnvironment.getApplication(), me.getId());
        // The session row exists only once the owner's message has reached this app, so it is
        // awaited before the group is opened.
        ChatServer.await("the group's session", () -> sessions.findSession(room.getImRoomId()) != null);

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openGroupChat(list, room.getImRoomId(), room.getName(), 2);
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, next()).setup().get();
        // The removal happens after the chat screen is open but before its settings, so loading
        // the settings is what finds the group gone.
        ChatServer.<Boolean>as(owner.user, cb -> NetworkAPIFactoryImpl.getChatAPI()
                .doUserRemove(room.getImRoomId(), Collections.singletonList(String.valueOf(me.getId())), cb));
        ChatServer.click(chat.findViewById(R.id.base_top_tv_right));
        Robolectric.buildActivity(GroupDetailActivity.class, next()).setup();
        // The toast is checked only after the session row is gone.
        ChatServer.await("the group's session to go", () -> sessions.findSession(room.getImRoomId()) == null);
        assertEquals("该群聊已不存在", ShadowToast.getTextOfLatestToast());
        owner.close();
        service.disconnect(true);
    }

    private static Intent next() {
        // Lets queued work run for 100 ms before reading the started intent, so a start posted to
        // the main looper is recorded.
        Ui.pass(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
