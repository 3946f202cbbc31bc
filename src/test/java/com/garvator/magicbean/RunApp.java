/*
 * Drives the app from its launcher screen the way a device would, without a real device. It starts
 * the backend, registers the chat service's binder with the shadow application, and builds the
 * start activity. Then it reads each activity the app asked to start, builds it with that intent,
 * and captures it. The loop stops when no activity was started or once five pictures exist.
 */
package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.magicbean.activity.StartActivity;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.chat.service.ChatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Runs the app the way its host starts it (README: mvn -B test -Dtest=RunApp): the stand-in backend,
 * the launcher activity, then each screen that the app opens next, up to the main screen. Prints what
 * each screen shows and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /**
     * Counts the pictures saved so far; it numbers their files and bounds the loop in run.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        StandInBackend.start();
        // the host binds the chat service for whoever asks for its action, as Android does
        Intent action = new Intent(ChatService.class.getName()).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The binder is registered before the helper binds, so the shadow application hands the
        // helper this service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(action,
                new ComponentName(RuntimeEnvironment.getApplication(), ChatService.class),
                Robolectric.setupService(ChatService.class).onBind(action));
        ChatServiceHelper.getInstance().bindService(RuntimeEnvironment.getApplication());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        Activity screen = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        show(screen);
        // Two seconds of main-looper time let the start screen's pending and delayed tasks run
        // before its started intent is read.
        Ui.pass(2000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first screen's picture already set shot to 1, so at most four more screens are
        // built. After the fifth picture, shot is 5 and the loop ends.
        while (next != null && shot < 5) {
            // The started intent's class name is loaded and built with that same intent, so the
            // screen sees its extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Ui.pass(3000);
            show(screen);
            // Only a screen with this button is tapped on; other screens are left to start their
            // next screen themselves.
            View enter = screen.findViewById(R.id.enter_button);
            if (enter != null) {
                // the guide's way on: its enter button
                Ui.tap(enter);
                Ui.pass(500);
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sides are measured exactly and laid out to the bitmap's 720 by 1280, so the drawing
        // fills the picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The shot counter is incremented before formatting: the first picture becomes
        // 01-StartActivity.png, and the zero-padded prefix keeps files in screen order.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with all its children, and
     * empty texts are left out.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
