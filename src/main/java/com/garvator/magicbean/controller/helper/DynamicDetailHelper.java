/*
 * Connects a feed item's detail screen to its comment list. The header view shows the item, and
 * comment clicks either go to a DynamicControl or start a reply. setAdapter must be called before
 * any click handling, because it creates the DynamicDetailControlReceiver and attaches listeners
 * to the header and the adapter; getDynamicControl returns null until then. onCommentInput and
 * scrollBottom are empty hooks for subclasses, and createComment builds a reply authored by the
 * logged-in user.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.DynamicControl;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.dynamic.DynamicDetailView;

public class DynamicDetailHelper {

    private Context context;

    DynamicControl dynamicControl;

    CommentItem dynamicEntity;

    BaseListAdapter<CommentReply> adapter;

    DynamicDetailView headView;

    public DynamicDetailHelper(Context context,DynamicDetailView headView){
        this.context = context;
        this.headView = headView;
    }

    public void setDynamicEntity(CommentItem entity){
        this.dynamicEntity = entity;
        headView.update(entity);
    }

    private void setListener(){
        dynamicControl = new DynamicDetailControlReceiver(this,context);
        headView.setOnChildViewClickListener(new DynamicDetailChildClickListener(this));
        adapter.setOnItemChildViewClickListener(new DynamicDetailItemListener(this));
    }

    final void doCommentItemClick(CommentReply commentEntity){
        // Tapping one's own comment forwards code 10013, the item and the comment to the control
        // instead of opening a reply input.
        if(UserManager.getInstance().isCurrentUser(commentEntity.getId())){
            dynamicControl.onItemChildViewClick(null, 10013, dynamicEntity, commentEntity);
            return;
        }
        if(UserManager.getInstance().isLoggedIn()) {
            onCommentInput(commentEntity.getId(), commentEntity.getName());
        }else{
            // Logged-out users are sent to the login screen; the cast requires the context to be
            // an Activity.
            ActivityNavigator.openLogin((Activity) context);
        }
    }

    protected void onCommentInput(int id,String name){

    }

    protected void scrollBottom(){

    }

    public void setAdapter(BaseListAdapter<CommentReply> adapter){
        this.adapter = adapter;
        setListener();
    }

    public DynamicControl getDynamicControl(){
        return dynamicControl;
    }

    public static CommentReply createComment(int replyId,String replyName,String note){
        UserInfo3 userEntity = UserManager.getInstance().getUserEntity();
        CommentReply commentEntity = new CommentReply();
        // Author fields come from the current user entity, so this needs a logged-in user.
        commentEntity.setId(userEntity.getId());
        commentEntity.setName(userEntity.getNickname());
        commentEntity.setReplyId(replyId);
        commentEntity.setReplyName(replyName);
        commentEntity.setNote(note);
        return commentEntity;
    }
}
