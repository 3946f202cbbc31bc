/*
 * Item for the recently played row. Only a tap on its icon, not on the whole item, is passed to
 * the inherited doItemClick.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garvator.magicbean.R;

import org.xutils.view.annotation.Event;

/**
 * 充值中心游戏内容
 */
public class PayItemLatestView extends BasePayItemView {


    public PayItemLatestView(Context context) {
        super(context);
    }

    public PayItemLatestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Event(R.id.icon)
    private void onClick(View view) {
        doItemClick(view);
    }

}
