/*
 * Base for the per-user chat stores. The constructor derives a database file name from the user id
 * and opens that file through xUtils into dbUtils. Subclasses run their queries on this shared
 * handle and use the column-name constants declared here. If opening fails, dbUtils stays null;
 * save and close check for that and return false or do nothing.
 */
package com.garvator.magicbean.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteFullException;

import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.common.navigation.Logger;

import java.io.File;
import java.io.IOException;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class ChatDBHelper<T> {

    /**
     * Set once by create and null if opening threw; subclasses use it directly.
     */
    protected DbManager dbUtils;
    protected static final String FIELD_TYPE = "type";
    protected static final String FIELD_SESSIONID = "sessionid";
    protected static final String FIELD_FROMID = "fromid";
    protected static final String FIELD_TOID = "toid";
    protected static final String FIELD_NAME = "name";
    protected static final String FIELD_TIME = "time";
    protected static final String FIELD_TOP = "top";
    protected static final String FIELD_DISTURB = "disturb";
    protected static final String FIELD_CONTACTS = "contacts";
    protected static final String FIELD_NOREADS = "noreads";
    protected static final String FIELD_ID = "id";
    protected static final String FIELD_MID = "mid";
    protected static final String FIELD_STATUS = "status";
    protected static final String FIELD_CONTENT = "content";
    protected static final String FIELD_UUID = "uuid";
    protected static final String EQUAL = "=";
    /**
     * Used both in the file name and as the schema version, so raising it opens a differently
     * named file instead of upgrading the existing one.
     */
    protected static final int VERSION = 1;

    /**
     * 获取数据库路径
     */
    final String getDir(Context context) {
        return StorageManager.getInstance().getPath(context, "db");
    }

    /**
     * The upgrade listener gets this helper so it can rebuild the directory path for its log line.
     * A full disk (SQLiteFullException) and DbException are printed and swallowed, leaving dbUtils
     * null.
     */
    private void create(Context context, String name) {
        DbManager.DaoConfig config = new DbManager.DaoConfig()
                .setDbName(name)
                .setDbDir(new File(getDir(context)))
                .setDbVersion(VERSION)
                .setDbUpgradeListener(new ChatDBUpgradeListener(this,context, name));

        try {
            dbUtils = x.getDb(config);
        } catch (SQLiteFullException | DbException e) {
            e.printStackTrace();
        }
    }

    public ChatDBHelper(Context context, int uid) {
        String uidStr =  String.valueOf(uid);
        // Example: uid 42 gives "42".hashCode() = 52*31 + 50 = 1662, so the file is named
        // modou_im_1662_1.
        String dbName = "modou_im_" + String.valueOf(uidStr.hashCode()) + "_" + VERSION;
        create(context, dbName);
    }

    /**
     * 保存实体
     */
    public boolean save(T entity) {
        try {
            if (dbUtils == null) {
                return false;
            }
            // Returns true only when xUtils accepted the insert; failures are logged and reported
            // as false.
            dbUtils.save(entity);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            Logger.logException(e);
        }
        return false;
    }

    /**
     * 关闭数据库
     */
    public void close() {
        try {
            if (dbUtils != null) {
                dbUtils.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
