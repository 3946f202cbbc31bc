/*
 * Callbacks for the upload of a chat message's file: progress, the remote URL once it completes,
 * or the failure.
 */
package com.garvator.magicbean.chat.listener;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;

public interface OnChatFileUploadListener<T extends ChatMsgExtend> {

    void onUploadProgress(T msg, float progress);

    void onUploadComplete(T msg, String remoteUrl);

    void onFailure(T msg, Throwable throwable);
}
