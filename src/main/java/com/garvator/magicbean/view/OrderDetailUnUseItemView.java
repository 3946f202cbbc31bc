/*
 * Order detail row with a title and two value texts. The two-argument update shows an old value
 * struck through next to a new one. The one-argument forms set only the old value, with or without
 * a highlight color. The title and its color come from OrderDetailItem XML attributes.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;

import org.xutils.view.annotation.ViewInject;

public class OrderDetailUnUseItemView extends BaseDataLinearLayout<String> {

    @ViewInject(R.id.name)
    protected TextView name;

    @ViewInject(R.id.oldValue)
    protected TextView oldValue;

    @ViewInject(R.id.newValue)
    protected TextView newValue;

    public OrderDetailUnUseItemView(Context context) {
        super(context);
    }

    public OrderDetailUnUseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_un_use_item;
    }

    public void update(String oldvalue,String newvalue){
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // turned back on after it, not before.
        oldValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldValue.getPaint().setAntiAlias(true);
        oldValue.setText(oldvalue);
        newValue.setText(newvalue);
    }

    @Override
    public void update(String data) {
        oldValue.setText(data);
        oldValue.setTextColor(getContext().getResources().getColor(R.color.order_detai_desc_reducenum));
    }

    public void updateNoChangeColor(String data){
        // Leaves the text color as it was, unlike update(String).
        oldValue.setText(data);
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if(attrs != null){
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.OrderDetailItem);
            // Each attribute is applied only when it is set in XML and name is non-null, so the
            // color default of 0 is never used.
            if(ta.hasValue(R.styleable.OrderDetailItem_item_title) && name != null){
                name.setText(ta.getString(R.styleable.OrderDetailItem_item_title));
            }
            if(ta.hasValue(R.styleable.OrderDetailItem_item_title_color) && name != null){
                name.setTextColor(ta.getColor(R.styleable.OrderDetailItem_item_title_color, 0));
            }
            if(ta != null){
                ta.recycle();
            }
        }
    }
}
