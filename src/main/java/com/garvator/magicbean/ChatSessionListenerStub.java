/*
 * Receiving side of the session listener protocol: onTransact checks the token, reads any
 * arguments and calls the subclass's onSessionRemoved or onSessionsChanged, while asInterface
 * returns the local listener or a ChatSessionListenerProxy for a binder.
 */
package com.garvator.magicbean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ChatSessionListenerStub extends Binder implements ChatSessionListener {

	public static final String DESCRIPTOR = "com.garvator.magicbean.IChatSessionListener";
    /**
     * These codes do not follow declaration order: removal is 1 and change is 2, and the sending
     * side must use the same numbers.
     */
    static final int TRANSACTION_onSessionRemoved = 1;
    static final int TRANSACTION_onSessionsChanged = 2;

    public ChatSessionListenerStub()
    {
        attachInterface(this, DESCRIPTOR);
    }

    public static ChatSessionListener asInterface(IBinder obj)
	{
		// A null binder gives null, which ChatServiceStub then passes straight to register or
		// unregister.
		if (obj == null) {
            return null;
        }
		
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if ((iin!=null) && (iin instanceof ChatSessionListener)) {
            return (ChatSessionListener) iin;
        }
        
        return new ChatSessionListenerProxy(obj);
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
		case TRANSACTION_onSessionRemoved: {
			data.enforceInterface(DESCRIPTOR);
			String sessionId = data.readString();
			this.onSessionRemoved(sessionId);
			reply.writeNoException();
			return true;
		}
		case TRANSACTION_onSessionsChanged: {
			data.enforceInterface(DESCRIPTOR);
			this.onSessionsChanged();
			reply.writeNoException();
			return true;
		}
		}
		
		return super.onTransact(code, data, reply, flags);
    }
	
}
