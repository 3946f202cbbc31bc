/*
 * Server side of the chat service protocol: onTransact checks the interface token, unpacks the
 * arguments, invokes the matching method a subclass implements, and writes a no-exception header
 * plus any result. Listener arguments arrive as binders and are turned back into
 * ChatMessageListener or ChatSessionListener objects through their stubs' asInterface, so the
 * service can call back into the client. asInterface here does the lookup for clients, returning
 * the local service or a ChatServiceProxy.
 */
package com.garvator.magicbean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ChatServiceStub extends Binder implements ChatService2 {

	static final String DESCRIPTOR = "com.garvator.magicbean.IChatService";
	/**
	 * Codes 1 to 12 are the wire identifiers shared with the sending side; reordering the
	 * interface methods is harmless, but renumbering these breaks callers that use the old
	 * numbers.
	 */
	static final int
		TRANSACTION_registerChatMessageListener = 1,
		TRANSACTION_unregisterChatMessageListener = 2,
		TRANSACTION_registerChatSessionListener = 3,
		TRANSACTION_unregisterChatSessionListener = 4,
		TRANSACTION_unregisterAllListener = 5,
		TRANSACTION_removeChatSession = 6,
		TRANSACTION_sendMessage = 7,
		TRANSACTION_reSendMessage = 8,
		TRANSACTION_onLogin = 9,
		TRANSACTION_onLogout = 10,
		TRANSACTION_upCurrentUserName = 11,
		TRANSACTION_getMsgNoReadCount = 12;

	public ChatServiceStub()
	{
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Returns null for a null binder, the local service when queryLocalInterface finds one
	 * attached under DESCRIPTOR, and otherwise a new ChatServiceProxy around the binder.
	 */
	public static ChatService2 asInterface(IBinder obj)
	{
		if (obj == null) {
            return null;
        }
		
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if ((iin!=null) && (iin instanceof ChatService2)) {
            return (ChatService2) iin;
        }
        
        return new ChatServiceProxy(obj);
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_registerChatMessageListener: {
			data.enforceInterface(DESCRIPTOR);
			// A listener from another process arrives as a new ChatMessageListenerProxy wrapping
			// the binder its asBinder returns; one from this process arrives as the original
			// object, and a null binder gives a null listener.
			ChatMessageListener listener = (ChatMessageListenerStub.asInterface(data.readStrongBinder()));
			this.registerChatMessageListener(listener);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_unregisterChatMessageListener: {
			data.enforceInterface(DESCRIPTOR);
			// Same conversion as registration, so the object passed to unregister need not be the
			// same instance that an earlier register received.
			ChatMessageListener listener = (ChatMessageListenerStub.asInterface(data.readStrongBinder()));
			this.unregisterChatMessageListener(listener);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_registerChatSessionListener: {
			data.enforceInterface(DESCRIPTOR);
			ChatSessionListener listener = (ChatSessionListenerStub.asInterface(data.readStrongBinder()));
			this.registerChatSessionListener(listener);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_unregisterChatSessionListener: {
			data.enforceInterface(DESCRIPTOR);
			ChatSessionListener listener = (ChatSessionListenerStub.asInterface(data.readStrongBinder()));
			this.unregisterChatSessionListener(listener);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_unregisterAllListener: {
			data.enforceInterface(DESCRIPTOR);
			this.unregisterAllListener();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_removeChatSession: {
			data.enforceInterface(DESCRIPTOR);
			String sessionId = data.readString();
			this.removeChatSession(sessionId);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_sendMessage: {
			data.enforceInterface(DESCRIPTOR);
			// Seven fields are read in the interface's parameter order, text, chatType, msgType,
			// sessionId, mediaUrl, thumbUrl, reason; the sender must write them with exactly this
			// sequence and these types.
			String text = data.readString();
			String chatType = data.readString();
			int msgType = data.readInt();
			String sessionId = data.readString();
			String mediaUrl = data.readString();
			String thumbUrl = data.readString();
			int reason = data.readInt();
			this.sendMessage(text, chatType, msgType, sessionId, mediaUrl, thumbUrl, reason);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_reSendMessage: {
			data.enforceInterface(DESCRIPTOR);
			// Eight fields with the two message ids first; after them the layout matches
			// sendMessage.
			String oldMsgId = data.readString();
			String newMsgId = data.readString();
			String text = data.readString();
			int msgType = data.readInt();
			String sessionId = data.readString();
			String mediaUrl = data.readString();
			String thumbUrl = data.readString();
			int reason = data.readInt();
			this.reSendMessage(oldMsgId, newMsgId, text, msgType, sessionId, mediaUrl, thumbUrl, reason);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onLogin: {
			data.enforceInterface(DESCRIPTOR);
			this.onLogin();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onLogout: {
			data.enforceInterface(DESCRIPTOR);
			this.onLogout();
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_upCurrentUserName: {
			data.enforceInterface(DESCRIPTOR);
			String userName = data.readString();
			this.upCurrentUserName(userName);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_getMsgNoReadCount: {
			data.enforceInterface(DESCRIPTOR);
			int result = this.getMsgNoReadCount();
			reply.writeNoException();
			// The only call here that returns data; the count goes after the no-exception header.
			reply.writeInt(result);
			return true;
		}
		}
		
		return super.onTransact(code, data, reply, flags);
	}
	
	
}
