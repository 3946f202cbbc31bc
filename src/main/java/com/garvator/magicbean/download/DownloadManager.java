/*
 * Manages app downloads for the signed-in user. It keeps one database per user, an in-memory list
 * of records, and a map from package name to the running task. startDownload finds or creates the
 * record, starts an xUtils HTTP download, and wires its callback to DownloadDispatcher, which
 * saves each state change and notifies listeners. The manager is a lazily created singleton tied
 * to one owner. When the user logs out or changes, reset cancels every task and ClearInstanceTask
 * later clears the singleton, so the next getInstance opens the new user's database.
 */
package com.garvator.magicbean.download;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.garvator.magicbean.callback.DownloadListener;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

public final class DownloadManager implements UserUpdateListener {

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built manager.
     * Only ClearInstanceTask sets it back to null.
     */
    static volatile DownloadManager instance;
    /**
     * A single xUtils PriorityExecutor shared by every download, so all of this manager's tasks
     * compete for the same pool of two threads.
     */
    private final Executor executor = new PriorityExecutor(2, true);
    /**
     * Records for the download screens. They are matched by package name through
     * DownloadInfo.equals, and the list is not synchronized.
     */
    private final List<DownloadInfo> downloads = new ArrayList<>();
    final List<DownloadListener> listeners = new ArrayList<>();
    /**
     * Keyed by package name, so starting the same package again replaces its entry.
     */
    private final ConcurrentHashMap<String, DownloadTaskCallback> tasks = new ConcurrentHashMap<>(5);
    private DownloadListener dispatcher = new DownloadDispatcher(this);
    private final DbManager db;
    private final String owner;

    static {

        // Registering this in a static block makes the converter exist before any manager opens
        // the database or reads a state column.
        ColumnConverterFactory.registerColumnConverter(DownloadStatus.class, new DownloadStatusConverter());
    }

    private DownloadManager() {
        UserManager.getInstance().addUserUpdateListener(this);
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig();
        // Each user gets a separate database, named from the hash of their user id; a guest has one
        // of its own.
        owner = currentOwner();
        daoConfig.setDbName("modou_download_" + String.valueOf(owner.hashCode()))
                .setDbVersion(160)
                .setDbOpenListener(new DownloadDbOpenListener(this));
        DbManager manager = null;
        try {
            manager = x.getDb(daoConfig);
        } catch (DbException e) {
            Logger.logException(e);
        }
        // db stays null if opening the database failed. Of the methods here, only saveInfo checks
        // for that.
        db = manager;
    }

    private static String currentOwner() {
        UserInfo3 user = UserManager.getInstance().getUserEntity();
        return user == null ? "guest" : String.valueOf(user.getUserId());
    }

    /**
     * Until ClearInstanceTask runs after a reset, this still returns the old user's manager.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the list with every stored record. A query that returns null leaves the list
     * untouched. States below FINISHED become STOPPED only in memory, and they reach the database
     * at the next updateInfo.
     */
    public void loadFromDb() {
        try {
            List<DownloadInfo> infoList = db.selector(DownloadInfo.class).findAll();
            if (infoList != null) {
                if (downloads != null && downloads.size() > 0) {
                    downloads.clear();
                }

                for (DownloadInfo infoTmp : infoList) {
                    // Relies on DownloadStatus values being ordered so that every unfinished state
                    // has a smaller value than FINISHED.
                    if (infoTmp.getState().getValue() < DownloadStatus.FINISHED.getValue()) {
                        infoTmp.setState(DownloadStatus.STOPPED);
                    }
                    downloads.add(infoTmp);
                }
            }
        } catch (DbException e) {
            Logger.error(e.getMessage());
        }
    }

    public void updateInfo(DownloadInfo info) {
        try {
            db.update(info);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /***
     * 开始下载
     */
    public synchronized void startDownload(DownloadInfo info) throws DbException {

        // The package column holds at most one row, so findFirst returns the single existing
        // record or null.
        DownloadInfo entity = db.selector(DownloadInfo.class).where("package", "=", info.getPackageName()).findFirst();
        if (entity != null) {
            // existing record: cancel its running task
            DownloadTaskCallback oldCallback = tasks.get(entity.getPackageName());
            // Cancelling the old task before starting a new one keeps two HTTP transfers from
            // writing the same file.
            if (oldCallback != null) {
                oldCallback.cancel();
            }
        }


        if (entity == null) {
            // A new row is saved from a copy, so the caller's object does not receive the
            // generated privateId. When a row already exists, that stored row is used and only the
            // URL comes from info.
            entity = (DownloadInfo) info.copy();
            entity.setFileSavePath(info.getFileSavePath());
            db.saveBindingId(entity);
        }

        // 创建回调
        DownloadTaskCallback callback = new DownloadTaskCallback(entity);

        // 设置回调
        callback.setOnDownloadListener(dispatcher);

        //设置参数
        RequestParams params = new RequestParams(info.getUrl());
        params.setAutoResume(entity.isAutoResume());
        params.setAutoRename(entity.isAutoRename());
        params.setSaveFilePath(entity.getFileSavePath());

        params.setExecutor(executor);
        params.setCancelFast(true);

        Callback.Cancelable cancelable = x.http().get(params, callback);
        callback.setCancelable(cancelable);
        // This replaces any earlier callback for the package. cancelDownload and cancelAll then
        // reach only the newest task.
        tasks.put(entity.getPackageName(), callback);


        // Keeps the row's position when restarting. For example, with [A, B, C], restarting B with
        // a fresh entity B2 finds index 1, removes B and inserts B2, giving [A, B2, C].
        if (downloads.contains(entity)) {
            int i = downloads.indexOf(entity);
            downloads.remove(entity);
            downloads.add(i, entity);
        } else {
            downloads.add(entity);
        }
    }

    /***
     * 取消下载对象
     */
    public void cancelDownload(DownloadInfo info) {
        Callback.Cancelable cancelable = tasks.get(info.getPackageName());
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /***
     * 取消所有的下载对象
     */
    public void cancelAll() {
        for (DownloadInfo info : downloads) {
            Callback.Cancelable cancelable = tasks.get(info.getPackageName());
            if (cancelable != null) {
                cancelable.cancel();
            }
        }
    }

    /**
     * The database row is removed first. If db.delete throws, the task keeps running and the list
     * is unchanged.
     */
    public void deleteDownload(DownloadInfo info) throws DbException {
        db.delete(info);
        cancelDownload(info);
        downloads.remove(info);
    }

    /**
     * Returns null when the query fails. Unlike loadFromDb, it neither touches the in-memory list
     * nor resets states.
     */
    public List<DownloadInfo> findAll2(){
        List<DownloadInfo> infos = null;
        try {
            infos = db.selector(DownloadInfo.class).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return infos;
    }

    /***
     * 通过包名查询数据对象
     */
    public DownloadInfo findByPackage(String packageName){
        DownloadInfo info = null;
        try {
            info = db.selector(DownloadInfo.class).where("package","=",packageName).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return info;
    }

    public void saveInfo(DownloadInfo info){
        try {
            if(db!=null){
                db.saveBindingId(info);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels tasks now but clears the singleton 500 ms later on a Handler for the calling thread,
     * which therefore needs a Looper. Cancellation callbacks can still save through this manager's
     * database during that gap.
     */
    public void reset() {
        cancelAll();
        new Handler().postDelayed(new ClearInstanceTask(this), 500);
    }


    public ConcurrentHashMap<String, DownloadTaskCallback> getTasks() {
        return tasks;
    }

    @Override
    public void onUserUpdate(boolean logined) {
        // Logging out, or a guest logging in, discards this per-user manager. The next getInstance
        // opens the next user's database.
        if(!logined || !owner.equals(currentOwner())){
            reset();
        }
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }
}
