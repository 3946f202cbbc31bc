/*
 * Order row built on BaseOrderItemView with its own layout, adding helpers that read the content
 * text.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garvator.magicbean.R;

public class EditOrderInfoItemSpringView extends BaseOrderItemView {
    public EditOrderInfoItemSpringView(Context context) {
        super(context);
    }

    public EditOrderInfoItemSpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_order_item_spring;
    }

    /**
     * Counts the row as empty when there is no content view, its text is empty, or its text still
     * equals the given noDataHint.
     */
    public boolean checkContentEmpty(String noDataHint) {
        return content == null || TextUtils.isEmpty(content.getText())||content.getText().equals(noDataHint);
    }

    public String getContent() {
        return  content != null ? content.getText().toString() : "";
    }
}
