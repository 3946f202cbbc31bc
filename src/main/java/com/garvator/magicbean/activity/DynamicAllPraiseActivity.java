/*
 * Paged list of the users who praised one dynamic. DynamicPraiseRefreshListener carries the
 * dynamic id from the intent and calls getDynamicPraiseMoreInfo for each page.
 * DynamicPraiseCallback takes the API answer, and row taps go to DynamicPraiseItemClickListener.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.UserListAdapter;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

/**
 * Everyone who praised the dynamic of extra "DYNAMIC_ID", page by page; a row opens that user.
 */
public class DynamicAllPraiseActivity extends BaseRefreshAbsListControllerActivity<PraiseItem> {

    UserListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.ac_title_refresh_list;
    }

    @Override
    protected BaseListAdapter2<PraiseItem> createAdapter() {
        adapter = new UserListAdapter(this);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.areaA_dynamic_praise_title);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The id is read once here; a null extra is passed on unchanged to every page request.
        setOnRefreshPageListener(new DynamicPraiseRefreshListener(this, getIntent().getStringExtra("DYNAMIC_ID")));
        getRefreshController().getListView().setOnItemClickListener(new DynamicPraiseItemClickListener(this));
    }

    final void getDynamicPraiseMoreInfo(int page, String dynamicId) {
        // Only starts the request; rows arrive later through DynamicPraiseCallback, not as a
        // return value.
        NetworkAPIFactoryImpl.getDynamicAPI().getPraises(dynamicId, page, new DynamicPraiseCallback(this));
    }
}
