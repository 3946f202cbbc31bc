/*
 * Invite-to-guild screen built on the shared checkable-user list; it only sets its title, and its
 * doCommit override has an empty body.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.model.CheckableUser;

import java.util.List;

public class SociatyInviteListActivity extends BaseSociatyInviteListActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("邀请加入公会");

    }

    @Override
    protected void doCommit(List<CheckableUser> checkeds) {
    }
}
