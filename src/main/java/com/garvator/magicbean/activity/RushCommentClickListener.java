/*
 * Any click asks the comment controller to run doRushComent for the activity's comment target id.
 */
package com.garvator.magicbean.activity;

import android.view.View;

class RushCommentClickListener implements android.view.View.OnClickListener {

    final CheckCommentActivity activity;

    RushCommentClickListener(CheckCommentActivity activity1)
    {
        super();
        activity = activity1;
    }

    public void onClick(View view)
    {
        activity.newCommentController.doRushComent(activity.newCommentTagsEntity.getTargetId());
    }
}
