/*
 * Opens a list dialog of the feedback types in FeedbackActivity.items when the type row is
 * clicked, and attaches a listener that applies the chosen type. A new dialog object is made on
 * every click.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class FeedbackTypeClickListener implements OnChildViewClickListener {

    final FeedbackActivity activity;

    public void onChildViewClick(View view, int i, Object obj) {
        NormalDialogImpl impl = new NormalDialogImpl(activity.context);
        impl.showItemDialog(activity.context, FeedbackActivity.items);
        // The item listener is given this object, so it can reach the activity through it.
        impl.setOnDialogItemClickListener(new FeedbackTypeDialogListener(this));
    }

    FeedbackTypeClickListener(FeedbackActivity feedbackactivity) {
        activity = feedbackactivity;
    }
}
