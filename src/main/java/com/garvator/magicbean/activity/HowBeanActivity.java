/*
 * Refreshable page titled 怎样获得小豆 that shows layout_how_bean, with refreshing handed to
 * HowBeanRefreshListener.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseRefreshActivity;

public class HowBeanActivity extends BaseRefreshActivity {

    @Override
    protected int getContentView() {
        return R.layout.layout_how_bean;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("怎样获得小豆");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new HowBeanRefreshListener(this));
    }
}
