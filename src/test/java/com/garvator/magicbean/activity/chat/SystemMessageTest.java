/*
 * Covers system messages from admin. The first test follows a real follow: a notification whose
 * tap goes to NotificationHandleActivity with type 6, then a session in the message list, then a
 * row in SystemMsgActivity with the expected ending, and that row's status view opening the
 * follower's detail. The second test writes 25 messages straight into the local message table,
 * loads the older ones above the shown ones, and checks that a row still opens the user of its own
 * message.
 */
package com.garvator.magicbean.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MessageActivity;
import com.garvator.magicbean.activity.NotificationHandleActivity;
import com.garvator.magicbean.activity.sociaty.UserDetailActivity;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

/** A friend request comes as a system message from admin: notified, listed, and it opens the user who sent it. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

    @Test
    public void aFriendRequestArrivesAsASystemMessage() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        Context app = RuntimeEnvironment.getApplication();
        // Makes ActivityManager list this app's process as running in the background, the state in
        // which this test expects a notification to be posted.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        UserInfo3 fan = TestUsers.register();
        // The follow is what produces the system message from admin.
        ChatServer.follow(fan, me);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ChatServer.await("the notification", () -> shadowOf(notifications).getAllNotifications().size() > 0);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The content intent's saved intent is what a tap on the notification would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationHandleActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(6, tap.getIntExtra("PUSH_IM_MESSAGE_TYPE", 0));

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup().get();
        ListView sessions = messages.findViewById(R.id.contentView);
        ChatServer.await("the session", () -> sessions.getAdapter().getCount() > 0);
        // A null view is passed here, unlike PrivateChatTest, which passes the first child.
        Ui.tapItem(sessions, null, 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SystemMsgActivity system = Robolectric.buildActivity(SystemMsgActivity.class, open).setup().get();
        Ui.pass(500);
        ListView list = system.findViewById(R.id.contentView);
        ChatServer.await("the system message", () -> list.getAdapter().getCount() > 0);
        // getView builds a fresh row for position 0; clicking its status view must still start the
        // detail of the user named in that message.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) row.findViewById(R.id.message_right_text)).getText().toString().endsWith("关注了你"));
        ChatServer.click(row.findViewById(R.id.holder_status));
        Intent user = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(fan.getId()), user.getStringExtra("USER_ID"));
        service.disconnect(true);
    }

    @Test
    public void aRowOpensItsOwnMessageAfterOlderOnesAreLoadedAbove() throws Throwable {
        // No server is started; the messages are saved to the local table directly.
        TestUsers.loggedIn();
        ChatMsgDBHelper db = new ChatMsgDBHelper(RuntimeEnvironment.getApplication(), UserManager.getInstance().getUserEntity().getUserId());
        long now = System.currentTimeMillis();
        for (int i = 0; i < 25; i++) {
            PrivateChatMsg msg = new PrivateChatMsg();
            msg.setUuid(UUID.randomUUID().toString());
            // All 25 go under the ApiKeys.uuidVariant6 session, the one SystemMsgActivity lists.
            msg.setSessionid(ApiKeys.uuidVariant6);
            msg.setFromName("admin");
            msg.setContent("系统消息" + i);
            // Worked example: message i carries id 1000 + i, so message 0 names 1000 and message
            // 24 names 1024.
            msg.setData("{\"type\":\"4\",\"id\":\"" + (1000 + i) + "\"}");
            // Worked example: message i is (25 − i) minutes old, so message 0 is the oldest at 25
            // minutes and message 24 the newest at 1 minute.
            msg.setTime(now - (25 - i) * 60000L);
            db.save(msg);
        }
        SystemMsgActivity system = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        ListView list = system.findViewById(R.id.contentView);
        Ui.until(() -> list.getChildCount() > 0);
        // the newest 20 show; the person scrolls up to the first of them, pulls for the 5 older
        // ones, which go above, and scrolls up to the oldest
        list.setSelection(0);
        Ui.pass(300);
        system.getRefreshController().refresh();
        Ui.pass(300);
        list.setSelection(0);
        Ui.pass(300);
        // Message 0 is the oldest and among the 5 inserted above, so the positions of the shown
        // rows moved by 5; its status view must open id 1000, its own message's user, not the one
        // now at its old position.
        Ui.tap(Ui.row(list, "系统消息0").findViewById(R.id.holder_status));
        assertEquals("1000", Ui.started(UserDetailActivity.class).getStringExtra("USER_ID"));
    }
}
