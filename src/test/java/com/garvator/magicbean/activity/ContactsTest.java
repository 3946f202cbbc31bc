/*
 * Checks the contacts screen of the message centre against ChatServer. The logged-in user gets one
 * mutual friend and one follower, and only the friend may be listed. Each screen is reached by
 * clicking on the previous one and then building the activity from the next Intent the application
 * started, taken by next. So each click that starts a screen must be matched by exactly one call
 * to next, in the same order. The test walks from the list's row to a private chat, and from the
 * header to the guild chats and, through the add-friend screen, to the phone contacts.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.chat.GuildChatActivity;
import com.garvator.magicbean.activity.chat.PrivateChatActivity;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.view.ContactListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts of the message centre: the user's friends, a tap opens the chat; the header leads to the sociaty chats and the phone book. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void theContactsListFriendsAndOpenTheirChat() throws Throwable {
        ChatServer.start();
        UserInfo3 me = TestUsers.loggedIn();
        UserInfo3 friend = TestUsers.register();
        ChatServer.friends(me, friend);
        // A follower who is not a friend; the count of 1 asserted below shows such users are left
        // out of the contacts.
        ChatServer.follow(TestUsers.register(), me);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup().get();
        // The header of the message centre is what leads to the contacts screen.
        ChatServer.click(messages.findViewById(R.id.contentHeader));
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, next()).setup().get();
        Ui.pass(500);
        ContactListView list = contacts.findViewById(R.id.listView_contact);
        SortedListAdapter<?> adapter = list.getAdapter();
        // Waits for the list to fill before its exact size is asserted, since the friends arrive
        // from the server.
        ChatServer.await("the friends", () -> adapter.getCount() > 0);
        assertEquals(1, adapter.getCount());
        // Builds the first row straight from the adapter rather than reading a laid-out child, so
        // its name and button can be checked and clicked.
        View row = adapter.getView(0, null, list.getListView());
        assertEquals(friend.getNickname(), ((TextView) row.findViewById(R.id.name)).getText().toString());
        ChatServer.click(row.findViewById(R.id.button));
        Intent chat = next();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The private chat is keyed by the friend's id, as a string, under CHAT_SESSIONID.
        assertEquals(String.valueOf(friend.getId()), chat.getStringExtra("CHAT_SESSIONID"));

        // The header with the guild-chat and new-contact entries must be visible on the contacts
        // screen.
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.headView).getVisibility());
        ChatServer.click(contacts.findViewById(R.id.headView_call_group));
        Activity guildChats = Robolectric.buildActivity(GuildChatActivity.class, next()).setup().get();
        Ui.pass(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.friend_search_union),
                ((TextView) guildChats.findViewById(R.id.title)).getText().toString());
        // headView_new opens the add-friend screen, whose phone-contact row then opens the phone
        // contacts.
        ChatServer.click(contacts.findViewById(R.id.headView_new));
        Activity add = Robolectric.buildActivity(ContactAddFriendActivity.class, next()).setup().get();
        ChatServer.click(add.findViewById(R.id.layout_phone_contact));
        Activity phone = Robolectric.buildActivity(ContactPhoneActivity.class, next()).setup().get();
        Ui.pass(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.areaA_contact_phone_title),
                ((TextView) phone.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Takes the oldest Intent the application started that no earlier call has taken yet.
     * Robolectric queues started activities and returns null when none is left.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
