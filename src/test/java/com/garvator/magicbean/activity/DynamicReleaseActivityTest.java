/*
 * Checks publishing a post from the feed's release screen. release drives the whole path.
 * MediaPictures, pointed at the given file, is registered under the media store authority. The
 * release screen starts the picture chooser. The chooser's result is handed back to the release
 * screen by hand. After the screen is torn down, DynamicReleaseService is started with the Intent
 * FeedPosts captured. The two picture tests differ only in file size: one tiny file, one over
 * 256000 bytes. The third test checks that the release button stays off for blank text.
 */
package com.garvator.magicbean.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garvator.magicbean.FeedPosts;
import com.garvator.magicbean.MediaPictures;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.model.CommentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

/** Writing a post on the feed's release screen: with a picture picked from the device (one over 256 KB re-encoded first), it is published in the background. */
@RunWith(RobolectricTestRunner.class)
public class DynamicReleaseActivityTest {

    @Test
    public void postWithAPicturePublishedByTheServiceComesFirstInTheFeed() throws Throwable {
        TestUsers.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Only a few bytes, far under 256000, so this picture stays on the path without
            // re-encoding.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        CommentItem top = release(picture);
        assertEquals("海边", top.getNote());
        assertEquals(1, top.getImages().size());
        // The published picture comes back with an http URL, which also serves as the failure
        // message.
        assertTrue(top.getImages().get(0).getUrl(), top.getImages().get(0).getUrl().startsWith("http://"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureOver256KbIsPublishedCompressed() throws Throwable {
        TestUsers.loggedIn();
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sunset.png");
        // Seeded random pixels barely compress, so a 600 by 600 PNG at quality 100 stays large.
        // The fixed seed gives the same file on every run. Encoding the bitmap for real needs the
        // native graphics mode set on this test.
        int[] noise = new Random(7).ints(600 * 600).toArray();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(noise, 600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Guards the precondition: the file must exceed the threshold, or the test would not reach
        // re-encoding.
        assertTrue(picture.length() > 256000);
        CommentItem top = release(picture);
        assertEquals(1, top.getImages().size());
        // Opens the published picture's URL and reads its first two bytes.
        try (InputStream shown = new URL(top.getImages().get(0).getUrl()).openStream()) {
            assertEquals(0xFF, shown.read());   // re-encoded as a JPEG
            assertEquals(0xD8, shown.read());
        }
    }

    /** The post "海边" with the picture, picked in the chooser on the release screen; the feed's first post once published. */
    private static CommentItem release(File picture) {
        // A static field read by the provider, so it is set before the provider is registered.
        MediaPictures.path = picture.getPath();
        Robolectric.setupContentProvider(MediaPictures.class, MediaStore.AUTHORITY);
        MainFragmentActivity1 main = FeedPosts.openFeed();
        Ui.tap(main.findViewById(R.id.imv_edit));
        // The controller is kept so the screen can be taken through pause, stop and destroy once
        // it has finished.
        ActivityController<DynamicReleaseActivity> screen = Robolectric.buildActivity(DynamicReleaseActivity.class, next(main)).setup();
        DynamicReleaseActivity release = screen.get();
        ((EditText) release.findViewById(R.id.dynamic_release_context)).setText("海边");
        GridView grid = release.findViewById(R.id.dynamic_release_gv);
        Ui.pass(100);
        // With no picture picked yet, the first grid cell holds the add-photo tile.
        Ui.tap(grid.getChildAt(0).findViewById(R.id.add_photo_iv_add));
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        ChooseImgsActivity chooser = Robolectric.buildActivity(ChooseImgsActivity.class, pick).setup().get();
        Ui.pass(100);
        assertEquals(chooser.getString(R.string.choose_imgs_title), ((TextView) chooser.findViewById(R.id.title)).getText().toString());
        GridView pictures = chooser.findViewById(R.id.gv_images);
        // Ticks the check box of the chooser grid's second cell, then confirms with the right-hand
        // title text.
        Ui.tap(pictures.getChildAt(1).findViewById(R.id.check_box));
        Ui.tap(chooser.findViewById(R.id.right_text));
        assertTrue(chooser.isFinishing());
        // The chooser's result code is delivered to the release screen by hand, with the pick
        // Intent and no data.
        shadowOf(release).receiveResult(pick, shadowOf(chooser).getResultCode(), null);
        Ui.tap(release.findViewById(R.id.right_text));
        assertTrue(release.isFinishing());
        // Runs out the finished screen's lifecycle before the service is started.
        screen.pause().stop().destroy();

        // Runs the release service once, with the Intent FeedPosts recorded, as start id 1.
        Robolectric.buildService(DynamicReleaseService.class, FeedPosts.nextReleaseService()).create().startCommand(0, 1);
        // the post kept on the device gives way to the published one when the feed loads again
        Ui.until(() -> FeedPosts.feed(main).getRefreshController().getAdapter().getList().get(0).getId() != null);
        return FeedPosts.feed(main).getRefreshController().getAdapter().getList().get(0);
    }

    @Test
    public void emptyPostCannotBeReleased() throws Throwable {
        TestUsers.loggedIn();
        MainFragmentActivity1 main = FeedPosts.openFeed();
        Ui.tap(main.findViewById(R.id.imv_edit));
        DynamicReleaseActivity release = Robolectric.buildActivity(DynamicReleaseActivity.class, next(main)).setup().get();
        assertEquals(release.getString(R.string.title_release_dynamic), release.titleText.getText().toString());
        TextView button = release.findViewById(R.id.right_text);
        EditText text = release.findViewById(R.id.dynamic_release_context);
        // Whitespace alone must keep the release button disabled.
        text.setText("   ");
        assertFalse(button.isEnabled());
        long t = SystemClock.uptimeMillis();
        // Sends raw touch events instead of calling a click. The disabled button must ignore them,
        // so after 500 the screen is still open.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Ui.pass(500);
        assertFalse(release.isFinishing());

        text.setText("开黑");
        // Any real text enables the button.
        assertTrue(button.isEnabled());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
