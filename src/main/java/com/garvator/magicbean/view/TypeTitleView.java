/*
 * Section title cell: the title comes from attribute index 0 of the TypeTitleView styleable or
 * from updateTitle, and an optional content line is shown only when it has text.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class TypeTitleView extends BaseFrameLayout {

    @ViewInject(R.id.name)
    private TextView name;

    @ViewInject(R.id.content)
    private TextView content;

    public TypeTitleView(Context context) {
        super(context);
    }

    public TypeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("ResourceType")
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        // With null attrs the title keeps the text from the layout.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TypeTitleView);
            // Index 0 is the first entry of R.styleable.TypeTitleView; the title goes through
            // updateTitle, so XML and code set it by the same path.
            if(typedArray.hasValue(0)){
                updateTitle(typedArray.getString(0));
            }
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_title_type;
    }

    public void updateTitle(String title){
        name.setText(title);
    }

    public void updateContent(String title){
        // TextUtils.isEmpty treats null and "" alike, so either one hides the content view with
        // GONE, which removes its space; the old text stays in the hidden view.
        if(!TextUtils.isEmpty(title)){
            content.setVisibility(VISIBLE);
            content.setText(title);
        }else{
            content.setVisibility(GONE);
        }

    }
}
