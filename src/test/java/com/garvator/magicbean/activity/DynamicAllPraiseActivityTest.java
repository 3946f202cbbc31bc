/*
 * Checks a praise given from the feed. The author publishes a post, then a second user logs in and
 * taps the praise icon on that post's row. The row's count, the row's praise strip and the screen
 * listing everyone who praised the post must all show that second user. The list screen is built
 * from the Intent that ActivityNavigator starts on the main screen.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A praise given on the feed's row shows there, and in the list of everyone who praised the post. */
@RunWith(RobolectricTestRunner.class)
public class DynamicAllPraiseActivityTest {

    @Test
    public void praiseFromTheFeedShowsOnTheRowAndInThePraiseList() throws Throwable {
        TestUsers.loggedIn();
        CommentItem post = FeedPosts.publish("给我点赞");
        // The second login makes the praise come from fan, not from the post's author.
        UserInfo3 fan = TestUsers.loggedIn();
        MainFragmentActivity1 main = FeedPosts.openFeed();
        View row = FeedPosts.row(main, post);
        Ui.tap(row.findViewById(R.id.imv_praise));
        TextView count = row.findViewById(R.id.tv_praise_count);
        // Waits until the row's count text reads exactly 1.
        Ui.until(() -> "1".equals(count.getText().toString()));
        // The first child of the row's praise strip must be visible once the praise is given.
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) row.findViewById(R.id.ll_praise)).getChildAt(0).getVisibility());

        ActivityNavigator.openDynamicAllPraise(main, post.getId());   // as the detail's "more" tile does (action 10014)
        DynamicAllPraiseActivity praises = Robolectric.buildActivity(DynamicAllPraiseActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The list screen loads on its own; waits for its single entry.
        Ui.until(() -> praises.adapter.getCount() == 1);
        assertEquals(praises.getString(R.string.areaA_dynamic_praise_title), praises.titleText.getText().toString());
        // The one entry must be the praising user, matched by id here and by nickname on the first
        // list row below.
        assertEquals(fan.getId(), praises.adapter.getItem(0).getId());
        assertEquals(fan.getNickname(), ((TextView) praises.getRefreshController().getListView().getChildAt(0)
                .findViewById(R.id.item_notice_tv_title)).getText().toString());
    }
}
