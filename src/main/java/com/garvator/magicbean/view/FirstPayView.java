/*
 * Card showing an amount with a pay button; update sets the amount, and a tap on the button is
 * recorded through EventTracker and then forwarded to the inherited onChildViewClick.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 首次代充View
 */

public class FirstPayView extends BaseDataFrameLayout<String> {
    @ViewInject(R.id.moneyText)
    private TextView moneyText;

    public FirstPayView(Context context) {
        super(context);
    }

    public FirstPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(String data) {
        // A null value leaves the previously shown amount in place.
        if(data!=null&&moneyText!=null){
            moneyText.setText(data);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.first_pay_view;
    }

    @Event(R.id.payBtn)
    private void click(View v){
        // Tracking runs before forwarding, and Integer.MAX_VALUE is passed as the second argument.
        EventTracker.trackEvent(context, "");
        onChildViewClick(v, Integer.MAX_VALUE);
    }
}
