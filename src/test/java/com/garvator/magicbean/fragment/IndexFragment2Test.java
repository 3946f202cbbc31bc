package com.garvator.magicbean.fragment;

import static org.junit.Assert.assertFalse;

import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.activity.MainFragmentActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab hears of logins while its view lives, and no more once the main screen is closed. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragment2Test {

    @Test
    public void aClosedHomeTabNoLongerHearsOfLogins() throws Throwable {
        ActivityController<MainFragmentActivity1> main = Robolectric.buildActivity(MainFragmentActivity1.class).setup();
        IndexFragment2 home = (IndexFragment2) main.get().fragments.get(0);
        main.pause().stop().destroy();
        TestUsers.loggedIn();
        assertFalse(home.isLogin);
    }
}
