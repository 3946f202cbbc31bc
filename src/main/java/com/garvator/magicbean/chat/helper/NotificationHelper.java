/*
 * Shows a system notification for chat messages that arrive while the app is not in the
 * foreground. isBackground decides this by looking up the app's own process among the running
 * processes. onChatMessage skips type 7 and builds an intent to NotificationHandleActivity
 * carrying the message type. notificationMessage wraps that intent into an auto-cancelling
 * notification.
 */
package com.garvator.magicbean.chat.helper;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.NotificationHandleActivity;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;

import java.util.Iterator;
import java.util.List;

public class NotificationHelper {
	private Context context;

	public NotificationHelper(Context context) {
		this.context = context;
	}

	/**
	 * 应用是否在后台运行
	 */
	public static boolean isBackground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> servicesList = am.getRunningAppProcesses();
		Iterator<RunningAppProcessInfo> l = servicesList.iterator();
		while (l.hasNext()) {
			RunningAppProcessInfo si = l.next();
			// Only the process named like the package counts. Foreground importance means not
			// background; any other importance, or no matching process, counts as background.
			if (si.processName.equals(context.getPackageName())) {
				if (si.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return false;
				} else {
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * 展示通知
	 *
	 * @param id      通知ID
	 * @param ticker  滚动提示文字
	 * @param title   标题
	 * @param content 内容
	 * @param intent  点击通知时启动的Intent
	 */
	@SuppressWarnings("deprecation")
	private void notificationMessage(long id, CharSequence ticker,
			CharSequence title, CharSequence content, Intent intent) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context);
		PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
		builder.setContentTitle(title);
		builder.setContentText(content);
		builder.setSmallIcon(R.drawable.ic_launcher);
		builder.setContentIntent(pi);
		builder.setTicker(ticker);
		Notification n = builder.getNotification();
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		n.flags |= Notification.FLAG_AUTO_CANCEL;
		nm.notify((int) id, n);
	}

	/**
	 * 处理服务器发送的私聊消息
	 *
	 * @param privateChatMsg
	 */
	public void onChatMessage(PrivateChatMsg privateChatMsg) {
		if (isBackground(context)) {
			if (privateChatMsg.getType() == 7) {
				return;
			}
			try {
				Intent intent = new Intent(context,
						NotificationHandleActivity.class);
				intent.setAction(Intent.ACTION_MAIN);
				intent.putExtra("PUSH_IM_MESSAGE", true);
				intent.putExtra("PUSH_IM_MESSAGE_TYPE", privateChatMsg.getType());
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				// The id is always 0, so each new message replaces the previous notification
				// instead of adding one. The text is fixed and does not include the message
				// itself.
				notificationMessage(0, context.getString(R.string.app_name),
						context.getString(R.string.app_name), "您有新的消息!", intent);
			} catch (Exception e1) {
				// Failures while building the notification are printed and swallowed.
				e1.printStackTrace();
			}
		}
	}
}
