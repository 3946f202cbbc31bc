/*
 * Handles the outcome of uploading one chat message's file. Success takes the first returned path,
 * asks the upload helper to copy the file for that message and tells the helper's listener.
 * Failure deletes the local file of a type 2 message and reports the error. The listener is read
 * from the helper at call time, so one set or cleared during the upload is honoured.
 */
package com.garvator.magicbean.chat.helper;

import android.text.TextUtils;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.FilePath;

import java.io.File;
import java.util.List;

/**
 * 文件上传回调
 */
class ChatFileUploadCallback implements ResultCallback {
    final ChatFileUploadHelper uploadHelper;
    final ChatMsgExtend msgExtend;

    ChatFileUploadCallback(ChatFileUploadHelper helper, ChatMsgExtend msg) {
        this.uploadHelper = helper;
        this.msgExtend = msg;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data) {
        // data must be a list of FilePath; anything else fails with a ClassCastException.
        handleUploadResult((List<FilePath>) data);
    }

    @Override
    public void onError(Throwable error) {
        // For type 2 the content is treated as a local file path, and that file is deleted on
        // failure.
        if (msgExtend.getType() == 2) {
            new File(msgExtend.getContent()).delete();
        }
        if (uploadHelper.onChatFileUploadListener != null) {
            uploadHelper.onChatFileUploadListener.onFailure(msgExtend, error);
        }
    }

    public void handleUploadResult(List<FilePath> fileResult) {
        // Only the first entry is used. A null or empty list, a null entry or an empty path ends
        // silently, with no listener call.
        if (fileResult != null && fileResult.size() > 0) {
            FilePath file = fileResult.get(0);
            if (file != null && !TextUtils.isEmpty(file.getPath())) {
                uploadHelper.onCopyFile(msgExtend, file.getPath());
                if (uploadHelper.onChatFileUploadListener != null) {
                    uploadHelper.onChatFileUploadListener.onUploadComplete(msgExtend, file.getPath());
                }
            }
        }
    }
}
