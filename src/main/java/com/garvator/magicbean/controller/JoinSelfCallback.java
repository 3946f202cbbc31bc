package com.garvator.magicbean.controller;

import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.common.listener.ResultCallback;

/**
 * After asking to join the guild the page is loaded again, so it shows the new join status.
 */
class JoinSelfCallback implements ResultCallback<Boolean> {
    final SociatyForActivittyController controller;

    JoinSelfCallback(SociatyForActivittyController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Boolean data) {
        ((SociatyMasterActivity) controller.context).closeLoader();
        controller.doRefresh();
    }

    @Override
    public void onError(Throwable error) {
        ((SociatyMasterActivity) controller.context).closeLoader();
        controller.onToastError(error);
    }
}
