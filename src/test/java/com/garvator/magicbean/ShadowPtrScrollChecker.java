package com.garvator.magicbean;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.SystemClock;
import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * ultra-ptr's pull-to-refresh scroll reposts itself until its Scroller says done, which it measures
 * by the clock; the host's clock stands still while Robolectric idles the main looper, so a refresh
 * that starts then would scroll forever. A step that comes before the clock has moved on since the
 * step before moves the header to where the scroll is headed and ends the scroll, as the frames
 * would on a device.
 * (Registered for every test in robolectric.properties.)
 */
@Implements(className = ShadowPtrScrollChecker.CLASS_NAME, isInAndroidSdk = false)
public class ShadowPtrScrollChecker {

    static final String CLASS_NAME = "in.srain.cube.views.ptr.PtrFrameLayout$ScrollChecker";

    @RealObject
    private Object realChecker;

    private long lastStep = -1;

    @Implementation
    protected void run() {
        CheckerReflector checker = reflector(CheckerReflector.class, realChecker);
        Scroller scroller = checker.getScroller();
        long now = SystemClock.uptimeMillis();
        if (now == lastStep && !scroller.isFinished()) {
            int left = scroller.getFinalY() - checker.getLastFlingY();
            scroller.abortAnimation();
            reflector(LayoutReflector.class, checker.getLayout()).movePos(left);
        }
        lastStep = now;
        checker.run();
    }

    @ForType(className = CLASS_NAME)
    interface CheckerReflector {
        @Direct
        void run();

        @Accessor("mScroller")
        Scroller getScroller();

        @Accessor("mLastFlingY")
        int getLastFlingY();

        @Accessor("this$0")
        Object getLayout();
    }

    @ForType(className = "in.srain.cube.views.ptr.PtrFrameLayout")
    interface LayoutReflector {
        void movePos(float deltaY);
    }
}
