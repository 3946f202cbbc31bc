/*
 * Manages the chat session list: it loads sessions from the per-user session database into a
 * ChatSessionAdapter and refreshes when ChatObservable reports a session update. It also handles
 * item clicks and a long-press dialog for pinning, muting and hiding sessions. The constructor
 * registers a ChatRefreshReceiver for six broadcast actions. setAdapter must come next, since it
 * attaches the adapter plus the click and observer listeners that the other methods use. destory
 * undoes both registrations, and showEmptyView is an empty hook for subclasses.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.content.IntentFilter;
import android.widget.ListView;

import com.garvator.magicbean.adapter.ChatSessionAdapter;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.helper.ChatObservable;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.chat.listener.OnChatMessageUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.controller.ChatGroupDetailControl;
import com.garvator.magicbean.controller.ChatPrivateDetailControl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageHelper implements OnChatMessageUpdateListener {

    private Context context;
    private ListView listView;
    private ChatSessionAdapter adapter;
    private ChatGroupDetailControl groupDetailControl;
    private ChatPrivateDetailControl privateDetailControl;
    private ChatRefreshReceiver receiver;
    private ChatSession mChatSession;

    /**
     * Indices of the long-press dialog items, matching the order in which doItemLongClick adds the
     * pin, mute and delete entries.
     */
    private final int DOTOP = 0;
    private final int DOREJECT = 1;
    private final int DODELETE = 2;

    public ChatMessageHelper(Context context,ListView listView){
        this.context = context;
        this.listView = listView;
        registerMessageListener();
    }

    private void registerMessageListener(){
        receiver = new ChatRefreshReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CLEAR_CHAT");
        intentFilter.addAction("UPDATE_NAME");
        intentFilter.addAction("CLOSE_PAGE");
        intentFilter.addAction("UPDATE_TOP");
        intentFilter.addAction("DELETE_MESSAGE");
        intentFilter.addAction("HIDDEN_SESSION");
        context.registerReceiver(receiver, intentFilter);
    }

    public void setAdapter(ChatSessionAdapter adapter){
        this.adapter = adapter;
        listView.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        listView.setOnItemClickListener(new ChatMessageItemClickListener(this));
        listView.setOnItemLongClickListener(new ChatMessageItemLongClickListener(this));
        ChatObservable.getInstance().registerMessageUpdateListener(this);
    }

    protected void showEmptyView(boolean show){
    }

    /**
     * Clears the unread count before opening. Type 2 opens group chat, 6 opens system messages and
     * 1 opens private chat; any other type only has its count cleared.
     */
    final void doItemClick(int position) {
        ChatSession session = (ChatSession) adapter.getItem(position);
        if (session.getNoreads() > 0) {
            session.setNoreads(0);
            adapter.updateItem(session);
        }
        if (session.getType() == 2) {
            ActivityNavigator.openGroupChat(context, session.getSessionid(), session.getName(), 2);
        } else if (session.getType() == 6) {
            ActivityNavigator.openSystemMsg(context);
        } else if (session.getType() == 1) {
            ActivityNavigator.openPrivateChat(context, session.getSessionid(), session.getName(), 1);
        }
    }

    final void doItemLongClick(int position) {
        List<String> items = new ArrayList<String>();
        ChatSession session = (ChatSession) adapter.getItem(position);
        // The session whose id equals ApiKeys.uuidVariant6 gets no long-press dialog.
        if (ApiKeys.uuidVariant6.equals(session.getSessionid())) {
            return;
        }
        if (session.getTop() == 1) {
            items.add("取消置顶聊天");
        } else {
            items.add("置顶聊天");
        }

        if (session.getDisturb() == 1) {
            items.add("取消消息免打扰");
        } else {
            items.add("消息免打扰");
        }
        items.add("删除该会话");
        // Both controls are rebuilt for the pressed session here and used later by doItemDialog,
        // so that method depends on a preceding long press.
        privateDetailControl = new ChatPrivateDetailHelperControl(this,context,session.getSessionid(),null);
        groupDetailControl = new ChatGroupDetailHelperControl(this,context,session.getSessionid(),null,null);
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnDialogItemClickListener(new ChatSessionDialogListener(this,session,position));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showItemDialog(context,items);
    }

    final void doItemDialog(int which, ChatSession chatSession,int position) {
        switch (which) {
            case DOTOP:  // 置顶聊天
                if (AppUtil.isPrivateType(chatSession.getType())) {
                    // Math.abs(x - 1) flips between 0 and 1: top 1 gives 0 and top 0 gives 1.
                    // AppUtil.isPrivateType decides whether the group or the private control
                    // receives it.
                    groupDetailControl.doGroupChatTop(Math.abs(chatSession.getTop() - 1));
                } else {
                    privateDetailControl.doPrivateChatAction(Math.abs(chatSession.getTop() - 1), 1);
                }
                break;
            case DOREJECT: // 消息免打扰
                if (AppUtil.isPrivateType(chatSession.getType())) {
                    groupDetailControl.doGroupReject(Math.abs(chatSession.getDisturb() - 1));
                } else {
                    // The private control tells the actions apart by its second argument: 1 in the
                    // pin case and 0 in this mute case.
                    privateDetailControl.doPrivateChatAction(Math.abs(chatSession.getDisturb() - 1), 0);
                }
                break;
            case DODELETE:
                ChatSeesionDBHelper chatSeesionDBHelper = new ChatSeesionDBHelper(context, UserManager.getInstance().getUserEntity().getId());
                // Hides the session in the database rather than deleting it, then removes the row
                // locally. It shows the empty view when no rows remain and tells ChatServiceHelper
                // to drop the session.
                chatSeesionDBHelper.hiddenSession(chatSession.getSessionid());
                adapter.remove(position);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() == 0) {
                    showEmptyView(true);
                }
                ChatServiceHelper.getInstance().removeChatSession(chatSession.getSessionid());
                break;
        }
    }

    @Override
    public void onMessageUpdate(ChatSession session) {
        onChatSession(session);
    }

    @Override
    public void onMessageUpdate(int count) {
    }

    @Override
    public void onDynamicMessageUpdate(ChatSession session) {
    }

    /**
     * 有新的聊天消息通知
     */
    public void onChatSession(ChatSession chatSession) {
        // Kept so ctrlRefresh can decide whether only this session's row needs redrawing.
        mChatSession = chatSession;
        ctrlRefresh(false);
    }

    public void ctrlRefresh(boolean updateCount) {
        // When logged out, the refresh is skipped and any pending mChatSession stays set until the
        // next refresh.
        if(!UserManager.getInstance().isLoggedIn()){
            return;
        }
        int userid = UserManager.getInstance().getUserEntity().getId();
        ChatSeesionDBHelper chatSeesionDBHelper = new ChatSeesionDBHelper(context, userid);
        if(updateCount) {
            int count = chatSeesionDBHelper.findNotReadCount();
            ChatObservable.getInstance().notifyMessage(count);
        }
        // Reloads the full list from the database each time. The session's position is looked up
        // with indexOf in both the old and the new list before the adapter list is replaced.
        List<ChatSession> entities = chatSeesionDBHelper.find();
        int beforeIndex = -1;
        int lastIndex = -1;
        if(mChatSession != null && adapter.getList() != null){
            beforeIndex = adapter.getList().indexOf(mChatSession);
            lastIndex = entities.indexOf(mChatSession);
        }
        Logger.debug("beforeIndex:" + beforeIndex + ",lastIndex:" + lastIndex);
        adapter.setList(entities);
        // If the updated session kept its position, for example index 3 before and after, only
        // that row is updated. If it moved, is new (-1), or none was pending, the whole list is
        // redrawn and the empty view toggled.
        if (beforeIndex != -1
                && beforeIndex == lastIndex) {
            adapter.updateItem(mChatSession);
            mChatSession = null;
        } else {
            adapter.notifyDataSetChanged();
            if(adapter.getCount() == 0){
                showEmptyView(true);
            }else {
                showEmptyView(false);
            }
            mChatSession = null;
        }
    }

    /**
     * Must be paired with the constructor's registration, since Android's unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered.
     */
    public void destory(){
        ChatObservable.getInstance().unregisterMessageUpdateListener(this);
        context.unregisterReceiver(receiver);
    }
}
