/*
 * Shows a user card dialog for a user id and loads its data through the new-game API. showDialog
 * stores the id, creates the card view, shows it and wires its listeners. One of these is a
 * UserManager update listener that reloads the card whenever login state changes, until
 * dismissDialog removes it. performOpration switches the follow state with a keep request.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.text.TextUtils;

import com.garvator.magicbean.common.listener.UserUpdateListener;
import com.garvator.magicbean.model.UserProfile2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.UserCardView;

/**
 * 用户名片
 */
public class UserCardController extends DialogController implements UserUpdateListener {
    private String userId;

    UserCardView userCardView;

    public UserCardController(Context context) {
        super(context);
    }

    public void showDialog(String userId) {
        // An empty or null id shows nothing and registers no listener.
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
            userCardView = new UserCardView(context);
            showDialog(userCardView);
            // Runs after the view is created, because initListener dereferences userCardView.
            initListener();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        userCardView.initListener();
        UserManager.getInstance().addUserUpdateListener(this);
        userCardView.setOnChildViewClickListener(new UserCardChildClickListener(this));
        userCardView.setOnTopOutsideListener(new UserCardOutsideListener(this));
    }

    @Override
    public void onLoadData() {
        NetworkAPIFactoryImpl.getNewGameAPI().getUserCard(userId, new UserCardLoadCallback(this));
    }

    public void performOpration(String string, UserProfile2 userProfile2) {
        int type = 0;
        //根据当前关注状态决定操作类型
        if ("0".equals(string)) {
            type = 1;
        } else {
            type = 2;
        }


        // The profile id is sent as a string, and the callback receives the same type and profile.
        NetworkAPIFactoryImpl.getUserAPI().doKeep("" + userProfile2.getId(), type, new UserCardKeepCallback(this, type, userProfile2));
    }


    @Override
    public void onUserUpdate(boolean isLoggedIn) {
        // Reloads the card for the stored userId whenever the login state changes.
        onLoadData();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        UserManager.getInstance().removeUserUpdateListener(this);
    }
}
