/*
 * Payment cell whose title shows an amount through a format string and whose enabled state
 * compares that amount with a required payment. update parses and stores the amount, and
 * setPayMoney compares against that stored value. Until update runs, the stored value is 0.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;

import java.math.BigDecimal;

import org.xutils.view.annotation.ViewInject;

public class PayCellTextView extends BasePayCellView<String>{

    @ViewInject(R.id.payTitle)
    TextView payTitle;

    // 判断用的钱
    private double value = 0d;
    // 标题的格式字符串，首次 update 时保存
    private String titleFormat;
    public PayCellTextView(Context context) {
        super(context);
    }

    public PayCellTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(String data) {
        value = 0d;
        if(!TextUtils.isEmpty(data)){
            // A string that BigDecimal cannot parse throws NumberFormatException.
            value = new BigDecimal(data).doubleValue();
        }
        // The title text seen by the first call is kept as the format string, so later calls
        // show the new amount.
        if(titleFormat == null){
            titleFormat = payTitle.getText().toString();
        }
        // The kept title must accept a double; for example, a title "%.2f" with data "12.5" shows
        // "12.50".
        payTitle.setText(String.format(titleFormat, value));
    }

    // 设置需要支付的钱
    public void setPayMoney(String money){
        double dno = 0d;
        if(!TextUtils.isEmpty(money)){
            dno = new BigDecimal(money).doubleValue();
        }
        // Example: a value of 12.5 with money "20" disables the title at half alpha. Empty money
        // counts as 0, so any non-negative value enables it.
        if(value >= dno){
            payTitle.setEnabled(true);
            payTitle.setAlpha(1);
        }else{
            payTitle.setEnabled(false);
            payTitle.setAlpha((float) 0.5);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_celltext;
    }

    /**
     * Empty and without a super call, so the base initView does not run for this cell.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if(attrs != null){
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PayCellView);
            if(ta.hasValue(R.styleable.PayCellView_pcv_title)){
                payTitle.setText(ta.getString(R.styleable.PayCellView_pcv_title));
            }

            if(ta.hasValue(R.styleable.PayCellView_cell_position)){
                position = ta.getInteger(R.styleable.PayCellView_cell_position,0);
            }
            if(ta != null){
                ta.recycle();
            }
        }
    }
}
