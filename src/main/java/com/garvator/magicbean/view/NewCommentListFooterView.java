/*
 * Footer for a comment list. It inflates its own layout and exposes the injected root layout
 * through a getter, so callers work with that inner view rather than the footer itself.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class NewCommentListFooterView extends BaseFrameLayout {

    @ViewInject(R.id.root_layout)
    protected View root_layout;

    public NewCommentListFooterView(Context context) {
        super(context);
    }

    public NewCommentListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_comment_list_footer2;
    }

    public View getRoot_layout() {
        return root_layout;
    }
}
