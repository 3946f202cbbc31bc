/*
 * Header for the income screen that stays invisible until its first IncomeInfo arrives, then shows
 * the total income. The caller can show or collapse a separate type-title row.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.IncomeInfo;

import org.xutils.view.annotation.ViewInject;

/**
 * 我的收益 头部
 */
public class MyProfitHeaderView extends BaseDataFrameLayout<IncomeInfo> {

    @ViewInject(R.id.money)
    private TextView money;
    @ViewInject(R.id.type_title_layout)
    private View typeTitleLayout;

    public MyProfitHeaderView(Context context) {
        super(context);
    }

    public MyProfitHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        // INVISIBLE rather than GONE keeps the header's layout space while it waits for data.
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void update(IncomeInfo data) {
        setVisibility(View.VISIBLE);
        money.setText(data.getTotalIncome());
    }

    @Override
    protected int layoutId() {
        return R.layout.my_profit_header_view;
    }

    public void setTypeTitleLayoutVisible(boolean visible) {
        // GONE removes the row from layout entirely, so the header shrinks when it is hidden.
        typeTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
