/*
 * Connects the sound-recording controller to the chat input: whenever the base class calls
 * sendMessage, the type, image URL and content go unchanged to ChatInputHelper.send.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;

import com.garvator.magicbean.controller.ChatRecordSoundController;

class ChatInputRecordController extends ChatRecordSoundController {

    final ChatInputHelper inputHelper;

    ChatInputRecordController(ChatInputHelper inputHelper, Context context) {
        super(context);
        this.inputHelper = inputHelper;
    }

    @Override
    protected void sendMessage(int type, String urlImage, String content) {
        inputHelper.send(type, urlImage, content);
    }
}
