package com.garvator.magicbean;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

/**
 * ultra-ptr's pull-to-refresh scroll reposts itself until its Scroller says done, which it measures
 * by the clock; the host's clock stands still while Robolectric idles the main looper, so a refresh
 * that starts then would scroll forever. Each step of the scroll lets a frame pass, as on a device;
 * a scroll still running after ten seconds of frames is stopped where it stands.
 * (Registered for every test in robolectric.properties.)
 */
@Implements(className = ShadowPtrScrollChecker.CLASS_NAME, isInAndroidSdk = false)
public class ShadowPtrScrollChecker {

    static final String CLASS_NAME = "in.srain.cube.views.ptr.PtrFrameLayout$ScrollChecker";
    private static final int MAX_FRAMES = 600;

    @RealObject
    private Object realChecker;

    private int frames;

    @Implementation
    protected void run() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        CheckerReflector checker = reflector(CheckerReflector.class, realChecker);
        if (++frames > MAX_FRAMES) {
            checker.getScroller().abortAnimation();
        }
        checker.run();
        if (checker.getScroller().isFinished()) {
            frames = 0;
        }
    }

    @ForType(className = CLASS_NAME)
    interface CheckerReflector {
        @Direct
        void run();

        @Accessor("mScroller")
        Scroller getScroller();
    }
}
