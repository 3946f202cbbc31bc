/*
 * Fills the user detail screen from a fetched UserDetail. It stores the entity on the activity and
 * shows the layouts, hides the message and follow buttons on the signed-in user's own profile,
 * sets their texts for anyone else, and finally hands the entity to setData.
 */
package com.garvator.magicbean.activity.sociaty;

import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.UserDetail;

class UserDetailCallback implements ResultCallback {
    final UserDetailActivity activity;

    UserDetailCallback(UserDetailActivity userDetailActivity) {
        this.activity = userDetailActivity;
    }

    @Override
    public void onSuccess(Object result) {
        bindUserDetail((UserDetail) result);
    }

    @Override
    public void onError(Throwable t) {
        // Closes the loader and shows the error.
        activity.closeLoader();
        activity.onToastError(t);
    }

    public void bindUserDetail(UserDetail entity) {
        activity.closeLoader();
        // Stored here because the click listeners for avatar, follow, message and extra read
        // userDetailEntity later.
        activity.userDetailEntity = entity;
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.bottomLayout.setVisibility(View.VISIBLE);

        // On the user's own profile, the bottom bar and message button are hidden.
        if (UserManager.getInstance().isCurrentUser(activity.userDetailEntity.getId())) {
            activity.bottomLayout.setVisibility(View.GONE);
            activity.message.setVisibility(View.GONE);
        } else {
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.message.setVisibility(View.VISIBLE);
            // "0" and "1" both give the same text; null or any other value keeps whatever text the
            // button already had.
            if(entity.getIsPrivate()!=null){
                if(entity.getIsPrivate().equals("0")){
                    activity.message.setText("发消息");
                }else if(entity.getIsPrivate().equals("1")){
                    activity.message.setText("发消息");
                }
            }
        }

        // The same own-profile test is repeated for the follow button, and it sets bottomLayout to
        // the same visibility as the first test.
        if (UserManager.getInstance().isCurrentUser(activity.userDetailEntity.getId())) {
            activity.bottomLayout.setVisibility(View.GONE);
            activity.keep.setVisibility(View.GONE);
        } else {
            activity.bottomLayout.setVisibility(View.VISIBLE);
            activity.keep.setVisibility(View.VISIBLE);

            // "0" and "1" pick the label and background. UserDetailFollowClickListener chooses
            // follow or unfollow by reading this label back, so the two strings must match
            // exactly.
            if (!TextUtils.isEmpty(entity.getIsFriend())) {
                if (entity.getIsFriend().equals("0")) {
                    activity.keep.setText("加关注");
                    activity.keep.setBackgroundResource(R.drawable.btn_unfollow9_bg);
                } else if (entity.getIsFriend().equals("1")) {
                    activity.keep.setText("已关注");
                    activity.keep.setBackgroundResource(R.drawable.btn_followed9_bg);
                }
            }
        }

        // setData runs last, after visibility and button setup are finished.
        activity.setData(entity);
    }
}
