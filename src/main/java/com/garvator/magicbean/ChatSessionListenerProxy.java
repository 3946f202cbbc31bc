/*
 * Proxy for ChatSessionListener: both callbacks run as blocking Binder transactions on the remote
 * binder, headed by ChatSessionListenerStub.DESCRIPTOR, with parcels recycled in finally and
 * remote exceptions rethrown by readException.
 */
package com.garvator.magicbean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of the session listener: each method packs its arguments into a parcel and blocks
 * until the remote stub replies.
 */
class ChatSessionListenerProxy implements ChatSessionListener {

	private IBinder remote;

	ChatSessionListenerProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onSessionsChanged() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatSessionListenerStub.DESCRIPTOR);
			remote.transact(ChatSessionListenerStub.TRANSACTION_onSessionsChanged, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onSessionRemoved(String sessionId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatSessionListenerStub.DESCRIPTOR);
			// The session id is the only argument; a null id is written as a null string rather
			// than rejected.
			data.writeString(sessionId);
			remote.transact(ChatSessionListenerStub.TRANSACTION_onSessionRemoved, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

}
