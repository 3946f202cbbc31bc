/*
 * Turns upload callbacks for outgoing file messages into binder updates. Progress is passed to the
 * conversation's listener. On success the message content becomes the remote URL, the message is
 * sent, and its status and content are stored and reported. On failure status 3 is set and
 * reported through the binder's onStatus.
 */
package com.garvator.magicbean.chat.service;

import android.os.RemoteException;

import com.garvator.magicbean.ChatMessageListener;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.listener.OnChatFileUploadListener;

/**
 * Implements the raw interface, so each callback receives ChatMsgExtend and casts it to
 * PrivateChatMsg. Any other subtype would throw ClassCastException.
 */
class FileUploadCallback implements OnChatFileUploadListener {

    final ChatServiceBinderAIDL service;

    FileUploadCallback(ChatServiceBinderAIDL service) {
        this.service = service;
    }

    @Override
    public void onFailure(ChatMsgExtend t, Throwable throwable) {
        onUploadFailed((PrivateChatMsg) t, throwable);
    }

    @Override
    public void onUploadComplete(ChatMsgExtend t, String s) {
        onUploadSucceeded((PrivateChatMsg) t, s);
    }

    @Override
    public void onUploadProgress(ChatMsgExtend t, float v) {
        updateUploadProgress((PrivateChatMsg) t, v);
    }

    public void updateUploadProgress(PrivateChatMsg chatMsg, float progress) {
        // Progress looks the listener up by getSessionid, like the other callbacks.
        ChatMessageListener listener = service.findChatMessageListener(chatMsg.getSessionid());
        if (listener != null) {
            try {
                listener.onSendProgress(chatMsg.getUuid(), progress);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void onUploadSucceeded(PrivateChatMsg chatMsg, String content) {
        // The listener is looked up before the send. Content is then replaced with the uploaded
        // URL so that the URL is what gets sent and stored.
        ChatMessageListener listener = service.findChatMessageListener(chatMsg.getSessionid());
        chatMsg.setContent(content);
        if (service.chatHelper.sendMessage(chatMsg))
            chatMsg.setStatus(6);
        else
            chatMsg.setStatus(5);
        service.chatMsgHelper.updateStatus(chatMsg.getUuid(), chatMsg.getStatus());
        service.chatMsgHelper.updateContent(chatMsg.getUuid(), content);
        if (listener != null) {
            try {
                // The edit is reported before the status, so the listener sees the remote URL
                // first. Unlike onUploadFailed, this path does not go through onStatus.
                listener.onMessageEdited(chatMsg.getUuid(), content);
                listener.onStatusChanged(chatMsg.getUuid(), chatMsg.getStatus());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void onUploadFailed(PrivateChatMsg chatMsg, Throwable throwable) {
        // Going through onStatus updates the database, the session and the conversation listener.
        chatMsg.setStatus(3);
        service.onStatus(chatMsg);
    }

}
