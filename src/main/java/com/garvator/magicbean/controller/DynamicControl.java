package com.garvator.magicbean.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.controller.helper.DynamicCommentHelper;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the clicks on a dynamic (head, content, praise and comment sections) and its comment dialog,
 * and keeps every open page in step: a change stores the item in dynamicEntity and broadcasts
 * DYNAMIC_FAVORITE, DYNAMIC_PRAISE, DYNAMIC_COMMENT, DYNAMIC_COMMENT_DELETE or DYNAMIC_DELETE, which
 * each control hears through doDynamicReceiver.
 */
public class DynamicControl extends BaseController implements DynamicCommentHelper.OnCommentListener {

    /**
     * The dynamic changed last, read by the receivers of the DYNAMIC_* broadcasts.
     */
    public static CommentItem dynamicEntity;

    private final SparseArray<DynamicAction> actions = new SparseArray<DynamicAction>();

    final DynamicCommentController commentController;

    private final BroadcastReceiver dynamicReceiver = new DynamicReceiver(this);

    public DynamicControl(Context context) {
        super(context);
        commentController = new DynamicCommentController(this);
        // 10000: a name in a comment, 10001: an avatar; both carry a user id
        actions.put(10000, new DynamicProfileAction(this));
        actions.put(10001, new DynamicProfileAction(this));
        actions.put(10003, new ImageClickAction(this));
        actions.put(10004, new DynamicPraiseAction(this));
        actions.put(10008, new DynamicRewardAction(this));
        actions.put(10009, new CopyTextAction(this));
        actions.put(10011, new DeleteConfirmAction(this));
        actions.put(10012, new DynamicCommentAction(this));
        actions.put(10013, new CommentClickAction(this));
        actions.put(10014, new DynamicDetailAction(this));
        actions.put(10015, new DynamicReviewAction(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("DYNAMIC_FAVORITE");
        filter.addAction("DYNAMIC_PRAISE");
        filter.addAction("DYNAMIC_COMMENT");
        filter.addAction("DYNAMIC_COMMENT_DELETE");
        filter.addAction("DYNAMIC_DELETE");
        context.registerReceiver(dynamicReceiver, filter);
    }

    /**
     * Praising, saving, commenting and deleting need a login; a guest is sent to the login screen.
     */
    public void onItemChildViewClick(View view, int actionType, CommentItem entity, Object data) {
        if (actionType == 10002 || actionType == 10004 || actionType == 10011 || actionType == 10012) {
            if (!UserManager.getInstance().isLoggedIn()) {
                if (context instanceof Activity) {
                    ActivityNavigator.openLogin((Activity) context);
                }
                return;
            }
        }
        if (actionType == 10002) {
            doFavorite(entity);
            return;
        }
        DynamicAction action = actions.get(actionType);
        if (action != null) {
            action.doAction(view, entity, data);
        }
    }

    /**
     * From the comment dialogs: 10007 a comment written (already in the entity's list), 10009 copy
     * the note, 10010 delete the reply.
     */
    @Override
    public void onComment(int type, CommentItem commentEntity, Object data) {
        if (type == 10007) {
            commentController.doComment(commentEntity, (CommentReply) data);
        } else if (type == 10010) {
            commentController.doDeleteComment(commentEntity, (CommentReply) data);
        } else {
            onItemChildViewClick(null, type, commentEntity, data);
        }
    }

    /**
     * Called for each DYNAMIC_* broadcast with its action; dynamicEntity holds the changed item.
     */
    protected void doDynamicReceiver(String action) {
    }

    /**
     * The screen the event happened on, for the tracking events.
     */
    public String getTrackPath() {
        return context instanceof Activity ? String.valueOf(((Activity) context).getTitle()) : "";
    }

    /**
     * The dynamic's category for the tracking events: its jump type.
     */
    public String getTrackType(CommentItem entity) {
        return String.valueOf(entity.getJumpType());
    }

    /**
     * type 1 saves, 2 takes the save back.
     */
    private void doFavorite(CommentItem entity) {
        int type = entity.getFavorite() + 1;
        NetworkAPIFactoryImpl.getDynamicAPI().doFavorite(entity.getId(), type, new DynamicFavoriteCallback(this, entity, type));
    }

    final void onFavorite(CommentItem entity, int type) {
        entity.setFavorite(type == 1 ? 1 : 0);
        notifyChanged(entity, "DYNAMIC_FAVORITE");
    }

    /**
     * type 1 praises (the current user joins the praise list), 2 takes the praise back.
     */
    public void doPraise(CommentItem entity, int type) {
        boolean praised = type == 1;
        UserInfo3 user = UserManager.getInstance().getUserEntity();
        List<PraiseItem> praises = entity.getPraise() == null ? new ArrayList<PraiseItem>() : entity.getPraise();
        Iterator<PraiseItem> it = praises.iterator();
        while (it.hasNext()) {
            if (it.next().getId() == user.getId()) {
                it.remove();
            }
        }
        if (praised) {
            PraiseItem praise = new PraiseItem();
            praise.setId(user.getId());
            praise.setName(user.getNickname());
            praise.setIcon(user.getIcon());
            praises.add(0, praise);
        }
        entity.setPraise(praises);
        entity.setIspraise(praised ? 1 : 0);
        entity.setNpraise(entity.getNpraise() + (praised ? 1 : -1));
        notifyChanged(entity, "DYNAMIC_PRAISE");
    }

    /**
     * Deletes the dynamic on the server; on success every page drops it.
     */
    public void confirmDel(CommentItem entity) {
        NetworkAPIFactoryImpl.getDynamicAPI().doDelete(entity.getId(), new DynamicDeleteCallback(this, entity));
    }

    final void notifyChanged(CommentItem entity, String action) {
        dynamicEntity = entity;
        context.sendBroadcast(new Intent(action));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(dynamicReceiver);
    }
}
