package com.garvator.magicbean;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.util.ScrollThread;

import org.robolectric.TestLifecycleApplication;
import org.xutils.http.cookie.DbCookieStore;

import java.lang.reflect.Method;

/**
 * The app as each test starts it (robolectric.properties): a new process, whose HTTP client holds no
 * cookie yet. xUtils keeps its cookie store in a static, which here outlives the test that filled it
 * (the backend's session cookie of an earlier test's user would name a guest's caller).
 * The process ends with its test, and so do the danmu's scroll threads (ScrollThread), which the app
 * ends only when their screen is destroyed: under Robolectric their SystemClock.sleep does not wait but
 * moves the clock on, so one left running would spin and rush the clock of every test after it.
 */
public class TestApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DbCookieStore.INSTANCE.removeAll();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ScrollThread) {
                ((ScrollThread) thread).shutdown();
            }
        }
    }
}
