/*
 * Click handler for the resend action sheet. The resend button sends the stored message again
 * through ChatListHelper, and any click then dismisses the shared action sheet dialog.
 */
package com.garvator.magicbean.controller.helper;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class ChatResendClickListener implements View.OnClickListener {

    final ChatListHelper listHelper;
    private PrivateChatMsg privateChatMsg;

    public ChatResendClickListener(ChatListHelper listHelper, PrivateChatMsg privateChatMsg) {
        this.listHelper = listHelper;
        this.privateChatMsg = privateChatMsg;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_repeat_send://重发
                listHelper.reSendMessage(privateChatMsg);
                break;
        }
        // This runs after the switch, so the sheet closes for any button id, including cancel,
        // which has no case.
        DialogFactoryEntityImpl.getActionSheetDialog().dismiss();
    }
}
