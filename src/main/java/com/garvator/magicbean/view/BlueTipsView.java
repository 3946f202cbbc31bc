/*
 * Tag flow using the item_tips_blue layout, keeping that layout's own background and starting each
 * new row 5 dp below the previous one.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvator.magicbean.R;

public class BlueTipsView extends BaseTipsGroupView1 {

    public BlueTipsView(Context context) {
        super(context);
    }

    public BlueTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_tips_blue;
    }

    @Override
    protected int getItemBg(String str) {
        // -1 makes initViews skip setBackgroundColor.
        return -1;
    }

    @Override
    protected int getNewLineMarginTopPX() {
        // Read as dp, since initViews converts it with dip2px.
        return 5;
    }
}
