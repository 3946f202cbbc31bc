/*
 * Shows one MessageItem notice with avatar, nickname and time, plus either emoji text (type "1")
 * or an image (type "2"). Taps on the avatar and on the image area are dispatched with separate
 * event codes.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.MessageItem;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class NoticeViewHolder extends ItemClickView<MessageItem>{

    final NoticeAdapter adapter;

    @ViewInject(R.id.item_notice_iv_avatar)private RoundImageView avatar;
    @ViewInject(R.id.item_notice_tv_title)private TextView titleText;
    @ViewInject(R.id.item_notice_tv_subtitle)private TextView subtitleText;
    @ViewInject(R.id.item_notice_iv_image)private ImageView iconImage;
    @ViewInject(R.id.item_notice_info_text)private TextView infoText;

    /**
     * Emoji bounds sized from R.dimen.size_14, built on the first type "1" bind and reused
     * afterwards.
     */
    private Rect iconRect;

    public NoticeViewHolder(NoticeAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_item_notice_layout;
    }

    @Override
    protected void bindData(MessageItem item) {
        // A null item leaves the row exactly as the previous bind left it.
        if(item!=null){
            ImageDisplay.display(avatar, item.getIcon());
            titleText.setText(item.getNickname());
            if("1".equals(item.getType())){
                if(iconRect==null){
                    int size=(int)this.getView().getResources().getDimension(R.dimen.size_14);
                    iconRect=new Rect(0,0,size,size);
                }
                subtitleText.setText(EmojiUtils.buildEmojiText(this.getView().getContext(), item.getContent(), iconRect, 1));
                subtitleText.setVisibility(View.VISIBLE);
                iconImage.setVisibility(View.GONE);
            }else if("2".equals(item.getType())){
                subtitleText.setVisibility(View.GONE);
                iconImage.setVisibility(View.VISIBLE);
            }
            infoText.setText(item.getTime());
        }
    }

    @Event(value = {R.id.item_notice_iv_avatar,R.id.item_notice_iv_image_layout})
    private void onClick(View view) {
        switch (view.getId()) {
            // Avatar taps use code 10001 and taps on the image layout use 10018; any other id
            // sends no event.
            case R.id.item_notice_iv_avatar://头像
                dispatchEvent(view, 10001);
                break;
            case R.id.item_notice_iv_image_layout:
                dispatchEvent(view, 10018);
                break;
        }
    }
}
