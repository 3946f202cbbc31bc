package com.garvator.magicbean;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garvator.magicbean.util.Md5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The host loads the app's resources from aapt's package and runs the app's own code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildFrameTest {

    @Test
    public void resourcesAndAppCodeRunUnderTheHost() {
        assertEquals("魔豆", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // the device id is md5 of the identifier: two digits a byte, leading zeros kept
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Md5Util.md5("a"));
    }
}
