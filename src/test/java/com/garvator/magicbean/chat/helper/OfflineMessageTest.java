/*
 * Runs a chat round trip across a logout. It logs in and binds the chat service through
 * ChatServer, then logs out and has a second user send a private message. It then logs back in and
 * checks the message list. The send happens only after the service reports that it has
 * disconnected, and the messages screen is built only after the user is back online, so the
 * session must come from the fetch at login.
 */
package com.garvator.magicbean.chat.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ListView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MessageActivity;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message sent while the user is logged out is fetched at the next login, before the user goes online. */
@RunWith(RobolectricTestRunner.class)
public class OfflineMessageTest {

    @Test
    public void aMessageSentWhileLoggedOutArrivesAtTheNextLogin() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        // A second registered user that sends through ChatServer.
        ChatServer.Device other = new ChatServer.Device(TestUsers.register());

        UserManager.getInstance().logout();
        // Polls the bound service, so the message below is sent only after me is offline.
        ChatServer.await("the chat to disconnect", () -> !service.isConnected());
        other.send(String.valueOf(me.getId()), 1, 1, "while you were away", null);
        // Gives the server time to take the message before the login.
        Ui.pass(1000);

        // Logs in again through the user API; the fresh UserInfo3 is then placed in UserManager,
        // and the chat helper is told of the login.
        UserInfo3 again = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().doLogin(me.getMobile(), "secret", cb));
        UserManager.getInstance().login(again);
        ChatServiceHelper.getInstance().onLogin();
        ChatServer.awaitOnline(again);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup().get();
        ListView sessions = messages.findViewById(R.id.contentView);
        // The first session in the list must be the other user's, keyed by their id as a string.
        ChatServer.await("the session", () -> sessions.getAdapter().getCount() > 0);
        ChatSession session = (ChatSession) sessions.getAdapter().getItem(0);
        assertEquals(String.valueOf(other.user.getId()), session.getSessionid());
        assertNotNull(session.getPrivateChatMsg());
        assertEquals("while you were away", session.getPrivateChatMsg().getContent());
        // Closes the second user's device and disconnects the service, so that no connection
        // outlives the test.
        other.close();
        service.disconnect(true);
    }
}
