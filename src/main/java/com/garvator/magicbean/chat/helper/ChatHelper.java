/*
 * Base for an XMPP chat client built on Smack. init turns a ChatConfiguration into a
 * ConnectionConfiguration, connection() runs ConnectTask on a new thread unless isStop is set, and
 * reConnection retries 5 seconds later through the handler. disconnect(true) sets isStop, so later
 * connection() calls do nothing until init clears it. Error and message callbacks are posted
 * through the handler, so listeners run on the thread that created this helper. Subclasses supply
 * initUserChat and can use getMsgTime and fillingMessage to read and build Message packets.
 */
package com.garvator.magicbean.chat.helper;

import android.content.Context;
import android.os.Handler;

import com.garvator.magicbean.chat.config.ChatConfiguration;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.listener.OnChatMessageListener;
import com.garvator.magicbean.common.listener.OnErrorListener;
import com.garvator.magicbean.common.listener.OnSuccessListener;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.ServiceDiscoveryManager;
import org.jivesoftware.smackx.packet.DelayInfo;
import org.jivesoftware.smackx.provider.DelayInfoProvider;
import org.jivesoftware.smackx.provider.DiscoverInfoProvider;

/**
 * ChatHelper
 */
public abstract class ChatHelper<T extends ChatConfiguration, MSG> implements IChatHelper<T, MSG> {

    /**
     * Identity name and type announced through ServiceDiscoveryManager in registerSmackProviders.
     */
    public static final String XMPP_IDENTITY_NAME = "douniwan2.0";
    public static final String XMPP_IDENTITY_TYPE = "android";

    /**
     * 消息属性：消息类型
     */
    protected static final String MSG_TYPE = "msg_type";
    /**
     * 消息属性：消息发送人名字
     */
    protected static final String MSG_FORMNAME = "msg_formname";
    /**
     * 消息属性：聊天群名字
     */
    protected static final String MSG_GROUPNAME = "msg_groupname";
    /**
     * 消息属性：动态数据
     */
    protected static final String MSG_DATA = "msg_data";

    /**
     * 服务器XMPP配置
     */
    protected ConnectionConfiguration connectionConfig;
    /**
     * 用户登陆XMPP配置
     */
    protected T chatConfig;

    protected Context context;

    /**
     * Null before the first connection and after disconnect(); isConnected then reports false.
     */
    protected XMPPConnection xmppConnection;
    protected OnSuccessListener<Boolean> onSuccessListener;
    protected OnErrorListener onErrorListener;
    protected OnChatMessageListener onChatMessageListener;
    /**
     * While true, connection() starts no thread; only init resets it to false.
     */
    protected boolean isStop = false;
    /**
     * A single instance, so removeConnectionListener in disconnect removes the same object that
     * was attached.
     */
    ConnectionListener connectionListener = new ConnectionEventListener(this);

    /**
     * One Runnable shared by every connection() call, each call starting a fresh Thread on it.
     */
    private Runnable connRunnable = new ConnectTask(this);

    /**
     * Built at field initialisation, so the helper must be created on a thread with a Looper;
     * every post runs on that thread.
     */
    protected Handler handler = new Handler();

    @Override
    public T getConfig() {
        return chatConfig;
    }

    /**
     * 注册Xmpp相关Provider
     */
    static void registerSmackProviders() {
        // Smack's startup classes (ServiceDiscoveryManager first) load here, before the lines below touch
        // ServiceDiscoveryManager: from within its own class initialisation they would register out of order.
        SmackConfiguration.getVersion();
        ProviderManager pm = ProviderManager.getInstance();
        // Service Discovery # Info
        pm.addIQProvider("query", "http://jabber.org/protocol/disco#info", new DiscoverInfoProvider());

        // Both delay formats, urn:xmpp:delay and the older jabber:x:delay, are parsed into
        // DelayInfo so getMsgTime can read either.
        pm.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInfoProvider());
        pm.addExtensionProvider("x", "jabber:x:delay", new DelayInfoProvider());

        ServiceDiscoveryManager.setIdentityName(XMPP_IDENTITY_NAME);
        ServiceDiscoveryManager.setIdentityType(XMPP_IDENTITY_TYPE);
    }
    static {
        // Runs once when the class loads, before any subclass instance can connect.
        registerSmackProviders();
    }

    @Override
    public void init(T config) {
        // A null config keeps the previous configuration but still clears isStop below.
        if (config != null) {
            this.chatConfig = config;
            connectionConfig = new ConnectionConfiguration(config.getChatServerIP(), config.getChatServerPort());
            //断线重联
            connectionConfig.setReconnectionAllowed(true);
            if (!config.isSecurityMode()) {
                //关闭TLS安全加密连接
                connectionConfig.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
                // With security mode off, both TLS and SASL authentication are disabled.
                connectionConfig.setSASLAuthenticationEnabled(false);
            }

        }
        isStop = false;
    }

    /**
     * Schedules a new ConnectRunnable 5000 ms later on the handler thread; isStop is not checked
     * at this point.
     */
    final void reConnection(){
        //5秒后重联
        handler.postDelayed(new ConnectRunnable(this),5*1000);
    }

    @Override
    public void connection() {
        if (!isStop) {
            new Thread(connRunnable).start();
        }
    }

    public void disconnect() {
        try {
            if (xmppConnection != null) {
                // The listener is detached first so it gets no events from this deliberate close.
                xmppConnection.removeConnectionListener(connectionListener);
                xmppConnection.disconnect();
                // Clearing the field makes isConnected false until a later connection sets it
                // again.
                xmppConnection=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disconnect(boolean isStop) {
        // Passing true blocks later connection() calls; false still disconnects but lets the next
        // connection() go ahead.
        this.isStop = isStop;
        disconnect();
    }
    protected void onError(final Throwable e) {
        // Errors are dropped when no error listener is set at the time of the call.
        if (onErrorListener != null) {
            handler.post(new OnErrorNotifier(this, e));
        }
    }

    protected void onChatMessage(MSG msg) {
        // Posted even when no message listener is set; the notifier runs on the handler thread.
        handler.post(new ChatMessageNotifier(this, msg));
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Boolean> onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }
    @Override
    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }
    @Override
    public void setOnChatMessageListener(OnChatMessageListener<MSG> onChatMessageListener) {
        this.onChatMessageListener = onChatMessageListener;
    }
    @Override
    public boolean isConnected() {
        if (xmppConnection != null) {
            return xmppConnection.isConnected();
        }
        return false;
    }

    /**
     * 初始化用户聊天，如登入、监听器添加等
     */
    protected abstract void initUserChat() throws XMPPException;

    /**
     * Uses the urn:xmpp:delay stamp first, then jabber:x:delay, else the current time; a null
     * message or one with no delay extension gets now.
     */
    protected long getMsgTime(Message message) {
        long time = System.currentTimeMillis();
        if (message != null) {
            DelayInfo responseInfo = (DelayInfo) message.getExtension("delay", "urn:xmpp:delay");
            if (responseInfo == null) {
                responseInfo = (DelayInfo) message.getExtension("x", "jabber:x:delay");
            }
            if (responseInfo != null) {
                time = responseInfo.getStamp().getTime();
            }
        }
        return time;
    }

    /**
     * The packet ID is the message uuid; MSG_DATA is added only when data is non-null, and the
     * body carries the content.
     */
    protected void fillingMessage(Message msg, ChatMsgExtend message) {
        msg.setPacketID(message.getUuid());
        msg.setProperty(MSG_TYPE, message.getType());
        if (message.getData() != null) {
            msg.setProperty(MSG_DATA, message.getData());
        }
        msg.setBody(message.getContent());
    }
}
