/*
 * Shows a single price: update copies PriceSource.price into the price text, and a null source
 * leaves the previous text. initView and initListener only run the base setup.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.PriceSource;

import org.xutils.view.annotation.ViewInject;

/**
 * 平台红包
 */
public class PayTicketView extends BaseDataFrameLayout<PriceSource> {

    @ViewInject(R.id.price)
    private TextView price;

    public PayTicketView(Context context) {
        super(context);
    }

    public PayTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_ticket;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void update(PriceSource data) {
        if (data != null) {
            price.setText(data.price);
        }
    }
}
