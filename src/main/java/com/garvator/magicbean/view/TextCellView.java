/*
 * Two-line text cell: the title and content text can be set from attributes of the TextCellView
 * styleable, and subclasses reach both text views through the protected fields.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class TextCellView extends BaseFrameLayout {

    @ViewInject(R.id.title_text)
    protected TextView titleText;

    @ViewInject(R.id.content_text)
    protected TextView contentText;

    public TextCellView(Context context) {
        super(context);
    }

    public TextCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_text;
    }

    @SuppressWarnings("ResourceType")
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        // With null attrs nothing is read, and both texts keep the values from the layout.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextCellView);
            // Indexes 0 and 1 are positions in the R.styleable.TextCellView array, not attribute
            // ids, so reordering that styleable changes which text each one fills. Attributes that
            // are not set leave the layout text alone.
            if(typedArray.hasValue(0)){
                titleText.setText(typedArray.getString(0));
            }
            if(typedArray.hasValue(1)){
                contentText.setText(typedArray.getString(1));
            }
            if (typedArray != null) {
                // recycle returns the TypedArray to the framework, so the array must not be read
                // after this.
                typedArray.recycle();
            }
        }
    }


}
