/*
 * Single-method action run for a clicked view and its CommentItem; each implementation casts the
 * extra data value to the type it expects.
 */
package com.garvator.magicbean.controller.action;

import android.view.View;

import com.garvator.magicbean.model.CommentItem;

public interface DynamicAction {
    void doAction(View view, CommentItem entity, Object data);
}
