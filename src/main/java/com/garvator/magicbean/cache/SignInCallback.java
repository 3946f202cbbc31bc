/*
 * Handles the reply to a guild sign-in request. On success it updates the shared UnionInfo in
 * place, redraws the header, tells every GuildManager listener to reload, shows a toast and hides
 * the loader. On error it hides the loader and shows the formatted error.
 */
package com.garvator.magicbean.cache;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UserProfile3;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.session.UserManager;

import java.util.List;

/**
 * 公会签到回调
 */
class SignInCallback implements ResultCallback {

    final GuildMasterListener guildMaster;
    final UnionInfo member;

    SignInCallback(GuildMasterListener sociatyMasterActivity, UnionInfo member) {
        this.guildMaster = sociatyMasterActivity;
        this.member = member;
    }

    @Override
    public void onSuccess(Object o) {
        onSignInSuccess((Boolean)o);
    }

    @Override
    public void onError(Throwable throwable) {
        guildMaster.closeLoader2();
        ToastUtil.show(guildMaster.context, NetworkAPIException.formatException(throwable));
    }

    public void onSignInSuccess(Boolean r) {
        member.setSignFlag("1");
        List<UserProfile3> users = member.getSignUsers();
        // The count is stored as a string, so "4" becomes "5". A non-numeric value throws
        // NumberFormatException.
        member.setSignNum("" + (Integer.parseInt(member.getSignNum()) + 1));
        UserProfile3 profile = new UserProfile3();
        profile.setSex(String.valueOf(UserManager.getInstance().getUserEntity().getId()));
        profile.setHeadpic(UserManager.getInstance().getUserEntity().getIcon());
        // The new entry holding the current user's id and icon goes to the front of the guild's
        // own sign-user list.
        users.add(0, profile);
        guildMaster.headerView.update(member);
        GuildManager.getInstance().notifyListeners();
        ToastUtil.show(guildMaster.context, "签到成功");
        // The loader is closed last, after the header and listeners have been updated.
        guildMaster.closeLoader2();
    }

}
