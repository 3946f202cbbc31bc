package com.garvator.magicbean.fragment;

import android.content.Context;
import android.widget.ListView;

import com.garvator.magicbean.controller.helper.ChatMessageHelper;

/**
 * Session list of MessageFragment; the fragment's list controller shows the empty view.
 */
class MessageViewHelper extends ChatMessageHelper {

    final MessageFragment fragment;

    MessageViewHelper(MessageFragment fragment, Context context, ListView listView) {
        super(context, listView);
        this.fragment = fragment;
    }

    @Override
    protected void showEmptyView(boolean show) {
        fragment.getRefreshController().checkEmpty();
    }
}
