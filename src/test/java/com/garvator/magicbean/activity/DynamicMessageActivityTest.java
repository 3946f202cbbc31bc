/*
 * Checks that a comment and a praise on the logged-in user's post, both sent by another user,
 * reach the author as messages over the chat service. They must raise the feed's header with a
 * count of 2 and then list in the messages screen. ChatServer.as runs each request as the other
 * user. The chat service bound at the start is disconnected at the end.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.MessageItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The author's messages: another user's comment and praise come as system messages, show the feed's header, which opens them. */
@RunWith(RobolectricTestRunner.class)
public class DynamicMessageActivityTest {

    @Test
    public void anotherUsersCommentAndPraiseShowTheFeedsHeaderWhichOpensThem() throws Throwable {
        ChatServer.start();
        // The binder is kept so the service can be disconnected when the test ends.
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        ChatServer.logIn();
        CommentItem post = FeedPosts.publish("周末组队");
        MainFragmentActivity1 main = FeedPosts.openFeed();
        UserInfo3 other = TestUsers.register();
        ChatServer.as(other, FeedPosts.commenting(post, "算我一个"));
        ChatServer.<Boolean>as(other, cb -> NetworkAPIFactoryImpl.getDynamicAPI().doPraise(post.getId(), 1, cb));

        View notice = main.findViewById(R.id.gone_dynamic);
        TextView count = notice.findViewById(R.id.txv_num);
        // Waits for both events to arrive; the header must be shown and count 2 at the same time.
        ChatServer.await("the header", () -> notice.getVisibility() == View.VISIBLE && "2".equals(count.getText().toString()));
        // The tappable area is the header's parent. The tap hides the header again.
        Ui.tap((View) notice.getParent());
        assertEquals(View.GONE, notice.getVisibility());

        DynamicMessageActivity messages = Ui.open(DynamicMessageActivity.class);
        // The messages screen must list the same two events.
        Ui.until(() -> messages.adapter.getCount() == 2);
        assertEquals(messages.getString(R.string.areaA_dynamic_message_title), messages.titleText.getText().toString());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            MessageItem message = messages.adapter.getItem(i);
            assertEquals(String.valueOf(other.getId()), message.getFromId());
            assertEquals(post.getId(), message.getNewsId());
            // Type and content are joined so the two messages can be compared as a set. The check
            // then does not depend on the adapter's order.
            shown.add(message.getType() + message.getContent());
        }
        assertEquals(new HashSet<>(Arrays.asList("1算我一个", "2")), shown);
        // The comment's text also shows in the rows of the list, as Ui.texts joins them with bars.
        assertTrue(Ui.texts(messages.getRefreshController().getListView()).contains("算我一个|"));
        service.disconnect(true);
    }
}
