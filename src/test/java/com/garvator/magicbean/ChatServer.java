package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.garvator.magicbean.chat.config.PrivateChatConfiguration;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.chat.helper.PrivateChatHelper;
import com.garvator.magicbean.chat.service.ChatService;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.config.ServerConfig;
import com.garvator.magicbean.model.UserInfo3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat's side of the tests: starts the XMPP server (stubs/ejabberd/start) once, binds the app's
 * chat service as its host does, and gives a second user its own device (the app's PrivateChatHelper).
 */
public final class ChatServer {

    private ChatServer() {
    }

    public static synchronized void start() throws Exception {
        if (!listening()) {
            Process p = new ProcessBuilder("sh", "stubs/ejabberd/start").inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("stubs/ejabberd/start failed");
            }
            for (int i = 0; i < 100 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
        StandInBackend.start();
    }

    /** Binds the chat service for the app, as Android does for whoever asks for its action; its binder. */
    public static ChatServiceBinderAIDL bindChatService() {
        Intent action = new Intent(ChatService.class.getName()).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ChatServiceBinderAIDL binder = (ChatServiceBinderAIDL) Robolectric.setupService(ChatService.class).onBind(action);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(action,
                new ComponentName(RuntimeEnvironment.getApplication(), ChatService.class), binder);
        ChatServiceHelper.getInstance().bindService(RuntimeEnvironment.getApplication());
        Ui.pass(100);
        return binder;
    }

    /** Logs a new user in as the login screen does, which connects the chat service. */
    public static UserInfo3 logIn() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        ChatServiceHelper.getInstance().onLogin();
        return user;
    }

    /** Waits (letting the main looper run) until the condition holds. */
    public static void await(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Ui.pass(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("no " + what + " within 20 s");
        }
    }

    /** Another user's phone: the app's own chat helper, logged in as that user. */
    public static final class Device {
        public final UserInfo3 user;
        public final PrivateChatHelper helper = new PrivateChatHelper();
        public final List<PrivateChatMsg> received = new CopyOnWriteArrayList<>();

        public Device(UserInfo3 user) {
            this.user = user;
            PrivateChatConfiguration config = new PrivateChatConfiguration();
            config.setChatServerIP(ServerConfig.channel);
            config.setChatServerPort(ServerConfig.versionCode);
            config.setUserID(user.getId());
            config.setUserName(user.getNickname());
            config.setUserPass(user.getToken());
            helper.init(config);
            helper.setOnChatMessageListener(msg -> received.add((PrivateChatMsg) msg));
            helper.connection();
            await("connection of " + user.getId(), helper::isConnected);
        }

        /** Sends as the app's chat screen does (through the service's PrivateChatHelper.sendMessage). */
        public boolean send(String sessionId, int sessionType, int type, String content, String groupName) {
            PrivateChatMsg msg = new PrivateChatMsg();
            msg.setSessionid(sessionId);
            msg.setSessionType(sessionType);
            msg.setType(type);
            msg.setContent(content);
            msg.setGroupName(groupName);
            msg.setFromName(user.getNickname());
            return helper.sendMessage(msg);
        }

        /** The first message received with this content (any content: null). */
        public PrivateChatMsg awaitMessage(String content) {
            await("message \"" + content + "\" for " + user.getId(), () -> find(content) != null);
            return find(content);
        }

        private PrivateChatMsg find(String content) {
            for (PrivateChatMsg m : received) {
                if (content == null || content.equals(m.getContent())) {
                    return m;
                }
            }
            return null;
        }

        public void close() {
            helper.disconnect(true);
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket(ServerConfig.channel, ServerConfig.versionCode)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
