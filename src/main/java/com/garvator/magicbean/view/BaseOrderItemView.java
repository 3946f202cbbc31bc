/*
 * Base order detail row: the label and value text views can be preset from OrderDetailItem XML
 * attributes, and update replaces the value text at runtime.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseOrderItemView extends BaseDataLinearLayout<String> {
    @ViewInject(R.id.name)
    protected TextView name;

    @ViewInject(R.id.content)
    protected TextView content;

    public BaseOrderItemView(Context context) {
        super(context);
    }

    public BaseOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(String data) {
        content.setText(data);
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);

        // Attributes exist only when inflated from XML. Indices follow the order of the
        // OrderDetailItem styleable array: 0 is the label text, 2 the label color, 1 the value
        // color and 3 the value text. Each is applied only if present and its view is non-null, so
        // a missing view skips it silently.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.OrderDetailItem);
            if (a.hasValue(0) && name != null) {
                name.setText(a.getString(0));
            }

            if ((a.hasValue(2) && name != null)) {
                name.setTextColor(a.getColor(2, 0));
            }

            if ((a.hasValue(1) && content != null)) {
                content.setTextColor(a.getColor(1, 0));
            }

            if ((a.hasValue(3) && content != null)) {
                content.setText(a.getString(3));
            }
            // Hands the TypedArray back to the system; it must not be read after this.
            a.recycle();
        }
    }
}
