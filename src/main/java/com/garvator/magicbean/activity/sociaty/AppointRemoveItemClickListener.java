/*
 * Turns a tap on a member row into an appoint-or-remove request. It shows the loader, takes that
 * row's CheckableUser from the adapter by position, and chooses the request from the activity's
 * type.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.CheckableUser;

class AppointRemoveItemClickListener implements ItemClickListener2 {

    final SociatyAppiontRemoveActivity activity;

    AppointRemoveItemClickListener(SociatyAppiontRemoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, int id, Object entity) {
        activity.showLoader();
        CheckableUser item = (CheckableUser) activity.adapter.getItem(position);
        // Type 0 goes to doViceMaster and type 1 goes to doViceGroupMaster. For any other type the
        // loader is shown but no request is sent.
        switch (activity.type) {
            case 0:
                activity.doViceMaster(item);
                break;
            case 1:
                activity.doViceGroupMaster(item);
                break;
        }
    }
}
