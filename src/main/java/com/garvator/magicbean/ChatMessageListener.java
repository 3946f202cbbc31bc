package com.garvator.magicbean;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 聊天消息监听器
 */
public interface ChatMessageListener extends IInterface {

	/**
	 * 获取用户名
	 */
	String getUserName() throws RemoteException;

	/**
	 * 获取session id
	 */
	String getSessionId() throws RemoteException;
	
	/**
	 * 获取未读消息数量
	 */
	int getUnreadCount() throws RemoteException;
	
	/**
	 * 收到新消息
	 * @param msgid 消息id
	 */
	void onMessageReceived(String msgid) throws RemoteException;

	/**
	 * 消息状态变化
	 * @param msgid 消息id
	 */
	void onStatusChanged(String msgid, int status) throws RemoteException;

	/**
	 * 编辑了消息
	 * @param msgid 消息id
	 */
	void onMessageEdited(String msgid, String body) throws RemoteException;

	/**
	 * 消息上传进度改变
	 * @param msgid 消息id
	 * @param progress 进度值
	 */
	void onSendProgress(String msgid, float progress) throws RemoteException;

}
