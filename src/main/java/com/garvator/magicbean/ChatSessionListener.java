/*
 * Callbacks reporting that the set of chat sessions changed or one session was removed.
 */
package com.garvator.magicbean;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 聊天会话监听器
 */
public interface ChatSessionListener extends IInterface {

	void onSessionsChanged() throws RemoteException;
	
	void onSessionRemoved(String sessionId) throws RemoteException;
	
}
