/*
 * Game item for the recharge-centre list. It gives its inherited layout a card background in
 * initView and forwards taps on that whole layout to the inherited doItemClick.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.Event;

/**
 * 充值中心游戏内容
 */
public class PayItemView extends BasePayItemView {

    public PayItemView(Context context) {
        super(context);
    }

    public PayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        layout.setBackgroundResource(R.drawable.item_png_pay_item_bg);
    }

    @Event(R.id.layout)
    private void onClick(View view) {
        doItemClick(view);
    }

}
