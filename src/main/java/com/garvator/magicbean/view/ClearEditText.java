/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon is tapped. The class listens to its own focus and text changes to
 * show or hide the icon. On each text change it also enables an optional linked TextView, but only
 * when the text is non-empty and differs from a given initial text.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvator.magicbean.R;

/**
 * ClassName:ClearEditText
 * Description: 带清除图标的对EditText控件
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
    //清除图标
    private Drawable mClearDrawable;
    //是否拥有焦点
    private boolean hasFoucs;
    //初始文本
    private String initText;
    //输入框完成时相应View
    private TextView view;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The icon is taken from the right slot (index 2) of the compound drawables set in XML,
     * falling back to a bundled image. Bounds must be set here because setCompoundDrawables,
     * unlike the WithIntrinsicBounds variant, draws with the drawable's existing bounds. The class
     * registers itself as its own focus listener, so a later setOnFocusChangeListener call
     * replaces it and stops focus-driven icon updates.
     */
    private void init() {
        Drawable[] dr = getCompoundDrawables();
        mClearDrawable = dr[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.btndeletegrey);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon counts as tapped when the touch x falls between the start of the right padding
        // area and the inner edge of the plain padding. For example, width 500, paddingRight 20
        // and totalPaddingRight 80 give a hit range of x from 420 to 480. Clearing the text fires
        // onTextChanged, which hides the icon and disables the linked view; the event still goes
        // on to super either way.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable == null) {
                return super.onTouchEvent(event);
            }
            //计算清除按钮的触摸范围
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                    (event.getX() < ((getWidth() - getPaddingRight())));
            if (isInnerWidth) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        // The left, top and bottom drawables are read back and passed through so that only the
        // right slot changes.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里有字符时，显示清除按钮；反之隐藏
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
        // Example with initText "abc": "abc" or "" disables the view, and "abcd" enables it. When
        // initText is null or empty, any non-empty text enables it. The comparison is exact, with
        // no trimming.
        if ((!TextUtils.isEmpty(initText) && initText.equals(s.toString())) || TextUtils.isEmpty(s)) {
            //文本未更改或为空时设置View不可用
            if (null != view) {
                view.setEnabled(false);
            }
        } else {
            if (null != view) {
                view.setEnabled(true);
            }
        }
    }

    /**
     * Only the next text change applies this value; calling it does not refresh the linked view's
     * enabled state.
     */
    public void setInitText(String initText) {
        this.initText = initText;
    }

    /**
     * 设置输入框完成时相应的View
     *
     * @param view
     */
    public void setEnableView(TextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
