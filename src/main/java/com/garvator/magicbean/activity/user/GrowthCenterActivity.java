/*
 * Shows a refreshable list of ExpTask rows drawn by TextPairAdapter, with a GrowthCenterHeaderView
 * above the rows. Loading is handed to GrowthRefreshListener, which is registered in initListener
 * and given this activity.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.TextPairAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.ExpTask;
import com.garvator.magicbean.view.GrowthCenterHeaderView;

import org.xutils.view.annotation.ViewInject;

/**
 * 成长中心
 */
public class GrowthCenterActivity extends BaseRefreshAbsListControllerActivity {

    @ViewInject(R.id.list_view)
    private ListView listView;

    GrowthCenterHeaderView headerView;

    @Override
    protected BaseListAdapter2<ExpTask> createAdapter() {
        return new TextPairAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_growth;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的等级");
        headerView = new GrowthCenterHeaderView(context);
        // The header is added as INVISIBLE, so it keeps its space at the top of the list but draws
        // nothing until something sets it visible.
        headerView.setVisibility(View.INVISIBLE);
        listView.addHeaderView(headerView);
    }

    @Override
    protected void initListener(){
        super.initListener();
        setOnRefreshListener(new GrowthRefreshListener(this));
    }
}
