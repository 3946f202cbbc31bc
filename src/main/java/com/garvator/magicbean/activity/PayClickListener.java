/*
 * Logs an analytics event on each click. It then opens OrderManagerActivity when a user is signed
 * in, or the login screen otherwise.
 */
package com.garvator.magicbean.activity;

import android.content.Context;
import android.view.View;

import com.garvator.magicbean.activity.pay.OrderManagerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.session.UserManager;

class PayClickListener implements View.OnClickListener{

    final PayActivity activity;

    PayClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackEvent(activity.context, "");
        // Login state is checked at click time, so a sign-in made elsewhere takes effect on the
        // next click without rebuilding the listener.
        if(UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.launchActivity((Context) activity.context, OrderManagerActivity.class);
        }else {
            ActivityNavigator.openLogin(activity);
        }
    }
}
