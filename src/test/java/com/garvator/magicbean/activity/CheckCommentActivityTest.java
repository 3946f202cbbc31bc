/*
 * Drives the app from the main screen into the detail of game "3", taps a comment tag there, and
 * checks a comment written on that tag's screen. The comment must be read back under the same tag
 * and must not appear under another. commentsOfTag opens the detail and finds the tag's view by
 * its text with withText. It uses next to pick up each newly opened screen. written scans a tag
 * screen's adapter for the comment's text. The test relies on the login set first and on the
 * comment lasting between two separate openings of the tag screen.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.base.BaseDetailDownloadActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A game's comments of one tag, reached from the tags over the detail's comments. */
@RunWith(RobolectricTestRunner.class)
public class CheckCommentActivityTest {

    /**
     * Opens the next screen of the given type through Ui.open, then calls Ui.pass with 1000 before
     * handing it back, so every screen returned here has been given that time before callers
     * inspect it.
     */
    private static <T extends Activity> T next(Class<T> type) {
        T activity = Ui.open(type);
        Ui.pass(1000);
        return activity;
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals text exactly. A
     * ViewGroup's children are searched in index order, and the first match found deepest along
     * that order wins. Returns null when nothing matches.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CheckCommentActivity commentsOfTag(Activity from, String tag) {
        ActivityNavigator.openGameDetail(from, "3", false, "");
        Ui.pass(1500);
        BaseDetailDownloadActivity detail = next(BaseDetailDownloadActivity.class);
        // The tag is found only by its visible text, so a renamed or absent tag leaves withText
        // returning null here.
        Ui.tap(withText(detail.getWindow().getDecorView(), tag));
        CheckCommentActivity comments = next(CheckCommentActivity.class);
        // the list shows once its comments came
        Ui.until(comments.contentView::isShown, 10000);
        return comments;
    }

    @Test
    public void aCommentWrittenUnderATagIsReadBackUnderThatTag() throws Throwable {
        TestUsers.loggedIn();
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
        CheckCommentActivity comments = commentsOfTag(main, "剧情好");
        assertEquals("查看评论", comments.titleText.getText().toString());

        Ui.tap(comments.findViewById(R.id.layout_btn));
        Ui.pass(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit)).setText("关卡设计很用心");
        Ui.tap(dialog.findViewById(R.id.send));
        // Waits up to 10000 for the comment to reach this screen's own list before a fresh screen
        // is opened.
        Ui.until(() -> written(comments), 10000);

        // A second, newly opened screen for the same tag must list the comment too.
        CheckCommentActivity again = commentsOfTag(main, "剧情好");
        assertTrue(written(again));
        assertTrue(again.contentView.isShown());
        // A different tag's screen must not list it.
        assertFalse(written(commentsOfTag(main, "画面精美")));
    }

    /**
     * True when any comment in the screen's adapter has exactly the text sent in the test.
     * Matching is on content only, so any earlier comment with the same text would also count.
     */
    private static boolean written(CheckCommentActivity comments) {
        for (CommentInfo comment : comments.adapter.getList()) {
            if ("关卡设计很用心".equals(comment.getContent())) {
                return true;
            }
        }
        return false;
    }
}
