/*
 * Collects app-wide helpers for several jobs. They update launcher badges from the unread chat
 * count and scroll a ListView to a view through a non-public method reached by reflection. They
 * also close activities stacked above the main screen, build chat message previews and parse their
 * JSON extras, check whether a SQLite table exists, and format a short name suffix. The helpers
 * hold no state of their own. They read the logged-in user from UserManager and the activity list
 * and application context from MyApplication.
 */
package com.garvator.magicbean.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.activity.StartActivity;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.chat.db.ChatGroupMemberDBHelper;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.session.UserManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;

public class AppUtil {
    /**
     * Chat type 2 is the only value treated as private here; buildMessagePreview uses it to decide
     * whether to prefix the sender name.
     */
    public static boolean isPrivateType(int chatType) {
        return chatType == 2;
    }

    public static void updateBadgeCount(Context context) {
        // Does nothing unless a user is logged in with a loaded entity, because the unread count
        // is read from that user's session database.
        if(UserManager.getInstance().isLoggedIn() && UserManager.getInstance().getUserEntity() != null) {
            ChatSeesionDBHelper chatSeesionDBHelper = new ChatSeesionDBHelper(context, UserManager.getInstance().getUserEntity().getUserId());
            int count = chatSeesionDBHelper.findNotReadCount();
            // Xiaomi is checked first and gets no broadcast. Samsung is matched exactly, ignoring
            // case, and Sony by a substring of the lowercased manufacturer.
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {

            } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", count);
                intent.putExtra("badge_count_package_name", MyApplication.getInstance().getApplicationContext().getPackageName());
                // The extras name this package and StartActivity as the icon the count belongs to.
                intent.putExtra("badge_count_class_name", StartActivity.class.getName());
                context.sendBroadcast(intent);
            } else if (Build.MANUFACTURER.toLowerCase().contains("sony")) {
                // Sony's broadcast carries an explicit show flag, so a count of 0 or less hides
                // the badge instead of showing 0.
                boolean isShow = true;
                if (count <= 0) {
                    isShow = false;
                }
                Intent intent = new Intent();
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShow);//是否显示
                intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", StartActivity.class.getName());//启动页
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count);//数字
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", MyApplication.getInstance().getApplicationContext().getPackageName());//包名
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Uses the same manufacturer checks as updateBadgeCount but sends a count of 0, with a hidden
     * badge on Sony, and needs no logged-in user.
     */
    public static void clearBadgeCount(Context context) {
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {

        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", 0);
            intent.putExtra("badge_count_package_name", MyApplication.getInstance().getApplicationContext().getPackageName());
            intent.putExtra("badge_count_class_name", StartActivity.class.getName());
            context.sendBroadcast(intent);
        } else if (Build.MANUFACTURER.toLowerCase().contains("sony")) {
            Intent intent = new Intent();
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", false);//是否显示
            intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", StartActivity.class.getName());//启动页
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", 0);//数字
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", MyApplication.getInstance().getApplicationContext().getPackageName());//包名
            context.sendBroadcast(intent);
        }
    }

    /**
     * 滚动列表让某个特定的view的能够显示在一个视觉恰好的位置。
     * @param stickView 目标View
     * @param mList ListView
     * @param titleHeadheight 标题栏高度
     */
    public static void scrollListToView(final View stickView, ListView mList, Context context,int titleHeadheight) {
        int[] position = new int[2];
        stickView.getLocationOnScreen(position);
        // 计算目标view相对屏幕中线的偏移，让list滚动这段距离
        int offset = (position[1] + titleHeadheight) - DensityUtil.getScreenHeight(context)/2 + stickView.getHeight() + DensityUtil.dip2px(10,  context);
        Log.d("TAG", position[1] + "-->"+ stickView.getHeight()+"--->" + offset);
        // trackMotionScroll is not public, so it is called by reflection with -offset for both int
        // arguments; if the method is not found or the call fails, the list does not move and only
        // stack traces are printed.
        invokeHiddenMethod(mList, "trackMotionScroll", new Object[]{-offset, -offset}, new Class[]{int.class, int.class});
    }

    /**
     * Returns the invoked method's result. It returns null when the target is null, when no class
     * in its chain declares a matching method, or when the call throws; void methods also yield
     * null.
     */
    private static Object invokeHiddenMethod(Object targetObject,
                                             String methodName, Object[] values, Class[] parameterTypes) {

        if (targetObject != null) {
            // 产生Method
            Method mMethod = null;
            Class<?> clazz;
            // 有些方法是继承得到的，因此需要从父类里面去找这个方法
            for (clazz = targetObject.getClass(); clazz != Object.class; clazz = clazz
                    .getSuperclass()) {
                try {
                    mMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
                    break;
                } catch (NoSuchMethodException e) {
                    // 记录日志
                    e.printStackTrace();
                } catch (SecurityException e) {
                    // 记录日志
                    e.printStackTrace();
                }
            }

            // 设置访问权限，执行方法
            if (mMethod != null) {
                // setAccessible lifts the access check on private or protected methods, so invoke
                // does not throw IllegalAccessException for them.
                mMethod.setAccessible(true);
                Object object;
                try {
                    object = mMethod.invoke(targetObject, values);
                    return object;
                } catch (IllegalAccessException e1) {
                    // 记录日志
                    e1.printStackTrace();
                } catch (IllegalArgumentException e2) {
                    // 记录日志
                    e2.printStackTrace();
                } catch (InvocationTargetException e3) {
                    // 记录日志
                    e3.printStackTrace();
                }
            }
        }

        return null;
    }


    /**
     * 结束主界面上的所有Activity
     */
    public static void finishActivitiesAboveMain() {
        List<Activity> activities = MyApplication.getInstance().getActivities();
        // Stays -1 when no MainFragmentActivity1 is in the list, and then nothing is finished.
        int preMainIndex = -1;
        for(Activity activity : activities) {
            if(activity instanceof MainFragmentActivity1) {
                // This is the index just after the first main activity. With [Start, Main, Detail,
                // Chat] it is 2, so Detail and Chat are finished.
                preMainIndex = (activities.indexOf(activity) + 1);
                break;
            }
        }
        if(preMainIndex != -1){
            for(int i=preMainIndex;i<activities.size();i++) {
                activities.get(i).finish();
            }
        }
    }

    public static String buildMessagePreview(PrivateChatMsg privateChatMsg, int type) {
        // A null message gives an empty preview.
        if(privateChatMsg == null) return "";
        int chatMsgType = privateChatMsg.getType();
        String fromId = privateChatMsg.getFromId();
        String postfix = privateChatMsg.getContent();
        String sessionid = privateChatMsg.getSessionid();
        String fromName = privateChatMsg.getFromName();
        String prefix = "";
        // Only type 2 chats get a sender prefix; other chat types show the bare content or tag.
        if(isPrivateType(type)) {
            if (TextUtils.isEmpty(fromName)) {
                // Falls back to the sender's name in the locally stored group members; this path
                // needs a logged-in user entity.
                ChatGroupMemberDBHelper groupMemberDBHelper = new ChatGroupMemberDBHelper(MyApplication.getInstance(), UserManager.getInstance().getUserEntity().getUserId());
                fromName = groupMemberDBHelper.getNameInGroup(sessionid, fromId);
            }
            if (!TextUtils.isEmpty(fromName)) {
                // Type 9 messages get no colon after the name, and when the current user sent them
                // the prefix is "你" instead of the name.
                if (chatMsgType != 9) {
                    fromName = fromName + ":";
                }
            } else {
                fromName = "";
            }
            if (UserManager.getInstance().isCurrentUser(fromId)) {//自己的消息
                prefix = "";
                if (chatMsgType == 9) {
                    prefix = "你";//卡片特殊处理
                } else {
                    prefix = fromName;
                }
            } else {
                prefix = fromName;
            }
        }
        // Listed media types replace the content with a bracketed tag, while unlisted types,
        // including 9, keep the raw content. For example, an image of type 2 from sender A in a
        // type 2 chat reads "A:[图片]".
        switch (chatMsgType) {
            case 2:
                postfix = "[图片]";
                break;
            case 3:
                postfix = "[语音]";
                break;
            case 5:
                postfix = "[文件]";
                break;
            case 4:
                postfix = "[分享]";
                break;
            case 10:
                postfix = "[公会邀请]";
                break;
        }
        return prefix + postfix;
    }

    public static Object[] parseMessageExtras(PrivateChatMsg privateChatMsg) {
        // Returns null when the message or its data is empty, or when the JSON lacks a string icon
        // or an int num. ostype is optional and comes back as an empty string when absent.
        if(privateChatMsg != null && !TextUtils.isEmpty(privateChatMsg.getData())) {
            JSONObject json;
            try {
                json = new JSONObject(privateChatMsg.getData());
                String icon = json.getString("icon");
                int num = json.getInt("num");
                String ostype = json.optString("ostype");
                // The elements are icon (String), num (Integer) and ostype (String), in that
                // order, and must be read by position.
                return new Object[] {icon, num, ostype};
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean tableExists(DbManager dbManager, String tableName) {
        if(dbManager != null && !TextUtils.isEmpty(tableName)) {
            try {
                // 转义单引号，避免表名破坏SQL语句
                String sql = "select count(*) from sqlite_master where type = 'table' and tbl_name = '" + tableName.replace("'", "''") + "'";
                Cursor cursor = dbManager.execQuery(sql);
                int count = 0;
                // count(*) yields a row; if none is returned, count stays 0 and the table is
                // reported as missing.
                if(cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
                cursor.close();
                return count > 0;
            } catch (Exception e) {
                // Any query failure is printed and reported as the table not existing.
                e.printStackTrace();
            }
        }
        return false;
    }

    public static SpannableStringBuilder buildNameSuffix(Context context, String extra) {
        String text;
        // Starts with a full-width colon and a space. An extra of "5" gives "： 5颗", and an empty
        // extra gives just "： ".
        if(!TextUtils.isEmpty(extra)) {
            text = "：" + " "+extra+"颗";
        } else {
            text = "：" + " ";
        }

        // Returned with no spans set, so callers can add styling.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        return builder;
    }
}
