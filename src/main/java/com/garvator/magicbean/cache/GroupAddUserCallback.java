/*
 * Handles the server's reply to a request to join a chat group tapped in the guild screen's group
 * list. On success it marks the matching member in the shared adapter list as joined, redraws the
 * list, hides the loader and opens the group chat. On error it hides the loader and shows the
 * formatted error.
 */
package com.garvator.magicbean.cache;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.GroupMember;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.networkapi.NetworkAPIException;

import java.util.List;

/**
 * 加入小组回调
 */
class GroupAddUserCallback implements ResultCallback {

    final GuildMasterListener guildMaster;
    final GroupMember item;

    GroupAddUserCallback(GuildMasterListener sociatyMasterActivity, GroupMember item) {
        this.guildMaster = sociatyMasterActivity;
        this.item = item;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be a GroupBase, or the cast throws ClassCastException.
        onAddUserSuccess((GroupBase)o);
    }

    @Override
    public void onError(Throwable throwable) {
        guildMaster.closeLoader2();
        ToastUtil.show(guildMaster.context, NetworkAPIException.formatException(throwable));
    }

    public void onAddUserSuccess(GroupBase r) {
        // only the first matching group member is marked as joined
        outer:
        for(UnionGroup group:(List<UnionGroup>)guildMaster.adapter.getList()){
            for(GroupMember member2:(List<GroupMember>)group.getUnionGroups()){
                if(member2.getGroupId().equals(item.getGroupId())){
                    // "1" is the flag onItemClick treats as joined, so a later tap opens the chat
                    // instead of sending another join request.
                    member2.setJoinFlag("1");
                    break outer;
                }
            }
        }
        guildMaster.adapter.notifyDataSetChanged();
        guildMaster.closeLoader2();
        // The chat id comes from the server's reply, while the title comes from the tapped item.
        ActivityNavigator.openGroupChat(guildMaster.context, r.getChatGroupId(),item.getGroupName(),2);
    }

}
