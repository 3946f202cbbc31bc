/*
 * Exercises a post's detail screen, opened each time by tapping the post's row in the feed and
 * building the activity from the Intent the main screen started. Posts and comments are set up
 * through FeedPosts, logging in different users in turn. Each result seen on screen is checked
 * again against the comments or news read back through the network API with Calls.await. send
 * types into the detail's input bar and taps its send button. Callers then wait on the adapter for
 * the outcome.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A post's detail, opened from its row in the feed: its comments, a comment and a reply, deleting one's comment or post. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActivityTest {

    /**
     * Returns only once dynamicEntity is set, so callers can rely on the post being loaded before
     * they read its list or header.
     */
    private static DynamicDetailActivity openDetail(MainFragmentActivity1 main, CommentItem post) {
        Ui.tap(FeedPosts.row(main, post).findViewById(R.id.dynamic_view));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.until(() -> detail.dynamicEntity != null);
        return detail;
    }

    private static void send(DynamicDetailActivity detail, String text) throws InterruptedException {
        detail.view_dynamic_input.getEdt_input().setText(text);
        Ui.tap(detail.view_dynamic_input.findViewById(R.id.tv_send));
    }

    @Test
    public void commentOnThePostThenReplyToAnotherUsersComment() throws Throwable {
        UserInfo3 author = TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("今晚开新服");
        UserInfo3 other = TestUsers.loggedIn();
        FeedPosts.comment(post, "沙发");
        // Switches back to the author, so the detail is seen by the post's owner with other's
        // comment already stored.
        UserManager.getInstance().login(author);

        DynamicDetailActivity detail = openDetail(FeedPosts.openFeed(), post);
        assertEquals(detail.getString(R.string.areaA_dynamic_detail_title), detail.titleText.getText().toString());
        ListView list = detail.getRefreshController().getListView();
        // Before the author sends, only other's comment is in the list.
        assertEquals(1, detail.adapter.getCount());
        send(detail, "欢迎");
        // Waits for a second item that also carries a comment id, not just for the count to grow.
        Ui.until(() -> detail.adapter.getCount() == 2 && detail.adapter.getItem(1).getCommentId() != null);

        Ui.pass(100);
        // The first row after the list's headers is other's comment. Tapping its text turns the
        // input into a reply to that user, which the hint shows.
        Ui.tap(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.dynamic_cel_tv_expandable));
        assertEquals("回复：" + other.getNickname(), detail.view_dynamic_input.getEdt_input().getHint().toString());
        send(detail, "谢谢");
        Ui.until(() -> detail.adapter.getCount() == 3 && detail.adapter.getItem(2).getCommentId() != null);

        // Reads page 1 of the stored comments. Index 1 must be the author's comment and index 2
        // the reply.
        List<CommentReply> stored = Calls.await(cb -> NetworkAPIFactoryImpl.getDynamicAPI().getComments(post.getId(), 1, cb));
        assertEquals(3, stored.size());
        assertEquals("欢迎", stored.get(1).getNote());
        // A plain comment has reply id 0. The reply carries the id and nickname of the user
        // replied to.
        assertEquals(0, stored.get(1).getReplyId());
        assertEquals("谢谢", stored.get(2).getNote());
        assertEquals(other.getId(), stored.get(2).getReplyId());
        assertEquals(other.getNickname(), stored.get(2).getReplyName());
    }

    @Test
    public void ownCommentIsDeletedFromItsMenu() throws Throwable {
        TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("新版本不错");
        FeedPosts.comment(post, "写错了");
        DynamicDetailActivity detail = openDetail(FeedPosts.openFeed(), post);
        ListView list = detail.getRefreshController().getListView();
        Ui.pass(100);
        // The same tap on one's own comment opens a menu dialog with two entries instead of
        // starting a reply.
        Ui.tap(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.dynamic_cel_tv_expandable));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.mlist_view);
        assertEquals(2, menu.getAdapter().getCount());
        Ui.tapItem(menu, null, 1);   // 删除
        Ui.until(() -> detail.adapter.getCount() == 0);
        List<CommentReply> stored = Calls.await(cb -> NetworkAPIFactoryImpl.getDynamicAPI().getComments(post.getId(), 1, cb));
        // The deletion must reach the stored comments as well, not only the screen's list.
        assertTrue(stored.isEmpty());
    }

    @Test
    public void deletingOwnPostClosesTheDetailAndTakesItOutOfTheFeed() throws Throwable {
        TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("删掉这条");
        MainFragmentActivity1 main = FeedPosts.openFeed();
        DynamicDetailActivity detail = openDetail(main, post);
        View delete = detail.headView.findViewById(R.id.tv_delete);
        // The delete view is shown because the logged-in user wrote the post.
        assertEquals(View.VISIBLE, delete.getVisibility());
        Ui.tap(delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // In this confirm dialog, btn_cancel is the button that goes ahead with the deletion, as
        // the wait for the detail to finish shows.
        Ui.tap(((TextView) confirm.findViewById(R.id.btn_cancel)));
        Ui.until(detail::isFinishing);
        // The post must leave both the feed's adapter list and page 1 of the user's own news.
        assertFalse(FeedPosts.feed(main).getRefreshController().getAdapter().getList().contains(post));
        List<CommentItem> mine = Calls.await(cb -> NetworkAPIFactoryImpl.getUserAPI().getMyNews(1, cb));
        assertTrue(mine.isEmpty());
    }
}
