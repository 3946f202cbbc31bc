/*
 * Receives the member list for the appoint/remove screen and pre-marks current vice masters when
 * the activity's type is 0. It then hands the list to the refresh controller. A failure shows a
 * toast and reports loadError.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;

import java.util.List;

class ViceMasterLoadCallback implements ResultCallback {

    final MemberRefreshListener holder;

    ViceMasterLoadCallback(MemberRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        renderList((List<CheckableUser>) result);
    }

    @Override
    public void onError(Throwable throwable) {
        holder.activity.onToastError(throwable);
        holder.activity.getRefreshController().loadError(throwable);
    }

    public void renderList(List<CheckableUser> userList) {
        // Flags are only ever set to true here, so no member is unchecked by this pass, and the
        // order stays as received.
        for (CheckableUser user : userList) {
            // In type 0, members whose role is "2" start out checked
            switch (holder.activity.type) {
                case 0:
                    if ("2".equals(user.getRole())) {
                        user.setChecked(true);
                    }
                    break;
            }
        }
        // An empty list skips the loop and still reaches loadComplete.
        holder.activity.getRefreshController().loadComplete(userList);
    }
}
