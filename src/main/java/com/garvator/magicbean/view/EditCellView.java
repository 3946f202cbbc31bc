/*
 * Cell with a title, an editable content field and an optional icon, set up from the EditCellView
 * styleable. After inflation the icon can be changed through setIcon, and the content read through
 * getContentText or replaced through either setContentText overload.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class EditCellView extends BaseDataFrameLayout<String> {
    @ViewInject(R.id.icon)
    private ImageView icon;
    @ViewInject(R.id.contentText)
    private EditText contentText;              //内容文本
    @ViewInject(R.id.titleText)
    private TextView titleText;                //标题文本

    public EditCellView(Context context) {
        super(context);
    }

    public EditCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditCellView);
            if (typedArray.hasValue(0)) {
                titleText.setText(typedArray.getString(0));
            }
            if (typedArray.hasValue(1)) {
                contentText.setText(typedArray.getString(1));
            }
            if (typedArray.hasValue(3)) {
                contentText.setHint(typedArray.getString(3));
            }
            if (typedArray.hasValue(2)) {
                icon.setImageResource(typedArray.getResourceId(2, 0));
                icon.setVisibility(VISIBLE);
            }else{
                icon.setVisibility(GONE);
            }

            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void update(String data) {

    }

    /**
     * Null-guarded, and it never changes visibility, so an icon hidden in initAttributeSet stays
     * hidden after this call.
     */
    public void setIcon(int res) {
        if (icon != null) {
            icon.setImageResource(res);
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.view_edit_cell;
    }

    public EditText getContentText() {
        return contentText;
    }

    /**
     * Two overloads so both plain strings and styled SpannableStringBuilder text can be set; the
     * span version keeps its styling in the field.
     */
    public void setContentText(String data) {
        contentText.setText(data);
    }

    public void setContentText(SpannableStringBuilder data) {
        contentText.setText(data);
    }
}
