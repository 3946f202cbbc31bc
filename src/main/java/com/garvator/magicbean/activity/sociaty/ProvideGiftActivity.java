/*
 * Defines a pull-to-refresh list screen of GameGiftStatus items. createAdapter returns the one
 * GiftCodeAdapter built with the activity, and the base class lists through it. initListener
 * connects refresh to ProvideGiftRefreshListener and row child clicks to
 * ProvideGiftItemClickListener, each built with this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GiftCodeAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GameGiftStatus;

/**
 * 发放礼包
 */
public class ProvideGiftActivity extends BaseRefreshAbsListControllerActivity<GameGiftStatus> {

    GiftCodeAdapter adapter = new GiftCodeAdapter(this);


    @Override
    protected int getContentView() {
        return R.layout.activity_apply_gift_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发放礼包");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new ProvideGiftRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new ProvideGiftItemClickListener(this));
    }

    @Override
    protected BaseListAdapter2<GameGiftStatus> createAdapter() {
        return adapter;
    }
}
