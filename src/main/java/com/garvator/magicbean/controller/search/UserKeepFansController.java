/*
 * Lets a user follow or unfollow another user from a list. performUser picks the action from the
 * target's relation value. Following is sent at once, while unfollowing first asks for
 * confirmation through a two-button dialog. Both paths end in performKeep, which sends the request
 * with a KeepResultCallback that refreshes the adapter, notifies the success listener and
 * broadcasts the change.
 */
package com.garvator.magicbean.controller.search;

import android.content.Context;

import com.garvator.magicbean.adapter.UserListAdapter2;
import com.garvator.magicbean.common.listener.OnSuccessListener;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

/**
 * 关注/取消关注控制器
 */
public class UserKeepFansController extends BaseController {

    protected UserListAdapter2 adapter;

    protected OnSuccessListener onSuccessListener;

    public boolean isRemove;

    /**
     * Use this constructor for list screens: initListener needs the adapter, and onSuccessListener
     * stays null.
     */
    public UserKeepFansController(Context context, UserListAdapter2 adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * With this constructor the adapter stays null, so initListener must not be called.
     */
    public UserKeepFansController(Context context, OnSuccessListener onSuccessListener) {
        super(context);
        this.onSuccessListener = onSuccessListener;
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildViewClickListener(new UserKeepFansChildClickListener(this));
    }

    public void performUser(ChatUser data) {

        int type;

        // Relation 0 or 2 maps to type 1, sent right away with keep true. Any other relation maps
        // to type 2, which goes through the confirmation dialog and ends with keep false.
        if (data.getRelation() == 0 || data.getRelation() == 2) {
            type = 1;
        } else {
            type = 2;
        }

        if (type == 2) {
            showConfirmDialog(data, type);
        } else {
            performKeep(data, type, true);
        }

    }

    /**
     * The type is sent to the user API unchanged. The keep flag only chooses the success toast
     * text in KeepResultCallback.
     */
    final void performKeep(ChatUser u, int type, boolean keep) {
        NetworkAPIFactoryImpl.getUserAPI().doKeep(u.getId() + "", type, new KeepResultCallback(this, keep));
    }

    public void showConfirmDialog(ChatUser u, int type) {
        NormalDialogImpl normalDialog = DialogFactoryImpl.getInstance().getNormalDialogImpl();
        normalDialog.setOnTwoButtonClickListener(new KeepConfirmListener(this, u, type));
        // The second button, 确定, sends the request through KeepConfirmListener; the first button,
        // 取消, sends nothing.
        normalDialog.init("温馨提示", "确认要取消关注吗？", "取消", "确定");
        normalDialog.showTwoDialog(context, false, 0.5f);
    }

}
