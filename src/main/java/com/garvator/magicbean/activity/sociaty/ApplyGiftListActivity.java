/*
 * Defines a pull-to-refresh list screen of GameGiftStatus items. createAdapter returns the one
 * GiftListAdapter built with the activity, and the base class lists through it. initListener
 * connects refresh to ApplyGiftRefreshListener and row child clicks to ApplyGiftItemClickListener,
 * each built with this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.GiftListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GameGiftStatus;

/**
 * 申请礼包
 */
public class ApplyGiftListActivity extends BaseRefreshAbsListControllerActivity<GameGiftStatus> {

    GiftListAdapter adapter = new GiftListAdapter(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_gift_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("申请礼包");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new ApplyGiftRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new ApplyGiftItemClickListener(this));
    }

    @Override
    protected BaseListAdapter2<GameGiftStatus> createAdapter() {
        return adapter;
    }
}
