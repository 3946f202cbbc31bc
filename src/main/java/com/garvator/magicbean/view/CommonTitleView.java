/*
 * Title bar with a left and a right text view. Text, sizes, color and a left icon are taken from
 * XML attributes when present. Taps on the right text are forwarded to an optional listener. Both
 * text views are exposed so callers can change them further.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * ClassName:CommonTitleView
 * Description:公共标题
 */
public class CommonTitleView extends BaseFrameLayout {
    /**
     * 左侧文本
     */
    @ViewInject(R.id.tv_leftText)
    protected TextView tv_leftText;
    /**
     * 右侧文本
     */
    @ViewInject(R.id.tv_rightText)
    protected TextView tv_rightText;

    private OnRightTextClickListener onRightTextClickListener;


    public CommonTitleView(Context context) {
        super(context);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        // Each attribute is applied only when hasValue reports it. Because of that, the spToPx and
        // color fallbacks passed to the getters are not used in practice. Dimension sizes are
        // applied in raw pixels.
        if(attrs!=null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvLeftImage)) {
                // The left image is placed in the start slot with its intrinsic bounds, so it
                // needs no size of its own.
                tv_leftText.setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(R.styleable.CommonTitleView_CtvLeftImage), null, null, null);
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvLeftText)) {
                tv_leftText.setText(typedArray.getString(R.styleable.CommonTitleView_CtvLeftText));
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvLeftTextSize)) {
                tv_leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CommonTitleView_CtvLeftTextSize, DensityUtil.spToPx(16.0F,context)));
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvLeftTextColor)) {
                tv_leftText.setTextColor(typedArray.getColor(R.styleable.CommonTitleView_CtvLeftTextColor, getResources().getColor(R.color.ivf2f2f2)));
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvRightText)) {
                tv_rightText.setText(typedArray.getString(R.styleable.CommonTitleView_CtvRightText));
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_CtvRightTextSize)) {
                tv_rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CommonTitleView_CtvRightTextSize, DensityUtil.spToPx(16.0F,context)));
            }
            if (typedArray != null) {
                // recycle() returns the TypedArray to the shared pool; the array must not be read
                // after this call.
                typedArray.recycle();
            }
        }
    }


    public TextView getLeftTextView(){
        return tv_leftText;
    }

    public TextView getRightTextView(){
        return tv_rightText;
    }

    public void setOnRightTextClickListener(OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener=onRightTextClickListener;
    }

    @Override
    protected int layoutId() {
        return R.layout.common_title_layout;
    }

    @Event(value = {R.id.tv_rightText})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rightText:
                if(onRightTextClickListener!=null){
                    onRightTextClickListener.onClick(view);
                }
                break;
        }
    }

    /**
     * 右侧文本点击事件
     */
    public interface OnRightTextClickListener {
        void onClick(View view);
    }
}
