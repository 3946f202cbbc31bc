package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.MessageItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The author's messages, opened from the feed's header while the chat service reports unread ones. */
@RunWith(RobolectricTestRunner.class)
public class DynamicMessageActivityTest {

    @Test
    public void authorsMessagesShowTheCommentOnTheirPost() throws Throwable {
        UserInfo3 author = TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("周末组队");
        UserInfo3 other = TestUsers.loggedIn();
        FeedPosts.comment(post, "算我一个");
        UserManager.getInstance().login(author);

        MainFragmentActivity1 main = FeedPosts.openFeed();
        ChatSession unread = new ChatSession();   // as the chat service hands it on
        unread.setType(7);
        unread.setNoreads(1);
        ChatObservable.getInstance().notifyDynamicMessage(unread);
        View notice = main.findViewById(R.id.gone_dynamic);
        assertEquals(View.VISIBLE, notice.getVisibility());
        Ui.tap(((View) notice.getParent()));

        DynamicMessageActivity messages = Robolectric.buildActivity(DynamicMessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.until(() -> messages.adapter.getCount() == 1);
        assertEquals(messages.getString(R.string.areaA_dynamic_message_title), messages.titleText.getText().toString());
        MessageItem message = messages.adapter.getItem(0);
        assertEquals("1", message.getType());
        assertEquals("算我一个", message.getContent());
        assertEquals(String.valueOf(other.getId()), message.getFromId());
        assertEquals(post.getId(), message.getNewsId());
        assertEquals(View.VISIBLE, messages.getRefreshController().getListView().getChildAt(0)
                .findViewById(R.id.item_notice_tv_subtitle).getVisibility());
    }
}
