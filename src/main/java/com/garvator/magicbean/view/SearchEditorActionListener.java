/*
 * Hides the soft keyboard for the contact list's search field whenever an editor action fires on
 * it.
 */
package com.garvator.magicbean.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garvator.magicbean.util.KeyboardUtil;

/**
 * 联系人列表 设置监听 - 搜索框
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ContactListView contactListView;

    SearchEditorActionListener( ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KeyboardUtil.hideKeyboard(contactListView.getContext(), contactListView.edt_search);
        // Returning false leaves the action unhandled, so the field's default action handling
        // still runs.
        return false;
    }
}
