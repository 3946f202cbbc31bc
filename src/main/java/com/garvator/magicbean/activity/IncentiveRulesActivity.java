/*
 * Shows the reward rules layout under the title 奖励规则. Tapping the qq view only shows a toast
 * reading qq.
 */
package com.garvator.magicbean.activity;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;

import org.xutils.view.annotation.Event;

public class IncentiveRulesActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.layout_incentive_rules;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("奖励规则");
    }

    @Event(R.id.qq)
    private void click(View view){
        showToast("qq");
    }
}
