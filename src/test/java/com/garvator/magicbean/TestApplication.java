package com.garvator.magicbean;

import com.garvator.magicbean.application.MyApplication;

import org.xutils.http.cookie.DbCookieStore;

/**
 * The app as each test starts it (robolectric.properties): a new process, whose HTTP client holds no
 * cookie yet. xUtils keeps its cookie store in a static, which here outlives the test that filled it
 * (the backend's session cookie of an earlier test's user would name a guest's caller).
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DbCookieStore.INSTANCE.removeAll();
    }
}
