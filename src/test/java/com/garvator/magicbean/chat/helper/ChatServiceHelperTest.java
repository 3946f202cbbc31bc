package com.garvator.magicbean.chat.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.garvator.magicbean.Ui;
import com.garvator.magicbean.chat.service.ChatService;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start sets up the network layer and binds the chat service by its action. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceHelperTest {

    @Test
    public void appStartBindsTheChatService() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(15000, NetworkAPIFactoryImpl.getConfig().getTimeout());

        // the host hands the service's binder to whoever binds its action, as Android does
        Intent action = new Intent(ChatService.class.getName()).setPackage(app.getPackageName());
        IBinder binder = Robolectric.setupService(ChatService.class).onBind(action);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(action, new ComponentName(app, ChatService.class), binder);
        ChatServiceHelper.getInstance().bindService(app);
        Ui.pass(100);
        assertSame(binder, ChatServiceHelper.getInstance().chatService);
    }
}
