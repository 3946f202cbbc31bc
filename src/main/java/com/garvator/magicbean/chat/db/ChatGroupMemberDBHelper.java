/*
 * Stores group-chat members for each session in the chatgroupmember table of the user's chat
 * database. Every read first checks that the table exists. Before any member is saved, reads
 * therefore return an empty list, an empty name, null or a blank member instead of failing. Writes
 * go straight to dbUtils: update writes a whole entity, updateNameInGroup changes only the name
 * for a (sessionid, mid) pair, and the deletes remove one entity or every member of a session.
 * Database errors are printed and swallowed, so callers get no failure signal.
 */
package com.garvator.magicbean.chat.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.garvator.magicbean.chat.entity.ChatGroupMember;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.SqlInfo;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class ChatGroupMemberDBHelper extends ChatDBHelper<ChatGroupMember> {

    /**
     * Used only for the existence checks; the raw query in getNameInGroup spells the table name
     * itself.
     */
    private final String TABLENAME = "chatgroupmember";

    public ChatGroupMemberDBHelper(Context context, int uid) {
        super(context,uid);
    }

    public void update(ChatGroupMember member) {
        try {
            dbUtils.saveOrUpdate(member);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void updateNameInGroup(String sessionid,String nick, String mid) {
        try {
            // A new row is inserted only when no row exists for the pair. A read error skips the write.
            ChatGroupMember existing = dbUtils.selector(ChatGroupMember.class)
                    .where(FIELD_SESSIONID,EQUAL,sessionid).and(FIELD_MID,EQUAL,mid).findFirst();
            // No row for the pair yet: insert a member that carries only mid, name and sessionid.
            if(existing == null) {
                ChatGroupMember chatGroupMember = new ChatGroupMember();
                chatGroupMember.setMid(mid);
                chatGroupMember.setName(nick);
                chatGroupMember.setSessionid(sessionid);
                dbUtils.save(chatGroupMember);
            }else {
                // The pair exists: only the name column changes, on every row that matches both
                // keys.
                WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionid);
                b.and(FIELD_MID, EQUAL, mid);
                KeyValue keyValue = new KeyValue(FIELD_NAME, nick);
                dbUtils.update(ChatGroupMember.class, b, keyValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }
    }

    public String getNameInGroup(String sessionid, String mid) {
        // Returned as-is when the table is missing, no row matches or the query fails.
        String name = "";
        if(AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // 参数绑定，避免拼接SQL
                SqlInfo sqlInfo = new SqlInfo("select name from chatgroupmember where sessionid = ? and mid = ?");
                sqlInfo.addBindArg(new KeyValue(FIELD_SESSIONID, sessionid));
                sqlInfo.addBindArg(new KeyValue(FIELD_MID, mid));
                Cursor cursor = dbUtils.execQuery(sqlInfo);
                // Only the first matching row is read, even if the pair has several.
                if(cursor.moveToNext()){
                    name = cursor.getString(cursor.getColumnIndex(FIELD_NAME));
                }
                cursor.close();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return name;
    }

    public List<ChatGroupMember> find(String sessionid) {
        List<ChatGroupMember> list = null;
        if(AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                list = dbUtils.selector(ChatGroupMember.class).where(FIELD_SESSIONID,EQUAL,sessionid).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        // An empty list replaces null on every failure path, so callers can iterate without a null
        // check.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Unlike findUserInGroup, this returns null when nothing matches and takes whichever matching
     * row the query yields first.
     */
    public ChatGroupMember find(String sessionid,String mid) {
        ChatGroupMember list = null;
        if(AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                list = dbUtils.selector(ChatGroupMember.class)
                        .where(FIELD_SESSIONID,EQUAL,sessionid).and(FIELD_MID,EQUAL,mid).findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public ChatGroupMember findUserInGroup(String sessionid, String mid) {
        ChatGroupMember groupMember = null;
        if (AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                // Ordered by id descending, so when a pair has several rows the one with the
                // highest id is returned.
                groupMember = dbUtils.selector(ChatGroupMember.class).where(FIELD_SESSIONID,EQUAL,sessionid)
                        .and(FIELD_MID,EQUAL,mid).orderBy(FIELD_ID,true).findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        // A blank member stands in for "not found", so this method never returns null.
        if(groupMember == null) {
            groupMember = new ChatGroupMember();
        }
        return groupMember;
    }

    /**
     * 获取用户列表
     */
    public List<ChatGroupMember> findUser(String sessionid, String mid) {
        // Returns every row for the pair, not just one.
        List<ChatGroupMember> list = null;
        if(AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                list = dbUtils.selector(ChatGroupMember.class).where(FIELD_SESSIONID,EQUAL,sessionid).and(FIELD_MID,EQUAL,mid).findAll();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 获取全部群成员
     */
    public List<ChatGroupMember> findAll() {
        List<ChatGroupMember> list = null;
        if(AppUtil.tableExists(dbUtils,TABLENAME)) {
            try {
                list = dbUtils.findAll(ChatGroupMember.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void delete(String sessionId) {
        try {
            // Removes every member row of the session in one statement.
            WhereBuilder b = WhereBuilder.b(FIELD_SESSIONID, EQUAL, sessionId);
            dbUtils.delete(ChatGroupMember.class,b);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public void delete(ChatGroupMember chatGoudMember) {
        try {
            // Deletes the row that matches this entity's id.
            dbUtils.delete(chatGoudMember);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
