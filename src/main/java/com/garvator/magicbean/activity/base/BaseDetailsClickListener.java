/*
 * Handles clicks on a details screen's share icon and collect button, reading the wrapped
 * BaseDetailsActivity's detail entity, path and context directly. A share click first records a
 * tracking event with the entity's id, name and path, then builds share content from the same
 * entity and path and shows the share dialog.
 */
package com.garvator.magicbean.activity.base;

import android.app.Activity;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.session.UserManager;

class BaseDetailsClickListener implements View.OnClickListener{

    final BaseDetailsActivity activity;

    BaseDetailsClickListener(BaseDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imv_right:
                EventTracker.trackEventWithArgs(activity.context,"", true,activity.newDetailEntity.getId(),activity.newDetailEntity.getName(),activity.path);
                //分享
                ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildActivityShare(activity.newDetailEntity,activity.path)).show2(activity);
                break;
            case R.id.btn_collect:
                // Only a logged-in user reaches the activity's own btnClick. Otherwise the login
                // screen opens from activity.context, which must be an Activity or the cast throws
                // ClassCastException.
                if(UserManager.getInstance().isLoggedIn()) {
                    activity.btnClick(v);
                }else ActivityNavigator.openLogin((Activity) activity.context);
                break;
        }
    }

}
