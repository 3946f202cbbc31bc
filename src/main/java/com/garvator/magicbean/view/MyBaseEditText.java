/*
 * An abstract EditText that enforces a maximum length and routes all typed input through a
 * subclass filter. At construction it reads the limit from any LengthFilter already installed, as
 * an XML maxLength sets, then replaces the filter array with a new length filter plus a filter
 * that calls charSequenceFilter. Subclasses can call showLengthToast to warn with a toast and a
 * shake when input reaches the limit.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.garvator.magicbean.common.navigation.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseEditText extends EditText {
    private static final int ANIMATION_SHAKE_TIMES = 5;
    private static final long ANIMATION_DURATION = 1000L;

    private int maxLen;

    public MyBaseEditText(Context context) {
        super(context);
        init();
    }

    public MyBaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        maxLen = getMaxLength();
        initFilters();
    }

    /**
     * Changes only the limit used by showLengthToast; the length filter built at construction
     * keeps the old value.
     */
    public void setMaxLen(int len) {
        maxLen = len;
    }

    private void initFilters() {
        List<InputFilter> list = new ArrayList<>();

        if (maxLen > 0) {
            list.add(new InputFilter.LengthFilter(maxLen));
        }

        list.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return charSequenceFilter(source, start, end, dest, dstart, dend);
            }

        });

        InputFilter filters[] = new InputFilter[list.size()];
        for (int i = 0; i < list.size(); i++) {
            filters[i] = list.get(i);
        }
        // setFilters replaces every filter, so only the length filter (when a limit was found) and
        // the subclass filter remain, in that order.
        setFilters(filters);
    }


    /**
     * Reads the private limit field of the platform LengthFilter by reflection; it returns 0 if
     * there is no such filter or the read fails, and a limit of 0 means no length filter is added.
     */
    private int getMaxLength() {
        int maxLen = 0;
        try {
            InputFilter[] inputFilters = getFilters();
            for (InputFilter inputFilter : inputFilters) {
                Class<?> c = inputFilter.getClass();
                if (c.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] f = c.getDeclaredFields();
                    for (Field field : f) {
                        if (field.getName().equals("mMax")) {
                            field.setAccessible(true);
                            maxLen = (Integer) field.get(inputFilter);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxLen;
    }

    final boolean showLengthToast(String dest, String source, int start, int end) {
        if (TextUtils.isEmpty(dest) && TextUtils.isEmpty(source)) {
            return false;
        }
        boolean isIncrease = start < end;
        // Triggers only when text is being inserted and the existing text is already at the limit:
        // with maxLen 10, a 10-character dest and one typed character (start 0, end 1), it warns
        // and returns true.
        if (maxLen > 0 && dest.length() + source.length() >= maxLen && isIncrease && dest.length() >= maxLen) {
            ToastUtil.show(getContext(), "亲，最多只能输入" + maxLen + "个字哦。");
            startShakeAnimation();
            return true;
        }
        return false;
    }

    final void startShakeAnimation() {
        startAnimation(shakeAnimation(ANIMATION_SHAKE_TIMES));
    }

    private Animation shakeAnimation(int counts) {
        // A CycleInterpolator with 5 cycles swings the 10-pixel horizontal offset back and forth
        // five times over one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(ANIMATION_DURATION);
        return translateAnimation;
    }


    protected abstract CharSequence charSequenceFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend);
}
