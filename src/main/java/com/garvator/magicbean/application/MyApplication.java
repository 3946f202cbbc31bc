/*
 * Application object that, on process start, sets up crash reporting, the network layer, image
 * caching, the chat service binding, login listeners and analytics with push click handling, in
 * that order. It keeps a static list of live activities that addActivity and removeActivity
 * maintain. handlePushMessage reads that list to choose between launching the start screen and
 * acting inside the running app, and exitApp finishes each listed activity before killing the
 * process. As a UserUpdateListener it copies the current user's token into the network config on
 * login changes.
 */
package com.garvator.magicbean.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.garvator.magicbean.activity.StartActivity;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ChannelHelper;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.Md5Util;
import com.garvator.magicbean.networkapi.NetworkAPIConfig;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * 应用启动类<br>
 */
public class MyApplication extends MultiDexApplication implements UserUpdateListener {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;

    /** 存放所有activity的列表 */
    public List<Activity> getActivities() {
        return activities;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first, so crashes in the remaining setup steps occur with crash reporting already
        // in place.
        Fabric.with(this, new Crashlytics());
        // Assigned before the init calls because initImageLoader passes instance to
        // StorageManager; assigning it later would pass null.
        instance = this;
        // 初始化网络库
        initNetwork();
        initNoop();
        //ImageLoader配置
        initImageLoader();
        ChatServiceHelper.getInstance().bindService(this);
        registerLoginListeners();
        initAnalytics();
    }

    /**
     * 初始化友盟
     */
    private void initAnalytics() {
        MobclickAgent.setDebugMode(true);
        // SDK在统计Fragment时，需要关闭Activity自带的页面统计，
        // 然后在每个页面中重新集成页面统计的代码(包括调用了 onResume 和 onPause 的Activity)。
        MobclickAgent.openActivityDurationTrack(false);
        // 1000 * 30 = 30000 ms, thirty seconds.
        MobclickAgent.setSessionContinueMillis(1000 * 30);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(this, "official"));
        MobclickAgent.startWithConfigure(config);
        EventTracker.refreshSuperProperties(this);
        //友盟消息点击后的动作
        PushClickHandler messageClickHandler = new PushClickHandler(this);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationClickHandler(messageClickHandler);
    }

    /**
     * Parses the payload as JSON and reads pushType, plus pushId for type "1". Trace:
     * {"pushType":"1","pushId":"42"} with no activities starts StartActivity carrying NOTIFY_ID
     * "42"; with activities open it opens game detail for "42". Malformed JSON or a missing key
     * throws JSONException, which is printed and the push dropped.
     */
    void handlePushMessage(String custom) {
        try {
            JSONObject jsonObject = new JSONObject(custom);
            String type = jsonObject.getString("pushType");
            //push activity 暂未创建时处理
            if (activities.isEmpty()) {
                Intent intentStart = new Intent(MyApplication.this, StartActivity.class);
                // Required because the intent is started from the application context rather than
                // from an activity.
                intentStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if ("1".equals(type)) {
                    //游戏
                    intentStart.putExtra("NOTIFY_ID", jsonObject.getString("pushId"));
                }
                startActivity(intentStart);
                //已创建时处理
            } else {
                // Any pushType other than "0" or "1" is ignored here; with no activities, every
                // type still launches the start screen.
                if ("0".equals(type)) {
                    //进入应用
                    bringAppToFront();
                } else if ("1".equals(type)) {
                    //进入游戏详情
                    ActivityNavigator.openGameDetailDefault(this, jsonObject.getString("pushId"), "推送");
                }
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Moves the first running task whose top activity belongs to this package to the front; if
     * none matches, nothing happens.
     */
    private void bringAppToFront() {
        // 获取ActivityManager
        ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的task
        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo rti : taskList) {
            // 找到当前应用的task，并移到前台
            if (rti.topActivity.getPackageName().equals(getPackageName())) {
                mAm.moveTaskToFront(rti.id, 0);
                break;
            }
        }
    }


    /**
     * 注册登录相关的监听
     */
    private void registerLoginListeners() {
        // The listener is registered before UserManager.init, so updates raised during init can
        // reach onUserUpdate.
        UserManager.getInstance().registerListener(this);
        UserManager.getInstance().init(this);
    }

    /**
     * 初始化imageloader
     */
    private void initImageLoader() {
        File cacheDir = new File(StorageManager.getInstance().getDirPath(instance, "images"));
        // Disk files older than 24 * 60 * 60 = 86400 seconds, one day, count as expired. Loader
        // threads run at NORM_PRIORITY - 2 = 3. LIFO loads the most recently requested image
        // first, and only one size per image is kept in memory.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCache(new LimitedAgeDiskCache(cacheDir, 24 * 60 * 60))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    private void initNoop() {
    }

    /**
     * 初始化网络库
     */
    private void initNetwork() {
        NetworkAPIConfig config = new NetworkAPIConfig();
        config.setContext(this.getApplicationContext());
        config.setTimeout(15000);
        config.setUpfileloadTimeout(120000);
        // Installs the config into the factory; onUserUpdate later reads it back through getConfig
        // to set the token.
        NetworkAPIFactoryImpl.initConfig(config);
        x.Ext.init(this);
        x.Ext.setDebug(true);
    }

    /**
     * 添加activity到列表中
     */
    public synchronized void addActivity(Activity activity) {
        // Duplicates are allowed; adding one activity twice stores two entries, and removeActivity
        // drops only the first.
        activities.add(activity);
    }

    /**
     * 从列表中删除Activity并结束它
     */
    public synchronized void removeActivity(Activity Activity) {
        // When the list is empty the given activity is neither removed nor finished.
        if (activities != null && activities.size() != 0) {
            activities.remove(Activity);
            if (!Activity.isFinishing()) {
                Activity.finish();
            }
        }
    }

    /**
     * 退出
     */
    public synchronized void exitApp(Context context) {
        // Activities are finished but left in the list; the process is killed below, so the list
        // is not cleared.
        if (activities != null) {
            for (Activity activity : activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        if (context != null) {
            NotificationManager notifyManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            notifyManager.cancelAll();
        }
        ChatServiceHelper.getInstance().unregisterAllListener();
        //退出统计
        MobclickAgent.onKillProcess(instance);

        // Ends the process immediately, so every cleanup step above must run before it.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onUserUpdate(boolean isLogin) {
        // The token comes from UserManager's current state, not from isLogin; when logged out it
        // stays null and clears the stored token.
        String userToken = null;
        if (UserManager.getInstance().isLoggedIn()) {
            //登录状态，更新登录token
            userToken = UserManager.getInstance().getUserEntity().getToken();
        }
        NetworkAPIFactoryImpl.getConfig().setUserToken(userToken);
        if(!isLogin){
            ChatServiceHelper.getInstance().onLogout();
        }
    }

    /**
     * 获取设备唯一编号
     *
     * @return 设备编号
     */
    public String getDeviceIdMd5() {
        // Returns Md5Util's digest of the identifier rather than the identifier itself.
        return Md5Util.md5(ClipboardHelper.getDeviceIdentifier());
    }
}
