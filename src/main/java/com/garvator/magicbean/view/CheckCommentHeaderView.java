/*
 * Header inflated from view_check_comment_header that shows one caller-supplied string in its tag
 * view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class CheckCommentHeaderView extends BaseFrameLayout {
    @ViewInject(R.id.tag)
    protected TextView tag;

    public CheckCommentHeaderView(Context context) {
        super(context);
    }

    public CheckCommentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_check_comment_header;
    }

    /**
     * Overwrites whatever the tag view held; TextView shows a null string as empty text.
     */
    public void update(String content) {
        tag.setText(content);
    }
}
