package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.R;

/**
 * Header taps: the like count sends code 3 with itself as data (its text and icon are updated
 * after the like), the reply count code 4 (reply to the comment), the extra icon code 10 (the
 * copy/delete menu).
 */
class CommentHeaderClickListener implements View.OnClickListener {

    final NewCommentViewHeader header;

    CommentHeaderClickListener(NewCommentViewHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nice:
                header.onChildViewClick(view, 3, header.nice);
                break;
            case R.id.comment:
                header.onChildViewClick(view, 4);
                break;
            case R.id.click:
                header.onChildViewClick(view, 10);
                break;
        }
    }
}
