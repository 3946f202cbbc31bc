/*
 * On click, submits the invite activity's userList through doCommit; InviteItemClickListener2
 * keeps that list in step with the checked rows.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

class InviteCommitClickListener implements View.OnClickListener {
    final BaseSociatyInviteListActivity activity;

    InviteCommitClickListener(BaseSociatyInviteListActivity baseSociatyInviteListActivity) {
        this.activity = baseSociatyInviteListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.doCommit(activity.userList);
    }
}
