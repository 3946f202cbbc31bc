/*
 * Base controller for a chat screen. The constructor wires an input helper and a list helper that
 * can resend messages, and registers a broadcast receiver. init then binds the session, starts
 * listening for chat messages, clears the session's unread mark and opens the message database.
 * loadData pages stored messages into the shared adapter, and callbacks from the chat service
 * (onChatMessage, onStatus, doGroupChat) update that same adapter list. Subclasses supply the
 * sender name, username filling, scrolling, the title and what happens when no older page exists;
 * call init before loadData, and onDestory when the screen closes.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.garvator.magicbean.ChatMessageListener;
import com.garvator.magicbean.adapter.ChatMessageAdapter;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import java.util.List;

public abstract class ChatActivityHelper<T extends ChatMsgExtend> {
    private Context context;
    private ChatInputHelper chatInputHelper;
    private ChatListHelper chatListHelper;
    private ChatActivityReceiver receiver;

    ChatMessageListener messageListener;
    ChatMessageAdapter adapter;

    String sessionId;
    String fromName;
    String toName;
    int sessionType;
    int doGroupChat = 0;
    private final int PAGESIZE=20;
    private static final int MAX_IMAGE_WIDTH = 400;
    private final long ERROR_TIME = 60;//发送时间超过60秒，并且状态依然为4；自动转为错误状态
    private ChatMsgDBHelper chatMsgDBHelper;


    /**
     * Building this object already registers a broadcast receiver on context, so each instance
     * must be paired with a later onDestory call that unregisters it.
     */
    public ChatActivityHelper(Context context, ChatMessageAdapter adapter){
        this.context = context;
        this.adapter = adapter;
        chatInputHelper = new ChatActivityInputHelper(this, context);
        chatListHelper = new ChatListResendHelper(this, context, adapter);
        chatListHelper.initListener();
        registerChatListener();
    }

    /**
     * 注册广播接收器
     */
    private void registerChatListener() {
        // The receiver is given this helper so it can act on it; the five actions added below are
        // the only broadcasts it is registered for.
        receiver = new ChatActivityReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("CLOSE_PAGE");
        filter.addAction("UPDATE_NAME");
        filter.addAction("UPDATE_MYNAME");
        filter.addAction("CHAT_PICS_ACTION");
        filter.addAction("CLEAR_CHAT");
        context.registerReceiver(receiver, filter);
    }

    /**
     * The session fields are set first because the message listener started below and later sends
     * read them; chatMsgDBHelper is only created at the end of init, so loadData needs init to
     * have run first.
     */
    public void init(String sessionId, String toName, int sessionType) {
        this.sessionId = sessionId;
        this.toName = toName;
        this.fromName = getFromName();
        this.sessionType = sessionType;
        //添加聊天消息监听
        addChatMessageListener();
        //显示新消息提示
        int uid = UserManager.getInstance().getUserEntity().getUid();
        ChatSeesionDBHelper sessionDB = new ChatSeesionDBHelper(context, uid);
        sessionDB.clearNotRead(sessionId);
        // After this session's unread mark is cleared, observers are told the count that
        // findNotReadCount returns.
        ChatObservable.getInstance().notifyMessage(sessionDB.findNotReadCount());

        chatMsgDBHelper = new ChatMsgDBHelper(context, uid);
    }

    /**
     * 添加聊天消息监听
     */
    private void addChatMessageListener() {
        // messageListener is created before the registration thread starts, so the task finds it
        // already set.
        initMessageListener();
        new Thread(new ChatListenerRegisterTask(this)).start();
    }

    /**
     * 加载本地数据
     * @param page
     */
    public void loadData(int page){
        // Each page holds up to PAGESIZE (20) messages; a null or empty result means there is no
        // more history, and pull-down is disabled.
        List<PrivateChatMsg> list = chatMsgDBHelper.find(sessionId, PAGESIZE, page);
        if(list != null && list.size() > 0){
            //数据状态为正在发送超时则更新为发送失败
            for(PrivateChatMsg msg : list){
                long sedTime = msg.getTime();
                // getTime is compared with the clock in milliseconds. A message stored at 10:00:00
                // and still in status 4 at 10:01:01 is more than 60 s old, so it is marked 5 both
                // in memory and in the database.
                if(System.currentTimeMillis() - sedTime > ERROR_TIME * 1000 && msg.getStatus() == 4) {
                    msg.setStatus(5);
                    chatMsgDBHelper.updateStatus(msg.getUuid(), 5);
                }
            }
            //非自己聊天时显示头像则需要先给用户名赋值
            if(adapter.getShowAvatar()){
                makeUsername(list);
            }
            // Page 1 replaces the adapter list and scrolls to the last item. Later pages are
            // prepended at index 0, and scrolling to list.size() - 1 shows the last prepended row;
            // for example, 20 loaded rows scroll to position 19.
            if(page == 1){
                adapter.setList(list);
                scrollPosition(adapter.getCount() - 1);
            }else{
                List<PrivateChatMsg> pms = (List<PrivateChatMsg>) adapter.getList();
                pms.addAll(0, (List<PrivateChatMsg>)list);
                adapter.notifyDataSetChanged();
                scrollPosition(list.size() - 1);
            }
        }else{
            unAblePullDown();
        }
    }

    protected abstract String getFromName();

    protected abstract void makeUsername(List<PrivateChatMsg> list);

    protected abstract void unAblePullDown();

    public ChatInputHelper getChatInputHelper(){
        return chatInputHelper;
    }

    public ChatListHelper getChatListHelper(){
        return chatListHelper;
    }

    private void initMessageListener() {
        messageListener = new ChatSessionCallback(this);
    }

    /**
     * The status change is posted rather than applied directly, so it runs later on the looper of
     * the calling thread.
     */
    final void onStatus(final String msgUuid, final int status){
        new Handler().post(new ChatMessageStatusTask(this, msgUuid, status));
    }

    final void doGroupChat() {
        // The flag is set to 1 before the network request is issued.
        doGroupChat = 1;
        NetworkAPIFactoryImpl.getSociatyAPI().doGroupChat(sessionId, new GroupChatCallback(this));
    }

    final void onUploadProgress(String msgUuid, float progress){
    }

    /**
     * Linear scan of the adapter list. It returns the first item whose uuid matches, or null if
     * the list is null, msgUuid is null or nothing matches.
     */
    final T findChatMsg(String msgUuid){
        List<T> pms = adapter.getList();
        T result = null;
        if(pms != null){
            for(T pm : pms){
                if(msgUuid != null && msgUuid.equals(pm.getUuid())){
                    result = pm;
                    break;
                }
            }
        }
        return result;
    }

    final void onChatMessage(PrivateChatMsg msg){
        if(adapter != null){
            // Locking on this keeps the add, group update, refresh and scroll for one incoming
            // message from interleaving with another's.
            synchronized(this){
                adapter.addData(msg);
                updateGroupMessage(msg);
                adapter.notifyDataSetChanged();
                scrollPosition(adapter.getCount() - 1);
            }
        }
    }

    protected abstract void scrollPosition(int position);
    protected abstract void updateGroupMessage(PrivateChatMsg msg);

    protected abstract void setTitle(String title);

    /**
     * 发送消息的方法
     * @param type
     * @param content
     * @param data
     */
    public void sendMessage(int type, String content, String data) {
        ChatServiceHelper.getInstance().sendMessage(sessionId, toName, type, content, data, fromName, sessionType);
    }

    /**
     * 失败重发功能
     * @param msg
     */
    public void reSendMessage(PrivateChatMsg msg) {
        ChatServiceHelper.getInstance().reSendMessage(msg.getUuid(), sessionId, toName, msg.getType(), msg.getContent(), msg.getData(), fromName, sessionType);
    }

    /**
     * 获取发送图片的data数据（压缩图片）
     * @param path
     * @return
     */
    public String getImageFileData(String path) {
        // Only the bounds are decoded, so no pixels are loaded; the method's result is a size
        // string built from those bounds.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只读取原图的大小
        options.inPurgeable = true;//设置为true，系统紧张时可重现回收内存
        options.inPreferredConfig = Bitmap.Config.RGB_565;//每像素占两个字节
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if(width > MAX_IMAGE_WIDTH){//宽度大于MAX_IMAGE_WIDTH则按等比例压缩
            // Height is scaled by the same ratio using integer division, so 800x600 becomes
            // 400X300; images at most 400 wide keep their size.
            height = height * MAX_IMAGE_WIDTH / width;
            width = MAX_IMAGE_WIDTH;
        }
        return width+"X"+height;
    }

    /**
     * Stops sound playback, removes the chat listener, then unregisters the receiver that the
     * constructor registered.
     */
    public void onDestory(){
        chatListHelper.getPlaySoundController().onDestroy();
        unregisterChatMessageListener();
        context.unregisterReceiver(receiver);
    }

    public void unregisterChatMessageListener(){
        // Failures while unregistering are printed and swallowed, so onDestory still goes on to
        // unregister the receiver.
        try{
            ChatServiceHelper.getInstance().unregisterChatMessageListener(messageListener);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
