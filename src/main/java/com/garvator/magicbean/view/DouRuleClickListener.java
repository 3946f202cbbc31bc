package com.garvator.magicbean.view;

import android.view.View;

import com.garvator.magicbean.activity.HowBeanActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;

/**
 * "How to get beans" link: opens the page that explains it.
 */
class DouRuleClickListener implements View.OnClickListener {

    final NeedDouHeader header;

    DouRuleClickListener(NeedDouHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.launchActivity(header.getContext(), HowBeanActivity.class);
    }
}
