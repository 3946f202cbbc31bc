/*
 * Defines a pull-to-refresh list screen of GameGiftStatus items. createAdapter returns the one
 * SimpleListAdapter built with the activity, and the base class lists through it. initListener
 * connects refresh to ApplyGameGiftRefreshListener and row child clicks to
 * SociatyGiftApplyItemListener, each built with this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.SimpleListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GameGiftStatus;

public class ApplyGameGiftListActivity extends BaseRefreshAbsListControllerActivity<GameGiftStatus> {

    SimpleListAdapter adapter = new SimpleListAdapter(this);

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
        setOnRefreshListener(new ApplyGameGiftRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new SociatyGiftApplyItemListener(this));
    }

    @Override
    protected BaseListAdapter2<GameGiftStatus> createAdapter() {
        return adapter;
    }
}
