/*
 * Handles the growth-center profile load started by GrowthRefreshListener, and reaches the
 * activity through that listener's activity field. On success it makes the header view visible,
 * fills it, and passes the profile's strategy to the refresh controller. On failure it shows a
 * toast and reports the error to the controller.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserProfile;

class GrowthLoadCallback implements ResultCallback<UserProfile> {
    final GrowthRefreshListener owner;
    GrowthLoadCallback(GrowthRefreshListener growthRefreshListener) {
        owner = growthRefreshListener;
    }

    @Override
    public void onSuccess(UserProfile result) {
        onGrowthLoaded(result);
    }

    @Override
    public void onError(Throwable ex) {
        owner.activity.onToastError(ex);
        owner.activity.getRefreshController().onLoadError(ex);
    }

    public void onGrowthLoaded(UserProfile object) {
        owner.activity.headerView.setVisibility(View.VISIBLE);
        owner.activity.headerView.update(object);
        owner.activity.getRefreshController().onLoadSuccess(object.getStrategy());
    }
}
