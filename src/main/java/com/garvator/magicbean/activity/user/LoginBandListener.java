/*
 * Reacts to the outcome of a social login for LoginActivity. On success it shows the loader and
 * sends the returned band info to the user API, and the activity's reLoginListener handles the
 * reply. On failure it closes the loader and clears isLoaderShow.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.LoginCallback;
import com.garvator.magicbean.socialize.share.BandInfo;

class LoginBandListener implements LoginCallback {

    final LoginActivity activity;
    LoginBandListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess(BandInfo bandInfo) {
        activity.showLoader();
        NetworkAPIFactoryImpl.getUserAPI().userBand(bandInfo, activity.reLoginListener);
    }

    @Override
    public void onFailure() {
        activity.closeLoader();
        activity.isLoaderShow = false;
    }

}
