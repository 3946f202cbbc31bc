/*
 * Dispatches taps on chat message rows by action code. Avatar codes open the sender's profile, the
 * resend code shows an action sheet, the thumbnail code opens the large image, voice codes toggle
 * playback, and the long-press code opens the message menu. The message comes from
 * ChatListHelper's adapter by position, and every branch does nothing when that item is null.
 */
package com.garvator.magicbean.controller.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class ChatListItemClickListener implements ItemClickListener2 {

    final ChatListHelper listHelper;

    ChatListItemClickListener(ChatListHelper listHelper) {
        this.listHelper = listHelper;
    }

    @Override
    public void onItemClick(View v, int position, int mtype, Object obj) {
        // The item is fetched and the resend listener built on every click, even though only code
        // 30007 uses that listener.
        final PrivateChatMsg info = (PrivateChatMsg) listHelper.adapter.getItem(position);
        ChatResendClickListener reListener = new ChatResendClickListener(listHelper, info);
        switch (mtype) {
            // Codes 30005 and 30006 share one branch and pass the sender id as a string to the
            // profile screen.
            case 30005:
            case 30006:// 用户头像
                if (info != null) {
                    ActivityNavigator.openUserDetail(listHelper.context, String.valueOf(info.getFromId()));
                }
                break;
            case 30007: // 重发
                if (info != null) {
                    // The sheet's repeat button is labelled with the first entry of repeatItems.
                    // Both buttons share one listener, which dismisses the action sheet after
                    // either is clicked.
                    View layout = LayoutInflater.from(listHelper.context).inflate(2130968847, null);
                    TextView tv_repeat = (TextView) layout.findViewById(R.id.bt_repeat_send);
                    tv_repeat.setText(listHelper.repeatItems[0]);
                    tv_repeat.setOnClickListener(reListener);
                    TextView tv_cancel = (TextView) layout.findViewById(R.id.bt_cancel);
                    tv_cancel.setOnClickListener(reListener);
                    DialogFactoryEntityImpl.getActionSheetDialog().showActionSheetDialog(listHelper.context, true, layout);
                }
                break;
            case 30008:// 点击缩略图
                if (info != null) {
                    listHelper.showBigImage(position);
                }
                break;
            case 30009:
            case 30010:// 点击语音
                if (info != null) {
                    // If the message reports it is playing, a tap stops playback; otherwise the
                    // same tap starts this message.
                    if (info.isPlaySound()) {
                        listHelper.playSoundController.stopPlaying();
                    } else {
                        listHelper.playSoundController.startPlaying(info);
                    }
                }
                break;
            case 30012:// 长按消息
                if (info != null) {
                    listHelper.doMessageLongClick(info);
                }
                break;
            default:
                break;
        }
    }
}
