package com.garvator.magicbean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ChatMessageListenerProxy implements ChatMessageListener {
	
	/**
	 * Every call is sent through this binder, and asBinder returns it unchanged.
	 */
	private IBinder remote;

    ChatMessageListenerProxy(IBinder remote)
    {
    	this.remote = remote;
    }
    
	@Override
	public IBinder asBinder() {
		return remote;
	}
	
	@Override
	public String getUserName() throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
        	// The interface token must go first, because the stub's enforceInterface checks it
        	// against DESCRIPTOR before reading anything else.
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            // Flags 0 makes this a two-way call: transact blocks until the other side has filled
            // reply.
            remote.transact(ChatMessageListenerStub.TRANSACTION_getUserName, data, reply, 0);
            // Rethrows an exception the other side wrote into reply; on success it consumes the
            // no-exception header, so the string that follows is read next.
            reply.readException();
            result = reply.readString();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
        return result;
	}

	@Override
	public String getSessionId() throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result;
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            remote.transact(ChatMessageListenerStub.TRANSACTION_getSessionId, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
	}
	
	@Override
	public int getUnreadCount() throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            remote.transact(ChatMessageListenerStub.TRANSACTION_getUnreadCount, data, reply, 0);
            reply.readException();
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
	}
	
	@Override
	public void onMessageReceived(String msgid) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            // Write order must match the reads in ChatMessageListenerStub.onTransact, which reads
            // msgid first.
            data.writeString(msgid);
            remote.transact(ChatMessageListenerStub.TRANSACTION_onMessageReceived, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
	}
	
	@Override
	public void onStatusChanged(String msgid, int status) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            data.writeString(msgid);
            // status follows msgid; swapping the two writes would make the stub read a string
            // where it expects an int.
            data.writeInt(status);
            remote.transact(ChatMessageListenerStub.TRANSACTION_onStatusChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
	}
	
	@Override
	public void onMessageEdited(String msgid, String body) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            data.writeString(msgid);
            data.writeString(body);
            remote.transact(ChatMessageListenerStub.TRANSACTION_onMessageEdited, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
	}
	
	@Override
	public void onSendProgress(String msgid, float progress) throws RemoteException {
		Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
        	data.writeInterfaceToken(ChatMessageListenerStub.DESCRIPTOR);
            data.writeString(msgid);
            data.writeFloat(progress);
            remote.transact(ChatMessageListenerStub.TRANSACTION_onSendProgress, data, reply, 0);
            // No result is read for callbacks, but readException still surfaces a failure raised
            // by the remote onSendProgress.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
	}

}
