/*
 * Attaches an editor-action listener to a text field, which either clicks a submit view or calls a
 * callback. Each call replaces any editor-action listener already set on that TextView.
 */
package com.garvator.magicbean.util;

import android.view.View;
import android.widget.TextView;

/**
 * 把输入框的键盘动作键（完成/回车）绑定到一个提交按钮或一个回调
 */
public class EditActionBinder {

    /**
     * 动作键按下后隐藏键盘，300 毫秒后点击 submitView
     */
    public void setEditorActionView(TextView editText, View submitView) {
        // The binder passes itself along with the target to the listener.
        editText.setOnEditorActionListener(new SearchEditorActionListener(this, submitView));
    }

    /**
     * 动作键按下后隐藏键盘，300 毫秒后调用 callback
     */
    public void setEditorActionCallback(TextView editText, ActionCallback callback) {
        editText.setOnEditorActionListener(new EditorActionHandler(this, callback));
    }
}
