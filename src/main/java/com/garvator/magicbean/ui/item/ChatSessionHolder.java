/*
 * Binds one ChatSession to a conversation list row: title, latest message text with emoji, time,
 * mute icon, unread badge, avatar and pinned background. bindData reads the session's
 * PrivateChatMsg for status, content and time, and falls back to defaults when there is none. It
 * then updates each view and calls updateUnreadBadge, which switches the badge between a numbered
 * pill and a small dot. The avatarBounds rectangle is built on the first bind and reused for every
 * later bind of this holder.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.common.navigation.TimeFormatter;
import com.garvator.magicbean.config.ApiKeys;
import com.garvator.magicbean.config.ChatUrls;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.util.AppUtil;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.UrlSigner;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

public class ChatSessionHolder extends ItemClickView<ChatSession> {
    @ViewInject(R.id.portrait)
    private RoundImageView avatarView;
    @ViewInject(R.id.tvUnReadMsg)
    private TextView unreadBadge;
    @ViewInject(R.id.title)
    private TextView titleView;
    @ViewInject(R.id.content)
    private TextView contentView;
    @ViewInject(R.id.time)
    private TextView timeView;
    @ViewInject(R.id.iv_mute)
    private ImageView muteIcon;
    @ViewInject(R.id.rl_item)
    private View rowBackground;
    /**
     * Size of each emoji image drawn in the content text. It is set from the
     * session_text_view_height dimension on the first bind and then reused, so it is read only
     * once per holder.
     */
    private Rect avatarBounds = null;

    public ChatSessionHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    protected void bindData(ChatSession chatSession) {
        if(chatSession != null) {
            // 获取私聊状态
            PrivateChatMsg privateChatMsg = chatSession.getPrivateChatMsg();
            // Defaults for a session with no private message: status 6 (not 3 or 5, so the mute
            // icon is hidden), time 0 (so the time view is hidden) and empty content.
            int status = 6;
            long newTime = 0;
            String newContent = "";
            if (privateChatMsg != null) {
                status = privateChatMsg.getStatus();
                newContent = privateChatMsg.getContent();
                newTime = privateChatMsg.getTime();
            }
            // Statuses 3 and 5 show the mute icon; any other status, including the default 6,
            // hides it.
            if (status == 3 || status == 5) {
                muteIcon.setVisibility(View.VISIBLE);
            } else {
                muteIcon.setVisibility(View.GONE);
            }

            titleView.setText(chatSession.getName());
            if (avatarBounds == null) {
                int size = (int) (getView().getResources().getDimension(R.dimen.session_text_view_height));
                avatarBounds = new Rect(0, 0, size, size);
            }
            contentView.setText(EmojiUtils.buildEmojiText(getView().getContext(), newContent, avatarBounds, 0));
            // A time of 0 or less, such as the default when there is no message, hides the time
            // view instead of formatting it.
            if (newTime > 0) {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(TimeFormatter.formatTime(newTime, false));
            } else {
                timeView.setVisibility(View.GONE);
            }
            updateUnreadBadge(chatSession);
            if (avatarView != null) {
                // The session whose id equals ApiKeys.uuidVariant6 gets a bundled image instead of
                // a network avatar.
                if (ApiKeys.uuidVariant6.equals(chatSession.getSessionid())) {
                    avatarView.setImageResource(R.mipmap.ic_xiaodou);
                } else {
                    // The avatar URL base depends on session type: the user headpic endpoint by
                    // default, and the chat headpic endpoint for types that AppUtil.isPrivateType
                    // accepts. UrlSigner then adds the session id.
                    String url = UserUrls.headpic;
                    if (AppUtil.isPrivateType(chatSession.getType())) {
                        url = ChatUrls.headpic;
                    }
                    url = UrlSigner.buildUrlWithId(url,chatSession.getSessionid());
                    ImageDisplay.displayWithDefaultPlaceholder(avatarView, url);
                }
            }
            // A top value of 1 marks a pinned session and gets the alternate selector background;
            // any other value uses the normal one.
            if (chatSession.getTop() == 1) {
                rowBackground.setBackgroundResource(R.drawable.listview_selector2);
            } else {
                rowBackground.setBackgroundResource(R.drawable.listview_selector);
            }
        }
    }

    /**
     * The badge is visible only when noreads is above 0. With disturb == 0 it shows a count pill
     * capped at "99+": 7 gives "7" and 150 gives "99+". With any other disturb value it is an 8dp
     * dot with no text. Both branches rewrite size and margins because an earlier bind may have
     * left the other shape. The cast requires the badge's parent to be a RelativeLayout.
     */
    private void updateUnreadBadge(ChatSession ses) {
        unreadBadge.setVisibility(ses.getNoreads() > 0 ? View.VISIBLE : View.GONE);
        if (ses.getNoreads() > 0 && ses.getDisturb() == 0) {
            if(ses.getNoreads() <= 99) {
                unreadBadge.setText(ses.getNoreads()+"");
            } else {
                unreadBadge.setText("99+");
            }
            RelativeLayout.LayoutParams LayoutParams = (RelativeLayout.LayoutParams)unreadBadge.getLayoutParams();
            LayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            // Pill shape: width wraps the text, height is fixed at 16dp, offset 30dp from the left
            // and 10dp from the top.
            LayoutParams.height = DensityUtil.dip2px(16, getView().getContext());
            LayoutParams.setMargins(DensityUtil.dip2px(30, getView().getContext()), DensityUtil.dip2px(10,getView().getContext()), 0 , 0);
            unreadBadge.setLayoutParams(LayoutParams);
            unreadBadge.setBackgroundResource(R.drawable.unread_count_bg);
        } else {
            // This branch also runs when noreads is 0. The dot styling is then applied to a badge
            // that is already GONE.
            unreadBadge.setText("");
            unreadBadge.setBackgroundResource(R.mipmap.dot_hint);
            RelativeLayout.LayoutParams LayoutParams = (RelativeLayout.LayoutParams)unreadBadge.getLayoutParams();
            // Dot shape: a square 8dp wide and high, offset 32dp from the left and 16dp from the
            // top.
            LayoutParams.width = DensityUtil.dip2px(8, getView().getContext());
            LayoutParams.height = LayoutParams.width;
            LayoutParams.setMargins(DensityUtil.dip2px(32,getView().getContext()), DensityUtil.dip2px(16,getView().getContext()), 0, 0);
            unreadBadge.setLayoutParams(LayoutParams);
        }
    }

}
