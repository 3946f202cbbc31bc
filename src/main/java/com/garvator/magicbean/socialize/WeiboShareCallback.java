/*
 * Share callback used by WeiboActivity: success reports the share to the user API, and
 * cancellation shows a short toast.
 */
package com.garvator.magicbean.socialize;

import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class WeiboShareCallback implements ShareCallback {
    final WeiboActivity activity;
    WeiboShareCallback(WeiboActivity activity){
        this.activity = activity;
    }
    @Override
    public void onShareSuccess() {
        try {
            // A failed report is logged and not shown to the user.
            NetworkAPIFactoryImpl.getUserAPI().doShareInfo("4", null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    @Override
    public void onShareCancel() {
        ToastUtil.show(activity, "取消");
    }
}
