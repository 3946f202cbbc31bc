package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

/**
 * "查看更多" row under the first reservation games; its owner sets what a tap does.
 */
public class IndexBookMoreView extends BaseFrameLayout {

    public IndexBookMoreView(Context context) {
        super(context);
    }

    public IndexBookMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_book_more;
    }
}
