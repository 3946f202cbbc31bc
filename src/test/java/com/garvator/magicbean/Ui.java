package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Lets time pass on the main looper as on a device: due tasks run, then the clock moves on by a
 * frame. (A plain idle() never ends while a scroller reposts itself, since the host's clock stands
 * still within it.)
 */
public final class Ui {

    private Ui() {
    }

    public static void pass(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        while (true) {
            for (int i = 0; i < 200 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            long left = end - SystemClock.uptimeMillis();
            if (left <= 0) {
                break;
            }
            // the tasks that fall due within the last frame run too
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(16, left)));
            try {
                // replies of the network layer arrive from its own threads
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A tap on the view. xUtils drops a click on an @Event method that comes less than 300 ms after the
     * last one, by the time of that click that it keeps in a static; Robolectric sets the clock back for
     * each test, so that time may lie ahead of the clock: the tap clears it first.
     */
    public static void click(View view) {
        try {
            Field last = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }
}
