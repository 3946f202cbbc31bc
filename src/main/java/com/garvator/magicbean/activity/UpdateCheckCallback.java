/*
 * Handles the version check started from SettingActivity. A version with a download URL opens an
 * update dialog; a null version or a missing URL shows a toast instead. Request errors are
 * toasted.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.VersionInfo;
import com.garvator.magicbean.view.UpdateDialogController;

class UpdateCheckCallback implements ResultCallback{

    final SettingActivity activity;

    UpdateCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleVersionInfo((VersionInfo) data);
    }

    public void handleVersionInfo(VersionInfo version){
        // TextUtils.isEmpty treats both null and empty URLs as absent, so either case takes the
        // toast branch.
        if(version != null && !TextUtils.isEmpty(version.getUrl())) {
            // A new dialog controller is built for each result, using the activity's context.
            UpdateDialogController controller = new UpdateDialogController(activity.context);
            controller.showDialog(version);
         }else {
            activity.showToast("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        activity.onToastError(throwable);
    }
}
