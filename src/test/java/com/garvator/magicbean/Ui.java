package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
     * Lets time pass until the condition holds (true) or, at the latest, until millis of real time
     * are up (false): replies of the backend take real time.
     */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.nanoTime() + millis * 1000000L;
        while (System.nanoTime() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            pass(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Taps a view as a person would: xUtils' @Event click handlers drop a tap that comes within
     * 300 ms (of real time) after the one before, so this waits that long first. They keep the time
     * of that tap in a static, which Robolectric's clock, set back for each test, may lie behind: the
     * tap clears it too.
     */
    public static void tap(android.view.View view) {
        try {
            Thread.sleep(310);
            Field last = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }
}
