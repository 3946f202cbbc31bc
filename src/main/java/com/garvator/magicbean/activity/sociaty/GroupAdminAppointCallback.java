/*
 * Handles the server reply to appointing or removing one member as group admin. On success it
 * toasts by action code, flips that member's checked state and redraws the list. On error it shows
 * the error. Both paths close the loader that the tap opened.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.CheckableUser;

class GroupAdminAppointCallback implements ResultCallback {

    final SociatyAppiontRemoveActivity activity;

    final String action;

    final CheckableUser member;

    GroupAdminAppointCallback(SociatyAppiontRemoveActivity activity, String action, CheckableUser member) {
        this.activity = activity;
        this.action = action;
        this.member = member;
    }

    @Override
    public void onSuccess(Object success) {
        handleResult((Boolean) success);
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
        activity.closeLoader();
    }

    public void handleResult(Boolean success) {
        // Action "1" is an appointment and "2" is a removal. Any other code skips the toast but
        // still flips the check.
        switch (action) {
            case "1":
                activity.showToast("小组管理员任职成功");
                break;
            case "2":
                activity.showToast("小组管理员免职成功");
                break;
        }
        // Flipping the flag locally updates the row without reloading the whole list from the
        // server.
        member.setChecked(!member.isChecked());
        activity.adapter.notifyDataSetChanged();
        activity.closeLoader();
    }
}
