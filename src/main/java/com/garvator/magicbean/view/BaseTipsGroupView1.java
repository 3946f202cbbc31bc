/*
 * Lays out tag strings as a wrapping flow with tight spacing, and can also take a single
 * comma-separated string. Each tag is inflated from a subclass layout and placed left to right in
 * horizontal rows, and a new row starts when the running width would pass the screen width.
 * Subclasses supply the layout, an optional background color and the row top margin. Each tag's
 * click listener gets this view, the caller's listener, the index, the text and the tag view.
 */
package com.garvator.magicbean.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTipsGroupView1 extends LinearLayout {
    protected Context context;
    /**
     * Every placed tag TextView in order; initViews removes child views but not this list, so each
     * call appends to it.
     */
    protected List<TextView> textViews = new ArrayList<>();

    public BaseTipsGroupView1(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BaseTipsGroupView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public BaseTipsGroupView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    protected abstract int getItemLayoutId();

    protected abstract int getItemBg(String str);

    /**
     * Splits on commas; a null or empty string returns at once and leaves the existing tags in
     * place. String.split keeps inner empty pieces and drops trailing ones, so a,,b gives three
     * tags, one of them empty, while a,b, gives two. A string without a comma becomes one tag.
     */
    public void initViews(String list, OnItemClick onClick) {
        List<String> listN = new ArrayList<>();
        if (!TextUtils.isEmpty(list)) {
            if (list.contains(",")) {
                String[] li = list.split(",");
                for (String l : li) {
                    listN.add(l);
                }
            } else {
                listN.add(list);
            }
            initViews(listN, onClick);
        }

    }

    /**
     * The running width counts 6 dp per tag plus its measured width, with a 4 dp visible gap
     * between tags. Example at density 2 on a 720 px screen, with tags of 200, 250 and 260 px:
     * 212, then 474, then 746, which passes 720, so the row closes and the third tag restarts a
     * row at 272. The first tag on a row is placed even if it is wider than the screen.
     */
    public void initViews(List<String> list, OnItemClick listener) {
        this.removeAllViews();
        LinearLayout linear = null;
        boolean isNewLine = true;
        int tempWidth = 0;
        int widthTotal = getScreenWidth();
        LayoutParams lineParams = null;
        for (int i = 0, count = list.size(); i < count; i++) {
            final int j = i;
            if (isNewLine) {
                linear = new LinearLayout(context);
                linear.setOrientation(LinearLayout.HORIZONTAL);
                lineParams = new LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                // The subclass value goes through dip2px, so it is treated as dp.
                lineParams.topMargin = DensityUtil.dip2px(getNewLineMarginTopPX(), getContext());

            }
            // Inflated with no parent, so the item uses the params built below, not any from its
            // XML root.
            View item = LayoutInflater.from(context).inflate(getItemLayoutId(), null);
            final TextView tv = (TextView) item.findViewById(R.id.text);
            final String temp = list.get(i);
            int bgId = getItemBg(temp);
            if (bgId != -1) {
                tv.setBackgroundColor(bgId);
            }
            tv.setText(temp);

            tv.setOnClickListener(new TipsItemClickListener1(this, listener, j, temp, tv));
            LayoutParams textParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (!isNewLine) {
                textParams.leftMargin = DensityUtil.dip2px(4, getContext());
            }

            int measureTV = getViewWidth(tv);
            tempWidth += DensityUtil.dip2px(6, getContext()) + measureTV;
            if (tempWidth > widthTotal && !isNewLine) {
                // line is full: close it and place this item again on a new line
                isNewLine = true;
                // Stepping i back makes the loop handle the same string again, which inflates a
                // fresh item; the view built on this pass is dropped.
                i--;
                tempWidth = 0;
                addView(linear, lineParams);
                continue;
            }
            isNewLine = false;
            linear.addView(item, textParams);
            textViews.add(tv);
        }
        // Adds the last open row; with an empty list linear is still null, so nothing is added.
        if (linear != null) {
            addView(linear, lineParams);
        }
    }

    protected abstract int getNewLineMarginTopPX();

    /**
     * 获取屏幕宽度
     *
     * @return
     */
    private int getScreenWidth() {
        // Casts the context to Activity, so the view must be built with an Activity context or
        // initViews throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取组件宽度
     *
     * @param view
     * @return
     */
    private int getViewWidth(View view) {
        // Measures with no size limit, giving the tag's natural width without margins.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * 选中时的样式切换
     *
     * @param position
     * @param content
     */
    protected void toggleTextViewBg(final int position, String content) {

    }

    /**
     * item点击事件
     */
    public interface OnItemClick {
        /**
         * position is the tag's index in the list given to initViews.
         */
        void onClick(int position, View v);
    }
}
