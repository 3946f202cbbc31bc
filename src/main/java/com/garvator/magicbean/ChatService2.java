package com.garvator.magicbean;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 主service的interface
 */
public interface ChatService2 extends IInterface {

	/**
	 * 添加消息监听器
	 */
	public void registerChatMessageListener(ChatMessageListener l)
			throws RemoteException;

	/**
	 * 删除消息监听器
	 */
	public void unregisterChatMessageListener(ChatMessageListener l)
			throws RemoteException;

	/**
	 * 添加会话监听器
	 */
	public void registerChatSessionListener(ChatSessionListener l)
			throws RemoteException;

	/**
	 * 删除会话监听器
	 */
	public void unregisterChatSessionListener(ChatSessionListener l)
			throws RemoteException;

	/**
	 * 删除所有的监听
	 */
	public void unregisterAllListener() throws RemoteException;

	/**
	 * 删除某个会话
	 */
	public void removeChatSession(String sessionId) throws RemoteException;

	/**
	 * 发送消息
	 * @param chatType 会话的类型
	 * @param msgtype 消息的类型
	 * @param mediaUrl 多媒体文件路径
	 * @param thumbUrl 缩略图文件路径
	 */
	public void sendMessage(String text, String chatType, int msgtype,
			String sessionId, String mediaUrl, String thumbUrl, int reason)
			throws RemoteException;

	/**
	 * 重发消息
	 * @param oldMsgId 消息id
	 * @param newMsgid 使用新id
	 * @param msgtype 消息的类型
	 * @param mediaUrl 多媒体文件路径
	 * @param thumbUrl 缩略图文件路径
	 */
	public void reSendMessage(String oldMsgId, String newMsgid, String text,
			int msgtype, String sessionId, String mediaUrl, String thumbUrl,
			int reason) throws RemoteException;

	/**
	 * 登录
	 */
	public void onLogin() throws RemoteException;

	/**
	 * 注销
	 */
	public void onLogout() throws RemoteException;

	/**
	 * 切换账号
	 */
	public void upCurrentUserName(String userName) throws RemoteException;

	/**
	 * 获取未读消息数
	 */
	public int getMsgNoReadCount() throws RemoteException;
	
}
