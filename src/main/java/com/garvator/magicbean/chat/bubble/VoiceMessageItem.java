/*
 * Base class for voice bubbles. The message data holds the clip length in seconds, which is shown
 * as text and also sets the bubble width. The message's play flag drives a looping frame animation
 * on the play icon. onInitView takes that animation from the icon background, so voice_play's
 * background must be an AnimationDrawable.
 */
package com.garvator.magicbean.chat.bubble;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.DensityUtil;

import org.xutils.view.annotation.ViewInject;

public abstract class VoiceMessageItem<MSG extends ChatMsgExtend> extends AvatarChatItem<MSG> {

    @ViewInject(R.id.voice_content)
    protected RelativeLayout bubbleLayout;

    @ViewInject(R.id.voice_play)
    private ImageView playIcon;
    @ViewInject(R.id.voice_time)
    protected TextView durationView;

    /**
     * Also read by the click listeners, which pass it along with events 30009 and 30010.
     */
    protected AnimationDrawable animation;

    public VoiceMessageItem(Context context) {
        super(context);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        animation = (AnimationDrawable)playIcon.getBackground();
        animation.setOneShot(false);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
    }

    @Override
    protected void bindData(MSG data) {
        super.bindData(data);
        // Any failure, such as non-numeric or null data, is caught and skips the remaining steps,
        // including the long-press listener.
        try {
            if(durationView != null) {
                durationView.setText(data.getData());
            }
            //基本长度
             int baseWidth= DensityUtil.dp2px(60,view.getContext());
            //60秒对应的浮动长度
            int widthMax=DensityUtil.dp2px(180,view.getContext());
            //浮动长度
            int dif=Integer.parseInt(data.getData())*(widthMax/60);
            //计算得到长度
            int wit=baseWidth+dif;
            //高度
            int hig=DensityUtil.dp2px(40,view.getContext());
            // Example at 2x density: the 60dp base is 120px and 180dp is 360px. Each second then
            // adds 360/60 = 6px, so a 10-second clip is 120 + 60 = 180px wide.
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)bubbleLayout.getLayoutParams();
            params.height=hig;
            params.width=wit;
            bubbleLayout.setLayoutParams(params);

            // Each bind syncs the animation to the flag. It starts the animation if the clip
            // should play and is idle; otherwise it rewinds to the first frame and stops, so the
            // icon shows its resting image.
            if(data.isPlaySound()) {
                if (!animation.isRunning()) {
                    animation.start();
                }
            } else if(animation.isRunning()) {
                animation.selectDrawable(0);
                animation.stop();
            }
            setLongClickListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setLongClickListener() {
        bubbleLayout.setOnLongClickListener(new VoiceLongClickListener(VoiceMessageItem.this));
    }
}
