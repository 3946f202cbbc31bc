/*
 * Drives the group chat end to end in Robolectric against a running chat server. The current user
 * and three registered friends go through making a group from a private chat, sending a message,
 * renaming the group, naming oneself, and adding and removing a member; two of the friends listen
 * on their own devices. Each screen is built from the intent the previous one started, taken in
 * order with next(). tile, pick and check find grid tiles and picker rows by user id and tap them.
 * members and has read the group straight from the chat API, so server state is checked as well as
 * the screens.
 */
package com.garvator.magicbean.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.adapter.SortedListAdapter;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.ContactListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * From a private chat's settings a group is made with a picked friend; a message in it reaches every member
 * (who are not in the room); the group is renamed, I name myself in it, a member is added and removed again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void aGroupIsMadeRenamedAndChangedAndItsMessagesReachEveryMember() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        UserInfo3 two = TestUsers.register();
        UserInfo3 three = TestUsers.register();
        UserInfo3 four = TestUsers.register();
        ChatServer.friends(me, two);
        ChatServer.friends(me, three);
        ChatServer.friends(me, four);
        // Both listening devices are made before anything is sent, so their connections are up
        // when the group message goes out; four gets no device and is only checked through the
        // member list.
        ChatServer.Device phoneTwo = new ChatServer.Device(two);
        ChatServer.Device phoneThree = new ChatServer.Device(three);

        // the private chat with two: its settings, the add tile, pick three, the group opens
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        // openPrivateChat only starts an intent on the throwaway card activity; Robolectric does
        // not launch it, so the chat screen is built from that intent, taken by next().
        ActivityNavigator.openPrivateChat(card, String.valueOf(two.getId()), two.getNickname(), 1);
        // The controller is kept, not just the activity, so the chat can be paused, stopped and
        // destroyed below.
        ActivityController<PrivateChatActivity> chat = Robolectric.buildActivity(PrivateChatActivity.class, next()).setup();
        ChatServer.click(chat.get().findViewById(R.id.base_top_tv_right));
        PrivateDetailActivity detail = Robolectric.buildActivity(PrivateDetailActivity.class, next()).setup().get();
        // (the chat would close on the group's CLOSE_PAGE broadcast, which Robolectric hands to its receiver
        // with the base context in place of the activity)
        chat.pause().stop().destroy();
        // Gives the detail screen time to fill its grid; tile throws AssertionError if the add
        // tile is not there yet.
        Ui.pass(500);
        tile(detail, -1);
        pick(detail, three);
        // A one-element array lets the lambda keep the intent that made the wait succeed; calling
        // next() again would consume the following intent, or get null.
        Intent[] opened = new Intent[1];
        ChatServer.await("the group chat", () -> (opened[0] = next()) != null);
        Intent group = opened[0];
        assertEquals(GroupChatActivity.class.getName(), group.getComponent().getClassName());
        // The group's session id, used later as the room for getUserList and compared with each
        // received message's session id.
        String room = group.getStringExtra("CHAT_SESSIONID");
        GroupChatActivity groupChat = Robolectric.buildActivity(GroupChatActivity.class, group).setup().get();
        Ui.pass(1000);

        ((EditText) groupChat.findViewById(R.id.edt_input)).setText("hello group");
        ChatServer.click(groupChat.findViewById(R.id.tv_send));
        // Only two and three are checked: each must get the text with the room as session id,
        // session type 2 and my id as sender.
        for (ChatServer.Device phone : new ChatServer.Device[]{phoneTwo, phoneThree}) {
            PrivateChatMsg got = phone.awaitMessage("hello group");
            assertEquals(room, got.getSessionid());
            assertEquals(2, got.getSessionType());
            assertEquals(String.valueOf(me.getId()), got.getFromId());
        }

        // rename from the group's settings
        ChatServer.click(groupChat.findViewById(R.id.base_top_tv_right));
        GroupDetailActivity settings = Robolectric.buildActivity(GroupDetailActivity.class, next()).setup().get();
        Ui.pass(1000);
        ChatServer.click(settings.findViewById(R.id.rl_group_name));
        GroupNameEditActivity rename = Robolectric.buildActivity(GroupNameEditActivity.class, next()).setup().get();
        ((EditText) rename.findViewById(R.id.cet_name)).setText("weekend team");
        ChatServer.click(rename.findViewById(R.id.right_text));
        // Waiting for the rename screen to finish lets the server change land before two's notice
        // of type 9 and the server's group name are checked.
        ChatServer.await("the rename", rename::isFinishing);
        assertEquals(9, phoneTwo.awaitMessage("修改讨论组名为'weekend team'").getType());
        assertEquals("weekend team", members(room).getName());
        ChatServer.click(settings.findViewById(R.id.rl_group_nickName));
        GroupMyNameEditActivity myName = Robolectric.buildActivity(GroupMyNameEditActivity.class, next()).setup().get();
        ((EditText) myName.findViewById(R.id.cet_name)).setText("captain");
        ChatServer.click(myName.findViewById(R.id.right_text));
        ChatServer.await("my name in the group", myName::isFinishing);
        // The assertion relies on the current user being the first entry of getUsers().
        assertEquals("captain", members(room).getUsers().get(0).getName());

        // add four, then remove four
        Ui.pass(500);
        tile(settings, -1);
        pick(settings, four);
        // has asks the server again on every poll until four shows up in the group.
        ChatServer.await("four in the group", () -> has(room, four));
        // The remove tile starts ChatContactDeleteActivity with a plain start, so next() takes it
        // directly, while the add tile goes through the for-result path in pick.
        tile(settings, -2);
        ChatContactDeleteActivity remove = Robolectric.buildActivity(ChatContactDeleteActivity.class, next()).setup().get();
        Ui.pass(1000);
        check(remove, four);
        ChatServer.click(remove.findViewById(R.id.right_text));
        ChatServer.await("four out of the group", () -> !has(room, four));
        // Worked count: me, two and three remain once four is out, so 3.
        assertEquals(3, members(room).getUsers().size());
        // The settings screen still shows the new name after the member changes.
        assertEquals("weekend team", ((TextView) settings.findViewById(R.id.tv_group_name)).getText().toString());
        // Closing both devices and the service connection leaves nothing connected for the next
        // test.
        phoneTwo.close();
        phoneThree.close();
        service.disconnect(true);
    }

    private static Intent next() {
        // Removes and returns the oldest activity intent started in the app and not yet taken, or
        // null when none; each call consumes one, so calls must follow the order the screens open
        // in.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the settings grid's tile of the user with this id (-1 add, -2 remove). */
    private static void tile(Activity settings, int id) throws InterruptedException {
        // Items are ChatUser entries; getView builds a fresh row for the matching position, and a
        // click on its avatar is what starts the add or remove flow.
        GridView grid = settings.findViewById(R.id.chatsetting_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((ChatUser) grid.getAdapter().getItem(i)).getId() == id) {
                ChatServer.click(grid.getAdapter().getView(i, null, grid).findViewById(R.id.avatar));
                return;
            }
        }
        throw new AssertionError("no tile " + id);
    }

    /** In the friend picker that the settings opened, checks the user, confirms, and hands the result back. */
    private static void pick(Activity settings, UserInfo3 user) throws InterruptedException {
        // The picker was started for a result, so its intent and request are taken from the
        // settings activity's own record.
        ShadowActivity.IntentForResult forResult = shadowOf(settings).getNextStartedActivityForResult();
        // The same start was also queued on the application; taking it here keeps the next next()
        // pointing at the screen opened after the picker.
        next();
        ChatContactActivity contacts = Robolectric.buildActivity(ChatContactActivity.class, forResult.intent).setup().get();
        Ui.pass(1000);
        check(contacts, user);
        ChatServer.click(contacts.findViewById(R.id.right_text));
        // Confirming must finish the picker, having set its result code and intent.
        assertTrue(contacts.isFinishing());
        // Separately built activities are not linked, so the picker's result is handed to the
        // settings activity's onActivityResult by hand.
        shadowOf(settings).receiveResult(forResult.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        Ui.pass(500);
    }

    private static void check(Activity contacts, UserInfo3 user) throws InterruptedException {
        // Waits for the contact list to load, then clicks the check button on a fresh row for the
        // user's position; throws AssertionError if the user is not listed.
        ContactListView list = contacts.findViewById(R.id.listView_contact);
        SortedListAdapter<?> adapter = list.getAdapter();
        ChatServer.await("the contacts", () -> adapter.getCount() > 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((ChatUser) adapter.getItem(i)).getId() == user.getId()) {
                ChatServer.click(adapter.getView(i, null, list.getListView()).findViewById(R.id.button));
                return;
            }
        }
        throw new AssertionError("no contact " + user.getId());
    }

    private static GroupInfo members(String room) throws Throwable {
        // Blocks until the getUserList callback delivers the group's info, which carries its name
        // and users.
        return Calls.await(cb -> NetworkAPIFactoryImpl.getChatAPI().getUserList(room, cb));
    }

    private static boolean has(String room, UserInfo3 user) {
        // The checked Throwable from members is rethrown as AssertionError, so has can be used
        // inside a wait condition, which cannot throw checked exceptions.
        try {
            List<Integer> ids = new ArrayList<>();
            for (ChatUser u : members(room).getUsers()) {
                ids.add(u.getId());
            }
            return ids.contains(user.getId());
        } catch (Throwable e) {
            throw new AssertionError(e);
        }
    }
}
