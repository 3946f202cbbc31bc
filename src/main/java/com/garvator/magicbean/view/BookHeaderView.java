/*
 * Fixed header that only inflates view_book_header and binds no data of its own.
 */
package com.garvator.magicbean.view;

import android.content.Context;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

public class BookHeaderView extends BaseFrameLayout {
    public BookHeaderView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_book_header;
    }
}
