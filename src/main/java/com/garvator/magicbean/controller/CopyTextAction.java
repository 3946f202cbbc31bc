/*
 * Copies the clicked text to the clipboard with the control's context and a confirmation message.
 * The data argument is cast directly, so it must be a String or null.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.model.CommentItem;

class CopyTextAction implements DynamicAction {
    final DynamicControl control;

    CopyTextAction(DynamicControl control){
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity,Object data) {
        //复制文本
        ClipboardHelper.copyText(control.context, (String) data, "已复制到剪切板");
    }
}
