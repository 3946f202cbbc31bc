/*
 * Publishes a feed post with a picture file, opens the feed, and taps the post's first picture. It
 * then builds ShowBigImageActivity from the intent the main screen started for a result, and
 * checks that a tap on the photo finishes the viewer with result code 7.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.CommentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A post's picture, tapped in the feed, opens full screen; a tap on it closes the viewer. */
@RunWith(RobolectricTestRunner.class)
public class ShowBigImageActivityTest {

    @Test
    public void pictureTappedInTheFeedOpensFullScreenAndATapClosesIt() throws Throwable {
        TestUsers.loggedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "boss.png");
        // Only a few bytes are written; the post needs nothing more than an existing file at this
        // path.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        }
        CommentItem post = FeedPosts.publish("打败了boss", picture.getPath());
        MainFragmentActivity1 main = FeedPosts.openFeed();
        Ui.tap(FeedPosts.row(main, post).findViewById(R.id.imv_img1));

        ShowBigImageActivity viewer = Robolectric.buildActivity(ShowBigImageActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Ui.pass(200);
        // One picture in the post gives the index label [1/1].
        assertEquals("[1/1]", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        View photo = viewer.findViewById(R.id.imv_big);
        // A down and an up at the same point, 50 ms apart and sharing the down time t, make up a
        // single tap.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        // Ui.pass lets the tap's handling run before finishing and the result code are checked.
        Ui.pass(500);
        assertTrue(viewer.isFinishing());
        assertEquals(7, shadowOf(viewer).getResultCode());
    }
}
