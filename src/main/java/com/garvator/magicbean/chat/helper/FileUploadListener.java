/*
 * Relays upload events for a group-chat file message. Progress goes to the helper's listener by
 * uuid. A finished upload replaces the message's content with the remote URL and sends it through
 * the helper. A failure sets status 3 and reports it through onStatus.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.listener.OnChatFileUploadListener;

/**
 * 群聊文件上传回调：上传完成后以文件地址发送消息
 */
class FileUploadListener implements OnChatFileUploadListener<ChatMsgExtend> {
    final SociatyMultiChatHelper helper;

    FileUploadListener(SociatyMultiChatHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onUploadProgress(ChatMsgExtend msg, float progress) {
        if (helper.getOnSociatyMultiChatHelperListener() != null) {
            helper.getOnSociatyMultiChatHelperListener().onUploadProgress(msg.getUuid(), progress);
        }
    }

    @Override
    public void onUploadComplete(ChatMsgExtend msg, String remoteUrl) {
        msg.setContent(remoteUrl);
        helper.sendMessage(msg, true);
    }

    @Override
    public void onFailure(ChatMsgExtend msg, Throwable throwable) {
        msg.setStatus(3);
        helper.onStatus(msg.getUuid(), msg.getStatus());
    }
}
