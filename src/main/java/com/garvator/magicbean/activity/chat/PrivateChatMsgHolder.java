/*
 * Binds one private chat message into a right-aligned bubble row. The message text is turned into
 * emoji spans once and stored back on the message, so rebinding a recycled row reuses the spans.
 * The status icon comes from a TextPair that the owning adapter's activity keeps per position; if
 * none is stored yet, one is looked up. Taps on the status icon go out through dispatchEvent.
 */
package com.garvator.magicbean.activity.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.bubble.TimedChatItem;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.model.TextPair;
import com.garvator.magicbean.util.EmojiUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class PrivateChatMsgHolder extends TimedChatItem<PrivateChatMsg> {

    /**
     * Owning adapter, used only to reach its activity's per-position map and its getSystemMessage
     * lookup.
     */
    final SystemMsgAdapter parent;

    @ViewInject(R.id.message_right_text)
    protected TextView contentText;

    @ViewInject(R.id.holder_status)
    protected View statusIcon;

    @ViewInject(R.id.holder_spin)
    protected View progressView;

    @ViewInject(R.id.holder_resend)
    protected View resendView;

    public PrivateChatMsgHolder(SystemMsgAdapter parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_message_right;
    }

    @Override
    protected void bindData(PrivateChatMsg data) {
        super.bindData(data);
        if (data != null) {
            // the parsed emoji text is cached on the message
            SpannableStringBuilder content = data.getCacheContent();
            if (content == null) {
                // Runs only on the first bind of a given message; later binds take the cached
                // builder from the message.
                content = EmojiUtils.buildEmojiText(getView().getContext(), data.getContent(), SystemMsgActivity.faceBounds, 0);
                data.setCacheContent(content);
            }
            contentText.setText(content);
            // The map is keyed by this row's position and filled lazily; a stored null counts as
            // missing, so a lookup that gave null is tried again on the next bind.
            if (!parent.activity.map.containsKey(position) || parent.activity.map.get(position) == null){
                TextPair textPair= parent.activity.getSystemMessage(data.getData());
                parent.activity.map.put(position,textPair);
            }
            // The row shows as ready only when the pair exists and its first value is "0". A
            // missing pair, or a first value such as "1", shows the spinner, the resend view and
            // the new-message icon.
            if (parent.activity.map.get(position)==null || !String.valueOf(0).equals(((TextPair) parent.activity.map.get(position)).getFirst())) {
                progressView.setVisibility(View.VISIBLE);
                resendView.setVisibility(View.VISIBLE);
                statusIcon.setBackgroundResource(R.drawable.message_right_newx);
            }else{
                progressView.setVisibility(View.GONE);
                resendView.setVisibility(View.GONE);
                statusIcon.setBackgroundResource(R.drawable.message_right_ready);
            }
        }
    }

    @Event(value = {R.id.holder_status})
    private void onClick(View v) {
        // Forwards the status-icon tap to the adapter's listeners under event code 99, leaving the
        // handling to them.
        dispatchEvent(v, 99);
    }

}
