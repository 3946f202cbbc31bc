/*
 * Section title with optional left and right images, set from IndexTitleView XML attributes or at
 * runtime through update and the setters. initAttributeSet reads only the attributes that are
 * present, so an unset attribute leaves the inflated layout's value as it is. update ignores null
 * or empty strings, while setTitleText applies whatever it is given.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 首页标题样式
 */
public class IndexTitleView extends BaseDataFrameLayout<String> {

    @ViewInject(R.id.left_image)
    private ImageView leftImage;
    @ViewInject(R.id.right_image)
    private ImageView rightImage;
    @ViewInject(R.id.title)
    private TextView titleText;

    public IndexTitleView(Context context) {
        super(context);
    }

    public IndexTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        // Without an AttributeSet, as when the view is built in code, no styled attributes are
        // read.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.IndexTitleView);
            // hasValue guards each read, so the default of 0 is used only when the attribute is
            // present but does not resolve to a resource.
            if (typedArray.hasValue(R.styleable.IndexTitleView_leftIcon)) {
                int resId = typedArray.getResourceId(R.styleable.IndexTitleView_leftIcon, 0);
                leftImage.setImageResource(resId);
            }
            if (typedArray.hasValue(R.styleable.IndexTitleView_rightSign)) {
                int resId = typedArray.getResourceId(R.styleable.IndexTitleView_rightSign, 0);
                rightImage.setImageResource(resId);
            }
            if (typedArray.hasValue(R.styleable.IndexTitleView_titleName)) {
                String title = typedArray.getString(R.styleable.IndexTitleView_titleName);
                titleText.setText(title);
            }
            if (typedArray.hasValue(R.styleable.IndexTitleView_fontColor)) {
                int color = typedArray.getColor(R.styleable.IndexTitleView_fontColor, 0);
                titleText.setTextColor(color);
            }
            // The TypedArray is recycled after all four attributes have been read.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void update(String data) {
        // Null or empty input keeps the current title text.
        if (!TextUtils.isEmpty(data)) {
            titleText.setText(data);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_title;
    }

    /**
     * Each setter does nothing when its injected view is null.
     */
    public void setLeftImage(int leftImageId) {
        if (leftImage != null) {
            leftImage.setImageResource(leftImageId);
        }
    }

    public void setRightImage(int rightImageId) {
        if (rightImage != null) {
            rightImage.setImageResource(rightImageId);
        }
    }

    public void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }
}
