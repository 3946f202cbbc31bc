/*
 * Handles the result of a follow request for one phone contact. On success it shows a confirmation
 * toast, sets the contact's relation to 1 and refreshes the list; on error it shows the error as a
 * toast.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.PhoneBinding;

class FollowContactCallback implements ResultCallback {

    final ContactPhoneActivity activity;
    final PhoneBinding contact;

    FollowContactCallback(ContactPhoneActivity activity1, PhoneBinding phonebinding)
    {
        super();
        activity = activity1;
        contact = phonebinding;
    }

    public void onSuccess(Object obj)
    {
        // handleFollowSuccess does not read the Boolean value, so every success callback is
        // treated as a completed follow.
        handleFollowSuccess((Boolean)obj);
    }

    public void onError(Throwable throwable)
    {
        activity.onToastError(throwable);
    }

    public void handleFollowSuccess(Boolean boolean1)
    {
        ToastUtil.show(activity, "关注成功");
        contact.setRelation(1);
        activity.adapter.notifyDataSetChanged();
    }
}
