/*
 * Applies a chosen feedback type: it marks a type as picked, stores its code, and shows the
 * matching title and hint. items and hint must be indexed in parallel.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

class FeedbackTypeDialogListener implements NormalDialogImpl.OnDialogItemClickListener {

    final FeedbackTypeClickListener outer;

    public void onDialogItemClick(int i) {
        outer.activity.flag = true;
        // The dialog index is offset by 4 to form the stored type code; for example, the first
        // item (0) becomes 4.
        outer.activity.typePosition = i + 4;
        outer.activity.type.setTitleText(FeedbackActivity.items[i]);
        outer.activity.content.setHint(FeedbackActivity.hint[i]);
    }

    FeedbackTypeDialogListener(FeedbackTypeClickListener feedbacktypeclicklistener) {
        outer = feedbacktypeclicklistener;
    }
}
