/*
 * Invites checked users into a guild group. initView reads the GroupBase and the guild id from the
 * intent, and doCommit sends the users' ids to doGroupAddUser for that group, with
 * InviteTeamResultCallback receiving the result.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.List;

public class SociatyInviteTeamListActivity extends BaseSociatyInviteListActivity {

    GroupBase commonEntity;

    String sociatyId;

    @Override
    protected void initView() {
        super.initView();
        commonEntity = (GroupBase) getIntent().getSerializableExtra("SOCIATY_ENTITY");
        sociatyId = getIntent().getStringExtra("SOCIATY_ID");
        setTitle("邀请加入小组");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new InviteTeamRefreshListener(this));
    }

    @Override
    protected void doCommit(List<CheckableUser> checkeds) {
        showLoader();
        // Builds a comma-joined id list, e.g. users 5 and 9 give "5,9," trimmed to "5,9"; the trim
        // expects a non-empty selection.
        String str = "";
        for (CheckableUser user : checkeds) {
            str += user.getUserId() + ",";
        }
        str = str.substring(0, str.length() - 1);
        NetworkAPIFactoryImpl.getSociatyAPI().doGroupAddUser(commonEntity.getId(), str,
                new InviteTeamResultCallback(this));
    }
}
