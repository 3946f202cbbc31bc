/*
 * Payment method row configured only from XML: its icon, title and position come from PayCellView
 * attributes, and update and initView do nothing.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.ViewInject;

public class PayCellView extends BasePayCellView{
    @ViewInject(R.id.payIcon)
    ImageView payIcon;
    @ViewInject(R.id.payTitle)
    TextView payTitle;
    @ViewInject(R.id.payMore)
    ImageView payMore;

    public PayCellView(Context context) {
        super(context);
    }

    public PayCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the raw base type and ignores its data.
     */
    @Override
    public void update(Object data) {

    }

    @Override
    protected int layoutId() {
        return R.layout.view_pay_cellview;
    }

    /**
     * Empty and without a super call, so base initView work is skipped.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);

        if(attrs != null){
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PayCellView);
            // Each attribute is read only when present, so the 0 defaults passed to getResourceId
            // and getInteger are never applied. position is the inherited field that
            // PayCellTextView also sets.
            if(ta.hasValue(R.styleable.PayCellView_pcv_icon)){
                payIcon.setImageResource(ta.getResourceId(R.styleable.PayCellView_pcv_icon, 0));
            }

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
