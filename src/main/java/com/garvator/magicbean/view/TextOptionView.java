/*
 * Option row: the title, content and an optional icon come from TextOptionView attributes, and the
 * content can be changed later through update or the setters. Taps on the root layout go to
 * TextOptionClickListener, which receives this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

public class TextOptionView extends BaseDataFrameLayout<String> {

    @ViewInject(R.id.title_text)
    private TextView titleText;

    @ViewInject(R.id.content_text)
    private TextView contentText;

    @ViewInject(R.id.icon)
    private ImageView icon;

    @ViewInject(R.id.root_layout)
    private View rootLayout;

    public TextOptionView(Context context) {
        super(context);
    }

    public TextOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Clicks are taken on rootLayout rather than on this view, which is why setClickable is
        // redirected to rootLayout below.
        rootLayout.setOnClickListener(new TextOptionClickListener(this));
    }

    @Override
    public void setClickable(boolean clickable) {
        rootLayout.setClickable(clickable);
    }

    @SuppressWarnings("ResourceType")
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextOptionView);
            // The styleable indexes here are 2 for the title, 1 for the content and 0 for the
            // icon, following the order of the R.styleable.TextOptionView array.
            if(typedArray.hasValue(2)){
                titleText.setText(typedArray.getString(2));
            }
            if(typedArray.hasValue(1)){
                contentText.setText(typedArray.getString(1));
            }
            // The icon is shown only when its attribute is present, and getResourceId falls back
            // to 0 if the value is not a resource. Without the attribute the icon is GONE, so it
            // takes no space.
            if(typedArray.hasValue(0)){
                icon.setImageResource(typedArray.getResourceId(0,0));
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
    public void update(String title) {
        contentText.setText(title);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_option_text;
    }

    /**
     * Exposes the content view itself so callers can style it; text set through it bypasses
     * update.
     */
    public TextView getContentTextView() {
        return contentText;
    }

    public void setContentText(String content){
        contentText.setText(content);
    }

    public void setTitleText(String title){
        titleText.setText(title);
    }
}
