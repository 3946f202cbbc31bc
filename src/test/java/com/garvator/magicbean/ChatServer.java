package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.chat.config.PrivateChatConfiguration;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.chat.helper.PrivateChatHelper;
import com.garvator.magicbean.chat.service.ChatService;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.config.ServerConfig;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.util.Scanner;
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

    /** Logs a new user in as the login screen does, which connects the chat service; returns once it is online. */
    public static UserInfo3 logIn() throws Throwable {
        UserInfo3 user = TestUsers.loggedIn();
        ChatServiceHelper.getInstance().onLogin();
        awaitOnline(user);
        return user;
    }

    /** Waits until the user's client is online: logged in, offline messages fetched, presence sent (asked
     *  through the XMPP server's HTTP API). */
    public static void awaitOnline(UserInfo3 user) {
        await(user.getId() + " online", () -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://" + ServerConfig.channel + ":5280/api/get_presence").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.getOutputStream().write(("{\"user\":\"" + user.getId() + "\",\"server\":\"" + ServerConfig.channel + "\"}").getBytes("UTF-8"));
                try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    return in.next().contains("\"available\"");
                }
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Makes two users friends (they follow each other), each through the app's follow call with its own token. */
    public static void friends(UserInfo3 one, UserInfo3 two) throws Throwable {
        follow(one, two);
        follow(two, one);
    }

    /** One user follows another (the app's follow call): the backend tells the followed user by a system message. */
    public static void follow(UserInfo3 from, UserInfo3 to) throws Throwable {
        ChatServer.<Boolean>as(from, cb -> NetworkAPIFactoryImpl.getUserAPI().doKeep(String.valueOf(to.getId()), 1, cb));
    }

    /** An API call of the app made with another user's token (that user's phone). */
    public static <T> T as(UserInfo3 user, Calls.Call<T> call) throws Throwable {
        String token = NetworkAPIFactoryImpl.getConfig().getUserToken();
        NetworkAPIFactoryImpl.getConfig().setUserToken(user.getToken());
        try {
            return Calls.await(call);
        } finally {
            NetworkAPIFactoryImpl.getConfig().setUserToken(token);
        }
    }

    /** A tap as a user makes it (Ui.tap), then a moment for what it starts. */
    public static void click(View view) throws InterruptedException {
        Ui.tap(view);
        Ui.pass(100);
    }

    /** Waits, up to about half a minute, until the condition holds. Time on the main looper runs ten times as fast
     *  meanwhile: Smack (under Robolectric's clock too) waits 5 s for offline messages at each login. */
    public static void await(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 2000) {
                throw new AssertionError("no " + what + " in time");
            }
            Ui.pass(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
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
            awaitOnline(user);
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
