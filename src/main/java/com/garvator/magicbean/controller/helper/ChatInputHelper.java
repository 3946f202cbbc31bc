/*
 * Dispatches clicks from the chat input area by view id. Recording ids go to a record controller
 * built in the constructor, the album id opens the image picker, and the send id passes the text
 * to the subclass's send.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.controller.ChatRecordSoundController;

public abstract class ChatInputHelper {
    private Context context;
    private ChatRecordSoundController recordSoundController;

    public ChatInputHelper(Context context){
        this.context = context;
        this.recordSoundController = new ChatInputRecordController(this, context);
    }

    /**
     * 输入区域的点击事件（录音、相册、发送）
     */
    public void onChildViewClick(View itemView, int viewId, Object data) {
        // Ids not listed here are ignored; 30000 to 30003 are all passed on with their viewId.
        switch (viewId) {
            //录音相关
            case 30000:
            case 30001:
            case 30002:
            case 30003:
                recordSoundController.onChildViewClick(itemView, viewId, data);
                break;
            case 30004: {//相册
                // Request code 4 identifies this picker's result, and context must be an Activity
                // for the cast to succeed.
                Intent intent = new Intent(context, ChooseImgsActivity.class);
                ((Activity)context).startActivityForResult(intent, 4);
                break;
            }
            case 30011: {//发送文字信息
                // The text is sent as type 1 with no extra data.
                String text = (String) data;
                //发送消息
                send(1, text, null);
                break;
            }
        }
    }

    /**
     * 发送消息
     */
    protected abstract void send(int type, String content, String data);
}
