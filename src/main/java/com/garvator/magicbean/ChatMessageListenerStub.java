/*
 * Receiving side of the ChatMessageListener binder protocol: a subclass implements the listener
 * methods, and onTransact turns incoming parcels into calls on them, writing replies in the layout
 * ChatMessageListenerProxy reads. asInterface chooses between the local object and a proxy for a
 * given binder. DESCRIPTOR and the transaction codes are shared with the proxy, so changing any of
 * them breaks callers that send the old values.
 */
package com.garvator.magicbean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ChatMessageListenerStub extends Binder implements ChatMessageListener {

	static final String DESCRIPTOR = "com.garvator.magicbean.IChatMessageListener";
    static final int TRANSACTION_getUserName = 1;
    static final int TRANSACTION_getSessionId = 2;
    static final int TRANSACTION_getUnreadCount = 3;
    static final int TRANSACTION_onMessageReceived = 4;
    static final int TRANSACTION_onStatusChanged = 5;
    static final int TRANSACTION_onMessageEdited = 6;
    static final int TRANSACTION_onSendProgress = 7;
    
    public ChatMessageListenerStub()
    {
        // Registering this object under DESCRIPTOR lets queryLocalInterface find it, which
        // asInterface relies on to skip parceling within the same process.
        attachInterface(this, DESCRIPTOR);
    }
	
	/**
	 * A null binder gives null; a binder whose local interface is a ChatMessageListener yields
	 * that object directly, and any other binder is wrapped in a new ChatMessageListenerProxy on
	 * every call.
	 */
	public static ChatMessageListener asInterface(IBinder obj)
	{
		if (obj == null) {
            return null;
        }
		
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if ((iin!=null) && (iin instanceof ChatMessageListener)) {
            return (ChatMessageListener) iin;
        }
        
        return new ChatMessageListenerProxy(obj);
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
		switch (code) {
		// Answers the framework's descriptor query with DESCRIPTOR alone, without an exception
		// header.
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_getUserName: {
			data.enforceInterface(DESCRIPTOR);
			String result = this.getUserName();
			// The no-exception header must precede the result, because the proxy calls
			// readException before readString.
			reply.writeNoException();
			reply.writeString(result);
			return true;
		}
		case TRANSACTION_getSessionId: {
			data.enforceInterface(DESCRIPTOR);
			String result = this.getSessionId();
			reply.writeNoException();
			reply.writeString(result);
			return true;
		}
		case TRANSACTION_getUnreadCount: {
			data.enforceInterface(DESCRIPTOR);
			int result = this.getUnreadCount();
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		}
		case TRANSACTION_onMessageReceived: {
			data.enforceInterface(DESCRIPTOR);
			String msgId = data.readString();
			this.onMessageReceived(msgId);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onStatusChanged: {
			data.enforceInterface(DESCRIPTOR);
			String msgId = data.readString();
			int status = data.readInt();
			this.onStatusChanged(msgId, status);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onMessageEdited: {
			data.enforceInterface(DESCRIPTOR);
			String msgId = data.readString();
			String body = data.readString();
			this.onMessageEdited(msgId, body);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onSendProgress: {
			data.enforceInterface(DESCRIPTOR);
			String msgId = data.readString();
			float progress = data.readFloat();
			this.onSendProgress(msgId, progress);
			reply.writeNoException();
			return true;
		}
		}
		
		// Codes not handled above fall through to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
	
}
