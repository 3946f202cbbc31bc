/*
 * Shows a payment header of title, content and amount text. setMoney adds a fixed prefix character
 * in front of the amount, and getMoney reads the amount text back.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 支付头信息
 */
public class PayHeaderView extends BaseFrameLayout{

    @ViewInject(R.id.title)
    private TextView title;

    @ViewInject(R.id.content)
    private TextView content;

    @ViewInject(R.id.money)
    private TextView money;

    public PayHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayHeaderView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_header;
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setTitle(String title) { this.title.setText(title); }


    public void setMoney(String money) {
        this.money.setText("\uffe5"+money);
    }

    /**
     * Returns the shown text trimmed, with the prefix included. After setMoney("6") it returns the
     * prefix followed by "6", not "6" alone.
     */
    public String getMoney() {
        return this.money.getText().toString().trim();
    }
}
