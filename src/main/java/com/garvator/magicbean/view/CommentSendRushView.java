/*
 * Comment form for a game. It shows selectable tag hints unless the comment is tied to a rushId.
 * The form can be filled from a GameDetail or from a plain tag list. On send it submits the
 * trimmed text under the rushId when one is set, otherwise under tipId.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:CommentSendRushView
 * Description:评论页面
 */
public class CommentSendRushView extends BaseCommentSendView {
    private String rushId;
    /**
     * This field is package-visible and is not assigned in this class; send() uses it only when
     * rushId is empty.
     */
    String tipId;


    public CommentSendRushView(Context context) {
        super(context);
    }

    public CommentSendRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据游戏详情更新
     * @param gameDetail
     * @param rushId
     */
    public void update(GameDetail gameDetail, String rushId,CommentCallback commentCallback) {
        this.gameId = gameDetail.getId();
        this.rushId=rushId;
        this.commentCallback=commentCallback;
        /**
         * 如果rushId不为空 隐藏标签提示
         */
        if(TextUtils.isEmpty(rushId)){
            dealCommentTags(gameDetail.getCommentTags());
        }else{
           hideTips();
        }
        super.update();
    }

    /**
     * 根据标签列表更新
     * @param gameId
     * @param tagsList
     * @param commentCallback
     */
    public void update(String gameId,List<CommentTag> tagsList,CommentCallback commentCallback) {
        // Unlike the GameDetail overload, this one leaves rushId unchanged, so send() still
        // prefers any rushId stored by an earlier call.
        this.gameId = gameId;
        this.commentCallback=commentCallback;
        dealCommentTags(tagsList);
        super.update();
    }

    /**
     * 处理添加标签说明
     * @param tagsList
     */
    private void dealCommentTags(List<CommentTag> tagsList){
        // A null or empty tag list collapses the hint row. Tags whose content is null still count
        // toward the size check.
        List<String> tipslist = new ArrayList<>();
        if (tagsList != null) {
            for (CommentTag alias : tagsList) {
                tipslist.add(alias.getContent());
            }
        }
        if (tipslist.size() > 0) {
            tips.initViews(tipslist, new TipSelectListener(this,tagsList));
        } else {
           hideTips();
        }
    }
    /**
     * 隐藏标签提示
     */
    protected void hideTips(){
        tips_layout.setVisibility(GONE);
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) edit.getLayoutParams();
        relativeParams.topMargin = DensityUtil.dpToPx(16.0F, getContext());
        edit.setLayoutParams(relativeParams);
    }

    @Override
    protected void send() {
        // When editStr is empty, an empty string is sent and the callback receives that same
        // string.
        String id= TextUtils.isEmpty(rushId)?tipId:rushId;
        String contentStr="";
        if (!TextUtils.isEmpty(editStr)) {
            contentStr = editStr.toString().trim();
        }
        NetworkAPIFactoryImpl.getNewGameAPI().doComment(gameId, "",id, contentStr, "", new CommentSendCallback(this,contentStr));
    }
}
