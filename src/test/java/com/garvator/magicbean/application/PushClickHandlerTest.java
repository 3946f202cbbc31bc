/*
 * Feeds UMessage payloads to PushClickHandler and checks which activity a tapped game push starts,
 * once with no activity open and once with the main screen running. tap builds the message with
 * its custom JSON and calls dealWithCustomAction directly with the application.
 */
package com.garvator.magicbean.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.StartActivity;
import com.garvator.magicbean.activity.base.BaseDetailDownloadActivity;
import com.umeng.message.entity.UMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A tapped push of type 1 ({pushType, pushId}) leads to that game's detail. */
@RunWith(RobolectricTestRunner.class)
public class PushClickHandlerTest {

    /**
     * The backend is started once for the whole class, before any activity needs it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    private static void tap(String custom) {
        UMessage message = new UMessage();
        message.custom = custom;
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        new PushClickHandler(app).dealWithCustomAction(app, message);
    }

    @Test
    public void gamePushOpensTheGameDetailOrStartsTheAppWithIt() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // activities is a static list on MyApplication; once it is empty, the handler starts
        // StartActivity and passes the game id in NOTIFY_ID.
        MyApplication.activities.clear();
        tap("{\"pushType\":\"1\",\"pushId\":\"2\"}");
        Intent start = app.getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("2", start.getStringExtra("NOTIFY_ID"));

        // With the main screen set up, the same push leads to the detail screen instead.
        Robolectric.buildActivity(MainFragmentActivity1.class).setup();
        Ui.pass(500);
        // Drops the intents the main screen has already started, so the next start that is checked
        // belongs to the push.
        app.clearNextStartedActivities();
        tap("{\"pushType\":\"1\",\"pushId\":\"2\"}");
        Ui.started(BaseDetailDownloadActivity.class);
    }
}
