/*
 * Handles the version check result for MainFragmentActivity1. An update dialog is shown only when
 * the returned version info has a non-empty url; errors are ignored.
 */
package com.garvator.magicbean.activity;

import android.text.TextUtils;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.VersionInfo;
import com.garvator.magicbean.view.UpdateDialogController;

class Main1UpdateCallback implements ResultCallback {

    final MainFragmentActivity1 activity;

    Main1UpdateCallback(MainFragmentActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object versionInfo) {
        showUpdate((VersionInfo) versionInfo);
    }

    @Override
    public void onError(Throwable throwable) {

    }

    public void showUpdate(VersionInfo versionInfo) {
        // A null result, or a url that is null or empty, shows nothing.
        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.getUrl())) {
            // A new controller is built for each dialog, tied to the activity.
            UpdateDialogController controller = new UpdateDialogController(activity);
            controller.showDialog(versionInfo);
        }
    }
}
