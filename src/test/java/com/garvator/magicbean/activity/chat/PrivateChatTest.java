/*
 * Runs a private conversation between the logged-in user and a second device. The other device
 * sends a text, the message list shows the session, and tapping it opens a chat titled with the
 * sender's nickname and listing the message. A reply typed there reaches the other device.
 */
package com.garvator.magicbean.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MessageActivity;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two users chat: what one sends arrives in the other's session list and chat, and the answer goes back. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

    @Test
    public void aTextArrivesInTheSessionListAndTheChatAndTheAnswerGoesBack() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        ChatServer.Device other = new ChatServer.Device(TestUsers.register());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup().get();
        Ui.pass(500);
        // The text is addressed to my id; the session list is filled only once it arrives, hence
        // the wait below.
        other.send(String.valueOf(me.getId()), 1, 1, "hello from the other phone", null);
        ListView sessions = messages.findViewById(R.id.contentView);
        ChatServer.await("the session", () -> sessions.getAdapter().getCount() > 0);
        // Taps the first row, which is the only session since the other device is the only sender.
        Ui.tapItem(sessions, sessions.getChildAt(0), 0);
        // The tap only starts an intent; it is checked to target PrivateChatActivity, then used to
        // build that screen.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), open.getComponent().getClassName());

        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, open).setup().get();
        Ui.pass(500);
        assertEquals(other.user.getNickname(), ((TextView) chat.findViewById(R.id.title)).getText().toString());
        ListView list = chat.findViewById(R.id.contentView);
        ChatServer.await("the message in the chat", () -> list.getAdapter().getCount() > 0);

        ((EditText) chat.findViewById(R.id.edt_input)).setText("hello back");
        Ui.tap(chat.findViewById(R.id.tv_send));
        PrivateChatMsg answer = other.awaitMessage("hello back");
        // The reply, as the other device receives it, carries my id as its session id.
        assertEquals(String.valueOf(me.getId()), answer.getSessionid());
        other.close();
        service.disconnect(true);
    }
}
