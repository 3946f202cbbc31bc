/*
 * Callback for the signing request. In both outcomes it first closes the fragment's loader; on
 * success it then opens the signing page at the URL in the result.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SigningInfo;

class UserCenterSigningCallback implements ResultCallback {
    final UserCenterFragment fragment;

    UserCenterSigningCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleSigningResult((SigningInfo) data);
    }

    @Override
    public void onError(Throwable e) {
        // On failure the loader is closed and an error toast is shown.
        fragment.closeLoader();
        fragment.onToastError(e);
    }

    /**
     * The result must not be null, since its signing URL is read directly.
     */
    public void handleSigningResult(SigningInfo entity) {
        fragment.closeLoader();
        ActivityNavigator.openSigningPage(fragment.context, entity.getSigningUrl());
    }
}
