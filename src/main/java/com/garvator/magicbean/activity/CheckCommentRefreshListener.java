/*
 * Loads the given page of comments for the activity's comment target when the list asks for more,
 * passing the activity's refresh controller so it receives the result.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.common.listener.PageRefreshListener;

class CheckCommentRefreshListener implements PageRefreshListener {

    final CheckCommentActivity activity;

    CheckCommentRefreshListener(CheckCommentActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onRefresh(int page)
    {
        activity.newCommentController.getCommentMore(activity.getRefreshController(), activity.newCommentTagsEntity.getTargetId(), page);
    }
}
