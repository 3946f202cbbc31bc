/*
 * Once the comment controller reports success, makes the content view and bottom layout visible
 * and fills the header from the comment tags entity's header info.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.controller.NewCommentController$OnSuccessCallback;

class CheckCommentSuccessListener implements NewCommentController$OnSuccessCallback {

    final CheckCommentActivity activity;

    CheckCommentSuccessListener(CheckCommentActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onSuccess()
    {
        // 0 is View.VISIBLE.
        activity.contentView.setVisibility(0);
        activity.bottomLayout.setVisibility(0);
        activity.headerView.update(activity.newCommentTagsEntity.getHeaderInfo());
    }
}
