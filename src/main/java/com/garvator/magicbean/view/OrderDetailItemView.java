/*
 * Order detail row that reuses BaseOrderItemView with its own layout and exposes the row's content
 * text.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;

public class OrderDetailItemView extends BaseOrderItemView {

    public OrderDetailItemView(Context context) {
        super(context);
    }

    public OrderDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_order_detail_item;
    }

    public String getContent() {
        // Returns "" when the inherited content view is null.
        if(content != null){
            return content.getText().toString();
        } else {
            return "";
        }
    }
}
