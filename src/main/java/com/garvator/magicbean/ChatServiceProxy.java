/*
 * Proxy that turns each ChatService2 call into a Binder transaction on one remote IBinder. Every
 * method obtains a data and a reply parcel from the pool, writes ChatServiceStub.DESCRIPTOR as the
 * interface token and then its arguments, calls transact with flags 0 so the calling thread waits
 * for the reply, and lets readException rethrow any exception the service reported. Both parcels
 * are recycled in a finally block, whether the call succeeds or throws. The no-argument calls
 * share call and the listener calls share callWithListener. The other methods build their own
 * parcels, and only getMsgNoReadCount reads a result.
 */
package com.garvator.magicbean;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of the main chat service: each method packs its arguments into a parcel in the
 * order ChatServiceStub reads them and blocks until the service replies.
 */
class ChatServiceProxy implements ChatService2 {

	/**
	 * Assigned only in the constructor; asBinder returns it, so writing this proxy into a parcel
	 * passes the remote binder itself.
	 */
	private IBinder remote;

	ChatServiceProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Sends a call without arguments or result.
	 */
	private void call(int code) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			// Flags 0 make this a two-way call: transact returns only after the service has filled
			// reply, and throws RemoteException if the remote process is gone.
			remote.transact(code, data, reply, 0);
			// Must come before any other read of reply, since the reply starts with the exception
			// status; an exception reported by the service is rethrown here.
			reply.readException();
		} finally {
			// In finally, so both parcels go back to the pool even when transact or readException
			// throws.
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Writes a listener's binder (or null) for the stub's readStrongBinder.
	 */
	private void callWithListener(int code, IInterface listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			// A null listener is sent as a null binder rather than failing here on asBinder.
			data.writeStrongBinder(listener != null ? listener.asBinder() : null);
			remote.transact(code, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void registerChatMessageListener(ChatMessageListener l) throws RemoteException {
		callWithListener(ChatServiceStub.TRANSACTION_registerChatMessageListener, l);
	}

	@Override
	public void unregisterChatMessageListener(ChatMessageListener l) throws RemoteException {
		callWithListener(ChatServiceStub.TRANSACTION_unregisterChatMessageListener, l);
	}

	@Override
	public void registerChatSessionListener(ChatSessionListener l) throws RemoteException {
		callWithListener(ChatServiceStub.TRANSACTION_registerChatSessionListener, l);
	}

	@Override
	public void unregisterChatSessionListener(ChatSessionListener l) throws RemoteException {
		callWithListener(ChatServiceStub.TRANSACTION_unregisterChatSessionListener, l);
	}

	@Override
	public void unregisterAllListener() throws RemoteException {
		call(ChatServiceStub.TRANSACTION_unregisterAllListener);
	}

	@Override
	public void removeChatSession(String sessionId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			data.writeString(sessionId);
			remote.transact(ChatServiceStub.TRANSACTION_removeChatSession, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void sendMessage(String text, String chatType, int msgtype,
			String sessionId, String mediaUrl, String thumbUrl, int reason)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			// The write order is the wire format, ints and strings interleaved; swapping two
			// writes, or changing the reader's order, shifts every later value into the wrong
			// parameter.
			data.writeString(text);
			data.writeString(chatType);
			data.writeInt(msgtype);
			data.writeString(sessionId);
			data.writeString(mediaUrl);
			data.writeString(thumbUrl);
			data.writeInt(reason);
			remote.transact(ChatServiceStub.TRANSACTION_sendMessage, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void reSendMessage(String oldMsgId, String newMsgid, String text,
			int msgtype, String sessionId, String mediaUrl, String thumbUrl,
			int reason) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			// Same fields as sendMessage without chatType, with both message ids written first.
			data.writeString(oldMsgId);
			data.writeString(newMsgid);
			data.writeString(text);
			data.writeInt(msgtype);
			data.writeString(sessionId);
			data.writeString(mediaUrl);
			data.writeString(thumbUrl);
			data.writeInt(reason);
			remote.transact(ChatServiceStub.TRANSACTION_reSendMessage, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onLogin() throws RemoteException {
		call(ChatServiceStub.TRANSACTION_onLogin);
	}

	@Override
	public void onLogout() throws RemoteException {
		call(ChatServiceStub.TRANSACTION_onLogout);
	}

	@Override
	public void upCurrentUserName(String userName) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			data.writeString(userName);
			remote.transact(ChatServiceStub.TRANSACTION_upCurrentUserName, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public int getMsgNoReadCount() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		int result;
		try {
			data.writeInterfaceToken(ChatServiceStub.DESCRIPTOR);
			remote.transact(ChatServiceStub.TRANSACTION_getMsgNoReadCount, data, reply, 0);
			reply.readException();
			// The int follows the exception header, so it is read only after readException has
			// returned without throwing.
			result = reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

}
