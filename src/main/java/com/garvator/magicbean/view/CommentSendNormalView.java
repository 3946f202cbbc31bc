/*
 * Reply form for answering an existing comment. It reuses the shared comment-send view with the
 * tag hints hidden, stores the game id, the comment being answered and a callback, then sends the
 * trimmed input together with that comment's uid, text and id.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * ClassName:CommentSendNormalView
 * Description:评论回复页面
 */
public class CommentSendNormalView extends BaseCommentSendView {
    /**
     * 子评论实例
     */
    protected ReplyComment sonCommentEntity;

    public CommentSendNormalView(Context context) {
        super(context);
    }

    public CommentSendNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 隐藏标签提示并调整输入框上边距
     */
    @Override
    protected void initView() {
        // This shifts the input down by 16dp because the tag row above it is gone.
        super.initView();
        tips_layout.setVisibility(GONE);
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) edit.getLayoutParams();
        relativeParams.topMargin = DensityUtil.dpToPx(16.0F, getContext());
        edit.setLayoutParams(relativeParams);
    }

    /**
     * These fields must be set before super.update() runs and before send(), which reads
     * sonCommentEntity without a null check.
     */
    public void update(String gameId, ReplyComment sonCommentEntity, SonCommentCallback sonCommentCallback) {
        this.gameId = gameId;
        this.sonCommentEntity = sonCommentEntity;
        this.sonCommentCallback = sonCommentCallback;
        super.update();
    }

    @Override
    protected void send() {
        NetworkAPIFactoryImpl.getNewGameAPI().doComment(gameId, sonCommentEntity.getUid(), sonCommentEntity.getText(), editStr.toString().trim(), sonCommentEntity.getId(), new CommentSendCallback2(this));
    }
}
