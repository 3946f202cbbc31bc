/*
 * Chooses one of nine row layouts for each chat message and builds the matching bubble holder. The
 * layout depends on the message's type and on whether the current user sent it. After the base
 * adapter binds a row, the holder gets the message and its predecessor so it can decide whether to
 * show a time header. getItemViewType and getViewHolder switch on the same view-type numbers 0..8,
 * so the two must be changed together. Messages match by reference identity unless isSameMessage
 * is overridden.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.chat.bubble.ImageBubbleItem;
import com.garvator.magicbean.chat.bubble.ImageMessageItem;
import com.garvator.magicbean.chat.bubble.SendIndicatorBubbleItem;
import com.garvator.magicbean.chat.bubble.SendTextHintItem;
import com.garvator.magicbean.chat.bubble.TextMessageItem;
import com.garvator.magicbean.chat.bubble.TextReceiveItem;
import com.garvator.magicbean.chat.bubble.TextSendItem;
import com.garvator.magicbean.chat.bubble.TimedChatItem;
import com.garvator.magicbean.chat.bubble.VoiceReceiveItem;
import com.garvator.magicbean.chat.bubble.VoiceSendItem;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.base.adapter.BaseCompareAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.session.UserManager;

public class ChatMessageAdapter<MSG extends ChatMsgExtend> extends BaseCompareAdapter<MSG> {

    /**
     * Only read by getViewHolder when it constructs holders for view types 0, 1, 2 and 8, where it
     * is passed to setShowName.
     */
    protected boolean showAvatar = true;

    /**
     * Routes the base adapter's comparison to isSameMessage, so subclasses change matching by
     * overriding that one method.
     */
    @Override
    public boolean compareEqual(Object object, Object object2) {
        return isSameMessage((MSG)object,(MSG)object2);
    }
    public ChatMessageAdapter(Context context) {
        super(context);
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }
    public boolean getShowAvatar() {
        return showAvatar;
    }

    /**
     * Must equal the number of distinct values getItemViewType returns (0 through 8), or row
     * recycling would mix layouts.
     */
    @Override
    public int getViewTypeCount() {
        return 9;
    }

    /**
     * Source type 1 gives 3 if sent by the current user, else 0; 2 gives 4 or 1; 3 gives 5 or 2; 9
     * always gives 6; 10 gives 7 or 8. Any other type falls back to the same pair as type 1.
     * Example: type 2 from another user gives view type 1, built as ImageBubbleItem.
     */
    @Override
    public int getItemViewType(int position) {
        int type = ((ChatMsgExtend) getItem(position)).getType();
        // A message counts as sent when UserManager reports its from-id as the current user.
        boolean isSendView = UserManager.getInstance().isCurrentUser(((ChatMsgExtend) getItem
                (position)).getFromId());
        switch (type){
            case 1:
                type = isSendView ? 3 : 0;
                break;
            case 2:
                type = isSendView ? 4 : 1;
                break;
            case 3:
                type = isSendView ? 5 : 2;
                break;
            case 9:
                type = 6;
                break;
            case 10:
                type = isSendView ? 7 : 8;
                break;
            default:
                type = isSendView ? 3 : 0;
                break;
        }
        return type;
    }

    @Override
    protected ItemClickView<MSG> getViewHolder(int position) {
        TimedChatItem holder ;
        // Each case must agree with the mapping in getItemViewType; a mismatch would inflate the
        // wrong bubble for a row.
        switch (getItemViewType(position)){
            case 0:
                holder = new TextReceiveItem<MSG>(context).setShowName(showAvatar);
                break;
            case 1:
                holder = new ImageBubbleItem<MSG>(context).setShowName(showAvatar);
                break;
            case 2:
                holder = new VoiceReceiveItem<MSG>(context).setShowName(showAvatar);
                break;
            case 3:
                holder = new TextSendItem<MSG>(context);
                break;
            case 4:
                holder = new ImageMessageItem<MSG>(context);
                break;
            case 5:
                holder = new VoiceSendItem<MSG>(context);
                break;
            case 6:
                holder = new TextMessageItem<MSG>(context);
                break;
            case 7:
                holder = new SendIndicatorBubbleItem<MSG>(context);
                break;
            case 8:
                holder = new SendTextHintItem<MSG>(context).setShowName(showAvatar);
                break;
            default:
                holder = new TextReceiveItem<MSG>(context);

        }
        return holder;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is expected in the view's tag; the instanceof check skips views that carry
        // none.
        View view = super.getView(position, convertView, parent);
        if(view!=null&&view.getTag() instanceof TimedChatItem){
            ((TimedChatItem<MSG>)view.getTag()).updateTimeVisibility((MSG) getItem(position), (MSG) getItem
                    (position - 1));
        }
        return view;
    }


    /**
     * Identity only: two distinct objects with identical content are treated as different
     * messages.
     */
    public boolean isSameMessage(MSG m1,MSG m2){
        return m1==m2;
    }

    /**
     * Re-binds the row that shows the message, after its status changed.
     */
    public void refreshMessage(MSG message) {
        updateItem(message);
    }

}
