/*
 * Order form row with a label and an edit field, configured from the OrderDetailItem styleable.
 * update and setEditContent both replace the field's text, while the other methods read it or move
 * its cursor and tolerate a missing edit view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataLinearLayout;

import org.xutils.view.annotation.ViewInject;

public class EditOrderInfoItemEditView extends BaseDataLinearLayout<String> {

    @ViewInject(R.id.name)
    protected TextView name;

    @ViewInject(R.id.edit)
    protected EditText edit;

    public EditOrderInfoItemEditView(Context context) {
        super(context);
    }

    public EditOrderInfoItemEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(String data) {
        edit.setText(data);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_order_item_edit;
    }

    /**
     * Reads index 4 for the hint, 0 for the label text and 2 for the label colour; each is skipped
     * when absent from XML or when its view is null.
     */
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OrderDetailItem);
            if (typedArray.hasValue(4) && edit!=null) {
                edit.setHint(typedArray.getString(4));
            }if (typedArray.hasValue(0) && name !=null) {
                name.setText(typedArray.getString(0));
            }if (typedArray.hasValue(2) && name !=null) {
                name.setTextColor(typedArray.getColor(2,0));
            }
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }


    /**
     * True with no edit view or an empty field; whitespace-only text counts as filled.
     */
    public boolean checkEditContentEmpty() {
        return edit == null || TextUtils.isEmpty(edit.getText());
    }

    /**
     * Falls back to an empty string when the edit view is missing, so callers need no null check.
     */
    public String getEditContent() {
        return edit != null ? edit.getText().toString() : "";
    }

    public void setEditContent(String text) {
        if (edit != null) {
            edit.setText(text);
        }
    }
    /**
     * EditText.setSelection throws IndexOutOfBoundsException when position lies beyond the current
     * text length.
     */
    public void setEditSelection(int position){
        if (edit != null) {
            edit.setSelection(position);
        }
    }

    public EditText getEditText() {
        return edit;
    }
}
