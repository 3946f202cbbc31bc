/*
 * Refreshable list of the user's top-up records, shown as BeanRecord rows through an
 * InfoListAdapter. Page loading is handled by UserRecordRefreshListener.
 */
package com.garvator.magicbean.activity.user;

import com.garvator.magicbean.adapter.InfoListAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.BeanRecord;

/**
 * 用户充值记录列表
 */
public class UserRecodeListActivity extends BaseRefreshAbsListControllerActivity<BeanRecord> {

    @Override
    protected int getContentView() {
        return 2130968636;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("充值记录");
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new UserRecordRefreshListener(this));
    }

    @Override
    protected BaseListAdapter2<BeanRecord> createAdapter() {
        // Each call returns a new adapter rather than one cached in a field.
        return new InfoListAdapter(context);
    }
}
