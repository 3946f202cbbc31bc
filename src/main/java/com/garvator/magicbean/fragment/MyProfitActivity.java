/*
 * Income list activity on the paging refresh base. It renders IncomeDetail rows with a TaskAdapter
 * below a MyProfitHeaderView and sets the profit empty view. Page loads go through
 * ProfitPageRefreshListener, and clicks on child views in rows go through ProfitItemClickListener.
 * headerView and entity are package-visible fields, so the listener classes in this package can
 * reach them.
 */
package com.garvator.magicbean.fragment;

import android.graphics.Color;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.TaskAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.IncomeDetail;
import com.garvator.magicbean.model.IncomeInfo;
import com.garvator.magicbean.view.MyProfitHeaderView;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import org.xutils.view.annotation.ViewInject;

public class MyProfitActivity extends BaseRefreshAbsListControllerActivity<IncomeDetail>  {

    TaskAdapter adapter;

    IncomeInfo entity;

    MyProfitHeaderView headerView;

    @ViewInject(R.id.contentView)
    private ListView contentView;

    @Override
    protected BaseListAdapter2 createAdapter() {
        // Keeps the adapter in a field because initListener attaches the item click listener to
        // it.
        return adapter=new TaskAdapter(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的收益");
        contentView.setBackgroundColor(Color.WHITE);

        headerView=new MyProfitHeaderView(context);
        // As a ListView header, it takes list position 0, so adapter rows start at position 1 in
        // the ListView.
        contentView.addHeaderView(headerView);

        // Set in initView, before initListener wires paging.
        getRefreshController().setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getMyProfit());
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshPageListener(new ProfitPageRefreshListener(this));
        adapter.setOnItemChildViewClickListener(new ProfitItemClickListener(this));
    }

}
