package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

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
}
