/*
 * Builds tag views for a flow layout from a string array. Each tag is a TextView inflated from
 * game_pay_tag_view and labelled with its string.
 */
package com.garvator.magicbean.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.flowlayout.FlowLayout;
import com.garvator.magicbean.view.flowlayout.TagAdapter;

class GamePayPlatformAdapter extends TagAdapter {

    final GamePayActivity activity;

    public View getView(FlowLayout flowlayout, int i, Object obj) {
        return createTagView(flowlayout, i, (String) obj);
    }

    public View createTagView(FlowLayout flowlayout, int i, String s) {
        // The parent passed is the activity's payMoneyFlowLayout. It is used only for layout
        // parameters, since attachToRoot is false, so the view is returned unattached.
        TextView textview = (TextView) LayoutInflater.from(activity.context).inflate(R.layout.game_pay_tag_view,
                activity.payMoneyFlowLayout, false);
        textview.setText(s);
        return textview;
    }

    GamePayPlatformAdapter(GamePayActivity gamepayactivity, String s[]) {
        super(s);
        activity = gamepayactivity;
    }
}
