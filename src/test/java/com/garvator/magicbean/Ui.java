package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /** Lets time pass until the condition holds; fails after 10 s of real time. */
    public static void until(BooleanSupplier condition) {
        if (!until(condition, 10000)) {
            throw new AssertionError("not within 10 s");
        }
    }

    /** The next screen that the app started, of this class (waits for one that a reply starts). */
    public static Intent started(Class<?> expected) {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return intent;
    }

    /** The next screen that the app started, of this class, created and shown. */
    public static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        pass(500);
        return activity;
    }

    /** The views of this type in the tree under root. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The shown texts under root, each followed by '|'. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : views(root, TextView.class)) {
            if (t.isShown()) {
                sb.append(t.getText()).append('|');
            }
        }
        return sb.toString();
    }

    /** The shown row of a list that holds a text view with this text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (TextView t : views(list.getChildAt(i), TextView.class)) {
                if (text.equals(t.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Taps a view as a person would: xUtils' @Event click handlers drop a tap that comes within
     * 300 ms (of real time) after the one before, so this waits that long first. They keep the time
     * of that tap in a static, which Robolectric's clock, set back for each test, may lie behind: the
     * tap clears it too.
     */
    public static void tap(View view) {
        letTap();
        view.performClick();
    }

    /** Taps the row at this position of a list (its id taken to be the position), as tap does. */
    public static void tapItem(AdapterView<?> list, View row, int position) {
        letTap();
        list.performItemClick(row, position, position);
    }

    private static void letTap() {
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
    }
}
