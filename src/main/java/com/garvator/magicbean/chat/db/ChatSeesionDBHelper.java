/*
 * Manages one user's conversation list in the chatsession table. Listing and lookup methods read
 * sessions and attach each one's latest message. That message comes from a ChatMsgDBHelper opened
 * for the user currently held by UserManager, and its content is already turned into a preview.
 * Setters update single columns by session id. update, hiddenSession, updateDisturb, clearNotRead
 * and delete then call AppUtil.updateBadgeCount. Visible sessions are those with status 1 and type
 * 1, 2 or 6.
 */
package com.garvator.magicbean.chat.db;

import android.content.Context;
import android.database.Cursor;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ChatSeesionDBHelper extends ChatDBHelper<ChatSession> {

    private final String TABLENAME = "chatsession";
    /**
     * Kept so each method can later open a message helper and refresh the badge.
     */
    private Context context;
    public ChatSeesionDBHelper(Context context, int uid) {
        super(context, uid);
        this.context = context;
    }

    /**
     * 获取聊天会话列表
     */
    public List<ChatSession> find() {
        List<ChatSession> chatSessions = new ArrayList<>();
        ChatSession entity = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Selects only visible sessions (status 1) of types 1, 2 and 6. Pinned sessions
                // (higher top) come first, and within the same top value the newest time comes
                // first.
                Cursor cursor = dbUtils.execQuery("select * from chatsession where status = 1 and (type = 1 or type = 2 or type = 6) " + "order by top desc,time desc");
                // One message helper serves the whole loop. Its database belongs to the user
                // currently in UserManager, which is not necessarily the uid passed to this
                // helper's constructor.
                ChatMsgDBHelper chatMsgDBHelper = new ChatMsgDBHelper(context, UserManager.getInstance().getUserEntity().getUid());
                while(cursor.moveToNext()){
                    entity = new ChatSession();
                    // Columns are looked up by name with getColumnIndex, so their order in the
                    // table does not matter.
                    entity.setId(cursor.getInt(cursor.getColumnIndex(FIELD_ID)));
                    entity.setName(cursor.getString(cursor.getColumnIndex(FIELD_NAME)));
                    entity.setStatus(cursor.getInt(cursor.getColumnIndex(FIELD_STATUS)));
                    entity.setContacts(cursor.getInt(cursor.getColumnIndex(FIELD_CONTACTS)));
                    entity.setTop(cursor.getInt(cursor.getColumnIndex(FIELD_TOP)));
                    entity.setDisturb(cursor.getInt(cursor.getColumnIndex(FIELD_DISTURB)));
                    String sessionId = cursor.getString(cursor.getColumnIndex(FIELD_SESSIONID));
                    entity.setSessionid(sessionId);
                    entity.setNoreads(cursor.getInt(cursor.getColumnIndex(FIELD_NOREADS)));
                    int type = cursor.getInt(cursor.getColumnIndex(FIELD_TYPE));
                    entity.setType(type);
                    // Costs one extra query per row; the result is null for a session that has no
                    // stored messages.
                    entity.setPrivateChatMsg(chatMsgDBHelper.getLastMessage(sessionId, type));
                    entity.setTime(cursor.getLong(cursor.getColumnIndex(FIELD_TIME)));
                    chatSessions.add(entity);
                }
                cursor.close();
            } catch (DbException e) {
                Logger.logException(e);
            }
        }
        // Empty, never null, when the table is missing or the query fails.
        return chatSessions;
    }

    /**
     * 获取动态消息Session
     */
    public ChatSession getDynamicSession() {
        ChatSession entity = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // The dynamic session is the row whose session id equals the fixed key
                // ApiKeys.uuidVariant7.
                entity = dbUtils.selector(ChatSession.class).where(FIELD_SESSIONID,EQUAL,ApiKeys.uuidVariant7).findFirst();
                if (entity != null) {
                    ChatMsgDBHelper chatMsgDBHelper = new ChatMsgDBHelper(context,UserManager.getInstance().getUserEntity().getUid());
                    PrivateChatMsg message = chatMsgDBHelper.getLastMessage(entity.getSessionid(),entity.getType());
                    entity.setPrivateChatMsg(message);
                    Object[] parseMessageExtras = AppUtil.parseMessageExtras(message);
                    // The first parsed extra becomes the last dynamic head URL only when the array
                    // has at least two entries; otherwise that field stays unset.
                    if (parseMessageExtras != null && parseMessageExtras.length > 1) {
                        entity.setLastDynamicHeadUrl(String.valueOf(parseMessageExtras[0]));
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return entity;
    }

    /**
     * 获取聊天会话
     */
    public ChatSession getChatSession(String sessionid) {
        ChatSession entity = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Same lookup as findSession, but this method catches every exception type and
                // only prints it.
                entity = dbUtils.selector(ChatSession.class).where(FIELD_SESSIONID,EQUAL,sessionid).findFirst();
                if(entity != null){
                    ChatMsgDBHelper chatMsgDBHelper = new ChatMsgDBHelper(context,UserManager.getInstance().getUserEntity().getUid());
                    entity.setPrivateChatMsg(chatMsgDBHelper.getLastMessage(entity.getSessionid(), entity.getType()));
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return entity;
    }

    public boolean updateNoRead(String sessionId,int noreads) {
        try {
            // Sets an absolute unread count rather than adding to it, and does not refresh the
            // badge.
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionId);
            KeyValue keyValue = new KeyValue(FIELD_NOREADS,noreads);
            dbUtils.update(ChatSession.class,b,keyValue);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    public boolean update(ChatSession chatSession) {
        try {
            // Writes only the listed columns, to the row matched by the entity's id.
            dbUtils.update(chatSession, FIELD_NAME, FIELD_NOREADS, FIELD_TIME, FIELD_CONTENT, FIELD_TOP, FIELD_DISTURB, FIELD_CONTACTS, FIELD_STATUS, FIELD_TYPE);
            AppUtil.updateBadgeCount(context);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    public boolean clearContent(String sessionId) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionId);
            // Empties the stored content but leaves time and the unread count as they are.
            KeyValue keyValue = new KeyValue(FIELD_CONTENT,"");
            dbUtils.update(ChatSession.class, b, keyValue);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    public boolean updateContent(String sessionId,String content,long time) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionId);
            KeyValue keyValue1 = new KeyValue(FIELD_CONTENT,content);
            KeyValue keyValue2 = new KeyValue(FIELD_TIME,time);
            // Content and time change together, so the ordering by time in find follows the latest
            // content.
            dbUtils.update(ChatSession.class,b,keyValue1,keyValue2);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 更新会话名称
     */
    public boolean updateName(String sessionid,String name) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
            KeyValue keyValue = new KeyValue(FIELD_NAME,name);
            dbUtils.update(ChatSession.class, b, keyValue);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }
    /**
     * 隐藏聊天会话
     */
    public boolean hiddenSession(String sessionid) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
            // Status 0 hides the session: find and findNotReadCount select only status 1, while
            // the row and its messages stay stored.
            KeyValue keyValue = new KeyValue(FIELD_STATUS,0);
            dbUtils.update(ChatSession.class, b, keyValue);
            AppUtil.updateBadgeCount(context);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 是否置顶
     */
    public boolean updateTop(String sessionid,int top) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
            // Larger top values sort earlier in find, which orders by top descending.
            KeyValue keyValue = new KeyValue(FIELD_TOP,top);
            dbUtils.update(ChatSession.class, b, keyValue);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 是否免打扰
     */
    public boolean updateDisturb(String sessionid,int disturb) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
            // Sessions with a disturb value other than 0 are left out of findNotReadCount.
            KeyValue keyValue = new KeyValue(FIELD_DISTURB,disturb);
            dbUtils.update(ChatSession.class, b, keyValue);
            AppUtil.updateBadgeCount(context);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 获取未读信息数
     */
    public int findNotReadCount() {
        // Stays 0 when the table is missing or the query fails.
        int count = 0;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Sums unread counts over visible sessions that are not muted. Example: unread
                // counts 3 and 5 with the second session muted give 3.
                Cursor cursor = dbUtils.execQuery("select sum(noreads) from chatsession where disturb = 0 and status = 1 and (type = 1 or type = 2 or type = 6)");
                if(cursor.moveToNext()){
                    count = cursor.getInt(0);
                }
                cursor.close();
            } catch (DbException e) {
                Logger.logException(e);
            }
        }
        return count;
    }

    /**
     * 获取聊天会话信息
     */
    public ChatSession findSession(String sessionid) {
        ChatSession chatSession = null;
        if (AppUtil.tableExists(dbUtils, TABLENAME)) {
            try {
                chatSession = dbUtils.selector(ChatSession.class).where(FIELD_SESSIONID, EQUAL, sessionid).findFirst();
                if (chatSession!=null){
                    ChatMsgDBHelper chatMsgDBHelper = new ChatMsgDBHelper(context,UserManager.getInstance().getUserEntity().getUid());
                    chatSession.setPrivateChatMsg(chatMsgDBHelper.getLastMessage(sessionid,chatSession.getType()));
                }
            } catch (DbException e) {
                e.printStackTrace();
                Logger.logException(e);
            }
        }
        return chatSession;
    }

    /**
     * 清除未读信息
     */
    public void clearNotRead(String sessionid) {
        try {
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID,EQUAL,sessionid);
            // Resets unread to 0 and then refreshes the badge, which updateNoRead(sessionid, 0)
            // does not do.
            KeyValue keyValue = new KeyValue(FIELD_NOREADS,0);
            dbUtils.update(ChatSession.class,b,keyValue);
            AppUtil.updateBadgeCount(context);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除聊天会话
     */
    public boolean delete(String sessionid) {
        // Removes only the session row; its messages in chatmsg stay until they are deleted
        // through ChatMsgDBHelper.
        WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
        try {
            dbUtils.delete(ChatSession.class, b);
            AppUtil.updateBadgeCount(context);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }
}
