/*
 * Drives a private-chat message list: it wires a ChatPlaySoundController and the adapter's
 * child-click listener to itself, and turns clicks into dialogs, deletions and a big-image viewer.
 * The constructor builds the sound controller and a per-user ChatMsgDBHelper. initListener must be
 * called afterwards so that playback and item events reach this object. Playback callbacks update
 * each message's play flag and status, both in memory and in the database. onSoundNext picks which
 * received voice message plays next, and subclasses supply reSendMessage for failed sends.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.adapter.ChatMessageAdapter;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.chat.db.ChatMsgDBHelper;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.controller.ChatPlaySoundController;
import com.garvator.magicbean.controller.ChatPlaySoundController$ChatPlaySoundControllerListener;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class ChatListHelper implements ChatPlaySoundController$ChatPlaySoundControllerListener<PrivateChatMsg> {

    Context context;

    ChatMessageAdapter<PrivateChatMsg> adapter;

    //消息发送失败，重发
    protected abstract void reSendMessage(PrivateChatMsg item);

    /**
     * Filled by showBigImage. It maps each image's index in the viewer list to its position in the
     * adapter list, so getPosition can translate back. Entries from earlier calls stay until a
     * later call overwrites them.
     */
    private HashMap<Integer, Integer> imageMap = new HashMap<Integer, Integer>();

    final String[] repeatItems = {"重发","取消"};

    /**
     * Shown only for type 1 messages; other types get messageLongItems, so a second entry exists
     * only here.
     */
    private final String[] textLongItems = {"复制","删除"};

    private final String[] messageLongItems = {"删除"};

    private ChatMsgDBHelper chatMsgDBHelper;

    ChatPlaySoundController<PrivateChatMsg> playSoundController;

    public ChatListHelper(Context context, ChatMessageAdapter adapter){
        this.context = context;
        this.adapter = adapter;
        chatMsgDBHelper = new ChatMsgDBHelper(context,UserManager.getInstance().getUserEntity().getId());
        playSoundController = new ChatPlaySoundController<PrivateChatMsg>(context);
        playSoundController.initView();
    }

    public void initListener(){
        //设置语音播放监听
        playSoundController.setOnChatPlaySoundControllerListener(this);
        playSoundController.initListener();
        adapter.setOnItemChildViewClickListener(new ChatListItemClickListener(this));
    }

    /**
     * Only type 1 messages offer copy alongside delete. The listener is set on the shared normal
     * dialog before it is shown, so clicks apply to this item.
     */
    final void doMessageLongClick(final PrivateChatMsg item) {
        String[] dialogItems = messageLongItems;
        if(item.getType() == 1) {
            dialogItems = textLongItems;
        }
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnDialogItemClickListener(new ChatMessageDialogListener(this,item));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showItemDialog(context, dialogItems);
    }

    final void doMessageDelete(PrivateChatMsg item) {
        // Deletes the row from the database by UUID using a fresh helper rather than the
        // chatMsgDBHelper field.
        new ChatMsgDBHelper(context, UserManager.getInstance().getUserEntity().getId()).deleteMsgByUUID(item.getUuid());
        int last_index = adapter.getList().indexOf(item);
        // The count is taken before removal, so last_index == count holds only when the deleted
        // message was the last row. For example, with 5 rows, deleting index 4 gives 4 == 4 and
        // broadcasts DELETE_MESSAGE, one of the actions ChatMessageHelper's receiver listens for.
        int count = adapter.getCount() - 1;
        adapter.remove(item);
        adapter.notifyDataSetChanged();
        if(last_index == count){
            context.sendBroadcast(new Intent("DELETE_MESSAGE"));
        }
        ToastUtil.show(context, "删除成功");
    }

    /**
     * 展示大图片
     *
     * @param position 点击的位置
     */
    final void showBigImage(int position) {
        // Collects only type 2 messages, in list order. If the clicked row is not an image, i ends
        // as the index of the last image before it, or -1 when none precede it. For example, rows
        // [text, image, image] clicked at 2 give i = 1 and imageMap {0→1, 1→2}.
        ArrayList<String> bigImgs = new ArrayList<String>();
        int i = 0;
        for (int index = 0; index < adapter.getList().size(); index++) {
            PrivateChatMsg privateChatEntity = adapter.getList().get(index);
            if (privateChatEntity.getType() == 2) {
                bigImgs.add(privateChatEntity.getContent());
                imageMap.put(bigImgs.size() - 1, index);
            }
            if (position == index) {
                i = bigImgs.size() - 1;
            }
        }
        ActivityNavigator.openBigImages(context, bigImgs,i);
    }

    @Override
    public void onSoundPlay(PrivateChatMsg item) {
        if (item != null) {
            // Status 7 is switched to 6 on first play and persisted, which also makes onSoundNext
            // stop at this message later.
            if (item.getStatus() == 7) {
                item.setStatus(6);
                chatMsgDBHelper.updateStatus(item.getUuid(), 6);
            }
            item.setPlaySound(true);
            adapter.updateItem(item);
        }
    }

    @Override
    public void onSoundStop(PrivateChatMsg item) {
        if (item != null) {
            item.setPlaySound(false);
            adapter.updateItem(item);
        }
    }

    @Override
    public PrivateChatMsg onSoundNext(PrivateChatMsg item) {
        // Messages sent by the current user never chain to a next one. For received messages, the
        // iterator first advances past the item, compared by identity.
        if(item != null && !UserManager.getInstance().isCurrentUser(item.getFromId())) {
            Iterator<PrivateChatMsg> iterator = adapter.getList().iterator();
            synchronized (this) {
                while (iterator.hasNext() && iterator.next() != item) ;
                // Scans forward, skipping the current user's own messages. The first received
                // message is returned only if its status is 7; otherwise the chain stops. For
                // example, [A(other), B(mine), C(other, 7)] after A returns C, but null if C has
                // status 6.
                while (iterator.hasNext()) {
                    PrivateChatMsg next = iterator.next();
                    if (UserManager.getInstance().isCurrentUser(next.getFromId())) {
                        continue;
                    }
                    if (next.getStatus() == 7) {
                        return next;
                    }
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public void onError(Throwable error) {
        try {
            // Assumes context is an Activity. Any exception from the cast, the toast or the
            // logging is caught and printed, so this callback does not throw.
            if (!((Activity) context).isFinishing()) {
                ToastUtil.showWithDuration(MyApplication.getInstance(), NetworkAPIException.formatException(error, null), 2000);
            }
            Logger.error((Exception) error);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts a viewer image index back to an adapter position using the map built by
     * showBigImage.
     */
    public int getPosition(int position){
        return imageMap.get(position);
    }

    public ChatPlaySoundController<PrivateChatMsg> getPlaySoundController(){
        return playSoundController;
    }
}
