/*
 * Four tests drive the feed tab of MainFragmentActivity1 through the helpers FeedPosts, TestUsers,
 * ChatServer, Calls and Ui. Each test sets up users and posts through backend calls, opens the
 * feed with FeedPosts.openFeed, and then acts on a row, a service or the chat connection. It then
 * polls with Ui.until or ChatServer.await, because the work it waits for finishes asynchronously.
 * Each test checks both what the views show and what the user API answers afterwards. The tests
 * share no fields, and each sets up its own session first.
 */
package com.garvator.magicbean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.sociaty.UserDetailActivity;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.controller.DynamicReleaseController;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The feed's tab: saving a post from its row, publishing what an earlier run left unreleased, the dot on the tab for a followed user's new post, a tap on a commenter's name. */
@RunWith(RobolectricTestRunner.class)
public class DynamicListFragmentTest {

    @Test
    public void postSavedFromItsRowIsAmongMyFavourites() throws Throwable {
        TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("收藏这条攻略");
        // The feed opens only after this second loggedIn call, so the tap and the later
        // getMyFavorite query both run under the session this call leaves.
        TestUsers.loggedIn();
        MainFragmentActivity1 main = FeedPosts.openFeed();
        Ui.tap(FeedPosts.row(main, post).findViewById(R.id.imv_collect));
        // The adapter's own copy of the post is found with indexOf, which relies on CommentItem
        // equality matching the published post. Polling its favourite flag waits for the
        // asynchronous collect call instead of asserting right after the tap.
        List<CommentItem> rows = FeedPosts.feed(main).adapter.getList();
        CommentItem shown = rows.get(rows.indexOf(post));
        Ui.until(() -> shown.getFavorite() == 1);

        // Calls.await blocks until the callback answers, which turns the callback-style API into a
        // plain return value.
        List<CommentItem> favourites = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyFavorite(1, cb));
        // Exactly one favourite means the tap saved this post once and nothing else was saved.
        assertEquals(1, favourites.size());
        assertEquals(post.getId(), favourites.get(0).getId());
        assertEquals(1, favourites.get(0).getFavorite());
    }

    @Test
    public void postLeftUnreleasedLastTimeIsPublishedWhenTheFeedOpens() throws Throwable {
        TestUsers.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // released on an earlier run, which ended before its service published it
        ChooseImgsActivity.checked.clear();
        new DynamicReleaseController(app).doRelease(0, 0, "断线前写的");
        // Every queued service intent is drained without running it, so the release stays
        // unpublished, as if the process had ended.
        while (shadowOf(app).getNextStartedService() != null) {
            // that run's services never ran
        }
        MainFragmentActivity1 main = FeedPosts.openFeed();
        // The service is built from the intent queued once the feed opened and is run by hand,
        // with flags 0 and startId 1.
        Robolectric.buildService(DynamicReleaseService.class, FeedPosts.nextReleaseService()).create().startCommand(0, 1);

        // The top row gets an id only once the publish has gone through, and the note check then
        // ties that row to the released text.
        Ui.until(() -> FeedPosts.feed(main).adapter.getList().get(0).getId() != null);
        assertEquals("断线前写的", FeedPosts.feed(main).adapter.getList().get(0).getNote());
        List<CommentItem> mine = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyNews(1, cb));
        // One entry in my news means the leftover release was published once, not once per start.
        assertEquals(1, mine.size());
    }

    @Test
    public void aNewPostOfAUserIFollowPutsADotOnTheFeedTabUntilTheFeedIsLoadedAgain() throws Throwable {
        // The chat server must be running before the service binds and logs in.
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        UserInfo3 me = ChatServer.logIn();
        UserInfo3 followed = TestUsers.register();
        ChatServer.follow(me, followed);
        MainFragmentActivity1 main = FeedPosts.openFeed();
        // Child 2 of the bottom bar is the feed's tab. getCompoundDrawables returns left, top,
        // right and bottom in that order, so index 2 is the dot on the right.
        TextView tab = (TextView) ((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(2);
        // The post is published as the followed user, so it is that user's news, not mine, that
        // must reach the tab.
        ChatServer.as(followed, FeedPosts.publishing("新区开服"));
        ChatServer.await("the dot", () -> tab.getCompoundDrawables()[2] != null);

        FeedPosts.feed(main).getRefreshController().refresh();   // as a pull on the list does
        // After the refresh the right-hand dot clears, while index 1, the tab's own top icon, must
        // stay.
        Ui.until(() -> tab.getCompoundDrawables()[2] == null);
        assertNotNull(tab.getCompoundDrawables()[1]);
        // Disconnecting ends the chat connection so that it does not carry over into later tests.
        service.disconnect(true);
    }

    @Test
    public void aTapOnACommentersNameOpensTheirProfileAndNoReplyBox() throws Throwable {
        UserInfo3 me = TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("点名字看主页");
        FeedPosts.comment(post, "好攻略");
        MainFragmentActivity1 main = FeedPosts.openFeed();
        // The first child of the comment block is the line holding the commenter's name.
        TextView line = (TextView) ((ViewGroup) FeedPosts.row(main, post).findViewById(R.id.ll_comment)).getChildAt(0);
        // The point is one pixel inside the left padding and two pixels above the first line's
        // baseline, which lands on the first glyph of that line.
        float x = line.getTotalPaddingLeft() + 1;
        float y = line.getTotalPaddingTop() + line.getLayout().getLineBaseline(0) - 2;
        Dialog shown = ShadowDialog.getLatestDialog();   // the main screen's own (the first-recharge offer)
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, go through the view's own touch
        // handling, so spans in the text see a real tap rather than a performClick.
        line.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.pass(300);

        // The expected USER_ID is my own id, because the comment posted above was written under my
        // session.
        assertEquals(String.valueOf(me.getId()), Ui.started(UserDetailActivity.class).getStringExtra("USER_ID"));
        // The latest dialog is still the one shown before the tap, so the tap opened no reply box.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
