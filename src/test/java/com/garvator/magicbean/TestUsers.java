package com.garvator.magicbean;

import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.networkapi.UserAPI;
import com.garvator.magicbean.session.UserManager;

import java.util.concurrent.atomic.AtomicLong;

/** Users for the tests: registered with the SMS code that the stand-in backend logs, then logged in. */
public final class TestUsers {

    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 100000000L);

    private TestUsers() {
    }

    /** A mobile number that no other test has registered. */
    public static String newMobile() {
        return String.format("139%08d", NEXT.incrementAndGet() % 100000000L);
    }

    /** A new user (password "secret"), not logged in. */
    public static UserInfo3 register() throws Throwable {
        final UserAPI api = NetworkAPIFactoryImpl.getUserAPI();
        final String mobile = newMobile();
        Calls.<Boolean>await(cb -> api.getMessageCode(mobile, 0, cb));
        final String code = StandInBackend.lastCode(mobile);
        return Calls.await(cb -> api.doRegister(mobile, "secret", code, "", cb));
    }

    /** A new user, logged in as the app's login screen does (UserManager hands the token on). */
    public static UserInfo3 loggedIn() throws Throwable {
        StandInBackend.start();
        UserInfo3 user = register();
        UserManager.getInstance().login(user);
        return user;
    }
}
