/*
 * Reads and writes one user's chat messages in the chatmsg table. Lookups for listing are keyed by
 * session id; changes to a single message are keyed by uuid. Paging pulls the newest messages of a
 * session and returns them oldest first through MessageTimeComparator. getLastMessage returns the
 * newest message with its content replaced by a preview, which the session helper attaches to each
 * session. The boolean deletes return true whenever no exception occurred, whether or not a row
 * matched.
 */
package com.garvator.magicbean.chat.db;

import android.content.Context;

import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ChatMsgDBHelper extends ChatDBHelper<PrivateChatMsg> {

    private final String TABLENAME = "chatmsg";

    public ChatMsgDBHelper(Context context, int uid) {
        super(context, uid);
    }

    /**
     * 分页获取聊天消息
     */
    public List<PrivateChatMsg> find(String sessionId,int count,int page){
        List<PrivateChatMsg> list = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Sorted newest first in SQL, so page 1 holds the latest messages. Example: count
                // 20, page 3 gives offset (3 - 1) * 20 = 40, which is the 41st to 60th newest
                // message. Pages start at 1.
                list = dbUtils.selector(PrivateChatMsg.class).where(FIELD_SESSIONID, EQUAL, sessionId).orderBy(FIELD_TIME, true).limit(count).offset((page - 1) * count).findAll();
            } catch (DbException e) {
                Logger.logException(e);
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        } else {
            // Reorders the page into ascending time; for example, times 30, 20, 10 become 10, 20,
            // 30.
            Collections.sort(list,new MessageTimeComparator(this));
        }
        return list;
    }

    /**
     * 最后一条聊天记录
     */
    public PrivateChatMsg getLastMessage(String sessionid,int type) {
        PrivateChatMsg message = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Descending time order makes findFirst the most recent message of the session.
                message = dbUtils.selector(PrivateChatMsg.class).where(FIELD_SESSIONID,EQUAL,sessionid).orderBy(FIELD_TIME, true).findFirst();
                if (message != null) {
                    // Changes content only on the returned object; the stored row keeps its text
                    // unless a caller saves this object back.
                    message.setContent(AppUtil.buildMessagePreview(message,type));
                }
            } catch (DbException e) {
                e.printStackTrace();
                Logger.logException(e);
            }
        }
        return message;
    }

    /**
     * 更新消息
     */
    public void updateMessage(PrivateChatMsg chatMsg) {
        try {
            dbUtils.saveOrUpdate(chatMsg);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除消息
     */
    public boolean deleteMsgBySession(String sessionid) {
        WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
        try {
            dbUtils.delete(PrivateChatMsg.class,b);
            return true;
        } catch (DbException e) {
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 删除消息
     */
    public boolean deleteMsgByUUID(String uuid) {
        // Matches on uuid, so one call removes every row that carries that uuid.
        WhereBuilder b = WhereBuilder.b(FIELD_UUID, EQUAL, uuid);
        try {
            dbUtils.delete(PrivateChatMsg.class,b);
            return true;
        } catch (DbException e) {
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 更新消息发送状态
     */
    public void updateStatus(String uuid,int status) {
        try {
            // Rows are matched by uuid; an unknown uuid updates nothing and raises no error.
            WhereBuilder b = WhereBuilder.b(FIELD_UUID, EQUAL, uuid);
            KeyValue keyValue = new KeyValue(FIELD_STATUS,status);
            dbUtils.update(PrivateChatMsg.class,b,keyValue);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新消息内容
     */
    public void updateContent(String uuid,String content) {
        try {
            // Replaces the stored content of the message with this uuid; time and status are left
            // unchanged.
            WhereBuilder b = WhereBuilder.b(FIELD_UUID, EQUAL, uuid);
            KeyValue keyValue = new KeyValue(FIELD_CONTENT,content);
            dbUtils.update(PrivateChatMsg.class,b,keyValue);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
