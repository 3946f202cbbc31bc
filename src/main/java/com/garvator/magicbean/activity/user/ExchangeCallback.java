/*
 * Handles the reply to a signing-info request made for NeedDouActivity. On success it closes the
 * loader and opens the returned signing URL in a web page. On error it closes the loader and shows
 * the error as a toast.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.SigningInfo;

class ExchangeCallback implements ResultCallback<SigningInfo> {
    final NeedDouActivity activity;

    ExchangeCallback(NeedDouActivity needDouActivity) {
        activity = needDouActivity;
    }


    @Override
    public void onSuccess(SigningInfo result) {
        onExchangeLoaded(result);
    }

    @Override
    public void onError(Throwable ex) {
        activity.closeLoader();
        activity.onToastError(ex);
    }

    public void onExchangeLoaded(SigningInfo object) {
        activity.closeLoader();
        ActivityNavigator.openSignWeb(activity.context, object.getSigningUrl());
    }

}
